/*
 * Base for DownloadedDetailActivity, extending DownloadDetailBaseActivity, that injects its
 * dependencies once. The constructor registers a listener that calls inject() when the activity's
 * context becomes available. inject() fetches the component from this activity and hands the
 * activity to the DownloadedDetailActivity injector.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.DownloadDetailBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DownloadedDetailActivity extends DownloadDetailBaseActivity {
  /**
   * Guards against injecting twice when inject() is reached from more than one path.
   */
  private boolean injected = false;

  Hilt_DownloadedDetailActivity() {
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
    if (injected) {
      return;
    }
    // Set before injecting, so a repeated call returns early. The casts below throw
    // ClassCastException if this object is not a DownloadedDetailActivity or its component lacks
    // the injector interface.
    injected = true;
    ((DownloadedDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDownloadedDetailActivity((DownloadedDetailActivity) UnsafeCasts.unsafeCast(this));
  }
}
