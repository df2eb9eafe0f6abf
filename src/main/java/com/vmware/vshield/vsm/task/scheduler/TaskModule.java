/*
 * Holds the bucket name used when a job names no module.
 */
package com.vmware.vshield.vsm.task.scheduler;

public interface TaskModule {

    // Default Module
    public static final String DEFAULT_MODULE = "default_module";

}
