package com.weldaren.inkr.reader.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.weldaren.inkr.reader.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The layouts written for the binding classes: a view binding finds every bound view by id, and a
// data binding over a <merge> layout is recognised by its root tag and maps its views by tag.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.INKRTheme))

    @Test
    fun viewBindingFindsEveryBoundView() {
        val binding = LayoutItemTopNewReleasesBinding.inflate(inflater)

        listOf(binding.mainInfo, binding.subInfo, binding.noLike, binding.noRead, binding.order, binding.thumbnail)
            .forEach { assertNotNull(it) }
    }

    @Test
    fun dataBindingOverAMergeLayoutMapsItsViews() {
        val parent = FrameLayout(inflater.context)
        val binding = ViewViewerBlurExplitBinding.inflate(inflater, parent, true)

        assertSame(parent.getChildAt(0), binding.blurView)
        listOf(binding.btnTop, binding.explicitClose, binding.explicitConfirm, binding.explicitContent, binding.explicitImage, binding.explicitMessage)
            .forEach { assertNotNull(it) }
    }
}
