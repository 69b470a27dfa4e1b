package com.weldaren.inkr.reader.presenter.inbox.suggest.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent builder interface for setting properties of {@link SuggestItemHeaderEpoxyModel_}.
 */
@EpoxyBuildScope
public interface SuggestItemHeaderEpoxyModelBuilder {
  /**
   * Each id overload sets the key used to tell this model apart from the others in the same list.
   */
  SuggestItemHeaderEpoxyModelBuilder id(long id);

  SuggestItemHeaderEpoxyModelBuilder id(long id, long otherId);

  SuggestItemHeaderEpoxyModelBuilder id(CharSequence key);

  SuggestItemHeaderEpoxyModelBuilder id(CharSequence key, long id);

  SuggestItemHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * All the numbers given are combined into one id.
   */
  SuggestItemHeaderEpoxyModelBuilder id(Number... ids);

  /**
   * Every setter returns the builder, so calls can be chained.
   */
  SuggestItemHeaderEpoxyModelBuilder title(String title);

  SuggestItemHeaderEpoxyModelBuilder subtitle(String subtitle);

  /**
   * Set a hook that will be called when this model is bound to a view.
   */
  SuggestItemHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<SuggestItemHeaderEpoxyModel_, SuggestItemHeaderEpoxyModel.ViewHolder> listener
  );

  /**
   * Set a hook that will be called when this model is unbound from a view.
   */
  SuggestItemHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SuggestItemHeaderEpoxyModel_, SuggestItemHeaderEpoxyModel.ViewHolder> listener
  );

  /**
   * Set a hook that will be called when the visibility state of the bound model changes.
   */
  SuggestItemHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SuggestItemHeaderEpoxyModel_, SuggestItemHeaderEpoxyModel.ViewHolder> listener
  );

  /**
   * Set a callback that is notified when the visible portion of the bound model changes.
   */
  SuggestItemHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SuggestItemHeaderEpoxyModel_, SuggestItemHeaderEpoxyModel.ViewHolder> listener
  );

  /**
   * Replaces the number of spans the model takes in a grid.
   */
  SuggestItemHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the layout resource the model inflates.
   */
  SuggestItemHeaderEpoxyModelBuilder layout(int layoutRes);
}
