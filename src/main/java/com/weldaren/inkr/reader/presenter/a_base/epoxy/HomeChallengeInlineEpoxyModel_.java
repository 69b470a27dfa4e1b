/*
 * Adds chainable setters, change tracking and optional lifecycle listeners to
 * HomeChallengeInlineEpoxyModel, which holds a challenge card's images, title, task list,
 * thumbnail map, call-to-action link, location and login flag. Each setter calls onMutation before
 * writing, and Epoxy calls addTo, then handlePreBind and handlePostBind around each bind, so a
 * change made after the model was added is reported instead of silently shown. equals and hashCode
 * cover every field but only whether each listener is present, so swapping one listener for
 * another does not force a rebind when Epoxy diffs models. reset clears all of this state.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.challenge.ChallengeTask;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class HomeChallengeInlineEpoxyModel_ extends HomeChallengeInlineEpoxyModel
        implements GeneratedModel<HomeChallengeInlineEpoxyModel.ViewHolder>,
        HomeChallengeInlineEpoxyModelBuilder {
    /**
     * Null means no listener is registered; the four listener fields are compared in equals and
     * hashCode only by being null or not.
     */
    private OnModelBoundListener<HomeChallengeInlineEpoxyModel_, HomeChallengeInlineEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HomeChallengeInlineEpoxyModel_, HomeChallengeInlineEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HomeChallengeInlineEpoxyModel_, HomeChallengeInlineEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HomeChallengeInlineEpoxyModel_, HomeChallengeInlineEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo registers the model with the controller first; addWithDebugValidation
        // then records the state as added, which the later validation calls compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final HomeChallengeInlineEpoxyModel.ViewHolder object, final int position) {
        // Runs before the view is bound, so a setter called between adding the model and binding
        // it is caught here rather than during bind.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(final HomeChallengeInlineEpoxyModel.ViewHolder object,
            int position) {
        // The bound listener runs after the base bind, and the check that follows also catches a
        // setter called from inside bind or from this listener.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ onBind(
            OnModelBoundListener<HomeChallengeInlineEpoxyModel_, HomeChallengeInlineEpoxyModel.ViewHolder> listener) {
        // onMutation comes before the assignment so registering a listener on a model that was
        // already added is flagged; every setter below keeps this same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(HomeChallengeInlineEpoxyModel.ViewHolder object) {
        // Base unbind runs before the unbound listener, so the listener sees the holder after the
        // model's own unbind work.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ onUnbind(
            OnModelUnboundListener<HomeChallengeInlineEpoxyModel_, HomeChallengeInlineEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final HomeChallengeInlineEpoxyModel.ViewHolder object) {
        // Unlike unbind, the listener here is told before the base class handles the new
        // visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeChallengeInlineEpoxyModel_, HomeChallengeInlineEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            final HomeChallengeInlineEpoxyModel.ViewHolder object) {
        // As with the state callback, the listener fires before the base class receives the
        // visibility percentages and pixel sizes.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeChallengeInlineEpoxyModel_, HomeChallengeInlineEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ backgroundImage(String backgroundImage) {
        onMutation();
        // The value is stored through the base class setter, so the base class owns the field; the
        // matching getter below reads it without any mutation check.
        super.setBackgroundImage(backgroundImage);
        return this;
    }

    public String backgroundImage() {
        return super.getBackgroundImage();
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ foregroundImage(String foregroundImage) {
        onMutation();
        super.setForegroundImage(foregroundImage);
        return this;
    }

    public String foregroundImage() {
        return super.getForegroundImage();
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ challengeTitle(String challengeTitle) {
        onMutation();
        super.setChallengeTitle(challengeTitle);
        return this;
    }

    public String challengeTitle() {
        return super.getChallengeTitle();
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ listTask(List<ChallengeTask> listTask) {
        onMutation();
        // The list is passed on as given, and equals later uses List.equals on it, so the same
        // tasks in a different order make the model unequal.
        super.setListTask(listTask);
        return this;
    }

    public List<ChallengeTask> listTask() {
        return super.getListTask();
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ mapThumbnail(Map<String, LoadableImage> mapThumbnail) {
        onMutation();
        // equals uses Map.equals on this map, so entry order does not matter, only the keys and
        // values.
        super.setMapThumbnail(mapThumbnail);
        return this;
    }

    public Map<String, LoadableImage> mapThumbnail() {
        return super.getMapThumbnail();
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ ctaLink(String ctaLink) {
        onMutation();
        super.setCtaLink(ctaLink);
        return this;
    }

    public String ctaLink() {
        return super.getCtaLink();
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ location(String location) {
        onMutation();
        super.setLocation(location);
        return this;
    }

    public String location() {
        return super.getLocation();
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ isLoggedIn(Boolean isLoggedIn) {
        onMutation();
        // Unlike the other properties, isLoggedIn is written straight to the field rather than
        // through a base setter; reset, equals, hashCode and toString read it the same way.
        this.isLoggedIn = isLoggedIn;
        return this;
    }

    public Boolean isLoggedIn() {
        // Returns the nullable Boolean as stored, so it is null when never set or after reset.
        return isLoggedIn;
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ id(long id) {
        // The id, layout, spanSizeOverride, show and hide overloads only forward to the base and
        // narrow the return type, so a chain of calls keeps this class.
        super.id(id);
        return this;
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected HomeChallengeInlineEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        // The parent is not used; a fresh empty holder is returned each time.
        return new HomeChallengeInlineEpoxyModel.ViewHolder();
    }

    @Override
    public HomeChallengeInlineEpoxyModel_ reset() {
        // Listeners and every property go back to null before super.reset clears the state kept by
        // the base class.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setBackgroundImage(null);
        super.setForegroundImage(null);
        super.setChallengeTitle(null);
        super.setListTask(null);
        super.setMapThumbnail(null);
        super.setCtaLink(null);
        super.setLocation(null);
        this.isLoggedIn = null;

        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Checks run from cheapest to most specific: identity, type, base state, listener
        // presence, then each property.
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeChallengeInlineEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeChallengeInlineEpoxyModel_ that = (HomeChallengeInlineEpoxyModel_) o;
        // Only null versus non-null is compared, so two models with different non-null bound
        // listeners still count as equal, while one with a listener and one without do not.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison: two nulls match, and a null against a non-null value does not.
        if (getBackgroundImage() != null ? !getBackgroundImage().equals(that.getBackgroundImage()) : that.getBackgroundImage() != null) {
            return false;
        }
        if (getForegroundImage() != null ? !getForegroundImage().equals(that.getForegroundImage()) : that.getForegroundImage() != null) {
            return false;
        }
        if (getChallengeTitle() != null ? !getChallengeTitle().equals(that.getChallengeTitle()) : that.getChallengeTitle() != null) {
            return false;
        }
        if (getListTask() != null ? !getListTask().equals(that.getListTask()) : that.getListTask() != null) {
            return false;
        }
        if (getMapThumbnail() != null ? !getMapThumbnail().equals(that.getMapThumbnail()) : that.getMapThumbnail() != null) {
            return false;
        }
        if (getCtaLink() != null ? !getCtaLink().equals(that.getCtaLink()) : that.getCtaLink() != null) {
            return false;
        }
        if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
            return false;
        }
        if (isLoggedIn != null ? !isLoggedIn.equals(that.isLoggedIn) : that.isLoggedIn != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals term by term so equal models get equal hashes; int overflow simply wraps.
        int result = super.hashCode();
        // Each listener adds 1 or 0; with base hash h, a bound listener and everything else null,
        // this step gives 31h+1 and each later step multiplies by 31 and adds 0.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getBackgroundImage() != null ? getBackgroundImage().hashCode() : 0);
        result = 31 * result + (getForegroundImage() != null ? getForegroundImage().hashCode() : 0);
        result = 31 * result + (getChallengeTitle() != null ? getChallengeTitle().hashCode() : 0);
        result = 31 * result + (getListTask() != null ? getListTask().hashCode() : 0);
        result = 31 * result + (getMapThumbnail() != null ? getMapThumbnail().hashCode() : 0);
        result = 31 * result + (getCtaLink() != null ? getCtaLink().hashCode() : 0);
        result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
        result = 31 * result + (isLoggedIn != null ? isLoggedIn.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out; only the properties appear, followed by the base class's own
        // text.
        return "HomeChallengeInlineEpoxyModel_{" +
                "backgroundImage=" + getBackgroundImage() +
                ", foregroundImage=" + getForegroundImage() +
                ", challengeTitle=" + getChallengeTitle() +
                ", listTask=" + getListTask() +
                ", mapThumbnail=" + getMapThumbnail() +
                ", ctaLink=" + getCtaLink() +
                ", location=" + getLocation() +
                ", isLoggedIn=" + isLoggedIn +
                "}" + super.toString();
    }
}
