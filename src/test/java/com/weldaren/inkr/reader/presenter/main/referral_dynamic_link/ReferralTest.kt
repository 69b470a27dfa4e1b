package com.weldaren.inkr.reader.presenter.main.referral_dynamic_link

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.infrastructure.network.ServerSetting
import com.weldaren.inkr.reader.presenter.account.claim_ink.ClaimInkActivity
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

// Entering a friend's referral code: the reader types the code another reader shares and claims
// it; the server replacement gives the referral ink and the app shows its claimed-ink screen.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE, shadows = [AppStart.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
class ReferralTest {

    @Test
    fun aReaderClaimsAFriendsReferralCode() {
        val screen = AppStart.open("com.reader.comics://home com.reader.comics://enterReferralCode", "referral-${UUID.randomUUID()}@example.com:secret-123:Reader")
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog

        assertEquals(ReferralDynamicLinkActivity::class.java, screen.activity.javaClass)
        prompt.findViewById<EditText>(R.id.edReferralCode)!!.setText(friendsCode())
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppStart.settle(screen.activity)
        assertEquals(ClaimInkActivity::class.java.name, shadowOf(screen.activity).nextStartedActivity?.component?.className)
    }

    // The code that another reader's app gets from the referral service
    private fun friendsCode(): String {
        val connection = URL(System.getProperty(ServerSetting.PROPERTY) + "/ink-referral-service/generateCode").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "friend-${UUID.randomUUID()}")
        return JSONObject(connection.inputStream.readBytes().decodeToString()).getString("data")
    }
}
