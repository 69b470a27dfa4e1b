/*
 * Shows one page of title groups for a single audience type. newInstance stores the type in the
 * arguments, the OnBoardingFragmentViewModel from viewModels() reads it back from its saved state,
 * and createAdapterListener binds each title-group section to this fragment.
 */
package com.weldaren.inkr.reader.presenter.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.weldaren.inkr.reader.domain.use_case.app.NewOfferTitleAudienceType
import dagger.hilt.android.AndroidEntryPoint

/**
* Fragment displaying titles for NewOfferReaderActivity
*/
@AndroidEntryPoint
class NewOfferReaderFragment : Hilt_NewOfferReaderFragment<OnBoardingFragmentViewModel>() {

    companion object {
        fun newInstance(type: NewOfferTitleAudienceType): NewOfferReaderFragment {
            val fragment = NewOfferReaderFragment()
            fragment.arguments = Bundle().apply {
                // This key must stay equal to the one OnBoardingFragmentViewModel reads from its
                // SavedStateHandle.
                putSerializable("TYPE", type)
            }
            return fragment
        }
    }

    private val viewModel: OnBoardingFragmentViewModel by viewModels()

    override fun provideViewModel(): BaseOnBoardingViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips the padding when the fragment has no context; otherwise it applies 16dp on the
        // left and right only.
        val padding = context?.dpToPx(16f)?.toInt() ?: return
        mPageView?.setPadding(padding, 0, padding, 0)
    }

    override fun createAdapterListener(sectionEmbedViewModel: ISectionEmbedViewModel<*, *>): ISectionBindingSubHandler<*>? {
        // Only title-group sections get a binding handler; any other section gets null.
        return when (sectionEmbedViewModel) {
            is ISectionTitleGroupComponent -> {
                SectionTitleGroupBindingSubHandler<
                        NewOfferReaderFragment,
                        ISectionTitleGroupComponent.ActionHandler
                        >(
                    sectionEmbedViewModel,
                    this
                )
            }

            else -> null
        }
    }
}
