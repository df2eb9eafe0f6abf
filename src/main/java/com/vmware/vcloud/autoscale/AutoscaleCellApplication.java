/*
 * Cell application for autoscale, built on the lifecycle base class, which gives it a display name
 * and the thread name returned by getThreadName.
 */
package com.vmware.vcloud.autoscale;

import com.vmware.vcloud.common.main.LifecycleBasedCellApplication;

/**
 * Hosts autoscale functionality in a vCloud Director cell.
 */
public class AutoscaleCellApplication extends LifecycleBasedCellApplication {

    public AutoscaleCellApplication() {
        super("Autoscale Cell Application");
    }

    @Override
    protected String getThreadName() {
        return "Autoscale Application";
    }
}
