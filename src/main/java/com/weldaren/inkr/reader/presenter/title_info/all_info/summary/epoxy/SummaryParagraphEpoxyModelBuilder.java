package com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy.SummaryParagraphEpoxyModel}.
 */
@EpoxyBuildScope
public interface SummaryParagraphEpoxyModelBuilder {

  /**
   * The layout for the SummaryParagraphEpoxyModel
   *
   * @param layoutRes R.layout for this model
   */
  SummaryParagraphEpoxyModelBuilder layout(int layoutRes);

  /**
   * Set an id to make this unique in a collection of models.
   *
   * @param key An string key to make the ID unique.
   * @param value A value for the ID which will be unique among similarly keyed IDs in the
   * collection
   */
  SummaryParagraphEpoxyModelBuilder id(CharSequence key, long value);

  /**
   * Add this model as an ID in the specified order
   */
  SummaryParagraphEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeysAndValue
      );

  /**
   * Set an id to make this unique in a collection of models.
   *
   * @param key An string key to make the ID unique.
   */
  SummaryParagraphEpoxyModelBuilder id(CharSequence key);

  /**
   * Set an id to make this unique in a collection of models.
   */
  SummaryParagraphEpoxyModelBuilder id(long id);

  /**
   * Set an id to make this unique in a collection of models.
   *
   * @param id1 The most significant 64 bits of a 128 bit id.
   * @param id2 The least significant 64 bits of a 128 bit id.
   */
  SummaryParagraphEpoxyModelBuilder id(long id1, long id2);

  /**
   * Add this model as an ID in the specified order
   */
  SummaryParagraphEpoxyModelBuilder id(Number... ids);

  /**
   * Set a listener to be called when the model is bound to a view. The listener takes this model
   * and the view that was bound as parameters.
   */
  SummaryParagraphEpoxyModelBuilder onBind(
      OnModelBoundListener<SummaryParagraphEpoxyModel_, SummaryParagraphEpoxyModel.ViewHolder> listener);

  /**
   * Set a listener to be called when the model is unbound from a view. The listener takes this
   * model and the view that was bound as parameters.
   */
  SummaryParagraphEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SummaryParagraphEpoxyModel_, SummaryParagraphEpoxyModel.ViewHolder> listener);

  /**
   * Set a listener to be called when the model becomes visible on the screen. The listener takes
   * this model and the view that was bound as parameters.
   */
  SummaryParagraphEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SummaryParagraphEpoxyModel_, SummaryParagraphEpoxyModel.ViewHolder> listener);

  /**
   * Set a listener to be called as the model scrolls on screen. The listener takes this model,
   * the view that was bound, and the % of the model's height which is visible as parameters.
   *
   * <p>Note: the listener might be called when the model is on the screen very briefly while it
   * scrolls off. To know when the model becomes visible, prefer {@link
   * #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}.
   */
  SummaryParagraphEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SummaryParagraphEpoxyModel_, SummaryParagraphEpoxyModel.ViewHolder> listener);

  /**
   * Set a span size callback that will return a span for this view.
   */
  SummaryParagraphEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Summary text for the paragraph row. Like every setter on this builder, it changes model state,
   * so call it before the model is added to a controller.
   */
  SummaryParagraphEpoxyModelBuilder summary(String summary);

  /**
   * Color is given as a String and is not parsed by this builder.
   */
  SummaryParagraphEpoxyModelBuilder color(String color);

  /**
   * Label for the row's action. It is a separate value from summary and may differ from it.
   */
  SummaryParagraphEpoxyModelBuilder actionText(String actionText);

  /**
   * Flag stored on the model. Changing it alters the model's state, so the row counts as changed
   * and is rebound.
   */
  SummaryParagraphEpoxyModelBuilder shouldExpand(boolean shouldExpand);

  /**
   * Second expand flag, set independently of shouldExpand. Both values are kept as given.
   */
  SummaryParagraphEpoxyModelBuilder lateExpand(boolean lateExpand);

  /**
   * This form receives the model, its holder, the clicked view and the position.
   */
  SummaryParagraphEpoxyModelBuilder onExpandEndListener(
      final OnModelClickListener<SummaryParagraphEpoxyModel_, SummaryParagraphEpoxyModel.ViewHolder> onExpandEndListener);

  /**
   * Same callback as the overload above, but this form receives only the clicked view. The two
   * overloads set one callback, so the later call wins.
   */
  SummaryParagraphEpoxyModelBuilder onExpandEndListener(View.OnClickListener onExpandEndListener);
}
