/*
 * Concrete binding for the statistics item layout. Its static table places the title, description,
 * percentage and image ids in slots 1 to 4, and the constructor casts those slots into the base
 * class fields. The root is then tagged with this binding and a rebind is requested. That rebind
 * only clears the single dirty bit.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BuffetStatisticsItemBindingImpl extends BuffetStatisticsItemBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the bindings[n] casts in the constructor: title 1, description
    // 2, percentage 3, image 4.
    sViewsWithIds.put(de.zenvevan.R.id.buffetItemTitle, 1);
    sViewsWithIds.put(de.zenvevan.R.id.buffetItemDescription, 2);
    sViewsWithIds.put(de.zenvevan.R.id.buffetItemPercentage, 3);
    sViewsWithIds.put(de.zenvevan.R.id.buffetItemImageView, 4);
  }
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BuffetStatisticsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 5 is the root slot plus the four mapped ids. A smaller count would not leave room for
    // index 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BuffetStatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[4] must be an ImageView in the XML, otherwise this cast fails when the binding is
    // created.
    super(bindingComponent, root, 0
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[1]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[2]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The dirty flag becomes 1 here, so a freshly built item binding reports pending bindings
    // until its first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no observable ever calls this, and false means no rebind
    // is requested.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
