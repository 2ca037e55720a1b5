/*
 * Holds typed references to the view_holder_mod_banner_item layout under a RelativeLayout root: an
 * ImageView with id image_view_cover, a ShimmerFrameLayout, a name TextView and two plain Views
 * with ids view_background_name and view_premium_border. inflate builds the tree and hands it to
 * bind. bind checks five ids in order and then either builds the holder or throws, naming the
 * first missing id.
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

public final class ModBannerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imageViewCover;

  /**
   * Typing this field as ShimmerFrameLayout lets callers use its shimmer methods without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewTvname;

  @NonNull
  public final TextView textViewName;

  /**
   * This field and viewPremiumBorder are plain Views, so only View methods such as visibility and
   * background are available without casting.
   */
  @NonNull
  public final View viewBackgroundName;

  @NonNull
  public final View viewPremiumBorder;

  public ModBannerItemBinding(@NonNull RelativeLayout root, @NonNull ImageView imageViewCover,
      @NonNull ShimmerFrameLayout shimmerViewTvname, @NonNull TextView textViewName,
      @NonNull View viewBackgroundName, @NonNull View viewPremiumBorder) {
    this.root = root;
    this.imageViewCover = imageViewCover;
    this.shimmerViewTvname = shimmerViewTvname;
    this.textViewName = textViewName;
    this.viewBackgroundName = viewBackgroundName;
    this.viewPremiumBorder = viewPremiumBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With attachToParent true the root is added by addView,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.view_holder_mod_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModBannerItemBinding bind(@NonNull View rootView) {
    // The id is kept before each lookup so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, with id left on that entry. The order image_view_cover,
    // shimmer_view_tvname, text_view_name, view_background_name, view_premium_border decides which
    // id is reported when several are missing.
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

      id = R.id.view_background_name;
      View viewBackgroundName = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundName == null) {
        break missingId;
      }

      id = R.id.view_premium_border;
      View viewPremiumBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewPremiumBorder == null) {
        break missingId;
      }

      // The root is cast only after all five views were found. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ModBannerItemBinding((RelativeLayout) rootView, imageViewCover,
          shimmerViewTvname, textViewName, viewBackgroundName, viewPremiumBorder);
    }
    // Only a break reaches this point. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
