/*
 * Binds the search screen under a ConstraintLayout root: a search EditText with a clear image, an
 * empty-state layout, a placeholder FrameLayout, and a RecyclerView with a SwipeRefreshLayout.
 * inflate creates the view tree and passes it to bind. bind resolves the six children by id in
 * declaration order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The binding keeps only these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

/**
 * View-binding for R.layout.fragment_search.
 */
public final class SearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewClearSearchInput;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final FrameLayout layoutPlaceholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores each view as given. NonNull is not enforced at run time, so a direct caller must pass
   * real views.
   */
  public SearchBinding(@NonNull ConstraintLayout root, @NonNull EditText editTextSearch,
      @NonNull ImageView imageViewClearSearchInput, @NonNull LinearLayout layoutEmpty,
      @NonNull FrameLayout layoutPlaceholder, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.editTextSearch = editTextSearch;
    this.imageViewClearSearchInput = imageViewClearSearchInput;
    this.layoutEmpty = layoutEmpty;
    this.layoutPlaceholder = layoutPlaceholder;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater only borrows parent's layout params. addView attaches the
    // root when asked, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups search beneath rootView in declaration order, with id set before each so a break
      // keeps the failed child's id. A view of the wrong type under an id throws
      // ClassCastException at the assignment.
      id = R.id.edit_text_search;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.image_view_clear_search_input;
      ImageView imageViewClearSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClearSearchInput == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_placeholder;
      FrameLayout layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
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

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new SearchBinding((ConstraintLayout) rootView, editTextSearch,
          imageViewClearSearchInput, layoutEmpty, layoutPlaceholder, recyclerView,
          swipeRefreshLayout);
    }
    // Example: if recycler_view is missing, the first four lookups succeed, the fifth breaks out,
    // and swipe_refresh_layout is never looked up. The message ends in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
