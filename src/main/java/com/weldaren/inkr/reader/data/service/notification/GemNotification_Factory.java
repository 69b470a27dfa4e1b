/*
 * Supplies GemNotification objects built from the Context that its provider yields, so each get
 * call asks the provider for a context and constructs a new notification.
 */
package com.weldaren.inkr.reader.data.service.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GemNotification_Factory implements Factory<GemNotification> {
  private final Provider<Context> contextProvider;

  public GemNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GemNotification get() {
    return newInstance(contextProvider.get());
  }

  public static GemNotification_Factory create(Provider<Context> contextProvider) {
    return new GemNotification_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build the notification without going through a
   * provider.
   */
  public static GemNotification newInstance(Context context) {
    return new GemNotification(context);
  }
}
