/*
 * Finds or creates the internal service manager when the application context starts, and keeps its
 * id for registering services under it. Because isAutoStartup returns true, Spring calls start,
 * which runs initDefaultServices: it scans all managers for one whose name equals the configured
 * name and creates a new internal one only if none matches. createService depends on the id stored
 * by that step. It registers a service under the manager, or, if a service of that name already
 * exists, rewrites its deployment URLs when they no longer contain the system's current address.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentSpec;
import com.vmware.vshield.vsm.si.model.ServiceManager;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceManagerService;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class InternalServiceManagerInitializer implements SmartLifecycle {

    @Autowired
    private ServiceManagerService serviceManagerService;

    @Autowired
    private ServiceInsertionService serviceInsertionService;

    /**
     * Stays null until start has run initDefaultServices, and stays null if creation also returns
     * null.
     */
    private String serviceManagerId = null;
    Logger logger = Logger.getLogger();

    /**
     * Used both as the search key in retrieveServiceManagerId and as the name of a newly created
     * manager, so a restart finds the manager it created before.
     */
    @Value("#{configProperties['serviceManagerName']}")
    private String serviceManagerName;

    /**
     * An empty string marks the description as not yet loaded; if the localized message is itself
     * empty, the lookup repeats on every call.
     */
    private String serviceManagerDescription = "";

    public String getServiceManagerDescription() {
        if(serviceManagerDescription.isEmpty()){
            serviceManagerDescription= LocaleUtils.getLocalizedMessage("core.services.si.serviceManagerDescription"); 
        }
        return serviceManagerDescription;
    }

    @SetSecurityContext(role = "system_write")
    private void initDefaultServices() {
        // Looking the manager up first means a restart reuses the existing manager instead of
        // creating a duplicate.
        setServiceManagerId(retrieveServiceManagerId());
        if (getServiceManagerId() == null) {
            logger.info("Internal service manager not found, initiating call to create one");
            setServiceManagerId(createInternalServiceManager());
        }
    }

    /**
     * Returns the id of the first manager whose name equals the configured name (case-sensitive),
     * or null when none matches.
     */
    private String retrieveServiceManagerId() {
        Collection siList = serviceManagerService.getAll();
        for (Iterator i = siList.iterator(); i.hasNext();) {
            ServiceManager serviceManager = (ServiceManager) i.next();
            if (serviceManager.getName().equals(serviceManagerName)) {
                logger.info("Internal service manager already created {}",
                        new Object[] { serviceManager.getIdentifier().getId() });
                return serviceManager.getIdentifier().getId();
            }
        }
        return null;
    }

    @SetSecurityContext(role = "system_write")
    public String createService(Service service) {
        // If no manager exists for the stored id, the method logs the problem and returns null
        // without creating anything.
        ServiceManager serviceManager = serviceManagerService.get(getServiceManagerId());
        Service registeredService = null;
        if (serviceManager == null) {
            logger.error("service manager not found {}",
                    new Object[] { getServiceManagerId() });
            return null;
        }
        try {
            // A name lookup that throws ObjectNotFoundException is the signal to create the
            // service; the manager is attached before creation.
            registeredService = serviceInsertionService.findByName(service.getName());
        } catch (ObjectNotFoundException e) {
            logger.info("Service not found, creating service {}", new Object[] { service.getName() });
            service.setServiceManager(serviceManager);
            return serviceInsertionService.createServiceWithoutLicenseCheck(service);
        }
        logger.info("Service already created {}", new Object[] { service.getName() });
        // For an existing service, the URLs are refreshed from the caller's versioned specs, and
        // the existing service's object id is returned.
        if (registeredService != null) {
            String serviceId = registeredService.getIdentifier().getId();
            //update service in case of vsm ip change.
            updateServiceIfVsmIpIsChanged(serviceId, service.getDeploymentSpec().getVersionedSpecs());
            return registeredService.getObjectId();
        } else {
            logger.error("failed to create service {}", new Object[] { service.getName() });
            return null;
        }
    }

    @Transactional
    @SetSecurityContext(role = "system_write")
    public boolean updateServiceIfVsmIpIsChanged(String serviceId,
            Set<VersionedDeploymentSpec> versionedDeploymentSpecs) {
        Service service = serviceInsertionService.get(serviceId);
        boolean vsmIpChanged = false;
        ServiceDeploymentSpec spec = service.getDeploymentSpec();
        String ip = Utils.getNattedSystemIpAddress();
        // A missing spec, or one where no versioned spec has a VIB or OVF URL, leaves vsmIpChanged
        // false, and nothing is updated.
        if (spec != null) {
            // The first spec carrying a VIB or OVF URL decides whether the URLs still point at the current address
            for (VersionedDeploymentSpec vds : spec.getVersionedSpecs()) {
                if (vds.getVibUrl() != null) {
                    if (vds.getVibUrl().contains(ip + "/")) {
                        vsmIpChanged = false;
                    } else {
                        vsmIpChanged = true;
                    }
                    break;
                } else if (vds.getOvfUrl() != null) {
                    if (vds.getOvfUrl().contains(ip + "/")) {
                        vsmIpChanged = false;
                    } else {
                        vsmIpChanged = true;
                    }
                    break;
                }
            }
        }
        if (vsmIpChanged) {
            logger.info("Detected vsm ip change, updating urls for service {}",
                    new Object[] { serviceId });
            // The existing set is cleared and refilled rather than replaced, so the spec keeps the
            // same collection object; the whole service is then saved by its object id.
            spec.getVersionedSpecs().clear();
            spec.getVersionedSpecs().addAll(versionedDeploymentSpecs);
            service.setDeploymentSpec(spec);
            serviceInsertionService.update(service.getObjectId(), service);
            return true;
        } else {
            return false;
        }
    }

    @Transactional
    private String createInternalServiceManager() {
        logger.info("Creating internal service manager");
        // The manager is flagged as internal and named from configuration; the id returned by
        // create becomes the stored manager id.
        ServiceManager serviceManager = new ServiceManager();
        serviceManager.setName(serviceManagerName);
        serviceManager.setDescription(getServiceManagerDescription());
        serviceManager.setInternalServiceManager(true);
        return serviceManagerService.create(serviceManager);
    }

    @Override
    public boolean isRunning() {
        // Always reports not running, and neither stop method does any work.
        return false;
    }

    @Override
    public void start() {
        initDefaultServices();
    }

    public void stop() {
    }

    public int getPhase() {
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable callback) {
    }

    private void setServiceManagerId(String serviceManagerId) {
        this.serviceManagerId = serviceManagerId;
    }

    public String getServiceManagerId() {
        return serviceManagerId;
    }
}
