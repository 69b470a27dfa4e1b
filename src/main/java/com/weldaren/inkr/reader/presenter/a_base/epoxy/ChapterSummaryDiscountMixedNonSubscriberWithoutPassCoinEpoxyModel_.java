/*
 * Holds a chapter-summary row model for Epoxy: it stores seven Integer values and a click callback
 * through the parent class's setters and wires four optional bind and visibility listeners into
 * the row's lifecycle. Every setter for row content or a listener calls onMutation() before
 * writing, which lets Epoxy refuse changes made after the model has joined a controller. Epoxy
 * then compares hashCode at add time, before bind and after bind to detect later edits, so equals
 * and hashCode must cover every field that affects what is drawn. Callbacks count only by whether
 * they are set, so a model rebuilt with a new lambda but the same numbers compares equal and is
 * not rebound.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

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

/**
 * Extends the hand-written model and implements both GeneratedModel, which supplies the pre-bind
 * and post-bind hooks, and the builder interface. Every builder method therefore returns this
 * concrete type.
 */
public class ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ extends ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel implements GeneratedModel<ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder>, ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder {
    /**
     * The four listener fields start null and stay null unless the matching setter is called; each
     * lifecycle hook below skips its listener when the field is null.
     */
    private OnModelBoundListener<ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_, ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_, ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_, ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_, ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The parent's addTo runs first to register the model with the controller.
        // addWithDebugValidation then records its state, so that later setter calls or hash
        // changes can be reported as illegal edits.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
        final ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder object,
        final int position) {
        // Runs before the view is bound and fails if the model's hash differs from the one
        // recorded at addTo, which catches edits made between building and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder object,
            int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs after the view has been bound, so it sees the view with this
            // model's values already applied.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Validation runs after the listener on purpose: if the listener changed the model's
        // values, the hash check fails here instead of the change passing silently.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ onBind(
            OnModelBoundListener<ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_, ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder> listener) {
        // onMutation() comes before the assignment, so a model that is already added is rejected
        // before its listener is replaced; the same order holds in every setter below.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder object) {
        // The parent unbinds first, and only then does the listener receive the ViewHolder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ onUnbind(
            OnModelUnboundListener<ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_, ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder object) {
        // Here the order is reversed compared with unbind: the listener receives the new
        // visibility state before the parent's own handling runs.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_, ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            final ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener gets the visible fractions and the visible pixel sizes in the same
            // order they arrive, then the parent handles the same values.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_, ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ numOfFreeChapter(
            Integer numOfFreeChapter) {
        // Each content setter follows the same pattern: check mutation, write through the parent's
        // setter, return this for chaining. A null argument is stored as is.
        onMutation();
        super.setNumOfFreeChapter(numOfFreeChapter);
        return this;
    }

    /**
     * The no-argument overloads are plain getters that read back through the parent, for example
     * numOfFreeChapter() returns whatever numOfFreeChapter(3) stored, here 3.
     */
    public Integer numOfFreeChapter() {
        return super.getNumOfFreeChapter();
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ numOfCoinChapter(
            Integer numOfCoinChapter) {
        onMutation();
        super.setNumOfCoinChapter(numOfCoinChapter);
        return this;
    }

    public Integer numOfCoinChapter() {
        return super.getNumOfCoinChapter();
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ remainCoinLockChapter(
            Integer remainCoinLockChapter) {
        onMutation();
        super.setRemainCoinLockChapter(remainCoinLockChapter);
        return this;
    }

    public Integer remainCoinLockChapter() {
        return super.getRemainCoinLockChapter();
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ coinSaved(
            Integer coinSaved) {
        onMutation();
        super.setCoinSaved(coinSaved);
        return this;
    }

    public Integer coinSaved() {
        return super.getCoinSaved();
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ coin(Integer coin) {
        onMutation();
        super.setCoin(coin);
        return this;
    }

    public Integer coin() {
        return super.getCoin();
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ coinDiscount(
            Integer coinDiscount) {
        onMutation();
        super.setCoinDiscount(coinDiscount);
        return this;
    }

    public Integer coinDiscount() {
        return super.getCoinDiscount();
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ moneySaved(
            Integer moneySaved) {
        onMutation();
        super.setMoneySaved(moneySaved);
        return this;
    }

    public Integer moneySaved() {
        return super.getMoneySaved();
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ onButtonClick(
            Function1<? super View, Unit> onButtonClick) {
        onMutation();
        super.setOnButtonClick(onButtonClick);
        return this;
    }

    public Function1<? super View, Unit> onButtonClick() {
        return super.getOnButtonClick();
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ id(long id) {
        // The id, layout and spanSizeOverride overrides only delegate to the parent and narrow the
        // return type, so a chain that starts with id(...) can continue with this model's own
        // setters.
        super.id(id);
        return this;
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ id(CharSequence key,
            CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ id(CharSequence key,
            long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ layout(
            int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ show() {
        // show and hide follow the same pattern of delegating and returning this, so visibility
        // can sit anywhere in a setter chain.
        super.show();
        return this;
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder createNewHolder(
            ViewParent parent) {
        // A fresh, empty ViewHolder is returned for each new view, and the parent argument is not
        // used.
        return new ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder();
    }

    @Override
    public ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ reset() {
        // reset clears all four listeners and all eight content values to null, then lets the
        // parent reset its own state, returning the model to its initial condition for reuse.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // The values are cleared through the parent's setters directly rather than the chainable
        // setters, so these writes do not pass through onMutation().
        super.setNumOfFreeChapter(null);
        super.setNumOfCoinChapter(null);
        super.setRemainCoinLockChapter(null);
        super.setCoinSaved(null);
        super.setCoin(null);
        super.setCoinDiscount(null);
        super.setMoneySaved(null);
        super.setOnButtonClick(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_)) return false;
        // The parent's equality check runs first; the field checks below only run for two
        // instances of this class whose parent state already matches.
        if (!super.equals(o)) return false;
        ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_ that = (ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_) o;
        // Listeners are compared only by whether they are set. Two models with different bound
        // listeners are equal, but a model with a listener and one without are not.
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
        // Each Integer is compared null-safely. Two nulls are equal; null against 0 is not,
        // because only one side is null.
        if (getNumOfFreeChapter() != null ? !getNumOfFreeChapter().equals(that.getNumOfFreeChapter()) : that.getNumOfFreeChapter() != null) {
            return false;
        }
        if (getNumOfCoinChapter() != null ? !getNumOfCoinChapter().equals(that.getNumOfCoinChapter()) : that.getNumOfCoinChapter() != null) {
            return false;
        }
        if (getRemainCoinLockChapter() != null ? !getRemainCoinLockChapter().equals(that.getRemainCoinLockChapter()) : that.getRemainCoinLockChapter() != null) {
            return false;
        }
        if (getCoinSaved() != null ? !getCoinSaved().equals(that.getCoinSaved()) : that.getCoinSaved() != null) {
            return false;
        }
        if (getCoin() != null ? !getCoin().equals(that.getCoin()) : that.getCoin() != null) {
            return false;
        }
        if (getCoinDiscount() != null ? !getCoinDiscount().equals(that.getCoinDiscount()) : that.getCoinDiscount() != null) {
            return false;
        }
        if (getMoneySaved() != null ? !getMoneySaved().equals(that.getMoneySaved()) : that.getMoneySaved() != null) {
            return false;
        }
        // The click callback, like the listeners, counts only by presence, so swapping one lambda
        // for another does not make the models differ.
        return (getOnButtonClick() == null) == (that.getOnButtonClick() == null);
    }

    @Override
    public int hashCode() {
        // The hash mirrors equals field for field, so equal models always produce equal hashes,
        // which the add-time hash validation depends on.
        int result = super.hashCode();
        // Each listener adds 1 when set and 0 when not. With only the bound listener set, the
        // running value becomes 31 × parent hash + 1, then is multiplied by 31 for each later
        // field.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Integer values add their own value as a hash, so numOfFreeChapter 3 adds 3 and null adds
        // 0. As a result, null and 0 hash the same even though equals tells them apart.
        result = 31 * result + (getNumOfFreeChapter() != null ? getNumOfFreeChapter().hashCode() : 0);
        result = 31 * result + (getNumOfCoinChapter() != null ? getNumOfCoinChapter().hashCode() : 0);
        result = 31 * result + (getRemainCoinLockChapter() != null ? getRemainCoinLockChapter().hashCode() : 0);
        result = 31 * result + (getCoinSaved() != null ? getCoinSaved().hashCode() : 0);
        result = 31 * result + (getCoin() != null ? getCoin().hashCode() : 0);
        result = 31 * result + (getCoinDiscount() != null ? getCoinDiscount().hashCode() : 0);
        result = 31 * result + (getMoneySaved() != null ? getMoneySaved().hashCode() : 0);
        result = 31 * result + (getOnButtonClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text lists the seven numeric values followed by the parent's text; listeners and the
        // click callback are left out.
        return "ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_{"
                + "numOfFreeChapter=" + getNumOfFreeChapter()
                + ", numOfCoinChapter=" + getNumOfCoinChapter()
                + ", remainCoinLockChapter=" + getRemainCoinLockChapter()
                + ", coinSaved=" + getCoinSaved()
                + ", coin=" + getCoin()
                + ", coinDiscount=" + getCoinDiscount()
                + ", moneySaved=" + getMoneySaved()
                + "}"
                + super.toString();
    }
}
