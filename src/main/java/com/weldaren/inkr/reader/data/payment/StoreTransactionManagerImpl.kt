/*
 * Connects the app to Google Play Billing and to backend HTTP endpoints for purchases, receipt
 * verification, gift codes, rewards, ink spending and chapter rental. Launching a subscription or
 * coin purchase first records the product id in a SharedPreferences list of incomplete purchases.
 * The billing listener then verifies each purchased token with the server, drops the id on success
 * and emits the outcome on verificationFlow. tryToAcknowledgeIncompletePurchases and retryVerify
 * later re-query owned purchases, verify and consume those still listed, and prune the list. HTTP
 * calls run synchronously through one shared OkHttp client and block the thread of whichever
 * coroutine calls them, while chapter rental runs as a Firestore transaction.
 */
package com.weldaren.inkr.reader.data.payment

import android.app.Activity
import android.app.Application
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Transaction
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.ServerSetting
import kotlinx.coroutines.tasks.await
import com.weldaren.inkr.reader.domain.entities.ClaimGiftCodeResponse
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import com.weldaren.inkr.reader.domain.payment.CoinPurchaseOption
import com.weldaren.inkr.reader.domain.payment.INKRProductDetails
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.SpecialOffer
import com.weldaren.inkr.reader.domain.payment.SpecialOfferType
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.getString
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.remove
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import okhttp3.CacheControl
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implements StoreTransactionManager on top of one lazily built BillingClient, one OkHttp client
 * and the Application-scoped SharedPreferences list. All of these live as long as this instance
 * does, so it is expected to be created once and shared.
 */
