/*
 * Holds typed references to the fragment_lib layout under a ConstraintLayout root: two ImageViews,
 * a count TextView and a line View with selection ids, a LinearLayout with id layout_empty, a
 * RelativeLayout with id layout_selection, and a RecyclerView inside a SwipeRefreshLayout. The
 * view under layout_toolbar is not stored directly; it is wrapped in its own ToolbarTitleBinding.
 * inflate builds the tree and calls bind. bind checks nine ids in order, binds the toolbar as soon
 * as it is found, and then either builds the holder or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytetra.craftedmaps.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LibFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageViewCloseSelected;

  @NonNull
  public final ImageView imageViewDeleteSelected;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutSelection;

  /**
   * This is a nested binding for the view found under layout_toolbar, so views inside the toolbar
   * are reached through it and not through fields of this class.
   */
  @NonNull
  public final ToolbarTitleBinding toolbarBinding;

  /**
   * This field is typed as a plain View, so anything beyond View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View lineBottomSelection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewSelectedCount;

  public LibFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imageViewCloseSelected, @NonNull ImageView imageViewDeleteSelected,
      @NonNull LinearLayout layoutEmpty, @NonNull RelativeLayout layoutSelection,
      @NonNull ToolbarTitleBinding toolbarBinding, @NonNull View lineBottomSelection,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textViewSelectedCount) {
    this.root = root;
    this.imageViewCloseSelected = imageViewCloseSelected;
    this.imageViewDeleteSelected = imageViewDeleteSelected;
    this.layoutEmpty = layoutEmpty;
    this.layoutSelection = layoutSelection;
    this.toolbarBinding = toolbarBinding;
    this.lineBottomSelection = lineBottomSelection;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewSelectedCount = textViewSelectedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LibFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. A true attachToParent attaches it through addView and
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibFragmentBinding bind(@NonNull View rootView) {
    // The id is kept before each lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still naming it, and later ids are not checked.
    // Control reaches the return only when all nine were found.
    missingId: {
      id = R.id.image_view_close_selected;
      ImageView imageViewCloseSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseSelected == null) {
        break missingId;
      }

      id = R.id.image_view_delete_selected;
      ImageView imageViewDeleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeleteSelected == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_selection;
      RelativeLayout layoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelection == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The toolbar is fetched as a plain View because it is handed to ToolbarTitleBinding.bind
      // and never stored by this class.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // This runs before the last four lookups. An exception thrown inside
      // ToolbarTitleBinding.bind therefore propagates straight out, skips the remaining checks,
      // and does not pass through the missingId message below.
      ToolbarTitleBinding toolbarBinding = ToolbarTitleBinding.bind(layoutToolbar);

      id = R.id.line_bottom_selection;
      View lineBottomSelection = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomSelection == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view_selected_count;
      TextView textViewSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedCount == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup succeeded. A root of another
      // type throws ClassCastException here.
      return new LibFragmentBinding((ConstraintLayout) rootView, imageViewCloseSelected,
          imageViewDeleteSelected, layoutEmpty, layoutSelection, toolbarBinding, lineBottomSelection,
          recyclerView, swipeRefreshLayout, textViewSelectedCount);
    }
    // Reached only through a break. The message carries the resource name of the id that was last
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
