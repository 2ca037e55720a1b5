/*
 * Holds typed references to the five child views of the promote banner layout, so callers can read
 * and set them without repeated lookups. inflate puts the layout's views straight into a parent
 * the caller supplies. bind then finds each required view by ID under that parent and throws an
 * exception naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

public final class AppPromoteBannerBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was handed to bind; it is not a view
   * created from the layout itself.
   */
  public final View rootView;

  public final ImageView imageView;

  public final RelativeLayout layoutContent;

  public final TextView textViewDescription;

  public final TextView textViewOpen;

  public final TextView textViewTitle;

  public AppPromoteBannerBinding(View rootView, ImageView imageView,
      RelativeLayout layoutContent, TextView textViewDescription,
      TextView textViewOpen, TextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.textViewDescription = textViewDescription;
    this.textViewOpen = textViewOpen;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required here: the two-argument inflate attaches the inflated views to it, and
   * the returned binding is rooted at that parent.
   */
  public static AppPromoteBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because bind receives the parent, its lookups cover everything already under the parent, not
    // only the views just inflated.
    inflater.inflate(R.layout.view_app_promote_banner_medium_view, parent);
    return bind(parent);
  }

  public static AppPromoteBannerBinding bind(View rootView) {
    // id holds the view currently looked up so a missing one can be named in the exception.
    int id;
    // Views are looked up in the order below, and the first null breaks out with id still naming
    // that view; with image_view present but layout_content absent, the message names
    // layout_content.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_open;
      TextView textViewOpen = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpen == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new AppPromoteBannerBinding(rootView, imageView, layoutContent, textViewDescription,
          textViewOpen, textViewTitle);
    }
    // This is reached only through a break, so id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
