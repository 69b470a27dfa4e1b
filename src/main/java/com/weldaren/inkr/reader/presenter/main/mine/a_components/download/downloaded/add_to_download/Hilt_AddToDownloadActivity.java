/*
 * Base for AddToDownloadActivity that injects its dependencies once. The constructor registers a
 * listener that calls inject() when the activity's context becomes available. inject() then asks
 * the activity's component for the AddToDownloadActivity injector and passes this activity to it.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.add_to_download;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddToDownloadActivity extends BaseActivity {
  /**
   * Guards against injecting twice when inject() is reached from more than one path.
   */
  private boolean injected = false;

  Hilt_AddToDownloadActivity() {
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
    // Set before injecting, so a re-entrant call returns early. The casts below throw
    // ClassCastException if this object is not an AddToDownloadActivity or its component lacks the
    // injector interface.
    injected = true;
    ((AddToDownloadActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddToDownloadActivity((AddToDownloadActivity) UnsafeCasts.unsafeCast(this));
  }
}
