package com.weldaren.inkr.reader.presenter.title_info.all_info.read_more.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.utils.OnSingleClickListener;

/**
 * A builder interface for {@link com.airbnb.epoxy.EpoxyModel}s of type {@link ReadMoreEpoxyModel_}.
 */
@EpoxyBuildScope
public interface ReadMoreEpoxyModelBuilder {

  /**
   * Only whether this listener is null takes part in equality. Replacing one non-null listener
   * with another is therefore not seen as a model change.
   */
  ReadMoreEpoxyModelBuilder onButtonClickListener(OnSingleClickListener onButtonClickListener);

  /**
   * Takes part in equals and hashCode, so changing it makes the controller treat the row as
   * changed and rebind it.
   */
  ReadMoreEpoxyModelBuilder isLoading(boolean isLoading);

  /**
   * Add an optional id to the model.
   */
  ReadMoreEpoxyModelBuilder id(long id);

  /**
   * Add an optional id to the model.
   */
  ReadMoreEpoxyModelBuilder id(Number... ids);

  /**
   * Add an optional id to the model, made of two parts.
   */
  ReadMoreEpoxyModelBuilder id(long id1, long id2);

  /**
   * Add an optional id to the model.
   */
  ReadMoreEpoxyModelBuilder id(CharSequence key);

  /**
   * Add an optional id to the model.
   */
  ReadMoreEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Add an optional id to the model, made of a key and a number.
   */
  ReadMoreEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * The layout resource used for this model.
   */
  ReadMoreEpoxyModelBuilder layout(int layoutRes);

  /**
   * Lets this row cover a different number of grid spans than the layout's default.
   */
  ReadMoreEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set a ModelBoundListener that will be called when bound to a view.
   */
  ReadMoreEpoxyModelBuilder onBind(
      OnModelBoundListener<ReadMoreEpoxyModel_, ReadMoreEpoxyModel.ViewHolder> listener);

  /**
   * Set a ModelUnBoundListener that will be called when unbound from a view.
   */
  ReadMoreEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ReadMoreEpoxyModel_, ReadMoreEpoxyModel.ViewHolder> listener);

  /**
   * Set a ModelVisibilityChangedListener that will be called when the view visibility changes.
   */
  ReadMoreEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReadMoreEpoxyModel_, ReadMoreEpoxyModel.ViewHolder> listener);

  /**
   * Set a ModelVisibilityStateChangedListener that will be called when the view visibility state
   * changes.
   */
  ReadMoreEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReadMoreEpoxyModel_, ReadMoreEpoxyModel.ViewHolder> listener);
}
