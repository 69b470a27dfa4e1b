/*
 * Declares the chainable setters for a SectionTitleMediumWithIcon_ model, each returning the
 * builder so calls can be chained. The EpoxyBuildScope annotation marks the interface as a Kotlin
 * DSL scope, which keeps nested builder lambdas from implicitly calling an outer builder.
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
public interface SectionTitleMediumWithIconBuilder {
  SectionTitleMediumWithIconBuilder id(long id);

  SectionTitleMediumWithIconBuilder id(long id1, long id2);

  SectionTitleMediumWithIconBuilder id(CharSequence key);

  SectionTitleMediumWithIconBuilder id(CharSequence key, long id);

  SectionTitleMediumWithIconBuilder id(CharSequence key, CharSequence... otherKeys);

  SectionTitleMediumWithIconBuilder id(Number... ids);

  /**
   * layout takes a layout resource id to inflate for this model.
   */
  SectionTitleMediumWithIconBuilder layout(int layoutRes);

  SectionTitleMediumWithIconBuilder title(String title);

  SectionTitleMediumWithIconBuilder onClicked(Function1<? super View, Unit> onClicked);

  /**
   * icon takes a primitive int, so it always holds a value and cannot be left null.
   */
  SectionTitleMediumWithIconBuilder icon(int icon);

  SectionTitleMediumWithIconBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types name SectionTitleMediumWithIcon_ and its ViewHolder, so a callback receives
   * the concrete model and its holder without casting.
   */
  SectionTitleMediumWithIconBuilder onBind(OnModelBoundListener<SectionTitleMediumWithIcon_, SectionTitleMediumWithIcon.ViewHolder> listener);

  SectionTitleMediumWithIconBuilder onUnbind(OnModelUnboundListener<SectionTitleMediumWithIcon_, SectionTitleMediumWithIcon.ViewHolder> listener);

  SectionTitleMediumWithIconBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SectionTitleMediumWithIcon_, SectionTitleMediumWithIcon.ViewHolder> listener);

  SectionTitleMediumWithIconBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SectionTitleMediumWithIcon_, SectionTitleMediumWithIcon.ViewHolder> listener);
}
