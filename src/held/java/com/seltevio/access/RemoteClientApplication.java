/*
 * Application entry point. On process start it records the context and locale, initializes the
 * app's services in a fixed sequence and starts a background thread. On a configuration change it
 * reports locale switches and forwards every change to that thread.
 */
package com.seltevio.access;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.seltevio.access.client.RemoteClientCore;

import unnamed.AppSettings;
import unnamed.AppLocker;
import unnamed.InputController;
import unnamed.NetworkMonitor;
import unnamed.SessionLock;
import unnamed.DeviceInfo;
import unnamed.MemoryCache;
import unnamed.ConfigStore;
import unnamed.AccountStore;
import unnamed.EventDispatcher;
import unnamed.Localization;
import unnamed.ImageCache;
import unnamed.AppStatistics;
import unnamed.BaseApplication;
import unnamed.ConnectionManager;
import unnamed.HostManager;
import unnamed.ContextProvider;
import unnamed.ClientManager;
import unnamed.AppBootstrap;
import unnamed.ConnectionInterface;
import unnamed.BackgroundThread;

public class RemoteClientApplication extends BaseApplication {

    private BackgroundThread backgroundThread;
    private static Context mContext = null;
    private static String currentLocale = null;

    /**
     * Each service receives this application as its context. The configuration store is loaded
     * after the account store, and the connection manager starts only after it and the connection
     * interface are initialized.
     */
    @Override public void onCreate() {
        super.onCreate( );
        mContext = this;
        currentLocale = this.getResources().getConfiguration().locale.toString();


        AppBootstrap.install( this );
        ContextProvider.init( this );

        // With readAgain set to false, the XML defaults are applied only if they were never
        // applied before.
        PreferenceManager.setDefaultValues( this, R.xml.preferences, false );

        AppSettings.init( this );

        Localization.init( this );

        AppStatistics.init( this );

        RemoteClientCore.init( this );
        ClientManager.init( this );
        HostManager.init(this);
        EventDispatcher.init( this );
        AccountStore.init( this );
        ConfigStore.getInstance().load();
        DeviceInfo.init( this );
        InputController.init(this);

        MemoryCache.init( this );
        ImageCache.init( this );

        ConnectionInterface.init( this );
        ConnectionManager.init( this );
        ConnectionManager.getInstance().start();
        NetworkMonitor.init(this);

        AppLocker.init();
        SessionLock.init();

        backgroundThread = new BackgroundThread( this );
        backgroundThread.start( );
    }

    /**
     * Locales are compared as strings, so RemoteClientCore is told only when the text changes, for
     * example from en_US to de_DE, while the background thread hears of every change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        String newLocale = newConfig.locale.toString();
        if (!newLocale.equals(currentLocale)) {
            currentLocale = newLocale;
            RemoteClientCore.onLocaleChanged();
        }

        backgroundThread.onConfigurationChanged();
    }

}
