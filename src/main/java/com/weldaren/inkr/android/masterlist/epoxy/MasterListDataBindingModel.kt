package com.weldaren.inkr.android.masterlist.epoxy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class MasterListDataBindingModel : EpoxyModelWithHolder<MasterListDataBindingModel.DataBindingHolder>(), MasterListModel {

    override var isFullSpanSize: Boolean = false

    override fun buildView(parent: ViewGroup): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        // The binding travels as the root's tag; DataBindingHolder.bindView reads it back from
        // there.
        return binding.root.apply { tag = binding }
    }

    /**
     * Models with data bindings should override this method to set the binding variables. This is
     * called right before executePendingBindings().
     */
    protected abstract fun setDataBindingVariables(binding: ViewDataBinding)

    /** Sets the binding variables, ignoring the previously bound model. */
    protected fun setDataBindingVariables(binding: ViewDataBinding, previouslyBoundModel: EpoxyModel<*>?) {
        setDataBindingVariables(binding) // Delegate to normal bind method
    }

    /** Sets the binding variables, ignoring the payloads. */
    protected fun setDataBindingVariables(binding: ViewDataBinding, payloads: List<Any>?) {
        setDataBindingVariables(binding) // Delegate to normal bind method
    }

    override fun bind(holder: DataBindingHolder) {
        // The holder lifecycle reaches STARTED before any binding variable is set.
        holder.onBind()
        setDataBindingVariables(holder.dataBinding!!)

        // Evaluates the variables now instead of on the next frame, so the view is current once
        // bind returns.
        holder.dataBinding!!.executePendingBindings()
    }

    override fun unbind(holder: DataBindingHolder) {
        // The binding is detached before the holder lifecycle is marked DESTROYED.
        holder.dataBinding!!.unbind()
        holder.recycle()
    }

    /**
     * Holder that saves a reference to the ViewDataBinding that was bound to the model.
     */
    class DataBindingHolder : KotlinEpoxyHolder() {

        var dataBinding: ViewDataBinding? = null
            private set

        override fun bindView(itemView: View) {
            // Only views from buildView carry the binding in their tag; any other view fails this
            // cast.
            dataBinding = itemView.tag as ViewDataBinding
        }
    }
}
