package com.vmware.nsx.management.upgrade.monitor.impl;

import com.vmware.nsx.logging.LogMessageId;
import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.model.UpgradeStatus;
import com.vmware.nsx.management.upgrade.monitor.ProgressCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Implementation of the ProgressCollector interface.
 */
@Component("ProgressCollector")
@Scope("prototype")
public class ProgressCollectorImpl implements ProgressCollector,
        BeanFactoryAware {

    // logger of progress
    protected static Logger logger =
            Logger.getLogger(LogMessageId.SYSTEM, "nsx-manager",
                "upgrade-coordinator");

    // parent collector and child collectors of this collector.
    private ProgressCollector parent = null;
    Collection<ProgressCollector> childCollectors
            = new ArrayList<>();

    // progress percentage of this collector
    private AtomicInteger progressPercentage = new AtomicInteger();

    private int lastNotifiedProgressPercentage;
    private String lastNotifiedProgressMessage;
    private UpgradeStatus upgradeStatus = UpgradeStatus.NOT_STARTED;

    private BeanFactory beanFactory;

    /**
     * ProgressCollectorImpl constructor
     *
     * @param parent the parent ProgressCollector
     */
    protected ProgressCollectorImpl(ProgressCollector parent) {
        // addChildCollector reaches this constructor through getBean with this as the argument.
        // Every child therefore knows its parent and starts at 1 percent, while a root built with
        // the default constructor starts at 0.
        this.parent = parent;
        // Child collectors start at 1 percent rather than 0.
        progressPercentage.set(1);
    }

    /**
     * ProgressCollectorImpl default constructor
     */
    public ProgressCollectorImpl() {
    }

    /**
     * This method is invoked by the relevant progress events.
     *
     * @param progressPercentage progress percentage
     */
    public void setProgressPercentageAndNotifyParent(
            int progressPercentage) {

        // Checked only when assertions are enabled; otherwise an out-of-range value is stored as
        // given.
        assert (progressPercentage >= 0) &&
                (progressPercentage <= 100);
        this.progressPercentage.set(progressPercentage);
        // Reaching 100 marks SUCCESS, even when the 100 comes from averaging children rather than
        // from setCompletion.
        if (progressPercentage == 100) {
            setUpgradeStatus(UpgradeStatus.SUCCESS);
        }
        notifyParentOnUpdate(progressPercentage);
    }

    /**
     * Get Progress Percentage
     *
      * @return returns the percentage of the progress
     */
    @Override
    public int getProgressPercentage() {
        return progressPercentage.get();
    }

    /**
     * Set the progress percentage
     *
     * @param progressPercentage Set the progressPercentage without notifying parent
     */
    public void setProgressPercentage(int progressPercentage) {
        this.progressPercentage.set(progressPercentage);
    }

    /**
     * Set Completion Status and progress percentage to completion.
     */
    @Override
    public void setCompletion() {
        // Status is set before notifying, so a parent that derives its status from children
        // already sees SUCCESS when called.
        setUpgradeStatus(UpgradeStatus.SUCCESS);
        setProgressPercentageAndNotifyParent(100);
    }

    /**
     * @param message message
     */
    @Override
    public void reportFailure(String message) {
        // Status is set before notifying, so the parent sees FAILED. The message then goes up the
        // chain and is stored only on the root.
        setUpgradeStatus(UpgradeStatus.FAILED);
        setProgressPercentageAndNotifyParent(0);

        if (parent != null) {
            parent.setLastNotifiedProgressMessage(message);
        } else {
            lastNotifiedProgressMessage = message;
        }
    }

    /**
     * @return progress collector
     */
    @Override
    public synchronized ProgressCollector addChildCollector() {
        // Prototype scope means each call creates a new collector; this collector is passed as the
        // constructor argument and becomes its parent.
        ProgressCollectorImpl
                progressCollector =
                (ProgressCollectorImpl) beanFactory.getBean(
                        "ProgressCollector", this);
        childCollectors.add(progressCollector);
        return progressCollector;
    }

    /**
     * @param childProgressCollector the child progress collector
     * which has been updated
     * @param percentageCompleted percentage completed by child collector
     * progress.
     */
    @Override
    public synchronized void onChildProgressUpdate(
            ProgressCollector childProgressCollector,
            int percentageCompleted) {
        // The reporting child and its value are ignored; progress is recomputed from all children.
        calcAggregatedProgress();
    }

    /**
     * Calculate aggregated progress
     */
    private synchronized void calcAggregatedProgress() {
        int numberOfChildren = childCollectors.size();

        // An empty list makes the division below throw ArithmeticException when assertions are
        // off.
        assert numberOfChildren > 0;

        int sum = 0;
        for (ProgressCollector childCollector : childCollectors) {
            sum += childCollector.getProgressPercentage();
        }

        // Integer average: children at 1, 50 and 100 give 151 / 3 = 50. The result is then passed
        // up, so one update recomputes every ancestor.
        setProgressPercentageAndNotifyParent(sum / numberOfChildren);
    }

    /**
     * Notify to parent progress collector on change
     *
     * @param updatedProgressPercentage the updated progress percentage
     */
    private void notifyParentOnUpdate(int updatedProgressPercentage) {
        if (parent != null) {
            lastNotifiedProgressPercentage = updatedProgressPercentage;

            // Any exception from the parent is logged and swallowed, so a failing aggregation
            // never reaches the task that reported progress.
            try {
                logger.trace(
                        "Notify parent with updated progress {0}",
                                new Object[]{updatedProgressPercentage});

                parent.onChildProgressUpdate(this, updatedProgressPercentage);
            } catch (Exception e) {
                logger.warn(
                        "Failed to notify task progress update to parent}");
            }
        }
    }

    /**
     * Update progress of collector based on task / step progress.
     *
     * @param percentageCompleted percentage completed
     * @param message message of progress status for this operation
     */
    @Override
    public void onProgressUpdate(int percentageCompleted, String message) {
        logger.trace("Received progress update from operation {0}",
                new Object[]{percentageCompleted});

        // IN_PROGRESS is set before the percentage, so a value of 100 still ends as SUCCESS.
        setUpgradeStatus(UpgradeStatus.IN_PROGRESS);
        setProgressPercentageAndNotifyParent(percentageCompleted);

        if (parent != null) {
            parent.setLastNotifiedProgressMessage(message);
        } else {
            lastNotifiedProgressMessage = message;
        }
    }

    @Override
    public boolean isCancelRequested() {
        // Cancellation is answered by the root; this class itself never reports a cancel request.
        if (parent != null) {
            return parent.isCancelRequested();
        } else {
            return false;
        }
    }

    /**
     * Get Upgrade Status
     *
     * @return returns status of upgrade job
     */
    @Override
    public UpgradeStatus getUpgradeStatus() {
        return upgradeStatus;
    }

    /**
     * Set the upgrade status
     *
     * @param upgradeStatus the new upgrade status
     */
    @Override
    public void setUpgradeStatus(UpgradeStatus upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    @Override
    public void setBeanFactory(BeanFactory beanFactory) throws BeansException {
        this.beanFactory = beanFactory;
    }

    /**
     * Get last notified progress message
     *
     * @return String value of last progress message
     */
    @Override
    public String getLastProgressMessage() {
        return lastNotifiedProgressMessage;
    }

    /**
     * Set last notified progress message
     *
     * @param lastNotifiedProgressMessage String value of progress message
     */
    @Override
    public void setLastNotifiedProgressMessage(
            String lastNotifiedProgressMessage) {
        // Null, blank and literal "null" (any case) are dropped, so the previous message stays.
        if (lastNotifiedProgressMessage == null ||
                lastNotifiedProgressMessage.trim().isEmpty() ||
                lastNotifiedProgressMessage.trim().equalsIgnoreCase("null")) {
            return;
        }

        // Only the root stores messages; every other collector forwards them upward.
        if (parent != null) {
            parent.setLastNotifiedProgressMessage(
                    lastNotifiedProgressMessage);
        } else {
            this.lastNotifiedProgressMessage = lastNotifiedProgressMessage;
        }
    }

    /**
     * Bypasses the blank-message filter; this is the only way to clear the stored message.
     */
    public void resetLastNotifiedProgressMessage() {
        lastNotifiedProgressMessage = "";
    }

    public Collection<ProgressCollector> getChildCollectors() {
        return childCollectors;
    }

    /**
     * addChildCollector appends to whatever collection is set here, so it must be modifiable.
     */
    public void setChildCollectors(
                Collection<ProgressCollector> childCollectors) {
        this.childCollectors = childCollectors;
    }

    public ProgressCollector getParent() {
        return parent;
    }

    @Override
    public void setParent(ProgressCollector parent) {
        // Does not add this collector to the parent's children; the parent receives updates but
        // does not count this collector in its average.
        this.parent = parent;
    }
}
