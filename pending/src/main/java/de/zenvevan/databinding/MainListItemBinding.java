package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.MainListItemView;

/**
 * View binding for main_list_item: its root is the row view itself, reached as getRoot and as
 * mainListItemView.
 */
public final class MainListItemBinding implements ViewBinding {
  @NonNull
  private final MainListItemView rootView;

  @NonNull
  public final MainListItemView mainListItemView;

  private MainListItemBinding(@NonNull MainListItemView rootView,
      @NonNull MainListItemView mainListItemView) {
    this.rootView = rootView;
    this.mainListItemView = mainListItemView;
  }

  @Override
  @NonNull
  public MainListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root handed to bind is the row view and not the parent.
    View root = inflater.inflate(R.layout.main_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails in this cast with ClassCastException.
    MainListItemView mainListItemView = (MainListItemView) rootView;

    return new MainListItemBinding(mainListItemView, mainListItemView);
  }
}
