package com.vmware.vshield.vsm.si.service.impl;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.InvalidObjectException;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.exception.ServiceInsertionException;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentSpec;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.VendorTemplate;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Manages vendor templates and deployment specs of a service. Each method first resolves the
 * service by id and throws ObjectNotFoundException when it is absent.
 */
@Component
class ServiceInsertionServiceImpl implements ServiceInsertionService {
    
    private static Logger log;
    
    @Autowired
    private LifecycleManager lm;
    
    @Autowired
    private ServiceInsertionDao dao;
    
    @Autowired
    private ServiceProfileService spService;
    
    @Autowired
    private InventoryService inventoryService;
    
    @Autowired
    private SIServiceUtils siServiceUtils;
    
    @VsmSecured
    public void removeVendorTemplate(String serviceId, long vendorTemplateId) {
        Service service = get(serviceId);
        if (service == null) {
            throw new ObjectNotFoundException(serviceId);
        }
        // Captured before any change so the audit record holds the service as it was before the
        // template is removed.
        String oldAuditServiceValue = getAuditString(service);
        VendorTemplate vt = null;
        for (VendorTemplate vTemp : service.getVendorTemplates()) {
            if (vTemp.getId() == vendorTemplateId) {
                vt = vTemp;
                break;
            }
        }
        ServiceProfile spToDelete = null;
        
        if (vt != null) {
            //make sure service profiles corresponding to this template get set to null here
            //Note: the dao call makes sense here only when one SP has only one VT and vice versa
            List<ServiceProfile> spList = dao.getProfilesForVendorTemplate(vt.getId());
            
            // Profiles are only detached when exactly one profile refers to this template;
            // otherwise none of them is changed here.
            if (spList.size() == 1) {
                for (ServiceProfile sp : spList) {
                    if (sp.getVendorTemplate().getId() == vt.getId() && sp.getName() != null 
                            && sp.getName().equals(getDefaultProfileName(service, vt))) {
                        spToDelete = sp;
                    } 
                    else if (Boolean.TRUE.equals(sp.isDefaultProfile())) {
                        spToDelete = sp;
                    }
                    //For user defined profiles set the vt to null, else default profiles will be removed later
                    sp.setVendorTemplate(null);
                    // The profile loses its template reference whether or not it is later deleted
                    // as the default profile.
                    lm.update(sp, true);
                }
            }

            //make sure no deployment spec has a version that points to this Vt
            checkVendorTemplateInUse(vt);
            service.getVendorTemplates().remove(vt);
            lm.update(service);
            // The audit key carries the name when present, e.g. "VendorTemplate:12:fw", or just
            // "VendorTemplate:12" for a null or empty name.
            if ( vt.getName() != null && !vt.getName().isEmpty() ) {
                siServiceUtils.recordAuditLog("DELETE", new StringBuilder("VendorTemplate:").append(Long.toString(vendorTemplateId)).append(":").append(vt.getName()).toString(), oldAuditServiceValue, getAuditString(service));
            } 
            else {
                siServiceUtils.recordAuditLog("DELETE", new StringBuilder("VendorTemplate:").append(Long.toString(vendorTemplateId)).toString(), oldAuditServiceValue, getAuditString(service));    
            }
            
            //Remove the default profile of the deleted vendor template
            if (spToDelete != null) {
                // The default profile is deleted last, after its template reference was cleared,
                // the service was updated and the audit record was written.
                log.info("Deleting default Service Profile {} as a part of Vendor Template: {} deletion",
                        spToDelete.getObjectId(), vendorTemplateId);
                removeDefaultServiceProfile(spToDelete.getObjectId());
            }
                              
        } else {
            // An id that is not among this service's templates throws before any profile is
            // touched.
            throw new ObjectNotFoundException(vendorTemplateId);
        }
    }
    
    @VsmLicensed
    @VsmSecured
    public long updateVendorTemplate(String serviceId, VendorTemplate vt) {
        if (vt == null) {
            throw new NullObjectException("vt");
        }
        
        Service service = get(serviceId);
        if (service == null) {
            throw new ObjectNotFoundException(serviceId);
        }
        
        // A template sent without an owning service is bound to the one named by serviceId; one
        // that already carries a service keeps it.
        if (vt.getService() == null) {
            vt.setService(service);
        }
        
        // throw exception if name is incorrect 
        siServiceUtils.validateName(vt);
        
        VendorTemplate oldVt = getVendorTemplate(serviceId, vt.getId());;
        copyVendorTemplateFields(vt, oldVt);
        // Saved through the owning service rather than through the template.
        lm.update(service);
        // Returns the id the caller supplied.
        return vt.getId();
    }
    
