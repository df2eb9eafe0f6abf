package com.vmware.nsx.management.upgrade.monitor;

import com.vmware.nsx.management.upgrade.model.UpgradeStatus;

/**
 * This is the interface through which tasks will communicate
 * progress updates.
 * It is possible to create an hierarchical progress collecting
 * mechanism through the addChildCollector method.
 */
public interface ProgressCollector extends ProgressListener {

    /**
     * Get progress completion percentage value
     *
     * @return progress completion percentage
     */
    int getProgressPercentage();

    /**
     * Set last notified progress message.
     *
     * @param lastNotifiedProgressMessage String value of progress message
     */
    void setLastNotifiedProgressMessage(
            String lastNotifiedProgressMessage);

    /**
     * Get last progress message.
     *
     * @return progress message
     */
    String getLastProgressMessage();

    /**
     * Add a child Collector. Hierarchies of progress collectors may
     * be used in order to arrive to a single accumulated collector.
     *
     * @return the new child collector
     */
    public ProgressCollector addChildCollector();

    /**
     * This method is invoked when a child collector has updated progress.
     *
     * @param childProgressCollector the child progress collector
     * which has been updated
     * @param percentageCompleted percentage completed by child collector
     * progress.
     */
    public void onChildProgressUpdate(
            ProgressCollector childProgressCollector,
            int percentageCompleted);

    /**
     * Get Upgrade Status
     *
     * @return returns status of upgrade job
     */
    public UpgradeStatus getUpgradeStatus();

    /**
     * Set the upgrade status
     *
     * @param upgradeStatus the new upgrade status
     */
    public void setUpgradeStatus(UpgradeStatus upgradeStatus);

    /**
     * Set parent
     *
     * @param parent the parent collector
     */
    public void setParent(ProgressCollector parent);
}
