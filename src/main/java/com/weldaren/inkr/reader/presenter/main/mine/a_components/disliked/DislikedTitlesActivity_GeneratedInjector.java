/*
 * Declares the one method Hilt calls to fill DislikedTitlesActivity's injected members.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked;

public interface DislikedTitlesActivity_GeneratedInjector {
  void injectDislikedTitlesActivity(DislikedTitlesActivity dislikedTitlesActivity);
}
