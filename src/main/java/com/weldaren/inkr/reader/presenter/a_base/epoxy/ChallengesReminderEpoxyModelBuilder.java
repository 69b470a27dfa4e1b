/*
 * Declares the chainable setters for the challenges-reminder model, each returning the builder so
 * calls can be chained. Callback parameters are typed to ChallengesReminderEpoxyModel_ and its
 * ViewHolder, so listeners receive the concrete model and holder.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ChallengesReminderEpoxyModelBuilder {
  /**
   * Six id overloads accept numbers, text keys or mixes of the two for the model's identity.
   */
  ChallengesReminderEpoxyModelBuilder id(long id);

  ChallengesReminderEpoxyModelBuilder id(long id1, long id2);

  ChallengesReminderEpoxyModelBuilder id(CharSequence key);

  ChallengesReminderEpoxyModelBuilder id(CharSequence key, long id);

  ChallengesReminderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ChallengesReminderEpoxyModelBuilder id(Number... ids);

  ChallengesReminderEpoxyModelBuilder layout(int layoutRes);

  /**
   * Each of the four lifecycle listener types receives this model together with its holder.
   */
  ChallengesReminderEpoxyModelBuilder onBind(
      OnModelBoundListener<ChallengesReminderEpoxyModel_, ChallengesReminderEpoxyModel.ViewHolder> listener
  );

  ChallengesReminderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ChallengesReminderEpoxyModel_, ChallengesReminderEpoxyModel.ViewHolder> listener
  );

  ChallengesReminderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChallengesReminderEpoxyModel_, ChallengesReminderEpoxyModel.ViewHolder> listener
  );

  ChallengesReminderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChallengesReminderEpoxyModel_, ChallengesReminderEpoxyModel.ViewHolder> listener
  );

  /**
   * Text fields and a click function taking the clicked View; the function returns Unit.
   */
  ChallengesReminderEpoxyModelBuilder title(String title);

  ChallengesReminderEpoxyModelBuilder subtitle(String subtitle);

  ChallengesReminderEpoxyModelBuilder onClickListener(Function1<? super View, Unit> onClickListener);

  /**
   * Lets a grid-style layout ask this model how many spans it should occupy.
   */
  ChallengesReminderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
