/*
 * A reading-break widget that promotes removing ads. onCreate wires three views: the description's
 * links and the info icon both open the same fixed ad-info URL in a custom tab. The remove-ads
 * button shows a confirm dialog whose positive action opens the landing page with source "viewer".
 * The views that were found are reported as the widget's clickable views.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.fullscreen_ad

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.FlatButton
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidget
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity

class FullScreenAdWidget : ReadingBreakWidget<FullScreenAdWidgetEmbedViewModel>() {

  private lateinit var btnRemoveAd: FlatButton
  private var imgInfo: ImageView? = null
  private var tvDescription: TextView? = null

  override fun onCreate(view: ViewGroup, maxWidth: Int) {
    super.onCreate(view, maxWidth)
    btnRemoveAd = view.findViewById(R.id.btnRemoveAds)
    imgInfo = view.findViewById(R.id.imgInfo)
    tvDescription = view.findViewById(R.id.tvDescription)
    tvDescription?.let {
      NABLinkMovementMethod.linkifyHtml(it, R.string.fullscreen_ad_widget_description)
        .setOnLinkClickListener(object : NABLinkMovementMethod.OnLinkClickListener {
          // The clicked url is ignored, so any link opens the fixed ad URL. Returning true marks
          // the click as handled.
          override fun onClick(textView: TextView, url: String): Boolean {
            CustomTabsHelper.launchUrl(
              viewGroup.context,
              viewGroup.context.getString(R.string.fullscreen_ad_url)
            )
            return true
          }
        })
    }

    btnRemoveAd.setOnSingleClickListener {
      (viewGroup.context.toActivity() as? FragmentActivity)?.let { fragmentActivity ->
        AlertDialogFragment().builder(fragmentActivity)
          .setTitle(R.string.remove_ads_with_inkr_extra)
          .setMessage(R.string.remove_ads_with_inkr_extra_description)
          .setPositiveButton(R.string.common_details) { dialog, which, extras ->
            LandingPageActivity.show(fragmentActivity, "viewer")
          }
          .setNegativeButton(R.string.common_later) { dialog, which, extras ->
          }
          .show()
      }
    }

    imgInfo?.let {
      it.setOnSingleClickListener {
        CustomTabsHelper.launchUrl(
          viewGroup.context,
          viewGroup.context.getString(R.string.fullscreen_ad_url)
        )
      }
    }
  }

  /**
   * Listeners are set once in onCreate, so nothing is reset on recycle or bind.
   */
  override fun onRecycle() {

  }

  override fun onBind() {

  }

  /**
   * Built on the first getClickableViews call, which must come after onCreate because btnRemoveAd
   * is lateinit. Views missing from the layout are left out of the list.
   */
  private val consumeTouchViews by lazy {
    ArrayList<View>().apply {
      add(btnRemoveAd)
      tvDescription?.let {
        add(it)
      }
      imgInfo?.let {
        add(it)
      }
    }
  }

  override fun getClickableViews(): List<View> {
    return consumeTouchViews
  }
}
