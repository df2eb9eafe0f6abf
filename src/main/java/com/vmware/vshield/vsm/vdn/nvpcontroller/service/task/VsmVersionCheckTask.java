/*
 * Pre-upgrade inspection that fails when the secondary NSX Manager's version check against this
 * manager's version throws. Its result is built by the base class execute.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.nwfabric.service.impl.NetworkFabricMetaInfo;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class VsmVersionCheckTask extends ControllersUpgradeStatusCheckTask {

    @Autowired
    private NetworkFabricMetaInfo metaInfo;
    @Autowired
    private ReplicationConfigurationService replicationService;

    public VsmVersionCheckTask() {
        super();
    }

    @Override
    public String getInspectionTaskName() {
        return "Vsm version check";
    }

    @Override
    protected String getFailurMessage() {
        return "NSX Managers have different version";
    }

    @Override
    protected boolean validate(List<InspectionTaskParameter> params) {
        try {
            // Any exception, checked or unchecked, counts as a version mismatch. The exception
            // itself is discarded, so only the fixed failure message reaches the result.
            replicationService.validateSecondaryVsmVersion(metaInfo.getVersion());
        }
        catch (Exception e) {
            return false;
        }

        return true;
    }
}
