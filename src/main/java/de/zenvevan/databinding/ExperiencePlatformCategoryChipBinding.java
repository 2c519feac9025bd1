/*
 * Gives typed access to a Material Chip that forms the entire experience_platform_category_chip
 * layout. Callers inflate the layout, often once per category, then bind checks and casts the
 * root. There are no child views, so getRoot is the only accessor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import de.zenvevan.R;

public final class ExperiencePlatformCategoryChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ExperiencePlatformCategoryChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperiencePlatformCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached chip; the caller has to add it to a container such as a chip group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperiencePlatformCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for that parent type; the
    // addView call below does the attaching.
    View root = inflater.inflate(R.layout.experience_platform_category_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperiencePlatformCategoryChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a Chip.
    return new ExperiencePlatformCategoryChipBinding((Chip) rootView);
  }
}
