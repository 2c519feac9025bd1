/*
 * Exposes the date header text of the bookings_group_view layout, used as one group row. The
 * static methods inflate it with the default component or bind an existing view.
 * BookingsGroupViewBindingImpl supplies the text view.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class BookingsGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupDateTextView;

  /**
   * Stores the date text view passed in by the subclass.
   */
  protected BookingsGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView groupDateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDateTextView = groupDateTextView;
  }

  @NonNull
  public static BookingsGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates a group header; attachToRoot decides whether it joins root.
    return ViewDataBinding.<BookingsGroupViewBinding>inflateInternal(inflater, R.layout.bookings_group_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingsGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingsGroupViewBinding bind(@NonNull View view) {
    // Returns the binding for a header view that already exists.
    return (BookingsGroupViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookings_group_view);
  }
}
