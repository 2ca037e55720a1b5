/*
 * Binds a grid cell: a cover image, a name TextView, a ShimmerFrameLayout and two plain Views, all
 * under a RelativeLayout root. inflate expands view_holder_mod_grid_item, attaches it only if
 * asked, and passes the root to bind. bind resolves the five children in declaration order and
 * throws on the first one it cannot find. The resulting object only carries those references and
 * does not change the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ModGridItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * divider and viewPremiumBorder are typed only as View, so callers get the generic View calls on
   * them and nothing widget-specific.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final ShimmerFrameLayout shimmerViewTvname;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final View viewPremiumBorder;

  public ModGridItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView imageViewCover, @NonNull ShimmerFrameLayout shimmerViewTvname,
      @NonNull TextView textViewName, @NonNull View viewPremiumBorder) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageViewCover = imageViewCover;
    this.shimmerViewTvname = shimmerViewTvname;
    this.textViewName = textViewName;
    this.viewPremiumBorder = viewPremiumBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters for the root
    // without adding it. When attachToParent is true the add happens next, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_holder_mod_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModGridItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_view_cover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.shimmer_view_tvname;
      // ShimmerFrameLayout comes from the shimmer library. The lookup's type is taken from this
      // assignment, so a view of another class under this id fails with ClassCastException rather
      // than returning null.
      ShimmerFrameLayout shimmerViewTvname = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewTvname == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.view_premium_border;
      View viewPremiumBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewPremiumBorder == null) {
        break missingId;
      }

      return new ModGridItemBinding((RelativeLayout) rootView, divider, imageViewCover,
          shimmerViewTvname, textViewName, viewPremiumBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
