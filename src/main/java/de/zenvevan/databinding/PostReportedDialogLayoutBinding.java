/*
 * Binding for post_reported_dialog_layout that exposes one CustomFontTextView,
 * postReportedTextView. Callers inflate the layout through the static methods or bind a view
 * already inflated from it, then reach the text view through the final field.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class PostReportedDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView postReportedTextView;

  protected PostReportedDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView postReportedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view the subclass located.
    this.postReportedTextView = postReportedTextView;
  }

  @NonNull
  public static PostReportedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component and returns the concrete binding for this layout.
    return ViewDataBinding.<PostReportedDialogLayoutBinding>inflateInternal(inflater, R.layout.post_reported_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostReportedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostReportedDialogLayoutBinding bind(@NonNull View view) {
    // The view must come from post_reported_dialog_layout; the result is cast to this type.
    return (PostReportedDialogLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_reported_dialog_layout);
  }
}
