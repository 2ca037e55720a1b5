/*
 * Holds typed references to the fragment_image_preview layout under a ConstraintLayout root: a
 * RelativeLayout with id btn_back, a RecyclerView and a TextView with id text_view_page. inflate
 * creates the tree and hands it to bind. bind checks the three ids in order and then either builds
 * the holder or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetra.craftedmaps.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImagePreviewFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewPage;

  public ImagePreviewFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull RelativeLayout btnBack, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewPage) {
    this.root = root;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.textViewPage = textViewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImagePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewFragmentBinding bind(@NonNull View rootView) {
    // The id is kept before each lookup so a missing view can be reported by name.
    int id;
    // The checks run in the order btn_back, recycler_view, text_view_page, and that order decides
    // which id is named when several are absent.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_page;
      TextView textViewPage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPage == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three views were found, so a root of another
      // type fails with ClassCastException instead of the missing-view message.
      return new ImagePreviewFragmentBinding((ConstraintLayout) rootView, btnBack, recyclerView,
          textViewPage);
    }
    // Only a break reaches this point, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
