/*
 * Base class for EditDownloadedChapterActivity that requests Hilt member injection once the
 * activity's context becomes available. The constructor registers a context-available listener
 * that calls inject(). inject() fetches the component from the activity itself and asks it to
 * inject the activity. The injected flag makes every call after the first do nothing.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.edit_downloaded_chapters;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditDownloadedChapterActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it. Registering the listener here
   * means injection is arranged before any lifecycle callback runs.
   */
  Hilt_EditDownloadedChapterActivity() {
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
    if (!injected) {
      // The flag is set before the injection call, so a call that re-enters inject() during
      // injection returns at once. The casts assume the running object is an
      // EditDownloadedChapterActivity whose component implements the injector interface; otherwise
      // a ClassCastException is thrown.
      injected = true;
      ((EditDownloadedChapterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditDownloadedChapterActivity((EditDownloadedChapterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
