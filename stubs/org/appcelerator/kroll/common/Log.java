// Stand-in for Titanium's Log.
package org.appcelerator.kroll.common;

public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
