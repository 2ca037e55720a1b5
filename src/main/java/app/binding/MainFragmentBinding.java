/*
 * Holds typed references to the fragment_main layout under a RelativeLayout root: a FrameLayout
 * with id main_tab_content_container and a BottomNavigationView with id main_tab_navigation.
 * inflate creates the tree and passes it to bind. bind checks both ids and then either builds the
 * holder or throws, naming the id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetra.craftedmaps.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout mainTabContentContainer;

  @NonNull
  public final BottomNavigationView mainTabNavigation;

  public MainFragmentBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout mainTabContentContainer,
      @NonNull BottomNavigationView mainTabNavigation) {
    this.root = root;
    this.mainTabContentContainer = mainTabContentContainer;
    this.mainTabNavigation = mainTabNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // The id is kept before each lookup so a missing view can be reported by name.
    int id;
    // main_tab_content_container is checked first, so it is the id named when both views are
    // missing.
    missingId: {
      id = R.id.main_tab_content_container;
      FrameLayout mainTabContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainTabContentContainer == null) {
        break missingId;
      }

      id = R.id.main_tab_navigation;
      BottomNavigationView mainTabNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainTabNavigation == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once both children were found. A root of another type
      // throws ClassCastException rather than the missing-view error.
      return new MainFragmentBinding((RelativeLayout) rootView, mainTabContentContainer,
          mainTabNavigation);
    }
    // Only a break reaches here, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
