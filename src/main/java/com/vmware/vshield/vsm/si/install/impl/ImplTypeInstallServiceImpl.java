/*
 * Picks the delegate for each call from the instance's implementation type. L2_BOUNDARY goes to
 * the L2 service, L3_BOUNDARY to the L3 one, and any other type to the L2 service. Every public
 * method looks the instance up again and forwards its arguments and result unchanged.
 */
package com.vmware.vshield.vsm.si.install.impl;

import com.vmware.vshield.vsm.si.install.ImplTypeInstallService;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 
 * ImplTypeInstallServiceImpl takes care of delegating the service installation
 * to the appropriate install service, based on the service implementation.
 * 
 */
@Component("ImplTypeInstallService")
public class ImplTypeInstallServiceImpl implements ImplTypeInstallService {

    @Autowired
    private L2VsfwInstallService l2InstallService;
    
    @Autowired
    private L3VsfwInstallService l3InstallService;
    
    @Autowired
    private ServiceInstanceService sInstService;
    
    /**
     * The type is read on each call, so a change to the instance's implementation takes effect on
     * the next call. A null type makes the enum switch throw NullPointerException.
     */
    private ImplTypeInstallService getInstallService(String instanceId) {
        ImplTypeInstallService installService = null;
        ServiceInstance si = sInstService.get(instanceId);
        switch (si.getInstanceConfig().getImplementation().getType()) {
            case L2_BOUNDARY:
                installService = l2InstallService;
                break;
            case L3_BOUNDARY:
                installService = l3InstallService;
                break;
            // Any type other than the two boundary kinds is handled as L2.
            default:
                installService = l2InstallService;
                break;
        }
        return installService;
    }
    
    @Override
    public String install(String instanceId, long runtimeId) {
        return getInstallService(instanceId).install(instanceId, runtimeId);
    }

    @Override
    public String uninstall(String instanceId, long runtimeId) {
        return getInstallService(instanceId).uninstall(instanceId, runtimeId);
    }

    @Override
    public String enable(String instanceId, long runtimeId) {
        return getInstallService(instanceId).enable(instanceId, runtimeId);
    }

    @Override
    public String disable(String instanceId, long runtimeId) {
        return getInstallService(instanceId).disable(instanceId, runtimeId);
    }

    @Override
    public String update(String instanceId, long runtimeId) {
        // Whatever the delegate returns, including null, is passed back.
        return getInstallService(instanceId).update(instanceId, runtimeId);
    }    
}
