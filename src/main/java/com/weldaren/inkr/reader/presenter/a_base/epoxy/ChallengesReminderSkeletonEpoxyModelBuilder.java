package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ChallengesReminderSkeletonEpoxyModelBuilder {
  ChallengesReminderSkeletonEpoxyModelBuilder id(long id);

  ChallengesReminderSkeletonEpoxyModelBuilder id(Number... ids);

  ChallengesReminderSkeletonEpoxyModelBuilder id(long id1, long id2);

  ChallengesReminderSkeletonEpoxyModelBuilder id(CharSequence key);

  ChallengesReminderSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ChallengesReminderSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  ChallengesReminderSkeletonEpoxyModelBuilder layout(int layoutRes);

  ChallengesReminderSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ChallengesReminderSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<ChallengesReminderSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  ChallengesReminderSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<ChallengesReminderSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  ChallengesReminderSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChallengesReminderSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  ChallengesReminderSkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChallengesReminderSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);
}
