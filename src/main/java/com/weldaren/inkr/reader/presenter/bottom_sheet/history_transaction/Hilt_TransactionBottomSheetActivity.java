/*
 * Base activity that injects the transaction bottom sheet's members once the activity's context
 * becomes available. The constructor registers a context-available listener that calls inject().
 * inject() casts the activity to a component holder, gets its component, and hands the activity to
 * injectTransactionBottomSheetActivity.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet.history_transaction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseContextualBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransactionBottomSheetActivity extends BaseContextualBottomSheetActivity {
  /**
   * The flag limits injection to one run for each instance of the activity.
   */
  private boolean injected = false;

  Hilt_TransactionBottomSheetActivity() {
    super();

    // The listener is registered during construction, so injection happens when the context
    // attaches and subclasses need not call inject() themselves.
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
    // injected is set before the component call, so repeated inject() calls are ignored.
    if (!injected) {
      injected = true;
      ((TransactionBottomSheetActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTransactionBottomSheetActivity((TransactionBottomSheetActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
