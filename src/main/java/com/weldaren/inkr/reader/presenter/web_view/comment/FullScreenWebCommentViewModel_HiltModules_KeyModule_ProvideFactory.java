/*
 * Supplies KeyModule's marker boolean to the graph through one shared factory instance that is
 * created lazily.
 */
package com.weldaren.inkr.reader.presenter.web_view.comment;

import dagger.internal.Factory;

public final class FullScreenWebCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide, so get and direct callers return the same value.
    return provide();
  }

  public static FullScreenWebCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FullScreenWebCommentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises this nested class on the first create call, and class
   * initialisation ensures exactly one INSTANCE across threads.
   */
  private static final class InstanceHolder {
    private static final FullScreenWebCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullScreenWebCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
