/*
 * Computes a component's progress as the average of its group collectors' percentages, weighted by
 * how many children each group holds. It then derives the component's status from those groups
 * through the inherited updateUpgradeStatus and sets a progress message. Each child must be a
 * ReferencedProgressCollectorImpl. Status and message are left alone while the component is still
 * NOT_STARTED.
 */
package com.vmware.nsx.management.upgrade.monitor.impl;

import com.vmware.nsx.management.common.exceptions.helper.UCExceptionUtils;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.executionengine.PauseHandler;
import com.vmware.nsx.management.upgrade.model.UpgradeStatus;
import com.vmware.nsx.management.upgrade.monitor.ProgressCollector;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Progress Collector to aggregate child collectors
 */
@Component("ComponentProgressCollector")
@Scope("prototype")
public class ComponentProgressCollectorImpl extends
        ReferencedProgressCollectorImpl {

    /**
     * Compute progress percentage and update groups status
     * based on percentage change
     */
    public void computeProgressAndUpdateStatus() {

        int numChildrenTasks = 0;
        int calculatedProgress = 0;
        ReferencedProgressCollectorImpl group;
        int numHostsInGroup;
        int groupProgress;

        // Weight each group's progress by its number of children
        for (ProgressCollector child : getChildCollectors()) {
            group = (ReferencedProgressCollectorImpl) child;
            numHostsInGroup = group.getChildCollectors().size();
            groupProgress = group.getProgressPercentage();
            // Example: a group of 2 hosts at 50 and a group of 6 hosts at 100 add up to 700 over 8
            // tasks, so progress is 700 / 8 = 87, because integer division truncates.
            calculatedProgress += numHostsInGroup * groupProgress;
            numChildrenTasks += numHostsInGroup;
        }

        if (numChildrenTasks > 0) {
            setProgressPercentage(calculatedProgress / numChildrenTasks);
        } else {
            // With no groups, or with only groups that have no children, the component reports 100
            // so it cannot divide by zero.
            setProgressPercentage(100);
        }

        // The percentage above is stored even for a component that has not started.
        if (UpgradeStatus.NOT_STARTED.equals(getUpgradeStatus())) {
            return;
        }

        //Accumulate status
        updateUpgradeStatus();

        // The already-paused message is chosen only while a pause is active and the accumulated
        // status is still IN_PROGRESS.
        if (PauseHandler.getInstance().isPaused() &&
                UpgradeStatus.IN_PROGRESS
                        .equals(getUpgradeStatus())) {
            setLastNotifiedProgressMessage(
                    UCExceptionUtils.getMessageFromErrorCode(UCExceptionUtils
                    .getMessageSource(), ErrorCode.CANNOT_PAUSE_UPGRADE_ALREADY_PAUSED,
                            null));

        } else {
            setLastNotifiedProgressMessage("");
        }
    }
}
