/*
 * Builds LibraryShortcutSectionEmbedViewModel instances by combining two values the caller passes
 * at creation time, a CoroutineScope and a SectionPayload, with eight dependencies taken from
 * javax.inject providers. The constructor and create only store the providers, and nothing is
 * resolved until get runs. Each get call asks every provider for an instance and hands all ten
 * values to newInstance. newInstance is the only place in this class that calls the view model
 * constructor. The factory implementation below forwards its create calls to get.
 */
package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.sort_option.LikedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.sort_option.ReadLaterTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.DownloadedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The suppressed warnings concern raw or unchecked generic types and access to Kotlin-internal
 * declarations; removing the annotation changes only diagnostics, not behaviour.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class LibraryShortcutSectionEmbedViewModel_Factory {
  // Providers are kept instead of instances so that each get call resolves its dependencies at
  // that moment; whether those are new or shared objects depends on how the binding is scoped, not
  // on this class.
  private final Provider<LibraryShortcutRepository> libraryShortcutRepositoryProvider;

  // The five title-repository providers share the LibraryTitlesRepository type and the same
  // GeneralRemovalParam third argument, but their first, second and fourth type arguments all
  // differ, so passing two of them in the wrong order fails to compile instead of silently wiring
  // the wrong repository.
  private final Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> libraryReadLaterTitlesRepositoryProvider;

  private final Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> librarySubscribedTitlesRepositoryProvider;

  private final Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> libraryDownloadedTitlesRepositoryProvider;

  private final Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> libraryLikedTitlesRepositoryProvider;

  private final Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> libraryDislikedTitlesRepositoryProvider;

  // The user and app-config repositories are resolved in the same get call as the library
  // repositories, last in argument order.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  // Stores the eight providers without calling them and without null checks, so a null provider
  // only shows up later, as a NullPointerException inside get.
  public LibraryShortcutSectionEmbedViewModel_Factory(
      Provider<LibraryShortcutRepository> libraryShortcutRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> libraryReadLaterTitlesRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> librarySubscribedTitlesRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> libraryDownloadedTitlesRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> libraryLikedTitlesRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> libraryDislikedTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.libraryShortcutRepositoryProvider = libraryShortcutRepositoryProvider;
    this.libraryReadLaterTitlesRepositoryProvider = libraryReadLaterTitlesRepositoryProvider;
    this.librarySubscribedTitlesRepositoryProvider = librarySubscribedTitlesRepositoryProvider;
    this.libraryDownloadedTitlesRepositoryProvider = libraryDownloadedTitlesRepositoryProvider;
    this.libraryLikedTitlesRepositoryProvider = libraryLikedTitlesRepositoryProvider;
    this.libraryDislikedTitlesRepositoryProvider = libraryDislikedTitlesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  // parentScope and sectionPayload come from the caller on every call, while the other eight
  // arguments are fetched from providers at that moment. Java evaluates arguments left to right,
  // so libraryShortcutRepositoryProvider is always queried first and appConfigRepositoryProvider
  // last.
  public LibraryShortcutSectionEmbedViewModel get(CoroutineScope parentScope,
      SectionPayload sectionPayload) {
    return newInstance(parentScope, sectionPayload, libraryShortcutRepositoryProvider.get(), libraryReadLaterTitlesRepositoryProvider.get(), librarySubscribedTitlesRepositoryProvider.get(), libraryDownloadedTitlesRepositoryProvider.get(), libraryLikedTitlesRepositoryProvider.get(), libraryDislikedTitlesRepositoryProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  // Static entry point with the same parameter order as the constructor; it does nothing but call
  // new. Any dependency added to the view model must be added here, in the constructor, in the
  // fields, in get and in newInstance together.
  public static LibraryShortcutSectionEmbedViewModel_Factory create(
      Provider<LibraryShortcutRepository> libraryShortcutRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> libraryReadLaterTitlesRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> librarySubscribedTitlesRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> libraryDownloadedTitlesRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> libraryLikedTitlesRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> libraryDislikedTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new LibraryShortcutSectionEmbedViewModel_Factory(libraryShortcutRepositoryProvider, libraryReadLaterTitlesRepositoryProvider, librarySubscribedTitlesRepositoryProvider, libraryDownloadedTitlesRepositoryProvider, libraryLikedTitlesRepositoryProvider, libraryDislikedTitlesRepositoryProvider, userRepositoryProvider, appConfigRepositoryProvider);
  }

  // Takes dependencies that are already resolved, so calling it directly bypasses the providers
  // entirely; its parameter order mirrors the view model constructor exactly, and get relies on
  // that order.
  public static LibraryShortcutSectionEmbedViewModel newInstance(CoroutineScope parentScope,
      SectionPayload sectionPayload, LibraryShortcutRepository libraryShortcutRepository,
      LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption> libraryReadLaterTitlesRepository,
      LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption> librarySubscribedTitlesRepository,
      LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption> libraryDownloadedTitlesRepository,
      LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption> libraryLikedTitlesRepository,
      LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption> libraryDislikedTitlesRepository,
      UserRepository userRepository, AppConfigRepository appConfigRepository) {
    // A new view model is built on every call; nothing here caches or reuses instances across
    // sections.
    return new LibraryShortcutSectionEmbedViewModel(parentScope, sectionPayload, libraryShortcutRepository, libraryReadLaterTitlesRepository, librarySubscribedTitlesRepository, libraryDownloadedTitlesRepository, libraryLikedTitlesRepository, libraryDislikedTitlesRepository, userRepository, appConfigRepository);
  }
}
