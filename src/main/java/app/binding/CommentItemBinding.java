/*
 * Binds the comment row layout. inflate creates the row detached from the parent and adds it only
 * when asked. bind then finds the nine required children by ID and stores the root RelativeLayout
 * twice, as rootView and as layoutRoot. The lookups stop at the first missing ID, whose resource
 * name goes into the exception message.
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

public final class CommentItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final View bgAvatar;

  public final View divider;

  public final ImageView imageViewAvatar;

  public final ImageView imageViewOptions;

  public final ConstraintLayout layoutAvatar;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by looking up an
   * ID.
   */
  public final RelativeLayout layoutRoot;

  public final RelativeLayout layoutContent;

  public final TextView textViewContent;

  public final TextView textViewName;

  public final TextView textViewTime;

  public CommentItemBinding(RelativeLayout rootView, View bgAvatar,
      View divider, ImageView imageViewAvatar,
      ImageView imageViewOptions, ConstraintLayout layoutAvatar,
      RelativeLayout layoutRoot, RelativeLayout layoutContent,
      TextView textViewContent, TextView textViewName,
      TextView textViewTime) {
    this.rootView = rootView;
    this.bgAvatar = bgAvatar;
    this.divider = divider;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewOptions = imageViewOptions;
    this.layoutAvatar = layoutAvatar;
    this.layoutRoot = layoutRoot;
    this.layoutContent = layoutContent;
    this.textViewContent = textViewContent;
    this.textViewName = textViewName;
    this.textViewTime = textViewTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater use the parent's layout parameters
    // for the root, while attaching, if requested, is done separately through addView.
    View root = inflater.inflate(R.layout.view_holder_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommentItemBinding bind(View rootView) {
    // id holds the view currently looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the first ID not found; if
    // bg_avatar and divider exist but image_view_avatar does not, the message names
    // image_view_avatar and the later views are never searched.
    missingId: {
      id = R.id.bg_avatar;
      View bgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bgAvatar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_view_avatar;
      ImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.image_view_options;
      ImageView imageViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptions == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      ConstraintLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // This cast runs only after the first five lookups succeed, so a root that is not a
      // RelativeLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_view_content;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      return new CommentItemBinding((RelativeLayout) rootView, bgAvatar, divider, imageViewAvatar,
          imageViewOptions, layoutAvatar, layoutRoot, layoutContent, textViewContent, textViewName,
          textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
