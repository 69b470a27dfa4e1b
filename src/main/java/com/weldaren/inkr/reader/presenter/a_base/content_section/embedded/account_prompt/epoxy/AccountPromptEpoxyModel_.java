/*
 * A concrete account prompt model that stores the builder values in AccountPromptEpoxyModel and
 * takes part in Epoxy's change checks and lifecycle callbacks. Each content setter and listener
 * setter calls onMutation before storing its value. addTo, handlePreBind and handlePostBind then
 * check that the model was not changed after being added, including during binding. Bind, unbind
 * and visibility events are forwarded to the optional listeners held here. equals and hashCode
 * compare the image and resource values but only whether each listener or callback is set.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.account_prompt.epoxy;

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

public class AccountPromptEpoxyModel_ extends AccountPromptEpoxyModel
        implements GeneratedModel<AccountPromptEpoxyModel.ViewHolder>, AccountPromptEpoxyModelBuilder {
    /**
     * A null value means no bound listener; handlePostBind checks for null before calling it.
     */
    private OnModelBoundListener<AccountPromptEpoxyModel_, AccountPromptEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<AccountPromptEpoxyModel_, AccountPromptEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<AccountPromptEpoxyModel_, AccountPromptEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<AccountPromptEpoxyModel_, AccountPromptEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    @Override
    public void addTo(EpoxyController controller) {
        // The parent adds the model first. addWithDebugValidation then lets the later
        // validateStateHasNotChangedSinceAdded calls compare the model against its state when it
        // was added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final AccountPromptEpoxyModel.ViewHolder object, final int position) {
        // Fails with this message if a setter ran between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final AccountPromptEpoxyModel.ViewHolder object, int position) {
        // The bound listener runs before the second check, so a listener that changes the model is
        // caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public AccountPromptEpoxyModel_ onBind(
            OnModelBoundListener<AccountPromptEpoxyModel_, AccountPromptEpoxyModel.ViewHolder> listener) {
        // onMutation comes before the assignment so that Epoxy can reject changes to a model that
        // is already added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(AccountPromptEpoxyModel.ViewHolder object) {
        // The parent unbinds first, and the unbound listener runs afterwards.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }
    @Override
    public AccountPromptEpoxyModel_ onUnbind(
            OnModelUnboundListener<AccountPromptEpoxyModel_, AccountPromptEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         final AccountPromptEpoxyModel.ViewHolder object) {
        // The listener is told about the new visibility state before the parent's own handling
        // runs.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public AccountPromptEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AccountPromptEpoxyModel_, AccountPromptEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    final AccountPromptEpoxyModel.ViewHolder object) {
        // Sizes and percentages are passed to the listener exactly as received, then to the
        // parent.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public AccountPromptEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AccountPromptEpoxyModel_, AccountPromptEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AccountPromptEpoxyModel_ image(Integer image) {
        onMutation();
        // The value lives in the parent, and image() reads it back through getImage.
        super.setImage(image);
        return this;
    }

    public Integer image() {
        return super.getImage();
    }

    @Override
    public AccountPromptEpoxyModel_ titleRes(Integer titleRes) {
        onMutation();
        // The title and subtitle are resource ids held as nullable Integers, so null can mean no
        // resource is set.
        super.setTitleRes(titleRes);
        return this;
    }

    public Integer titleRes() {
        return super.getTitleRes();
    }

    @Override
    public AccountPromptEpoxyModel_ subtitleRes(Integer subtitleRes) {
        onMutation();
        super.setSubtitleRes(subtitleRes);
        return this;
    }

    public Integer subtitleRes() {
        return super.getSubtitleRes();
    }

    @Override
    public AccountPromptEpoxyModel_ onButtonClickListener(Function1<? super View, Unit> onButtonClickListener) {
        onMutation();
        // The callback is stored in the parent; this model only tracks whether it is null.
        super.setOnButtonClickListener(onButtonClickListener);
        return this;
    }

    public Function1<? super View, Unit> onButtonClickListener() {
        return super.getOnButtonClickListener();
    }

    @Override
    public AccountPromptEpoxyModel_ id(long id) {
        // The id overloads delegate to EpoxyModel and only narrow the return type so chaining
        // stays on AccountPromptEpoxyModel_.
        super.id(id);
        return this;
    }

    @Override
    public AccountPromptEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AccountPromptEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AccountPromptEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AccountPromptEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AccountPromptEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AccountPromptEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AccountPromptEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    protected AccountPromptEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        // The parent view is ignored, and every call returns a new empty ViewHolder for Epoxy to
        // attach to the inflated view.
        return new AccountPromptEpoxyModel.ViewHolder();
    }

    @Override
    public AccountPromptEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AccountPromptEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AccountPromptEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AccountPromptEpoxyModel_ reset() {
        // Clears all four listeners and all four content values to null before the parent reset.
        // After reset, a model compares equal to a newly created one with the same parent state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setImage(null);
        super.setTitleRes(null);
        super.setSubtitleRes(null);
        super.setOnButtonClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AccountPromptEpoxyModel_)) return false;
        // super.equals compares the state that EpoxyModel holds before any field here is checked.
        if (!super.equals(o)) return false;
        AccountPromptEpoxyModel_ that = (AccountPromptEpoxyModel_) o;
        // Listeners are compared only by whether they are set. For example, two models with
        // different bound listeners still match here.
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
        // Resource ids compare by Integer value. Two nulls match, and null versus 5 does not.
        if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
            return false;
        }
        if (getTitleRes() != null ? !getTitleRes().equals(that.getTitleRes()) : that.getTitleRes() != null) {
            return false;
        }
        if (getSubtitleRes() != null ? !getSubtitleRes().equals(that.getSubtitleRes()) : that.getSubtitleRes() != null) {
            return false;
        }
        // Only the presence of the click callback counts, so two models that differ only in their
        // click lambda are equal.
        return (getOnButtonClickListener() == null) == (that.getOnButtonClickListener() == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 and adds the field's part, so the same fields in a different
        // order give a different hash. Int overflow wraps silently. Listeners add 1 or 0 to match
        // how equals compares them.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
        result = 31 * result + (getTitleRes() != null ? getTitleRes().hashCode() : 0);
        result = 31 * result + (getSubtitleRes() != null ? getSubtitleRes().hashCode() : 0);
        result = 31 * result + (getOnButtonClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text shows only the three resource values plus the parent's text, and leaves out
        // listeners and the click callback.
        return "AccountPromptEpoxyModel_{" +
                "image=" + getImage() +
                ", titleRes=" + getTitleRes() +
                ", subtitleRes=" + getSubtitleRes() +
                "}" + super.toString();
    }

}
