/*
 * Base activity that gives StoreSelectLockedChapterActivity its Hilt dependencies. The constructor
 * registers a context-available listener, and when the context arrives, inject reaches the
 * activity's component through GeneratedComponentManagerHolder and injects the activity via
 * StoreSelectLockedChapterActivity_GeneratedInjector.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreSelectLockedChapterActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StoreSelectLockedChapterActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The injected flag turns every call after the first into a no-op, whether it comes from the
    // listener or from any other caller.
    if (!injected) {
      injected = true;
      ((StoreSelectLockedChapterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStoreSelectLockedChapterActivity(UnsafeCasts.<StoreSelectLockedChapterActivity>unsafeCast(this));
    }
  }
}
