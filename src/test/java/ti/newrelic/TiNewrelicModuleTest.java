/*
 * Tests TiNewrelicModule.start under Robolectric. Each start sets the ti.version system property,
 * which the stub TiApplication reports as the build version, then starts the module and returns
 * all logs captured so far. Unsupported versions must raise an alert dialog naming the version.
 */
package ti.newrelic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TiNewrelicModuleTest {

    private String start(String version) {
        System.setProperty("ti.version", version);
        new TiNewrelicModule().start("key");
        return ShadowLog.getLogs().toString();
    }

    @Test
    public void startsAgent() {
        assertTrue(start("3.1.2").matches("(?s).*Failed to detect.*Started New Relic Titanum Module!.*"));
    }

    @Test
    public void showsDialogOnOlderVersion() {
        // The versions include a non-numeric "3.1.GA", which the module is expected to treat as
        // unsupported.
        for (String version : new String[] {"3.1.1", "3.0.9", "2.9.9", "3.1.GA"}) {
            assertFalse(start(version).contains("newrelic.android"));
            ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals("Unsupported version", dialog.getTitle());
            assertTrue(dialog.getMessage().toString().endsWith("version " + version));
        }
        // The logs still hold earlier entries here, so this only shows that "Failed to detect" was
        // logged at some point in the test.
        assertTrue(start("4.0.0").contains("Failed to detect"));
    }
}
