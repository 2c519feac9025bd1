/*
 * Exposes the guest journey layout through one field, the nested binding of its included logo app
 * bar. The static inflate overloads create the layout and bind attaches to an existing one, each
 * through the default binding component.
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

public abstract class ActivityGuestJourneyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainLogoBinding appBarLayout;

  protected ActivityGuestJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainLogoBinding appBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
  }

  @NonNull
  public static ActivityGuestJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityGuestJourneyBinding>inflateInternal(inflater, R.layout.activity_guest_journey, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuestJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestJourneyBinding bind(@NonNull View view) {
    return (ActivityGuestJourneyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guest_journey);
  }
}
