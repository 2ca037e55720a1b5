/*
 * Collects five children of the brief-info layout under a RelativeLayout root: a Lottie animation,
 * a shimmer container, a notice layout and two text views. inflate creates the tree and passes it
 * to bind. bind looks each child up by id in a fixed order and stops at the first one that is
 * absent. The resulting object holds only these references, each set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cytetra.craftedmaps.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View-binding for R.layout.view_holder_mod_detail_info_brief_section.
 */
public final class ModDetailInfoBriefSectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LottieAnimationView animationViewPremium;

  @NonNull
  public final LinearLayout layoutPremiumNotice;

  @NonNull
  public final ShimmerFrameLayout shimmerViewPremium;

  @NonNull
  public final TextView textViewPremium;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The constructor does no checking. The NonNull annotations are not enforced at run time, so a
   * direct caller must pass real views.
   */
  public ModDetailInfoBriefSectionBinding(@NonNull RelativeLayout root,
      @NonNull LottieAnimationView animationViewPremium,
      @NonNull LinearLayout layoutPremiumNotice, @NonNull ShimmerFrameLayout shimmerViewPremium,
      @NonNull TextView textViewPremium, @NonNull TextView textViewTitle) {
    this.root = root;
    this.animationViewPremium = animationViewPremium;
    this.layoutPremiumNotice = layoutPremiumNotice;
    this.shimmerViewPremium = shimmerViewPremium;
    this.textViewPremium = textViewPremium;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModDetailInfoBriefSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params. addView below attaches it only when asked, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_holder_mod_detail_info_brief_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModDetailInfoBriefSectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a check breaks out, id still names the child
      // that failed. If the view under an id has another type, the assignment throws
      // ClassCastException instead of reaching the null check.
      id = R.id.animation_view_premium;
      LottieAnimationView animationViewPremium = ViewBindings.findChildViewById(rootView, id);
      if (animationViewPremium == null) {
        break missingId;
      }

      id = R.id.layout_premium_notice;
      LinearLayout layoutPremiumNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumNotice == null) {
        break missingId;
      }

      id = R.id.shimmer_view_premium;
      ShimmerFrameLayout shimmerViewPremium = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewPremium == null) {
        break missingId;
      }

      id = R.id.text_view_premium;
      TextView textViewPremium = ViewBindings.findChildViewById(rootView, id);
      if (textViewPremium == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ModDetailInfoBriefSectionBinding((RelativeLayout) rootView, animationViewPremium,
          layoutPremiumNotice, shimmerViewPremium, textViewPremium, textViewTitle);
    }
    // Example: if animation_view_premium is found but layout_premium_notice is absent, the second
    // check breaks out with id holding R.id.layout_premium_notice. The three later lookups are
    // skipped, and the message ends in id/layout_premium_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
