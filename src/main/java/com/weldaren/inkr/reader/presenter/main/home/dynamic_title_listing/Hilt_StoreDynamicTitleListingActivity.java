/*
 * Hooks the store dynamic title listing activity into Hilt. The constructor registers a
 * context-available listener, and its callback runs inject. inject fetches the component through
 * this object and passes the activity to that component's injector.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreDynamicTitleListingActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StoreDynamicTitleListingActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_StoreDynamicTitleListingActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting so repeat calls skip the work. The casts throw
      // ClassCastException unless this object is a GeneratedComponentManagerHolder and a
      // StoreDynamicTitleListingActivity.
      injected = true;
      ((StoreDynamicTitleListingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectStoreDynamicTitleListingActivity(UnsafeCasts.<StoreDynamicTitleListingActivity>unsafeCast(this));
    }
  }
}
