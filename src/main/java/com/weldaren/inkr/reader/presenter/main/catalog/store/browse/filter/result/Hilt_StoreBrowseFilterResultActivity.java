/*
 * Base activity that fills in StoreBrowseFilterResultActivity's dependencies once a context
 * becomes available. It does this by fetching the component from the component manager and handing
 * the activity to that component's injector.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreBrowseFilterResultActivity extends BaseActivity {
  /**
   * Set before the injector runs, so a second call to inject() does nothing and the fields are
   * filled only once.
   */
  private boolean injected = false;

  Hilt_StoreBrowseFilterResultActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered during construction because no context exists yet at that point.
    // Injection is deferred until the activity first gets a context.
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
      // Both casts assume that this activity implements GeneratedComponentManagerHolder and that
      // its component implements the injector interface. If either is false, a ClassCastException
      // is thrown.
      StoreBrowseFilterResultActivity_GeneratedInjector injector = ((StoreBrowseFilterResultActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_StoreBrowseFilterResultActivity>unsafeCast(this)).generatedComponent());
      injector.injectStoreBrowseFilterResultActivity((StoreBrowseFilterResultActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
