/*
 * Binds the like-and-share section: two image views and a statistic layout under a RelativeLayout
 * root. inflate creates the view tree and passes it to bind. bind looks up the three children by
 * id in declaration order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

/**
 * View-binding for R.layout.view_holder_mod_detail_like_share_section.
 */
public final class ModDetailLikeShareSectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final LinearLayout layoutStatistic;

  public ModDetailLikeShareSectionBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imageViewLike, @NonNull ImageView imageViewShare,
      @NonNull LinearLayout layoutStatistic) {
    this.root = root;
    this.imageViewLike = imageViewLike;
    this.imageViewShare = imageViewShare;
    this.layoutStatistic = layoutStatistic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModDetailLikeShareSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens below through addView, only
    // when attachToParent is true, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_mod_detail_like_share_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModDetailLikeShareSectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order: like, then share, then statistic. If both share and
      // statistic are absent, the error names image_view_share, because the block is left at the
      // first failure.
      id = R.id.image_view_like;
      ImageView imageViewLike = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLike == null) {
        break missingId;
      }

      id = R.id.image_view_share;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.layout_statistic;
      LinearLayout layoutStatistic = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatistic == null) {
        break missingId;
      }

      return new ModDetailLikeShareSectionBinding((RelativeLayout) rootView, imageViewLike,
          imageViewShare, layoutStatistic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
