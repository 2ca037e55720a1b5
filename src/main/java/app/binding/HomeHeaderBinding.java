/*
 * Gives typed access to the home header layout's views: a Lottie animation, an image and two title
 * texts under a RelativeLayout root. inflate builds the layout and hands its root to bind, while
 * bind alone wraps a view tree that already exists. bind looks up each required child by id in a
 * fixed order, then either returns an instance or throws naming the missing id. The final fields
 * keep each instance tied to one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cytetra.craftedmaps.R;

public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageUpPremium;

  @NonNull
  public final TextView textViewTitle1;

  @NonNull
  public final TextView textViewTitle2;

  public HomeHeaderBinding(@NonNull RelativeLayout root,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imageUpPremium,
      @NonNull TextView textViewTitle1, @NonNull TextView textViewTitle2) {
    this.root = root;
    this.animationView = animationView;
    this.imageUpPremium = imageUpPremium;
    this.textViewTitle1 = textViewTitle1;
    this.textViewTitle2 = textViewTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true. Inflating attached would
    // return the parent instead of the layout root, and bind needs the root. parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.view_holder_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below, and id still holds the id
    // that failed. For example, if animation_view is found but image_up_premium is not, the
    // message names image_up_premium.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.image_up_premium;
      ImageView imageUpPremium = ViewBindings.findChildViewById(rootView, id);
      if (imageUpPremium == null) {
        break missingId;
      }

      id = R.id.text_view_title1;
      TextView textViewTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle1 == null) {
        break missingId;
      }

      id = R.id.text_view_title2;
      TextView textViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle2 == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new HomeHeaderBinding((RelativeLayout) rootView, animationView, imageUpPremium,
          textViewTitle1, textViewTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
