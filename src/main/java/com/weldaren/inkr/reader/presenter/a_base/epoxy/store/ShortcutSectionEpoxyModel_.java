/*
 * Shortcut section model that Epoxy controllers place in a list: each setter runs a mutation
 * check, then stores the value in the parent model and returns this for chaining, while the bind,
 * unbind and visibility hooks forward to optional listeners. addTo registers the model and turns
 * on debug validation, and handlePreBind and handlePostBind then check that no state changed after
 * adding or during binding. equals and hashCode compare data fields by value but listeners and
 * click callbacks only by whether they are set. reset sets every field back to null so the
 * instance can be filled again.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.store;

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
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ShortcutSectionEpoxyModel_ extends ShortcutSectionEpoxyModel
        implements GeneratedModel<ShortcutSectionEpoxyModel.ShortcutSectionViewHolder>,
        ShortcutSectionEpoxyModelBuilder {
    /**
     * The four lifecycle listeners are optional, and null means no callback; equals and hashCode
     * see only whether each one is set.
     */
    private OnModelBoundListener<ShortcutSectionEpoxyModel_, ShortcutSectionEpoxyModel.ShortcutSectionViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ShortcutSectionEpoxyModel_, ShortcutSectionEpoxyModel.ShortcutSectionViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ShortcutSectionEpoxyModel_, ShortcutSectionEpoxyModel.ShortcutSectionViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ShortcutSectionEpoxyModel_, ShortcutSectionEpoxyModel.ShortcutSectionViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Adds the model to the controller first, then enables debug validation so later changes made
     * through onMutation or seen by the bind checks are reported.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Before binding, reports a failure with this message if the model's state differs from what
     * was recorded when it was added.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final ShortcutSectionEpoxyModel.ShortcutSectionViewHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model during
     * binding is caught by the second validation.
     */
    @Override
    public void handlePostBind(final ShortcutSectionEpoxyModel.ShortcutSectionViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation runs before the write, so changing a model that is already added to a controller
     * is flagged rather than silently applied.
     */
    @Override
    public ShortcutSectionEpoxyModel_ onBind(
            OnModelBoundListener<ShortcutSectionEpoxyModel_, ShortcutSectionEpoxyModel.ShortcutSectionViewHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The parent's unbind runs before the unbound listener is handed the holder.
     */
    @Override
    public void unbind(ShortcutSectionEpoxyModel.ShortcutSectionViewHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ShortcutSectionEpoxyModel_ onUnbind(
            OnModelUnboundListener<ShortcutSectionEpoxyModel_, ShortcutSectionEpoxyModel.ShortcutSectionViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener hears the new state before the parent handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final ShortcutSectionEpoxyModel.ShortcutSectionViewHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ShortcutSectionEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ShortcutSectionEpoxyModel_, ShortcutSectionEpoxyModel.ShortcutSectionViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Same order as the state hook: listener first, then the parent with the same visible sizes
     * and percentages.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, final ShortcutSectionEpoxyModel.ShortcutSectionViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ShortcutSectionEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ShortcutSectionEpoxyModel_, ShortcutSectionEpoxyModel.ShortcutSectionViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Each data setter follows one order: mutation check, then store through the parent setter,
     * then return this for chaining.
     */
    @Override
    public ShortcutSectionEpoxyModel_ recentVisitCatalog(StoreCatalogSearchType recentVisitCatalog) {
        onMutation();
        super.setRecentVisitCatalog(recentVisitCatalog);
        return this;
    }

    /**
     * The no-argument overload only reads the value and does not call onMutation.
     */
    public StoreCatalogSearchType recentVisitCatalog() {
        return super.getRecentVisitCatalog();
    }

    @Override
    public ShortcutSectionEpoxyModel_ recentVisitFixedShortcut(
            StoreCatalogSearchType recentVisitFixedShortcut) {
        onMutation();
        super.setRecentVisitFixedShortcut(recentVisitFixedShortcut);
        return this;
    }

    public StoreCatalogSearchType recentVisitFixedShortcut() {
        return super.getRecentVisitFixedShortcut();
    }

    @Override
    public ShortcutSectionEpoxyModel_ shouldRestrictBL(Boolean shouldRestrictBL) {
        onMutation();
        super.setShouldRestrictBL(shouldRestrictBL);
        return this;
    }

    /**
     * May return null, which is also the value after reset.
     */
    public Boolean shouldRestrictBL() {
        return super.getShouldRestrictBL();
    }

    @Override
    public ShortcutSectionEpoxyModel_ onShortcutClicked(
            Function1<? super StoreCatalogSearchType, Unit> onShortcutClicked) {
        onMutation();
        super.setOnShortcutClicked(onShortcutClicked);
        return this;
    }

    /**
     * Returns whatever was last set, or null after reset.
     */
    public Function1<? super StoreCatalogSearchType, Unit> onShortcutClicked() {
        return super.getOnShortcutClicked();
    }

    @Override
    public ShortcutSectionEpoxyModel_ onExplorePathClicked(
            Function1<? super View, Unit> onExplorePathClicked) {
        onMutation();
        super.setOnExplorePathClicked(onExplorePathClicked);
        return this;
    }

    public Function1<? super View, Unit> onExplorePathClicked() {
        return super.getOnExplorePathClicked();
    }

    /**
     * The id, layout and span overloads only narrow the return type to this class, so a chain that
     * starts with them keeps access to the data setters.
     */
    @Override
    public ShortcutSectionEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShortcutSectionEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ShortcutSectionEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ShortcutSectionEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ShortcutSectionEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ShortcutSectionEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ShortcutSectionEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ShortcutSectionEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The show and hide overloads likewise return this class for chaining.
     */
    @Override
    public ShortcutSectionEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ShortcutSectionEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ShortcutSectionEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The parent argument is not used, and a new empty holder is made for each request.
     */
    @Override
    protected ShortcutSectionEpoxyModel.ShortcutSectionViewHolder createNewHolder(ViewParent parent) {
        return new ShortcutSectionEpoxyModel.ShortcutSectionViewHolder();
    }

    /**
     * Clears the listeners and data to null before the parent reset, so callers must set every
     * value again before adding the model once more.
     */
    @Override
    public ShortcutSectionEpoxyModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setRecentVisitCatalog(null);
        super.setRecentVisitFixedShortcut(null);
        super.setShouldRestrictBL(null);
        super.setOnShortcutClicked(null);
        super.setOnExplorePathClicked(null);
        super.reset();
        return this;
    }

    /**
     * super.equals compares the base Epoxy state, such as id and layout, before the fields here
     * are checked.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ShortcutSectionEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        ShortcutSectionEpoxyModel_ that = (ShortcutSectionEpoxyModel_) o;
        // Listeners compare by presence only, so two different non-null listeners count as equal.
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
        // Null-safe value comparison: two nulls match, and one null against a value does not.
        if (getRecentVisitCatalog() != null ? !getRecentVisitCatalog().equals(that.getRecentVisitCatalog()) : that.getRecentVisitCatalog() != null) {
            return false;
        }
        if (getRecentVisitFixedShortcut() != null ? !getRecentVisitFixedShortcut().equals(that.getRecentVisitFixedShortcut()) : that.getRecentVisitFixedShortcut() != null) {
            return false;
        }
        if (getShouldRestrictBL() != null ? !getShouldRestrictBL().equals(that.getShouldRestrictBL()) : that.getShouldRestrictBL() != null) {
            return false;
        }
        // Click callbacks follow the presence-only rule, so swapping one non-null lambda for
        // another leaves the models equal.
        if ((getOnShortcutClicked() == null) != (that.getOnShortcutClicked() == null)) {
            return false;
        }
        if ((getOnExplorePathClicked() == null) != (that.getOnExplorePathClicked() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: presence fields add 1 or 0, value fields add their own hash, and each
        // step multiplies by 31 with silent int overflow. Example: with parent hash h, no
        // listeners, null data and both click callbacks set, the result is h·31⁹ + 31 + 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getRecentVisitCatalog() != null ? getRecentVisitCatalog().hashCode() : 0);
        result = 31 * result + (getRecentVisitFixedShortcut() != null ? getRecentVisitFixedShortcut().hashCode() : 0);
        result = 31 * result + (getShouldRestrictBL() != null ? getShouldRestrictBL().hashCode() : 0);
        result = 31 * result + (getOnShortcutClicked() != null ? 1 : 0);
        result = 31 * result + (getOnExplorePathClicked() != null ? 1 : 0);
        return result;
    }

    /**
     * Shows only the three data fields, followed by the parent's string; listeners and callbacks
     * are left out.
     */
    @Override
    public String toString() {
        return "ShortcutSectionEpoxyModel_{" +
                "recentVisitCatalog=" + getRecentVisitCatalog() +
                ", recentVisitFixedShortcut=" + getRecentVisitFixedShortcut() +
                ", shouldRestrictBL=" + getShouldRestrictBL() +
                "}" + super.toString();
    }
}
