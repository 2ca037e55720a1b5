/*
 * Holds typed references to the view_holder_mod_detail_comment_section layout under a LinearLayout
 * root: a LinearLayout with id btn_open_comment, a LinearLayout with id layout_empty, a
 * RecyclerView and a TextView with id text_view_comment. inflate builds the tree and calls bind.
 * bind checks four ids in order and either builds the holder or throws, naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetra.craftedmaps.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModDetailCommentSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * This field is a LinearLayout, not a Button, so it offers only ViewGroup and View methods.
   */
  @NonNull
  public final LinearLayout btnOpenComment;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewComment;

  public ModDetailCommentSectionBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout btnOpenComment, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewComment) {
    this.root = root;
    this.btnOpenComment = btnOpenComment;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.textViewComment = textViewComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModDetailCommentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When attachToParent is true, addView attaches it and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_holder_mod_detail_comment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModDetailCommentSectionBinding bind(@NonNull View rootView) {
    // The id is kept before each lookup so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out with id naming it. The order btn_open_comment,
    // layout_empty, recycler_view, text_view_comment decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.btn_open_comment;
      LinearLayout btnOpenComment = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenComment == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_comment;
      TextView textViewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewComment == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four views were found. A root of another type
      // throws ClassCastException here.
      return new ModDetailCommentSectionBinding((LinearLayout) rootView, btnOpenComment, layoutEmpty,
          recyclerView, textViewComment);
    }
    // Only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
