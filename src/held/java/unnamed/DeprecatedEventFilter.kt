/*
 * Strips app events and event parameters that a JSON rule set marks as deprecated. enable() turns
 * filtering on and fills two shared collections: a set of whole event names and a list of
 * per-event parameter rules. The two remove methods apply these collections to the caller's
 * collections in place, and both do nothing before enable() runs. Every entry point returns early
 * while CrashGuard.isReported is true for this class, and any throwable is passed to
 * CrashGuard.reportCrash.
 */
package unnamed

import org.json.JSONObject

object DeprecatedEventFilter {
    private val deprecatedEvents: MutableSet<String> = HashSet()
    private val rules: MutableList<DeprecatedParamRule> = ArrayList()

    var enabled = false
        private set

    @JvmStatic
    fun enable() {
        if (CrashGuard.isReported(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            // enabled is set before loading, so filtering stays on even if loading throws and no
            // rules were read.
            enabled = true

            loadDeprecatedEvents()
        } catch (t: Throwable) {
            CrashGuard.reportCrash(t, DeprecatedEventFilter::class.java)
        }
    }

    @JvmStatic
    fun removeDeprecatedParams(parameters: MutableMap<String, String>, eventName: String) {
        if (CrashGuard.isReported(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) return

            // Iterating over copies lets keys be removed from parameters mid-loop, and keeps the
            // loop apart from rules being rebuilt by a load. Example: a rule for "purchase"
            // listing ["coupon"] turns the "purchase" parameters {coupon, value} into {value}.
            val paramsCopy = ArrayList(parameters.keys)
            val rulesCopy = ArrayList(rules)
            for (rule in rulesCopy) {
                if (rule.eventName != eventName) {
                    continue
                }
                for (param in paramsCopy) {
                    if (rule.deprecateParams.contains(param)) {
                        parameters.remove(param)
                    }
                }
            }
        } catch (t: Throwable) {
            CrashGuard.reportCrash(t, DeprecatedEventFilter::class.java)
        }
    }

    @JvmStatic
    fun removeDeprecatedEvents(events: MutableList<AppEvent>) {
        if (CrashGuard.isReported(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) return

            // The iterator's own remove deletes matching events from the caller's list without a
            // concurrent modification error.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEvents.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            CrashGuard.reportCrash(t, DeprecatedEventFilter::class.java)
        }
    }

    @Synchronized
    private fun loadDeprecatedEvents() {
        if (CrashGuard.isReported(this)) {
            return
        }
        try {
            val settings =
                    com.facebook.internal.c.o(CrashConfig.getApplicationId(), false) ?: return
            val rawRules = settings.eventRules
            // Each top-level key is an event name. Its object either has is_deprecated_event true,
            // which adds the name to deprecatedEvents, or it becomes a parameter rule. Example:
            // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} yields
            // deprecatedEvents {a} and one rule for b with [x].
            if (rawRules?.isNotEmpty() == true) {
                val json = JSONObject(rawRules)
                rules.clear()
                json.keys().forEach {
                    val rule = json.getJSONObject(it)
                    if (rule != null) {
                        if (rule.optBoolean("is_deprecated_event")) {
                            deprecatedEvents.add(it)
                        } else {
                            val deprecatedParams = rule.optJSONArray("deprecated_param")
                            // A rule without a deprecated_param array keeps this empty list and so
                            // removes nothing.
                            var paramList: MutableList<String> = mutableListOf()
                            val processedRule = DeprecatedParamRule(it, paramList)
                            deprecatedParams?.let {
                                paramList = JsonUtils.toStringList(deprecatedParams)
                                processedRule.deprecateParams = paramList
                            }
                            rules.add(processedRule)
                        }
                    }
                }
            }
        } catch (e: Exception) { // json exceptions
        } catch (t: Throwable) {
            CrashGuard.reportCrash(t, this)
        }
    }

    private class DeprecatedParamRule(
            var eventName: String,
            var deprecateParams: MutableList<String>)
}
