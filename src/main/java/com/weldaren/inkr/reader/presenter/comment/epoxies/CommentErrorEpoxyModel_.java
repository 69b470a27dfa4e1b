/*
 * Provides the concrete model for the comment error row by adding listener storage and chained
 * setters on top of CommentErrorEpoxyModel. Each setter that changes state calls onMutation before
 * writing, and addTo records the model's hash so that handlePreBind and handlePostBind can detect
 * changes made after the model was added. equals and hashCode look only at whether each listener
 * and the retry callback is set, not at which function it is. Swapping one non-null lambda for
 * another therefore leaves the model equal and its hash unchanged. reset clears every listener and
 * the retry callback before the base reset.
 */
package com.weldaren.inkr.reader.presenter.comment.epoxies;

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

public class CommentErrorEpoxyModel_ extends CommentErrorEpoxyModel implements GeneratedModel<CommentErrorEpoxyModel.ViewHolder>, CommentErrorEpoxyModelBuilder {

    /**
     * Each listener stays null until its setter is called, and a null listener is skipped at the
     * matching callback.
     */
    private OnModelBoundListener<CommentErrorEpoxyModel_, CommentErrorEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CommentErrorEpoxyModel_, CommentErrorEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CommentErrorEpoxyModel_, CommentErrorEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CommentErrorEpoxyModel_, CommentErrorEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers with the controller first, then stores the current hash for the later
        // consistency checks.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CommentErrorEpoxyModel.ViewHolder object, final int position) {
        // Throws if the hash differs from the one stored in addTo, so a change made between adding
        // and binding is reported with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final CommentErrorEpoxyModel.ViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the second check, so a listener that changes the
            // model's tracked state makes that check fail.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CommentErrorEpoxyModel_ onBind(OnModelBoundListener<CommentErrorEpoxyModel_, CommentErrorEpoxyModel.ViewHolder> listener) {
        // onMutation runs before the assignment, so a model already added to a controller is
        // rejected before its state changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(CommentErrorEpoxyModel.ViewHolder object) {
        // Base unbind runs first, so the listener sees the holder after the row has been unbound.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public CommentErrorEpoxyModel_ onUnbind(OnModelUnboundListener<CommentErrorEpoxyModel_, CommentErrorEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final CommentErrorEpoxyModel.ViewHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener is notified before the base class handles the new visibility state.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CommentErrorEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentErrorEpoxyModel_, CommentErrorEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final CommentErrorEpoxyModel.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // Same order as the state callback: the listener is notified before the base class.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CommentErrorEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CommentErrorEpoxyModel_, CommentErrorEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CommentErrorEpoxyModel_ onRetryClick(Function1<? super View, Unit> onRetryClick) {
        onMutation();
        // Stores the callback through the base setter, which leaves the getter and equals reading
        // the same value.
        super.setOnRetryClick(onRetryClick);
        return this;
    }

    /**
     * This no-argument overload reads back the current retry callback, which may be null.
     */
    public Function1<? super View, Unit> onRetryClick() {
        return super.getOnRetryClick();
    }

    @Override
    public CommentErrorEpoxyModel_ id(long id) {
        // The id, layout, span and visibility overrides only delegate to the base class and narrow
        // the return type so chaining keeps the concrete type.
        super.id(id);
        return this;
    }

    @Override
    public CommentErrorEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CommentErrorEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommentErrorEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommentErrorEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CommentErrorEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CommentErrorEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CommentErrorEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CommentErrorEpoxyModel_ show() {
        // show, show(boolean) and hide switch whether the row is displayed while keeping the model
        // in the list.
        super.show();
        return this;
    }

    @Override
    public CommentErrorEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommentErrorEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected CommentErrorEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        // The parent is not used; the holder is created empty and receives its views later.
        return new CommentErrorEpoxyModel.ViewHolder();
    }

    @Override
    public CommentErrorEpoxyModel_ reset() {
        // Clears every listener and the retry callback before super.reset, so a reused model
        // starts with no callbacks.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setOnRetryClick(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first, then the type, then the base-class fields.
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommentErrorEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommentErrorEpoxyModel_ that = (CommentErrorEpoxyModel_) o;
        // Listeners compare only by whether each is null, so two models with different non-null
        // bound listeners are equal.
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
        // The retry callback is compared the same way: presence only.
        if ((getOnRetryClick() == null) != (that.getOnRetryClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each set listener or callback adds 1 after multiplying by 31; with a base hash of 0, all
        // five set gives 31^4+31^3+31^2+31+1 = 954305.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getOnRetryClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists no fields of its own; the base class string follows the empty braces.
        return "CommentErrorEpoxyModel_{"
                + "}"
                + super.toString();
    }
}
