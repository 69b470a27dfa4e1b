/*
 * Base class for StoreIEActivity that injects its fields once a context is available. The listener
 * that the constructor adds calls inject(), which casts this activity to a component holder and
 * passes it to StoreIEActivity_GeneratedInjector.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.inkr_extra;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreIEActivity extends TranslucentActivity {
  /**
   * Makes injection happen at most once per activity instance, however many times inject() is
   * called.
   */
  private boolean injected = false;

  Hilt_StoreIEActivity() {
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
    // The flag is checked and set before the component call, so a repeated call returns without
    // touching the component.
    if (!injected) {
      injected = true;
      ((StoreIEActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_StoreIEActivity>unsafeCast(this)).generatedComponent()).injectStoreIEActivity(UnsafeCasts.<StoreIEActivity>unsafeCast(this));
    }
  }
}
