/*
 * Declares the chainable setters for building a title-list row model: identity through the id
 * overloads, layout, four lifecycle listeners typed to TitleListStyleEpoxyModel_, span size, and
 * the row's content and click handlers. Every method returns the builder so calls can be chained.
 * The build-scope annotation comes from the Epoxy library and marks this interface as a Kotlin
 * builder scope.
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
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface TitleListStyleEpoxyModelBuilder {

    /**
     * The id overloads let a row be keyed by numbers, strings, or a mix of the two.
     */
    TitleListStyleEpoxyModelBuilder id(long id);

    TitleListStyleEpoxyModelBuilder id(Number... ids);

    TitleListStyleEpoxyModelBuilder id(long id1, long id2);

    TitleListStyleEpoxyModelBuilder id(CharSequence key);

    TitleListStyleEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TitleListStyleEpoxyModelBuilder id(CharSequence key, long id);

    TitleListStyleEpoxyModelBuilder layout(int layoutRes);

    /**
     * The listener setters are typed to TitleListStyleEpoxyModel_ and its ViewHolder, so callbacks
     * receive that concrete model.
     */
    TitleListStyleEpoxyModelBuilder onBind(OnModelBoundListener<TitleListStyleEpoxyModel_, TitleListStyleEpoxyModel.ViewHolder> listener);

    TitleListStyleEpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleListStyleEpoxyModel_, TitleListStyleEpoxyModel.ViewHolder> listener);

    TitleListStyleEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleListStyleEpoxyModel_, TitleListStyleEpoxyModel.ViewHolder> listener);

    TitleListStyleEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleListStyleEpoxyModel_, TitleListStyleEpoxyModel.ViewHolder> listener);

    TitleListStyleEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Click handlers take Kotlin Function1 values that receive the clicked View and return Unit,
     * so Kotlin lambdas can be passed directly.
     */
    TitleListStyleEpoxyModelBuilder onItemClicked(Function1<? super View, Unit> onItemClicked);

    TitleListStyleEpoxyModelBuilder onIconButtonClicked(Function1<? super View, Unit> onIconButtonClicked);

    TitleListStyleEpoxyModelBuilder title(String title);

    TitleListStyleEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

    TitleListStyleEpoxyModelBuilder infoBadges(List<String> infoBadges);

    TitleListStyleEpoxyModelBuilder showTittleAccess(boolean showTittleAccess);

    /**
     * Takes a boxed Integer, so null can be passed here.
     */
    TitleListStyleEpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

    TitleListStyleEpoxyModelBuilder showDivider(boolean showDivider);

    TitleListStyleEpoxyModelBuilder storeContextArea(StoreContextArea storeContextArea);
}
