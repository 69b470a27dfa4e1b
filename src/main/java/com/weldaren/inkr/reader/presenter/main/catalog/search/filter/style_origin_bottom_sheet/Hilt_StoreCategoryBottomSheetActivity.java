/*
 * Fills a StoreCategoryBottomSheetActivity's injected members through Hilt. The constructor
 * registers a listener that calls inject once the activity's context becomes available. inject
 * gets the component from the activity and passes the activity to it. The injected flag limits
 * injection to a single run even if inject is also called elsewhere, such as from the base class
 * that declares it.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.style_origin_bottom_sheet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseGeneralBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreCategoryBottomSheetActivity extends BaseGeneralBottomSheetActivity {
  /**
   * Set to true before the injector runs, so a second call, even one made during injection, does
   * nothing.
   */
  private boolean injected = false;

  Hilt_StoreCategoryBottomSheetActivity() {
    super();

    // In androidx activities the context-available listeners fire before onCreate, so injected
    // fields are ready by then.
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
      // The casts require this object to be a StoreCategoryBottomSheetActivity whose component
      // implements the matching injector interface; otherwise a ClassCastException is thrown.
      injected = true;
      ((StoreCategoryBottomSheetActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectStoreCategoryBottomSheetActivity((StoreCategoryBottomSheetActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
