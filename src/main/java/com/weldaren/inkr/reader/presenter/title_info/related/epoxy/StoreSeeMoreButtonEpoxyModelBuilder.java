/*
 * Declares the chained setters that Kotlin or Java build code uses to configure a see-more button
 * model. Each method returns the builder, so calls can be strung together inside one build block,
 * and the EpoxyBuildScope marker limits which receiver is visible in nested Kotlin blocks. The
 * methods cover the id overloads, layout, the message text, a click handler, the four lifecycle
 * listeners and span sizing.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate a chain of build methods
 *
 * @see com.weldaren.inkr.reader.presenter.title_info.related.epoxy.StoreSeeMoreButtonEpoxyModel_
 */
@EpoxyBuildScope
public interface StoreSeeMoreButtonEpoxyModelBuilder {
  StoreSeeMoreButtonEpoxyModelBuilder id(long id);

  StoreSeeMoreButtonEpoxyModelBuilder id(Number... ids);

  StoreSeeMoreButtonEpoxyModelBuilder id(long id1, long id2);

  StoreSeeMoreButtonEpoxyModelBuilder id(CharSequence key);

  StoreSeeMoreButtonEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  StoreSeeMoreButtonEpoxyModelBuilder id(CharSequence key, long id);

  StoreSeeMoreButtonEpoxyModelBuilder layout(int layoutRes);

  /**
   * Takes a CharSequence, so styled text can be passed as well as a plain String.
   */
  StoreSeeMoreButtonEpoxyModelBuilder message(CharSequence message);

  StoreSeeMoreButtonEpoxyModelBuilder onBind(
      OnModelBoundListener<StoreSeeMoreButtonEpoxyModel_, StoreSeeMoreButtonEpoxyModel.ViewHolder> listener);

  /**
   * The handler receives the clicked View, and its Unit result is ignored.
   */
  StoreSeeMoreButtonEpoxyModelBuilder onClickListener(
      Function1<? super View, Unit> onClickListener);

  StoreSeeMoreButtonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StoreSeeMoreButtonEpoxyModel_, StoreSeeMoreButtonEpoxyModel.ViewHolder> listener);

  StoreSeeMoreButtonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreSeeMoreButtonEpoxyModel_, StoreSeeMoreButtonEpoxyModel.ViewHolder> listener);

  StoreSeeMoreButtonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreSeeMoreButtonEpoxyModel_, StoreSeeMoreButtonEpoxyModel.ViewHolder> listener);

  StoreSeeMoreButtonEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
