package com.weldaren.inkr.reader.presenter.account.add_account

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.briravia.ui.kit.SolidButton
import com.google.android.material.textfield.TextInputLayout
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.account.Authentication
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.account.SignOutUseCase
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

// Signing up and in through the sign-up sheet: its e-mail button leads to the account screen's
// fields, and the app's own use cases make the account.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class AddAccountActivityTest {

    // The accounts' stand-in outlives a test: the next one finds the reader signed out
    @After
    fun signOut() {
        AppStart.await { AppStart.graph<SignOutUseCase>("signOutUseCase").execute(false) }
    }

    @Test
    fun signsUpThroughTheSheetAndSignsInAgainWithTheSamePair() {
        // The start signs the reader up through the sheet's fields, then the account link shows the account
        val screen = AppStart.open("com.reader.comics://account", "sheet.reader@example.com:secret1:Reader")

        assertEquals(AccountActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts.toString(), screen.texts.any { "sheet.reader@example.com" in it })

        // Signed out, the same pair signs in again through the same screens
        AppStart.await { AppStart.graph<SignOutUseCase>("signOutUseCase").execute(false) }
        val account = AppStart.enterAccount("sheet.reader@example.com", "secret1")

        // The sync dialog closes the account screen with the app's greeting
        assertEquals(R.string.sign_in_successfully, shadowOf(account).resultIntent.getIntExtra(AccountActivity.ACCOUNT_SNACK_BAR_RESULT, 0))
        val user = AppStart.await { AppStart.graph<GetUserUseCase>("getUserUseCase").execute().first() }
        assertEquals("sheet.reader@example.com", user?.email)
    }

    @Test
    fun anEmptyAddressShowsNoErrorAndCannotGoOn() {
        AppStart.open(null)
        AppStart.await { AppStart.graph<SignOutUseCase>("signOutUseCase").execute(false) }
        val account = AppStart.openAccountScreen()
        val field = account.findViewById<EditText>(R.id.edEmail)
        val layout = account.findViewById<TextInputLayout>(R.id.emailLayout)

        // A typed address that is not one gets the error; an emptied field none, and it cannot go on
        AppStart.type(field, "reader@")
        assertEquals("Invalid email", layout.error)
        AppStart.type(field, "")

        assertNull(layout.error)
        assertFalse(account.findViewById<View>(R.id.continueId).isEnabled)
    }

    @Test
    fun closingTheTermsOfANewAppleAccountGivesTheAppleButtonBack() {
        val sheet = AppStart.open("com.reader.comics://account").activity as AddAccountActivity
        val apple = sheet.findViewById<SolidButton>(R.id.signInAppleButton)
        val loading = sheet.findViewById<View>(R.id.appleLoading)

        // As a new Apple account leaves the sheet (the stand-in signs no one in with Apple): the
        // tapped button loading, the sign-up marked as Apple's, the terms slid up
        loading.visibility = View.VISIBLE
        apple.text = null
        apple.setIconResource(0)
        sheet.viewModel.signUpAuthenticationType = Authentication.Apple(sheet)
        sheet.slideUpTermAndPolicy.show()

        // The reader closes the terms and, warned, closes anyway
        sheet.findViewById<View>(R.id.slideUpView).findViewById<View>(R.id.btnClose).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Continue with apple", apple.text?.toString())
        assertNotNull(apple.icon)
        assertEquals(View.INVISIBLE, loading.visibility)
    }
}
