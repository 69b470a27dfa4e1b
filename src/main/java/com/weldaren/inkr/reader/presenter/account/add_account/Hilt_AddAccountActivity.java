/*
 * Injects an AddAccountActivity's fields once, when the activity's context becomes available,
 * through a listener registered in the constructor. inject() casts the activity to a component
 * holder, treats that component as the AddAccountActivity injector, and passes the activity to it.
 */
package com.weldaren.inkr.reader.presenter.account.add_account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseGeneralBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddAccountActivity extends BaseGeneralBottomSheetActivity {
  private boolean injected = false;

  Hilt_AddAccountActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AddAccountActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes later calls do nothing after the first, whether they come from the listener
    // or from elsewhere, so fields are never set twice.
    if (!injected) {
      injected = true;
      ((AddAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddAccountActivity(UnsafeCasts.<AddAccountActivity>unsafeCast(this));
    }
  }
}
