/*
 * Holds the plan-wide switches for an upgrade: two pause options and four FlagForUpgrade flags.
 * UpgradePlan builds one lazily in getUpgradePlanGlobalSettings when none was set, so a plan
 * without settings reads the defaults below. equals and hashCode look at all six flags and nothing
 * else, so two instances with the same switches compare equal and hash alike.
 */
package com.vmware.nsx.management.upgrade.model;

public class UpgradePlanGlobalSettings {

    /**
     * Every switch starts as true, so a freshly built instance, including the one UpgradePlan
     * creates on demand, has all six on.
     */
    private boolean pauseOnError = true;
    private boolean pauseAfterEachTier = true;
    private boolean clusterFlagForUpgrade = true;
    private boolean universalRoutersFlagForUpgrade = true;
    private boolean edgesFlagForUpgrade = true;
    private boolean servicesFlagForUpgrade = true;

    /**
     * @return the clusterFlagForUpgrade
     */
    public boolean isClusterFlagForUpgrade() {
        return clusterFlagForUpgrade;
    }

    /**
     * @param clusterFlagForUpgrade
     *            the clusterFlagForUpgrade to set
     */
    public void setClusterFlagForUpgrade(boolean clusterFlagForUpgrade) {
        this.clusterFlagForUpgrade = clusterFlagForUpgrade;
    }

    /**
     * @return the universalRoutersFlagForUpgrade
     */
    public boolean isUniversalRoutersFlagForUpgrade() {
        return universalRoutersFlagForUpgrade;
    }

    /**
     * @param universalRoutersFlagForUpgrade
     *            the universalRoutersFlagForUpgrade to set
     */
    public void setUniversalRoutersFlagForUpgrade(boolean universalRoutersFlagForUpgrade) {
        this.universalRoutersFlagForUpgrade = universalRoutersFlagForUpgrade;
    }

    /**
     * @return the edgesFlagForUpgrade
     */
    public boolean isEdgesFlagForUpgrade() {
        return edgesFlagForUpgrade;
    }

    /**
     * @param edgesFlagForUpgrade
     *            the edgesFlagForUpgrade to set
     */
    public void setEdgesFlagForUpgrade(boolean edgesFlagForUpgrade) {
        this.edgesFlagForUpgrade = edgesFlagForUpgrade;
    }

    /**
     * @return the servicesFlagForUpgrade
     */
    public boolean isServicesFlagForUpgrade() {
        return servicesFlagForUpgrade;
    }

    /**
     * @param servicesFlagForUpgrade
     *            the servicesFlagForUpgrade to set
     */
    public void setServicesFlagForUpgrade(boolean servicesFlagForUpgrade) {
        this.servicesFlagForUpgrade = servicesFlagForUpgrade;
    }

    /**
     * @return the pauseOnError
     */
    public boolean isPauseOnError() {
        return pauseOnError;
    }

    /**
     * @param pauseOnError
     *            the pauseOnError to set
     */
    public void setPauseOnError(boolean pauseOnError) {
        this.pauseOnError = pauseOnError;
    }

    /**
     * @return the pauseAfterEachTier
     */
    public boolean isPauseAfterEachTier() {
        return pauseAfterEachTier;
    }

    /**
     * @param pauseAfterEachTier
     *            the pauseAfterEachTier to set
     */
    public void setPauseAfterEachTier(boolean pauseAfterEachTier) {
        this.pauseAfterEachTier = pauseAfterEachTier;
    }

    /**
     * Folds each flag in as Boolean.hashCode does, 1231 for true and 1237 for false, multiplying
     * by 31 at each step: from 1, a true first flag gives 31 + 1231 = 1262, and a true second flag
     * gives 31 * 1262 + 1231 = 40353. Later steps exceed the int range and wrap, which Java does
     * without error.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (clusterFlagForUpgrade ? 1231 : 1237);
        result = prime * result + (edgesFlagForUpgrade ? 1231 : 1237);
        result = prime * result + (pauseAfterEachTier ? 1231 : 1237);
        result = prime * result + (pauseOnError ? 1231 : 1237);
        result = prime * result + (servicesFlagForUpgrade ? 1231 : 1237);
        result = prime * result + (universalRoutersFlagForUpgrade ? 1231 : 1237);
        return result;
    }

    /**
     * Equal only for the exact same class with all six flags matching; the getClass check means a
     * subclass instance never equals a base one. A new field has to be added both here and in
     * hashCode, or equal objects could hash differently.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        UpgradePlanGlobalSettings other = (UpgradePlanGlobalSettings) obj;
        if (clusterFlagForUpgrade != other.clusterFlagForUpgrade)
            return false;
        if (edgesFlagForUpgrade != other.edgesFlagForUpgrade)
            return false;
        if (pauseAfterEachTier != other.pauseAfterEachTier)
            return false;
        if (pauseOnError != other.pauseOnError)
            return false;
        if (servicesFlagForUpgrade != other.servicesFlagForUpgrade)
            return false;
        if (universalRoutersFlagForUpgrade != other.universalRoutersFlagForUpgrade)
            return false;
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Lists the flags in field declaration order rather than the alphabetical order used by
        // hashCode and equals; a new field has to be appended here by hand.
        builder.append("UpgradePlanGlobalSettings [pauseOnError=").append(pauseOnError).append(", pauseAfterEachTier=")
                .append(pauseAfterEachTier).append(", clusterFlagForUpgrade=").append(clusterFlagForUpgrade)
                .append(", universalRoutersFlagForUpgrade=").append(universalRoutersFlagForUpgrade)
                .append(", edgesFlagForUpgrade=").append(edgesFlagForUpgrade).append(", servicesFlagForUpgrade=")
                .append(servicesFlagForUpgrade).append("]");
        return builder.toString();
    }

}
