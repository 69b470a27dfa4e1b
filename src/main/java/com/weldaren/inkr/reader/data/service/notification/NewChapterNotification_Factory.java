/*
 * Supplies NewChapterNotification objects built from a Context and an ICDClient. Each get call
 * resolves the context provider and then the client provider before calling the constructor with
 * them in that order.
 */
package com.weldaren.inkr.reader.data.service.notification;

import android.content.Context;

import com.weldaren.inkr.reader.data.icd.ICDClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewChapterNotification_Factory implements Factory<NewChapterNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<ICDClient> icdClientProvider;

  public NewChapterNotification_Factory(Provider<Context> contextProvider,
      Provider<ICDClient> icdClientProvider) {
    this.contextProvider = contextProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public NewChapterNotification get() {
    return newInstance(contextProvider.get(), icdClientProvider.get());
  }

  public static NewChapterNotification_Factory create(Provider<Context> contextProvider,
      Provider<ICDClient> icdClientProvider) {
    return new NewChapterNotification_Factory(contextProvider, icdClientProvider);
  }

  /**
   * Builds the notification straight from values the caller already holds, skipping the providers.
   */
  public static NewChapterNotification newInstance(Context context, ICDClient icdClient) {
    return new NewChapterNotification(context, icdClient);
  }
}
