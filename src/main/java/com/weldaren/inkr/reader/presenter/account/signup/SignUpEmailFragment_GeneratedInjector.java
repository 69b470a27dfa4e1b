/*
 * Contract a Dagger component implements to inject dependencies into a SignUpEmailFragment.
 */
package com.weldaren.inkr.reader.presenter.account.signup;

public interface SignUpEmailFragment_GeneratedInjector {
  void injectSignUpEmailFragment(SignUpEmailFragment unused);
}
