/*
 * Binding type for participating_permission_item, whose one exposed child is a PermissionCardView.
 * The subclass passes that view into the protected constructor. Callers get an instance from
 * inflate, with or without a parent, or from bind on an existing root of this layout, each using
 * the default component.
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
import de.zenvevan.presentation.components.views.PermissionCardView;

public abstract class ParticipatingPermissionItemBinding extends ViewDataBinding {
  @NonNull
  public final PermissionCardView permissionCardView;

  protected ParticipatingPermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, PermissionCardView permissionCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and annotated non-null, so the card view reference stays fixed for the life of the
    // binding.
    this.permissionCardView = permissionCardView;
  }

  @NonNull
  public static ParticipatingPermissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ParticipatingPermissionItemBinding>inflateInternal(inflater, R.layout.participating_permission_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParticipatingPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipatingPermissionItemBinding bind(@NonNull View view) {
    // The cast assumes the view belongs to this layout, because the lookup is keyed by its layout
    // id.
    return (ParticipatingPermissionItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.participating_permission_item);
  }
}
