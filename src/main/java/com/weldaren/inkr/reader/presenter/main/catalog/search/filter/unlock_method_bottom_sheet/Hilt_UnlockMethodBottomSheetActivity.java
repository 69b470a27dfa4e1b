/*
 * Gives UnlockMethodBottomSheetActivity its Hilt field injection. The constructor registers a
 * listener that calls inject once the activity's Context becomes available. inject casts the
 * activity to a component holder, takes its component as the matching injector, and passes the
 * concrete activity to it.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.unlock_method_bottom_sheet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseGeneralBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnlockMethodBottomSheetActivity extends BaseGeneralBottomSheetActivity {
  /**
   * Set on the first inject call, so later calls from any source do nothing.
   */
  private boolean injected = false;

  Hilt_UnlockMethodBottomSheetActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Registers in the constructor so the listener exists before the Context arrives.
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

      ((UnlockMethodBottomSheetActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectUnlockMethodBottomSheetActivity(UnsafeCasts.<UnlockMethodBottomSheetActivity>unsafeCast(this));
    }
  }
}
