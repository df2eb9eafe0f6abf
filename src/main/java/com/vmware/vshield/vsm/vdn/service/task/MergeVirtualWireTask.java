package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.utils.locking.ResourceLock;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.service.VdnScopeService;
import com.vmware.vshield.vsm.vdn.utils.VdnLockManager;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

@Configurable
public class MergeVirtualWireTask extends AbstractRunnableTask {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private VdnScopeService vdnScopeService;
    
    @Autowired
    private VdnLockManager lockManager;

    
    /**
     * Default constructor
     */
    public MergeVirtualWireTask() {
    }

    
    /**
     * Constructor will set the task name and description
     * @param name: task name
     * @param description: description
     */
    public MergeVirtualWireTask(String name, String description) {
        setName(name);
        setDescription(description);
    }
    

    /**
     * Abort will be a no-op
     */
    @Override
    public boolean abort() {
        return true;
    }

    
    /**
     * Roll back will be a no-op
     */
    @Override
    public boolean rollBack() {
        return true;
    }

    
    /**
     * Setting the output is not required for any operation in this task
     */
    @Override
    public void setJobOutput(TaskDataMap<String, String> jobOutput) {
        // NOOP
    }

    
    /**
     * Task attributes
     */
    @Override
    public TaskAttributes getTaskAttributes() {
        // Faults abort the task with zero retries and no retry interval.
        return new TaskAttributesImpl(
                null, 
                5, 
                -1L, 
                true, 
                true, 
                FaultPolicy.Type.ABORT, 0, 0L, 
                FaultPolicy.Type.ABORT, 0, 0L);
    }

    
    
    
    /**
     * This function defines the behavior of the task when it is submitted.
     * The actual logic need to be written in runBody()
     */
    @Override
    @Transactional
    public void run() {
        // The whole merge runs in one transaction, so the wire reassignment and the source scope
        // deletion commit together.
        runBody();
    }

    
    
    
    /**
     * Actual logic function. This method will be run by run() method.
     */
    private void runBody() {
        logger.debug("Task: Running task " + getName());

        TaskDataMap taskData = this.getData();

        String srcScopeId = (String) taskData.get("srcScopeId");
        String destScopeId = (String) taskData.get("destScopeId");
        
        logger.debug("Retrieved Task Data: srcScopeId({}), destScopeId({})",
                new Object[] { srcScopeId, destScopeId });

        // Both scopes are resolved before any lock is taken, so a missing scope fails without
        // locking anything.
        VdnScope srcScope = vdnScopeService.get(srcScopeId);
        if (srcScope == null) {
            throw new ObjectNotFoundException(srcScopeId);
        }

        VdnScope destScope = vdnScopeService.get(destScopeId);
        if (destScope == null) {
            throw new ObjectNotFoundException(destScopeId);
        }
        

        // Both start as null so the finally block can release whichever locks were actually
        // acquired when a later step throws.
        ResourceLock srcScopeLock = null, destScopeLock = null;
        
        try {
            // The source is locked before the destination; a null lock is reported as an operation
            // already in progress on that scope.
            srcScopeLock = lockManager.acquireLock(srcScope.getObjectId());
            if (srcScopeLock == null) {
                throw new XvsException(ErrorCode.VDN_SCOPE_OPERATION_IN_PROGRESS, srcScope.getObjectId());
            }

            destScopeLock = lockManager.acquireLock(destScope.getObjectId());
            if (destScopeLock == null) {
                throw new XvsException(ErrorCode.VDN_SCOPE_OPERATION_IN_PROGRESS, destScope.getObjectId());
            }

            // Update the vns to point to the new destScope
            for (VirtualWire vw : srcScope.getVirtualWires()) {
                // Each wire is reassigned before the source scope is deleted, so no wire is left
                // pointing at a removed scope.
                vw.setVdnScope(destScope);
            }

            // Detach the moved wires from the source scope before deleting it
            srcScope.setVirtualWires(Collections.<VirtualWire> emptySet());

            // Delete the source scope, its wires have already been moved
            vdnScopeService.delete(srcScopeId);            
            // Reached only when both locks were obtained and the delete returned; any exception
            // skips it and propagates.
            setSuccessful(true);
        } finally {
            // Both releases run on success and on failure, including when the second lock was
            // never obtained.
            lockManager.releaseLock(srcScopeLock);
            lockManager.releaseLock(destScopeLock);            
        }

        logger.debug("Task: Completed task " + getName());
    }
}
