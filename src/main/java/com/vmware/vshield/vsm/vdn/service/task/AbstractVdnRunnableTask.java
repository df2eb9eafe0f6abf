/*
 * Runs a subclass's task body while holding the lock for one scope. run and rollBack each acquire
 * the lock from VdnLockManager for vdnScopeId, call doTask or doRollBack, and release the lock in
 * a finally block. configureDefaultTask, or the two setters, must run first, since both methods
 * dereference the lock manager. Input data and job output are kept in two separate maps.
 */
package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.utils.locking.ResourceLock;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.utils.VdnLockManager;

/**
 * An abstract class which handles lock management/locking for scope. VDN.
 *
 */
public abstract class AbstractVdnRunnableTask extends AbstractRunnableTask {
    private static final Logger logger = Logger.getLogger();
    private String vdnScopeId;
    /**
     * Returned by getData and final, so one map serves the task's whole life, unlike jobData,
     * which setJobOutput can replace.
     */
    private final TaskDataMap<String, String> taskData = new TaskDataMap<>();
   protected TaskDataMap<String, String> jobData = new TaskDataMap<>();
    private VdnLockManager vdnLockManager;

    public void setVdnScopeId(String vdnScopeId) {
        this.vdnScopeId = vdnScopeId;
    }

    public void setVdnLockManager(VdnLockManager vdnLockManager) {
        this.vdnLockManager = vdnLockManager;
    }

    @Override
    public TaskDataMap<String, String> getData() {
        return taskData;
    }

   @Override
	public TaskDataMap<String, String> getOutput() {
		return jobData;
	}

	@Override
	public void setJobOutput(TaskDataMap<String, String> jobData) {
		this.jobData = jobData;
	}

    public void run() {
        logger.debug("Task: Running task ", getName());
        ResourceLock lock = null;
        try {
            // A null lock is treated as the scope being busy with another operation, so the body
            // is skipped and the task fails with VDN_SCOPE_OPERATION_IN_PROGRESS.
            lock = vdnLockManager.acquireLock(vdnScopeId);
            if (lock == null) {
                throw new XvsException(ErrorCode.VDN_SCOPE_OPERATION_IN_PROGRESS, vdnScopeId);
            }
            doTask();
            // Marked successful only if doTask returns normally; an exception from it skips this
            // line and propagates after the lock is released.
            this.setSuccessful(true);
        } finally {
            // Runs on every path, including when acquireLock returned null or threw, in which case
            // lock is still null.
            vdnLockManager.releaseLock(lock);
        }
        logger.debug("Task: Completed task ", getName());
    }

    public boolean rollBack() {
        boolean result = false;
        logger.debug("RollBack: Running rollBack ", getName());
        ResourceLock lock = null;
        try {
            lock = vdnLockManager.acquireLock(vdnScopeId);
            if (lock == null) {
                throw new XvsException(ErrorCode.VDN_SCOPE_OPERATION_IN_PROGRESS, vdnScopeId);
            }
            doRollBack();
            // True is returned only when doRollBack completes; a failure surfaces as an exception,
            // not as a false result.
            result = true;
        } finally {
            vdnLockManager.releaseLock(lock);
        }
        logger.debug("RollBack: Completed rollBack ", getName());
        return result;
    }

    public abstract void doTask();

    public abstract void doRollBack();

    public static void configureDefaultTask(String taskName, String vdnScopeId, String description,
            VdnLockManager vdnLockManager, AbstractVdnRunnableTask task) {
        // The scope id is appended directly, e.g. taskName "CreateTask-" with scope "vdnscope-1"
        // gives the name "CreateTask-vdnscope-1".
        task.setName(taskName + vdnScopeId);
        task.setDescription(description);
        task.setVdnScopeId(vdnScopeId);
        task.setVdnLockManager(vdnLockManager);
        task.setTaskAttributes(createDefaultTaskAttrs());
    }

    public static TaskAttributes createDefaultTaskAttrs() {
        TaskAttributesImpl taskAttributes = new TaskAttributesImpl();
        taskAttributes.setPriority(5);
        taskAttributes.setTimeoutMillis(-1);
        taskAttributes.setVisible(true);
        taskAttributes.setSystemTask(true);

        // Failure and timeout both get a ROLLBACK policy with zero for both numeric arguments,
        // whereas CdoModeManagementTask declares ABORT for both.
        FaultPolicyImpl failurePolicy =
                new FaultPolicyImpl(0, 0, FaultPolicy.Type.ROLLBACK);
        taskAttributes.setFailurePolicy(failurePolicy);
        FaultPolicyImpl timeoutPolicy =
                new FaultPolicyImpl(0, 0, FaultPolicy.Type.ROLLBACK);
        taskAttributes.setTimeoutPolicy(timeoutPolicy);
        return taskAttributes;
    }
}
