/*
 * Registers deployment plugins for host-based vNIC services when the Spring context starts. Spring
 * calls start(), which sets the system_write security context, passes every service from
 * ServiceInsertionService to createDeploymentPlugin, and then resets the context.
 * createDeploymentPlugin is public so that services created later can go through the same filter.
 * It skips services of the internal service manager, services without an implementation, and types
 * other than HOST_BASED_VNIC or HOST_BASED_VNIC_ENDPOINT. Each remaining service gets three
 * plugins keyed by its object id.
 */
package com.vmware.vshield.vsm.si.install.deploymentplugin;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContextAspect;
import com.vmware.vshield.vsm.fabric.InternalServiceManagerInitializer;
import com.vmware.vshield.vsm.fabric.deploy.AgentVmIpConfigurationPlugin;
import com.vmware.vshield.vsm.fabric.deploy.PartnerCallbackPlugin;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPluginRegistry;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

@Component
public class HostBasedVnicServicePluginsInitializer implements SmartLifecycle {
    @Autowired
    private DeploymentPluginRegistry               pluginRegistry;

    @Autowired
    private ServiceInsertionService                serviceInsertionService;

    @Autowired
    private InternalServiceManagerInitializer      internalServiceManager;

    private static Logger                          logger = Logger.getLogger();

    @Override
    public boolean isAutoStartup() {
        // Returning true makes the Spring lifecycle processor call start() on context refresh
        // without an explicit start request.
        return true;
    }

    @Override
    public void stop(Runnable callback) {

    }

    @Override
    public void start() {
        // the @SetSecurityContext of initPartnerPlugins, which a proxy does not apply to a call from this class
        SetSecurityContextAspect.aspectOf().setSecurityContext("system_write");
        try {
            initPartnerPlugins();
        } finally {
            // Runs even if a registration throws, so the system_write context does not stay set on
            // the startup thread.
            SetSecurityContextAspect.aspectOf().resetSecurityContext();
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public boolean isRunning() {
        // Always reports not running; both stop methods are empty, so there is no state to shut
        // down.
        return false;
    }

    @Override
    public int getPhase() {
        return 0;
    }

    @SetSecurityContext(role = "system_write")
    public void initPartnerPlugins() {
        for (Service instance : serviceInsertionService.getAll()) {
            createDeploymentPlugin(instance);
        }
    }

    public void createDeploymentPlugin(Service instance) {
        // Don't register a plugin for services of the internal service manager.
        if (instance.getServiceManager().getIdentifier().getId().equals(internalServiceManager.getServiceManagerId())) {
            return;
        }

        Implementation impl = instance.getImplementation();
        if (impl == null) {
            return;
        }
        ImplementationType type = impl.getType();

        // Both the plain and the endpoint variant of host-based vNIC qualify; every other type
        // returns without registering anything.
        if (type != ImplementationType.HOST_BASED_VNIC && type != ImplementationType.HOST_BASED_VNIC_ENDPOINT) {
            return;
        }

        logger.info("Registering Host-based Vnic deployment plugin for service {}, {}",
                    instance.getIdentifier(), instance.getName());

        // All three plugins share the service's object id and are registered in this order: IP
        // configuration, partner callback, then the host-based vNIC plugin.
        pluginRegistry.register(instance.getObjectId(), new AgentVmIpConfigurationPlugin());

        pluginRegistry.register(instance.getObjectId(), new PartnerCallbackPlugin());

        pluginRegistry.register(instance.getObjectId(), new HostBasedVnicServicePlugin());
    }
}
