/*
 * Binding type for pinboard_add_post, exposing two Material TextInputEditText fields for a post's
 * subject and description. The subclass supplies both fields to the protected constructor. Callers
 * get an instance by inflating the layout or by binding an existing root view, all with the
 * default component from DataBindingUtil.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;

import de.zenvevan.R;

public abstract class PinboardAddPostBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText postDescriptionEditText;

  @NonNull
  public final TextInputEditText postSubjectEditText;

  /**
   * The description comes before the subject in the parameters, the reverse of their slot numbers
   * in the subclass.
   */
  protected PinboardAddPostBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText postDescriptionEditText, TextInputEditText postSubjectEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postDescriptionEditText = postDescriptionEditText;
    this.postSubjectEditText = postSubjectEditText;
  }

  @NonNull
  public static PinboardAddPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PinboardAddPostBinding>inflateInternal(inflater, R.layout.pinboard_add_post, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PinboardAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinboardAddPostBinding bind(@NonNull View view) {
    return (PinboardAddPostBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pinboard_add_post);
  }
}
