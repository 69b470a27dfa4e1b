/*
 * Talks to the payment HTTP endpoints through OkHttp to fetch the current user's payment info, ink
 * and coin transaction histories, the saving configuration and a portal URL, and to buy chapters
 * by coin, discount or subscription. Each user-scoped call first reads the user id and active
 * token from UserRepository and sends the token as the Authorization header, and every network
 * call returns a DomainResult. Fetched user info is serialized with Gson, AES-encrypted and stored
 * under the user id, while the saving config is stored as plain JSON. The cached flows read both
 * stores back, and paymentFlow is the signal that makes cachedCurrentUserInfo re-read after saves
 * and clearData.
 */
package com.weldaren.inkr.reader.data.payment

import android.util.Base64
import com.weldaren.inkr.reader.data.infrastructure.network.ServerSetting
import com.weldaren.inkr.reader.utils.IkcHexKey
import java.security.Key
import java.security.SecureRandom
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets
import android.app.Application
import android.content.SharedPreferences
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.weldaren.inkr.reader.domain.entities.SavingConfigure
import com.weldaren.inkr.reader.domain.payment.CoinTransaction
import com.weldaren.inkr.reader.domain.payment.InkTransaction
import com.weldaren.inkr.reader.domain.payment.InkrPassState
import com.weldaren.inkr.reader.domain.payment.PaymentMethod
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.payment.stringToSubscriptionState
import com.weldaren.inkr.reader.domain.payment.TransactionExtra
import com.weldaren.inkr.reader.domain.payment.TransactionPayload
import com.weldaren.inkr.reader.domain.payment.TransactionType
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.stringFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Output is Base64 of the 16-byte IV followed by the ciphertext
internal fun String.encryptAES(): String {
    // The key comes from IkcHexKey.getHexKey(), and SecretKeySpec takes its bytes as they are, so
    // their length decides which AES key size is used; decryptAES must build the same key.
    val ky: Key = SecretKeySpec(IkcHexKey.getHexKey(), "AES")
    // A fresh random IV on each call means encrypting the same string twice gives different
    // output; decryptAES recovers the IV from the first 16 bytes.
    val iv = ByteArray(16)
    SecureRandom().nextBytes(iv)
    val ivParameterSpec = IvParameterSpec(iv)
    val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, ky, ivParameterSpec)
    // PKCS5 padding always adds 1 to 16 bytes, so a 20-byte UTF-8 input becomes 32 bytes of
    // ciphertext, and a 16-byte input also becomes 32.
    val ciphertext: ByteArray = cipher.doFinal(this.toByteArray(charset("UTF-8")))
    // NO_WRAP keeps the Base64 text on one line with no newline characters, matching the NO_WRAP
    // decode in decryptAES.
    return Base64.encodeToString(
        getCombinedArray(iv, ciphertext),
        Base64.NO_WRAP
    )
}

/**
 * Copies one and then two into a new array; for a 16-byte IV and 32-byte ciphertext the result has
 * 48 bytes, and index 20 holds two[4].
 */
private fun getCombinedArray(one: ByteArray, two: ByteArray): ByteArray {
    val combined = ByteArray(one.size + two.size)
    for (i in combined.indices) {
        combined[i] = if (i < one.size) {
            one[i]
        } else {
            two[i - one.size]
        }
    }
    return combined
}

// Expects Base64 of the 16-byte IV followed by the ciphertext
internal fun String.decryptAES(): String {
    val k: Key = SecretKeySpec(IkcHexKey.getHexKey(), "AES")
    // Input that is not valid Base64 throws here, and callers such as cachedCurrentUserInfo turn
    // that into null.
    val ciphertext = Base64.decode(this, Base64.NO_WRAP)

    // Bytes from index 16 onward are the ciphertext; a decoded array shorter than 16 bytes makes
    // copyOfRange throw, because the start lies past the end.
    val message = Arrays.copyOfRange(ciphertext, 16, ciphertext.size)
    val iv = Arrays.copyOfRange(ciphertext, 0, 16)
    val ivSpec = IvParameterSpec(iv)

    val c: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    c.init(Cipher.DECRYPT_MODE, k, ivSpec)

    // doFinal checks the PKCS5 padding, so a wrong key or corrupted data usually ends in an
    // exception rather than a returned string.
    val newPlainText: ByteArray = c.doFinal(message)
    return String(newPlainText, Charsets.UTF_8)
}

/**
 * Holds two lazily opened preference files, one OkHttp client and two change signals; every public
 * method is either a suspend function or returns a cold flow built from these.
 */
