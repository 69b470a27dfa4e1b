/*
 * Concrete search suggestion row model that adds Epoxy's lifecycle callbacks, mutation tracking
 * and change detection on top of SearchSuggestionItemEpoxyModel. Each setter calls onMutation
 * before writing, stores the value either in its own listener fields or in the parent's title and
 * click properties, and returns this for chaining. When Epoxy binds, unbinds or reports
 * visibility, the matching stored listener is invoked if one is set. equals and hashCode cover the
 * title and only the presence of each callback, which Epoxy uses to spot changes between rebuilds
 * and to check that the model was not altered after being added.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SearchSuggestionItemEpoxyModel_ extends SearchSuggestionItemEpoxyModel
            implements GeneratedModel<SearchSuggestionItemEpoxyModel.ViewHolder>, SearchSuggestionItemEpoxyModelBuilder {

        /**
         * Optional callbacks, one per lifecycle event, where null means no callback; only their
         * null-ness takes part in equals and hashCode.
         */
        private  OnModelBoundListener<SearchSuggestionItemEpoxyModel_, SearchSuggestionItemEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
        private  OnModelUnboundListener<SearchSuggestionItemEpoxyModel_, SearchSuggestionItemEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
        private  OnModelVisibilityStateChangedListener<SearchSuggestionItemEpoxyModel_, SearchSuggestionItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        private  OnModelVisibilityChangedListener<SearchSuggestionItemEpoxyModel_, SearchSuggestionItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

        public SearchSuggestionItemEpoxyModel_() {
        }

        @Override
        public void addTo(EpoxyController controller) {
            // The parent attaches the model to the controller first; addWithDebugValidation then
            // lets Epoxy record this model's hash so the bind-time checks below can notice edits
            // made after adding.
            super.addTo(controller);
            addWithDebugValidation(controller);
        }

        @Override
        public void handlePreBind(final EpoxyViewHolder holder, final SearchSuggestionItemEpoxyModel.ViewHolder object, final int position) {
            // Runs before the bind, so a model edited after addTo is reported with this message
            // when Epoxy's debug validation is on.
            validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        }

        @Override
        public void handlePostBind(final SearchSuggestionItemEpoxyModel.ViewHolder object, int position) {
            // The bound listener runs first; the second check then catches a listener or bind step
            // that edited the model, since such an edit would change its hashCode.
            if (onModelBoundListener_epoxyGeneratedModel != null) {
                onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
            }
            validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ onBind(OnModelBoundListener<SearchSuggestionItemEpoxyModel_, SearchSuggestionItemEpoxyModel.ViewHolder> onModelBoundListener) {
            // onMutation comes before the write so Epoxy can flag the change if the model already
            // belongs to a built list.
            onMutation();
            this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
            return this;
        }

        @Override
        public void unbind(SearchSuggestionItemEpoxyModel.ViewHolder object) {
            // The unbound listener is told only after the parent's unbind has run.
            super.unbind(object);
            if (onModelUnboundListener_epoxyGeneratedModel != null) {
                onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
            }
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ onUnbind(OnModelUnboundListener<SearchSuggestionItemEpoxyModel_, SearchSuggestionItemEpoxyModel.ViewHolder> onModelUnboundListener) {
            onMutation();
            this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
            return this;
        }

        @Override
        public void onVisibilityStateChanged(int visibilityState, final SearchSuggestionItemEpoxyModel.ViewHolder object) {
            // Here the listener runs before the parent's handling, the reverse of the order used
            // in unbind.
            if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
                onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
            }
            super.onVisibilityStateChanged(visibilityState, object);
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchSuggestionItemEpoxyModel_, SearchSuggestionItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
            onMutation();
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
            return this;
        }

        @Override
        public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final SearchSuggestionItemEpoxyModel.ViewHolder object) {
            // Same order as the state callback: the listener first, then the parent.
            if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
                onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
            }
            super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SearchSuggestionItemEpoxyModel_, SearchSuggestionItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
            onMutation();
            this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
            return this;
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ title(String title) {
            onMutation();
            // Stored through the parent's setter, so the parent owns the value read back by
            // title() and by equals and hashCode.
            super.setTitle(title);
            return this;
        }

        /**
         * This getter is not part of the builder interface, so it is reachable only through the
         * concrete model type.
         */
        public String title() {
            return super.getTitle();
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ onClickedListener(Function1<? super View, Unit> onClickedListener) {
            // The handler lives in the parent; equals compares only whether it is set, so
            // replacing one handler with another does not by itself make two models differ.
            onMutation();
            super.setOnClickedListener(onClickedListener);
            return this;
        }

        public Function1<? super View, Unit> onClickedListener() {
            return super.getOnClickedListener();
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ id(long id) {
            // The id, layout, span and show/hide overrides forward to EpoxyModel and only narrow
            // the return type to this class, so chained calls keep the concrete type.
            super.id(id);
            return this;
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ id(Number... ids) {
            super.id(ids);
            return this;
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ id(long id1, long id2) {
            super.id(id1, id2);
            return this;
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ id(CharSequence key) {
            super.id(key);
            return this;
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
            super.id(key, otherKeys);
            return this;
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ id(CharSequence key, long id) {
            super.id(key, id);
            return this;
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ layout(int layoutRes) {
            super.layout(layoutRes);
            return this;
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
            super.spanSizeOverride(spanSizeCallback);
            return this;
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ show() {
            super.show();
            return this;
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ show(boolean show) {
            super.show(show);
            return this;
        }

        @Override
        public SearchSuggestionItemEpoxyModel_ hide() {
            super.hide();
            return this;
        }

        @Override
        protected SearchSuggestionItemEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
           // The parent argument is ignored; a fresh empty holder is returned on each call.
           return new SearchSuggestionItemEpoxyModel.ViewHolder();
        }


        @Override
        public SearchSuggestionItemEpoxyModel_ reset() {
            // Returns the model to a blank state: every listener, the title and the click handler
            // are cleared before the parent's own reset runs.
            onModelBoundListener_epoxyGeneratedModel = null;
            onModelUnboundListener_epoxyGeneratedModel = null;
            onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
            onModelVisibilityChangedListener_epoxyGeneratedModel = null;
            super.setTitle(null);
            super.setOnClickedListener(null);
            super.reset();
            return this;
        }


        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof SearchSuggestionItemEpoxyModel_)) return false;
            if (!super.equals(o)) return false;
            SearchSuggestionItemEpoxyModel_ that = (SearchSuggestionItemEpoxyModel_) o;
            // Listeners are compared by null-ness only: a model with a bound listener differs from
            // one without, but two models holding different bound listeners are equal here.
            if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            }
            // The title is the only value compared by content. For example, titles "abc" and "abc"
            // with different click handlers give true, while "abc" against null gives false.
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if ((getOnClickedListener() == null) != (that.getOnClickedListener() == null)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Mirrors equals so that equal models hash alike: each listener adds 1 when present,
            // and the title adds its own hash. For example, from a parent hash h with only the
            // bound listener set and no title, the first step gives 31h + 1 and the five later
            // steps each multiply by 31, so the result is 31^5 × (31h + 1), wrapping on int
            // overflow.
            int result = super.hashCode();
            result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
            result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
            result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
            result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getOnClickedListener() != null ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Shows only the title from this class and leaves the listeners out; the parent's
            // string follows the closing brace.
            return "SearchSuggestionItemEpoxyModel_{" +
                "title=" + getTitle() +
                "}" + super.toString();
        }
    }
