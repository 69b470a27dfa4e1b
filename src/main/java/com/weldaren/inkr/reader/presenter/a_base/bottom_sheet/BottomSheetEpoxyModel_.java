/*
 * A bottom sheet row model that adds four lifecycle listeners, chained setters and value equality
 * on top of BottomSheetEpoxyModel. The setters for the listeners, the option and the click
 * callback each call onMutation first; in Epoxy, this rejects changes once the model is in a
 * controller. addTo records the model's state, and the bind hooks check that state against
 * hashCode later. For that reason, equals and hashCode must cover every field that changes the
 * bound row. Bind, unbind and visibility events go both to the base model and to whichever
 * listener is set.
 */
package com.weldaren.inkr.reader.presenter.a_base.bottom_sheet;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.ContextualOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BottomSheetEpoxyModel_ extends BottomSheetEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BottomSheetEpoxyModelBuilder {
    /**
     * Each listener field stays null until its setter is called. reset clears it again, and equals
     * and hashCode look only at whether it is set.
     */
    private OnModelBoundListener<BottomSheetEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BottomSheetEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BottomSheetEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BottomSheetEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after the base add. It records the state that the validate calls in
        // handlePreBind and handlePostBind compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // This throws if the model's hash no longer matches the recorded one. For example, it
        // fails when setOption was called on the model after it was added. The position goes into
        // the error.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
            int position) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        OnModelBoundListener<BottomSheetEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // The check runs after the listener, so a bound listener that changes the option or the
        // click callback is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BottomSheetEpoxyModel_ onBind(
            OnModelBoundListener<BottomSheetEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation runs before the assignment, so a rejected call leaves the old listener in
        // place.
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs first, so the listener is called only after the base class has
        // finished with the holder.
        super.unbind(object);
        OnModelUnboundListener<BottomSheetEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public BottomSheetEpoxyModel_ onUnbind(
            OnModelUnboundListener<BottomSheetEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final DataBindingEpoxyModel.DataBindingHolder object) {
        OnModelVisibilityStateChangedListener<BottomSheetEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // Here the listener fires before the base class handles the state, which is the
            // opposite order to unbind.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BottomSheetEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BottomSheetEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            final DataBindingEpoxyModel.DataBindingHolder object) {
        OnModelVisibilityChangedListener<BottomSheetEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener gets the same percentages and pixel sizes as the base class, in the
            // same order.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BottomSheetEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BottomSheetEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BottomSheetEpoxyModel_ option(ContextualOption option) {
        onMutation();
        // The value is stored in the base class. option() below reads it back, so the setter and
        // the getter share one name.
        super.setOption(option);
        return this;
    }

    public ContextualOption option() {
        return super.getOption();
    }

    @Override
    public BottomSheetEpoxyModel_ onItemClickedListener(
            Function1<? super ContextualOption, Unit> onItemClickedListener) {
        onMutation();
        // As with option, the value is kept in the base class and read back through the
        // no-argument overload below.
        super.setOnItemClickedListener(onItemClickedListener);
        return this;
    }

    public Function1<? super ContextualOption, Unit> onItemClickedListener() {
        return super.getOnItemClickedListener();
    }

    @Override
    public BottomSheetEpoxyModel_ id(long id) {
        // The id overloads only forward to EpoxyModel and narrow the return type, so a chain keeps
        // BottomSheetEpoxyModel_ and its setters stay reachable.
        super.id(id);
        return this;
    }

    @Override
    public BottomSheetEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BottomSheetEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BottomSheetEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BottomSheetEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BottomSheetEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BottomSheetEpoxyModel_ layout(int layoutRes) {
        // layoutRes is the resource id that the base model inflates for this row.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BottomSheetEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public BottomSheetEpoxyModel_ show() {
        // show, show(boolean) and hide pass the visibility flag to the base model and only narrow
        // the return type for chaining.
        super.show();
        return this;
    }

    @Override
    public BottomSheetEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BottomSheetEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BottomSheetEpoxyModel_ reset() {
        // All four listeners, the option and the click callback are cleared before super.reset.
        // Afterwards, equals takes a reset model to match another reset model that has the same
        // base state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setOption(null);
        super.setOnItemClickedListener(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BottomSheetEpoxyModel_)) return false;
        // The base class's state is checked first, and the checks below add this class's fields.
        if (!super.equals(o)) return false;
        BottomSheetEpoxyModel_ that = (BottomSheetEpoxyModel_) o;
        // Only presence is compared here. Two models that each hold a different bound listener are
        // still equal, so swapping one listener for another does not count as a change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Option is compared with its own equals.
        if (getOption() != null ? !getOption().equals(that.getOption()) : that.getOption() != null)
            return false;
        // The click callback is compared with its own equals. Whether a new callback instance
        // counts as a change therefore depends on that callback's equals.
        if (getOnItemClickedListener() != null ? !getOnItemClickedListener().equals(that.getOnItemClickedListener()) : that.getOnItemClickedListener() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: one presence bit per listener, and the option's and click listener's
        // own hash. For example, only a bound listener set gives 31^5 more than no listeners, with
        // the other terms the same.
        int result = super.hashCode();
        // Each listener adds 1 if it is set and 0 if not, so changing which listener instance is
        // set leaves the hash the same.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // A null option or click callback adds 0, which matches equals treating two nulls as
        // equal.
        result = 31 * result + (getOption() != null ? getOption().hashCode() : 0);
        result = 31 * result + (getOnItemClickedListener() != null ? getOnItemClickedListener().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the base class's string follows the empty braces; none of this class's fields are
        // printed.
        return "BottomSheetEpoxyModel_{"
                + "}"
                + super.toString();
    }
}
