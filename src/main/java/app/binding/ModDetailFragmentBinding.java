/*
 * Holds typed references to the fragment_mod_detail layout under a RelativeLayout root: an
 * ImageView with id btn_back, two RelativeLayouts with ids layout_horizontal_progress and
 * view_toolbar_background, a RecyclerView, a SwipeRefreshLayout and a title TextView. inflate
 * builds the tree and hands it to bind. bind checks six ids in order and either builds the holder
 * or throws, naming the first missing id.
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

public final class ModDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * In this layout btn_back is held as an ImageView, while the image preview binding holds the
   * same id as a RelativeLayout. Each binding searches only its own root, so the two never clash.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout layoutHorizontalProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  public ModDetailFragmentBinding(@NonNull RelativeLayout root, @NonNull ImageView btnBack,
      @NonNull RelativeLayout layoutHorizontalProgress, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewTitle,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.root = root;
    this.btnBack = btnBack;
    this.layoutHorizontalProgress = layoutHorizontalProgress;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewTitle = textViewTitle;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached. A true attachToParent attaches the root by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mod_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModDetailFragmentBinding bind(@NonNull View rootView) {
    // The id is kept before each lookup so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null with id left on it, so when several views are missing, the
    // earliest id in this order is reported.
    missingId: {
      id = R.id.btn_back;
      // The lookup's result is assigned as ImageView. If the layout put a view of another type
      // under btn_back, this line throws ClassCastException instead of reaching the missing-view
      // message.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_horizontal_progress;
      RelativeLayout layoutHorizontalProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorizontalProgress == null) {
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

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_toolbar_background;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six views were found. A root of another type
      // fails with ClassCastException.
      return new ModDetailFragmentBinding((RelativeLayout) rootView, btnBack,
          layoutHorizontalProgress, recyclerView, swipeRefreshLayout, textViewTitle,
          viewToolbarBackground);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
