/*
 * Holds the feature key strings for dashboard widget and system configuration.
 */
package com.vmware.vshield.vsm.dashboard.util;

public class DashboardFeatures {

    public static final String WIDGET_CONFIGURATION = "dashboard.widgetconfiguration";

    public static final String SYSTEM_CONFIGURATION = "dashboard.systemconfiguration";
}
