/*
 * Base class for CoinReduceDetailActivity that injects its dependencies once. The constructor
 * registers a context-available listener that calls inject(). inject() casts this activity's
 * component to CoinReduceDetailActivity_GeneratedInjector and runs it on this instance.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.coin_reduce;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseGeneralBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CoinReduceDetailActivity extends BaseGeneralBottomSheetActivity {
  private boolean injected = false;

  Hilt_CoinReduceDetailActivity() {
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
    // The flag flips before injection, so repeated calls from the listener or the base class leave
    // earlier injected fields untouched.
    if (!injected) {
      injected = true;
      ((CoinReduceDetailActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectCoinReduceDetailActivity(UnsafeCasts.<CoinReduceDetailActivity>unsafeCast(this));
    }
  }
}
