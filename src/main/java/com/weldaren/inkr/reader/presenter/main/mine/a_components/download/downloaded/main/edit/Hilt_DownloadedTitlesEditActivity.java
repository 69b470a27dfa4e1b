/*
 * Base activity that injects DownloadedTitlesEditActivity's fields once a context becomes
 * available. The constructor registers a listener whose callback calls inject(). inject() looks up
 * this activity's component and passes the activity to the injector method. A flag makes every
 * call after the first do nothing.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryGridTitlesEditFragment;
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DownloadedTitlesEditActivity<FragmentType extends LibraryGridTitlesEditFragment<?, ?>> extends
    LibraryTitlesEditActivity<FragmentType> {
  private boolean injected = false;

  Hilt_DownloadedTitlesEditActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener may fire more than once, so inject() must tolerate repeat calls.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Overrides the parent's inject(). The casts assume this object is a
   * GeneratedComponentManagerHolder whose component implements the injector interface; if not, a
   * ClassCastException is thrown.
   */
  @Override
  protected void inject() {
    // The flag is set before injection runs, so a later or reentrant call skips injection even if
    // this first attempt throws.
    if (!injected) {
      injected = true;
      ((DownloadedTitlesEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDownloadedTitlesEditActivity(UnsafeCasts.<DownloadedTitlesEditActivity>unsafeCast(this));
    }
  }
}
