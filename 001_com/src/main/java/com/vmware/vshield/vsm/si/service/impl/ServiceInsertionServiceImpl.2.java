package com.vmware.vshield.vsm.si.service.impl;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.exceptions.ObjectInUseException;
import com.vmware.vshield.vsm.fabric.dependency.service.ServiceDependencyRegistry;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.VendorTemplate;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileDeleteStrategy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation for ServiceInsertionService.
 * 
 */

@Component
class ServiceInsertionServiceImpl implements ServiceInsertionService {

    private static Logger log;

    @Autowired
    private ServiceInsertionDao dao;

    @Autowired
    private ServiceDependencyRegistry serviceDependencyRegistry;

    /**
     * Create Service Profile.
     */
    @Transactional
    @SetSecurityContext(role = "system_write")
    private String createServiceProfile(ServiceProfile sp) {
        return dao.createServiceProfile(sp, false);
    }

    @Override
    @Transactional
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    public String create(Service service) {
        // The license check applies only to this entry point. createServiceWithoutLicenseCheck
        // does the actual work.
        return createServiceWithoutLicenseCheck(service);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public String createServiceWithoutLicenseCheck(Service service) {
        dao.validateServiceManagerId(service);
        dao.checkUniqueServiceName(service);
        // Without an implementation type no service can be created.
        if (service.getImplementation() == null || service.getImplementation().getType() == null) {
            throw new InventoryException(INVALID_SERVICE,
                    SiConstants.FAILED_TO_GET_SERVICE_IMPLEMENTATION);
        }

        // Only services of a non-internal service manager take part in the dependency registry.
        // The check runs before dao.create so a rejected implementation leaves nothing stored.
        if (!service.getServiceManager().isInternalServiceManager()) {
            serviceDependencyRegistry.canAddServiceForImplementation(service.getImplementation());
        }

        String id = dao.create(service);
        // The dependency is keyed by the id that dao.create returns, so it must follow the create.
        if (!service.getServiceManager().isInternalServiceManager()) {
            serviceDependencyRegistry.addServiceDependency(service.getImplementation(), id);
        }
        return id;
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public void delete(String id) {
        // The service is loaded before deletion so removeServiceDependency can still read its
        // manager and implementation afterwards.
        Service service = dao.getService(id);
        // check if there is any Service Instance using this service, raise
        // exception if there is any
        List<ServiceInstance> serviceInstances = dao.getServiceInstanceByServiceId(id);
        // Any service instance blocks the delete, and nothing has been removed at that point.
        if (!serviceInstances.isEmpty()) {
            throw new InventoryException(SERVICE_IN_USE, SiConstants.FAILED_TO_DELETE_SERVICE,
                    id);
        }

        /*
         * get the list of profiles belonging to this service and remove them.
         */
        List<ServiceProfile> profiles = dao.getProfilesForService(id);
        // A null profile list is treated like an empty one.
        if (null != profiles) {
            for (ServiceProfile profile : profiles) {
                // Each profile goes through the same in-use checks as removeVendorTemplate, so one
                // failing profile aborts the whole delete before dao.delete runs.
                removeDefaultServiceProfile(profile.getObjectId());
            }
        }
        dao.delete(id)  ;
        removeServiceDependency(service);
        // The cache is removed last, so a failure above leaves the files in place.
        deleteServiceCache(id);
    }

    /**
     * delete /tmp/$(service-id) directory.
     * 
     * This may not exist in all cases.
     */

    private void deleteServiceCache(String serviceId) {
        String localOvfDir = "/tmp/" + serviceId;
        File f = new File(localOvfDir);
        if (f.exists()) {
            log.info("Deleting service cache directory : {}", localOvfDir);
            // FORCE removes the directory with its contents, and deleteQuietly ignores failures,
            // so a leftover cache never fails the delete.
            FileDeleteStrategy.FORCE.deleteQuietly(f);
        }
    }

    private void removeServiceDependency(Service service) {
        if (!service.getServiceManager().isInternalServiceManager()) {
            List<?> svcPackageDependency = null;
            if (service.getImplementation() != null) {
                svcPackageDependency = serviceDependencyRegistry.getServiceDependencyForImplementation(service.getImplementation().getType());
            }
            // The registry entry is removed only when the implementation is set and the registry
            // returns a dependency list for its type.
            if (svcPackageDependency != null) {
                serviceDependencyRegistry.removeServiceDependency(service.getObjectId());
            }
        }
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public Collection<Service> getByServiceManager(String serviceManagerId) {
        // The result is discarded. The manager lookup runs before the services are listed.
        dao.getServiceManagerById(serviceManagerId);
        return dao.getByServiceManagerId(serviceManagerId);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public Set<VendorTemplate> getVendorTemplates(String serviceId) {
        dao.getService(serviceId);
        return dao.getVendorTemplates(serviceId);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public VendorTemplate getVendorTemplate(String serviceId, long vendorTemplateId) {
        Service svc = dao.getService(serviceId);
        for (VendorTemplate vt : svc.getVendorTemplates()) {
            // Only this service's own templates are searched, so an id from another service is
            // reported as not found.
            if (vt.getId() == vendorTemplateId) {
                return vt;
            }
        }

        throw new InventoryException(INVALID_VENDOR_TEMPLATE,
                SiConstants.VENDOR_TEMPLATE_NOT_FOUND, vendorTemplateId,
                serviceId);
    }

    @Override
    @Transactional
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public long addVendorTemplate(String serviceId, VendorTemplate vt) {
        Service bundle = dao.getService(serviceId);
        // -1 marks the template as new. The id returned at the end is read after
        // dao.addVendorTemplate has run.
        vt.setId(-1L);
        bundle.addVendorTemplate(vt);
        // Added a default profile when this is the first VT added for given service
        if (bundle.getVendorTemplates().size() == 1) {
            String defaultProfileName = getDefaultProfileName(bundle, vt);
            ServiceProfile defaultProfile = new ServiceProfile(vt.getId(),
                    defaultProfileName, vt, bundle);
            // A null flag on the service leaves the profile's own activation default as it is.
            if (bundle.isAutomaticActivation() != null) {
                defaultProfile.setAutomaticActivation(bundle.isAutomaticActivation() ?
                        AutomaticActivation.TRUE : AutomaticActivation.FALSE);
            }
            createServiceProfile(defaultProfile);
        }

        dao.addVendorTemplate(serviceId, vt);
        for (ServiceProfile p : dao.getProfilesForService(serviceId)) {
            log.trace("Invalidating all profiles due to addVendorTemplate; placeholder for YKMS");
        }
        return vt.getId();
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public void removeVendorTemplate(String serviceId, long vendorTemplateId) {
        dao.getService(serviceId);
        // The default profile is found by its derived name, so a name change made through
        // updateVendorTemplate changes the name looked up here.
        String defaultProfileName = getDefaultProfileName(serviceId, vendorTemplateId);
        ServiceProfile profile = dao.getServiceProfileByName(defaultProfileName);
        if (profile != null) {
            removeDefaultServiceProfile(profile.getObjectId());
        } else {
            // Without a default profile of the derived name the template is not removed and the
            // call fails.
            throw new ServiceUnavailableException(SiConstants.CANT_REMOVE_VENDOR_TEMPLATE,
                    serviceId, defaultProfileName, vendorTemplateId);
        }

    }

    @SetSecurityContext(role = "system_write")
    private void removeDefaultServiceProfile(String serviceProfileId) {

        ServiceProfile profile = dao.getServiceProfile(serviceProfileId);
        // Checked before anything is detached or deleted, so an in-use template leaves the profile
        // untouched.
        checkVendorTemplateInUse(profile.getVendorTemplate());
        // An attached profile first has its default service VM removed, then the profile is
        // deleted.
        if (profile.isAttached()) {
            SerializableServiceProfile spPojo = dao.getDefaultServiceProfilePojo(serviceProfileId);
            serviceVmService.removeDefaultSvmFromProfile(spPojo, null);
        }
        dao.delete(profile.getObjectId());
    }

    protected String getDefaultProfileName(String serviceId, long vendorTemplateId) {
        Service bundle = dao.getService(serviceId);
        VendorTemplate vt = dao.getVendorTemplateById(vendorTemplateId);
        return getDefaultProfileName(bundle, vt);
    }

    @Override
    public String getDefaultProfileName(Service service, VendorTemplate vt) {
        // For example, service "fw" with template "basic" gives "fw_basic".
        return service.getName() + "_" + vt.getName();
    }

    private void checkVendorTemplateInUse(VendorTemplate vt) {
        List<ServiceProfile> inUseByProfiles = dao.getProfilesForVendorTemplate(vt.getId());
        if (!inUseByProfiles.isEmpty()) {
            log.error("VendorTemplate {}:{} is being used by {} ServiceProfiles", vt.getName(), vt.getId(), inUseByProfiles.size());
            for (ServiceProfile sp : inUseByProfiles) {
                log.error("VendorTemplate {}:{} is being used by ServiceProfile {}:{}", vt.getName(), vt.getId(), sp.getName(), sp.getObjectId());
            }
            // The exception names only the first referring profile, falling back to its object id
            // when it has no name. All of them are logged above.
            String exampleObjectName = inUseByProfiles.iterator().next().getName();
            if (exampleObjectName == null) {
                exampleObjectName = inUseByProfiles.iterator().next().getObjectId();
            }
            throw new ObjectInUseException(vt.getName()
                    + ":" + vt.getId()
                    + " (referred by Service Profile "
                    + exampleObjectName
                    + ") ");
        }
    }

    @Override
    @Transactional
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public long updateVendorTemplate(String serviceId, VendorTemplate vt) {
        dao.getService(serviceId);
        VendorTemplate matchingVt = dao.getVendorTemplateById(vt.getId());
        // Only name and description are copied. The stored template, not the passed one, is what
        // gets saved.
        copyVendorTemplateFields(vt, matchingVt);
        dao.updateVendorTemplate(serviceId, matchingVt);
        for (ServiceProfile p : dao.getProfilesForService(serviceId)) {
            log.trace("Invalidating all profiles due to updateVendorTemplate; placeholder for YKMS");
        }
        return matchingVt.getId();
    }

    private void copyVendorTemplateFields(VendorTemplate source, VendorTemplate destination) {
        destination.setName(source.getName());
        destination.setDescription(source.getDescription());
    }

    @Override
    @Transactional
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public void updateVersionedDeploymentSpec(String serviceId, long versionDepSpecId, VersionedDeploymentSpec vdSpec) {
        dao.updateVersionedDeploymentSpec(serviceId, versionDepSpecId, vdSpec);

        for (ServiceProfile p : dao.getProfilesForService(serviceId)) {
            log.trace("Invalidating all profiles due to updateVersionedDeploymentSpec; placeholder for YKMS");
        }

    }

    @Override
    @Transactional
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public void updateServiceDeploymentScope(String serviceId, Set<String> deploymentScope) {

        dao.updateServiceDeploymentScope(serviceId, deploymentScope);

        // Set the security in every profile too .
        List<ServiceProfile> profiles = dao.getProfilesForService(serviceId);

        for (ServiceProfile profile : profiles) {

            boolean inSpec = profile.isInDeploymentScope(deploymentScope);

            // Test if security should change or not.
            SecuritySet s = profile.getSecuritySet();
            // A profile's security set is internal exactly when the profile falls outside the new
            // deployment scope, and the profile is written only when that flag changes. For
            // example, an in-scope profile with internal=true becomes internal=false and is
            // updated, while an out-of-scope profile already internal is left unwritten.
            if (s.isInternal() != !inSpec) {
                s.setInternal(!inSpec);

                log.info("Setting security of " + profile + " to internal=" + s.isInternal());
                dao.update(profile);
            }

        }

    }

    @Override
    @Transactional
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public long addVersionedDeploymentSpec(String serviceId, VersionedDeploymentSpec vspec) {
        dao.getService(serviceId);
        long id = dao.addVersionedDeploymentSpec(serviceId, vspec);

        for (ServiceProfile p : dao.getProfilesForService(serviceId)) {
            log.trace("Invalidating all profiles due to addVendorTemplate; placeholder for YKMS");
        }
        return id;
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public VersionedDeploymentSpec getVersionedDeploymentSpec(String serviceId, long versionDepSpecId) {
        return dao.getVersionedDeploymentSpec(versionDepSpecId);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public void deleteVersionedDeploymentSpec(String serviceId, long versionDepSpecId) {
        dao.deleteVersionedDeploymentSpec(serviceId, versionDepSpecId);
        for (ServiceProfile p : dao.getProfilesForService(serviceId)) {
            log.trace("Invalidating all profiles due to deleteVersionedDeploymentSpec; placeholder for YKMS");
        }

    }
}
