/*
 * View binding for the share_dialog_grid_view layout, whose only view is its GridView root. bind
 * therefore does no child lookups, and the same root object fills both fields.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zenvevan.R;

public final class ShareDialogGridViewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView shareGridView;

  private ShareDialogGridViewBinding(@NonNull GridView rootView, @NonNull GridView shareGridView) {
    this.rootView = rootView;
    this.shareGridView = shareGridView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.share_dialog_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogGridViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what stops a null root from reaching the cast
    // with a less helpful error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The grid is the root itself, so the cast requires the layout root to be a GridView.
    GridView shareGridView = (GridView) rootView;

    return new ShareDialogGridViewBinding((GridView) rootView, shareGridView);
  }
}
