/*
 * Declares the one method Hilt calls to fill DislikedTitlesEditFragment's injected members.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.edit;

public interface DislikedTitlesEditFragment_GeneratedInjector {
  void injectDislikedTitlesEditFragment(DislikedTitlesEditFragment dislikedTitlesEditFragment);
}
