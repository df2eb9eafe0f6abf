/*
 * Holds disk totals as display strings plus a whole-number usage percentage, filled by
 * SystemInfoUtil, which formats bytes divided by 2^30 with two decimals and a "G" suffix. For
 * example, 53687091200 bytes becomes "50.00G". Because equals and hashCode compare these formatted
 * strings, two instances whose sizes differ by less than the printed precision compare equal.
 */
package com.vmware.vshield.commons.systeminfo.model;

public final class StorageInfo {

    private String totalStorage;
    private String usedStorage;
    private String freeStorage;
    private int usedPercentage;

    /**
     * Leaves all strings null and usedPercentage 0; equals, hashCode and toString handle the null
     * fields.
     */
    public StorageInfo()
    {
    }

    public StorageInfo(String totalStorage, String usedStorage, String freeStorage,
            int usedPercentage) {
        this.totalStorage = totalStorage;
        this.usedStorage = usedStorage;
        this.freeStorage = freeStorage;
        this.usedPercentage = usedPercentage;
    }

    public String getTotalStorage() {
        return totalStorage;
    }

    public void setTotalStorage(String totalStorage) {
        this.totalStorage = totalStorage;
    }

    public String getUsedStorage() {
        return usedStorage;
    }

    public void setUsedStorage(String usedStorage) {
        this.usedStorage = usedStorage;
    }

    public String getFreeStorage() {
        return freeStorage;
    }

    public void setFreeStorage(String freeStorage) {
        this.freeStorage = freeStorage;
    }

    public int getUsedPercentage() {
        return usedPercentage;
    }

    public void setUsedPercentage(int usedPercentage) {
        this.usedPercentage = usedPercentage;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null strings contribute 0 so that instances built by the no-argument constructor still
        // hash consistently with equals.
        result = prime * result + ((freeStorage == null) ? 0 : freeStorage.hashCode());
        result = prime * result + ((totalStorage == null) ? 0 : totalStorage.hashCode());
        result = prime * result + usedPercentage;
        result = prime * result + ((usedStorage == null) ? 0 : usedStorage.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        StorageInfo other = (StorageInfo) obj;
        // Each string field is checked for null first because calling equals on a null field would
        // throw.
        if (freeStorage == null) {

            if (other.freeStorage != null)
                return false;
        } else if (!freeStorage.equals(other.freeStorage))
            return false;
        if (totalStorage == null) {
            if (other.totalStorage != null)
                return false;
        } else if (!totalStorage.equals(other.totalStorage))
            return false;
        if (usedPercentage != other.usedPercentage)
            return false;
        if (usedStorage == null) {
            if (other.usedStorage != null)
                return false;
        } else if (!usedStorage.equals(other.usedStorage))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "StorageInfo [totalStorage=" + totalStorage + ", usedStorage=" + usedStorage
                + ", freeStorage=" + freeStorage + ", usedPercentage=" + usedPercentage + "]";
    }

}
