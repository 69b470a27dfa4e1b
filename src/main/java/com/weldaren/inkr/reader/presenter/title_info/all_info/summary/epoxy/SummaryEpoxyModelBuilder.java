package com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy.SummaryEpoxyModel}.
 */
@EpoxyBuildScope
public interface SummaryEpoxyModelBuilder {

  /**
   * The layout for the SummaryEpoxyModel
   *
   * @param layoutRes R.layout for this model
   */
  SummaryEpoxyModelBuilder layout(int layoutRes);

  /**
   * Set an id to make this unique in a collection of models.
   *
   * @param key An string key to make the ID unique.
   * @param value A value for the ID which will be unique among similarly keyed IDs in the
   * collection
   */
  SummaryEpoxyModelBuilder id(CharSequence key, long value);

  /**
   * Add this model as an ID in the specified order
   */
  SummaryEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeysAndValue
      );

  /**
   * Set an id to make this unique in a collection of models.
   *
   * @param key An string key to make the ID unique.
   */
  SummaryEpoxyModelBuilder id(CharSequence key);

  /**
   * Set an id to make this unique in a collection of models.
   */
  SummaryEpoxyModelBuilder id(long id);

  /**
   * Set an id to make this unique in a collection of models.
   *
   * @param id1 The most significant 64 bits of a 128 bit id.
   * @param id2 The least significant 64 bits of a 128 bit id.
   */
  SummaryEpoxyModelBuilder id(long id1, long id2);

  /**
   * Add this model as an ID in the specified order
   */
  SummaryEpoxyModelBuilder id(Number... ids);

  /**
   * Set a listener to be called when the model is bound to a view. The listener takes this model
   * and the view that was bound as parameters.
   */
  SummaryEpoxyModelBuilder onBind(
      OnModelBoundListener<SummaryEpoxyModel_, SummaryEpoxyModel.ViewHolder> listener);

  /**
   * Set a listener to be called when the model is unbound from a view. The listener takes this
   * model and the view that was bound as parameters.
   */
  SummaryEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SummaryEpoxyModel_, SummaryEpoxyModel.ViewHolder> listener);

  /**
   * Set a listener to be called when the model becomes visible on the screen. The listener takes
   * this model and the view that was bound as parameters.
   */
  SummaryEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SummaryEpoxyModel_, SummaryEpoxyModel.ViewHolder> listener);

  /**
   * Set a listener to be called as the model scrolls on screen. The listener takes this model,
   * the view that was bound, and the % of the model's height which is visible as parameters.
   *
   * <p>Note: the listener might be called when the model is on the screen very briefly while it
   * scrolls off. To know when the model becomes visible, prefer {@link
   * #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}.
   */
  SummaryEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SummaryEpoxyModel_, SummaryEpoxyModel.ViewHolder> listener);

  /**
   * Set a span size callback that will return a span for this view.
   */
  SummaryEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Text shown by the summary row. It takes part in equals and hashCode, so a different value
   * makes the list treat the row as changed and rebind it. After reset it is null.
   */
  SummaryEpoxyModelBuilder text(String text);

  /**
   * Color is taken as a String and is not parsed by this builder. Like text, it counts toward
   * equality and is cleared to null by reset.
   */
  SummaryEpoxyModelBuilder color(String color);
}
