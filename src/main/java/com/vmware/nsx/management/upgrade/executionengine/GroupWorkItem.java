/*
 * Runs a group of child work items by handing each one to a pausable task executor. The executor
 * is chosen from the group's upgrade order (serial or parallel) and from the child type (groups or
 * single items). run only queues the children. done then waits for them if the parent context is
 * serial, and notifies the ExecutionMonitorService of component or group completion according to
 * this item's own type. hasCompleted treats the group as finished once every child is either
 * completed or cancelled.
 */
package com.vmware.nsx.management.upgrade.executionengine;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.executor.TaskExecutor;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.WaitTimeoutException;
import com.vmware.nsx.management.upgrade.model.UpgradeMethod;

import java.util.List;

/**
 * Class representing an abstraction for a group of work items
 */
public class GroupWorkItem extends WorkItem {

    private static final Logger logger = Logger.getLogger();
    private WorkItemInfo workItemInfo;
    private List<WorkItem> workItems;
    /**
     * Decides serial versus parallel executor selection in run. childWorkItemType decides group
     * versus single executor, matched against the exact string "GroupWorkItem".
     */
    private UpgradeMethod workItemUpgradeOrder;
    private String childWorkItemType;
    private TaskExecutor executor;

    public GroupWorkItem(WorkItemInfo workItemInfo, ExecutionContext parentContext, List<WorkItem> workItems,
            UpgradeMethod workItemUpgradeOrder, String workItemType) {
        // This item's own type comes from workItemInfo and decides which monitor callback done
        // fires. The assert is checked only when the JVM runs with assertions enabled.
        super(workItemInfo.getType(), parentContext, "");
        assert (workItems != null);

        this.workItemInfo = workItemInfo;
        this.workItems = workItems;
        this.workItemUpgradeOrder = workItemUpgradeOrder;
        this.childWorkItemType = workItemType;
    }

    @Override
    public void run() {

        logger.debug("Started executing group {}", workItemInfo.getName());

        // pick the task executor matching the upgrade order and child type, then queue each work item

        String executorType = null;

        // Any order other than SERIAL picks a parallel executor, and a null order throws
        // NullPointerException. For example, SERIAL with child type "GroupWorkItem" gives
        // "serialGroupTaskExecutor", while SERIAL with any other child type gives
        // "serialSingleTaskExecutor", which the factory builds fresh on each call.
        if (workItemUpgradeOrder.equals(UpgradeMethod.SERIAL)) {
            executorType =
                    (childWorkItemType.equals("GroupWorkItem") ? "serialGroupTaskExecutor" : "serialSingleTaskExecutor");
        } else {
            executorType =
                    (childWorkItemType.equals("GroupWorkItem") ? "parallelGroupTaskExecutor" : "parallelSingleTaskExecutor");
        }

        // The child count is passed as the queue capacity. The factory uses it only when it builds
        // a new SerialSingleTaskExecutor; every other executor is fetched as a bean and ignores
        // it.
        executor = taskExecutorFactory.getPausableTaskExecutor(executorType, workItems.size());

        logger.debug("Using {} for executing group {}", executorType, workItemInfo.getName());

        for (WorkItem w : workItems) {
            // A child that cannot be queued is logged and skipped, so the remaining children are
            // still queued.
            try {
                executor.execute(w);
            } catch (Exception e) {
                logger.error(Integer.valueOf(ErrorCode.ERROR_WHILE_ADDING_WORK_ITEMS.getId()),
                        e,
                        "Error while adding work items to {}",
                        executorType);
            }
        }

        logger.debug("Added {} workItems from group {} to task executor queue",
                workItems.size(),
                workItemInfo.getName());
    }

    @Override
    public void done() {
        // A cancelled group fires no completion callback, so no pause or continue decision is made
        // for it.
        if (isCancelled()) {
            logger.debug("Cancelled execution of work item {}", workItemInfo.getName());
            return;
        }

        // Only a serial parent waits for the children. A timeout is logged at debug level, and the
        // completion callback still fires afterwards.
        if (getParentContext().isSerial()) {
            try {
                logger.debug("Waiting for completion of all components of group {}", workItemInfo.getName());
                waitForCompletion(getParentContext().getCompletionCheckInterval());
            } catch (WaitTimeoutException e) {
                logger.debug(e.getMessage(), workItemInfo.getName());
            }
        }

        logger.debug("Finished executing work item {}", workItemInfo.getName());

        // Only these two exact type strings trigger a callback; any other type finishes without
        // notifying the monitor.
        if ("ComponentWorkItem".equals(getType())) {
            executionMonitorService.onComponentComplete(workItemInfo.getId());
        } else if ("GroupWorkItem".equals(getType())) {
            executionMonitorService.onGroupComplete(workItemInfo.getId());
        }
    }

    @Override
    public boolean hasCompleted() {
        for (WorkItem w : workItems) {
            // Cancelled children count as finished, and an empty child list makes the group
            // complete at once.
            if (!w.hasCompleted() && !w.isCancelled()) {
                logger.debug("Pending work items in group {}", workItemInfo.getName());
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean hasErrors() {
        // Always reports no errors, whatever the children's state.
        return false;
    }

    public WorkItemInfo getWorkItemInfo() {
        return workItemInfo;
    }

    public void setWorkItemInfo(WorkItemInfo workItemInfo) {
        this.workItemInfo = workItemInfo;
    }

    public List<WorkItem> getWorkItems() {
        return workItems;
    }

    public void setWorkItems(List<WorkItem> workItems) {
        this.workItems = workItems;
    }

    public UpgradeMethod getWorkItemUpgradeOrder() {
        return workItemUpgradeOrder;
    }

    public void setWorkItemUpgradeOrder(UpgradeMethod workItemUpgradeOrder) {
        this.workItemUpgradeOrder = workItemUpgradeOrder;
    }

    protected String getWorkItemType() {
        return childWorkItemType;
    }

    protected void setWorkItemType(String workItemType) {
        this.childWorkItemType = workItemType;
    }

}
