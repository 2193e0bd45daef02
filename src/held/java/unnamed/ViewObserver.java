package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Declares a disposable observer. Its companion holds one static callback slot, shared by every
 * ViewObserver.
 */
public interface ViewObserver extends BaseObserver {
    
    ObserverHolder companion = ObserverHolder.INSTANCE;
    
    void dispose();
    
    /**
     * Holds a shared callback for {@link ViewObserver} instances.
     */
    final class ObserverHolder {
        
        public static final ObserverHolder INSTANCE = new ObserverHolder();
        
        /**
         * Starts as null and is one static slot for all instances. Assigning it replaces the
         * callback globally.
         */
        public static kotlin.jvm.functions.Function1<? super ViewObserver, Unit> callback = null;
        
        public final kotlin.jvm.functions.Function1<ViewObserver, Unit> getCallback() {
            // Unchecked cast from the wildcard type back to Function1 of ViewObserver.
            return (kotlin.jvm.functions.Function1<ViewObserver, Unit>) callback;
        }
    }
}
