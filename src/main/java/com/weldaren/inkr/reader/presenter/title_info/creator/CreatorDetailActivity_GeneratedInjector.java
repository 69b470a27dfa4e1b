/*
 * The activity's component implements this, and Hilt_CreatorDetailActivity calls it to fill the
 * activity's fields.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator;

public interface CreatorDetailActivity_GeneratedInjector {
  void injectCreatorDetailActivity(CreatorDetailActivity creatorDetailActivity);
}
