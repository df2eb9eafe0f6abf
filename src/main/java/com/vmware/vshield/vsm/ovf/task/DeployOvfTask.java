/*
 * Deploys a service VM from an OVF file through deployOvfHelper, records the new VM id in task
 * data and job output, then stores an SvmInstanceInfo row for it through svmDao. runInternal fixes
 * the order: deploy() must set vmId before saveSvmInfo() reads it. With forced deployment on, a
 * duplicate-name failure destroys the conflicting VM and installs once more; otherwise the
 * exception propagates. On rollback, the VM whose id is held in deployInfo is destroyed.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.ovf.PlacementSpec;
import com.vmware.vshield.vsm.ovf.VmConfigSpec;
import com.vmware.vshield.vsm.ovf.VmwCpuAllocationInfo;
import com.vmware.vshield.vsm.ovf.VmwMemAllocationInfo;
import com.vmware.vshield.vsm.ovf.VmwPlacementSpec;
import com.vmware.vshield.vsm.ovf.VnicConfigurationSpec;
import com.vmware.vshield.vsm.ovf.model.PlatformType;
import com.vmware.vshield.vsm.ovf.model.SvmInstanceInfo;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vcserver.VirtualMachineDuplicateNameException;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

/**
 * This implementation of AbstractSvmMgmtTask is for deploying the OVF, and saving service VM
 * related information of the deployed VM into VSM database.
 */
@Configurable(preConstruction = true)
public class DeployOvfTask extends AbstractSvmMgmtTask {

    private final static Logger  LOGGER                    = Logger.getLogger();
    static final String          NAME                      = "DeployOvfTask";
    private static final String  TITLE                     = "Deploying vShield OVF";
    private static final String  DESC                      = "Deploy vShield OVF for {}";
    private final String         ovfFileLocation;
    static final int             DEPLOY_OVF_TASK_PRIORITY  = 1;
    // 20mins timeout for DeployOvfTask.
    static final long            DEPLOY_OVF_TASK_TIMEOUT   = 20 * 60 * 1000L;
    /**
     * Extra job-output key for the VM id, set through setSvmIdJobOutputKey. With the default
     * value, both job-output writes in deploy() use the same key.
     */
    private String               svmIdJobOutputKey         = "svmid";
    private boolean              forcedDeployment          = false;

    public DeployOvfTask(String ovfFileLocation, String parentId,
            PlacementSpec placementSpec, VmConfigSpec vmConfigSpec,
            Map<String, String> ovfPropertyMappings, boolean isVisibleTask,
            boolean isForcedDeployment, String taskName,
            String taskDescription, TaskDataMap<String, String> taskData,
            DeploymentInfo deployInfo) {
        super(parentId, placementSpec, vmConfigSpec, ovfPropertyMappings,
                taskData, deployInfo);

        PlatformType platformType = PlatformType.VMWARE_HYPERVISOR;

        this.ovfFileLocation = ovfFileLocation;

        if (placementSpec instanceof VmwPlacementSpec) {
            platformType = PlatformType.VMWARE_HYPERVISOR;
        }

        UserInfo userInfo = userMgmtService.getUserInfo();
        TaskAttributes jobAttributes = new TaskAttributesImpl(userInfo,
                DEPLOY_OVF_TASK_PRIORITY, DEPLOY_OVF_TASK_TIMEOUT,
                isVisibleTask, userInfo == null, FaultPolicy.Type.ROLLBACK, 0, 0L,
                FaultPolicy.Type.ROLLBACK, 0, 0L);
        setForcedDeployment(isForcedDeployment);
        setName(taskName != null ? taskName : NAME);
        String desc = Utils.formatAsLogSFPattern(DESC, taskDescription);
        super.initalizeTaskSpecificParams(platformType, jobAttributes, desc);
    }

    public boolean isForcedDeployment() {
        return forcedDeployment;
    }

    public void setForcedDeployment(boolean isForcedDeployment) {
        this.forcedDeployment = isForcedDeployment;
    }

    @Override
    protected void runInternal() {
        deploy();
        // Only failures while saving are wrapped, as an XvsException carrying VM_CREATE_FAILURE
        // and the VM id; the original RuntimeException is not attached. Failures inside deploy()
        // propagate unchanged.
        try {
            saveSvmInfo();
        } catch (RuntimeException e) {
            throw new XvsException(ErrorCode.VM_CREATE_FAILURE, vmId);
        }
    }

    @Override
    public boolean rollBack() {
        // Destroys the VM recorded in deployInfo, if any, and always reports true; a null id is
        // skipped and a VM that cannot be found is only logged.
        recoverFromOvfDeployment();
        return true;
    }

