/*
 * Binds the promotion banner layout: a RelativeLayout root with an image, a ConstraintLayout
 * container, and title, description and open labels, all under IDs ending in promoted_banner.
 * inflate creates the root detached and adds it to the parent when asked. bind looks up the five
 * children in order and throws on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

public final class PromotionBannerBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView imageViewPromotedBanner;

  public final ConstraintLayout layoutPromotedBanner;

  public final TextView textViewDescriptionPromotedBanner;

  public final TextView textViewOpenPromotedBanner;

  public final TextView textViewTitlePromotedBanner;

  public PromotionBannerBinding(RelativeLayout rootView,
      ImageView imageViewPromotedBanner,
      ConstraintLayout layoutPromotedBanner,
      TextView textViewDescriptionPromotedBanner,
      TextView textViewOpenPromotedBanner,
      TextView textViewTitlePromotedBanner) {
    this.rootView = rootView;
    this.imageViewPromotedBanner = imageViewPromotedBanner;
    this.layoutPromotedBanner = layoutPromotedBanner;
    this.textViewDescriptionPromotedBanner = textViewDescriptionPromotedBanner;
    this.textViewOpenPromotedBanner = textViewOpenPromotedBanner;
    this.textViewTitlePromotedBanner = textViewTitlePromotedBanner;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PromotionBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent, which may then be null, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.view_holder_promotion_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PromotionBannerBinding bind(View rootView) {
    // id holds the view currently looked up so a missing one can be named in the exception.
    int id;
    // The lookups run image, container, description, open, title; a break leaves this block with
    // id on the missing view, so a layout lacking text_view_open_promoted_banner reports that ID
    // even if the title is also missing.
    missingId: {
      id = R.id.image_view_promoted_banner;
      ImageView imageViewPromotedBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPromotedBanner == null) {
        break missingId;
      }

      id = R.id.layout_promoted_banner;
      // The generic lookup assigns its result without a type check of its own, so a view of
      // another type under this ID fails with a ClassCastException here rather than with the
      // missing-view message.
      ConstraintLayout layoutPromotedBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotedBanner == null) {
        break missingId;
      }

      id = R.id.text_view_description_promoted_banner;
      TextView textViewDescriptionPromotedBanner = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionPromotedBanner == null) {
        break missingId;
      }

      id = R.id.text_view_open_promoted_banner;
      TextView textViewOpenPromotedBanner = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenPromotedBanner == null) {
        break missingId;
      }

      id = R.id.text_view_title_promoted_banner;
      TextView textViewTitlePromotedBanner = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePromotedBanner == null) {
        break missingId;
      }

      return new PromotionBannerBinding((RelativeLayout) rootView, imageViewPromotedBanner,
          layoutPromotedBanner, textViewDescriptionPromotedBanner, textViewOpenPromotedBanner,
          textViewTitlePromotedBanner);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
