/*
 * Contract for injecting dependencies into a ReadLaterTitlesFragment instance.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later;

public interface ReadLaterTitlesFragment_GeneratedInjector {
  void injectReadLaterTitlesFragment(ReadLaterTitlesFragment readLaterTitlesFragment);
}
