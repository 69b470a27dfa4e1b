/*
 * A component implements this to inject a CreatorDetailFragment's dependencies.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator;

public interface CreatorDetailFragment_GeneratedInjector {
  void injectCreatorDetailFragment(CreatorDetailFragment creatorDetailFragment);
}
