/*
 * Builds InboxActivitiesViewModel for Dagger by holding one provider per dependency. On each get
 * call it asks every provider for its value and passes the three values to the constructor in the
 * order user, comment, app config. create simply wraps the three providers, and newInstance skips
 * providers for callers that already hold the repositories.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.activities;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxActivitiesViewModel_Factory implements Factory<InboxActivitiesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public InboxActivitiesViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public InboxActivitiesViewModel get() {
    // Providers are read on every call rather than in the constructor. Each get therefore builds a
    // new view model from whatever the providers return at that moment.
    return newInstance(userRepositoryProvider.get(), commentRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static InboxActivitiesViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new InboxActivitiesViewModel_Factory(userRepositoryProvider, commentRepositoryProvider, appConfigRepositoryProvider);
  }

  public static InboxActivitiesViewModel newInstance(UserRepository userRepository,
      CommentRepository commentRepository, AppConfigRepository appConfigRepository) {
    return new InboxActivitiesViewModel(userRepository, commentRepository, appConfigRepository);
  }
}
