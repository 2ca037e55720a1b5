/*
 * Binds the home tag section (view_holder_taglist_section) to its RelativeLayout root, a content
 * layout, a RecyclerView and two text views. inflate builds the section and passes its root to
 * bind. bind checks the four child views in a fixed order and throws a NullPointerException naming
 * the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

/**
 * Binding for the home section that lists tag categories.
 */
public final class TaglistSectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewSection;

  @NonNull
  public final TextView textViewSeeAll;

  public TaglistSectionBinding(@NonNull RelativeLayout root, @NonNull LinearLayout layoutContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewSection,
      @NonNull TextView textViewSeeAll) {
    this.root = root;
    this.layoutContent = layoutContent;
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
  public static TaglistSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params. The section is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_taglist_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaglistSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view. For example,
    // with layout_content and recycler_view present but text_view_section absent, the message
    // names text_view_section.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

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

      // The root must itself be a RelativeLayout, or this cast throws a ClassCastException before
      // any binding is returned.
      return new TaglistSectionBinding((RelativeLayout) rootView, layoutContent, recyclerView,
          textViewSection, textViewSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
