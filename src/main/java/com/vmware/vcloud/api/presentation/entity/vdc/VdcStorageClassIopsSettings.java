/*
 * A serializable bean for one storage class's disk IOPS settings, set and read through plain
 * accessors. There are no cross-checks: nothing keeps diskIopsDefault at or below diskIopsMax, or
 * either value within storageClassIopsLimit.
 */
package com.vmware.vcloud.api.presentation.entity.vdc;

import java.io.Serializable;

/**
 * The disk IOPS settings of a VDC storage class.
 */
public class VdcStorageClassIopsSettings implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive fields read false or 0 when unset, so a caller cannot tell an unset limit from a
     * limit of zero.
     */
    private boolean diskIopsEnabled;
    private long diskIopsDefault;
    private long diskIopsMax;
    private long storageClassIopsLimit;
    private long diskIopsPerGbMax;
    /**
     * Boxed Boolean, so it can be null when unset. isIgnoreIopsPlacement returns that null, and
     * unboxing it in a condition throws NullPointerException.
     */
    private Boolean ignoreIopsPlacement;

    public boolean isDiskIopsEnabled() {
        return diskIopsEnabled;
    }

    public void setDiskIopsEnabled(boolean diskIopsEnabled) {
        this.diskIopsEnabled = diskIopsEnabled;
    }

    public long getDiskIopsDefault() {
        return diskIopsDefault;
    }

    public void setDiskIopsDefault(long diskIopsDefault) {
        this.diskIopsDefault = diskIopsDefault;
    }

    public long getDiskIopsMax() {
        return diskIopsMax;
    }

    public void setDiskIopsMax(long diskIopsMax) {
        this.diskIopsMax = diskIopsMax;
    }

    public long getStorageClassIopsLimit() {
        return storageClassIopsLimit;
    }

    public void setStorageClassIopsLimit(long storageClassIopsLimit) {
        this.storageClassIopsLimit = storageClassIopsLimit;
    }

    public long getDiskIopsPerGbMax() {
        return diskIopsPerGbMax;
    }

    public void setDiskIopsPerGbMax(long diskIopsPerGbMax) {
        this.diskIopsPerGbMax = diskIopsPerGbMax;
    }

    public Boolean isIgnoreIopsPlacement() {
        return ignoreIopsPlacement;
    }

    public void setIgnoreIopsPlacement(Boolean ignoreIopsPlacement) {
        this.ignoreIopsPlacement = ignoreIopsPlacement;
    }
}
