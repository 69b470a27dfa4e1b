/*
 * Fills the injectable fields of a CommentDetailActivity. injectMembers first sets the base
 * ViewModel factory through BaseActivity_MembersInjector, then sets the
 * CommentDetailFragmentViewModel.Factory through injectViewModelFactory. Each provider is read
 * once per injection call.
 */
package com.weldaren.inkr.reader.presenter.comment.detail;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity_MembersInjector;
import com.weldaren.inkr.reader.presenter.a_base.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailActivity_MembersInjector implements MembersInjector<CommentDetailActivity> {
  private final Provider<BaseViewModel.BaseViewModelFactory> baseViewModelFactoryProvider;

  private final Provider<CommentDetailFragmentViewModel.Factory> viewModelFactoryProvider;

  public CommentDetailActivity_MembersInjector(
      Provider<BaseViewModel.BaseViewModelFactory> baseViewModelFactoryProvider,
      Provider<CommentDetailFragmentViewModel.Factory> viewModelFactoryProvider) {
    this.baseViewModelFactoryProvider = baseViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommentDetailActivity> create(
      Provider<BaseViewModel.BaseViewModelFactory> baseViewModelFactoryProvider,
      Provider<CommentDetailFragmentViewModel.Factory> viewModelFactoryProvider) {
    return new CommentDetailActivity_MembersInjector(baseViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommentDetailActivity instance) {
    // BaseActivity's field is set by its own members injector before the subclass field is set.
    BaseActivity_MembersInjector.injectBaseViewModelFactory(instance, baseViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must not be private and must be visible in this
   * package. The method is static, so it can be called without an injector instance.
   */
  public static void injectViewModelFactory(CommentDetailActivity instance,
      CommentDetailFragmentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
