/*
 * Adds Hilt field injection to BookCoverTitleBrowserActivity on top of BaseTitleBrowserActivity.
 * The constructor registers a context-available listener. When the context arrives, the listener
 * calls inject, which casts the activity to its component holder and asks that component to inject
 * the activity. The injected flag lets inject do its work at most once per activity.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.title_browser.base.BaseTitleBrowserActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BookCoverTitleBrowserActivity extends BaseTitleBrowserActivity {
  private boolean injected = false;

  Hilt_BookCoverTitleBrowserActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Deferring injection to this callback means fields are filled during the activity's onCreate
    // dispatch rather than in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so any later call returns early even if injection itself
    // throws.
    injected = true;
    ((BookCoverTitleBrowserActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBookCoverTitleBrowserActivity((BookCoverTitleBrowserActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
