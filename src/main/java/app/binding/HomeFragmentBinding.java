/*
 * Holds typed references to the views of the fragment_home layout under a RelativeLayout root: an
 * ImageView, a RelativeLayout and two TextViews with error ids, plus a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the view tree and passes its root to bind. bind looks up six
 * child ids in a fixed order and then either builds the holder or throws, naming the first id it
 * could not find. The fields are final, so one instance stays tied to the views it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytetra.craftedmaps.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imageViewError;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewErrorTitle;

  /**
   * Stores the views as given, with no checks of its own; bind calls this only after every lookup
   * has returned a view.
   */
  public HomeFragmentBinding(@NonNull RelativeLayout root, @NonNull ImageView imageViewError,
      @NonNull RelativeLayout layoutError, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewError,
      @NonNull TextView textViewErrorTitle) {
    this.root = root;
    this.imageViewError = imageViewError;
    this.layoutError = layoutError;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewError = textViewError;
    this.textViewErrorTitle = textViewErrorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is attached
    // here by addView, so parent must be non-null in that case or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh tree means inflate fails exactly as bind does when the layout
    // lacks one of the ids.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // The id is kept before each lookup so a missing view can be reported by name.
    int id;
    // A lookup that finds nothing breaks out of this block, and id still holds the failing id.
    // Control reaches the return only when all six views were found. Because of the order, if both
    // image_view_error and recycler_view are absent, image_view_error is the one reported.
    missingId: {
      id = R.id.image_view_error;
      ImageView imageViewError = ViewBindings.findChildViewById(rootView, id);
      if (imageViewError == null) {
        break missingId;
      }

      id = R.id.layout_error;
      RelativeLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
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

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_error_title;
      TextView textViewErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new HomeFragmentBinding((RelativeLayout) rootView, imageViewError, layoutError,
          recyclerView, swipeRefreshLayout, textViewError, textViewErrorTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
