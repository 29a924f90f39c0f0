// Stand-in for Titanium's Kroll.
package org.appcelerator.kroll.annotations;

public @interface Kroll {
    @interface module {}
    @interface method {}
    @interface onAppCreate {}
}
