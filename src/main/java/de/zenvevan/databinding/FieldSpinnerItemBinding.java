/*
 * Gives typed access to the single CustomFontTextView that makes up the field_spinner_item layout.
 * inflate builds the view and may attach it to a parent, and bind checks it for null and casts it.
 * The text view is reachable only through getRoot.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public final class FieldSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final CustomFontTextView rootView;

  private FieldSpinnerItemBinding(@NonNull CustomFontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; attachToParent set to true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.field_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldSpinnerItemBinding bind(@NonNull View rootView) {
    // Null fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a CustomFontTextView.
    return new FieldSpinnerItemBinding((CustomFontTextView) rootView);
  }
}
