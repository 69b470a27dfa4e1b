/*
 * Wraps the sort-header list model in a fluent setter API and lifecycle hooks for an Epoxy
 * controller. Each property setter calls onMutation before storing its value and then returns
 * this, so calls can be chained and changes made after the model was added can be flagged. Adding,
 * pre-bind and post-bind each check that the model's state still matches what it was when added.
 * Bind, unbind and visibility events are forwarded to optional listeners held in four fields.
 * Equality covers the titles and the sort-button flag, but only whether listeners are present.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class SortHeaderEpoxyModel_ extends SortHeaderEpoxyModel
        implements GeneratedModel<SortHeaderEpoxyModel.ViewHolder>, SortHeaderEpoxyModelBuilder {
    /**
     * Optional hook run after each bind. Null means there is none, and equals and hashCode count
     * only whether it is set, never which listener it is.
     */
    private OnModelBoundListener<SortHeaderEpoxyModel_, SortHeaderEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<SortHeaderEpoxyModel_, SortHeaderEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<SortHeaderEpoxyModel_, SortHeaderEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<SortHeaderEpoxyModel_, SortHeaderEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for debug validation, so the later
        // validateStateHasNotChangedSinceAdded calls have a recorded state to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SortHeaderEpoxyModel.ViewHolder object, final int position) {
        // Fails with this message if any field that equals compares has changed since addTo, which
        // catches stale data before it reaches the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final SortHeaderEpoxyModel.ViewHolder object, int position) {
        // The bound listener runs first and validation runs after it, so changes to model fields
        // made inside the listener or the bind are also caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SortHeaderEpoxyModel_ onBind(
            OnModelBoundListener<SortHeaderEpoxyModel_, SortHeaderEpoxyModel.ViewHolder> listener) {
        // onMutation comes before the assignment, so replacing a listener on a model that has
        // already been added is reported rather than silently changing a bound item.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(SortHeaderEpoxyModel.ViewHolder object) {
        // Base unbind runs before the unbound listener is notified.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public SortHeaderEpoxyModel_ onUnbind(
            OnModelUnboundListener<SortHeaderEpoxyModel_, SortHeaderEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final SortHeaderEpoxyModel.ViewHolder object) {
        // The listener is told of the new visibility state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SortHeaderEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SortHeaderEpoxyModel_, SortHeaderEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final SortHeaderEpoxyModel.ViewHolder object) {
        // Forwards the visible fractions and pixel sizes unchanged, and the listener runs before
        // the base handling.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SortHeaderEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SortHeaderEpoxyModel_, SortHeaderEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SortHeaderEpoxyModel_ title(String title) {
        onMutation();
        // The title goes through the base setter, whereas hasSortButton below is written straight
        // to its field.
        super.setTitle(title);
        return this;
    }

    public String title() {
        return super.getTitle();
    }

    @Override
    public SortHeaderEpoxyModel_ sortedByTitle(String sortedByTitle) {
        onMutation();
        super.setSortedByTitle(sortedByTitle);
        return this;
    }

    public String sortedByTitle() {
        return super.getSortedByTitle();
    }

    @Override
    public SortHeaderEpoxyModel_ hasSortButton(boolean hasSortButton) {
        // Only this flag takes part in equality, so toggling it alone changes the hash and makes
        // the item differ on the next diff.
        onMutation();
        this.hasSortButton = hasSortButton;
        return this;
    }

    public boolean hasSortButton() {
        return hasSortButton;
    }

    @Override
    public SortHeaderEpoxyModel_ onSortedClicked(final OnModelClickListener<SortHeaderEpoxyModel_, SortHeaderEpoxyModel.ViewHolder> onSortedClicked) {
        onMutation();
        // A null listener clears the handler instead of wrapping null. A non-null one is wrapped
        // so that, on click, the listener receives this model and its holder rather than only the
        // View.
        if (onSortedClicked == null) {
            super.setOnSortedClicked(null);
        } else {
            super.setOnSortedClicked(new WrappedEpoxyModelClickListener<>(onSortedClicked));
        }
        return this;
    }

    @Override
    public SortHeaderEpoxyModel_ onSortedClicked(View.OnClickListener onSortedClicked) {
        // This overload stores the View listener as-is and replaces any wrapped listener that was
        // set before.
        onMutation();
        super.setOnSortedClicked(onSortedClicked);
        return this;
    }

    public View.OnClickListener onSortedClicked() {
        return super.getOnSortedClicked();
    }

    @Override
    public SortHeaderEpoxyModel_ id(long id) {
        // This and the following id, layout, span and show/hide overrides delegate entirely to the
        // base method and only narrow the return type to this class for chaining.
        super.id(id);
        return this;
    }

    @Override
    public SortHeaderEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SortHeaderEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SortHeaderEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SortHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SortHeaderEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SortHeaderEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SortHeaderEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public SortHeaderEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SortHeaderEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SortHeaderEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected SortHeaderEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        // The holder is created without the parent, and Epoxy attaches it to its inflated view
        // later.
        return new SortHeaderEpoxyModel.ViewHolder();
    }

    @Override
    public SortHeaderEpoxyModel_ reset() {
        // Sets every listener and property back to its default before the base reset, so a reused
        // instance carries nothing over from its previous use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.setTitle(null);
        super.setSortedByTitle(null);
        this.hasSortButton = false;
        super.setOnSortedClicked(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SortHeaderEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SortHeaderEpoxyModel_ that = (SortHeaderEpoxyModel_) o;
        // Listeners compare only by whether they are null, so two models holding different
        // non-null lambdas are equal and swapping a lambda alone does not trigger a rebind.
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
        // Null-safe comparison: a null title equals only another null title.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getSortedByTitle() != null ? !getSortedByTitle().equals(that.getSortedByTitle()) : that.getSortedByTitle() != null) {
            return false;
        }
        if (hasSortButton != that.hasSortButton) {
            return false;
        }
        // The click handler follows the same presence-only rule as the lifecycle listeners.
        if ((getOnSortedClicked() == null) != (that.getOnSortedClicked() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals term by term, and each listener adds just 1 or 0. For example, a base
        // hash h with only a bound listener set gives 31*h+1 after the first step, and each later
        // absent field multiplies by 31 and adds 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSortedByTitle() != null ? getSortedByTitle().hashCode() : 0);
        result = 31 * result + (hasSortButton ? 1 : 0);
        result = 31 * result + (getOnSortedClicked() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists this model's own properties first, then appends the base description.
        return "SortHeaderEpoxyModel_{" +
                "title=" + getTitle() +
                ", sortedByTitle=" + getSortedByTitle() +
                ", hasSortButton=" + hasSortButton +
                ", onSortedClicked=" + getOnSortedClicked() +
                "}" + super.toString();
    }
}