class PaymentServiceManagerImpl(
    private val context: Application,
    internal val userRepository: UserRepository
) : PaymentServiceManager {
    /**
     * INKR_SUBSCRIPTION names the file that holds the encrypted per-user payment info, and
     * USER_PAYMENT_CONFIG names the file that holds the saving configuration under the
     * SAVING_CONFIG key.
     */
    companion object {
        const val INKR_SUBSCRIPTION = "inkr-subscription"
        const val DELETE_ON_SUBS_EXPIRED = "delete_on_subs_expired"
        private const val SAVING_CONFIG = "saving-config"
        private const val USER_PAYMENT_CONFIG = "inkr-user-payment-config"
    }

    /**
     * Opened on first use; its keys are user ids, its values are Base64 strings from encryptAES,
     * and clearData wipes every key in it.
     */
    internal val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            INKR_SUBSCRIPTION,
            Application.MODE_PRIVATE
        )
    }

    /**
     * Kept apart from sharedPreferences; clearData clears only that other file, so the saving
     * configuration stored here survives it.
     */
    private val paymentConfigSharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            USER_PAYMENT_CONFIG,
            Application.MODE_PRIVATE
        )
    }

    internal val gson by lazy {
        Gson()
    }

    /**
     * Every request passes through ServerSetting.interceptor; calls are run with execute, which
     * blocks the calling thread until the response arrives, and these functions do not switch
     * dispatcher themselves.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build()
    }

    /**
     * Each Unit emitted here makes cachedCurrentUserInfo read the user id again and restart
     * reading that user's entry; savePaymentUserInfo and clearData emit on it.
     */
    private val paymentFlow = ConflatedMutableSharedFlow<Unit>()

    /**
     * saveSavingConfig emits on this after each store, while cachedSavingConfig watches the
     * preference key directly instead.
     */
    private val savingConfigChannel = ConflatedMutableSharedFlow<Unit>()

    /**
     * Puts one Unit into each signal at construction, before any save has happened.
     */
    init {
        paymentFlow.tryEmit(Unit)
        savingConfigChannel.tryEmit(Unit)
    }

    override suspend fun prepareMemCache() {}

    /**
     * Parses the stored saving configuration with Gson; an empty stored string or JSON that fails
     * to parse becomes null, and consecutive equal values are dropped.
     */
    override fun cachedSavingConfig(): Flow<SavingConfigure?> {
        return paymentConfigSharedPreferences.stringFlow(SAVING_CONFIG)
            .mapLatest {
                if (it.isEmpty()) return@mapLatest null
                return@mapLatest try {
                    gson.fromJson(it, SavingConfigure::class.java)
                } catch (e: Throwable) {
                    null
                }
            }
            .distinctUntilChanged()
    }

    /**
     * flatMapLatest drops the reader for the previous user whenever paymentFlow fires, so after a
     * sign-in change plus a signal the flow follows the new user's key; with no user it emits a
     * single null.
     */
    override fun cachedCurrentUserInfo(): Flow<PaymentUserInfo?> {
        return paymentFlow
            .flatMapLatest {
                val userId = userRepository.getUserId()
                if (userId == null) flowOf<PaymentUserInfo?>(null)
                else sharedPreferences.stringFlow(userId)
                    .mapLatest {
                        // Any failure, whether bad Base64, a short array, a wrong key or JSON that
                        // does not fit PaymentUserInfo, yields null instead of ending the flow.
                        try {
                            if (it.isEmpty()) return@mapLatest null
                            val decrypted = it.decryptAES()
                            gson.fromJson(decrypted, PaymentUserInfo::class.java)
                        } catch (e: Throwable) {
                            null
                        }
                    }
            }
            .distinctUntilChanged()
    }

    /**
     * Returns success with null data, not an error, when there is no user id or token; otherwise
     * it fetches, parses and caches the info. Only HTTP 200 with a body and code 0 succeeds.
     */
    override suspend fun fetchCurrentUserInfo(): DomainResult<PaymentUserInfo> {
        // getUserId runs outside the try, so an exception from it reaches the caller, while
        // getActiveToken runs inside and becomes an error result.
        val userId = userRepository.getUserId()
        return try {
            val token = userRepository.getActiveToken()
            when {
                token == null || userId == null ->
                    DomainResult.success(null)
                else -> {
                    // FORCE_NETWORK bypasses any HTTP cache, so every call goes to the server.
                    val request = Request.Builder()
                        .url("https://inkr-payment-api.briravia.com/v1/user/my-info")
                        .cacheControl(CacheControl.FORCE_NETWORK)
                        .addHeader("Authorization", token)
                        .addHeader("ikc-platform", "android")
                        .build()
                    // FirebasePerfOkHttpClient.execute runs the call with Firebase Performance
                    // tracing, and use closes the body once the block ends, even when it throws.
                    val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                    return response.body.use { body ->
                        when {
                            // A non-200 status or a missing body gives an error carrying the HTTP
                            // reason phrase.
                            response.code == 200 && body != null -> {
                                val bodyString = body.string()
                                val responseJson = JSONObject(bodyString)
                                // A missing or non-Int code makes the cast throw, and the outer
                                // catch returns that exception as an error.
                                when (responseJson["code"] as Int) {
                                    0 -> {
                                        val responseData = responseJson["data"] as JSONObject
                                        // optString gives an empty string for a missing key, which
                                        // fromISOStringToDate maps to null; missing booleans and
                                        // ints read as false and 0.
                                        val expiredAt = responseData.optString("expiredAt") ?: ""
                                        val subscriptionStartedAt =
                                            responseData.optString("subscriptionStartedAt") ?: ""
                                        val isSubscriber = responseData.optBoolean("isSubscriber")
                                        val coin = responseData.optInt("coin")
                                        val subscriptionPaymentMethod =
                                            responseData.optString("subscriptionPaymentMethod") ?: ""
                                        val subscriptionState =
                                            responseData.optString("subscriptionState") ?: ""
                                        val inkrPassExpiredAt =
                                            responseData.optString("inkrPassExpiredAt") ?: ""
                                        val inkrPassStartedAt =
                                            responseData.optString("inkrPassStartedAt") ?: ""
                                        val inkrPassState =
                                            responseData.optString("inkrPassState") ?: ""
                                        val bonusCoin = responseData.optInt("bonusCoin")

                                        PaymentUserInfo(
                                            expiredAt = expiredAt.fromISOStringToDate(),
                                            subscriptionStartedAt = subscriptionStartedAt.fromISOStringToDate(),
                                            isSubscriber = isSubscriber,
                                            coin = coin,
                                            subscriptionPaymentMethod = PaymentMethod.fromString(subscriptionPaymentMethod),
                                            subscriptionState = stringToSubscriptionState(subscriptionState),
                                            inkrPassExpiredAt = inkrPassExpiredAt.fromISOStringToDate(),
                                            inkrPassStartedAt = inkrPassStartedAt.fromISOStringToDate(),
                                            inkrPassState = InkrPassState.fromValue(inkrPassState),
                                            bonusCoin = bonusCoin
                                        )
                                            .also {
                                                // Caches the fresh info encrypted under this user id
                                                // and fires paymentFlow before the success is
                                                // returned, so observers of cachedCurrentUserInfo
                                                // get the update.
                                                savePaymentUserInfo(userId, it)
                                            }
                                            .let { DomainResult.success(it) }
                                    }
                                    else -> DomainResult.error(Exception("Error when get payment user info"))
                                }
                            }
                            else -> DomainResult.error(Exception(response.message))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            DomainResult.error(e)
        }
    }

    /**
     * Unlike fetchCurrentUserInfo, a missing user or token is an error here, and every caught
     * failure is rewrapped in a new Exception whose message embeds the original.
     */
    override suspend fun fetchInkTransactionHistory(): DomainResult<List<InkTransaction>> {
        val userId = userRepository.getUserId()
        return try {
            val token = userRepository.getActiveToken()
            if (token == null || userId == null) DomainResult.error(Exception("User does not logged in"))
            else {
                val request = Request.Builder()
                    .url("https://comics-internal-payment-api.briravia.com/api/v0/ink/history")
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .addHeader("Authorization", token)
                    .addHeader("ikc-platform", "android")
                    .build()
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                // The return inside use leaves the whole function with the parsed result, and the
                // body is still closed first.
                return response.body.use { body ->
                    if (response.code == 200 && body != null) {
                        val bodyString = body.string()
                        val responseJson = JSONObject(bodyString)
                        when (responseJson["code"] as Int) {
                            0 -> {
                                // When data is absent or not an array, the result is success with
                                // null data, not an empty list.
                                val array = responseJson["data"] as? JSONArray ?: return DomainResult.success(null)
                                val transactions = mutableListOf<InkTransaction>()
                                for (i in 0 until array.length()) {
                                    val item = array[i] as JSONObject
                                    val creatAt = item.optString("createdAt") ?: ""
                                    // An item whose createdAt parses to no date, or whose
                                    // transactionType is not a known InkType, is skipped rather
                                    // than failing the whole list.
                                    val createdDate = creatAt.fromISOStringToDate() ?: continue
                                    val amount = item.optInt("amount")
                                    val transactionId = item.optString("transactionID") ?: continue
                                    val inkType = TransactionType.InkType.fromString(
                                        item.optString("transactionType") ?: ""
                                    ) ?: continue
                                    // When extra is missing, every optional field below is null;
                                    // when extra exists but lacks a key, optString gives an empty
                                    // string instead.
                                    val extra = item.opt("extra") as? JSONObject
                                    transactions.add(
                                        InkTransaction(
                                            transactionId,
                                            amount,
                                            createdDate,
                                            extra?.optString("displayName"),
                                            extra?.optString("receivedReferralID"),
                                            extra?.optString("referrerID"),
                                            TransactionType.Ink(inkType),
                                            extra?.optString("challengeID"),
                                            extra?.optString("packageDisplayName"),
                                            extra?.optString("itemID"),
                                            extra?.optString("description")
                                        )
                                    )

                                }
                                // The list keeps the server's order, minus the skipped items.
                                DomainResult.success(transactions)
                            }
                            else -> DomainResult.error(Exception("Something went wrong ${responseJson["data"]}"))
                        }
                    } else DomainResult.error(Exception("Something went wrong"))
                }
            }
        } catch (e: Exception) {
            DomainResult.error(Exception("Something went wrong $e"))
        }
    }

    /**
     * Sent without an Authorization header; on HTTP 200 with code 0 it builds the config with
     * defaults for missing fields and stores it before returning.
     */
    override suspend fun fetchSavingConfiguration(): DomainResult<SavingConfigure> {
        return try {
            val request = Request.Builder()
                .url("https://inkr-payment-api.briravia.com/v1/saving-config")
                .cacheControl(CacheControl.FORCE_NETWORK)
                .addHeader("ikc-platform", "android")
                .build()
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            return response.body.use { body ->
                when {
                    response.code == 200 && body != null -> {
                        val bodyString = body.string()
                        val responseJson = JSONObject(bodyString)
                        when (responseJson["code"] as Int) {
                            0 -> {
                                // getJSONObject throws when data is missing or not an object, and
                                // the catch returns that as an error.
                                val responseData = responseJson.getJSONObject("data")
                                // Missing fields fall back to 0, 0 and 20; for example, a data
                                // object holding only coinDiscountPercentage 15 yields 0, 15 and
                                // 20.
                                val config = SavingConfigure(
                                    bonusCoinDiscountPercentage = responseData.optInt("bonusCoinDiscountPercentage", 0),
                                    coinDiscountPercentage = responseData.optInt("coinDiscountPercentage", 0),
                                    minimumTransactionListedPrice = responseData.optInt("minimumTransactionListedPrice", 20)
                                ).also {
                                    saveSavingConfig(it)
                                }
                                DomainResult.success(config)
                            }
                            else -> DomainResult.error(Exception("Error when fetch saving configurations"))
                        }
                    }
                    else -> DomainResult.error(Exception(response.message))
                }
            }
        } catch (e: Exception) {
            DomainResult.error(e)
        }
    }

    /**
     * The query asks for descending order with a limit of 1000 entries, and the entries are read
     * from data.item.
     */
    override suspend fun fetchCoinTransactionHistory(): DomainResult<List<CoinTransaction>> {
        val userId = userRepository.getUserId()
        return try {
            val token = userRepository.getActiveToken()
            if (token == null || userId == null) DomainResult.error(Exception("User does not logged in"))
            else {
                val request = Request.Builder()
                    .url("https://inkr-payment-api.briravia.com/v1/transaction/history?orderDirection=DESC&limit=1000")
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .addHeader("Authorization", token)
                    .addHeader("ikc-platform", "android")
                    .build()
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                return response.body.use { body ->
                    if (response.code == 200 && body != null) {
                        val bodyString = body.string()
                        val responseJson = JSONObject(bodyString)
                        @Suppress("IMPLICIT_CAST_TO_ANY")
                        when (responseJson["code"] as Int) {
                            0 -> {
                                // A data value that is not an object makes the cast throw, while
                                // an item field that is absent or not an array gives success with
                                // null data.
                                val data = (responseJson["data"] as JSONObject)["item"] as? JSONArray ?: return DomainResult.success(null)
                                val transactions = mutableListOf<CoinTransaction>()

                                for (index in 0 until data.length()) {
                                    val item = data[index] as JSONObject
                                    // A missing or non-Int coinAmount throws, which turns the
                                    // whole history into an error instead of skipping one entry.
                                    val coinAmount = (item["coinAmount"] as? Int)
                                        ?: throw Exception("Invalid coinAmount")
                                    val bonusCoinAmount = item.optInt("bonusCoinAmount", 0)
                                    val transactionType = item.opt("transactionType") as? String ?: ""
                                    val createdAt = item.opt("createdAt") as? String ?: ""
                                    val paymentMethod = item.opt("paymentMethod") as? String ?: ""
                                    val payload = item.opt("payload") as? JSONObject ?: JSONObject()
                                    val extra = item.opt("extra") as? JSONObject ?: JSONObject()
                                    // The type is checked before the date: an unknown
                                    // transactionType skips the item, while a known type with an
                                    // unparsable createdAt fails the whole call.
                                    val type = TransactionType.CoinType.fromString(transactionType) ?: continue
                                    val newDate = createdAt.fromISOStringToDate() ?: throw Exception("Invalid createdAt")
                                    // Correction entries that carry a reason in payload show that
                                    // reason; every other entry uses its description, or an empty
                                    // string.
                                    val description =
                                        if (type == TransactionType.CoinType.Correction && payload.has("reason")) payload.getString("reason")
                                        else item.opt("description") as? String ?: ""

                                    // payload and extra go through toString and Gson into the
                                    // domain types; an absent one is first replaced by an empty
                                    // object.
                                    transactions.add(
                                        CoinTransaction(
                                            coinAmount = coinAmount,
                                            bonusCoinAmount = bonusCoinAmount,
                                            description = description,
                                            transactionType = TransactionType.Coin(type),
                                            createdAt = newDate,
                                            payload = gson.fromJson(payload.toString(), TransactionPayload::class.java),
                                            extra = gson.fromJson(extra.toString(), TransactionExtra::class.java),
                                            paymentMethod = PaymentMethod.fromString(paymentMethod)
                                        )
                                    )
                                }
                                DomainResult.success(transactions)
                            }
                            else -> DomainResult.error(Exception("Something went wrong ${ responseJson["data"]}"))
                        }
                    } else DomainResult.error(Exception("Something went wrong"))
                }
            }
        } catch (e: Exception) {
            DomainResult.error(Exception("Something went wrong $e"))
        }
    }

    /**
     * On code 0 the data string is returned as the URL; other codes use data as the error message,
     * and every exception collapses to one fixed message without its cause.
     */
    override suspend fun fetchStripePortalURL(): DomainResult<String> {
        val userId = userRepository.getUserId()
        return try {
            val token = userRepository.getActiveToken()
            if (token == null || userId == null) DomainResult.error(Exception("User does not logged in"))
            else {
                val request = Request.Builder()
                    .url("https://comics-stripe-transaction-handling-api.briravia.com/v0/customer/portal-url")
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .method("GET", null)
                    .addHeader("Authorization", token)
                    .addHeader("ikc-platform", "android")
                    .build()
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                return response.body.use { body ->
                    if (response.code == 200 && body != null) {
                        val bodyString = body.string()
                        val responseJson = JSONObject(bodyString)
                        @Suppress("IMPLICIT_CAST_TO_ANY")
                        when (responseJson["code"] as Int) {
                            0 -> DomainResult.success(responseJson.getString("data"))
                            else -> DomainResult.error(Exception(responseJson["data"] as? String))
                        }
                    } else DomainResult.error(Exception("Something's went wrong when fetch portal URL 1"))
                }
            }
        } catch (e: Exception) {
            DomainResult.error(Exception("Something's went wrong when fetch portal URL 2"))
        }
    }

    /**
     * An empty list returns success(true) before any login check or request; otherwise all ids go
     * together in one POST body as itemIDs.
     */
    override suspend fun purchaseMultipleChaptersByCoin(chapterIds: List<String>): DomainResult<Boolean> {
        if (chapterIds.isNullOrEmpty()) return DomainResult.success(true)
        val userId = userRepository.getUserId()
        val body = JSONObject().apply {
            put("description", "purchase multiple chapter by coin")
            put("itemIDs", JSONArray(chapterIds))
        }
        return try {
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val token = userRepository.getActiveToken()
            if (token == null || userId == null) DomainResult.error(Exception("User does not logged in"), false)
            else {
                val request = Request.Builder()
                    .url("https://inkr-payment-api.briravia.com/v2/transaction/multiple-chapter-coin-credit")
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .post(body.toString().toRequestBody(mediaType))
                    .addHeader("Authorization", token)
                    .addHeader("ikc-platform", "android")
                    .build()
                // Requests go out as JSON with a UTF-8 charset, and the reply is handled like the
                // single-chapter purchases.
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                return response.body.use { responseBody ->
                    if (response.code == 200 && responseBody != null) {
                        val bodyString = responseBody.string()
                        val responseJson = JSONObject(bodyString)
                        when (responseJson["code"] as Int) {
                            // Both 0 and 157 count as success; any other code becomes an error
                            // whose message is data when that is a non-empty string, else a
                            // generic one listing the ids, and every failure carries false.
                            0, 157 -> DomainResult.success(true)
                            else -> {
                                val data = responseJson["data"] as? String
                                if (data.isNullOrEmpty()) DomainResult.error(
                                    Exception("Something's went wrong when purchase: $chapterIds"),
                                    false
                                ) else DomainResult.error(Exception(data), false)
                            }
                        }
                    } else DomainResult.error(Exception("Something's went wrong when purchase: $chapterIds"), false)
                }
            }
        } catch (e: Exception) {
            DomainResult.error(Exception("Something's went wrong when purchase: $chapterIds"), false)
        }
    }

    /**
     * Same steps as purchaseMultipleChaptersByCoin but posted to the subscription endpoint with
     * its own description; the empty-list shortcut again comes before the login check.
     */
    override suspend fun purchaseMultipleChaptersBySubs(chapterIds: List<String>): DomainResult<Boolean> {
        if (chapterIds.isNullOrEmpty()) return DomainResult.success(true)
        val userId = userRepository.getUserId()
        val body = JSONObject().apply {
            put("description", "purchase multiple chapter by subs")
            put("itemIDs", JSONArray(chapterIds))
        }
        return try {
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val token = userRepository.getActiveToken()
            if (token == null || userId == null) DomainResult.error(
                Exception("User does not logged in"),
                false
            )
            else {
                val request = Request.Builder()
                    .url("https://inkr-payment-api.briravia.com/v1/transaction/multiple-chapter-sub-purchase")
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .post(body.toString().toRequestBody(mediaType))
                    .addHeader("Authorization", token)
                    .addHeader("ikc-platform", "android")
                    .build()
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                return response.body.use { responseBody ->
                    if (response.code == 200 && responseBody != null) {
                        val bodyString = responseBody.string()
                        val responseJson = JSONObject(bodyString)
                        when (responseJson["code"] as Int) {
                            0, 157 -> DomainResult.success(true)
                            else -> {
                                val data = responseJson["data"] as? String
                                if (data.isNullOrEmpty()) DomainResult.error(
                                    Exception("Something's went wrong when purchase: $chapterIds"),
                                    false
                                ) else DomainResult.error(Exception(data), false)
                            }
                        }
                    } else DomainResult.error(
                        Exception("Something's went wrong when purchase: $chapterIds"),
                        false
                    )
                }
            }
        } catch (e: Exception) {
            DomainResult.error(Exception("Something's went wrong when purchase: $chapterIds"), false)
        }
    }

    /**
     * Checks login before the empty-list shortcut, so an empty list with no user is an error,
     * unlike in purchaseMultipleChaptersBySubs.
     */
    override suspend fun purchaseSubscriberBundleChapters(chapterIds: List<String>): DomainResult<Boolean> {
        val userId = userRepository.getUserId()
        val token = userRepository.getActiveToken()
        return when {
            token == null || userId == null -> DomainResult.error(
                Exception("User does not logged in"),
                false
            )
            else -> {
                var result: DomainResult<Boolean> = DomainResult.success(true)
                if (chapterIds.isNullOrEmpty()) return result
                val windowSize = 10
                // chunked(10) keeps the order: 25 ids become chunks of 10, 10 and 5, and each
                // chunk finishes before the next one starts.
                val selections = chapterIds.chunked(windowSize)

                // Each chunk is purchased in parallel; stop at the first chunk that fails
                selectionLoop@ for (selection in selections) {
                    val flows = selection
                        .map {
                            // Each flow is cold, so purchaseChapterWithSubs runs only when combine
                            // collects it.
                            flow { emit(purchaseChapterWithSubs(it)) }
                        }
                    // combine first emits only after every flow in the chunk has emitted, so
                    // firstOrNull waits for all purchases in the chunk; the lambda returns the
                    // first error in chunk order or keeps the previous result, and success(false)
                    // is used only if nothing is emitted.
                    result = combine(flows) { results ->
                        results.firstOrNull { it.status == DomainResult.Status.ERROR } ?: result
                    }.firstOrNull() ?: DomainResult.success(false)
                    // If chunk two of 10, 10 and 5 fails, the last five ids are never requested,
                    // and no request is sent to undo the purchases made in earlier chunks.
                    if (result.status == DomainResult.Status.ERROR)
                        break@selectionLoop
                }
                result
            }
        }
    }

    /**
     * Uses the same chunked loop as purchaseSubscriberBundleChapters, with
     * purchaseChapterWithDiscount for each id; an empty list still needs a logged-in user.
     */
    override suspend fun purchaseDiscountChapters(chapterIds: List<String>): DomainResult<Boolean> {
        val userId = userRepository.getUserId()
        val token = userRepository.getActiveToken()
        return when {
            token == null || userId == null -> DomainResult.error(
                Exception("User does not logged in"),
                false
            )
            else -> {
                var result: DomainResult<Boolean> = DomainResult.success(true)
                if (chapterIds.isNullOrEmpty()) return result
                val windowSize = 10
                val selections = chapterIds.chunked(windowSize)

                // Each chunk is purchased in parallel; stop at the first chunk that fails
                selectionLoop@ for (selection in selections) {
                    val flows = selection
                        .map {
                            flow { emit(purchaseChapterWithDiscount(it)) }
                        }

                    // The error returned is the first failing id in chunk order, not the first one
                    // to finish.
                    result = combine(flows) { results ->
                        results.firstOrNull { it.status == DomainResult.Status.ERROR } ?: result
                    }.firstOrNull() ?: DomainResult.success(false)

                    if (result.status == DomainResult.Status.ERROR)
                        break@selectionLoop
                }
                result
            }
        }
    }

    /**
     * Per-chapter coin purchases in chunks of ten, shaped like the two methods above; the result
     * stays success(true) only when no chunk reports an error.
     */
    override suspend fun purchaseChapters(chapterIds: List<String>): DomainResult<Boolean> {
        val userId = userRepository.getUserId()
        val token = userRepository.getActiveToken()
        return when {
            token == null || userId == null -> DomainResult.error(
                Exception("User does not logged in"),
                false
            )
            else -> {
                var result: DomainResult<Boolean> = DomainResult.success(true)
                if (chapterIds.isNullOrEmpty()) return result
                val windowSize = 10
                val selections = chapterIds.chunked(windowSize)

                // Each chunk is purchased in parallel; stop at the first chunk that fails
                selectionLoop@ for (selection in selections) {
                    val flows = selection
                        .map {
                            flow { emit(purchaseChapter(it)) }
                        }
                    // The per-chapter calls return success(true) or an error, so result carries
                    // the starting success(true) forward until a chunk fails.
                    result = combine(flows) { results ->
                        results.firstOrNull { it.status == DomainResult.Status.ERROR } ?: result
                    }.firstOrNull() ?: DomainResult.success(false)
                    if (result.status == DomainResult.Status.ERROR)
                        break@selectionLoop
                }
                result
            }
        }
    }

    /**
     * Removes every user's stored payment info, not only the current user's, then signals so
     * cachedCurrentUserInfo reads again; the saving configuration file is untouched. apply updates
     * the in-memory map at once and writes to disk in the background.
     */
    override suspend fun clearData() {
        sharedPreferences.edit().clear().apply()
        paymentFlow.emit(Unit)
    }

    /**
     * Posts one chapter with the inkrExtraBulkDiscount type; the reply is read like the other
     * single purchases, with 0 and 157 as success and data as the error message when present.
     */
    internal suspend fun purchaseChapterWithDiscount(chapterId: String): DomainResult<Boolean> {
        val userId = userRepository.getUserId()
        val body = JSONObject().apply {
            put("description", "purchase chapter discount")
            put("discountType", "inkrExtraBulkDiscount")
            put("itemID", chapterId)
        }
        return try {
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val token = userRepository.getActiveToken()
            if (token == null || userId == null) DomainResult.error(
                Exception("User does not logged in"),
                false
            )
            else {
                val request = Request.Builder()
                    .url("https://inkr-payment-api.briravia.com/v1/transaction/coin-credit-discount")
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .post(body.toString().toRequestBody(mediaType))
                    .addHeader("Authorization", token)
                    .addHeader("ikc-platform", "android")
                    .build()
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                return response.body.use { responseBody ->
                    if (response.code == 200 && responseBody != null) {
                        val bodyString = responseBody.string()
                        val responseJson = JSONObject(bodyString)
                        when (responseJson["code"] as Int) {
                            0, 157 -> DomainResult.success(true)
                            else -> {
                                val data = responseJson["data"] as? String
                                if (data.isNullOrEmpty()) DomainResult.error(
                                    Exception("Something's went wrong when purchase: $chapterId"),
                                    false
                                ) else DomainResult.error(Exception(data), false)
                            }
                        }
                    } else DomainResult.error(
                        Exception("Something's went wrong when purchase: $chapterId"),
                        false
                    )
                }
            }
        } catch (e: Exception) {
            DomainResult.error(Exception("Something's went wrong when purchase: $chapterId"), false)
        }
    }

    /**
     * The body names the transaction type purchase_chapter_by_coin instead of giving a
     * description; the reply handling matches purchaseChapterWithDiscount.
     */
    internal suspend fun purchaseChapter(chapterId: String): DomainResult<Boolean> {
        val userId = userRepository.getUserId()
        val body = JSONObject().apply {
            put("transactionType", "purchase_chapter_by_coin")
            put("itemID", chapterId)
        }
        return try {
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val token = userRepository.getActiveToken()
            if (token == null || userId == null) DomainResult.error(
                Exception("User does not logged in"),
                false
            )
            else {
                val request = Request.Builder()
                    .url("https://inkr-payment-api.briravia.com/v1/transaction/coin-credit")
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .post(body.toString().toRequestBody(mediaType))
                    .addHeader("Authorization", token)
                    .addHeader("ikc-platform", "android")
                    .build()
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                return response.body.use { responseBody ->
                    if (response.code == 200 && responseBody != null) {
                        val bodyString = responseBody.string()
                        val responseJson = JSONObject(bodyString)
                        when (responseJson["code"] as Int) {
                            0, 157 -> DomainResult.success(true)
                            else -> {
                                val data = responseJson["data"] as? String
                                if (data.isNullOrEmpty()) DomainResult.error(
                                    Exception("Something's went wrong when purchase: $chapterId"),
                                    false
                                ) else DomainResult.error(Exception(data), false)
                            }
                        }
                    } else DomainResult.error(
                        Exception("Something's went wrong when purchase: $chapterId"),
                        false
                    )
                }
            }
        } catch (e: Exception) {
            DomainResult.error(Exception("Something's went wrong when purchase: $chapterId"), false)
        }
    }

    /**
     * Used by purchaseSubscriberBundleChapters and emitPurchaseSubscriberBundleChapter; exceptions
     * raised after the user id is read become error results, so a failed request reaches the bulk
     * combine as a value rather than as an exception.
     */
    internal suspend fun purchaseChapterWithSubs(chapterId: String): DomainResult<Boolean> {
        val userId = userRepository.getUserId()
        val body = JSONObject().apply {
            put("description", "purchase chapter by subs")
            put("itemID", chapterId)
        }
        return try {
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val token = userRepository.getActiveToken()
            if (token == null || userId == null) DomainResult.error(
                Exception("User does not logged in"),
                false
            )
            else {
                val request = Request.Builder()
                    .url("https://inkr-payment-api.briravia.com/v1/transaction/sub-purchase")
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .post(body.toString().toRequestBody(mediaType))
                    .addHeader("Authorization", token)
                    .addHeader("ikc-platform", "android")
                    .build()
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                return response.body.use { responseBody ->
                    if (response.code == 200 && responseBody != null) {
                        val bodyString = responseBody.string()
                        val responseJson = JSONObject(bodyString)
                        when (responseJson["code"] as Int) {
                            0, 157 -> DomainResult.success(true)
                            else -> {
                                val data = responseJson["data"] as? String
                                if (data.isNullOrEmpty()) DomainResult.error(
                                    Exception("Something's went wrong when purchase: $chapterId"),
                                    false
                                ) else DomainResult.error(Exception(data), false)
                            }
                        }
                    } else DomainResult.error(
                        Exception("Something's went wrong when purchase: $chapterId"),
                        false
                    )
                }
            }
        } catch (e: Exception) {
            DomainResult.error(Exception("Something's went wrong when purchase: $chapterId"), false)
        }
    }

    // Payment info is stored encrypted, keyed by user id
    private suspend fun savePaymentUserInfo(userId: String, paymentInfo: PaymentUserInfo?) {
        // A null info is stored as the encryption of an empty JSON object, so readers get whatever
        // Gson builds from it rather than null.
        val json = paymentInfo?.let { gson.toJson(it) } ?: "{}"
        val encrypted = json.encryptAES()
        sharedPreferences.put(userId, encrypted)
        // The signal is sent after the put call, so cachedCurrentUserInfo restarts and looks the
        // entry up again.
        paymentFlow.emit(Unit)
    }

    private suspend fun saveSavingConfig(savingConfig: SavingConfigure?) {
        // Stored as plain JSON without encryption, and a null config becomes an empty object.
        val json = savingConfig?.let { gson.toJson(it) } ?: "{}"
        paymentConfigSharedPreferences.put(SAVING_CONFIG, json)
        savingConfigChannel.emit(Unit)
    }

    /**
     * Tries the exact pattern first and Joda's ISO parsing second, so forms without milliseconds
     * or with an offset still parse; null or empty input, and text that both parsers reject, give
     * null.
     */
    private fun String?.fromISOStringToDate(): Date? {
        return if (isNullOrEmpty()) null
        else {
            var newDate: Date? = null
            try {
                // A new SimpleDateFormat is made on each call because its instances are not
                // thread-safe; the literal Z means only strings ending in Z with exactly three
                // fraction digits match here.
                val dateFormat = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.US
                )
                    .apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                newDate = dateFormat.parse(this)
            } catch (e: Throwable) {
                try {
                    // Joda's DateTime constructor parses ISO 8601 text and throws on anything
                    // else, which leaves newDate null.
                    newDate = DateTime(this).toDate()
                } catch (_: Throwable) {}
            }
            newDate
        }
    }
}
