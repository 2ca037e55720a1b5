/*
 * Binds a mod list row: a RelativeLayout root with a cover image, a shimmer container, name, like,
 * comment and download labels, and a premium border view. inflate builds the row detached and adds
 * it to the parent when asked. bind finds all seven children by ID in a fixed order and throws,
 * naming the first one that is missing.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ModListItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView imageViewCover;

  /**
   * This field is filled from the shimmer_view_tvname ID, which does not match the field name, so
   * a failure for this field names shimmer_view_tvname.
   */
  public final ShimmerFrameLayout shimmerLayout;

  public final TextView textViewComment;

  public final TextView textViewDownload;

  public final TextView textViewLike;

  public final TextView textViewName;

  public final View viewPremiumBorder;

  public ModListItemBinding(RelativeLayout rootView, ImageView imageViewCover,
      ShimmerFrameLayout shimmerLayout, TextView textViewComment,
      TextView textViewDownload, TextView textViewLike,
      TextView textViewName, View viewPremiumBorder) {
    this.rootView = rootView;
    this.imageViewCover = imageViewCover;
    this.shimmerLayout = shimmerLayout;
    this.textViewComment = textViewComment;
    this.textViewDownload = textViewDownload;
    this.textViewLike = textViewLike;
    this.textViewName = textViewName;
    this.viewPremiumBorder = viewPremiumBorder;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ModListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters; attaching happens through addView when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_mod_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModListItemBinding bind(View rootView) {
    // id holds the view currently looked up so a missing one can be named in the exception.
    int id;
    // id is set before every lookup so that a break leaves the failing ID in it; with the cover
    // and shimmer views present and text_view_comment absent, the exception names
    // text_view_comment.
    missingId: {
      id = R.id.image_view_cover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.shimmer_view_tvname;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.text_view_comment;
      TextView textViewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewComment == null) {
        break missingId;
      }

      id = R.id.text_view_download;
      TextView textViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownload == null) {
        break missingId;
      }

      id = R.id.text_view_like;
      TextView textViewLike = ViewBindings.findChildViewById(rootView, id);
      if (textViewLike == null) {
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

      // The root is cast last, after every child is found, so a root that is not a RelativeLayout
      // and also lacks a child reports the missing child first.
      return new ModListItemBinding((RelativeLayout) rootView, imageViewCover, shimmerLayout,
          textViewComment, textViewDownload, textViewLike, textViewName, viewPremiumBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
