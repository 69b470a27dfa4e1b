/*
 * Base of ComicViewerActivity that injects the activity through
 * ComicViewerActivity_GeneratedInjector once, when its context first becomes available.
 */
package com.weldaren.inkr.reader.presenter.viewer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ComicViewerActivity extends BaseActivity {
  /**
   * Records whether injection has run; inject() overrides BaseActivity's method and is also called
   * from the context listener, and the flag makes every call after the first do nothing.
   */
  private boolean injected = false;

  Hilt_ComicViewerActivity() {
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
      // Set before the injector runs, so a nested call to inject() during injection returns
      // without injecting again.
      injected = true;
      ((ComicViewerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectComicViewerActivity(UnsafeCasts.<ComicViewerActivity>unsafeCast(this));
    }
  }
}
