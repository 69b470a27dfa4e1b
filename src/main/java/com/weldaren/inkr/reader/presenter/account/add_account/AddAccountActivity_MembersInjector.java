/*
 * Fills the injectable fields of an AddAccountActivity from two providers stored at construction.
 * injectMembers first passes the base view-model factory to the base activity's injector, then
 * sets the Google sign-in client, so the inherited field is set before the subclass's own field.
 */
package com.weldaren.inkr.reader.presenter.account.add_account;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity_MembersInjector;
import com.weldaren.inkr.reader.presenter.a_base.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAccountActivity_MembersInjector implements MembersInjector<AddAccountActivity> {
  private final Provider<BaseViewModel.BaseViewModelFactory> baseViewModelFactoryProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  public AddAccountActivity_MembersInjector(
      Provider<BaseViewModel.BaseViewModelFactory> baseViewModelFactoryProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    this.baseViewModelFactoryProvider = baseViewModelFactoryProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
  }

  public static MembersInjector<AddAccountActivity> create(
      Provider<BaseViewModel.BaseViewModelFactory> baseViewModelFactoryProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    return new AddAccountActivity_MembersInjector(baseViewModelFactoryProvider, googleSignInClientProvider);
  }

  @Override
  public void injectMembers(AddAccountActivity instance) {
    // Each injection calls get() on both providers again; whether the same or a new object comes
    // back depends on how each provider was bound.
    BaseActivity_MembersInjector.injectBaseViewModelFactory(instance, baseViewModelFactoryProvider.get());
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
  }

  public static void injectGoogleSignInClient(AddAccountActivity instance,
      GoogleSignInClient googleSignInClient) {
    // Assigns the field directly, so the field must be visible from this package rather than
    // private.
    instance.googleSignInClient = googleSignInClient;
  }
}
