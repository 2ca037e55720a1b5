/*
 * Holds typed references to the view_holder_mod_card_item layout under a RelativeLayout root: an
 * ImageView with id image_view_cover, a ShimmerFrameLayout, a name TextView and a plain View with
 * id view_premium_border. These are the banner item's ids without view_background_name. inflate
 * creates the tree and passes it to bind. bind checks four ids in order and either builds the
 * holder or throws, naming the first missing id.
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

import com.cytetra.craftedmaps.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModCardItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final ShimmerFrameLayout shimmerViewTvname;

  @NonNull
  public final TextView textViewName;

  /**
   * This field is a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View viewPremiumBorder;

  public ModCardItemBinding(@NonNull RelativeLayout root, @NonNull ImageView imageViewCover,
      @NonNull ShimmerFrameLayout shimmerViewTvname, @NonNull TextView textViewName,
      @NonNull View viewPremiumBorder) {
    this.root = root;
    this.imageViewCover = imageViewCover;
    this.shimmerViewTvname = shimmerViewTvname;
    this.textViewName = textViewName;
    this.viewPremiumBorder = viewPremiumBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. A true attachToParent attaches it through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_mod_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModCardItemBinding bind(@NonNull View rootView) {
    // The id is kept before each lookup so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to it, so later ids are not checked and the first
    // absent id in this order is the one reported.
    missingId: {
      id = R.id.image_view_cover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.shimmer_view_tvname;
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

      // The RelativeLayout cast runs only after all four lookups succeeded. A root of another type
      // fails with ClassCastException.
      return new ModCardItemBinding((RelativeLayout) rootView, imageViewCover, shimmerViewTvname,
          textViewName, viewPremiumBorder);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
