/*
 * Declares the one method Hilt calls to fill DislikedTitlesFragment's injected members.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked;

public interface DislikedTitlesFragment_GeneratedInjector {
  void injectDislikedTitlesFragment(DislikedTitlesFragment dislikedTitlesFragment);
}
