/*
 * Binds the load-more button row (view_holder_load_more_button) to its RelativeLayout root and its
 * one text view. inflate builds the row and passes it to bind. bind requires text_view_alias and
 * throws a NullPointerException naming that id when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

/**
 * Binding for the trailing list row whose text asks for more items.
 */
public final class LoadMoreButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView textViewAlias;

  public LoadMoreButtonBinding(@NonNull RelativeLayout root, @NonNull TextView textViewAlias) {
    this.root = root;
    this.textViewAlias = textViewAlias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the row's layout params here. The row is attached only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_load_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_alias;
      TextView textViewAlias = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlias == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new LoadMoreButtonBinding((RelativeLayout) rootView, textViewAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
