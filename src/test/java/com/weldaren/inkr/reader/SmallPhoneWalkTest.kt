package com.weldaren.inkr.reader

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.main.catalog.search.CatalogSearchActivity
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

// The screens within three touches of the start on a small phone (360 by 740 dp): the tabs, a title
// card, the search and the sign-in sheet, reached by touches on the window as a finger gives them.
// Each control that a screen shows has a size, lies on the screen (or in a list that scrolls it in)
// and is not under other controls wherever it is touched.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SmallPhoneWalkTest {

    private val faults = mutableListOf<String>()

    @Test
    fun everyScreenNearTheStartIsUsableByTouch() {
        val main = AppStart.open(null).activity
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        look("home", main.window.decorView)
        for (tab in listOf(R.id.navigation_catalog, R.id.navigation_library, R.id.navigation_updates, R.id.navigation_home)) {
            touch(main.findViewById(tab))
            AppStart.settle(main)
            assertEquals(tab, bar.selectedItemId)
            look(main.resources.getResourceEntryName(tab), main.window.decorView)
        }
        // A title card in the home's list opens the title's page
        val feed = main.findViewById<RecyclerView>(R.id.recycler_view)
        feed.scrollBy(0, feed.height / 2)
        AppStart.settle(main)
        touch(card(main.window.decorView, bar.top))
        AppStart.follow(main).let { title ->
            assertEquals(StoreTitleInfoActivity::class.java, title.javaClass)
            look("title page", title.window.decorView)
            title.finish()
        }
        // The home's search button opens the search screen
        touch(main.findViewById(R.id.homeSearch))
        AppStart.follow(main).let { search ->
            assertEquals(CatalogSearchActivity::class.java, search.javaClass)
            look("search", search.window.decorView)
            search.finish()
        }
        // The library's sign-in button opens the sign-up sheet, whose e-mail button the account screen
        touch(main.findViewById(R.id.navigation_library))
        AppStart.settle(main)
        touch(main.findViewById(R.id.btnLoginID))
        val sheet = AppStart.follow(main)
        assertEquals(AddAccountActivity::class.java, sheet.javaClass)
        look("sign-up sheet", sheet.window.decorView)
        touch(sheet.findViewById(R.id.signInEmailButton))
        AppStart.settle(sheet)
        val account = AppStart.handBack(sheet)
        assertEquals(AccountActivity::class.java, account.javaClass)
        look("account", account.window.decorView)
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    // The controls that the window shows, with what is wrong with each.
    private fun look(screen: String, root: View) {
        val window = Rect(0, 0, root.width, root.height)
        // A bottom sheet that its behaviour hides lies below the screen till the code shows it
        fun parked(view: View) = ((view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>)?.state == BottomSheetBehavior.STATE_HIDDEN
        fun visit(view: View, inList: Boolean) {
            if (view.visibility != View.VISIBLE || parked(view)) return
            val name = "$screen: ${name(view)}"
            val place = placeOf(view)
            // a text of the app's own (with an id), not one that a framework bar makes
            val text = view.id > 0 && (view as? TextView)?.text?.isNotBlank() == true
            if (view.hasOnClickListeners() || text || view is RecyclerView) {
                when {
                    view.width == 0 || view.height == 0 -> faults += "$name is ${view.width}x${view.height} px"
                    inList -> {}
                    !window.contains(place) -> faults += "$name lies off the screen at $place"
                    view.hasOnClickListeners() && !reaches(root, view) -> faults += "$name is under ${name(taker(root, place.centerX(), place.centerY()))} wherever it is touched"
                }
            }
            if (view is ViewGroup) {
                val scrolls = view is RecyclerView || view is ScrollView || view is NestedScrollView || view is HorizontalScrollView || view is ViewPager
                for (i in 0 until view.childCount) visit(view.getChildAt(i), inList || scrolls)
            }
        }
        visit(root, false)
    }

    // The control around the first of the catalogue's title names that lies whole above the bottom bar.
    private fun card(root: View, bottom: Int): View {
        val names = listOf("Emberwing", "The Quiet Forge", "Clockwork Harbor", "Lantern Street Detective")
        fun find(view: View): View? = if (view is TextView && view.isShown && view.text.toString() in names && placeOf(view).bottom < bottom) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view: View? = checkNotNull(find(root)) { "no title card on the home" }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return checkNotNull(view) { "no title card takes a tap" }
    }

    private fun name(view: View?): String = when {
        view == null -> "nothing"
        view.id > 0 -> runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        else -> "${view.javaClass.simpleName} ${(view as? TextView)?.text ?: ""}".trim()
    }

    private fun placeOf(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    // Whether a touch somewhere on the view (a grid of points over it) lands on it or on a control inside it.
    private fun reaches(root: View, view: View): Boolean {
        val place = placeOf(view)
        val steps = listOf(0.1f, 0.3f, 0.5f, 0.7f, 0.9f)
        return steps.any { fx -> steps.any { fy ->
            var hit: View? = taker(root, place.left + (place.width() * fx).toInt(), place.top + (place.height() * fy).toInt())
            while (hit != null && hit !== view) hit = hit.parent as? View
            hit === view
        } }
    }

    // The topmost shown control at that point of the window, as Android hands a touch on.
    private fun taker(view: View, x: Int, y: Int): View? {
        if (view.visibility != View.VISIBLE || !placeOf(view).contains(x, y)) return null
        val inner = (view as? ViewGroup)?.let { g ->
            (0 until g.childCount).map { g.getChildAt(it) }.sortedBy { it.z }.reversed().firstNotNullOfOrNull { taker(it, x, y) }
        }
        return inner ?: view.takeIf { it.isClickable || it.hasOnClickListeners() }
    }

    // A finger's tap on the view's centre, given to its window; the view must take it.
    private fun touch(view: View) {
        val place = placeOf(view)
        assertTrue("${name(view)} is ${view.width}x${view.height} px", view.isShown && view.width > 0 && view.height > 0)
        var clicked = false
        val delegate = view.accessibilityDelegate
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) clicked = true
                delegate?.sendAccessibilityEvent(host, eventType) ?: super.sendAccessibilityEvent(host, eventType)
            }
        }
        // The app ignores taps that follow another within 600 ms
        Thread.sleep(600)
        val time = SystemClock.uptimeMillis()
        val x = place.exactCenterX()
        val y = place.exactCenterY()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.accessibilityDelegate = delegate
        assertTrue("a touch at ${place.centerX()},${place.centerY()} did not reach ${name(view)}", clicked)
    }
}
