/*
 * Pushes the image URL into the thumb ImageView through MainListItemView.bindThumbImageUrl when
 * the URL changes or the whole binding is invalidated. setImageStringUrl, called directly or
 * through setVariable with BR.imageStringUrl, stores the value, sets flag 0x1, notifies observers
 * and requests a rebind. invalidateAll sets flag 0x2. executeBindings snapshots and clears the
 * flags under the lock, then calls the adapter if either bit was set.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.BR;
import de.zenvevan.presentation.components.views.MainListItemView;

/**
 * Binds the variable imageStringUrl to the image through MainListItemView's bindThumbImageUrl
 * adapter. Waits in pending with MainListItemView.
 */
public class ThumbImageViewBindingImpl extends ThumbImageViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  public ThumbImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The ImageView is the layout root, so the one-slot array holds only index 0, which the base
    // constructor receives as thumbImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ThumbImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[0]
      );
    this.thumbImageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.imageStringUrl == variableId) {
      setImageStringUrl((String) variable);
    }
    else {
      // Any other id returns false, so the caller learns that this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageStringUrl(@Nullable String ImageStringUrl) {
    this.mImageStringUrl = ImageStringUrl;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageStringUrl);
    // Several setter calls before the scheduled pass lead to one executeBindings run, which reads
    // the latest stored value.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means a setter call that comes later sets a fresh bit
      // and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String imageStringUrl = mImageStringUrl;
    // Mask 0x3 covers both bits. After construction the flags are 0x2, so the adapter runs once
    // with the current URL, or with null if none was set. After setImageStringUrl("a") the flags
    // become 0x1, or 0x3 if still pending, and the adapter runs again with "a".
    if ((dirtyFlags & 0x3L) != 0) {
      MainListItemView.bindThumbImageUrl(this.thumbImageView, imageStringUrl);
    }
  }

  // flag 0 (0x1L): imageStringUrl, flag 1 (0x2L): null
  private long mDirtyFlags = -1L;
}
