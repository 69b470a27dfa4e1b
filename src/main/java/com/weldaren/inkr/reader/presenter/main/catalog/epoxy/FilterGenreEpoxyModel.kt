/*
 * Shows a genre filter row as an Epoxy model: one tag group lists all genres, and an inline search
 * box filters them by typed prefix into a second tag group that replaces the first while text is
 * present. The model is its own LifecycleOwner. Each bind moves its registry to STARTED so it can
 * observe onRecyclerViewFocus, and unbind, or a later bind, moves it to DESTROYED, which ends that
 * observation. The holder keeps the watcher and registry from the last bind so the next bind or
 * unbind can detach them. Tapping the header opens the search box, and losing focus closes and
 * clears it.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textfield.TextInputEditText
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.util.Locale

@EpoxyModelClass
abstract class FilterGenreEpoxyModel : EpoxyModelWithHolder<FilterGenreEpoxyModel.ViewHolder>(),
    LifecycleOwner {

    @EpoxyAttribute
    var onClick: OnFilterTagClick? = null

    @EpoxyAttribute
    var onInlineSearchFocus: ((View) -> Unit)? = null

    // hide keyboard when this one change
    @EpoxyAttribute
    var onRecyclerViewFocus: LiveData<Int>? = null

    @EpoxyAttribute
    var watcher: TextWatcher? = null

    @EpoxyAttribute
    var genres: List<FilterTagGroupView.FilterTag>? = null

    @JvmField
    @EpoxyAttribute
    var isQuickFilter: Boolean = true

    /**
     * Serves as this model's Lifecycle; it is created on first access, which happens on the first
     * bind.
     */
    private val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_quick_filter_genres
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Rebuilt on every bind so it captures the current holder; the holder keeps this same
        // instance so the next bind or unbind removes it.
        holder.boundWatcher?.let { holder.edInlineSearchID.removeTextChangedListener(it) }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The text is trimmed, and both sides are lowercased with Locale.ROOT, so the match
            // ignores case and is a prefix match: " ac " matches "Action" but not "Black". Empty
            // text yields an empty payload.
            override fun afterTextChanged(s: Editable?) {
                val searchText = s.toString().trim()
                val payload = if (searchText.isNotEmpty()) genres
                    ?.filter { it.name.lowercase(Locale.ROOT).startsWith(searchText.lowercase(Locale.ROOT)) }
                    .orEmpty()
                else emptyList()
                // The visibility checks make the swap happen only when the state changes.
                // Non-empty text hides the full group (INVISIBLE keeps its space) and shows the
                // results. Clearing the text brings the full group back and removes the results
                // group.
                if (searchText.isNotEmpty() && holder.genresFilterSearchID.visibility != View.VISIBLE) {
                    holder.genresFilterID.visibility = View.INVISIBLE
                    holder.genresFilterSearchID.visibility = View.VISIBLE
                } else if (searchText.isEmpty() && holder.genresFilterSearchID.visibility == View.VISIBLE) {
                    holder.genresFilterID.visibility = View.VISIBLE
                    holder.genresFilterSearchID.visibility = View.GONE
                }
                // This runs even for empty text, so clearing the box passes an empty list to the
                // results group.
                holder.genresFilterSearchID.addTags(payload)
            }
        }
        // If an earlier bind left this registry STARTED, destroying it first drops the observer
        // that captured the old holder before a new one is added.
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
        // A registry left on this holder by another model is destroyed as well, so its observer
        // stops touching these views.
        holder.boundRegistry?.takeIf {
            it !== lifecycleRegistry && it.currentState.isAtLeast(Lifecycle.State.STARTED)
        }?.currentState = Lifecycle.State.DESTROYED
        holder.boundRegistry = lifecycleRegistry
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        onRecyclerViewFocus?.observe(this) {
            if (holder.layoutInlineSearchId.visibility != View.GONE) {
                holder.edInlineSearchID.clearFocus()
                MiscUtils.hideKeyboard(holder.itemView.context, holder.edInlineSearchID)
            }
        }
        holder.genresFilterID.setOnFilterTagClick(onClick)
        holder.genresFilterSearchID.setOnFilterTagClick(onClick)
        // When focus is lost, the search UI is reset. setText("") also runs the attached watcher
        // with empty text, which passes an empty list to the results group.
        holder.edInlineSearchID.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onInlineSearchFocus?.invoke(holder.itemView)
            } else {
                if (holder.layoutInlineSearchId.visibility != View.GONE) {
                    holder.layoutInlineSearchId.visibility = View.GONE
                    holder.genresFilterSearchID.visibility = View.GONE
                    holder.edInlineSearchID.setText("")
                    holder.inlineSearchWrapper.requestLayout()
                    holder.genresFilterID.requestLayout()
                    holder.genresFilterID.visibility = View.VISIBLE
                }
            }
        }
        // The header opens the box only while it is closed. requestFocus then fires
        // onInlineSearchFocus through the focus listener above.
        holder.genresHeaderID.setOnSingleClickListener {
            if (holder.layoutInlineSearchId.visibility == View.GONE) {
                holder.layoutInlineSearchId.visibility = View.VISIBLE
                holder.edInlineSearchID.requestFocus()
                MiscUtils.showKeyboard(holder.itemView.context)
            }
        }

        holder.genresFilterID.isQuickFilter = isQuickFilter
        holder.genresFilterSearchID.isQuickFilter = isQuickFilter
        holder.genresFilterID.addTags(genres.orEmpty())


        // Outside quick-filter mode, this listener replaces the one set just above. A tap in the
        // results is mirrored onto the chip with the same id in the full group and then forwarded.
        // If no such chip exists, the tap is dropped.
        if (!isQuickFilter) {
            holder.genresFilterSearchID.setOnFilterTagClick(object : OnFilterTagClick {
                override fun onClick(
                    id: String,
                    name: String,
                    oldState: FilterTagState,
                    newState: FilterTagState
                ) {
                    val chip = holder.genresFilterID.findChipByID(id) ?: return
                    holder.genresFilterID.updateTag(chip, newState)
                    this@FilterGenreEpoxyModel.onClick?.onClick(id, name, oldState, newState)
                }
            })
        }
        // The watcher is attached after the tags are filled, so binding does not trigger a search.
        holder.boundWatcher = textWatcher
        holder.edInlineSearchID.addTextChangedListener(
            textWatcher
        )
    }

    /**
     * Destroying the registry ends the LiveData observation. Clearing the holder's references
     * stops the next bind from acting on them again.
     */
    override fun unbind(holder: ViewHolder) {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        holder.edInlineSearchID.removeTextChangedListener(holder.boundWatcher)
        holder.boundWatcher = null
        holder.boundRegistry = null
        super.unbind(holder)
    }

    /**
     * boundWatcher and boundRegistry persist across binds, including binds of different models,
     * and the view properties are looked up by id.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        var boundWatcher: TextWatcher? = null
        var boundRegistry: LifecycleRegistry? = null
        val inlineSearchWrapper by bind<View>(R.id.inlineSearchWrapper)
        val genresHeaderID by bind<View>(R.id.genresHeaderID)
        val layoutInlineSearchId by bind<View>(R.id.layoutInlineSearchId)
        val edInlineSearchID by bind<TextInputEditText>(R.id.edInlineSearchID)
        val genresFilterSearchID by bind<FilterTagGroupView>(R.id.genresFilterSearchID)
        val genresFilterID by bind<FilterTagGroupView>(R.id.genresFilterID)
    }
}
