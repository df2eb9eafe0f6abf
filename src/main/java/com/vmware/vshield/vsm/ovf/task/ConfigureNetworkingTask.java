/*
 * Task step that configures the network adapters of an already deployed service VM. The
 * constructor builds task attributes with a rollback fault policy and a 30-minute timeout, then
 * names the task and formats its description. runInternal marks the shared deployInfo as
 * ConfiguringNetwork and passes the VM id, parent id, resource pool id and vNIC configs to
 * deployOvfHelper. Rollback does nothing.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.inventory.vcoperations.DeployStatus;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.ovf.PlacementSpec;
import com.vmware.vshield.vsm.ovf.VmConfigSpec;
import com.vmware.vshield.vsm.ovf.VmwPlacementSpec;
import com.vmware.vshield.vsm.ovf.model.PlatformType;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * This task is for configuring vnics as a part of SVM deployment activity.
 */
@Configurable(preConstruction = true)
public class ConfigureNetworkingTask extends AbstractSvmMgmtTask {
    private final static Logger LOGGER      = Logger.getLogger();
    static final String         NAME        = "ConfigureNetworkingTask";
    private static final String TITLE       = "Configure Networking for SVM";
    private static final String DESC        = "Configure Networking for SVM {}";

    public ConfigureNetworkingTask(String parentId, String svmId,
            PlatformType platformType, PlacementSpec placementSpec,
            VmConfigSpec vmConfigSpec, boolean isVisibleTask, String taskName,
            String taskDescription, TaskDataMap<String, String> taskData,
            DeploymentInfo deployInfo) {
        // The superclass receives an empty, immutable map in the position where DeployOvfTask
        // passes OVF property mappings; this task reads no such mappings.
        super(parentId, svmId, platformType, placementSpec, vmConfigSpec,
                Collections.<String, String> emptyMap(), taskData, deployInfo);

        UserInfo userInfo = userMgmtService.getUserInfo();

        // Priority 1, 30 minutes timeout.
        TaskAttributes jobAttributes = new TaskAttributesImpl(userInfo,
                1, 1800000L, isVisibleTask,
                userInfo == null, FaultPolicy.Type.ROLLBACK, 0, 0L, FaultPolicy.Type.ROLLBACK, 0, 0L);
        // A null taskName falls back to NAME, "ConfigureNetworkingTask".
        setName(taskName != null ? taskName : NAME);
        String desc = Utils.formatAsLogSFPattern(DESC, taskDescription);
        initalizeTaskSpecificParams(jobAttributes, desc);
    }

    @Override
    protected void runInternal() {
        // The status is set before configuring, so anything reading deployInfo sees the networking
        // phase while configuration runs or after it fails.
        deployInfo.setStatus(DeployStatus.ConfiguringNetwork);
        configureSvmVnics();
    }

    @Override
    public boolean rollBack() {
        // Returns false without reverting any vNIC changes made by configureSvmVnics.
        return false;
    }

    protected void configureSvmVnics() {
        // Casts placementSpec to VmwPlacementSpec, so any other PlacementSpec type ends in a
        // ClassCastException before the helper is called.
        deployOvfHelper.configureVnicsForVmOnVc(vmId, parentId,
                ((VmwPlacementSpec) placementSpec).getResourcePoolId(), vmConfigSpec.getVnicConfigs());
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
