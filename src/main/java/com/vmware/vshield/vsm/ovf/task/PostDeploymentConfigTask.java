/*
 * Configures the vNICs of a newly deployed SVM on vCenter. runInternal marks deployInfo as
 * ConfiguringNetwork and passes the VM id, parent id, resource pool and vNIC configs to
 * deployOvfHelper. The constructor sets a 30-minute timeout with ROLLBACK fault policies, but
 * rollBack reports false.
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

@Configurable(preConstruction = true)
public class PostDeploymentConfigTask extends AbstractSvmMgmtTask {

    private static final Logger LOGGER    = Logger.getLogger();
    static final String  NAME      = "PostDeploymentConfigTask";
    private static final String  TITLE     = "Initialize vShield Svm";
    private static final String  DESC      = "Initializing vShield Svm {}";

    /**
     * Unlike PostBootConfigTask, this constructor takes parentId before svmId, which matches the
     * superclass order.
     */
    public PostDeploymentConfigTask(String parentId, String svmId, PlatformType platformType,
            PlacementSpec placementSpec, VmConfigSpec vmConfigSpec, boolean isVisibleTask, String taskName,
            String taskDescription, TaskDataMap<String, String> taskData, DeploymentInfo deployInfo) {
        super(parentId, svmId, platformType, placementSpec, vmConfigSpec, Collections
                .emptyMap(), taskData, deployInfo);

        UserInfo userInfo = userMgmtService.getUserInfo();
        // 30 * 60 * 1000 is 1800000 ms, the same attributes PostBootConfigTask uses.
        TaskAttributes taskAttributes = new TaskAttributesImpl(userInfo, 1,
                30 * 60 * 1000, isVisibleTask, (userInfo == null), FaultPolicy.Type.ROLLBACK, 0, 0,
                FaultPolicy.Type.ROLLBACK, 0, 0);
        setName(taskName != null ? taskName : NAME);
        String desc = Utils.formatAsLogSFPattern(DESC, taskDescription);
        initalizeTaskSpecificParams(taskAttributes, desc);
    }

    @Override
    protected void runInternal() {
        // The status is set before the configuration call, and this task sets no later status
        // itself.
        deployInfo.setStatus(DeployStatus.ConfiguringNetwork);
        performPostDeploymentConfiguration();
    }

    @Override
    public boolean rollBack() {
        // No roll back
        return false;
    }

    protected void performPostDeploymentConfiguration() {
        // placementSpec must be a VmwPlacementSpec, or the cast throws ClassCastException. A null
        // placementSpec or vmConfigSpec fails with NullPointerException before the helper is
        // called.
        deployOvfHelper.configureVnicsForVmOnVc(vmId, parentId,
                                            ((VmwPlacementSpec) placementSpec).getResourcePoolId(),
                                            vmConfigSpec.getVnicConfigs());
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

}
