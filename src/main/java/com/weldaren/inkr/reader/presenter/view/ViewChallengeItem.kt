/*
 * A CardView for a challenge. It inflates its layout into itself and shows background and
 * foreground images plus action text. setExpire switches the card to its active state and setEnded
 * to its ended state: active shows the expiry text and the action, ended shows only the ended
 * text. Both use INVISIBLE, so each view keeps its space. onDestroy passes teardown on to both
 * image views.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.weldaren.inkr.reader.databinding.ViewChallengeItemBinding
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class ViewChallengeItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated layout is added as a child of this card.
     */
    private val viewBinding = ViewChallengeItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setBackground(loadable: LoadableImage?) {
        // A null loadable still calls setImageUrl with both arguments null, rather than returning
        // early.
        viewBinding.imgBackground?.setImageUrl(loadable?.url, loadable?.color)
    }

    fun onDestroy() {
        viewBinding.imgBackground.onDestroy()
        viewBinding.imgForeground.onDestroy()
    }

    fun setForeground(loadable: LoadableImage?) {
        viewBinding.imgForeground?.setImageUrl(loadable?.url, loadable?.color)
    }

    fun setAction(action: String?) {
        viewBinding.vAction?.text = action
    }

    fun setActionClickListener(onClick: ((View) -> Unit)?, isClickableOnParent : Boolean = true) {
        // With the default true, the card and the action view run the same handler. With false,
        // the card's listener is cleared so only the action view responds.
        if(isClickableOnParent) {
            viewBinding.cardId?.setOnSingleClickListener(onClick)
        } else {
            viewBinding.cardId?.setOnSingleClickListener(null)
        }
        // The action view gets the handler in both branches.
        viewBinding.vAction?.setOnSingleClickListener(onClick)
    }

    fun setExpire(str: String) {
        viewBinding.vExpire?.text = str
        viewBinding.vExpire.visibility = View.VISIBLE
        viewBinding.vAction.visibility = View.VISIBLE
        viewBinding.vEnded.visibility = View.INVISIBLE
    }

    fun setEnded(str: String) {
        viewBinding.vEnded?.text = str
        viewBinding.vExpire.visibility = View.INVISIBLE
        viewBinding.vAction.visibility = View.INVISIBLE
        viewBinding.vEnded.visibility = View.VISIBLE
    }

}
