/*
 * Plan-wide upgrade switches serialized under an XStream alias: two pause options and four
 * per-component upgrade flags. Primitive booleans mean no field can be null, and the defaults
 * pause after each tier but not on error, with every component flag on. Equality, hashing and
 * toString look only at the two pause options.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("UpgradeGlobalPlanSettings")
public class UpgradePlanGlobalSettingsDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean pauseOnError = false;
    private boolean pauseAfterEachTier = true;
    /**
     * hashCode, equals and toString leave out these four flags, so two instances that differ only
     * in them compare equal and hash alike.
     */
    private boolean clusterFlagForUpgrade = true;
    private boolean universalRoutersFlagForUpgrade = true;

    private boolean edgesFlagForUpgrade = true;
    private boolean servicesFlagForUpgrade = true;

    public boolean getClusterFlagForUpgrade() {
        return clusterFlagForUpgrade;
    }

    public void setClusterFlagForUpgrade(boolean clusterFlagForUpgrade) {
        this.clusterFlagForUpgrade = clusterFlagForUpgrade;
    }

    public boolean getUniversalRoutersFlagForUpgrade() {
        return universalRoutersFlagForUpgrade;
    }

    public void setUniversalRoutersFlagForUpgrade(boolean universalRoutersFlagForUpgrade) {
        this.universalRoutersFlagForUpgrade = universalRoutersFlagForUpgrade;
    }

    public boolean getEdgesFlagForUpgrade() {
        return edgesFlagForUpgrade;
    }

    public void setEdgesFlagForUpgrade(boolean edgesFlagForUpgrade) {
        this.edgesFlagForUpgrade = edgesFlagForUpgrade;
    }

    public boolean getServicesFlagForUpgrade() {
        return servicesFlagForUpgrade;
    }

    public void setServicesFlagForUpgrade(boolean servicesFlagForUpgrade) {
        this.servicesFlagForUpgrade = servicesFlagForUpgrade;
    }

    public boolean isPauseOnError() {
        return pauseOnError;
    }

    public void setPauseOnError(boolean pauseOnError) {
        this.pauseOnError = pauseOnError;
    }

    public boolean isPauseAfterEachTier() {
        return pauseAfterEachTier;
    }

    public void setPauseAfterEachTier(boolean pauseAfterEachTier) {
        this.pauseAfterEachTier = pauseAfterEachTier;
    }

    @Override
    /**
     * @return HashCode
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are what Boolean.hashCode gives for true and false; with the defaults this
        // yields 31*1+1231 = 1262, then 31*1262+1237 = 40359.
        result = prime * result + (pauseAfterEachTier ? 1231 : 1237);
        result = prime * result + (pauseOnError ? 1231 : 1237);
        return result;
    }

    @Override
    /**
     * @return Boolean equals
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        UpgradePlanGlobalSettingsDto other = (UpgradePlanGlobalSettingsDto) obj;
        // Only the pause options are compared, matching hashCode so that equal objects always hash
        // alike.
        if (pauseAfterEachTier != other.pauseAfterEachTier) {
            return false;
        }
        if (pauseOnError != other.pauseOnError) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the two pause options, e.g. UpgradePlanGlobalSettingsDto
        // [pauseOnError=false, pauseAfterEachTier=true] for the defaults.
        return new StringBuilder("UpgradePlanGlobalSettingsDto [pauseOnError=").append(pauseOnError)
                .append(", pauseAfterEachTier=").append(pauseAfterEachTier).append("]").toString();
    }

}
