/*
 * Declares the chainable builder contract for the announcement skeleton model, with each method
 * returning the builder so calls can be strung together. Listener methods are typed to the
 * generated AnnouncementSkeletonEpoxyModel_ and the shared BaseSkeletonEpoxyModel.ViewHolder, and
 * the EpoxyBuildScope annotation marks it for Epoxy's builder DSL.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.announcement_card.epoxy;

/** A builder interface to generate Epoxy models from {@link AnnouncementSkeletonEpoxyModel}. */
@com.airbnb.epoxy.EpoxyBuildScope
public interface AnnouncementSkeletonEpoxyModelBuilder {
  /**
   * Callbacks get the concrete generated model and holder types, so no casting is needed inside
   * them.
   */
  AnnouncementSkeletonEpoxyModelBuilder onBind(
      com.airbnb.epoxy.OnModelBoundListener<AnnouncementSkeletonEpoxyModel_, com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel.ViewHolder>
      listener
  );

  AnnouncementSkeletonEpoxyModelBuilder onUnbind(
      com.airbnb.epoxy.OnModelUnboundListener<AnnouncementSkeletonEpoxyModel_, com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel.ViewHolder>
      listener
  );

  AnnouncementSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      com.airbnb.epoxy.OnModelVisibilityStateChangedListener<AnnouncementSkeletonEpoxyModel_, com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel.ViewHolder>
      listener
  );

  AnnouncementSkeletonEpoxyModelBuilder onVisibilityChanged(
      com.airbnb.epoxy.OnModelVisibilityChangedListener<AnnouncementSkeletonEpoxyModel_, com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel.ViewHolder>
      listener
  );

  /**
   * Overloads offer several ways to form a stable model id, such as a string key paired with a
   * number.
   */
  AnnouncementSkeletonEpoxyModelBuilder id(long id);

  AnnouncementSkeletonEpoxyModelBuilder id(long id1, long id2);

  AnnouncementSkeletonEpoxyModelBuilder id(CharSequence key);

  AnnouncementSkeletonEpoxyModelBuilder id(CharSequence key1, long id1);

  AnnouncementSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AnnouncementSkeletonEpoxyModelBuilder id(Number... ids);

  /**
   * Takes an Android layout resource id for the model's view.
   */
  AnnouncementSkeletonEpoxyModelBuilder layout(int layoutRes);

  /**
   * Lets the model report its own span count when placed in a grid.
   */
  AnnouncementSkeletonEpoxyModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
