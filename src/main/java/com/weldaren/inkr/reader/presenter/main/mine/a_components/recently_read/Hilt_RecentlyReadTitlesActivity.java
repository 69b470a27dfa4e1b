/*
 * Defers member injection for the recently-read titles activity until the activity has a context,
 * then runs it at most once per instance. The constructor registers a context-available listener
 * that calls inject. Both that listener and any other caller pass through the injected flag. The
 * cast chain requires this object to be a GeneratedComponentManagerHolder and a
 * RecentlyReadTitlesActivity, or a ClassCastException results.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read;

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

public abstract class Hilt_RecentlyReadTitlesActivity<FragmentType extends LibraryGridTitlesFragment<?,?,?>, EditActivityClass extends LibraryTitlesEditActivity<?>, SearchActivityClass extends SearchActivity<?,?,?>, SyncedTitleModel extends LibrarySyncedModel, DataType extends LibraryDataModel> extends LibraryTitlesActivity<FragmentType, EditActivityClass, SearchActivityClass, SyncedTitleModel, DataType> {
  /**
   * Set before the injector call, so later calls from the listener or elsewhere return at once. If
   * injection throws, the flag stays true and injection is not retried.
   */
  private boolean injected = false;

  Hilt_RecentlyReadTitlesActivity() {
    super();
    // Runs during construction, before any context exists, so that injection happens on the first
    // context-available callback.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects dependencies as soon as a context is available.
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
      injected = true;
      ((RecentlyReadTitlesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectRecentlyReadTitlesActivity(UnsafeCasts.<RecentlyReadTitlesActivity>unsafeCast(this));
    }
  }
}
