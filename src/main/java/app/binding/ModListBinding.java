/*
 * Binds the mod-list screen under a ConstraintLayout root. It covers a toolbar with back image,
 * title, sort and save-all controls, a button bar, a bottom line, and a RecyclerView alongside a
 * SwipeRefreshLayout. inflate creates the tree and passes it to bind, which resolves ten children
 * by id in order and builds the binding only if every one is found. The binding keeps no state
 * beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

/**
 * View-binding for R.layout.fragment_mod_list.
 */
public final class ModListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout btnSaveAll;

  @NonNull
  public final LinearLayout btnSort;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RelativeLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * Declared as plain View, so any widget with that id binds here without a type check.
   */
  @NonNull
  public final View lineBottomToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewSort;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Arguments are stored as given. The NonNull annotations give no run-time check, so a direct
   * caller must supply real views in this order.
   */
  public ModListBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout btnSaveAll,
      @NonNull LinearLayout btnSort, @NonNull ImageView imageViewBack,
      @NonNull RelativeLayout layoutButtons, @NonNull RelativeLayout layoutToolbar,
      @NonNull View lineBottomToolbar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewSort,
      @NonNull TextView textViewTitle) {
    this.root = root;
    this.btnSaveAll = btnSaveAll;
    this.btnSort = btnSort;
    this.imageViewBack = imageViewBack;
    this.layoutButtons = layoutButtons;
    this.layoutToolbar = layoutToolbar;
    this.lineBottomToolbar = lineBottomToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewSort = textViewSort;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater still uses parent for layout params. A true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_mod_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed child. A view of
      // the wrong type under an id throws ClassCastException at the assignment rather than
      // reaching the null check.
      id = R.id.btn_save_all;
      LinearLayout btnSaveAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAll == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      LinearLayout btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      RelativeLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.line_bottom_toolbar;
      View lineBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomToolbar == null) {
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

      id = R.id.text_view_sort;
      TextView textViewSort = ViewBindings.findChildViewById(rootView, id);
      if (textViewSort == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast requires rootView to be a ConstraintLayout. Otherwise ClassCastException is
      // thrown even after all ten lookups succeed.
      return new ModListBinding((ConstraintLayout) rootView, btnSaveAll, btnSort, imageViewBack,
          layoutButtons, layoutToolbar, lineBottomToolbar, recyclerView, swipeRefreshLayout,
          textViewSort, textViewTitle);
    }
    // Example: if btn_sort is missing, btn_save_all is found and the second check breaks out with
    // id equal to R.id.btn_sort. The message then ends in id/btn_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
