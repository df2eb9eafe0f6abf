/*
 * Keeps a shared tracer and, per instance, an initially empty Properties table plus a flag,
 * starting false, recording whether the exclude file was checked.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vshield.vsm.inventorysync.common.Tracer;

import java.util.Properties;

public class VmExcludeList {

    /**
     * Static, so one tracer serves every instance.
     */
    private static final Tracer log = new Tracer(
            "com.vmware.vshield.vsm.inventorysync.VmExcludeList");
    private static final String classname = "VmExcludeList";
    private static final String EXCLUDE_FILENAME = "vmExcludeList";
    private boolean haveCheckedExcludeFile = false;
    private Properties fileProperties = new Properties();

}
