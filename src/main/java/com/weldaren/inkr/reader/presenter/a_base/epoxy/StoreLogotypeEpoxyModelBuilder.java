/*
 * Declares the chainable setters used to build a store logotype list item, for example from a
 * controller or a Kotlin builder block. Each method returns the builder, so calls can be chained.
 * The listener types name StoreLogotypeEpoxyModel_ and its ViewHolder as the implementing model.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface StoreLogotypeEpoxyModelBuilder {

  /**
   * The id overloads accept a number, several numbers, strings, or a string with a number, so an
   * id can be built from a title's key.
   */
  StoreLogotypeEpoxyModelBuilder id(CharSequence key);

  StoreLogotypeEpoxyModelBuilder id(long id);

  StoreLogotypeEpoxyModelBuilder id(Number... ids);

  StoreLogotypeEpoxyModelBuilder id(CharSequence key, long id);

  StoreLogotypeEpoxyModelBuilder id(long id1, long id2);

  StoreLogotypeEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreLogotypeEpoxyModelBuilder layout(int layoutRes);

  StoreLogotypeEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The URLs and colors are passed as strings; this interface does not parse or check them.
   */
  StoreLogotypeEpoxyModelBuilder logotypeURL(String logotypeURL);

  StoreLogotypeEpoxyModelBuilder name(String name);

  StoreLogotypeEpoxyModelBuilder characterURL(String characterURL);

  StoreLogotypeEpoxyModelBuilder bgColor(String bgColor);

  StoreLogotypeEpoxyModelBuilder textColor(String textColor);

  StoreLogotypeEpoxyModelBuilder storeContextArea(StoreContextArea storeContextArea);

  StoreLogotypeEpoxyModelBuilder infoBadges(List<String> infoBadges);

  StoreLogotypeEpoxyModelBuilder titleId(String titleId);

  StoreLogotypeEpoxyModelBuilder showTittleAccess(boolean showTittleAccess);

  StoreLogotypeEpoxyModelBuilder badgeIcon(Integer badgeIcon);

  StoreLogotypeEpoxyModelBuilder beLastItem(boolean beLastItem);

  StoreLogotypeEpoxyModelBuilder itemWidth(int itemWidth);

  StoreLogotypeEpoxyModelBuilder position(int position);

  /**
   * Callbacks are passed as Kotlin function types: requestComplete takes no argument, and
   * onItemClicked receives the clicked View.
   */
  StoreLogotypeEpoxyModelBuilder requestComplete(Function0<Unit> requestComplete);

  StoreLogotypeEpoxyModelBuilder onItemClicked(Function1<? super View, Unit> onItemClicked);

  /**
   * Lifecycle hooks; each receives the model and its ViewHolder when the item is bound, unbound or
   * changes visibility.
   */
  StoreLogotypeEpoxyModelBuilder onBind(OnModelBoundListener<StoreLogotypeEpoxyModel_, StoreLogotypeEpoxyModel.ViewHolder> listener);

  StoreLogotypeEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreLogotypeEpoxyModel_, StoreLogotypeEpoxyModel.ViewHolder> listener);

  StoreLogotypeEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreLogotypeEpoxyModel_, StoreLogotypeEpoxyModel.ViewHolder> listener);

  StoreLogotypeEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreLogotypeEpoxyModel_, StoreLogotypeEpoxyModel.ViewHolder> listener);
}