    @VsmLicensed
    @VsmSecured
    public void updateVersionedDeploymentSpec(String serviceId, long versionDepSpecId, VersionedDeploymentSpec vdSpec) {
        Service service = get(serviceId);
        if (service == null) {
            throw new ObjectNotFoundException(serviceId);
        }
        
        // Services of the internal service manager cannot be changed here
        if (service.getServiceManager().isInternalServiceManager()) {
            throw new OperationNotPermittedException();
        }
        
        //Need to check if passed version id and vspec id are the same ... else its an exception
        if ( versionDepSpecId != vdSpec.getId() ) {
            throw new InvalidObjectException();
        }
        
        if (service.isSystemResource()) {
            log.error("Service : {} is of type system defined, Version DeploymentSpec updated not permitted", service.getName());
            throw new ServiceInsertionException(ErrorCode.OPERATION_NOT_PERMITTED, "Service is of type system defined, Version DeploymentSpec updated not permitted");
        }
        
        // Only a version already held by this service can be updated. Internal-manager and system
        // services are refused before this lookup.
        VersionedDeploymentSpec savedvSpec = null;
        for (VersionedDeploymentSpec vspec : service.getDeploymentSpec().getVersionedSpecs()) {
            if (vspec.getId() == vdSpec.getId()) {
                savedvSpec = vspec;
                break;
            }
        }
        if (savedvSpec == null) {
            throw new ObjectNotFoundException(vdSpec.getId());
        }
        
        // Only these four fields are taken from the request; everything else on the stored version
        // stays as saved.
        savedvSpec.setOvfUrl(vdSpec.getOvfUrl());
        savedvSpec.setVibUrl(vdSpec.getVibUrl());
        savedvSpec.setHostVersion(vdSpec.getHostVersion());
        savedvSpec.setVmciEnabled(vdSpec.isVmciEnabled());
        // Saved through the DAO on the version itself, not through the service.
        dao.update(savedvSpec);
    }
    
    @VsmLicensed
    @VsmSecured
    public void updateServiceDeploymentScope(String serviceId, Set<String> deploymentScope) {
        Service service = get(serviceId);
        if (service == null) {
            throw new ObjectNotFoundException(serviceId);
        }
        
        // Every cluster id is looked up before the scope is touched, so one unknown id throws and
        // leaves the existing scope as it was. An empty set clears the scope.
        for (String clusterMoId : deploymentScope) {
            ClusterComputeResource cluster = inventoryService.find(clusterMoId, ClusterComputeResource.class);
            if (cluster == null) {
                throw new ObjectNotFoundException(clusterMoId);
            }
        }
        service.getDeploymentSpec().getDeploymentScope().clear();
        service.getDeploymentSpec().getDeploymentScope().addAll(deploymentScope);
    }
    
    @VsmLicensed
    @VsmSecured
    public long addVersionedDeploymentSpec(String serviceId, VersionedDeploymentSpec vspec) {
        Service service = get(serviceId);
        if (service == null) {
            throw new ObjectNotFoundException(serviceId);
        }
        if (service.getServiceManager().isInternalServiceManager()) {
            throw new OperationNotPermittedException();
        }
        
        // Created on the first add and named after the service, e.g. a service "Web" gets
        // "WebDeploymentSpec".
        if (service.getDeploymentSpec() == null) {
            service.setDeploymentSpec(new ServiceDeploymentSpec());
            service.getDeploymentSpec().setName(service.getName() + "DeploymentSpec");
            service.getDeploymentSpec().setVersionedSpecs(new HashSet());
        }
        
        service.getDeploymentSpec().getVersionedSpecs().add(vspec);
        lm.update(service);
        
        if ( vspec.getName() != null && !vspec.getName().isEmpty() ) {
            // The old audit value is empty because the version is new.
            siServiceUtils.recordAuditLog("CREATE",new StringBuilder("VersionedDeploymentSpec:").append(Long.toString(vspec.getId())).append(":").append(vspec.getName()).toString(),"", getAuditString(vspec));
        } 
        else {
            siServiceUtils.recordAuditLog("CREATE",new StringBuilder("VersionedDeploymentSpec:").append(Long.toString(vspec.getId())).toString(),"", getAuditString(vspec));
        }
        return vspec.getId();
    }

}
