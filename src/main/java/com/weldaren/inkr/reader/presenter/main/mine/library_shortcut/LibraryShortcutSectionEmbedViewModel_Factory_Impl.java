/*
 * Adapts the provider-backed factory to the LibraryShortcutSectionEmbedViewModel.Factory
 * interface: create forwards the scope and payload to the delegate's get. The two static methods
 * wrap one such adapter in an InstanceFactory, so the same adapter object is returned on every
 * lookup.
 */
package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class LibraryShortcutSectionEmbedViewModel_Factory_Impl implements LibraryShortcutSectionEmbedViewModel.Factory {
  private final LibraryShortcutSectionEmbedViewModel_Factory delegateFactory;

  LibraryShortcutSectionEmbedViewModel_Factory_Impl(LibraryShortcutSectionEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LibraryShortcutSectionEmbedViewModel create(CoroutineScope parentScope,
      SectionPayload sectionPayload) {
    return delegateFactory.get(parentScope, sectionPayload);
  }

  // Both static methods build the same wrapper; they differ only in whether they return the
  // javax.inject or the dagger.internal Provider type.
  public static Provider<LibraryShortcutSectionEmbedViewModel.Factory> create(
      LibraryShortcutSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LibraryShortcutSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LibraryShortcutSectionEmbedViewModel.Factory> createFactoryProvider(
      LibraryShortcutSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LibraryShortcutSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
