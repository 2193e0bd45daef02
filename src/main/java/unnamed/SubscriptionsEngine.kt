/*
 * Runs the subscription purchase flow as a state machine. Each setState call records the state and
 * error, tells the observers, and for many states launches that state's work on the main coroutine
 * scope. Each suspending step ends by calling setState again, but first checks ensureState so that
 * a result arriving after the state has moved on is dropped. The usual path is STARTING_APP_STORE,
 * GETTING_SERVICE_PLANS, GETTING_INVENTORY, QUERY_PENDING_PURCHASES, then IDLE, or the purchase,
 * register and finish steps that loop back to QUERY_PENDING_PURCHASES. Purchases need an Activity,
 * so they are queued as commands and handed to observers.
 */
package unnamed

import android.app.Activity
import android.content.Context

import com.google.protobuf.ByteString
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.kotlin.await
import com.seltevio.access.utils.protobuffers.PendingPurchase_proto
import com.seltevio.access.utils.protobuffers.ReceiptData_proto
import com.seltevio.access.utils.protobuffers.ServicePlan_proto
import com.seltevio.access.utils.protobuffers.Subscription_proto

import java.util.LinkedList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SubscriptionsEngine(context: Context, private val accountId: String, private val appStore: BillingSession) : AuthRepository.SubscriptionListener {

    /**
     * Sent with every receipt built in registerPurchase.
     */
    private val packageName = context.packageName

    private val remoteClient = ComponentFactory.getInstance().getClientApi()

    /**
     * All engine coroutines run here. Once stop() cancels it, coroutines launched later by
     * setState are cancelled before their bodies run.
     */
    private val scope = MainScope()

    /**
     * Holds timeoutRunnable. The same Runnable instance is posted and removed so that an earlier
     * delayed post can be cancelled.
     */
    private val actionQueue = ComponentFactory.getInstance().getActionQueue()

    private val subscriptionMonitor = AppComponent.getInstance().getSubscriptionMonitor()

    /**
     * Keeps the engine from being added to the subscription monitor twice. It is cleared only when
     * the state becomes STOPPED.
     */
    private var monitorRegistered: Boolean = false

    /**
     * Holds the default instance until fetchServicePlans succeeds. While it has no servicePlanId,
     * getDurationSku returns null for every duration.
     */
    private var servicePlan: ServicePlan_proto.ServicePlan = ServicePlan_proto.ServicePlan.getDefaultInstance()

    private var billingClient: BillingClient? = null

    /**
     * The first pending purchase the server reports. Its productId is the SKU that
     * processInventory looks for and that purchase reports on failure.
     */
    private var pendingPurchase = PendingPurchase_proto.PendingPurchase.getDefaultInstance()

    /**
     * Null until queryInventory succeeds. scheduleUpdatePendingPurchase and getProduct read it,
     * and the former asserts it is non-null.
     */
    private var inventory: Inventory? = null

    /**
     * App store SKUs passed to queryInventory. It is rebuilt by updateDurations each time a
     * service plan is fetched.
     */
    private val durations: MutableList<String> = arrayListOf<String>()

    /**
     * Changed only through setState, together with error.
     */
    private var state: State = State.INIT

    private var error: ErrorCode = ErrorCode.ERROR_OK

    /**
     * Commands waiting for an observer to accept them, kept in first-in, first-out order.
     */
    private val pendingCommands = LinkedList<PurchaseCommand>()

    private val timeoutRunnable = Runnable { onWaitTimeout() }

    private val observers = ObserverList()

    //region states

    fun start() {
        // With no ready app store, the engine reports SUBSCRIBED at once and never registers with
        // the monitor, so onChanged never restarts it.
        if (!appStore.isReady) {
            setState(SubscriptionsEngine.State.SUBSCRIBED, ErrorCode.ERROR_OK)
            return
        }
        if (!monitorRegistered) {
            subscriptionMonitor.addListener(this)
        }
        monitorRegistered = true
        // INIT starts the full setup. ERROR retries from the service plans without setting up the
        // app store again. Any other state ignores start().
        when (state) {
            SubscriptionsEngine.State.INIT -> setState(SubscriptionsEngine.State.STARTING_APP_STORE)
            SubscriptionsEngine.State.ERROR -> setState(SubscriptionsEngine.State.GETTING_SERVICE_PLANS)
            else -> {
            }
        }
    }

    fun stop() {
        // The scope is cancelled before the STOPPED cleanup runs, so setState still removes the
        // listener and disposes the client synchronously.
        scope.cancel()
        setState(SubscriptionsEngine.State.STOPPED, ErrorCode.ERROR_OK)
    }

    fun addObserver(observer: Observer) {
        observers.addListener(observer)
        // Immediately notify of current state
        observer.onStateChanged(this, state, error)
        // A newly added observer may accept a command that earlier observers declined.
        flushPendingCommands()
    }

    fun removeObserver(observer: Observer) {
        observers.removeListener(observer)
    }

    /**
     * Acts only in IDLE. In any other state the request is dropped. Moving to
     * UPDATING_PENDING_PURCHASE first makes the state check at the end of updatePendingPurchase
     * match.
     */
    fun scheduleUpdatePendingPurchase(productId: String) = scope.launch {
        when (state) {
            SubscriptionsEngine.State.IDLE -> {
                Asserts.isTrue(inventory!!.hasProduct(productId), "Unknown productId: $productId")
                setState(SubscriptionsEngine.State.UPDATING_PENDING_PURCHASE, ErrorCode.ERROR_OK)
                updatePendingPurchase(productId)
            }
            else -> {
            }
        }
    }

    /**
     * Every suspending step calls this after its await. For example, if stop() runs during
     * fetchServicePlans, the state is STOPPED and the result is discarded.
     */
    private fun ensureState(expected: SubscriptionsEngine.State) = expected == state

    fun setState(newState: SubscriptionsEngine.State, newError: ErrorCode = ErrorCode.ERROR_OK) {
        // Setting the same state again has no effect: the error is not updated and no one is
        // notified. setState(ERROR, X) while already in ERROR keeps the old error.
        if (state == newState) return

        PLog.w(TAG, "setState $state -> $newState: $newError")

        state = newState
        error = newError
        // Observers see the new state before its entry action is launched.
        observers.notifyStateChanged(newState, newError)

        when (newState) {
            SubscriptionsEngine.State.INIT -> disposeBillingClient()
            SubscriptionsEngine.State.STARTING_APP_STORE -> scope.launch { setupBillingClient() }
            SubscriptionsEngine.State.GETTING_SERVICE_PLANS -> scope.launch { fetchServicePlans() }
            SubscriptionsEngine.State.QUERY_PENDING_PURCHASES -> scope.launch { queryPendingPurchases() }
            // Both states run the same query, and queryInventory picks the next step from the
            // state current when the query returns.
            SubscriptionsEngine.State.GETTING_INVENTORY,
            SubscriptionsEngine.State.GETTING_PURCHASES_FROM_APP_STORE -> scope.launch { queryInventory() }
            SubscriptionsEngine.State.WAITING_SUBSCRIPTION -> {
                // Removing the runnable first keeps a single timeout armed if WAITING_SUBSCRIPTION
                // is entered again.
                actionQueue.remove(timeoutRunnable)
                // The timeout stops the engine if no subscription update arrives within 30000 ms.
                actionQueue.postDelayed(timeoutRunnable, 30 * 1000L)
                subscriptionMonitor.querySubscriptions()
            }
            SubscriptionsEngine.State.STOPPED -> {
                // The listener is removed only if start() added it.
                if (monitorRegistered) {
                    subscriptionMonitor.removeListener(this)
                }
                disposeBillingClient()
                actionQueue.post(timeoutRunnable)
                monitorRegistered = false
            }
            else -> {
            }
        }
    }

    /**
     * Runs from the action queue. If the subscription has already moved the state out of
     * WAITING_SUBSCRIPTION, the timeout does nothing.
     */
    private fun onWaitTimeout() {
        if (state == SubscriptionsEngine.State.WAITING_SUBSCRIPTION) {
            setState(SubscriptionsEngine.State.STOPPED, ErrorCode.ERROR_WAITING_SUBSCRIPTION)
        }
    }

    //endregion

    //region Service Plan

    private fun updateDurations() {
        // Entries that Duration.parse rejects are skipped. If two entries parse to the same
        // Duration, getDurationSku returns the first entry both times, so that SKU is added twice.
        durations.clear()
        for (durationStr in servicePlan.durationsList) {
            val duration = SubscriptionsEngine.Duration.parse(durationStr) ?: continue
            val durationSku = getDurationSku(duration)
            if (durationSku != null) {
                durations += durationSku
            }
        }
    }

    fun getServicePlan(): ServicePlan_proto.ServicePlan {
        return servicePlan
    }

    /**
     * Builds the SKU as servicePlanId followed by the first duration string that parses to the
     * given duration. For example, plan id "p" and entry "a_1year_b" give "pa_1year_b" for YEAR.
     * Returns null if the plan has no id or no entry matches.
     */
    fun getDurationSku(duration: SubscriptionsEngine.Duration): String? {
        if (!servicePlan.hasServicePlanId()) return null
        val durationStr = servicePlan.durationsList.firstOrNull { SubscriptionsEngine.Duration.parse(it) == duration }
        return durationStr?.let {
            servicePlan.servicePlanId + durationStr
        }
    }

    //endregion

    //region Subscription

    override fun onChanged(subscriptionMonitor: AuthRepository) {
        val subscription = subscriptionMonitor.subscription
        // The default instance means the monitor has no subscription data yet, so it is ignored.
        if (subscription == Subscription_proto.Subscription.getDefaultInstance()) return

        val isBilled = SubscriptionUtils.isBillable(subscription)

        when (state) {
            // A stopped engine ignores subscription updates.
            SubscriptionsEngine.State.STOPPED -> {

            }
            SubscriptionsEngine.State.SUBSCRIBED -> {
                // Restart unless the app store was reported as unavailable
                if (isBilled && error != ErrorCode.ERROR_APP_STORE_UNAVAILABLE) {
                    // When not registered, INIT only disposes the billing client, and a later
                    // start() continues from there.
                    setState(if (monitorRegistered) SubscriptionsEngine.State.STARTING_APP_STORE else SubscriptionsEngine.State.INIT, ErrorCode.ERROR_OK)
                }
            }
            else -> {
                // Once the subscription is not billable, any active step ends in SUBSCRIBED. A
                // billable update during WAITING_SUBSCRIPTION changes nothing, so the timeout
                // stays armed.
                if (!isBilled) {
                    actionQueue.post(timeoutRunnable)
                    setState(SubscriptionsEngine.State.SUBSCRIBED, ErrorCode.ERROR_OK)
                }
            }
        }
    }

    fun getSubscription(): Subscription_proto.Subscription {
        return subscriptionMonitor.getSubscription()
    }

    //endregion

    //region Commands

    private suspend fun setupBillingClient() {
        PLog.i(TAG, "setupIabHelper")
        try {
            // Disposes any previous client before creating the new one.
            createBillingClient()
            billingClient!!.startConnection()
            // The connection suspends, so the state may have changed meanwhile.
            if (!ensureState(SubscriptionsEngine.State.STARTING_APP_STORE)) return
            setState(SubscriptionsEngine.State.GETTING_SERVICE_PLANS, ErrorCode.ERROR_OK)
        } catch (exception: BillingException) {
            if (!ensureState(SubscriptionsEngine.State.STARTING_APP_STORE)) return
            PLog.e(TAG, "setupIabHelper failure", exception)
            // Response code 3 means the app store is unavailable
            if (exception.responseCode == 3) {
                // SUBSCRIBED with ERROR_APP_STORE_UNAVAILABLE makes onChanged skip its restart.
                setState(SubscriptionsEngine.State.SUBSCRIBED, ErrorCode.ERROR_APP_STORE_UNAVAILABLE)
            } else {
                // INIT disposes the client, and the next start() tries the connection again from
                // scratch.
                setState(SubscriptionsEngine.State.INIT, ErrorCode.ERROR_STARTING_APP_STORE)
            }
        }
    }

    private suspend fun fetchServicePlans() {
        PLog.i(TAG, "getServicePlans")
        val billingSystemId = appStore.id
        try {
            // A null result is treated the same as an empty list.
            val plans = remoteClient.getServicePlans(billingSystemId).await(emptyList()) ?: emptyList()
            if (!ensureState(SubscriptionsEngine.State.GETTING_SERVICE_PLANS)) return

            if (plans.isEmpty()) {
                setState(SubscriptionsEngine.State.ERROR, ErrorCode.ERROR_NO_SERVICE_PLANS)
                return
            }
            // Only the first plan is used.
            servicePlan = plans.first()
            // Must run before GETTING_INVENTORY, because queryInventory passes durations to the
            // app store.
            updateDurations()
            setState(SubscriptionsEngine.State.GETTING_INVENTORY, ErrorCode.ERROR_OK)
        } catch (exc: Throwable) {
            if (!ensureState(SubscriptionsEngine.State.GETTING_SERVICE_PLANS)) return
            PLog.e(TAG, "getServicePlans onFailure", exc)
            setState(SubscriptionsEngine.State.ERROR, ErrorCode.ERROR_GETTING_SERVICE_PLANS)
        }
    }

    private suspend fun queryInventory() {
        PLog.i(TAG, "queryInventory")
        try {
            val inventory = billingClient!!.queryInventory(durations)
            // The inventory is stored whatever the current state is, so getProduct can use it.
            this@SubscriptionsEngine.inventory = inventory
            when (state) {
                SubscriptionsEngine.State.GETTING_INVENTORY -> {
                    // First pass after startup: go on to check the server for pending purchases.
                    setState(SubscriptionsEngine.State.QUERY_PENDING_PURCHASES, ErrorCode.ERROR_OK)
                }
                SubscriptionsEngine.State.GETTING_PURCHASES_FROM_APP_STORE -> {
                    // Second pass, after a pending purchase was found: look for it among the app
                    // store purchases.
                    processInventory(inventory)
                }
                else -> {
                }
            }
        } catch (exception: BillingException) {
            PLog.e(TAG, "queryInventory failure", exception)
            // Unlike the other steps, this failure path does not check the state before moving to
            // ERROR.
            setState(SubscriptionsEngine.State.ERROR, ErrorCode.ERROR_QUERY_INVENTORY)
        }

    }

    private suspend fun queryPendingPurchases() {
        PLog.i(TAG, "queryPendingPurchases")
        try {
            val pendingPurchases = remoteClient.queryPendingPurchases().await(emptyList()) ?: emptyList()
            if (!ensureState(SubscriptionsEngine.State.QUERY_PENDING_PURCHASES)) return
            if (pendingPurchases.isNotEmpty()) {
                // Only one pending purchase is handled at a time. Finishing it returns to
                // QUERY_PENDING_PURCHASES, which picks up the next one.
                pendingPurchase = pendingPurchases.first()
                setState(SubscriptionsEngine.State.GETTING_PURCHASES_FROM_APP_STORE, ErrorCode.ERROR_OK)
            } else {
                // Resets pendingPurchase to the default instance, so no stale productId remains.
                pendingPurchase = PendingPurchase_proto.PendingPurchase.getDefaultInstance()
                setState(SubscriptionsEngine.State.IDLE, ErrorCode.ERROR_OK)
            }
        } catch (exc: Throwable) {
            if (!ensureState(SubscriptionsEngine.State.QUERY_PENDING_PURCHASES)) return
            PLog.e(TAG, "queryPendingPurchases onFailure", exc)
            setState(SubscriptionsEngine.State.ERROR, ErrorCode.ERROR_QUERY_PENDING_PURCHASES)
        }
    }

    private suspend fun processInventory(inventory: Inventory) {
        val desiredProductSku = pendingPurchase.productId
        for (purchase in inventory.purchases) {
            // An app store purchase that already contains the wanted SKU was bought but not yet
            // registered with the server.
            if (purchase.products.contains(desiredProductSku)) {
                // There is a pending purchase for product that needs to be registered with the server.
                setState(SubscriptionsEngine.State.REGISTERING_PURCHASE, ErrorCode.ERROR_OK)
                registerPurchase(purchase)
                return
            }
        }

        // There is no pending purchase that needs to be registered, so we need to buy the desired product.
        val billingParams: BillingParams? = inventory.findProduct(desiredProductSku)
        // The SKU is not offered by the app store. ERROR_UNEXPECTED is reported only with
        // FINISHING_PENDING_PURCHASE, because finishPendingPurchase then moves to
        // QUERY_PENDING_PURCHASES with its own error code.
        if (billingParams == null) {
            setState(SubscriptionsEngine.State.FINISHING_PENDING_PURCHASE, ErrorCode.ERROR_UNEXPECTED)
            finishPendingPurchase(desiredProductSku)
            return
        }
        setState(SubscriptionsEngine.State.PURCHASING, ErrorCode.ERROR_OK)

        // Buying needs an Activity, which only an observer can supply, so the purchase starts only
        // when an observer executes this command.
        val command = object : PurchaseCommand {
            override fun execute(activity: Activity) {
                scope.launch {
                    purchase(billingParams)
                }
            }
        }

        pendingCommands.add(command)
        // Offers the command at once. If no observer accepts it, it stays queued until addObserver
        // flushes again.
        flushPendingCommands()
    }

    private suspend fun purchase(billingParams: BillingParams) {
        try {
            val purchase = billingClient?.purchase(billingParams)
            if (!ensureState(SubscriptionsEngine.State.PURCHASING)) return
            purchase?.let {
                setState(SubscriptionsEngine.State.REGISTERING_PURCHASE, ErrorCode.ERROR_OK)
                registerPurchase(it)
            }
        } catch (exception: BillingException) {
            // If the state has left PURCHASING, observers are not told about the failure.
            if (!ensureState(SubscriptionsEngine.State.PURCHASING)) return
            val desiredSku = pendingPurchase.productId
            // Observers hear about the failure before the state changes, as
            // Observer.onPurchaseFailed documents.
            observers.notifyPurchaseFailed(desiredSku, exception.responseCode)
            setState(SubscriptionsEngine.State.FINISHING_PENDING_PURCHASE, ErrorCode.ERROR_PURCHASE_ERROR)
            finishPendingPurchase(desiredSku)
        }
    }

    private suspend fun registerPurchase(purchase: PurchaseResult) {
        PLog.i(TAG, "registerPurchase")
        // The first product becomes the registered productId. first() throws if the purchase lists
        // no products, and this line is outside the try.
        val requestProductId = purchase.products.first()
        // The raw receipt text is sent as UTF-8 bytes.
        val data = ByteString.copyFromUtf8(purchase.rawData)
        val request = ReceiptData_proto.ReceiptData.newBuilder()
            .setStoreId(purchase.storeId)
            .setProductId(requestProductId)
            .setPurchaseToken(purchase.purchaseToken)
            .setPackageName(packageName)
            .setReceiptRawData(data)
            .build()
        try {
            remoteClient.registerSubscriptionPurchase(request).await()
            if (!ensureState(SubscriptionsEngine.State.REGISTERING_PURCHASE)) return
            observers.notifyPurchaseCompleted(requestProductId)
            // Because the state becomes WAITING_SUBSCRIPTION here, the state check at the end of
            // finishPendingPurchase fails, so only its server call takes effect and the engine
            // waits for the subscription update.
            setState(SubscriptionsEngine.State.WAITING_SUBSCRIPTION, ErrorCode.ERROR_OK)
            Analytics.getInstance().logEvent(AnalyticsEvent.SUBSCRIPTION_PURCHASE_COMPLETED_SUCCESSFULLY)
            finishPendingPurchase(requestProductId)
        } catch (exc: Throwable) {
            if (!ensureState(SubscriptionsEngine.State.REGISTERING_PURCHASE)) return
            PLog.e(TAG, "registerPurchase onFailure", exc)
            // Maps the exception to a numeric server code, which is compared with the two values
            // below.
            val code = ErrorCodes.getErrorCode(exc)
            // Server error codes after which the pending purchase is finished anyway
            if (code == -2147188731 || code == -2147188729) {
                // The state is still REGISTERING_PURCHASE here, so finishPendingPurchase only
                // makes its server call, and the state then becomes ERROR.
                finishPendingPurchase(requestProductId)  // Attempt to recover
            }
            setState(SubscriptionsEngine.State.ERROR, ErrorCode.ERROR_REGISTERING_PURCHASE)
        }
    }

    /**
     * A server failure here does not stop the flow. The error is reported together with
     * QUERY_PENDING_PURCHASES, which reloads the pending list.
     */
    private suspend fun finishPendingPurchase(productId: String) {
        PLog.i(TAG, "finishPendingPurchase")
        val billingSystemId = appStore.id

        // The request carries only the store id. The product goes as a separate argument.
        val request = PendingPurchase_proto.PendingPurchase.newBuilder()
            .setStoreId(billingSystemId)
            .build()
        var errorCode = ErrorCode.ERROR_OK
        try {
            remoteClient.finishPendingPurchase(productId, request).await()
        } catch (exc: Throwable) {
            PLog.e(TAG, "finishPendingPurchase onFailure", exc)
            errorCode = ErrorCode.ERROR_FINISH_PENDING_PURCHASE
        }

        if (!ensureState(SubscriptionsEngine.State.FINISHING_PENDING_PURCHASE)) return
        setState(SubscriptionsEngine.State.QUERY_PENDING_PURCHASES, errorCode)
    }

    /**
     * After the server records the chosen product, QUERY_PENDING_PURCHASES finds it and leads
     * through the app store lookup to the purchase.
     */
    private suspend fun updatePendingPurchase(productId: String) {
        PLog.i(TAG, "updatePendingPurchase")
        val billingSystemId = appStore.id

        // Unlike finishPendingPurchase, this request also carries the account id.
        val request = PendingPurchase_proto.PendingPurchase.newBuilder()
            .setStoreId(billingSystemId)
            .setAccountId(accountId)
            .build()

        var errorCode = ErrorCode.ERROR_OK
        try {
            remoteClient.updatePendingPurchase(productId, request).await()
        } catch (exc: Throwable) {
            PLog.e(TAG, "updatePendingPurchase onFailure", exc)
            errorCode = ErrorCode.ERROR_UPDATE_PENDING_PURCHASE
        }

        // Moves on only if nothing else changed the state during the server call.
        if (!ensureState(SubscriptionsEngine.State.UPDATING_PENDING_PURCHASE)) return
        setState(SubscriptionsEngine.State.QUERY_PENDING_PURCHASES, errorCode)
    }

    private fun createBillingClient() {
        disposeBillingClient()
        billingClient = BillingClient(listOf(appStore))
    }

    private fun disposeBillingClient() {
        // Safe to call when there is no client, which happens on INIT and STOPPED.
        billingClient?.dispose()
        billingClient = null
    }

    private fun flushPendingCommands() {
        // Commands are dispatched in order. The first command that no observer accepts stops the
        // loop, and later commands stay queued behind it.
        while (!pendingCommands.isEmpty()) {
            val command = pendingCommands.peek()
            if (observers.dispatchCommand(command)) {
                pendingCommands.remove()
            } else {
                break
            }
        }
    }

    fun getProduct(duration: SubscriptionsEngine.Duration): BillingParams? {
        // Returns null before the inventory is loaded or when no SKU exists for the duration.
        return inventory?.findProduct(getDurationSku(duration))
    }

    //endregion //Commands

    //region State enum

    enum class State {
        // Initial state
        INIT,
        // App store initialization in progress
        STARTING_APP_STORE,
        // Inventory query in progress
        GETTING_INVENTORY,
        // ServicePlans query in progress
        GETTING_SERVICE_PLANS,
        // Fetching pending purchases from the server
        QUERY_PENDING_PURCHASES,
        // Idle, can start purchasing.
        IDLE,
        // Updating PendingPurchase on server
        UPDATING_PENDING_PURCHASE,
        // Fetching purchases from the app store to check if there is a pending purchase that needs a server registration.
        GETTING_PURCHASES_FROM_APP_STORE,
        // Purchase process started
        PURCHASING,
        // Notifying server that we purchased a product
        REGISTERING_PURCHASE,
        // Waiting for server to push new data regarding the subscription
        WAITING_SUBSCRIPTION,
        // Finishing PendingPurchase on server
        FINISHING_PENDING_PURCHASE,
        // No purchase is needed or possible
        SUBSCRIBED,
        // An error occurred
        ERROR,
        // Inactive state
        STOPPED,
    }

    //endregion

    //region ErrorCode enum

    enum class ErrorCode {
        ERROR_OK,
        ERROR_STARTING_APP_STORE,
        /**
         * Set together with SUBSCRIBED when the connection fails with response code 3. It stops
         * onChanged from restarting.
         */
        ERROR_APP_STORE_UNAVAILABLE,
        ERROR_GETTING_SERVICE_PLANS,
        /**
         * Set when the server returns no service plans, which differs from a failed request.
         */
        ERROR_NO_SERVICE_PLANS,
        ERROR_QUERY_INVENTORY,
        ERROR_QUERY_PENDING_PURCHASES,
        ERROR_PURCHASE_ERROR,
        ERROR_REGISTERING_PURCHASE,
        ERROR_UPDATE_PENDING_PURCHASE,
        ERROR_FINISH_PENDING_PURCHASE,
        /**
         * Set with STOPPED by onWaitTimeout when no subscription update arrives in time.
         */
        ERROR_WAITING_SUBSCRIPTION,
        /**
         * Set when the pending product is missing from the app store inventory.
         */
        ERROR_UNEXPECTED
    }

    //endregion

    //region Duration enum

    enum class Duration(val sku: String) {
        YEAR("1year"),
        MONTH("1month");

        companion object {

            /**
             * Maps each sku string to its Duration and is filled once when the companion is
             * initialised.
             */
            private val lookup = LinkedHashMap<String, Duration>()

            init {
                for (duration in values()) {
                    lookup[duration.sku] = duration
                }
            }

            // The duration key is the second-to-last '_'-separated part of the value
            fun parse(value: String): Duration? {
                // For example, "plan_1month_v2" splits into three parts and its second-to-last
                // part "1month" gives MONTH. "1month" alone has one part and gives null, and an
                // unknown key such as "1week" also gives null.
                val split = value.split('_')
                if (split.size < 2) return null
                val suffuv = split[split.size - 2]
                return lookup[suffuv]
            }
        }
    }

    //endregion

    private inner class ObserverList : ListenerList<Observer>() {

        /**
         * The first observer that returns true takes the command, and later observers are not
         * offered it.
         */
        fun dispatchCommand(command: PurchaseCommand): Boolean {
            for (observer in listeners)
                if (observer.onCommand(this@SubscriptionsEngine, command))
                    return true
            return false

        }

        fun notifyPurchaseCompleted(productId: String) {
            for (observer in listeners) {
                observer.onPurchaseCompleted(this@SubscriptionsEngine, productId)
            }
        }

        fun notifyPurchaseFailed(productId: String, code: Int) {
            for (observer in listeners) {
                observer.onPurchaseFailed(this@SubscriptionsEngine, productId, code)
            }
        }

        /**
         * Called by setState after the fields are updated, so observers that read the engine see
         * the new state.
         */
        fun notifyStateChanged(state: SubscriptionsEngine.State, error: SubscriptionsEngine.ErrorCode) {
            for (observer in listeners) {
                observer.onStateChanged(this@SubscriptionsEngine, state, error)
            }
        }
    }

    /**
     * Each callback receives the engine, so one observer can serve several engines.
     */
    interface Observer {

        /**
         * Called after the purchase of the specified product has been registered with the server.
         * This will be called right before the state transitions to [SubscriptionsEngine.State.WAITING_SUBSCRIPTION].
         */
        fun onPurchaseCompleted(engine: SubscriptionsEngine, productId: String)

        /**
         * Called after the purchase of the specified product has failed.
         * This will be called right before the state transitions to [SubscriptionsEngine.State.FINISHING_PENDING_PURCHASE].
         */
        fun onPurchaseFailed(engine: SubscriptionsEngine, productId: String, errorCode: Int)

        /**
         * Offers a queued command to the observer.
         * If the observer returns true while handling the command, it is
         * removed from the queue, otherwise it is kept in the queue and
         * offered again later.
         */
        fun onCommand(engine: SubscriptionsEngine, command: PurchaseCommand): Boolean

        /**
         * Called every time the engine state changes and when the observer is added.
         */
        fun onStateChanged(engine: SubscriptionsEngine, state: SubscriptionsEngine.State, error: SubscriptionsEngine.ErrorCode)
    }

    /**
     * execute gets the Activity from the observer that accepts the command. The engine's command
     * launches the purchase in the engine's scope.
     */
    interface PurchaseCommand {
        fun execute(activity: Activity)
    }

    companion object {
        /**
         * Log tag for every PLog call in this class.
         */
        private const val TAG = "SubscriptionsEngine"
    }
}
