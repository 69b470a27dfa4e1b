/*
 * Base class that injects EditDownloadingChapterActivity's dependencies once the activity has a
 * context. The constructor registers a context-available listener that calls inject. inject takes
 * the generated component from the activity, casts it to the injector interface and passes the
 * activity in. It casts the activity to EditDownloadingChapterActivity unchecked, so every
 * instance must in fact be that class.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.edit_downloading_chapters;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.edit_chapters.BaseEditChapterActivity;
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.edit_chapters.BaseEditChapterFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditDownloadingChapterActivity<FragmentType extends BaseEditChapterFragment> extends BaseEditChapterActivity<FragmentType> {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_EditDownloadingChapterActivity() {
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
    // Any later call to inject, from the listener or the base activity, does nothing, so fields
    // are set only once.
    if (!injected) {
      injected = true;
      ((EditDownloadingChapterActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectEditDownloadingChapterActivity(UnsafeCasts.<EditDownloadingChapterActivity>unsafeCast(this));
    }
  }
}
