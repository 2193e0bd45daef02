/*
 * Runs androidx.startup initializers named in the manifest metadata of the app's
 * InitializationProvider, building each one's dependencies first. discoverAndInit takes each
 * metadata entry whose value matches the androidx_startup string, loads the named class and passes
 * it to initialize when it is an Initializer. initialize builds dependencies recursively and then
 * caches the result by class. A shared dependency stack holds the classes being built, so a cycle
 * is reported instead of recursing forever. The static lock serializes all initialization.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StartupInitializer {
    /**
     * Guards singleton creation and every initialize call. initialize takes it again on the same
     * thread while recursing into dependencies, which Java monitors allow.
     */
    public static final Object lock = new Object();
    /**
     * Declared volatile so the double-checked read in getInstance sees a fully built instance.
     */
    public static volatile StartupInitializer instance;
    public final Context context;
    public final Set<Class<? extends Initializer<?>>> pendingInitializers;
    /**
     * Results of create, keyed by initializer class; a class found here is never created again.
     */
    public final Map<Class<?>, Object> initialized;

    public StartupInitializer(Context context) {
        this.context = context.getApplicationContext();
        pendingInitializers = new HashSet<>();
        initialized = new HashMap<>();
    }

    /**
     * Only the first caller's context is kept; later contexts are ignored.
     */
    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }

        return instance;
    }

    public void discoverAndInit() {
        try {
            Trace.beginSection("Startup");
            ComponentName providerName = new ComponentName(this.context.getPackageName(), InitializationProvider.class.getName());
            // If the provider is not declared, NameNotFoundException is thrown and then wrapped in
            // StartupException.
            Bundle metaData = this.context.getPackageManager().getProviderInfo(providerName, PackageManager.GET_META_DATA).metaData;
            String startupValue = this.context.getString(StartupIds.androidx_startup);
            if (metaData != null) {
                HashSet dependencyStack = new HashSet();
                Iterator keys = metaData.keySet().iterator();

                while(keys.hasNext()) {
                    String key = (String)keys.next();
                    // Other metadata entries are ignored, and a named class that is not an
                    // Initializer is skipped without error.
                    if (startupValue.equals(metaData.getString(key, (String)null))) {
                        Class initializerClass = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(initializerClass)) {
                            this.pendingInitializers.add(initializerClass);
                            this.initialize(initializerClass, dependencyStack);
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new StartupException(e);
        } finally {
            Trace.endSection();
        }
    }

    public <T> T initialize(Class<? extends Initializer<?>> clazz, Set<Class<?>> dependencyStack) {
        Object result;
        synchronized (StartupInitializer.lock) {
            boolean isTracingAllowed = Trace.isEnabled();

            try {
                if (isTracingAllowed) {
                    Trace.beginSection(clazz.getSimpleName());
                }

                // For example, if A depends on B and B depends on A, building A puts A on the
                // stack, B's request for A finds A there, and this exception is thrown.
                if (dependencyStack.contains(clazz)) {
                    String message = String.format("Cannot initialize %s. Cycle detected.", clazz.getName());
                    throw new IllegalStateException(message);
                }

                Object value;
                if (!this.initialized.containsKey(clazz)) {
                    dependencyStack.add(clazz);

                    try {
                        // Each initializer needs a no-argument constructor. Any failure is wrapped
                        // in StartupException, so a failure deep in the chain arrives nested once
                        // per level.
                        Initializer<?> initializer = (Initializer<?>)clazz.getDeclaredConstructor().newInstance();
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator iterator = dependencies.iterator();

                            while(iterator.hasNext()) {
                                Class dependency = (Class)iterator.next();
                                // Each dependency not yet cached is built first, depth first, in
                                // the order that dependencies lists them.
                                if (!this.initialized.containsKey(dependency)) {
                                    this.initialize(dependency, dependencyStack);
                                }
                            }
                        }

                        value = initializer.create(this.context);
                        // The class leaves the stack only on success; a failure is wrapped in
                        // StartupException, and nothing is cached.
                        dependencyStack.remove(clazz);
                        this.initialized.put(clazz, value);
                    } catch (Throwable e) {
                        throw new StartupException(e);
                    }
                } else {
                    value = this.initialized.get(clazz);
                }

                result = value;
            } finally {
                Trace.endSection();
            }

            // The cast is unchecked, so a caller that picks the wrong T gets a ClassCastException
            // at its own assignment.
            return (T)result;
        }
    }
}
