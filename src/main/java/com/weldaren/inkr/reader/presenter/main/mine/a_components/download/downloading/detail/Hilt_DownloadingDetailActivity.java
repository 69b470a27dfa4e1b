/*
 * Base for the downloading-detail activity that performs Hilt member injection at most once. The
 * constructor registers a listener that calls inject() once the context is available. inject()
 * reaches the component through GeneratedComponentManagerHolder, casts it to
 * DownloadingDetailActivity_GeneratedInjector, and injects this activity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.DownloadDetailBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DownloadingDetailActivity extends DownloadDetailBaseActivity {
  /**
   * Guards inject() so injection happens only on its first call.
   */
  private boolean injected = false;

  Hilt_DownloadingDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to context availability rather than to construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the injector is called, so a nested or repeated call returns early.
    if (!injected) {
      injected = true;
      ((DownloadingDetailActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDownloadingDetailActivity(UnsafeCasts.<DownloadingDetailActivity>unsafeCast(this));
    }
  }
}
