/*
 * Binds the details_more_actions_layout layout through static inflate and bind factories and
 * returns it as a typed object; the class has no view fields, so its protected constructor only
 * passes its arguments to ViewDataBinding.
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

public abstract class DetailsMoreActionsLayoutBinding extends ViewDataBinding {
  protected DetailsMoreActionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailsMoreActionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates details_more_actions_layout with the default binding component; when attachToRoot
    // is true the result is added to root.
    return ViewDataBinding.<DetailsMoreActionsLayoutBinding>inflateInternal(inflater, R.layout.details_more_actions_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsMoreActionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsMoreActionsLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from details_more_actions_layout.
    return (DetailsMoreActionsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_more_actions_layout);
  }
}
