package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class BuffetIntroductionBinding extends ViewDataBinding {
  protected BuffetIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BuffetIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BuffetIntroductionBinding>inflateInternal(inflater, R.layout.buffet_introduction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuffetIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuffetIntroductionBinding bind(@NonNull View view) {
    return (BuffetIntroductionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.buffet_introduction);
  }
}
