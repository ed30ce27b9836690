// Stand-in for Crashlytics (a crash-reporting service, not served): a kit that Fabric takes.
package com.crashlytics.android;

public class Crashlytics {
}
