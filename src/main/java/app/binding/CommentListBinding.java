/*
 * Binds the comment screen layout (fragment_comment_list) to typed fields for each child view with
 * an id, plus a nested binding for the included toolbar. inflate builds the view tree and passes
 * its root to bind. bind looks up each required view in a fixed order and fails on the first one
 * it cannot find. The fields are set once in the constructor, so a binding stays tied to the one
 * tree it was made from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

/**
 * Binding for the comment list: included toolbar, list, empty state and the comment input row.
 */
public final class CommentListBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given root to ConstraintLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout btnSend;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final ImageView imageViewBtnSend;

  @NonNull
  public final ImageView imageViewClearCommentInput;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Built from the included layout's root view, so the toolbar's own child views are reached
   * through this nested binding and not from here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public CommentListBinding(@NonNull ConstraintLayout root, @NonNull RelativeLayout btnSend,
      @NonNull EditText editTextComment, @NonNull ImageView imageViewBtnSend,
      @NonNull ImageView imageViewClearCommentInput, @NonNull LinearLayout layoutEmpty,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.btnSend = btnSend;
    this.editTextComment = editTextComment;
    this.imageViewBtnSend = imageViewBtnSend;
    this.imageViewClearCommentInput = imageViewClearCommentInput;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create the root's layout params for it. Attaching
    // happens in the next step, and when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // on the first view not found. For example, if edit_text_comment is absent, btn_send was
    // already found and the message names edit_text_comment.
    missingId: {
      id = R.id.btn_send;
      RelativeLayout btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit_text_comment;
      EditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.image_view_btn_send;
      ImageView imageViewBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBtnSend == null) {
        break missingId;
      }

      id = R.id.image_view_clear_comment_input;
      ImageView imageViewClearCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClearCommentInput == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the included layout's root. It is then handed to
      // ToolbarBinding.bind, whose result becomes the toolbar field.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      return new CommentListBinding((ConstraintLayout) rootView, btnSend, editTextComment,
          imageViewBtnSend, imageViewClearCommentInput, layoutEmpty, progressBar, recyclerView,
      toolbar);
    }
    // Reached only through a break. The id is turned into its full resource name for the message,
    // and an exception is thrown instead of returning a partly bound result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
