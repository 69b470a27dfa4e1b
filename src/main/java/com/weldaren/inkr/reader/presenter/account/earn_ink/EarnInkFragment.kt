/*
 * Renders the earn-ink screen as a master-list fragment backed by EarnInkViewModel. onViewCreated
 * wires the close and more buttons, then observes two view-model streams. Share events open the
 * share sheet with the referral text. The data result sets the title to the current ink amount.
 * The master list asks createSectionView to build views for its sections, and only the
 * share-your-code section model gets one.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentEarnInkBinding
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.android.masterlist.MasterListFragment
import com.weldaren.inkr.reader.presenter.account.earn_ink.share_code.EarnInkShareYourCodeSectionView
import com.weldaren.inkr.reader.presenter.account.earn_ink.share_code.EarnInkShareYourCodeSectionViewModel
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.utils.INKRShare
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EarnInkFragment : Hilt_EarnInkFragment() {

  override val viewModel: EarnInkViewModel by viewModels()

  private lateinit var viewBinding: FragmentEarnInkBinding

  override fun getLayoutId(): Int {
    return R.layout.fragment_earn_ink
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated without attaching to the container; every later view access goes through
    // viewBinding, so it is only usable after this call.
    viewBinding = FragmentEarnInkBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setUpView(view)
    setUpViewModel()
  }

  private fun setUpView(view: View) {
    viewBinding.close.setOnSingleClickListener {
      activity?.let {
        it.finish()
        // Pairs with the slide_up used on launch, so the screen slides down as it closes.
        it.overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
      }
    }

    viewBinding.more.setOnSingleClickListener {
      activity?.let {
        BottomSheet.showEarnInkSheet(it)
      }
    }
  }

  private fun setUpViewModel() {
    // When getContentIfNotHandled returns null, the observer does nothing and no share starts.
    viewModel.shareReferralEvent.observe(viewLifecycleOwner) { event ->
      event?.getContentIfNotHandled()?.let { text ->
        val activity = (activity as? BaseActivity) ?: return@observe
        INKRShare.share(activity, text)
      }
    }

    viewModel.data.observe(viewLifecycleOwner) { data ->
      when (data.status) {
        DataResult.Status.SUCCESS -> {
          data.data?.let {
            // Only the second component of the result is used; a missing user or ink shows 0, e.g.
            // null ink gives the title "0".
            val (_, userData) = it
            viewBinding.title.text =
              "${userData?.ink?.currentAmount ?: 0}"
          }
        }
        else -> {
        }
      }
    }
  }

  /**
   * Returning null for any other section model means no view is built for that section.
   */
  override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
    return when (sectionEmbedViewModel) {
      is EarnInkShareYourCodeSectionViewModel -> EarnInkShareYourCodeSectionView(
        viewModel = sectionEmbedViewModel,
        masterList = this
      )
      else -> null
    }

  }

}
