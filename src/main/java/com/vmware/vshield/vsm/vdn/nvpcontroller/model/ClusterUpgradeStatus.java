package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

public enum ClusterUpgradeStatus {

    /**
     * The cluster does not have any required upgrades.
     */
    NOT_UPGRADED,

    /**
     * The cluster is downloading upgrade software
     */
    DOWNLOADING_UPGRADE,

    /**
     * The cluster upgrade is in progress.
     */
    IN_PROGRESS,

    /**
     * The cluster upgrade has completed.
     */
    UPGRADE_COMPLETE,

    /**
     * The cluster upgrade failed.
     */
    FAILED,

    /**
     * The cluster upgrade status is unknown.
     */
    UNKNOWN,

    /**
    * The cluster is imported.
    */
    IMPORTED_CONTROLLER_CLUSTER;

    /**
     * Checks if the enum status indicate whether the cluster is currently in the upgrading phase.
     * @param status the status to be check
     * @return return true if the status is either "DOWNLOADING_UPGRADE" or "IN_PROGRESS"
     */
    public static boolean isClusterUpgrading(ClusterUpgradeStatus status) {
        // A null status counts as not upgrading instead of throwing.
        if (status == null) {
            return false;
        }
        // Only these two states count as upgrading; UPGRADE_COMPLETE, FAILED, UNKNOWN and
        // IMPORTED_CONTROLLER_CLUSTER all return false.
        if (status.equals(ClusterUpgradeStatus.DOWNLOADING_UPGRADE)
                || status.equals(ClusterUpgradeStatus.IN_PROGRESS)) {
            return true;
        }
        return false;
    }
}
