/*
 * Gives StoreUnlockMethodBottomSheetActivity its Hilt field injection. The constructor registers a
 * listener that calls inject once the activity's Context becomes available. inject casts the
 * activity to a component holder, takes its component as the matching injector, and hands it the
 * concrete activity.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.unlock_method_bottom_sheet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseGeneralBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreUnlockMethodBottomSheetActivity extends BaseGeneralBottomSheetActivity {
  /**
   * Set on the first inject call, so any later call, from the listener or elsewhere, does nothing.
   */
  private boolean injected = false;

  Hilt_StoreUnlockMethodBottomSheetActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Registers in the constructor so the listener is in place before the Context arrives.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                inject();
              }
      });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;

      ((StoreUnlockMethodBottomSheetActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectStoreUnlockMethodBottomSheetActivity(UnsafeCasts.<StoreUnlockMethodBottomSheetActivity>unsafeCast(this));
    }
  }
}
