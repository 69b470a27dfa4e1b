package com.weldaren.inkr.reader.presenter.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.firebase.auth.FirebaseAuth
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.ResendVerificationEmailUseCase
import com.weldaren.inkr.reader.presenter.account.detail.AccountDetailFragment
import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity
import com.weldaren.inkr.reader.presenter.account.more.AccountMoreActivity
import com.weldaren.inkr.reader.presenter.account.more.viewing_restriction.ViewingRestrictionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The membership landing page, the account's "more" screen and its details page, and the viewing
// restriction screen, whose view models Hilt creates.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class AccountScreensTest {

    // A start is a fresh install: the reader of an earlier test in this process is signed out, and the
    // earlier apps, which still listen to the accounts service, settle before this one starts
    @Before
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    @Test
    fun theMembershipLinkOpensTheLandingPage() {
        val screen = AppStart.open("com.reader.comics://inkrExtra")

        assertEquals(LandingPageActivity::class.java, screen.activity.javaClass)
        // The landing fragment's offer with the package Play Billing gives (the replacement's Play product),
        // and the sign-in link for a reader who is signed out
        assertTrue(screen.texts.toString(), "Get inkr extra membership to enjoy exclusive perks" in screen.texts)
        assertTrue(screen.texts.toString(), "Subscription gate subscription price format: $4.99 1 month" in screen.texts)
        assertTrue(screen.texts.toString(), "Subscription gate already subscribed sign in Learn more" in screen.texts)
    }

    @Test
    fun theMoreScreenShowsTheSignedInReadersAccount() {
        val main = AppStart.open(null, "more@example.com:secret-123:Reader").activity
        AccountMoreActivity.startActivity(main)
        val more = AppStart.follow(main)

        assertEquals(AccountMoreActivity::class.java, more.javaClass)
        val texts = mutableListOf<String>().also { AppStart.collect(more.window.decorView, it) }
        // The list ends with the terms row, below the fold: the reader scrolls down to it
        more.findViewById<RecyclerView>(R.id.recyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        AppStart.settle(more)
        AppStart.collect(more.window.decorView, texts)
        assertTrue(texts.toString(), texts.containsAll(listOf("Common more", "Reader", "Common wallet", "Common terms and policies")))
    }

    @Test
    fun afterAResendAndAReloadTheAccountLinkOpensTheDetailsPage() {
        AppStart.open(null, "details@example.com:secret-123:Reader")
        // The verify page's resend, then the reload of the reader who opened the mail and came back
        AppStart.await {
            AppStart.graph<ResendVerificationEmailUseCase>("provideResendVerificationEmailUseCase").execute()
            AppStart.graph<UserRepository>("provideUserRepository").reloadUser()
        }
        val account = AppStart.tapLink("com.reader.comics://account")

        assertEquals(AccountActivity::class.java, account.javaClass)
        val page = (account as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertEquals(AccountDetailFragment::class.java, page?.javaClass)
        val texts = AppStart.texts(account)
        assertTrue(texts.toString(), texts.containsAll(listOf("Reader", "details@example.com")))
    }

    // A switched viewing restriction stays switched on the screen after a rotation
    @Test
    fun aSwitchedViewingRestrictionStaysSwitchedAcrossARotation() {
        val restriction = AppStart.open("com.reader.comics://viewingRestriction", "restrict@example.com:secret-123:Reader").activity
        assertEquals(ViewingRestrictionActivity::class.java, restriction.javaClass)
        fun horror(activity: Activity): CompoundButton {
            fun switches(view: View): List<CompoundButton> = if (view is CompoundButton) listOf(view) else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { switches(group.getChildAt(it)) } }.orEmpty()
            return switches(activity.findViewById(R.id.epoxyRecyclerView)).first()
        }
        val was = horror(restriction).isChecked
        horror(restriction).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        restriction.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it is ViewingRestrictionActivity }
        AppStart.settle(turned)
        assertEquals(!was, horror(turned).isChecked)
    }
}
