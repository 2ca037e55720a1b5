/*
 * Binds the promote popup, whose root is a MaterialCardView holding an image view and four text
 * views: title, description, text_view_open and text_view_close. inflate creates the view tree and
 * passes it to bind. bind resolves the five children by id in order and returns a binding only
 * when all are present. The first absent child ends in a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View-binding for R.layout.fragment_popup_promote.
 */
public final class PopupPromoteBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewClose;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewOpen;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores the views as given, with no run-time null or type checks. Four parameters are
   * TextViews, so callers must match their order to the fields.
   */
  public PopupPromoteBinding(@NonNull MaterialCardView root, @NonNull ImageView imageView,
      @NonNull TextView textViewClose, @NonNull TextView textViewDescription,
      @NonNull TextView textViewOpen, @NonNull TextView textViewTitle) {
    this.root = root;
    this.imageView = imageView;
    this.textViewClose = textViewClose;
    this.textViewDescription = textViewDescription;
    this.textViewOpen = textViewOpen;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static PopupPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_popup_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPromoteBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the child not found. A view
      // of the wrong type under an id throws ClassCastException at the assignment.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view_close;
      TextView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_open;
      TextView textViewOpen = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpen == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast requires rootView to be a MaterialCardView.
      return new PopupPromoteBinding((MaterialCardView) rootView, imageView, textViewClose,
          textViewDescription, textViewOpen, textViewTitle);
    }
    // Example: if every view but text_view_title is present, the last check breaks out and the
    // message ends in id/text_view_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
