/*
 * Base for CoinShopActivity that injects its dependencies once the activity has a context. The
 * constructor registers a context-available listener that calls inject(). inject() reaches the
 * Dagger component through the activity's component holder and asks it to fill the
 * CoinShopActivity.
 */
package com.weldaren.inkr.reader.presenter.account.shop;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CoinShopActivity extends BaseActivity {
  /**
   * Stops injection from running twice.
   */
  private boolean injected = false;

  Hilt_CoinShopActivity() {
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
    // The flag is set before the component call, so any later call to inject() does nothing.
    if (!injected) {
      injected = true;
      ((CoinShopActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCoinShopActivity(UnsafeCasts.<CoinShopActivity>unsafeCast(this));
    }
  }
}
