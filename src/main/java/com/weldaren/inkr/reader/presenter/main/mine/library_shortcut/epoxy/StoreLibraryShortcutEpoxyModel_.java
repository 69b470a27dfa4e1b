/*
 * Epoxy list-model subclass for a shortcut row that holds four integer counts (read-later, liked,
 * subscribed, downloaded). It adds chainable setters that return this subtype, plus optional
 * bound, unbound and visibility listeners that the bind and visibility callbacks invoke. Every
 * count or listener setter calls onMutation first, so Epoxy's debug validation can flag changes
 * made after the model was added to a controller. equals and hashCode cover the counts and whether
 * each listener is set, and that hash is what the add-time and bind-time validation compares.
 */
package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class StoreLibraryShortcutEpoxyModel_ extends StoreLibraryShortcutEpoxyModel
        implements GeneratedModel<StoreLibraryShortcutEpoxyModel.ViewHolder>, StoreLibraryShortcutEpoxyModelBuilder {
    /**
     * Optional per-model callbacks; each stays null until its setter runs, and null means the
     * matching callback simply skips the listener call.
     */
    private OnModelBoundListener<StoreLibraryShortcutEpoxyModel_, StoreLibraryShortcutEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StoreLibraryShortcutEpoxyModel_, StoreLibraryShortcutEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StoreLibraryShortcutEpoxyModel_, StoreLibraryShortcutEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StoreLibraryShortcutEpoxyModel_, StoreLibraryShortcutEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base add runs first, then Epoxy records this model's state so later bind checks can
        // tell whether it was mutated after being added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the view is bound; it throws if the model's hashCode differs from the one
     * recorded at addTo.
     */
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
     public void handlePreBind(final EpoxyViewHolder holder,
            final StoreLibraryShortcutEpoxyModel.ViewHolder viewHolder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final StoreLibraryShortcutEpoxyModel.ViewHolder viewHolder, int position) {
        // Copied to a local so the null check and the call use the same reference.
        OnModelBoundListener<StoreLibraryShortcutEpoxyModel_, StoreLibraryShortcutEpoxyModel.ViewHolder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, viewHolder, position);
        }
        // Checked after the listener runs, so a bound listener that mutates the model is also
        // caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Only the presence of the listener affects equals and hashCode, so swapping one non-null
     * lambda for another does not make the model compare as changed.
     */
    @Override
    public StoreLibraryShortcutEpoxyModel_ onBind(
            OnModelBoundListener<StoreLibraryShortcutEpoxyModel_, StoreLibraryShortcutEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(StoreLibraryShortcutEpoxyModel.ViewHolder viewHolder) {
        // Base unbinding runs before the listener, so the listener sees the holder after the
        // superclass has released it.
        super.unbind(viewHolder);
        OnModelUnboundListener<StoreLibraryShortcutEpoxyModel_, StoreLibraryShortcutEpoxyModel.ViewHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, viewHolder);
        }
    }

    @Override
    public StoreLibraryShortcutEpoxyModel_ onUnbind(
            OnModelUnboundListener<StoreLibraryShortcutEpoxyModel_, StoreLibraryShortcutEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final StoreLibraryShortcutEpoxyModel.ViewHolder viewHolder) {
        OnModelVisibilityStateChangedListener<StoreLibraryShortcutEpoxyModel_, StoreLibraryShortcutEpoxyModel.ViewHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            // The listener is told before the base model handles the new state.
            listener.onVisibilityStateChanged(this, viewHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, viewHolder);
    }

    @Override
    public StoreLibraryShortcutEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StoreLibraryShortcutEpoxyModel_, StoreLibraryShortcutEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            final StoreLibraryShortcutEpoxyModel.ViewHolder viewHolder) {
        OnModelVisibilityChangedListener<StoreLibraryShortcutEpoxyModel_, StoreLibraryShortcutEpoxyModel.ViewHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            // Forwards all four visibility measures unchanged, then lets the base model react.
            listener.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
    }

    @Override
    public StoreLibraryShortcutEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<StoreLibraryShortcutEpoxyModel_, StoreLibraryShortcutEpoxyModel.ViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Each count setter follows the same pattern: onMutation, store through the superclass setter,
     * then return this for chaining, for example model.readLaterCount(3).likedCount(5).
     */
    @Override
    public StoreLibraryShortcutEpoxyModel_ readLaterCount(int readLaterCount) {
        onMutation();
        super.setReadLaterCount(readLaterCount);
        return this;
    }

    /**
     * Plain getter with the builder-style name. It reads through the superclass accessor and does
     * not call onMutation.
     */
    public int readLaterCount() {
        return super.getReadLaterCount();
    }

    @Override
    public StoreLibraryShortcutEpoxyModel_ likedCount(int likedCount) {
        onMutation();
        super.setLikedCount(likedCount);
        return this;
    }

    public int likedCount() {
        return super.getLikedCount();
    }

    @Override
    public StoreLibraryShortcutEpoxyModel_ subscribeCount(int subscribeCount) {
        onMutation();
        super.setSubscribeCount(subscribeCount);
        return this;
    }

    public int subscribeCount() {
        return super.getSubscribeCount();
    }

    @Override
    public StoreLibraryShortcutEpoxyModel_ downloadCount(int downloadCount) {
        onMutation();
        super.setDownloadCount(downloadCount);
        return this;
    }

    public int downloadCount() {
        return super.getDownloadCount();
    }

    /**
     * The id, layout, span and show/hide overloads only delegate to the superclass and narrow the
     * return type to this class so chained calls keep the generated setters.
     */
    @Override
    public StoreLibraryShortcutEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StoreLibraryShortcutEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StoreLibraryShortcutEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StoreLibraryShortcutEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StoreLibraryShortcutEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StoreLibraryShortcutEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public StoreLibraryShortcutEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public StoreLibraryShortcutEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public StoreLibraryShortcutEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public StoreLibraryShortcutEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StoreLibraryShortcutEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Returns a new, empty holder on each call. The parent view is not used.
     */
    @Override
    protected StoreLibraryShortcutEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        return new StoreLibraryShortcutEpoxyModel.ViewHolder();
    }

    @Override
    @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass"})
    public StoreLibraryShortcutEpoxyModel_ reset() {
        // Clears all four listeners and zeroes the counts through the superclass setters, which
        // skips onMutation, before the base reset restores the rest of the model state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setReadLaterCount(0);
        super.setLikedCount(0);
        super.setSubscribeCount(0);
        super.setDownloadCount(0);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Other subclasses of the base model never compare equal, even if their counts match.
        if (!(o instanceof StoreLibraryShortcutEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        StoreLibraryShortcutEpoxyModel_ that = (StoreLibraryShortcutEpoxyModel_) o;
        // Listeners are compared only by whether they are set, not by identity.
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
        // All four counts must match exactly, so a change in any count makes Epoxy treat the row
        // as changed and rebind it.
        if (getReadLaterCount() != that.getReadLaterCount()) {
            return false;
        }
        if (getLikedCount() != that.getLikedCount()) {
            return false;
        }
        if (getSubscribeCount() != that.getSubscribeCount()) {
            return false;
        }
        if (getDownloadCount() != that.getDownloadCount()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 when it is set, so only its presence changes the hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Standard 31-multiplier fold. Raising readLaterCount from 2 to 3 adds 31^3 = 29791 to the
        // result, because three more folds follow; int overflow just wraps.
        result = 31 * result + getReadLaterCount();
        result = 31 * result + getLikedCount();
        result = 31 * result + getSubscribeCount();
        result = 31 * result + getDownloadCount();
        return result;
    }

    @Override
    public String toString() {
        // Lists the counts but not the listeners, then appends the base model's own string.
        return "StoreLibraryShortcutEpoxyModel_{"
                + "readLaterCount=" + getReadLaterCount()
                + ", likedCount=" + getLikedCount()
                + ", subscribeCount=" + getSubscribeCount()
                + ", downloadCount=" + getDownloadCount()
                + "}" + super.toString();
    }
}
