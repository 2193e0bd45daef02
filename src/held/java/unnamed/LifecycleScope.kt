/*
 * Gives each Lifecycle one lazily created coroutine scope, on the immediate main dispatcher with a
 * supervisor job.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val Lifecycle.coroutineScope: LifecycleCoroutineScope
  get() {
    // Retries until a single scope is stored for this lifecycle.
    while (true) {
      val existing = mInternalScopeRef.get() as LifecycleCoroutineScopeImpl?
      if (existing != null) {
        return existing
      }
      val newScope = LifecycleCoroutineScopeImpl(
        this,
        SupervisorJob() + Dispatchers.Main.immediate
      )
      // If another thread stored a scope first, this one is dropped and the loop returns theirs;
      // only the winner calls register.
      if (mInternalScopeRef.compareAndSet(null, newScope)) {
        newScope.register()
        return newScope
      }
    }
  }
