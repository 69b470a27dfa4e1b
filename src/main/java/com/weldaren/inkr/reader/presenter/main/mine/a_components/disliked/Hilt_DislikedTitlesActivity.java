/*
 * Base class for the disliked-titles activity that runs Hilt member injection once, as soon as a
 * context is available. The constructor registers a context listener, and the listener calls
 * inject. inject casts this activity to a component holder, takes its component as the
 * DislikedTitlesActivity injector, and passes this object to it as a DislikedTitlesActivity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked;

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

public abstract class Hilt_DislikedTitlesActivity<FragmentType extends LibraryGridTitlesFragment<?, ?, ?>, EditActivityClass extends LibraryTitlesEditActivity<?>, SearchActivityClass extends SearchActivity<?, ?, ?>, SyncedTitleModel extends LibrarySyncedModel, DataType extends LibraryDataModel> extends LibraryTitlesActivity<FragmentType, EditActivityClass, SearchActivityClass, SyncedTitleModel, DataType> {
  /**
   * Ensures members are filled only on the first call to inject, however many times it is called.
   */
  private boolean injected = false;

  Hilt_DislikedTitlesActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so that the listener already exists when the activity receives
    // its context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DislikedTitlesActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call does nothing. The casts below throw
      // ClassCastException unless this object really is a DislikedTitlesActivity whose component
      // implements the injector interface.
      injected = true;
      ((DislikedTitlesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectDislikedTitlesActivity(UnsafeCasts.<DislikedTitlesActivity>unsafeCast(this));
    }
  }
}
