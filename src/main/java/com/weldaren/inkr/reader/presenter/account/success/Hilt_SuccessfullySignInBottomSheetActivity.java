/*
 * Base for SuccessfullySignInBottomSheetActivity that injects its dependencies once the activity
 * has a context. The constructor registers a context-available listener whose callback runs
 * inject(). inject() casts the activity to its component holder, gets the Dagger component and
 * asks it to fill this bottom-sheet activity.
 */
package com.weldaren.inkr.reader.presenter.account.success;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseGeneralBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SuccessfullySignInBottomSheetActivity extends BaseGeneralBottomSheetActivity {
  /**
   * Records whether injection has already happened.
   */
  private boolean injected = false;

  Hilt_SuccessfullySignInBottomSheetActivity() {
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
    // The flag is set before the component is asked to inject, so a second call to inject() is a
    // no-op.
    if (!injected) {
      injected = true;
      ((SuccessfullySignInBottomSheetActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSuccessfullySignInBottomSheetActivity(UnsafeCasts.<SuccessfullySignInBottomSheetActivity>unsafeCast(this));
    }
  }
}
