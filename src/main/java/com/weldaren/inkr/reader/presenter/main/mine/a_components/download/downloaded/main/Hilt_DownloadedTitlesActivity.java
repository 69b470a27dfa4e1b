/*
 * Generic base class for DownloadedTitlesActivity that adds Hilt injection on top of
 * LibraryTitlesActivity. It passes all five type parameters through unchanged: grid fragment, edit
 * activity, search activity, synced model and data model. Its constructor registers a listener
 * that calls inject() when the activity's context becomes available. inject() fetches the
 * component from the activity and injects the activity as a DownloadedTitlesActivity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main;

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

public abstract class Hilt_DownloadedTitlesActivity<FragmentType extends LibraryGridTitlesFragment<?, ?, ?>, EditActivityClass extends LibraryTitlesEditActivity<?>, SearchActivityClass extends SearchActivity<?, ?, ?>, SyncedTitleModel extends LibrarySyncedModel, DataType extends LibraryDataModel> extends LibraryTitlesActivity<FragmentType, EditActivityClass, SearchActivityClass, SyncedTitleModel, DataType> {
  /**
   * Guards against double injection; once set to true, it stays true for the activity's lifetime.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; the injection cast below
   * expects that subclass to be DownloadedTitlesActivity.
   */
  Hilt_DownloadedTitlesActivity() {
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
    // Only the first call injects; any later call, whether from the listener or elsewhere, returns
    // without doing anything.
    if (!injected) {
      // Set before injecting so a re-entrant call cannot inject twice. The casts assume the object
      // is a DownloadedTitlesActivity whose component implements the injector interface; otherwise
      // a ClassCastException is thrown.
      injected = true;
      ((DownloadedTitlesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDownloadedTitlesActivity((DownloadedTitlesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
