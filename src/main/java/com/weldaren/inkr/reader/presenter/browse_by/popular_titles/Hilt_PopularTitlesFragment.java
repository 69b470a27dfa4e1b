package com.weldaren.inkr.reader.presenter.browse_by.popular_titles;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.weldaren.inkr.reader.presenter.browse_by.a_base.BaseBrowseByTitlesFragment;

import o.AppCompatSpinner;
import o.CredentialSavingClient;
import o.SavePasswordResult;
import o.getConsentPendingIntent;
import o.hasResolution;
import o.onViewAttachedToWindow;
import o.setConsentPendingIntent;
import o.setPublishPermissions;

public abstract class Hilt_PopularTitlesFragment<ViewModel extends setPublishPermissions<?>>
    extends BaseBrowseByTitlesFragment implements SavePasswordResult {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile setConsentPendingIntent componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public onViewAttachedToWindow MediaBrowserCompat$ItemReceiver() {
    return super.ParcelableVolumeInfo();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection runs once per instance; the flag is never reset, so a later attach skips it.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      t_();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Context context = componentContext;
    boolean sameActivity = true;
    if (context != null) {
      // Unwrap the component context down to its activity
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      // Unwrapping stops at the first Activity; any other activity than the one first attached is
      // rejected.
      sameActivity = context == activity;
    }
    if (!sameActivity) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained."));
    }
    initializeComponentContext();
    if (!injected) {
      injected = true;
      t_();
    }
  }

  private void initializeComponentContext() {
    // Created once and reused for every later attach and getContext() call.
    if (componentContext == null) {
      componentContext = new hasResolution.IconCompatParcelizer(super.getContext(), this);
      disableGetContextFix = CredentialSavingClient.IconCompatParcelizer(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when detached and the flag read at first attach is false.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so inflated views see this fragment's wrapper.
    return LayoutInflater.from(new hasResolution.IconCompatParcelizer(inflater, this));
  }

  @Override
  public final Object t_() {
    return componentManager().t_();
  }

  private setConsentPendingIntent componentManager() {
    // Double-checked locking: the volatile read skips the lock once set, and the second null check
    // under the lock prevents two instances.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new setConsentPendingIntent(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public AppCompatSpinner.RemoteActionCompatParcelizer getDefaultViewModelProviderFactory() {
    AppCompatSpinner.RemoteActionCompatParcelizer defaultFactory = super.getDefaultViewModelProviderFactory();
    // Builds the factory from this fragment, its arguments and the default factory.
    return androidx.activity.ktx.R.RemoteActionCompatParcelizer(this, getConsentPendingIntent.write.class).IconCompatParcelizer().write(this, getArguments(), defaultFactory);
  }
}
