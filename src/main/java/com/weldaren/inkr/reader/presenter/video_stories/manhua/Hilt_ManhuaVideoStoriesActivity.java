/*
 * Runs Hilt field injection for a ManhuaVideoStoriesActivity. The constructor registers a
 * context-available listener, and that listener calls inject(). The injected flag makes sure
 * injection happens only once. The component held by the activity does the actual field filling.
 */
package com.weldaren.inkr.reader.presenter.video_stories.manhua;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.video_stories.VideoStoriesActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ManhuaVideoStoriesActivity extends VideoStoriesActivity {
  /**
   * Starts false and is set once, so repeated calls to inject() do nothing after the first.
   */
  private boolean injected = false;

  Hilt_ManhuaVideoStoriesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so that injection runs when ComponentActivity dispatches
    // context availability during onCreate.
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
      // Set before the injector call, so any reentrant call to inject() returns at once.
      injected = true;
      ((ManhuaVideoStoriesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectManhuaVideoStoriesActivity((ManhuaVideoStoriesActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
