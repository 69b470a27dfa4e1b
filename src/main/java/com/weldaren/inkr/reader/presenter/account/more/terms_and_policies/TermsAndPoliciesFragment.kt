/*
 * Shows the terms and policies screen as a fixed Epoxy list: a top space, then two button cells,
 * one for the privacy policy and one for the terms of service. onCreateView inflates the view
 * binding, and onViewCreated then builds the list, so setUpView must run only after the binding
 * exists. Each button reads its link from string resources and opens it in a custom tab. The close
 * button finishes the host activity with a slide-down exit.
 */
package com.weldaren.inkr.reader.presenter.account.more.terms_and_policies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentTermsAndPoliciesBinding
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtySixSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.terms_and_policies.epoxy.TermAndPolicyCellEpoxyModel_
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class TermsAndPoliciesFragment : BaseFragment() {

    /**
     * Set in onCreateView. Because the property is lateinit, any access before that throws.
     */
    private lateinit var viewBinding: FragmentTermsAndPoliciesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentTermsAndPoliciesBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        with(viewBinding) {
            title.text = getString(R.string.common_terms_and_policies)
            // Closing ends the whole activity, not just this fragment, and then replaces the exit
            // animation with a slide down.
            close.setOnSingleClickListener {
                activity?.finish()
                activity?.overridePendingTransition(
                    R.anim.no_animation,
                    R.anim.slide_down
                )
            }
            // setModels replaces the whole list at once. The fixed ids keep each model
            // identifiable if the list is set again.
            recyclerView.setModels(
                mutableListOf<EpoxyModel<*>>().also {
                    it.add(
                        ThirtySixSpaceEpoxyModel_()
                            .id("TERM_AND_POLICY_36_DP_SPACE")
                    )
                    it.add(
                        TermAndPolicyCellEpoxyModel_()
                            .id("TERM_POLICY")
                            .buttonText(activity?.getString(R.string.common_privacy_policy))
                            .onButtonClickListener {
                                // If the fragment is no longer attached, activity is null and the
                                // click does nothing.
                                activity?.let { act ->
                                    val url =
                                        act.getString(R.string.inkr_privacy_policy_url)
                                    CustomTabsHelper.launchUrl(act, url)
                                }
                            }
                    )
                    it.add(
                        TermAndPolicyCellEpoxyModel_()
                            .id("TERM_OF_SERVICE")
                            .buttonText(activity?.getString(R.string.common_terms_of_service))
                            .onButtonClickListener {
                                activity?.let { act ->
                                    val url =
                                        act.getString(R.string.inkr_terms_of_service_url)
                                    CustomTabsHelper.launchUrl(act, url)
                                }
                            }
                    )
                }
            )
        }
    }
}
