/*
 * Declares the one method a component implements to inject dependencies into a
 * VerifyEmailFragment.
 */
package com.weldaren.inkr.reader.presenter.account.verify;

public interface VerifyEmailFragment_GeneratedInjector {
    void injectVerifyEmailFragment(VerifyEmailFragment verifyEmailFragment);
}
