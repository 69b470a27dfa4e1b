/*
 * Declares the one method Hilt calls to fill DislikedTitlesEditActivity's injected members.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.edit;

public interface DislikedTitlesEditActivity_GeneratedInjector {
  void injectDislikedTitlesEditActivity(DislikedTitlesEditActivity dislikedTitlesEditActivity);
}
