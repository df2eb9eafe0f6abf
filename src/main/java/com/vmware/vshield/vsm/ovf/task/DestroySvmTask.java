/*
 * Tears down a service VM and its record. The constructor builds task attributes with IGNORE fault
 * policies and a 300000 ms timeout, then names and describes the task. runInternal looks up the
 * VM's operations handle by vmId, calls powerOffVm if the VM is running, then destroyVm, then
 * deleteSvmFromDb. It updates the shared deployInfo status before each step. A VM absent from
 * inventory, or gone during an operation, is only logged, so the database record is still deleted
 * and the run still ends with Success.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vshield.vsm.inventory.vcoperations.DeployStatus;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.ovf.model.PlatformType;
import com.vmware.vshield.vsm.ovf.model.SvmInstanceInfo;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

@Configurable(preConstruction = true)
public class DestroySvmTask extends AbstractSvmMgmtTask {

    private static final Logger  LOGGER    = Logger.getLogger();
    static final String  NAME      = "DestroySvmTask";
    private static final String  TITLE     = "Destroying vShield SVM";
    private static final String  DESC      = "Destroy vShield SVM for {}";
    /**
     * Used only in progress messages and log lines; every lookup goes by the vmId held in the
     * superclass.
     */
    private String               vmName    = null;
    static final int             DESTROY_VM_TASK_PRIORITY = 1;
    /**
     * 5 * 60 * 1000 is computed as an int, 300000, and then widened to long; it stays far below
     * int overflow.
     */
    static final long            DESTROY_VM_TASK_TIMEOUT  = 5 * 60 * 1000;

    public DestroySvmTask(String vmName, String svmId, String parentId, PlatformType platformType,
            boolean isVisibleTask, String taskName,String taskDescription,
            TaskDataMap<String, String> taskData, DeploymentInfo deployInfo) {
        // The constructor takes svmId before parentId, but the superclass takes parentId first.
        // Placement and VM config specs are null because tearing the VM down uses neither.
        super(parentId, svmId, platformType, null, null, Collections
                .emptyMap(), taskData, deployInfo);
        this.vmName = vmName;
        UserInfo userInfo = userMgmtService.getUserInfo();
        // The fifth argument is true exactly when no user info is available. Both fault policies
        // are IGNORE with zero counts.
        TaskAttributes taskAttributes = new TaskAttributesImpl(userInfo, DESTROY_VM_TASK_PRIORITY,
                DESTROY_VM_TASK_TIMEOUT, isVisibleTask, (userInfo == null), FaultPolicy.Type.IGNORE,
                0, 0, FaultPolicy.Type.IGNORE, 0, 0);
        // A null taskName falls back to NAME; the description still formats taskDescription into
        // DESC.
        setName(taskName != null ? taskName : NAME);
        String desc = Utils.formatAsLogSFPattern(DESC, taskDescription);
        initalizeTaskSpecificParams(taskAttributes, desc);
    }

    @Override
    public void runInternal() {

        VirtualMachineOperations vmOps = deployOvfHelper.getVirtualMachineOperations(vmId);
        if (vmOps != null) {
            // Power-off happens only for a running VM, while destroy below runs in both cases.
            if (vmOps.isPoweredOn()) {
                deployInfo.setStatus(DeployStatus.PoweringOff);
                powerOffVm(vmOps);
            }
            deployInfo.setStatus(DeployStatus.DeletingVm);
            destroyVm(vmOps);
        } else {
            LOGGER.info("Failed to get VirtualMachineOperations for VM : '{}' from inventory.",
                    vmId);
        }
        // Delete the information from the local DB
        deleteSvmFromDb(vmId);
        // Reached even when the VM lookup or the database delete failed, because both failures are
        // logged and not thrown.
        deployInfo.setStatus(DeployStatus.Success);
    }

    @Transactional
    private void deleteSvmFromDb(String vmId) {
        // Any RuntimeException from the lookup or the delete is logged at info level and not
        // rethrown, so runInternal goes on to report Success.
        try {
            // Delete the information from the local DB
            SvmInstanceInfo svmInstance = svmDao.findSvmWithVmId(vmId);
            svmDao.delete(svmInstance);
        } catch (RuntimeException re) {
            LOGGER.info(re, "Failed to delete svm instance information '{}' from DB", vmId);
        }
    }

    protected void powerOffVm(VirtualMachineOperations vmOps) {
        setMessage(Utils.formatAsLogSFPattern("Power Off vShield VM '{}'", vmName));
        try {
            vmOps.powerOff();
            LOGGER.debug("Successfully poweredOff SVM with moId '{}' and name '{}'", vmId, vmName);
        } catch (ManagedObjectNotFound mnf) {
            LOGGER.info("vShield SVM with moId '{}'  and name '{}' was not found for powerOff : '{}'", vmId, vmName,
                            mnf.getLocalizedMessage());
        }
    }

    protected void destroyVm(VirtualMachineOperations vmOps) {
        setMessage(Utils.formatAsLogSFPattern("Deleting vShield VM '{}'", vmName));

        try {
            vmOps.destroy();
            LOGGER.debug("Successfully deleted SVM with moId '{}' and name '{}'", vmId, vmName);
        } catch (ManagedObjectNotFound mnf) {
            LOGGER.info("vShield SVM with moId '{}' and name '{}' was not found for delete : '{}'", vmId, vmName,
                            mnf.getLocalizedMessage());
        }

    }

    /**
     * Reports a successful rollback without undoing anything; a destroyed VM is not restored here.
     */
    @Override
    public boolean rollBack() {
        // Nothing to rollback..
        return true;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

}
