/*
 * Base activity that performs Hilt field injection for ExplicitInfoBottomSheetActivity. The
 * constructor registers a listener, so injection runs when the activity's context becomes
 * available. inject gets the component from the component manager, casts it to
 * ExplicitInfoBottomSheetActivity_GeneratedInjector and passes this instance in.
 */
package com.weldaren.inkr.reader.presenter.title_info.explicit_bottomsheet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseGeneralBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExplicitInfoBottomSheetActivity extends BaseGeneralBottomSheetActivity {
  private boolean injected = false;

  Hilt_ExplicitInfoBottomSheetActivity() {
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
    // This flag makes injection run at most once, even when the listener fires and inject is also
    // called directly through the base class.
    if (!injected) {
      // The flag is set before the injection call, so an injection that throws is not attempted
      // again on a later call.
      injected = true;
      ((ExplicitInfoBottomSheetActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectExplicitInfoBottomSheetActivity(UnsafeCasts.<ExplicitInfoBottomSheetActivity>unsafeCast(this));
    }
  }
}
