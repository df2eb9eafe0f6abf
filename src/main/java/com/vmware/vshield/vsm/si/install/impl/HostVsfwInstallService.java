/*
 * Changes only the stored state of a runtime info entry, with no VM and no job. install and enable
 * mark the entry IN_SERVICE and disable marks it OUT_OF_SERVICE. uninstall also clears its VM id
 * and marks it NOT_INSTALLED. Each method except update returns an empty string, since no job is
 * started.
 */
package com.vmware.vshield.vsm.si.install.impl;

import com.vmware.vshield.vsm.si.install.ImplTypeInstallService;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentState;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("HostVsfwInstallService")
public class HostVsfwInstallService implements ImplTypeInstallService {

    @Autowired
    private ServiceInstanceService sInstService;
    
    @Override
    public String install(String instanceId, long runtimeId) {
        ServiceInstanceRuntimeInfo sir = 
            sInstService.getServiceInstanceRuntimeInfo(instanceId, runtimeId);
        // Unlike the cloud flow, install puts the entry straight into service, so no separate
        // enable is needed.
        sir.setStatus(ServiceRuntimeStatus.IN_SERVICE);
        sir.setInstallState(ServiceDeploymentState.INSTALLED);
        sInstService.updateServiceInstanceRuntimeInfo(instanceId, sir);
        sendMessage();
        return "";
    }
    
    /*
     * Placeholder; no message is sent yet.
     */
    private void sendMessage() {}
    

    @Override
    public String uninstall(String instanceId, long runtimeId) {
        ServiceInstanceRuntimeInfo sir = 
            sInstService.getServiceInstanceRuntimeInfo(instanceId, runtimeId);
        sendMessage();
        // The entry is kept and reset rather than deleted, so the same runtimeId can be installed
        // again.
        sir.setRuntimeInstanceId(null);
        sir.setStatus(ServiceRuntimeStatus.OUT_OF_SERVICE);
        sir.setInstallState(ServiceDeploymentState.NOT_INSTALLED);
        sInstService.updateServiceInstanceRuntimeInfo(instanceId, sir);
        return "";
    }

    @Override
    public String enable(String instanceId, long runtimeId) {
        ServiceInstanceRuntimeInfo sir = 
            sInstService.getServiceInstanceRuntimeInfo(instanceId, runtimeId);
        sendMessage();
        sir.setStatus(ServiceRuntimeStatus.IN_SERVICE);
        sInstService.updateServiceInstanceRuntimeInfo(instanceId, sir);
        return "";
    }

    @Override
    public String disable(String instanceId, long runtimeId) {
        ServiceInstanceRuntimeInfo sir = 
            sInstService.getServiceInstanceRuntimeInfo(instanceId, runtimeId);
        sendMessage();
        sir.setStatus(ServiceRuntimeStatus.OUT_OF_SERVICE);
        sInstService.updateServiceInstanceRuntimeInfo(instanceId, sir);
        return "";
    }

    @Override
    public String update(String instanceId, long runtimeId) {
        // Returns null, unlike the empty string that the other methods return.
        return null;
    }

}
