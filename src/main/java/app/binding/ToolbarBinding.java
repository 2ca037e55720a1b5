/*
 * Wraps a toolbar view tree: a RelativeLayout root with a back image, a bottom line view and a
 * title text. No inflate method exists here, so callers must already hold the toolbar's root view
 * and pass it to bind. bind looks up the three children in order and throws for the first one it
 * cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final View lineBottomToolbar;

  @NonNull
  public final TextView textViewTitle;

  public ToolbarBinding(@NonNull RelativeLayout root, @NonNull ImageView imageViewBack,
      @NonNull View lineBottomToolbar, @NonNull TextView textViewTitle) {
    this.root = root;
    this.imageViewBack = imageViewBack;
    this.lineBottomToolbar = lineBottomToolbar;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the throw, with id holding the id that was being looked up.
    missingId: {
      id = R.id.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.line_bottom_toolbar;
      // Declared as a plain View, so any view type with this id is accepted.
      View lineBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomToolbar == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new ToolbarBinding((RelativeLayout) rootView, imageViewBack, lineBottomToolbar,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
