/*
 * Wraps the header row model shown above an editable title list and exposes it as a chainable
 * builder. Each setter calls onMutation before storing its value, and the model's state is checked
 * against the state recorded when it was added, once before binding and once after. Four optional
 * listeners for bind, unbind and visibility are kept in fields and called around the base-class
 * hooks. equals and hashCode cover the title count, the select-all flag and whether each listener
 * is present, and the controller uses them to decide whether a header must be rebound.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import androidx.annotation.LayoutRes;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TitleEditHeaderEpoxyModel_ extends TitleEditHeaderEpoxyModel
        implements GeneratedModel<TitleEditHeaderEpoxyModel.ViewHolder>,
        TitleEditHeaderEpoxyModelBuilder {
    /**
     * Each listener field stays null until its builder method sets it, and every call site checks
     * for null first, so an unset listener is skipped.
     */
    private OnModelBoundListener<TitleEditHeaderEpoxyModel_, TitleEditHeaderEpoxyModel.ViewHolder>
            onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<TitleEditHeaderEpoxyModel_, TitleEditHeaderEpoxyModel.ViewHolder>
            onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<TitleEditHeaderEpoxyModel_, TitleEditHeaderEpoxyModel.ViewHolder>
            onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<TitleEditHeaderEpoxyModel_, TitleEditHeaderEpoxyModel.ViewHolder>
            onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base class registers the model first.
        super.addTo(controller);
        // The model's state is recorded at the moment it is added, so the pre-bind and post-bind
        // checks have something to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final TitleEditHeaderEpoxyModel.ViewHolder object, final int position) {
        // Runs before binding and reports the given message and position if the model differs from
        // what was recorded when it was added.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(final TitleEditHeaderEpoxyModel.ViewHolder object,
            int position) {
        // The bound listener runs before the state check, so a listener that mutates the model is
        // reported as a change made during the bind call.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public TitleEditHeaderEpoxyModel_ onBind(
            OnModelBoundListener<TitleEditHeaderEpoxyModel_, TitleEditHeaderEpoxyModel.ViewHolder> listener) {
        // Setting a listener is a mutation because equals and hashCode take into account whether
        // each listener is null.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(TitleEditHeaderEpoxyModel.ViewHolder object) {
        // The base unbind runs first, and only then is the unbound listener notified.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public TitleEditHeaderEpoxyModel_ onUnbind(
            OnModelUnboundListener<TitleEditHeaderEpoxyModel_, TitleEditHeaderEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final TitleEditHeaderEpoxyModel.ViewHolder object) {
        // Here the listener is notified before the base class, which is the reverse of the order
        // in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TitleEditHeaderEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TitleEditHeaderEpoxyModel_, TitleEditHeaderEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            final TitleEditHeaderEpoxyModel.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TitleEditHeaderEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<TitleEditHeaderEpoxyModel_, TitleEditHeaderEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TitleEditHeaderEpoxyModel_ titleCount(int titleCount) {
        onMutation();
        // The title count is stored through the superclass setter, while isSelectAll below is
        // written straight to the field; both mark a mutation first.
        super.setTitleCount(titleCount);
        return this;
    }

    /**
     * Getters are plain reads without onMutation, so they can be called on a model that is already
     * added.
     */
    public int titleCount() {
        return super.getTitleCount();
    }

    @Override
    public TitleEditHeaderEpoxyModel_ isSelectAll(boolean isSelectAll) {
        onMutation();
        this.isSelectAll = isSelectAll;
        return this;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    @Override
    public TitleEditHeaderEpoxyModel_ onSelectAllClicked(
            SelectAllListener onSelectAllClicked) {
        onMutation();
        super.setOnSelectAllClicked(onSelectAllClicked);
        return this;
    }

    public SelectAllListener onSelectAllClicked() {
        return super.getOnSelectAllClicked();
    }

    /**
     * The id, layout, span and show/hide overrides pass straight to the base class and only narrow
     * the return type, so a chain can continue with this class's own setters.
     */
    @Override
    public TitleEditHeaderEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TitleEditHeaderEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TitleEditHeaderEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TitleEditHeaderEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TitleEditHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TitleEditHeaderEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TitleEditHeaderEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TitleEditHeaderEpoxyModel_ spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TitleEditHeaderEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TitleEditHeaderEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TitleEditHeaderEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected TitleEditHeaderEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        // The holder is built with no arguments; the parent view is not used.
        return new TitleEditHeaderEpoxyModel.ViewHolder();
    }

    @Override
    public TitleEditHeaderEpoxyModel_ reset() {
        // Returns every field to its default: all listeners null, count 0, select-all false and no
        // click handler. The base class then resets its own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setTitleCount(0);
        isSelectAll = false;
        super.setOnSelectAllClicked(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof TitleEditHeaderEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TitleEditHeaderEpoxyModel_ that = (TitleEditHeaderEpoxyModel_) o;
        // Listeners are compared only by presence, not identity. Two models with different
        // non-null click handlers are still equal, so replacing one lambda with another does not
        // by itself cause a rebind.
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
        if (getTitleCount() != that.getTitleCount()) {
            return false;
        }
        if (isSelectAll != that.isSelectAll) {
            return false;
        }
        if ((getOnSelectAllClicked() == null) != (that.getOnSelectAllClicked() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals field by field and uses 1 or 0 for each listener's presence, so equal
        // models always hash alike. Example: with R after the listener steps, a count of 3,
        // select-all false and no handler give ((31R+3)*31+0)*31+0.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getTitleCount();
        result = 31 * result + (isSelectAll ? 1 : 0);
        result = 31 * result + (getOnSelectAllClicked() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // This class's fields are listed first and the base class string is appended after them;
        // the click handler prints through its own toString.
        return "TitleEditHeaderEpoxyModel_{"
                + "titleCount=" + getTitleCount()
                + ", isSelectAll=" + isSelectAll
                + ", onSelectAllClicked=" + getOnSelectAllClicked()
                + "}"
                + super.toString();
    }
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used when no layout() value has been set.
    return com.weldaren.inkr.reader.R.layout.layout_item_sort_header;
  }
}