class StoreTransactionManagerImpl(
    private val context: Application,
    internal val firestore: FirebaseFirestore,
    internal val paymentServiceManager: PaymentServiceManager,
    private val gson: Gson,
    private val firebaseAuth: FirebaseAuth,
    internal val userRepository: UserRepository
) : StoreTransactionManager {

    companion object {
        /**
         * Base address used only by the verifyPurchase and purchase-metadata requests; the reward,
         * gift-code and ink endpoints are written out in full in their own methods.
         */
        val StoreTransactionURL = "https://store.vendor.example"
        /**
         * SharedPreferences file name; the key below holds the incomplete-purchase list as a JSON
         * array of product id strings.
         */
        private const val IN_COMPLETE_PURCHASE = "in-complete-purchase"
        private const val PURCHASES = "purchases"
        /**
         * Number of extra attempts in queryDetails after the first call, so at most seven
         * product-detail queries are made per lookup.
         */
        private const val MAX_RETRY_TIMES = 6
    }

    /**
     * Shared by every request in this class, so ServerSetting.interceptor runs on every call; only
     * the connect timeout is raised to 60 seconds, and the read and write timeouts keep OkHttp
     * defaults.
     */
    private var client = OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).connectTimeout(60, TimeUnit.SECONDS).build()

    @Volatile
    private var isRetryVerifyPurchase = false

    /**
     * Product id of the last failed verification, read by retryVerify. verifyReceipt clears it on
     * every HTTP 200 response and sets it again on any failure; purchaseCoinOption also sets it
     * before launching a purchase.
     */
    private var lastFailVerifyProductId: String? = null

    /**
     * Built lazily, so the listener is attached on first use, which is normally setupObserver. The
     * listener receives every purchase update that Play sends while the connection is open.
     */
    internal val billingClient: BillingClient by lazy {
        BillingClient
            .newBuilder(context)
            .setListener { billingResult, purchases ->
                if (!purchases.isNullOrEmpty()) {
                    // verifyReceipt suspends and makes a blocking network call, so the listener
                    // hands the work to an IO coroutine. That coroutine is not tied to any
                    // lifecycle and keeps running after the caller goes away.
                    GlobalScope.launch(Dispatchers.IO) {
                        purchases.forEach { purchase ->
                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                // Only the first product id of a purchase is used, both for
                                // verification and for the incomplete list.
                                val productId = purchase.products.firstOrNull()
                                val verifyReceiptResult = verifyReceipt(
                                    purchaseToken = purchase.purchaseToken,
                                    productId = productId
                                )
                                // verifyReceipt yields data 0 only after the server returned code
                                // 0, because its error paths pass 5 or 6. Any failure therefore
                                // leaves the id listed for a later recovery run.
                                if (verifyReceiptResult.data == 0) {
                                    removeIncompletePurchase(productId)
                                }
                                // With no replay and no active collector, the emitted value is
                                // dropped, so a screen must already be collecting
                                // verificationStatus when the purchase completes.
                                verificationFlow.emit(verifyReceiptResult)
                            }
                        }
                    }
                } else {
                    // An empty or null list, for example after a cancelled flow, reports the raw
                    // Play response code as success data. BillingResponseCode.OK is 0, the same
                    // value as a verified server code. tryEmit does not suspend and drops the
                    // value when the single buffer slot is full.
                    verificationFlow.tryEmit(DomainResult.success(billingResult.responseCode))
                }
            }
            .enablePendingPurchases()
            .build()
    }

    /**
     * Cache of subscription ProductDetails, replaced wholesale by fetchAndCacheProductDetails. Its
     * emptiness decides whether verifyReceipt and getSubscriptionProductDetails query Play first.
     */
    internal val productDetails = ArrayList<ProductDetails>()

    /**
     * Emitted only by tryToAcknowledgeIncompletePurchases, at most once per run, with the monthly
     * subscription id.
     */
    override val redeemPromotionSubscriptionEvent: MutableSharedFlow<String> =
        ConflatedMutableSharedFlow()

    /**
     * No replay means late collectors never see earlier results. The one extra slot lets tryEmit
     * succeed once without waiting for a collector to catch up.
     */
    internal val verificationFlow = MutableSharedFlow<DomainResult<Int>>(
        replay = 0,
        extraBufferCapacity = 1
    )

    /**
     * Read-only view of verificationFlow; the listener, retryVerify and the listener's failure
     * branch all feed it.
     */
    override val verificationStatus: Flow<DomainResult<Int>> = verificationFlow

    /**
     * Must run before any billing call that checks isReady. Only a successful setup starts the
     * recovery pass over incomplete purchases, on an IO coroutine.
     */
    override fun setupObserver() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    GlobalScope.launch(Dispatchers.IO) {
                        tryToAcknowledgeIncompletePurchases()
                    }
                }
            }

            // Nothing reconnects here. After a disconnect, isReady stays false and
            // tryToAcknowledgeIncompletePurchases returns at once until setupObserver is called
            // again.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Closes the Play connection; the lazy client is not rebuilt, so setupObserver must reconnect
     * the same instance.
     */
    override fun endConnection() {
        billingClient.endConnection()
    }

    /**
     * Reads the stored JSON array with Gson. An empty stored string yields an empty list, and any
     * parse or read failure is recorded to Crashlytics and also yields an empty list, so callers
     * never see an exception.
     */
    internal fun getIncompletePurchases(): List<String> {
        return try {
            val sharedPreferences =
                context.getSharedPreferences(IN_COMPLETE_PURCHASE, Context.MODE_PRIVATE)
            val data = sharedPreferences.getString(PURCHASES)
            if (data.isEmpty()) {
                emptyList()
            } else {
                val type = object : TypeToken<List<String>>() {}.type
                val result =
                    gson.fromJson<List<String>>(data, type)
                result
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emptyList()
        }
    }

    /**
     * Appends one id with a full read-modify-write of the stored JSON. It ignores null or empty
     * ids and ids already present, so the list never holds duplicates. For example, stored ["a"]
     * plus "b" becomes ["a","b"], while adding "a" again writes nothing.
     */
    private fun storeIncompletePurchase(productId: String?) {
        try {
            if (productId.isNullOrEmpty()) return
            val purchases = getIncompletePurchases()
            if (purchases.isNotEmpty() && purchases.contains(productId)) return
            val arrayList = ArrayList<String>(purchases)
            arrayList.add(productId)

            val data = gson.toJson(arrayList)

            val sharedPreferences =
                context.getSharedPreferences(IN_COMPLETE_PURCHASE, Context.MODE_PRIVATE)
            sharedPreferences.put(PURCHASES, data)
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Rewrites the stored list only when the id is present. With no duplicates stored, removing
     * the first match removes it entirely; for example, ["a","b"] minus "a" writes ["b"]. Empty
     * input or an empty list returns without writing, and failures are recorded rather than
     * thrown.
     */
    internal fun removeIncompletePurchase(productId: String?) {
        try {
            if (productId.isNullOrEmpty()) return
            val purchases = getIncompletePurchases()
            if (purchases.isEmpty()) return

            if (purchases.isNullOrEmpty() || purchases.contains(productId)) {
                val arrayList = ArrayList<String>(purchases)
                arrayList.remove(productId)

                val data = gson.toJson(arrayList)

                val sharedPreferences =
                    context.getSharedPreferences(IN_COMPLETE_PURCHASE, Context.MODE_PRIVATE)
                sharedPreferences.put(PURCHASES, data)
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Deletes the whole key rather than writing an empty array.
     */
    private fun clearAllIncompletePurchase() {
        try {
            val sharedPreferences =
                context.getSharedPreferences(IN_COMPLETE_PURCHASE, Context.MODE_PRIVATE)
            sharedPreferences.remove(PURCHASES)
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Posts the purchase token to the verifyPurchase endpoint and returns success(0) only for HTTP
     * 200 with body code 0. Every other outcome is an error whose second argument is 5 or 6. A
     * missing product id returns 6 before any user or network lookup.
     */
    internal suspend fun verifyReceipt(purchaseToken: String, productId: String?): DomainResult<Int> {
        return try {
            if (productId.isNullOrEmpty()) return DomainResult.error(Exception("Empty product id"), 6)
            val userId = userRepository.getUserId()
            // Fills the subscription cache on first use, which costs a Play query before the
            // verification request is sent.
            if (productDetails.isEmpty()) {
                fetchAndCacheProductDetails()
            }

            val postData = JSONObject()
            postData.put("purchaseToken", purchaseToken)

            // The monthly subscription goes out under subscriptionID only; every other id is sent
            // as productID.
            if (productId == "inkr_extra.month_1"){
                postData.put("subscriptionID", "inkr_extra.month_1")
            }else {
                postData.put("productID", productId)

                // if product id belong to special offers then cast them to subscription
                val specialOfferList = SpecialOfferType.values().map { it.id }
                // SpecialOfferType ids therefore carry both productID and the monthly
                // subscriptionID keys in the same body.
                if (specialOfferList.contains(productId)) {
                    postData.put("subscriptionID", "inkr_extra.month_1")
                }
            }

            // The package name is a fixed literal here and is not read from the Application.
            postData.put("packageName", "com.example.app")

            val MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

            val accessToken = userRepository.getActiveToken()

            // Checked after the body is built but before any request; both the user id and the
            // token must be present, otherwise the method returns 5.
            if (accessToken == null || userId == null) {
                return DomainResult.error(Exception("userId is null or token is null"), 5)
            }

            // FORCE_NETWORK skips any HTTP cache. The Authorization header carries the token
            // exactly as UserRepository returns it.
            val request = Request.Builder()
                .url("$StoreTransactionURL/api/v0/playStore/verifyPurchase")
                .cacheControl(CacheControl.FORCE_NETWORK)
                .post(RequestBody.create(MEDIA_TYPE, postData.toString()))
                .addHeader("Authorization", accessToken)
                .addHeader("ikc-platform", "android")
                .build()

            // Synchronous execute wrapped for Firebase Performance Monitoring; it blocks the
            // current thread until the response arrives.
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            // use closes the body after reading, including on the early returns inside the block.
            response.body.use {
                val responseResult = it?.string()

                if (response.code == 200 && responseResult != null) {
                    val responseAsJSON = JSONObject(responseResult)
                    // A missing or non-integer code throws here. The outer catch then returns 5
                    // and records the product id as the last failure.
                    val code = responseAsJSON["code"] as Int

                    // Cleared on any 200 response so an older failure does not linger; the branch
                    // below sets it again when code is not 0.
                    lastFailVerifyProductId = null

                    // For a non-zero code, the second argument is 6 when data is absent or empty
                    // and 5 when data holds a message.
                    if (code != 0) {
                        lastFailVerifyProductId = productId
                        val errorMsg = responseAsJSON["data"] as? String
                        return if (errorMsg.isNullOrEmpty()) {
                            DomainResult.error(Exception(errorMsg), 6)
                        } else {
                            DomainResult.error(Exception("Something's went wrong"), 5)
                        }
                    }

                    // code is 0 at this point, so a success always carries 0.
                    DomainResult.success(code)
                } else {
                    // Covers any non-200 status or a missing body.
                    lastFailVerifyProductId = productId
                    DomainResult.error(Exception("respond code != 200"), 5)
                }
            }
        } catch (e: Exception) {
            // Catches network, JSON and cast failures alike. Throwables that are not Exceptions
            // are not caught here.
            lastFailVerifyProductId = productId
            DomainResult.error(Exception("Something's went wrong"), 5)
        }
    }

    /**
     * Verifies and consumes or acknowledges purchases that were stored as incomplete.
     * */
    override suspend fun tryToAcknowledgeIncompletePurchases() {
        // Needs a connected client; otherwise it returns without touching the list or the guard.
        if (!this.billingClient.isReady) return
        // Overlapping calls return immediately while one run is active. The finally block resets
        // the flag on every exit, including the early return after clearing the list.
        if (isRetryVerifyPurchase) return
        isRetryVerifyPurchase = true
        try {
            // Snapshot taken once; removals made later in this run do not change it.
            val incompletePurchases = getIncompletePurchases()
            // verify consume purchases
            val consumeProductPurchaseParams = QueryPurchasesParams
                .newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            // Only the returned list is used; the accompanying billing result is not inspected.
            val consumePurchasesList = billingClient.queryPurchasesAsync(consumeProductPurchaseParams).purchasesList

            val subscriptionProductPurchaseParams = QueryPurchasesParams
                .newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            val subscriptionPurchasesList = billingClient.queryPurchasesAsync(subscriptionProductPurchaseParams).purchasesList

            // check if this user doesn't have any purchase
            if (consumePurchasesList.isNullOrEmpty() && subscriptionPurchasesList.isNullOrEmpty()) {
                // When Play reports no owned in-app or subscription purchases at all, the stored
                // list is dropped and the run ends here.
                clearAllIncompletePurchase()
                return
            }

            // verify consume purchases
            consumePurchasesList.forEach { purchaseRecord: Purchase ->
                val consumeParams =
                    ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseRecord.purchaseToken)
                        .build()

                // Only purchases whose first product id is in the snapshot are handled, and
                // pending ones are skipped until Play reports them completed.
                val productId = purchaseRecord.products.firstOrNull()
                if (incompletePurchases.contains(productId) && purchaseRecord.purchaseState != Purchase.PurchaseState.PENDING) {
                    // An already acknowledged purchase is consumed without calling the server
                    // again; the id is removed only when Play answers OK.
                    if (purchaseRecord.isAcknowledged) {
                        val consumeResult = billingClient.consumePurchase(consumeParams)
                        val billingResult = consumeResult.billingResult
                        if (billingResult.responseCode == BillingResponseCode.OK) {
                            // Completed consume purchase
                            removeIncompletePurchase(productId)
                        }
                    } else {
                        // verify receipt before acknowledged
                        val verifyReceiptResult = verifyReceipt(
                            purchaseToken = purchaseRecord.purchaseToken,
                            productId = productId
                        )

                        // Consumption happens only after the server confirmed the receipt with
                        // code 0. A failed verification leaves both the purchase and the listed id
                        // for a later run.
                        if (verifyReceiptResult.data != null && verifyReceiptResult.data == 0) {
                            // verify purchase successful
                            val consumeResult = billingClient.consumePurchase(consumeParams)
                            val billingResult = consumeResult.billingResult
                            if (billingResult.responseCode == BillingResponseCode.OK) {
                                // Completed consume purchase
                                removeIncompletePurchase(productId)
                            }
                        }
                    }
                }
            }

            // check subscription's response
            var isRedeemed = false
            // Subscriptions are never consumed. Only an unacknowledged, non-pending monthly
            // subscription is considered, and its id is removed after a successful verification.
            subscriptionPurchasesList.forEach { purchaseRecord: Purchase ->
                val productId = purchaseRecord.products.firstOrNull()

                if (productId == "inkr_extra.month_1" && !purchaseRecord.isAcknowledged && purchaseRecord.purchaseState != Purchase.PurchaseState.PENDING) {
                    // A listed id means this app started the purchase, so it is verified here. An
                    // unlisted one may have been redeemed elsewhere, so it goes to the promo-code
                    // check.
                    if (incompletePurchases.contains(productId)) {
                        val verifyReceiptResult = verifyReceipt(
                            purchaseToken = purchaseRecord.purchaseToken,
                            productId = productId
                        )

                        if (verifyReceiptResult.data != null && verifyReceiptResult.data == 0) {
                            removeIncompletePurchase(productId)
                        }
                    } else {
                        // notify once about a subscription redeemed by promo code
                        if (!isRedeemed && isPromotionPurchase(purchaseRecord)) {
                            // isPromotionPurchase makes one blocking request per candidate record
                            // until one matches. After that, isRedeemed stops both further checks
                            // and further emissions in this run.
                            redeemPromotionSubscriptionEvent.emit("inkr_extra.month_1")
                            isRedeemed = true
                        }
                    }
                }
            }

            // Despite its name, this list gathers the first product id of every owned purchase,
            // in-app and subscription alike.
            val subscriptionConsumedIds = ArrayList<String>()
            consumePurchasesList.forEach { purchaseRecord: Purchase ->
                purchaseRecord.products.firstOrNull()?.let {
                    subscriptionConsumedIds.add(it)
                }
            }

            subscriptionPurchasesList.forEach { purchaseRecord: Purchase ->
                purchaseRecord.products.firstOrNull()?.let {
                    subscriptionConsumedIds.add(it)
                }
            }

            // Re-read after the removals above so that they are not overwritten. Any listed id
            // that Play no longer owns is dropped; for example, a list of ["a","b"] with only "b"
            // owned leaves ["b"].
            val currentIncompletePurchases = getIncompletePurchases()
            currentIncompletePurchases.forEach {
                if (!subscriptionConsumedIds.contains(it)) {
                    removeIncompletePurchase(it)
                }
            }
        } catch (e: Throwable) {
            // Any failure in the run is recorded and swallowed; the guard is still reset by
            // finally.
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            isRetryVerifyPurchase = false
        }
    }

    /**
     * Asks the metadata endpoint, without an Authorization header, whether a subscription was
     * redeemed by promo code. It is true only for HTTP 200, code 0, a data object and a boolean
     * isRedeemedByPromoCode of true. It is not a suspend function and blocks its thread.
     */
    private fun isPromotionPurchase(purchase: Purchase): Boolean {
        try {
            val subscriptionId = purchase.products.firstOrNull()

            val postData = JSONObject()
            postData.put("subscriptionID", subscriptionId)
            postData.put("packageName", purchase.packageName)
            postData.put("purchaseToken", purchase.purchaseToken)

            val MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
            val request = Request.Builder()
                .url("$StoreTransactionURL/api/v0/playStore/purchase/metadata")
                .cacheControl(CacheControl.FORCE_NETWORK)
                .addHeader("ikc-platform", "android")
                .put(postData.toString().toRequestBody(MEDIA_TYPE))
                .build()

            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            // Each return@use leaves only the use block, and the block's value becomes the
            // method's result.
            return response.body.use {
                if (response.code != 200 || it == null) {
                    return@use false
                }

                val responseAsJSON =
                    JSONObject(it.string())
                val code = responseAsJSON["code"] as Int
                if (code != 0) {
                    return@use false
                }

                if (!responseAsJSON.has("data")) return@use false
                // getJSONObject throws when data is not an object; the outer catch then returns
                // false.
                val dataResponse = responseAsJSON.getJSONObject("data")

                if (!dataResponse.has("isRedeemedByPromoCode")) return@use false
                // A non-boolean value is treated as false.
                dataResponse["isRedeemedByPromoCode"] as? Boolean ?: false
            }
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Returns true when at least one owned, unacknowledged, non-pending subscription matching
     * productId is both promo-redeemed and verified with code 0. Failures are recorded to
     * Crashlytics and leave the flag as it was.
     */
    override suspend fun redeemPromotionSubscription(productId: String): Boolean {
        var isFreeMonth = false
        try {
            val subscriptionProductPurchaseParams = QueryPurchasesParams
                .newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()

            val subscriptionPurchasesList = billingClient.queryPurchasesAsync(subscriptionProductPurchaseParams).purchasesList
            subscriptionPurchasesList.forEach inner@{ purchaseRecord: Purchase ->
                if (purchaseRecord.products.firstOrNull() == productId && !purchaseRecord.isAcknowledged && purchaseRecord.purchaseState != Purchase.PurchaseState.PENDING) {
                    // check promotion purchase
                    if (isPromotionPurchase(purchaseRecord)) {
                        // The condition above guarantees this equals the productId parameter it
                        // shadows.
                        val productId = purchaseRecord.products.firstOrNull()

                        // verify receipt before acknowledged
                        val verifyReceiptResult = verifyReceipt(
                            purchaseToken = purchaseRecord.purchaseToken,
                            productId = productId
                        )

                        if (verifyReceiptResult.data != null && verifyReceiptResult.data == 0) {
                            removeIncompletePurchase(purchaseRecord.products.firstOrNull())
                            isFreeMonth = true
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return isFreeMonth
    }

    /**
     * Skips the request and returns false for an empty code or a missing token. optBoolean also
     * yields false when data is absent or not a boolean.
     */
    override suspend fun isClaimedGiftCode(code: String): Boolean {
        if (code.isEmpty()) return false
        try {
            val accessToken = userRepository.getActiveToken() ?: return false

            // addPathSegment percent-encodes the code, so characters such as a slash stay inside
            // one path segment.
            val url = "https://rewards.vendor.example/v0/giftCode".toHttpUrl()
                .newBuilder()
                .addPathSegment(code)
                .addPathSegment("isClaim")
                .build()

            val request = Request.Builder()
                .url(url)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .addHeader("Authorization", accessToken)
                .addHeader("ikc-platform", "android")
                .get()
                .build()

            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            // use is inline, so these returns leave the whole method and still close the body.
            response.body.use {
                if (response.code == 200 && it != null) {
                    val responseAsJSON = JSONObject(it.string())
                    return responseAsJSON.optBoolean("data")
                }
                return false
            }
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Any failure, empty code or missing token yields a default ClaimGiftCodeResponse. With a data
     * object present, missing title or body keys become empty strings through optString; without
     * one, both are null.
     */
    override suspend fun claimGiftCode(code: String): ClaimGiftCodeResponse {
        if (code.isEmpty()) return ClaimGiftCodeResponse()
        try {
            val accessToken = userRepository.getActiveToken() ?: return ClaimGiftCodeResponse()

            val postData = JSONObject()
            postData.put("code", code)

            val MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

            val request = Request.Builder()
                .url("https://rewards.vendor.example/v0/giftCode/claim")
                .cacheControl(CacheControl.FORCE_NETWORK)
                .addHeader("Authorization", accessToken)
                .addHeader("ikc-platform", "android")
                .post(postData.toString().toRequestBody(MEDIA_TYPE))
                .build()

            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            response.body.use {
                if (response.code == 200 && it != null) {
                    val responseAsJSON = JSONObject(it.string())
                    val dataAsJsonObject = responseAsJSON.optJSONObject("data")
                    return ClaimGiftCodeResponse(
                        dataAsJsonObject?.optString("title"),
                        dataAsJsonObject?.optString("body"),
                    )
                }
                return ClaimGiftCodeResponse()
            }
        } catch (e: Exception) {
            return ClaimGiftCodeResponse()
        }
    }

    /**
     * Sends the chapter ids as a JSON array and returns true when code is 0. optInt yields 0 for a
     * missing code, so such a body also counts as success. Unlike the other reward calls, no
     * ikc-platform header is sent.
     */
    override suspend fun purchaseChaptersForFree(chapterIds: List<String>): Boolean {
        if (chapterIds.isEmpty()) return false
        try {
            val accessToken = userRepository.getActiveToken() ?: return false

            val postData = JSONObject()
            val chapterArray = JSONArray()
            chapterIds.forEach {
                chapterArray.put(it)
            }
            postData.put("chapterOIDs", chapterArray)

            val MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

            val request = Request.Builder()
                .url("https://rewards.vendor.example/v0/free-chapters/claim")
                .cacheControl(CacheControl.FORCE_NETWORK)
                .addHeader("Authorization", accessToken)
                .post(postData.toString().toRequestBody(MEDIA_TYPE))
                .build()

            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            response.body.use {
                if (response.code == 200 && it != null) {
                    val responseAsJSON = JSONObject(it.string())
                    return responseAsJSON.optInt("code") == 0
                }
                return false
            }
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Re-processes only in-app purchases matching the last failed id, then emits one result per
     * matching record. The emitted Int is either a Play response code or a server code, and both
     * use 0 for success.
     */
    override suspend fun retryVerify() {
        // nothing to retry when no verification has failed
        val productId = lastFailVerifyProductId ?: return
        // verify consume purchases
        val consumeProductPurchaseParams = QueryPurchasesParams
            .newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        // There is no try/catch here, so an exception from the billing calls reaches the caller.
        val consumePurchasesList = billingClient.queryPurchasesAsync(consumeProductPurchaseParams).purchasesList

        consumePurchasesList.forEach { purchaseRecord: Purchase ->
            val consumeParams =
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchaseRecord.purchaseToken)
                    .build()

            // Pending purchases are skipped, so nothing is emitted for them.
            if (purchaseRecord.products.firstOrNull() == productId && purchaseRecord.purchaseState != Purchase.PurchaseState.PENDING) {
                var response: Int?
                if (purchaseRecord.isAcknowledged) {
                    val consumeResult = billingClient.consumePurchase(consumeParams)
                    val billingResult = consumeResult.billingResult
                    response = billingResult.responseCode
                } else {
                    // verify receipt before acknowledged
                    val verifyReceiptResult = verifyReceipt(
                        purchaseToken = purchaseRecord.purchaseToken,
                        productId = purchaseRecord.products.firstOrNull()
                    )
                    // When verification fails, its data is what gets emitted. On success it is
                    // replaced by the consume response code.
                    response = verifyReceiptResult.data
                    if (verifyReceiptResult.data != null && verifyReceiptResult.data == 0) {
                        // verify purchase successful
                        val consumeResult = billingClient.consumePurchase(consumeParams)
                        val billingResult = consumeResult.billingResult
                        response = billingResult.responseCode
                    }
                }

                // BillingResponseCode.OK is 0, so either a successful consume or a verification
                // result of 0 with no consume removes the id.
                if (response == BillingResponseCode.OK) {
                    removeIncompletePurchase(productId)
                }

                // Emitted on failure too, so collectors must inspect the value.
                // lastFailVerifyProductId itself changes only inside verifyReceipt.
                verificationFlow.emit(DomainResult.success(response))
            }
        }
    }

    /**
     * Only unacknowledged, non-pending monthly subscriptions count. With none found the result is
     * an error, the first verification error returns success(false) at once, and otherwise the
     * result is success(true). An already acknowledged subscription thus yields the error.
     */
    override suspend fun restoreSubscriptionPurchase(): DomainResult<Boolean> {
        // only the monthly subscription is restored
        val subscriptionProductPurchaseParams = QueryPurchasesParams
            .newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        var isPurchased = false
        val subscriptionPurchasesList = billingClient.queryPurchasesAsync(subscriptionProductPurchaseParams).purchasesList
        subscriptionPurchasesList.forEach { purchaseRecord: Purchase ->

            val productId = purchaseRecord.products.firstOrNull()

            if (productId == "inkr_extra.month_1" && !purchaseRecord.isAcknowledged && purchaseRecord.purchaseState != Purchase.PurchaseState.PENDING) {
                isPurchased = true
                val verifyReceiptResult = verifyReceipt(
                    purchaseToken = purchaseRecord.purchaseToken,
                    productId = purchaseRecord.products.firstOrNull()
                )
                if (verifyReceiptResult.status == DomainResult.Status.ERROR) {
                    return DomainResult.success(false)
                }

                if (verifyReceiptResult.data == 0) {
                    removeIncompletePurchase(purchaseRecord.products.firstOrNull())
                }
            }
        }
        if (!isPurchased) return DomainResult.error(Exception("Something's went wrong"))
        return DomainResult.success(true)
    }

    /**
     * Returns success(true) only when the purchase sheet launched. The purchase outcome itself
     * arrives later through the billing listener and verificationStatus.
     */
    override suspend fun purchaseMonthlySubscription(
        activity: Any,
        packageId: String
    ): DomainResult<Boolean> {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(packageId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build()

        val queryResult = queryDetails(queryProductDetailsParams)
        val subsProductDetails = queryResult.productDetailsList
        val queryBillingResult = queryResult.billingResult
        if (queryBillingResult.responseCode == BillingResponseCode.OK && !subsProductDetails.isNullOrEmpty()) {
            val productDetail = subsProductDetails[0]

            // runCatching turns an empty offer list into an empty token, and a null list gives
            // null. Both fail the check below.
            val offerToken = runCatching {
                productDetail.subscriptionOfferDetails?.get(0)?.offerToken
            }.getOrDefault("")

            if (offerToken.isNullOrEmpty()) {
                return DomainResult.error(Exception("Cannot get offer token!"))
            }

            // Recorded before launching, so an interrupted purchase can be finished by
            // tryToAcknowledgeIncompletePurchases. If Play ends up owning no such purchase, the
            // pruning step there drops the entry.
            storeIncompletePurchase(productDetail.productId)

            val purchaseParams = BillingFlowParams
                .newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setOfferToken(offerToken)
                            .setProductDetails(productDetail)
                            .build()
                    )
                )
                .build()
            // activity must really be an Activity; anything else throws a ClassCastException that
            // this method does not catch.
            val result = billingClient.launchBillingFlow(
                activity as Activity,
                purchaseParams
            )
            return DomainResult.success(result.responseCode == BillingResponseCode.OK)
        }

        // Also reached when Play answered OK but returned no details; the message is then whatever
        // debugMessage holds.
        return DomainResult.error(Exception(queryBillingResult.debugMessage))
    }

    /**
     * Sends a form-encoded PUT with the package id and platform and succeeds only for HTTP 200
     * with code 0. The user id is read outside the try, so a failure there reaches the caller
     * instead of becoming an error result.
     */
    override suspend fun extendPass30Days(inkPackage: InkPackage): DomainResult<Unit> {
        val userId = userRepository.getUserId()
        try {
            val accessToken = userRepository.getActiveToken()
            val pkgId = inkPackage.id
            if (accessToken == null || userId == null) {
                return DomainResult.error(Exception("Active token is null"))
            }

            if (pkgId.isNullOrEmpty()) {
                return DomainResult.error(Exception("Package Id is empty"))
            }

            val formBody: RequestBody = FormBody.Builder()
                .add("itemID", pkgId)
                .add("platform", "android")
                .build()

            val request = Request.Builder()
                .url("https://rewards.vendor.example/v0/pass/extendPass30Days")
                .cacheControl(CacheControl.FORCE_NETWORK)
                .addHeader("Authorization", accessToken)
                .addHeader("ikc-platform", "android")
                .put(formBody)
                .build()

            val response: Response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            response.body.use {
                return if (response.code == 200 && it != null) {
                    val responseAsJSON =
                        JSONObject(it.string())
                    // A missing or non-integer code throws, and the catch below returns it as the
                    // error.
                    val errorCode = responseAsJSON["code"] as Int
                    if (errorCode == 0) {
                        DomainResult.success(Unit)
                    } else {
                        DomainResult.error(Exception("Error when trade ink"))
                    }
                } else {
                    DomainResult.error(Exception(response.message))
                }
            }
        } catch (e: Exception) {
            return DomainResult.error(e)
        }
    }

    /**
     * Same flow as extendPass30Days, but it POSTs to the ink spend endpoint; a non-zero code
     * becomes the same generic error.
     */
    override suspend fun tradeInk(inkPackage: InkPackage): DomainResult<Unit> {
        val userId = userRepository.getUserId()
        try {
            val accessToken = userRepository.getActiveToken()
            val pkgId = inkPackage.id
            if (accessToken == null || userId == null) {
                return DomainResult.error(Exception("Active token is null"))
            }

            if (pkgId.isNullOrEmpty()) {
                return DomainResult.error(Exception("Package Id is empty"))
            }

            val formBody: RequestBody = FormBody.Builder()
                .add("itemID", pkgId)
                .add("platform", "android")
                .build()

            val request = Request.Builder()
                .url("https://billing.vendor.example/api/v0/ink/spend")
                .cacheControl(CacheControl.FORCE_NETWORK)
                .addHeader("Authorization", accessToken)
                .addHeader("ikc-platform", "android")
                .post(formBody)
                .build()

            val response: Response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            response.body.use {
                return if (response.code == 200 && it != null) {
                    val responseAsJSON =
                        JSONObject(it.string())
                    val errorCode = responseAsJSON["code"] as Int
                    if (errorCode == 0) {
                        DomainResult.success(Unit)
                    } else {
                        DomainResult.error(Exception("Error when trade ink"))
                    }
                } else {
                    DomainResult.error(Exception(response.message))
                }
            }
        } catch (e: Exception) {
            return DomainResult.error(e)
        }
    }

    /**
     * Like purchaseMonthlySubscription but for a one-time in-app product, which needs no offer
     * token. Success again means only that the flow launched.
     */
    override suspend fun purchaseCoinOption(activity: Any, productId: String): DomainResult<Boolean> {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                )
                .build()

        val queryResult = queryDetails(queryProductDetailsParams)
        val inappProductDetails = queryResult.productDetailsList
        val queryBillingResult = queryResult.billingResult
        if (queryBillingResult.responseCode == BillingResponseCode.OK && !inappProductDetails.isNullOrEmpty()) {
            val productDetail = inappProductDetails[0]

            storeIncompletePurchase(productDetail.productId)
            // remembered so that retryVerify can pick this purchase up
            lastFailVerifyProductId = productDetail.productId

            val purchaseParams = BillingFlowParams
                .newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetail)
                            .build()
                    )
                )
                .build()
            val result = billingClient.launchBillingFlow(
                activity as Activity,
                purchaseParams
            )
            return DomainResult.success(result.responseCode == BillingResponseCode.OK)
        }

        return DomainResult.error(Exception(queryBillingResult.debugMessage))
    }

    /**
     * Queries only the monthly subscription. The cache is cleared before the result is added, so a
     * failed query leaves it empty.
     */
    override suspend fun fetchAndCacheProductDetails() {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("inkr_extra.month_1")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build()

        val queryResult = queryDetails(queryProductDetailsParams)
        productDetails.clear()
        productDetails.addAll(queryResult.productDetailsList ?: emptyList())
    }

    /**
     * Retries right away, with no delay, while Play reports anything but OK, and returns the last
     * result even if it never succeeded. For example, two failures followed by OK make three
     * calls.
     */
    internal suspend fun queryDetails(queryProductDetailsParams: QueryProductDetailsParams): ProductDetailsResult {
        var subsProductDetails = billingClient.queryProductDetails(queryProductDetailsParams)
        // Retry up to MAX_RETRY_TIMES times
        for (i in 0 until MAX_RETRY_TIMES) {
           if (subsProductDetails.billingResult.responseCode == BillingResponseCode.OK) break
           subsProductDetails = billingClient.queryProductDetails(queryProductDetailsParams)
        }

        return subsProductDetails
    }

    /**
     * A cold flow: each collection re-checks the cache and fetches when it is empty or forceReload
     * is set, then hands the collector to collectSubscriptionProductDetails.
     */
    override fun getSubscriptionProductDetails(forceReload: Boolean): Flow<Triple<INKRProductDetails?, Boolean, Int>> = flow {
        // fetch data if cached is empty
        if (productDetails.isEmpty() || forceReload) {
            fetchAndCacheProductDetails()
        }
        collectSubscriptionProductDetails(this@StoreTransactionManagerImpl, forceReload)
    }

    /**
     * Flattens Play details into INKRProductDetails. In-app products take the one-time offer;
     * subscriptions take the first offer's first pricing phase. Other product types keep the
     * defaults of an empty price and currency, 0 micros and null periods.
     */
    internal fun storeProductDetailToInkrProductDetail(productDetail: ProductDetails): INKRProductDetails {
        var period: String? = null
        var originPeriod: String? = null
        var price = ""
        var currencyCode = ""
        var priceAmountMicros = 0L

        val productId = productDetail.productId
        when (productDetail.productType) {
            BillingClient.ProductType.INAPP -> {
                val offerDetails = productDetail.oneTimePurchaseOfferDetails
                offerDetails?.let {
                    price = it.formattedPrice
                    currencyCode = it.priceCurrencyCode
                    priceAmountMicros = it.priceAmountMicros
                }
            }
            BillingClient.ProductType.SUBS -> {
                val offer = productDetail.subscriptionOfferDetails
                val offerDetail = offer?.firstOrNull()
                val offerPricingDetail = offerDetail?.pricingPhases?.pricingPhaseList?.firstOrNull()
                offerPricingDetail?.let {
                    // a zero-priced first phase is a free trial; the real price is in the next phase
                    if (it.priceAmountMicros == 0L) {
                        originPeriod = it.billingPeriod
                        // Without a second phase, originPeriod is set but period stays null, price
                        // empty and micros 0.
                        val realPriceOfferDetail = offerDetail?.pricingPhases?.pricingPhaseList?.getOrNull(1) ?: return@let
                        period = realPriceOfferDetail.billingPeriod
                        price = realPriceOfferDetail.formattedPrice
                        // Any exception from these getters is swallowed, leaving the currency
                        // empty or the micros at 0.
                        runCatching {
                            currencyCode = realPriceOfferDetail.priceCurrencyCode
                            priceAmountMicros = realPriceOfferDetail.priceAmountMicros
                        }
                    } else {
                        period = it.billingPeriod
                        price = it.formattedPrice
                        currencyCode = it.priceCurrencyCode
                        priceAmountMicros = it.priceAmountMicros
                    }
                }
            }
        }

        return INKRProductDetails(
            productId,
            originPeriod,
            period,
            price,
            currencyCode,
            productDetail.title,
            priceAmountMicros
        )
    }

    /**
     * Each access builds a new flow. flatMapLatest cancels the previous inner flow whenever
     * cachedCurrentUserInfo emits new user info, so only the latest user's packages are emitted.
     */
    override val userAvailableCoinPackages: Flow<DomainResult<Pair<List<CoinPurchaseOption>, List<SpecialOffer>>>>
        get() = paymentServiceManager.cachedCurrentUserInfo().flatMapLatest {
            flow { this@StoreTransactionManagerImpl.emitUserAvailableCoinPackages(this, it) }
        }

    override suspend fun claimReferralReward(
        itemId: String,
        referralCode: String,
        jwtResult: String
    ): Boolean {
        // Returns false for an empty referral code before reading the token.
        if (referralCode.isNullOrEmpty()) return false

        return try {
            val accessToken = userRepository.getActiveToken() ?: return false
            val postData = JSONObject()

            postData.put("itemID", itemId)
            postData.put("referralCode", referralCode)
            postData.put("token", jwtResult)

            val MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
            val request = Request.Builder()
                .url("https://rewards.vendor.example/v0/referral/claim")
                .cacheControl(CacheControl.FORCE_NETWORK)
                .addHeader("Authorization", accessToken)
                .addHeader("ikc-platform", "android")
                .post(postData.toString().toRequestBody(MEDIA_TYPE))
                .build()

            // Sends the item, referral code and token in a JSON body; true only for HTTP 200 with
            // an integer code of 0. A missing code throws and the catch returns false.
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            response.body.use { body ->
                if (response.code == 200 && body != null) {
                    val responseAsJSON =
                        JSONObject(body.string())
                    val errorCode = responseAsJSON["code"] as Int
                    errorCode == 0
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * PUTs an empty JSON object and passes the token in a header. optInt defaults to 100, so a
     * missing code counts as failure.
     */
    override suspend fun claimIntroductoryPass(jwtResult: String): Boolean {
        return try {
            val accessToken = userRepository.getActiveToken() ?: return false
            val postData = JSONObject()
            val MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

            val request = Request.Builder()
                .url("https://rewards.vendor.example/v0/pass/claimIntroductoryPassWithDeviceCheck")
                .cacheControl(CacheControl.FORCE_NETWORK)
                .addHeader("Authorization", accessToken)
                .addHeader("ikc-platform", "android")
                .addHeader("token", jwtResult)
                .put(postData.toString().toRequestBody(MEDIA_TYPE))
                .build()

            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            response.body.use { body ->
                if (response.code == 200 && body != null) {
                    val responseAsJSON = JSONObject(body.string())
                    val errorCode = responseAsJSON.optInt("code", 100)
                    errorCode == 0
                } else {
                    false
                }
            }
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * Works without a signed-in user, since Authorization is omitted when the token is null or
     * empty. The result is true only when code is 0 and data is true.
     */
    override suspend fun getEligibleToClaimIntroductoryPassOffer(jwtResult: String): Boolean {
        return try {
            val accessToken = userRepository.getActiveToken()

            val requestBuilder = Request.Builder()
                .url("https://rewards.vendor.example/v0/pass/eligibleToClaimIntroductoryPass")
                .cacheControl(CacheControl.FORCE_NETWORK)
                .addHeader("ikc-platform", "android")
                .addHeader("token", jwtResult)

            if (!accessToken.isNullOrEmpty()) {
                requestBuilder.addHeader("Authorization", accessToken)
            }

            val request = requestBuilder.get().build()
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))

            response.body.use { body ->
                if (response.code == 200 && body != null) {
                    val jsonObject = JSONObject(body.string())
                    val errorCode = jsonObject.optInt("code", 100)
                    val isEligible = jsonObject.optBoolean("data", false)
                    errorCode == 0 && isEligible
                } else {
                    false
                }
            }
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * PUTs the package id to the ink-activity endpoint; true only for HTTP 200 with an integer
     * code of 0, and any failure gives false.
     */
    override suspend fun claimCloseViewerAdsReward(packageId: String): Boolean {
        return try {
            val accessToken = userRepository.getActiveToken() ?: return false
            val postData = JSONObject()
            postData.put("packageId", packageId)

            val MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

            val request = Request.Builder()
                .url("https://rewards.vendor.example/v0/inkActivity")
                .cacheControl(CacheControl.FORCE_NETWORK)
                .addHeader("Authorization", accessToken)
                .addHeader("ikc-platform", "android")
                .put(postData.toString().toRequestBody(MEDIA_TYPE))
                .build()

            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            response.body.use { body ->
                if (response.code == 200 && body != null) {
                    val json = JSONObject(body.string())
                    val errorCode = json["code"] as Int
                    errorCode == 0
                } else {
                    false
                }
            }
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * Requires a signed-in Firebase user; both documents are keyed by that uid. Firestore may
     * re-run the transaction function under contention, so it must only read and write through the
     * transaction. A refused rental comes back as the function's return value, while a failed
     * commit throws and becomes an error.
     */
    override suspend fun rentChapter(
        titleId: String,
        chapterId: String,
        rentInk: Int
    ): DomainResult<Unit> {
        return try {
            val currentUser = firebaseAuth.currentUser
                ?: return DomainResult.error(Exception("User not logged in"))

            val refInk = firestore.collection("IKUserDatas").document(currentUser.uid)
            val refRentData = firestore.collection("IKInkRentingData").document(currentUser.uid)

            val taskResult = firestore.runTransaction {
                rentChapterInTransaction(refInk, rentInk, refRentData, titleId, chapterId, it)
            }

            taskResult.await()!!
        } catch (e: Throwable) {
            return DomainResult.error(e)
        }
    }

    private fun rentChapterInTransaction(
        refInk: DocumentReference,
        rentInk: Int,
        refRentData: DocumentReference,
        titleId: String,
        chapterId: String,
        transaction: Transaction
    ): DomainResult<Unit> {
        // Both documents are read before any write, since Firestore transactions require all reads
        // to come first.
        val userData = transaction.get(refInk)

        // Firestore returns whole numbers as Long, so an amount stored as any other type is
        // treated as missing.
        val inkData = userData.data?.get("ink") as? Map<*, *>
        val currentInkAmount = inkData?.get("amount") as? Long
        // For example, an amount of 3 with rentInk 5 returns an error, while 5 with 5 proceeds and
        // leaves 0.
        if (currentInkAmount == null || currentInkAmount < rentInk.toLong()) {
            return DomainResult.error(Exception("Current ink invalid"))
        } else {
            val rentData = transaction.get(refRentData)
            @Suppress("UNCHECKED_CAST")
            val titleData =
                rentData.data?.get(titleId) as? Map<String, Timestamp>

            val rentedDate = titleData?.get(chapterId)
            if (rentedDate != null) {
                // rented already
                val timeDiff = System.currentTimeMillis() - rentedDate.toDate().time

                // check chapter has been rented already or not
                if (timeDiff < 1000L * 24 * 60 * 60) {
                    // The limit is 86,400,000 ms, or 24 hours, measured on the device clock. A
                    // chapter rented 23 hours ago is refused; one rented 25 hours ago is rented
                    // again and its timestamp overwritten.
                    return DomainResult.error(DuplicateRentChapterException("Chapter has already rented"))
                }
            }

            // Builds a nested map of title to chapter to time. With merge, only that chapter's
            // entry is written, and other titles and chapters stay as they were.
            val rentedMap = HashMap<String, Any>()
            val rentRequestData = HashMap<String, Any>()
            // Uses the device time rather than a server timestamp, the same clock the 24-hour
            // check compares against.
            rentRequestData[chapterId] = Timestamp(Date())
            rentedMap[titleId] = rentRequestData

            // The increment applies the debit atomically at commit, and the ink document is known
            // to exist because its amount was read above.
            transaction
                .update(refInk, "ink.amount", FieldValue.increment(-rentInk.toLong()))
                .set(refRentData, rentedMap, SetOptions.merge())

            return DomainResult.success(Unit)
        }
    }
}
