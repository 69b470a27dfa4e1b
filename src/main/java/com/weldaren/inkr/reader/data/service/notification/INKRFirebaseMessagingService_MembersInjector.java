/*
 * Fills four fields of an existing INKRFirebaseMessagingService instead of passing values to its
 * constructor. injectMembers takes one value from each provider and writes it through a static
 * setter that assigns the field directly, so those fields cannot be private. The values are
 * written in a fixed order: new chapter, recommendation, gem, then the push token dispatcher. The
 * static setters can also be called on their own to set a single field.
 */
package com.weldaren.inkr.reader.data.service.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class INKRFirebaseMessagingService_MembersInjector implements MembersInjector<INKRFirebaseMessagingService> {
  private final Provider<NewChapterNotification> inkrNewChapterNotificationProvider;

  /**
   * Supplies a RecSysNotification, which is written into the service's inkrRecSysMessagePayload
   * field.
   */
  private final Provider<RecSysNotification> inkrRecSysMessagePayloadProvider;

  private final Provider<GemNotification> inkrGemNotificationProvider;

  private final Provider<PushTokenRefreshDispatcher> pushTokenRefreshDispatcherProvider;

  public INKRFirebaseMessagingService_MembersInjector(
      Provider<NewChapterNotification> inkrNewChapterNotificationProvider,
      Provider<RecSysNotification> inkrRecSysMessagePayloadProvider,
      Provider<GemNotification> inkrGemNotificationProvider,
      Provider<PushTokenRefreshDispatcher> pushTokenRefreshDispatcherProvider) {
    this.inkrNewChapterNotificationProvider = inkrNewChapterNotificationProvider;
    this.inkrRecSysMessagePayloadProvider = inkrRecSysMessagePayloadProvider;
    this.inkrGemNotificationProvider = inkrGemNotificationProvider;
    this.pushTokenRefreshDispatcherProvider = pushTokenRefreshDispatcherProvider;
  }

  public static MembersInjector<INKRFirebaseMessagingService> create(
      Provider<NewChapterNotification> inkrNewChapterNotificationProvider,
      Provider<RecSysNotification> inkrRecSysMessagePayloadProvider,
      Provider<GemNotification> inkrGemNotificationProvider,
      Provider<PushTokenRefreshDispatcher> pushTokenRefreshDispatcherProvider) {
    return new INKRFirebaseMessagingService_MembersInjector(inkrNewChapterNotificationProvider, inkrRecSysMessagePayloadProvider, inkrGemNotificationProvider, pushTokenRefreshDispatcherProvider);
  }

  /**
   * Providers are resolved at injection time, one after another. If one throws, fields already
   * written stay set and the later fields keep their previous values.
   */
  @Override
  public void injectMembers(INKRFirebaseMessagingService instance) {
    injectInkrNewChapterNotification(instance, inkrNewChapterNotificationProvider.get());
    injectInkrRecSysMessagePayload(instance, inkrRecSysMessagePayloadProvider.get());
    injectInkrGemNotification(instance, inkrGemNotificationProvider.get());
    injectPushTokenRefreshDispatcher(instance, pushTokenRefreshDispatcherProvider.get());
  }

  public static void injectInkrNewChapterNotification(INKRFirebaseMessagingService instance,
      NewChapterNotification inkrNewChapterNotification) {
    instance.inkrNewChapterNotification = inkrNewChapterNotification;
  }

  public static void injectInkrRecSysMessagePayload(INKRFirebaseMessagingService instance,
      RecSysNotification inkrRecSysMessagePayload) {
    instance.inkrRecSysMessagePayload = inkrRecSysMessagePayload;
  }

  public static void injectInkrGemNotification(INKRFirebaseMessagingService instance,
      GemNotification inkrGemNotification) {
    instance.inkrGemNotification = inkrGemNotification;
  }

  public static void injectPushTokenRefreshDispatcher(INKRFirebaseMessagingService instance,
      PushTokenRefreshDispatcher pushTokenRefreshDispatcher) {
    instance.pushTokenRefreshDispatcher = pushTokenRefreshDispatcher;
  }
}
