/*
 * Fills CommentActivity's fields from two providers: the base view-model factory through
 * BaseActivity_MembersInjector, and the comment view-model factory directly into viewModelFactory.
 * Each injectMembers call asks both providers for a value.
 */
package com.weldaren.inkr.reader.presenter.comment.main;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity_MembersInjector;
import com.weldaren.inkr.reader.presenter.a_base.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<BaseViewModel.BaseViewModelFactory> baseViewModelFactoryProvider;

  private final Provider<CommentFragmentViewModel.Factory> viewModelFactoryProvider;

  public CommentActivity_MembersInjector(
      Provider<BaseViewModel.BaseViewModelFactory> baseViewModelFactoryProvider,
      Provider<CommentFragmentViewModel.Factory> viewModelFactoryProvider) {
    this.baseViewModelFactoryProvider = baseViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<BaseViewModel.BaseViewModelFactory> baseViewModelFactoryProvider,
      Provider<CommentFragmentViewModel.Factory> viewModelFactoryProvider) {
    return new CommentActivity_MembersInjector(baseViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // The base class field is set before the subclass field, and each provider's get is called
    // once per injection.
    BaseActivity_MembersInjector.injectBaseViewModelFactory(instance, baseViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CommentActivity instance,
      CommentFragmentViewModel.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory must not be private to CommentActivity.
    instance.viewModelFactory = viewModelFactory;
  }
}
