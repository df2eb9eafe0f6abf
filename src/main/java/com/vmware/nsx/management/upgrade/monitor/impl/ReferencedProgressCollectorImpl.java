/*
 * Tracks an entity by a reference string and derives its upgrade status from the statuses of its
 * children. Each child report first recomputes this status, then lets the inherited code average
 * the children's percentages and notify the parent. The subclass for components reuses
 * updateUpgradeStatus for its own weighted calculation.
 */
package com.vmware.nsx.management.upgrade.monitor.impl;

import com.vmware.nsx.management.upgrade.executionengine.PauseHandler;
import com.vmware.nsx.management.upgrade.model.UpgradeStatus;
import com.vmware.nsx.management.upgrade.monitor.ProgressCollector;

import java.util.Collection;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Implementation of the ProgressCollector interface that holds a reference
 * (id) to the entity it is associated with and derives its upgrade status
 * from its children.
 */
@Component("ReferencedProgressCollector")
@Scope("prototype")
public class ReferencedProgressCollectorImpl
        extends ProgressCollectorImpl {

    private String reference;

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Add child progress collector.
     *
     * @param childCollector the child collector to add
     */
    public void addChildCollector(ProgressCollector childCollector) {

        // The child goes straight into the live collection from the base getter, and its parent is
        // not set here.
        Collection<ProgressCollector> childCollectors = super
                .getChildCollectors();
        childCollectors.add(childCollector);
    }

    @Override
    public Collection<ProgressCollector> getChildCollectors() {
        return super.getChildCollectors();
    }

    @Override
    public void setChildCollectors(
                Collection<ProgressCollector> childCollectors) {
        super.setChildCollectors(childCollectors);
    }

    @Override
    public synchronized void onChildProgressUpdate(
            ProgressCollector childProgressCollector, int percentageCompleted) {
        // Status is refreshed before the inherited averaging notifies the parent, so the parent's
        // own status pass reads this collector's current status.
        updateUpgradeStatus();
        super.onChildProgressUpdate(childProgressCollector, percentageCompleted);
    }

    protected synchronized void updateUpgradeStatus() {

        // With zero children the success test below gives 0 == 0, so an empty collector becomes
        // SUCCESS.
        int numberOfChildren = getChildCollectors().size();
        boolean childInProgress = false;

        int numberOfSuccessfulChildren = 0;
        int numberOfFailedChildren = 0;

        for (ProgressCollector child : getChildCollectors()) {
            if (child.getUpgradeStatus().equals(UpgradeStatus.SUCCESS)) {
                ++numberOfSuccessfulChildren;
            } else if (child.getUpgradeStatus().equals(UpgradeStatus.FAILED)) {
                ++numberOfFailedChildren;
            } else if (UpgradeStatus.IN_PROGRESS
                    .equals(child.getUpgradeStatus())) {
                // NOT_STARTED and PAUSED children fall into none of these tallies.
                childInProgress = true;
            }
        }

        // IN_PROGRESS status is agnostic to PAUSED feature
        // Components, group and their children remain IN_PROGRESS until
        // paused ended
        if (numberOfChildren == numberOfSuccessfulChildren) {
            // Example: with three children, two SUCCESS and one FAILED gives FAILED, while two
            // SUCCESS and one IN_PROGRESS gives IN_PROGRESS.
            setUpgradeStatus(UpgradeStatus.SUCCESS);
        } else if (numberOfChildren == numberOfSuccessfulChildren
                + numberOfFailedChildren) {
            // FAILED is set only once every child has finished and at least one child failed.
            setUpgradeStatus(UpgradeStatus.FAILED);
        } else if (childInProgress) {
            // One running child keeps this collector IN_PROGRESS even while a pause is active.
            setUpgradeStatus(UpgradeStatus.IN_PROGRESS);
        } else if (PauseHandler.getInstance().isPaused()
                && !UpgradeStatus.NOT_STARTED.equals(getUpgradeStatus())) {

            // PAUSED is set only when no child is running, a pause is active and this collector
            // has already started. If none of the branches match, the previous status stays.
            setUpgradeStatus(UpgradeStatus.PAUSED);
        }
    }
}
