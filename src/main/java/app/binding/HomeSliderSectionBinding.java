/*
 * Holds the views of the home slider section layout: a RelativeLayout root with a RecyclerView, a
 * section label and a see-all text. inflate produces the layout and delegates to bind, which can
 * also wrap a view that is already inflated. Each child is required, and bind fails with the first
 * id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

public final class HomeSliderSectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewSection;

  @NonNull
  public final TextView textViewSeeAll;

  public HomeSliderSectionBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewSection,
      @NonNull TextView textViewSeeAll) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.textViewSection = textViewSection;
    this.textViewSeeAll = textViewSeeAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeSliderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root instead of parent. When requested,
    // attaching happens afterwards with addView.
    View root = inflater.inflate(R.layout.view_holder_home_slider_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSliderSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. The first null breaks to the throw, with id naming that
    // view, so later ids are never checked.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_section;
      TextView textViewSection = ViewBindings.findChildViewById(rootView, id);
      if (textViewSection == null) {
        break missingId;
      }

      id = R.id.text_view_see_all;
      TextView textViewSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeAll == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new HomeSliderSectionBinding((RelativeLayout) rootView, recyclerView, textViewSection,
          textViewSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
