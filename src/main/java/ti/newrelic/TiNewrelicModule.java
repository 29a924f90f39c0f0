/*
 * Starts the New Relic Android agent with a token given from JavaScript, but only when the
 * Titanium build version is at least 3.1.2; older versions get an OK dialog instead. onAppCreate
 * stores the Application that start later hands to the agent.
 */
package ti.newrelic;

import android.app.Application;

import com.newrelic.agent.android.NewRelic;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.util.TiUIHelper;

@Kroll.module
public class TiNewrelicModule extends KrollModule {

    private static final String TAG = "TiNewrelicModule";

    /**
     * Static because the app-create hook that sets it is static.
     */
    private static Application application;

    public TiNewrelicModule() {
        super();
    }

    @Kroll.onAppCreate
    public static void onAppCreate(TiApplication tiApplication) {
        application = tiApplication;
    }

    @Kroll.method
    public void start(String applicationKey) {

        // check for proper Titanium version
        String[] version = TiApplication.getInstance().getTiBuildVersion().split("\\.");
        // A part that fails to parse stays zero, as do later parts; for example "3.x.5" leaves
        // minor at 0 and is refused as 3.0.
        int major = 0, minor = 0, patch = 0;

        try {
            major = Integer.parseInt(version[0]);
            minor = Integer.parseInt(version[1]);
            patch = Integer.parseInt(version[2]);
        } catch (NumberFormatException e) {
            Log.e(TAG, e.getMessage());
        }

        // Ti 3 or greater is required
        if (major < 3) {
            unsupported();
            return;
        }

        // Ti 3.0.x is not supported
        if (major == 3 && minor < 1) {
            unsupported();
            return;
        }

        // Ti 3.1.x needs at least 3.1.2
        if (major == 3 && minor == 1 && patch < 2) {
            unsupported();
            return;
        }

        // begin New Relic agent
        NewRelic.withApplicationToken(applicationKey).start(application);
        Log.e(TAG, "Started New Relic Titanum Module!");

    }

    private void unsupported() {
        TiUIHelper.doOkDialog(
                "Unsupported version",
                "The New Relic module requires Titanium 3.1.2 or greater. You are using version " + TiApplication.getInstance().getTiBuildVersion(),
                null
        );
    }
}
