/*
 * Declares the hook that injects dependencies into an INKRFirebaseMessagingService instance handed
 * to it.
 */
package com.weldaren.inkr.reader.data.service.notification;

public interface INKRFirebaseMessagingService_GeneratedInjector {
  void injectINKRFirebaseMessagingService(INKRFirebaseMessagingService service);
}
