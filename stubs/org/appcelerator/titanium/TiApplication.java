// Stand-in for Titanium's TiApplication.
package org.appcelerator.titanium;

import ti.newrelic.TiNewrelicModule;

public class TiApplication extends android.app.Application {

    private static TiApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        TiNewrelicModule.onAppCreate(this);
    }

    public static TiApplication getInstance() {
        return instance;
    }

    public String getTiBuildVersion() {
        // This stub reads the ti.version system property, unlike Titanium, which reports its
        // build-time SDK version.
        return System.getProperty("ti.version");
    }
}
