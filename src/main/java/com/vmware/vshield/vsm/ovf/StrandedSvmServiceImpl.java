package com.vmware.vshield.vsm.ovf;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.service.impl.InventoryUtil;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.ovf.dao.StrandedSvmDao;
import com.vmware.vshield.vsm.ovf.model.StrandedSvm;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * Implementation for {@link StrandedSvmService}
 */

@Service
public class StrandedSvmServiceImpl implements StrandedSvmService {

    @Autowired
    private StrandedSvmDao dao;

    @Autowired
    private InventoryUtil inventoryUtils;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private DefaultVcConnection defaultVcConnection;

    private static final Logger LOGGER = Logger.getLogger();

    /**
     * {@link StrandedSvmServiceImpl#cleanupStrandedSvms(int, long)} Checks if
     * the property is set to true then do the cleanup, otherwise skip
     */
    @Value("#{configProperties['stranded.vms.cleanup.enable'] ?: true}")
    private boolean enableStrandedSvmCleanup;

    /**
     * {@link StrandedSvmServiceImpl#cleanupStrandedSvms(int, long)} Purge
     * Stranded Vm's that crossed this duration from its created time
     */
    @Value("#{configProperties['stranded.vms.purge.duration'] ?: 2592000000L}")
    private long strandedSvmPurgeDuration;

    @Override
    @Transactional
    public void create(StrandedSvm svm) {
        StrandedSvm existingSvm = null;
        if (svm.getVmId() == null) {
            throw new InvalidParameterException("Invalid vmId");
        }

        // Looks up by vmId first. The instanceUuid lookup runs only when that finds nothing and an
        // instanceUuid is given.
        existingSvm = dao.findStrandedVmWithVmId(svm.getVmId());
        // Not likely, but check for VC instanceUuid because if its stranded, we
        // don't know VM Id
        if (existingSvm == null && svm.getInstanceUuid() != null) {
            existingSvm = dao.findStrandedVmWithInstanceUuid(svm
                    .getInstanceUuid());
        }

        LOGGER.debug(
                "Adding svm Id '{}' to stranded vm tracking list",
                svm.getVmId());

        // Any RuntimeException from add or update is logged and swallowed, so create never fails
        // its caller for it.
        try {
            if (existingSvm != null) {
                // Reusing the stored row's id makes this an update of that row rather than a
                // second entry for the same VM.
                svm.setId(existingSvm.getId());

                // keep the previous cleanupAttempts
                if (svm.getCleanupAttempts() <= 0) {
                    svm.setCleanupAttempts(existingSvm.getCleanupAttempts());
                }

                dao.update(svm);

            } else {
                dao.add(svm);
            }
        } catch (RuntimeException ex) {

            // RuntimeException for add or update indicates that caller does not
            // have rights to add record to the stranded table. It may
            // happen in user role. Processing of the original request calling
            // us must not fail because of this.
            LOGGER.error(ex,
                    "Failed in adding svm Id '{}' to stranded vm tracking list",
                    svm.getVmId());
        }
    }

    @Override
    @Transactional
    public void delete(String vmId) {
        // A null vmId is a silent no-op here, whereas create and inUse throw
        // InvalidParameterException.
        if (vmId == null) {
            return;
        }

        LOGGER.debug(
                "Deleting svm Id '{}' from stranded vm tracking list",
                vmId);

        StrandedSvm svm = dao.findStrandedVmWithVmId(vmId);
        if (svm == null) {
            // If not found, then nothing to do
            return;
        }

        dao.delete(svm);
    }

    @Override
    @Transactional
    public void inUse(String vmId, boolean throwObjectNotFound) {
        if (vmId == null) {
            throw new InvalidParameterException("Invalid vmId");
        }

        LOGGER.debug(
                "Marking svm Id '{}' as InUse in stranded vm tracking list",
                vmId);

        StrandedSvm svm = dao.findStrandedVmWithVmId(vmId);
        if (svm != null) {
            svm.setInUse(true);
            dao.update(svm);
        } else if (throwObjectNotFound) {
            throw new ObjectNotFoundException(vmId);
        }
    }

    @Transactional
    private void attemptedCleanup(String vmId) {
        LOGGER.debug(
                "Attempted cleanup for svm Id '{}' but failed", vmId);

        StrandedSvm svm = dao.findStrandedVmWithVmId(vmId);
        if (svm != null) {
            // The count only grows when the row still exists. No upper limit is applied here.
            svm.setCleanupAttempts(svm.getCleanupAttempts() + 1);
            dao.update(svm);
        }
    }

