/*
 * Defines the abstract binding for the field_detail_options layout and exposes its Material text
 * field pair, a TextInputLayout and a TextInputEditText. Both are final fields set once by the
 * subclass constructor. The inflate and bind factories route through ViewDataBinding with the
 * default binding component, which builds the concrete subclass.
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
import com.google.android.material.textfield.TextInputLayout;

import de.zenvevan.R;

public abstract class FieldDetailOptionsBinding extends ViewDataBinding {
  /**
   * The editable input; the constructor takes it before textInputLayout.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Argument order is editText then textInputLayout; subclasses must pass the views in this order.
   */
  protected FieldDetailOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editText, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static FieldDetailOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a given root only supplies layout params.
    return ViewDataBinding.<FieldDetailOptionsBinding>inflateInternal(inflater, R.layout.field_detail_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldDetailOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldDetailOptionsBinding bind(@NonNull View view) {
    // Binds an existing view of this layout; the cast expects this layout's binding type.
    return (FieldDetailOptionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.field_detail_options);
  }
}
