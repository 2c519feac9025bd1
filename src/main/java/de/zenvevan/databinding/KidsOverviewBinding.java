package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class KidsOverviewBinding extends ViewDataBinding {
  protected KidsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KidsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<KidsOverviewBinding>inflateInternal(inflater, R.layout.kids_overview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KidsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KidsOverviewBinding bind(@NonNull View view) {
    return (KidsOverviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kids_overview);
  }
}
