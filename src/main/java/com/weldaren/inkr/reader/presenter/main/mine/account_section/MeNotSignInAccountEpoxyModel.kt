/*
 * Renders the account row shown when no user is signed in, with three tappable views taken from
 * its layout. Binding gets the host activity from the login button's context and attaches
 * single-click listeners: login opens the add-account screen in General mode, settings starts the
 * settings activity, and the more link opens a URL read from a string resource through
 * CustomTabsHelper.
 */
package com.weldaren.inkr.reader.presenter.main.mine.account_section

import android.content.Intent
import android.view.View

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.main.mine.settings.SettingsActivity
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity

@EpoxyModelClass
abstract class MeNotSignInAccountEpoxyModel : MasterListModelWithHolder<MeNotSignInAccountEpoxyModel.ViewHolder>() {
    class ViewHolder : KotlinEpoxyHolder() {
        val btnLoginID: View by bind(R.id.btnLoginID)
        val btnSettingsID: View by bind(R.id.btnSettingsID)
        val btnMoreID: View by bind(R.id.tvMoreID)
    }

    override fun getDefaultLayout(): Int = R.layout.layout_item_me_account_not_sign_in

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // If the context does not resolve to an activity, bind returns here and none of the three
        // views gets a click listener.
        val activity = holder.btnLoginID.context.toActivity() ?: return
        holder.btnLoginID.setOnSingleClickListener {
            AddAccountActivity.startActivity(activity, AddAccountMode.General)
        }
        holder.btnSettingsID.setOnSingleClickListener { activity.startActivity(Intent(activity, SettingsActivity::class.java)) }
        // The lambda parameter is the clicked view, despite its name; its context is used both to
        // read the URL string and to launch it.
        holder.btnMoreID.setOnSingleClickListener {context->
            context.context.let {
                CustomTabsHelper.launchUrl(it, it.getString(R.string.welcome_to_inkr))
            }
        }
    }
}
