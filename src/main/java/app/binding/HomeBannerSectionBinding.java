/*
 * Binds the home banner section layout, a RelativeLayout root holding one required RecyclerView;
 * inflate builds it detached, adds it to the parent only when asked, and hands the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

public final class HomeBannerSectionBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RecyclerView recyclerView;

  public HomeBannerSectionBinding(RelativeLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HomeBannerSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_home_banner_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeBannerSectionBinding bind(View rootView) {
    // If no view with the recycler_view ID is found under the root, its resource name goes into
    // the exception; the root is cast to RelativeLayout only after this check passes.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HomeBannerSectionBinding((RelativeLayout) rootView, recyclerView);
  }
}
