/*
 * Binds a search placeholder screen: a LinearLayout root holding a LinearLayout for recent
 * searches and a TextView. inflate expands fragment_search_placeholder, adds it to the parent only
 * on request, and calls bind. bind requires both children and throws on the first one it cannot
 * locate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

public final class SearchPlaceholderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout listRecentSearches;

  @NonNull
  public final TextView textViewRecentSearch;

  public SearchPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listRecentSearches, @NonNull TextView textViewRecentSearch) {
    this.rootView = rootView;
    this.listRecentSearches = listRecentSearches;
    this.textViewRecentSearch = textViewRecentSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout
    // parameters without adding it. The manual addView below runs only for a true attachToParent
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPlaceholderBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      id = R.id.list_recent_searches;
      LinearLayout listRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (listRecentSearches == null) {
        break missingId;
      }

      id = R.id.text_view_recent_search;
      TextView textViewRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecentSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top element is another type fails here
      // with ClassCastException even though both children were found.
      return new SearchPlaceholderBinding((LinearLayout) rootView, listRecentSearches,
          textViewRecentSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
