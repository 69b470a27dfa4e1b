/*
 * Contract for injecting dependencies into a ReadLaterTitlesEditFragment instance.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.edit;

public interface ReadLaterTitlesEditFragment_GeneratedInjector {
  void injectReadLaterTitlesEditFragment(ReadLaterTitlesEditFragment readLaterTitlesEditFragment);
}
