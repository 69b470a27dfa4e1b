/*
 * Injects TitleBrowserResumeActivity through Hilt when the activity's context becomes available.
 * The constructor registers a listener that calls inject(), which fetches the component from the
 * activity and passes the activity to its injectTitleBrowserResumeActivity method.
 */
package com.weldaren.inkr.reader.presenter.title_browser.resume;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseGeneralBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TitleBrowserResumeActivity extends BaseGeneralBottomSheetActivity {
  /**
   * Guards inject() so the component injects this activity at most once, however many times
   * inject() runs.
   */
  private boolean injected = false;

  Hilt_TitleBrowserResumeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_TitleBrowserResumeActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TitleBrowserResumeActivity_GeneratedInjector) (
          (GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)
      ).generatedComponent()).injectTitleBrowserResumeActivity(
          (TitleBrowserResumeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
