/*
 * Base activity that injects dependencies into ReadLaterTitlesActivity at most once per instance,
 * when the activity's context first becomes available. The constructor registers a
 * context-available listener, and that listener calls inject(). inject() gets the component from
 * this instance, cast to GeneratedComponentManagerHolder, and hands the activity to its
 * ReadLaterTitlesActivity_GeneratedInjector. The injected flag shared by these steps makes any
 * repeated call a no-op.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel;
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity;
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryGridTitlesFragment;
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesActivity;
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReadLaterTitlesActivity<FragmentType extends LibraryGridTitlesFragment<?, ?, ?>, EditActivityClass extends LibraryTitlesEditActivity<?>, SearchActivityClass extends SearchActivity<?, ?, ?>, SyncedTitleModel extends LibrarySyncedModel, DataType extends LibraryDataModel> extends LibraryTitlesActivity<FragmentType, EditActivityClass, SearchActivityClass, SyncedTitleModel, DataType> {
  /**
   * Set by the first inject() call, so any later call, whether from the listener or an override,
   * returns without injecting again.
   */
  private boolean injected = false;

  Hilt_ReadLaterTitlesActivity() {
    super();
    // Registering in the constructor puts the listener in place before the context becomes
    // available, so injection runs as soon as it does.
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
    // This instance must also be a GeneratedComponentManagerHolder and a ReadLaterTitlesActivity,
    // or the cast to the holder throws ClassCastException.
    if (!injected) {
      // The flag is set before the injector runs, so if injection throws, later calls do not retry
      // it.
      injected = true;
      ((ReadLaterTitlesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReadLaterTitlesActivity(UnsafeCasts.<ReadLaterTitlesActivity>unsafeCast(this));
    }
  }
}
