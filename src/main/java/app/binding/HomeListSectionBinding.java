/*
 * Wraps the home list section layout, a RelativeLayout holding a RecyclerView and two texts, in
 * typed fields. inflate creates the layout and passes it to bind, and bind can also be called on
 * an existing view. bind checks the three children in order and either returns a binding or throws
 * with the first absent id.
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

public final class HomeListSectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewSection;

  @NonNull
  public final TextView textViewSeeAll;

  public HomeListSectionBinding(@NonNull RelativeLayout root,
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
  public static HomeListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so the returned view is the layout
    // root even when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_home_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListSectionBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup skips the return and reaches the throw. Because id is reassigned
    // before each lookup, the reported name is the one that failed.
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

      // rootView has to be a RelativeLayout for this cast to succeed.
      return new HomeListSectionBinding((RelativeLayout) rootView, recyclerView, textViewSection,
          textViewSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
