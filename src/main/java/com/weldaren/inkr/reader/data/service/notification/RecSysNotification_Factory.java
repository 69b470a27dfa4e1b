/*
 * Supplies RecSysNotification objects built from the Context its provider yields. Each get call
 * asks the provider again and returns a new notification.
 */
package com.weldaren.inkr.reader.data.service.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecSysNotification_Factory implements Factory<RecSysNotification> {
  private final Provider<Context> contextProvider;

  public RecSysNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecSysNotification get() {
    return newInstance(contextProvider.get());
  }

  public static RecSysNotification_Factory create(Provider<Context> contextProvider) {
    return new RecSysNotification_Factory(contextProvider);
  }

  /**
   * Builds the notification directly from a given Context, without going through a provider.
   */
  public static RecSysNotification newInstance(Context context) {
    return new RecSysNotification(context);
  }
}
