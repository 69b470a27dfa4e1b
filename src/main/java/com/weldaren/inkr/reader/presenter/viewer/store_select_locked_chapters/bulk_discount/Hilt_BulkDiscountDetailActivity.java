/*
 * Base class for BulkDiscountDetailActivity that fills in its dependencies once. The constructor
 * registers a listener that calls inject() when the activity's context becomes available. inject()
 * then takes the activity's component, casts it to the matching injector and runs it on this
 * instance.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.bulk_discount;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseGeneralBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BulkDiscountDetailActivity extends BaseGeneralBottomSheetActivity {
  private boolean injected = false;

  Hilt_BulkDiscountDetailActivity() {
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
    // The flag is set before injecting, so a later call from the listener or from the base class
    // does nothing.
    if (!injected) {
      injected = true;
      ((BulkDiscountDetailActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectBulkDiscountDetailActivity(UnsafeCasts.<BulkDiscountDetailActivity>unsafeCast(this));
    }
  }
}
