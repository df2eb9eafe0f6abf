package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

/**
 * possible values for upgradeProgress in the result of a controller upgrade.
 */
public enum ControllerUpgradeStatus {
    /**
     * Reordering these constants changes their ordinal() values wherever ordinals are stored.
     */
    NOT_STARTED, QUEUED_FOR_UPGRADE, DOWNLOADING_UPGRADE_FILE, DOWNLOAD_COMPLETE, UPGRADING, WAITING_TO_REBOOT, REBOOTING, REBOOTED, FAILED, UPGRADED
}
