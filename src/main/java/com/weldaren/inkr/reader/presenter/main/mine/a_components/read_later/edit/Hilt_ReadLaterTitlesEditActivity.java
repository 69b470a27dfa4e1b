/*
 * Base edit activity that injects ReadLaterTitlesEditActivity at most once per instance, when the
 * activity's context first becomes available. The constructor registers a listener that calls
 * inject(). inject() checks and sets the injected flag, obtains the component from this instance,
 * and passes the activity to ReadLaterTitlesEditActivity_GeneratedInjector.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryGridTitlesEditFragment;
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReadLaterTitlesEditActivity<FragmentType extends LibraryGridTitlesEditFragment<?, ?>> extends LibraryTitlesEditActivity<FragmentType> {
  private boolean injected = false;

  Hilt_ReadLaterTitlesEditActivity() {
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
      // Setting the flag before injecting means a failed injection is not retried by later calls.
      injected = true;
      ((ReadLaterTitlesEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReadLaterTitlesEditActivity(UnsafeCasts.<ReadLaterTitlesEditActivity>unsafeCast(this));
    }
  }
}
