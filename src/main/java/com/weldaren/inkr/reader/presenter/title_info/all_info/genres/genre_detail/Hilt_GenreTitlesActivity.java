/*
 * Base class for GenreTitlesActivity that runs Hilt member injection once the activity's Context
 * becomes available. The constructor registers a listener, and the listener calls inject. inject
 * casts this to its component holder and passes the activity to the component's
 * injectGenreTitlesActivity.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GenreTitlesActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_GenreTitlesActivity() {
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
    // The flag turns any repeated call into a no-op, so the fields are injected at most once.
    if (!injected) {
      injected = true;
      ((GenreTitlesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGenreTitlesActivity((GenreTitlesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
