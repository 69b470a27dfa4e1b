/*
 * Declares the chainable setters that configure the first style of editable title-list row; every
 * method returns the builder, so calls can be chained. Besides the id, layout, span-size and
 * lifecycle listener hooks, it carries the row's content (thumbnail, texts, badge and divider
 * flags), its selected state and two ways to react to a checkbox change.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

/**
 * The build-scope annotation acts as a Kotlin DSL marker, so code in a nested model block cannot
 * implicitly call an outer builder's setters.
 */
@EpoxyBuildScope
public interface TitleEditListStyle1EpoxyModelBuilder {
    /**
     * The id overloads key a row by a number, a pair of numbers, a string, or a string combined
     * with other keys or a number; diffing matches rows across builds by this id.
     */
    TitleEditListStyle1EpoxyModelBuilder id(long id);

    TitleEditListStyle1EpoxyModelBuilder id(long id1, long id2);

    TitleEditListStyle1EpoxyModelBuilder id(CharSequence key);

    TitleEditListStyle1EpoxyModelBuilder id(CharSequence key, long id);

    TitleEditListStyle1EpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TitleEditListStyle1EpoxyModelBuilder id(Number... ids);

    TitleEditListStyle1EpoxyModelBuilder layout(int layoutRes);

    TitleEditListStyle1EpoxyModelBuilder onBind(
            OnModelBoundListener<TitleEditListStyle1EpoxyModel_, TitleEditListStyle1EpoxyModel.ViewHolder> listener);

    TitleEditListStyle1EpoxyModelBuilder onUnbind(
            OnModelUnboundListener<TitleEditListStyle1EpoxyModel_, TitleEditListStyle1EpoxyModel.ViewHolder> listener);

    TitleEditListStyle1EpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TitleEditListStyle1EpoxyModel_, TitleEditListStyle1EpoxyModel.ViewHolder> listener);

    TitleEditListStyle1EpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TitleEditListStyle1EpoxyModel_, TitleEditListStyle1EpoxyModel.ViewHolder> listener);

    TitleEditListStyle1EpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TitleEditListStyle1EpoxyModelBuilder thumbnail(LoadableImage thumbnail);

    TitleEditListStyle1EpoxyModelBuilder title(String title);

    TitleEditListStyle1EpoxyModelBuilder subTitle(String subTitle);

    TitleEditListStyle1EpoxyModelBuilder subtext(String subtext);

    TitleEditListStyle1EpoxyModelBuilder showBadge(boolean showBadge);

    TitleEditListStyle1EpoxyModelBuilder showDivider(boolean showDivider);

    TitleEditListStyle1EpoxyModelBuilder showTittleAccess(boolean showTittleAccess);

    /**
     * monetizationBadge is a boxed Integer, so null is a possible value separate from every
     * number.
     */
    TitleEditListStyle1EpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

    TitleEditListStyle1EpoxyModelBuilder selected(boolean selected);

    /**
     * One overload hands the listener the model and holder along with the change; the other takes
     * a plain CompoundButton listener.
     */
    TitleEditListStyle1EpoxyModelBuilder onCheckedChange(
            OnModelCheckedChangeListener<TitleEditListStyle1EpoxyModel_, TitleEditListStyle1EpoxyModel.ViewHolder> onModelCheckedChangeListener);

    TitleEditListStyle1EpoxyModelBuilder onCheckedChange(
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener);
}