    protected void deploy() {
        // Any platform other than VMWARE_HYPERVISOR leaves vmId unchanged and records nothing, and
        // saveSvmInfo then uses vmId as it is.
        if (PlatformType.VMWARE_HYPERVISOR.equals(platformType)) {
            TaskDataMap taskDataMap = getData();
            // The SystemVM task-data entry is parsed with Boolean.parseBoolean, so "true" in any
            // letter case gives true, any other text gives false, and a missing entry gives false.
            vmId = deployVm(ovfFileLocation,
                    (VmwPlacementSpec) placementSpec, vmConfigSpec.getVmName(),
                    vmConfigSpec.getVnicConfigs(),
                    (VmwMemAllocationInfo) vmConfigSpec.getMemAllocation(),
                    (VmwCpuAllocationInfo) vmConfigSpec.getCpuAllocation(),
                    ovfPropertyMappings, (taskDataMap.get("SystemVM") != null ?
                            Boolean.parseBoolean((String) taskDataMap.get("SystemVM")) : false));
            addToTaskData("svmid", vmId);
            addToJobOutput("svmid", vmId);
            addToJobOutput(this.svmIdJobOutputKey, vmId);
        }
    }

    @Transactional
    protected void saveSvmInfo() {
        // Looks up the instance UUID for the deployed vmId and uses the current jobId as
        // recentJobId. It always records VMWARE_HYPERVISOR, regardless of the platformType field.
        SvmInstanceInfo svmInfo = new SvmInstanceInfo(
                deployOvfHelper.getInstanceUuidForSvm(vmId), vmId, parentId,
                vmConfigSpec.getVmName(), jobId, PlatformType.VMWARE_HYPERVISOR);
        svmDao.add(svmInfo);
    }

    public void setSvmIdJobOutputKey(String key) {
        // A null key restores the default "svmid".
        this.svmIdJobOutputKey = key != null ? key : "svmid";
    }

    private String deployVm(String ovfFileLocation,
            VmwPlacementSpec vmwPlacementSpec, String vmName,
            List<VnicConfigurationSpec> vnicConfigs,
            VmwMemAllocationInfo memAllocation,
            VmwCpuAllocationInfo cpuAllocation,
            Map<String, String> ovfPropertyMappings,
            boolean isSystemVM) {
        LOGGER.info("Deploying VM '{}' using the OVF file.", vmName);

        // Resolves the placement spec's resource pool id through the helper. The resolved value,
        // not the original, is used for the NIC network map and for both install attempts.
        String resourcePoolId = deployOvfHelper
                .resolveResourcePoolIdOrClusterId(vmwPlacementSpec
                        .getResourcePoolId());

        File ovf = deployOvfHelper.getOvf(ovfFileLocation);

        // Maps each NIC index to the network id the helper resolves from the vNIC configs; the map
        // is computed once and reused by the forced retry.
        Map<Integer, String> nicIndexNetworkIdMap = deployOvfHelper.getNicNetworkIdMap(parentId,
                resourcePoolId, vnicConfigs);

        try {
            // Null CPU or memory allocation objects are passed as null allocations. The boolean
            // after ovfPropertyMappings is true here and false on the forced retry.
            deployOvfHelper.installOvf(ovf, vmName,
                    resourcePoolId,
                    vmwPlacementSpec.getHostId(),
                    vmwPlacementSpec.getDatastoreId(),
                    vmwPlacementSpec.getVmFolderId(), nicIndexNetworkIdMap,
                    (cpuAllocation != null) ? cpuAllocation
                            .getCpuAllocation() : null,
                    (memAllocation != null) ? memAllocation
                            .getMemAllocation() : null, null,
                    ovfPropertyMappings, true, deployInfo,
                    isSystemVM);
        } catch (VirtualMachineDuplicateNameException ex) {
            // Without forced deployment, a duplicate name is fatal. With it, only one retry is
            // made, so a second duplicate-name failure from the retry propagates.
            if (!isForcedDeployment()) {
                throw ex;
            }
            // Clean the changes on vc server when duplicate name caught.
            LOGGER.info("Start forced ovf deployment on duplicateNameException.");
            // Destroys the VM that holds the conflicting name, using the id carried by the
            // exception, before reinstalling.
            deleteVM(ex.getVmId());
            deployOvfHelper.installOvf(ovf, vmName,
                    resourcePoolId,
                    vmwPlacementSpec.getHostId(),
                    vmwPlacementSpec.getDatastoreId(),
                    vmwPlacementSpec.getVmFolderId(), nicIndexNetworkIdMap,
                    (cpuAllocation != null) ? cpuAllocation
                            .getCpuAllocation() : null,
                    (memAllocation != null) ? memAllocation
                            .getMemAllocation() : null, null,
                    ovfPropertyMappings, false, deployInfo,
                    isSystemVM);
        }

        // The returned id is read from deployInfo, not from the result of installOvf.
        return deployInfo.getVmId();
    }

    private void recoverFromOvfDeployment() {
        deleteVM(deployInfo.getVmId());
    }

    /**
     * A null id does nothing, and when the helper finds no VM for the id, the case is only logged
     * rather than raised.
     */
    private void deleteVM(String vmId) {
        // delete one specific vm from vc server using vmId.
        if (null != vmId) {
            VirtualMachineOperations vmOperations = deployOvfHelper
                    .getVirtualMachineOperations(vmId);
            if (vmOperations != null) {
                vmOperations.destroy();
                LOGGER.info(
                        "Successfully destroyed Vm with ID = '{}' during ovf deployment duplicateNameException.",
                        vmId);
            } else {
                LOGGER.info("Failed to find VM with ID = '{}'.", vmId);
            }
        }
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
