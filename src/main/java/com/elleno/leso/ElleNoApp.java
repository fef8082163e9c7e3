/*
 * Sets up the process when the application starts. It configures logging once and records the
 * instance and the distribution channel in static fields. It pre-initialises analytics. It then
 * starts the analytics and ad SDKs only if a stored boolean preference is already true. The static
 * method initSdks reads the instance and channel that onCreate sets, so it works only after
 * onCreate has run. It can also be called later, once the preference would be set.
 */
package com.elleno.leso;

import android.app.Application;
import android.content.SharedPreferences;

import com.qq.e.comm.managers.GDTAdSdk;
import com.umeng.commonsdk.UMConfigure;

import ads.AdStartListener;

import common.StringDecoder;

import java.util.ArrayList;

import logging.ActivityTracker;
import logging.LogSettings;
import logging.Logger;

import monitor.Monitor;

import util.Prefs;

public class ElleNoApp extends Application {

    public static ElleNoApp instance;

    public static final ArrayList results = new ArrayList();
    public static int resultCount = 0;
    public static String channel = StringDecoder.decode("", "");


    @Override
    public final void onCreate() {
        super.onCreate();

        // One-time setup of the logging module
        {
            // Setup runs whenever any of application, settings or monitor is still null. When all
            // three are already set, the activity tracker is not registered a second time.
            Monitor monitor = Logger.monitor;
            if (!(Logger.application != null &&
                    Logger.settings != null &&
                    monitor != null)) {
                Logger.application = this;
                this.registerActivityLifecycleCallbacks(ActivityTracker.getInstance());

                Logger.settings = new LogSettings();
                Logger.settings.application = Logger.application;

                // A monitor that already exists is kept. Only a missing one is replaced, here with
                // new Monitor(10).
                Logger.monitor =
                        monitor == null ?
                                new Monitor(10) :

                                monitor;
            }
        }

        instance = this;

        // This replaces the static default channel. initSdks then passes this value to
        // UMConfigure.init.
        channel = StringDecoder.getChannel(this);

        UMConfigure.setLogEnabled(false);
        // preInit runs on every launch, before any grant is submitted. The full init waits for
        // initSdks.
        UMConfigure.preInit(this,
                StringDecoder.decode("", ""),
                channel);

        // This falls back to the application instance when getApplicationContext returns null, so
        // the getSharedPreferences call below has a context.
        if ((Prefs.context = getApplicationContext()) == null) {
            Prefs.context = ElleNoApp.instance;
        }

        SharedPreferences sharedPreferences =
                Prefs.context.getSharedPreferences(Prefs.prefsName, MODE_PRIVATE);

        // The flag defaults to false. On a first launch, or whenever the key is absent, no SDK is
        // started here.
        if (sharedPreferences.getBoolean(StringDecoder.decode("", ""), false)) {
            initSdks();
        }
    }

    /**
     * Submits a true policy grant before calling UMConfigure.init. It prepares the ad SDK with
     * initWithoutStart before calling start. AdStartListener receives the start outcome.
     */
    public static void initSdks() {
            UMConfigure.submitPolicyGrantResult(ElleNoApp.instance, true);
            UMConfigure.init(
                    ElleNoApp.instance,
                    StringDecoder.decode("", ""),
                    channel,
                    UMConfigure.DEVICE_TYPE_PHONE,
                    null
            );

            GDTAdSdk.initWithoutStart(ElleNoApp.instance, StringDecoder.decode("", ""));
            GDTAdSdk.start(new AdStartListener());
    }

}
