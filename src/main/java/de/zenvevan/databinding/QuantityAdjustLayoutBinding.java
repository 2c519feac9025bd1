/*
 * View binding for quantity_adjust_layout that holds its LinearLayout root, two buttons and a
 * CustomFontTextView. The inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, and then call bind. bind collects the three children by id.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public final class QuantityAdjustLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addQuantityButton;

  @NonNull
  public final CustomFontTextView productQuantityTextView;

  @NonNull
  public final Button removeQuantityButton;

  private QuantityAdjustLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button addQuantityButton, @NonNull CustomFontTextView productQuantityTextView,
      @NonNull Button removeQuantityButton) {
    this.rootView = rootView;
    this.addQuantityButton = addQuantityButton;
    this.productQuantityTextView = productQuantityTextView;
    this.removeQuantityButton = removeQuantityButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. With attachToParent
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.quantity_adjust_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityAdjustLayoutBinding bind(@NonNull View rootView) {
    // Each child comes straight from findViewById with no check, so a view missing from rootView's
    // tree becomes a null field. The root must be a LinearLayout, or the cast throws
    // ClassCastException.
    return new QuantityAdjustLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.addQuantityButton),
        rootView.findViewById(R.id.productQuantityTextView),
        rootView.findViewById(R.id.removeQuantityButton));
  }
}
