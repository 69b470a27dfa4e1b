/*
 * Supplies PushTokenRefreshDispatcher objects built from a PushService and a UserRepository. Each
 * get call resolves both providers, the push service first, and passes their values to the
 * constructor in the same order. create and newInstance give other wiring code a way to get the
 * factory, or a dispatcher, without calling the constructors directly.
 */
package com.weldaren.inkr.reader.data.service.notification;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.service.push.PushService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushTokenRefreshDispatcher_Factory implements Factory<PushTokenRefreshDispatcher> {
  private final Provider<PushService> pushServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PushTokenRefreshDispatcher_Factory(Provider<PushService> pushServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.pushServiceProvider = pushServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PushTokenRefreshDispatcher get() {
    // Nothing is cached here, so each call constructs a new dispatcher from whatever the two
    // providers return at that moment.
    return newInstance(pushServiceProvider.get(), userRepositoryProvider.get());
  }

  public static PushTokenRefreshDispatcher_Factory create(Provider<PushService> pushServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PushTokenRefreshDispatcher_Factory(pushServiceProvider, userRepositoryProvider);
  }

  public static PushTokenRefreshDispatcher newInstance(PushService pushService,
      UserRepository userRepository) {
    return new PushTokenRefreshDispatcher(pushService, userRepository);
  }
}
