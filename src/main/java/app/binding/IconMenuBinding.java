/*
 * Gives typed access to the icon menu row's arrow, icon, label and badge views. inflate places the
 * layout's views directly into the given parent and binds that parent, so the binding's root is
 * the parent itself. bind looks up the four required IDs in order and throws, naming the first one
 * that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

public final class IconMenuBinding implements ViewBinding {
  public final View rootView;

  public final ImageView imageViewArrow;

  public final ImageView imageViewIcon;

  public final TextView textView;

  public final View viewBadge;

  public IconMenuBinding(View rootView, ImageView imageViewArrow,
      ImageView imageViewIcon, TextView textView, View viewBadge) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.imageViewIcon = imageViewIcon;
    this.textView = textView;
    this.viewBadge = viewBadge;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IconMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected before inflating, because the views must be attached to an
    // existing parent and the binding is rooted at it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_icon_menu, parent);
    return bind(parent);
  }

  public static IconMenuBinding bind(View rootView) {
    // id holds the view currently looked up so a missing one can be named in the exception.
    int id;
    // The lookup order decides which ID is reported: with the arrow and icon present but text_view
    // missing, the exception names text_view and view_badge is not searched.
    missingId: {
      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.image_view_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_badge;
      View viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      return new IconMenuBinding(rootView, imageViewArrow, imageViewIcon, textView, viewBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
