/*
 * Per-plan upgrade settings for pausing after each group and for running in parallel, serialized
 * under an XStream alias and compared by value.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("UpgradePlanSettings")
public class UpgradePlanSettingsDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The boxed Booleans default to false and true, but the setters accept null, and hashCode,
     * equals and toString all handle it.
     */
    private Boolean pauseAfterEachGroup = false;
    private Boolean parallel = true;

    public Boolean getPauseAfterEachGroup() {
        return pauseAfterEachGroup;
    }

    public void setPauseAfterEachGroup(Boolean pauseAfterEachGroup) {
        this.pauseAfterEachGroup = pauseAfterEachGroup;
    }

    public Boolean getParallel() {
        return parallel;
    }

    public void setParallel(Boolean parallel) {
        this.parallel = parallel;
    }

    @Override
    /**
     * @return HashCode
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With the defaults, Boolean.FALSE hashes to 1237, giving 31+1237 = 1268, then
        // 31*1268+1231 for parallel = 40539.
        result = prime * result + ((pauseAfterEachGroup == null) ? 0 : pauseAfterEachGroup.hashCode());
        result = prime * result + ((parallel == null) ? 0 : parallel.hashCode());
        return result;
    }

    @Override
    /**
     * @return Boolean equals
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (getClass() != obj.getClass())
            return false;

        UpgradePlanSettingsDto other = (UpgradePlanSettingsDto) obj;
        // Each field matches when both are null or both hold equal values, so null never equals
        // false.
        if (pauseAfterEachGroup == null) {
            if (other.pauseAfterEachGroup != null)
                return false;

        } else if (!pauseAfterEachGroup.equals(other.pauseAfterEachGroup))
            return false;
        if (parallel == null) {
            if (other.parallel != null)
                return false;

        } else if (!parallel.equals(other.parallel))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // StringBuilder appends a null field as the text null, so a cleared setting prints as
        // pauseAfterEachGroup=null.
        return new StringBuilder("UpgradePlanSettingsDto [pauseAfterEachGroup=").append(pauseAfterEachGroup)
                .append(", parallel=").append(parallel).append("]").toString();
    }

}
