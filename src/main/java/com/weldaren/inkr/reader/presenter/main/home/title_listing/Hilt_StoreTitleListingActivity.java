/*
 * Injects StoreTitleListingActivity's members once the activity has a Context. The constructor
 * registers a context-available listener, that listener calls inject(), and inject() passes this
 * instance to the component's injectStoreTitleListingActivity.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreTitleListingActivity extends BaseActivity {
  /**
   * Set to true before the component call, so any later inject() call, from the listener or from
   * elsewhere, returns without injecting a second time.
   */
  private boolean injected = false;

  Hilt_StoreTitleListingActivity() {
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
      injected = true;
      ((StoreTitleListingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStoreTitleListingActivity(UnsafeCasts.<StoreTitleListingActivity>unsafeCast(this));
    }
  }
}
