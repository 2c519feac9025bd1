/*
 * Finds the image and text views of no_content_view by id under a LinearLayout root, without any
 * data-binding machinery. inflate creates the view tree and hands it to bind, which looks up each
 * child in turn and builds the holder, or throws naming the first view it could not find.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * View binding for no_content_view, the image and text of NoContentView.
 */
public final class NoContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noContentImageView;

  @NonNull
  public final CustomFontTextView noContentTextView;

  private NoContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noContentImageView, @NonNull CustomFontTextView noContentTextView) {
    this.rootView = rootView;
    this.noContentImageView = noContentImageView;
    this.noContentTextView = noContentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the method always returns the
    // inflated layout itself and never the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.no_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the id that was
    // searched for; for example, if the text view is absent, id is R.id.noContentTextView when
    // control leaves the block.
    missingId: {
      id = R.id.noContentImageView;
      ImageView noContentImageView = ViewBindings.findChildViewById(rootView, id);
      if (noContentImageView == null) {
        break missingId;
      }

      id = R.id.noContentTextView;
      CustomFontTextView noContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (noContentTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind requires the layout's root to be a LinearLayout.
      return new NoContentViewBinding((LinearLayout) rootView, noContentImageView,
          noContentTextView);
    }
    // Reached only after a failed lookup, which turns the id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
