/*
 * Builds ComingSoonBottomBarViewModel instances from two values the caller supplies, a
 * SavedStateHandle and a flow of title-list results, plus five dependencies resolved through
 * Dagger providers. The constructor and create only store the providers. get resolves each of them
 * once per call and hands everything to newInstance, which calls the view model constructor.
 * ComingSoonBottomBarViewModel_Factory_Impl forwards its create calls to get.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar.coming_soon;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;
import com.weldaren.inkr.reader.domain.entities.SubscribeContext;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

public final class ComingSoonBottomBarViewModel_Factory {
  private final Provider<Application> applicationProvider;

  /**
   * Providers are stored unresolved so each get call pulls its values at creation time. Whether
   * view models share an instance depends on each provider's binding.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  private final Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider;

  private final Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeTitleUseCaseProvider;

  private final Provider<GetTitleContextUseCase<SubscribeContext>> getSubscribeTitleContextUseCaseProvider;

  public ComingSoonBottomBarViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ICDClient> icdClientProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeTitleUseCaseProvider,
      Provider<GetTitleContextUseCase<SubscribeContext>> getSubscribeTitleContextUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
    this.addToSubscribeTitleUseCaseProvider = addToSubscribeTitleUseCaseProvider;
    this.removeTitleUseCaseProvider = removeTitleUseCaseProvider;
    this.getSubscribeTitleContextUseCaseProvider = getSubscribeTitleContextUseCaseProvider;
  }

  /**
   * The wildcards accept a flow of any ICDResult subtype, carrying any List of IKTitle and any
   * ICDError subtype. The flow object is passed through as given and is not collected here.
   */
  public ComingSoonBottomBarViewModel get(SavedStateHandle handle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow) {
    return newInstance(handle, applicationProvider.get(), userRepositoryProvider.get(), icdClientProvider.get(), ikTitleFlow, addToSubscribeTitleUseCaseProvider.get(), removeTitleUseCaseProvider.get(), getSubscribeTitleContextUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor. It stores the same five providers and adds no behavior.
   */
  public static ComingSoonBottomBarViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ICDClient> icdClientProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeTitleUseCaseProvider,
      Provider<GetTitleContextUseCase<SubscribeContext>> getSubscribeTitleContextUseCaseProvider) {
    return new ComingSoonBottomBarViewModel_Factory(applicationProvider, userRepositoryProvider, icdClientProvider, addToSubscribeTitleUseCaseProvider, removeTitleUseCaseProvider, getSubscribeTitleContextUseCaseProvider);
  }

  /**
   * Builds directly from resolved values without any providers. The positional order must match
   * the ComingSoonBottomBarViewModel constructor, with handle first and ikTitleFlow fifth, between
   * icdClient and the add-title use case.
   */
  public static ComingSoonBottomBarViewModel newInstance(SavedStateHandle handle,
      Application application, UserRepository userRepository, ICDClient icdClient,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      AddTitleUseCase<SubscribedTitleAddingParam> addToSubscribeTitleUseCase,
      RemoveTitleUseCase<GeneralRemovalParam> removeTitleUseCase,
      GetTitleContextUseCase<SubscribeContext> getSubscribeTitleContextUseCase) {
    return new ComingSoonBottomBarViewModel(handle, application, userRepository, icdClient, ikTitleFlow, addToSubscribeTitleUseCase, removeTitleUseCase, getSubscribeTitleContextUseCase);
  }
}
