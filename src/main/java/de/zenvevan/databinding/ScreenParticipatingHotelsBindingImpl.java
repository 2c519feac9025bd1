/*
 * Concrete binding for the participating-hotels screen: its constructor has mapBindings walk the
 * inflated tree once, collecting the root, the three id-tagged views and the two included layouts
 * into a six-slot array, then hands them to the parent constructor. A single dirty-flag word
 * tracks pending work for this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also forward to the two nested bindings, and executeBindings does nothing
 * besides clearing the flags and running them.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zenvevan.R;

public class ScreenParticipatingHotelsBindingImpl extends ScreenParticipatingHotelsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, slots 1 to 3 are the id-tagged views below, and slots 4 and
    // 5 receive the app bar and retry layout bindings included under the root; six matches the
    // array size given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"app_bar_main_title", "retry_layout"},
        new int[] {4, 5},
        new int[] {R.layout.app_bar_main_title, R.layout.retry_layout});
    // Maps each view id to its slot in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.hotelsRecyclerView, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
  }
  /**
   * The root view, kept here because the parent class has no field for it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ScreenParticipatingHotelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ScreenParticipatingHotelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 gives two observable slots, ids 0 and 1, which onFieldChange accepts;
    // each cast index must match the static tables or the cast fails.
    super(bindingComponent, root, 2
      , (de.zenvevan.databinding.AppBarMainTitleBinding) bindings[4]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.ProgressBar) bindings[3]
      , (de.zenvevan.databinding.RetryLayoutBinding) bindings[5]
      );
    // Makes this binding the container of each nested binding, so their rebind requests go through
    // this one.
    setContainedBinding(this.appBarLayout);
    setContainedBinding(this.retryLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root after mapBindings has used it; setRootTag then stores this
    // binding on the root so a later bind on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 sits above bits 0 and 1, which onFieldChange uses for local fields 0 and 1, so a
        // full invalidation never collides with a single field change.
        mDirtyFlags = 0x4L;
    }
    appBarLayout.invalidateAll();
    retryLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True if this binding or either nested one still has work; the lock covers only the flag
    // read, so the nested calls run without holding it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBarLayout.hasPendingBindings()) {
        return true;
    }
    if (retryLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as accepted but stores nothing, as this class has no variable fields.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarLayout.setLifecycleOwner(lifecycleOwner);
    retryLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: localFieldId 1 with BR._all sets bit 1L << 1, that is 0x2; ids outside 0..1 or any
    // other property id leave the flags alone and return false.
    if (fieldId == de.zenvevan.BR._all && localFieldId >= 0 && localFieldId < 2) {
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the nested bindings run, so a change arriving during them sets a
      // bit again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBarLayout);
    executeBindingsOn(retryLayout);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;
}
