/*
 * Shared base for the entity-specific vCenter operation classes: it holds a connection and a
 * managed entity stub, and gives subclasses the stub through getEntityRef. When the connection is
 * missing or shut down, getEntityRef takes the application's default connection and rebuilds the
 * stub, updating both fields. Subclasses must call getEntityRef before they read vcConnection so
 * that task waits use the refreshed connection.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperationFailedException;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.VcTaskFailureException;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;

public abstract class BaseVcOperationsImpl implements VcOperations {

    private static final Logger logger = Logger.getLogger();

    protected VcConnection vcConnection;
    /**
     * Stub for the entity; getEntityRef may replace it.
     */
    protected ManagedEntity entityRef;

    @SuppressWarnings("deprecation")
    public BaseVcOperationsImpl(VcConnection vcConnection, ManagedEntity entityRef) {
        this.vcConnection = vcConnection;
        this.entityRef = entityRef;
    }

    @SuppressWarnings("unchecked")
    protected <T extends ManagedEntity> T getEntityRef() {
        // The rebuilt stub has the same runtime class and the same managed object reference, so
        // callers keep addressing the same entity. Any failure, a null entityRef included, is
        // logged and rethrown as VcOperationFailedException.
        if (vcConnection == null || vcConnection.isShutdown()) {
            logger.info("Invalid vcConnection, creating new vcConnection and stub");
            try {
                vcConnection = ApplicationContextProvider.getApplicationContext().getBean(
                        DefaultVcConnection.class).getVcConnection();
                entityRef = (ManagedEntity) vcConnection.getVimClient().createStub(entityRef.getClass(),
                        entityRef._getRef());
            } catch (Exception e) {
                logger.error(e, "Exception while creating stub reference for VC connection : {}", e.getMessage());
                throw new VcOperationFailedException(e.getMessage(), e);
            }
        }
        // Unchecked cast: the caller's target type decides T, and a mismatch shows up as
        // ClassCastException at the caller.
        return (T) entityRef;
    }

    @Override
    public void destroy() throws VcOperationFailedException {
        try {
            // The entity is fetched before waitForTask reads vcConnection, so the wait uses any
            // connection that getEntityRef refreshed.
            ManagedObjectReference taskRef = this.<ManagedEntity>getEntityRef().destroy();
            VCUtils.waitForTask(taskRef, vcConnection);
        } catch (NotFound e) {
            logger.info("Could not find the entity with reference {}", entityRef);
        } catch (VimFault e) {
            throw new VcOperationFailedException(e.getMessage(), e);
        } catch (VcTaskFailureException e) {
            throw new VcOperationFailedException(e.getMessage(), e);
        }
    }

}
