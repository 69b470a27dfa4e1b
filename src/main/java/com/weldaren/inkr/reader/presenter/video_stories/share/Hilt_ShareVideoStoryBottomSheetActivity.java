/*
 * Runs Hilt field injection for a ShareVideoStoryBottomSheetActivity. The constructor registers a
 * context-available listener that calls inject(). A flag limits injection to a single run. The
 * activity's component is cast to the matching injector interface.
 */
package com.weldaren.inkr.reader.presenter.video_stories.share;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseGeneralBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShareVideoStoryBottomSheetActivity extends BaseGeneralBottomSheetActivity {
  /**
   * Guards inject() so the activity's fields are filled at most once.
   */
  private boolean injected = false;

  Hilt_ShareVideoStoryBottomSheetActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor so the listener is in place before ComponentActivity dispatches
    // context availability during onCreate.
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
      // Flipped before injecting, so any later call returns without reaching the component again.
      injected = true;
      ((ShareVideoStoryBottomSheetActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectShareVideoStoryBottomSheetActivity((ShareVideoStoryBottomSheetActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
