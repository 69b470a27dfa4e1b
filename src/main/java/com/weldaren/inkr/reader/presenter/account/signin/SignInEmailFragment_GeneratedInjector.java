/*
 * Contract a Dagger component implements to inject dependencies into a SignInEmailFragment.
 */
package com.weldaren.inkr.reader.presenter.account.signin;

public interface SignInEmailFragment_GeneratedInjector {
  void injectSignInEmailFragment(SignInEmailFragment unused);
}
