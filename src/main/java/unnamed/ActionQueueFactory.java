/*
 * Dagger factory that supplies an ActionQueue by asking the ApiModule to create one on every get.
 */
package unnamed;

import com.seltevio.common.android.concurrent.ActionQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionQueueFactory implements Factory<ActionQueue> {
   public final ApiModule module;

   public ActionQueueFactory(ApiModule module) {
      this.module = module;
   }

   public static ActionQueueFactory create(ApiModule module) {
      return new ActionQueueFactory(module);
   }

   public static ActionQueue provideActionQueue(ApiModule instance) {
      // A null from createActionQueue fails here with NullPointerException instead of being
      // injected.
      return Preconditions.checkNotNullFromProvides(instance.createActionQueue());
   }

   @Override
   public ActionQueue get() {
      return provideActionQueue(this.module);
   }
}
