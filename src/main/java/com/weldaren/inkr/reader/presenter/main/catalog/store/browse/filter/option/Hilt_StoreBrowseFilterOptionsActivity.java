/*
 * Runs dependency injection for the filter-options activity once its context becomes available.
 * The constructor registers a context listener that calls inject, which gets the injector from the
 * activity's component and hands it the concrete StoreBrowseFilterOptionsActivity. The injected
 * flag makes later calls return early, so injection happens at most once per instance.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.option;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreBrowseFilterOptionsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StoreBrowseFilterOptionsActivity() {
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
    if (injected) {
      return;
    }
    injected = true;
    // If the activity is not a component holder, or its component lacks this injector interface, a
    // ClassCastException is thrown here.
    StoreBrowseFilterOptionsActivity_GeneratedInjector injector = (StoreBrowseFilterOptionsActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent();
    injector.injectStoreBrowseFilterOptionsActivity(UnsafeCasts.<StoreBrowseFilterOptionsActivity>unsafeCast(this));
  }
}
