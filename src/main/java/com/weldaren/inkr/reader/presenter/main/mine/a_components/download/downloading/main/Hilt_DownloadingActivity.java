/*
 * Base class of DownloadingActivity that fills its injected fields once a context is available.
 * The constructor registers a listener, and when the context arrives the listener calls inject.
 * inject takes the generated component from the activity, casts it to
 * DownloadingActivity_GeneratedInjector and passes in the activity, itself cast unchecked to
 * DownloadingActivity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DownloadingActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DownloadingActivity() {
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
    // Guarded by the flag, so any later call to inject does nothing and fields are set only once.
    if (!injected) {
      injected = true;
      ((DownloadingActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDownloadingActivity(UnsafeCasts.<DownloadingActivity>unsafeCast(this));
    }
  }
}
