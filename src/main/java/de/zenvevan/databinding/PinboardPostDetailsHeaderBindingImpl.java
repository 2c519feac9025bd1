/*
 * Concrete binding for the header layout, which includes pinboard_post_info_old inside
 * detailsLayout. mapBindings uses sIncludes to create the nested binding in slot 2 and
 * sViewsWithIds to place the other views in slots 3 to 9. The constructor registers the nested
 * binding as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to it, so rebinding the header also rebinds the post info views.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.BR;
import de.zenvevan.R;

public class PinboardPostDetailsHeaderBindingImpl extends PinboardPostDetailsHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 10 slots hold the root LinearLayout at 0, the include's parent at 1, the included
    // binding at 2 and the id-mapped views at 3 to 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Index 1 is the view that holds the include; its single entry puts the pinboard_post_info_old
    // binding at slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"pinboard_post_info_old"},
            new int[] {2},
            new int[] {de.zenvevan.R.layout.pinboard_post_info_old});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.postDetailsImage, 3);
    sViewsWithIds.put(R.id.separator, 4);
    sViewsWithIds.put(R.id.postDetailsTextView, 5);
    sViewsWithIds.put(R.id.answerButton, 6);
    sViewsWithIds.put(R.id.reportButton, 7);
    sViewsWithIds.put(R.id.closeButton, 8);
    sViewsWithIds.put(R.id.postDetailsEmptyAnswers, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts with all bits set, so the binding counts as dirty until invalidateAll narrows the flags
   * to 0x2.
   */
  private long mDirtyFlags = -1L;

  public PinboardPostDetailsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private PinboardPostDetailsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed local field, id 0, which onFieldChange maps to the nested
    // binding.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.ImageButton) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (de.zenvevan.databinding.PinboardPostInfoOldBinding) bindings[2]
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[9]
        , (de.zenvevan.presentation.components.views.CircleImageView) bindings[3]
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[5]
        , (android.widget.ImageButton) bindings[7]
        , (android.view.View) bindings[4]
        );
    // The tags used for mapping on detailsLayout and on the root are cleared once slots are
    // assigned.
    this.detailsLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks this as the containing binding, so a rebind requested by the nested binding goes
    // through this one.
    setContainedBinding(this.pinboardPostInfo);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh; 0x1 is the bit set by change notices from the nested binding.
        mDirtyFlags = 0x2L;
    }
    // Forwarded so the included views are invalidated along with the header.
    pinboardPostInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here, because executeBindings runs it.
    if (pinboardPostInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding observes with the same lifecycle owner.
    pinboardPostInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case 0 is the single local field reserved by the constructor.
    switch (localFieldId) {
      case 0 :
        return onChangePinboardPostInfo((de.zenvevan.databinding.PinboardPostInfoOldBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePinboardPostInfo(de.zenvevan.databinding.PinboardPostInfoOldBinding PinboardPostInfo, int fieldId) {
    // Only a BR._all notice sets bit 0x1; any other field id returns false and leaves the flags
    // unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the nested binding's pending work in the same pass, after this binding's own flags are
    // cleared.
    executeBindingsOn(pinboardPostInfo);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing, since no variable feeds these views.
    return true;
  }

}
