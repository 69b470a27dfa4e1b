/*
 * Extends the summary paragraph model with chainable setters for its summary text, its two expand
 * flags, its action text, its colour and its expand-end click listener, plus optional bound,
 * unbound and visibility callbacks, so an Epoxy controller can build it in one chain. Each
 * property setter calls onMutation before it writes. addTo registers the model with debug
 * validation, and the two bind hooks then check that its state has not changed since it was added,
 * which is why hashCode folds in every property. reset sets all of these back to null or false
 * before handing on to the parent.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy;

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

public class SummaryParagraphEpoxyModel_ extends SummaryParagraphEpoxyModel
        implements GeneratedModel<SummaryParagraphEpoxyModel.ViewHolder>,
        SummaryParagraphEpoxyModelBuilder {
    /**
     * The four callbacks are held only so they can be dispatched. equals and hashCode look only at
     * whether each one is null, so passing a fresh lambda on every build still leaves two models
     * equal.
     */
    private OnModelBoundListener<SummaryParagraphEpoxyModel_, SummaryParagraphEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SummaryParagraphEpoxyModel_, SummaryParagraphEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SummaryParagraphEpoxyModel_, SummaryParagraphEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SummaryParagraphEpoxyModel_, SummaryParagraphEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The parent adds the model first. This call then registers it for the checks that
        // validateStateHasNotChangedSinceAdded runs in the bind hooks below.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final SummaryParagraphEpoxyModel.ViewHolder object, final int position) {
        // Runs before the view is bound and reports the given message if a setter changed the
        // model after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final SummaryParagraphEpoxyModel.ViewHolder object, int position) {
        // The bound listener runs before the second check, so any change a listener makes to the
        // model during binding is caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SummaryParagraphEpoxyModel_ onBind(
            OnModelBoundListener<SummaryParagraphEpoxyModel_, SummaryParagraphEpoxyModel.ViewHolder> listener) {
        // onMutation runs before the field is written, so a model already added to a controller is
        // checked before anything changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(SummaryParagraphEpoxyModel.ViewHolder object) {
        // The parent unbinds first and the listener is told afterwards. The two visibility hooks
        // below use the opposite order.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public SummaryParagraphEpoxyModel_ onUnbind(
            OnModelUnboundListener<SummaryParagraphEpoxyModel_, SummaryParagraphEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final SummaryParagraphEpoxyModel.ViewHolder object) {
        // The listener is told first, then the parent handles the new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SummaryParagraphEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SummaryParagraphEpoxyModel_, SummaryParagraphEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final SummaryParagraphEpoxyModel.ViewHolder object) {
        // Same order as above: the listener first, then the parent, which receives the same four
        // measurements.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SummaryParagraphEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SummaryParagraphEpoxyModel_, SummaryParagraphEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SummaryParagraphEpoxyModel_ summary(String summary) {
        onMutation();
        super.setSummary(summary);
        return this;
    }

    public String summary() {
        return super.getSummary();
    }

    @Override
    public SummaryParagraphEpoxyModel_ shouldExpand(boolean shouldExpand) {
        onMutation();
        // shouldExpand and lateExpand are parent fields written directly, while summary, action
        // text and colour go through the parent's setters.
        this.shouldExpand = shouldExpand;
        return this;
    }

    public boolean shouldExpand() {
        return this.shouldExpand;
    }

    @Override
    public SummaryParagraphEpoxyModel_ lateExpand(boolean lateExpand) {
        onMutation();
        this.lateExpand = lateExpand;
        return this;
    }

    public boolean lateExpand() {
        return this.lateExpand;
    }

    @Override
    public SummaryParagraphEpoxyModel_ actionText(String actionText) {
        onMutation();
        super.setActionText(actionText);
        return this;
    }

    public String actionText() {
        return super.getActionText();
    }

    @Override
    public SummaryParagraphEpoxyModel_ onExpandEndListener(
            OnModelClickListener<SummaryParagraphEpoxyModel_, SummaryParagraphEpoxyModel.ViewHolder> onExpandEndListener) {
        onMutation();
        // A null listener clears the parent's listener. Otherwise the typed callback is wrapped as
        // a View.OnClickListener that passes this model and its holder to it.
        if (onExpandEndListener == null) {
            super.setOnExpandEndListener(null);
        } else {
            super.setOnExpandEndListener(new WrappedEpoxyModelClickListener<>(onExpandEndListener));
        }
        return this;
    }

    @Override
    public SummaryParagraphEpoxyModel_ onExpandEndListener(
            View.OnClickListener onExpandEndListener) {
        onMutation();
        // The plain listener is stored as given, with no wrapping.
        super.setOnExpandEndListener(onExpandEndListener);
        return this;
    }

    public View.OnClickListener onExpandEndListener() {
        return super.getOnExpandEndListener();
    }

    @Override
    public SummaryParagraphEpoxyModel_ color(String color) {
        onMutation();
        super.setColor(color);
        return this;
    }

    public String color() {
        return super.getColor();
    }

    /**
     * The id overloads, layout, spanSizeOverride, show and hide only forward to the parent and
     * return this class, so a chain keeps its access to the setters above.
     */
    @Override
    public SummaryParagraphEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SummaryParagraphEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SummaryParagraphEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SummaryParagraphEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SummaryParagraphEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SummaryParagraphEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SummaryParagraphEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SummaryParagraphEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public SummaryParagraphEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SummaryParagraphEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SummaryParagraphEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected SummaryParagraphEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        // The parent argument is ignored. Each call returns a new, empty holder.
        return new SummaryParagraphEpoxyModel.ViewHolder();
    }

    @Override
    public SummaryParagraphEpoxyModel_ reset() {
        // Clears the four callbacks and every property to null or false, then lets the parent
        // reset its own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setSummary(null);
        this.shouldExpand = false;
        this.lateExpand = false;
        super.setActionText(null);
        super.setOnExpandEndListener(null);
        super.setColor(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any object that is not this exact model type is unequal, even when it is a plain
        // SummaryParagraphEpoxyModel.
        if (!(o instanceof SummaryParagraphEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SummaryParagraphEpoxyModel_ that = (SummaryParagraphEpoxyModel_) o;
        // Listeners count only as present or absent. Two models with different non-null bound
        // listeners still pass these checks.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (getSummary() != null ? !getSummary().equals(that.getSummary()) : that.getSummary() != null) {
            return false;
        }
        if (shouldExpand != that.shouldExpand) {
            return false;
        }
        if (lateExpand != that.lateExpand) {
            return false;
        }
        if (getActionText() != null ? !getActionText().equals(that.getActionText()) : that.getActionText() != null) {
            return false;
        }
        // Unlike the four callbacks above, the expand-end listener is compared with equals, so a
        // new listener instance on each build makes the models unequal.
        if (getOnExpandEndListener() != null ? !getOnExpandEndListener().equals(that.getOnExpandEndListener()) : that.getOnExpandEndListener() != null) {
            return false;
        }
        if (getColor() != null ? !getColor().equals(that.getColor()) : that.getColor() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals. Each step multiplies by 31 and then adds either 1 or 0 for a callback or
        // flag, or the value's own hash. Four terms follow shouldExpand, so flipping it alone
        // shifts the result by 31^4 = 923521, wrapped to int range.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getSummary() != null ? getSummary().hashCode() : 0);
        result = 31 * result + (shouldExpand ? 1 : 0);
        result = 31 * result + (lateExpand ? 1 : 0);
        result = 31 * result + (getActionText() != null ? getActionText().hashCode() : 0);
        result = 31 * result + (getOnExpandEndListener() != null ? getOnExpandEndListener().hashCode() : 0);
        result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the properties but not the four callbacks, and appends the parent's own text after
        // the closing brace.
        return "SummaryParagraphEpoxyModel_{" +
                "summary=" + getSummary() +
                ", shouldExpand=" + shouldExpand +
                ", lateExpand=" + lateExpand +
                ", actionText=" + getActionText() +
                ", onExpandEndListener=" + getOnExpandEndListener() +
                ", color=" + getColor() +
                "}" + super.toString();
    }
}
