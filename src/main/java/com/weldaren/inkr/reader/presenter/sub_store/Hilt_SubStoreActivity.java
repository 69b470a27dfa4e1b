/*
 * Injects a SubStoreActivity once its context becomes available. The constructor registers a
 * listener that calls inject(), which asks this activity for its component and passes itself to
 * the injector interface.
 */
package com.weldaren.inkr.reader.presenter.sub_store;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubStoreActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SubStoreActivity() {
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
    if (!injected) {
      // The flag is set before injecting, so a repeated or reentrant call never injects twice.
      // Both casts are unchecked: the runtime object must implement
      // GeneratedComponentManagerHolder and be a SubStoreActivity.
      injected = true;
      ((SubStoreActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubStoreActivity(UnsafeCasts.<SubStoreActivity>unsafeCast(this));
    }
  }
}
