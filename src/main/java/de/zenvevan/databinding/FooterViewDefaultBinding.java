/*
 * Gives typed access to the root LinearLayout of the footer_view_default layout through the
 * ViewBinding interface. Both inflate overloads end in bind, which checks the view for null and
 * casts it. No child views are exposed.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zenvevan.R;

public final class FooterViewDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FooterViewDefaultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterViewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflating, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.footer_view_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterViewDefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a LinearLayout.
    return new FooterViewDefaultBinding((LinearLayout) rootView);
  }
}