    /**
     * With propagation NEVER this must be called outside a transaction. Spring throws if one is
     * active.
     */
    @Override
    @Transactional(propagation = Propagation.NEVER)
    public void cleanupStrandedSvms(int batchSize, long timeLagInMillis) {

        boolean deleted = true;
        List<StrandedSvm> svms = dao.listStrandedVms(batchSize, timeLagInMillis);

        // The batch is read before this check, so the query runs even when cleanup is disabled.
        if (!enableStrandedSvmCleanup) {
            LOGGER.info("Cleanup of Stranded SVMs is disabled, so skipping");
            return;
        }

        LOGGER.info("About to perform cleanup of Stranded SVMs");

        // Start processing the list
        for (StrandedSvm svm : svms) {
            LOGGER.debug(
                    "Deleting the Stranded SVM vmId '{}' instanceUuid '{}'",
                    svm.getVmId(), svm.getInstanceUuid());

            deleted = powerOffAndDeleteSvm(svm);

            if (deleted) {
                // VM deleted from VC. Remove it from stranded svm
                // table, so that no further processing is required
                delete(svm.getVmId());
            } else {
                // Entries whose VM could not be deleted are purged anyway once lastTouched plus
                // strandedSvmPurgeDuration is in the past, however many attempts were made. With
                // the default of 2592000000 ms (30 days), a row touched at time T is purged on the
                // first failed run after T + 2592000000.
                if (svm.getLastTouched() + strandedSvmPurgeDuration < System
                        .currentTimeMillis()) {
                    LOGGER.info(
                             "Deleting the Stranded SVM vmId '{}' instanceUuid '{}' as its past the rentention limit '{}'. Created on '{}', cleanupAttempts '{}'",
                             svm.getVmId(), svm.getInstanceUuid(), strandedSvmPurgeDuration, svm.getLastTouched(), svm.getCleanupAttempts());
                             delete(svm.getVmId());
                }
                // Purge the svm forcefully after configured time, irrespective
                // of how many attempts are performed
                else {
                    // Failed in Deleting the VM from VC. Log as info message
                    // and leave it in the table for reconciliation to process
                    attemptedCleanup(svm.getVmId());
                }
            }
        }
    }

    /**
     * Powers off and delete the VM from VC
     * 
     * @param svm the stranded svm to remove
     * @return true if the VM was deleted from VC
     */
    @Transactional(propagation = Propagation.NEVER)
    private boolean powerOffAndDeleteSvm(StrandedSvm svm) {
        String vmId = svm.getVmId();
        VirtualMachine vm = null;

        if (vmId != null) {
            vm = inventoryService.find(vmId, VirtualMachine.class);
        }

        // If the stored vmId is null or no longer found, the VM is looked up by instanceUuid
        // instead. vmId is reassigned to the resolved id, so the later log lines show that id
        // rather than the stored one.
        if (vm == null && svm.getInstanceUuid() != null) {
            vmId = inventoryUtils.getVMIdFromInstanceUUID(svm
                    .getInstanceUuid());
            if (vmId != null) {
                vm = inventoryService.find(vmId, VirtualMachine.class);
            }
        }

        if (vm != null) {
            // Power off the stranded svm and then destroy from VC.
            VirtualMachineOperations vmOps = (VirtualMachineOperations)
                vm.getVcOperations(defaultVcConnection.getVcConnection());

            // If failed with power off, should still be able to delete. So
            // continue anyway
            try {
                // A failed power off is logged and ignored, so destroy is still attempted.
                vmOps.powerOff();
            } catch (RuntimeException ex) {
                LOGGER.trace(ex,
                        "Stranded SVM '{}' PowerOff failed.",
                        vmId);
            }

            // Even delete operation can fail. Still maintain the svm entry in
            // stranded vms table and attempt again in next cleanup run
            try {
                // Returns true only when destroy completes without a RuntimeException.
                vmOps.destroy();
                LOGGER.info(
                        "Deleted the Stranded SVM vmId '{}' instanceUuid '{}' from VC",
                        svm.getVmId(), svm.getInstanceUuid());

                return true;
            } catch (RuntimeException ex) {
                LOGGER.trace(ex,
                        "Stranded SVM '{}' Deletion failed.",
                        vmId);

                return false;
            }
        } else {
            LOGGER.debug(
                    "Failed to find VM with ID = '{}' and instanceUuid = '{}'.",
                    vmId, svm.getInstanceUuid());
        }

        // A VM found by neither id counts as not deleted. The row then stays until the retention
        // purge, or in the owning-entity path only its attempt count grows.
        return false;
    }

    @Override
    @Transactional(propagation = Propagation.NEVER)
    public void cleanupStrandedSvmsWithOwningEntity(String owningEntity) {
        boolean deleted = true;
        List<StrandedSvm> svms = dao.listStrandedVmsWithOwningEntity(owningEntity);

        // A disabled flag, a null list and an empty list all take the else branch. Its log shows
        // the flag value.
        if (enableStrandedSvmCleanup && svms != null && !svms.isEmpty()) {

        LOGGER.info("About to perform cleanup of Stranded SVMs on owning entity {}", owningEntity);

        // Start processing the list
        for (StrandedSvm svm : svms) {
            LOGGER.debug(
                    "Deleting the Stranded SVM vmId '{}' instanceUuid '{}'",
                    svm.getVmId(), svm.getInstanceUuid());

            deleted = powerOffAndDeleteSvm(svm);

            if (deleted) {
                // VM deleted from VC. Remove it from stranded svm
                // table, so that no further processing is required
                delete(svm.getVmId());
            } else {
                // Failed in Deleting the VM from VC. This could be due to VM already being removed from the Vc
                // and may lead to error in deleting VM from VC as request might not be processed in order
                LOGGER.info("Stranded Vm clean up may happen out of order and the attempt to clean up svm {} is failed",
                        svm.getVmId());
                // Unlike cleanupStrandedSvms there is no retention purge here. Failed rows only
                // get their attempt count increased.
                attemptedCleanup(svm.getVmId());
            }
        } // end of for
        } else {
            LOGGER.info("There are no stranded vm's to clean up. Value of enableStrandedSvmCleanup flag is {}", enableStrandedSvmCleanup);
        }
    }
}
