package com.vmware.vshield.vsm.si.service.impl;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensedAspect;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContextAspect;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.ObjectInUseException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotSupportedException;
import com.vmware.vshield.vsm.fabric.dependency.service.ServiceDependencyRegistry;
import com.vmware.vshield.vsm.fabric.dependency.service.ServiceDependencyService;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.exception.ServiceInsertionException;
import com.vmware.vshield.vsm.si.model.Attributes;
import com.vmware.vshield.vsm.si.model.Category;
import com.vmware.vshield.vsm.si.model.Functionality;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceManager;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.VendorTemplate;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.si.service.ServiceManagerService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.utils.Utils;
import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

/**
 * Service insertion operations on services and their vendor templates. Public methods run through
 * the licensing, security and transaction advice, and each body below holds the actual work.
 */
@Component
class ServiceInsertionServiceImpl implements ServiceInsertionService {

    private static Logger log;
    
    @Autowired
    private LifecycleManager lm;
    
    @Autowired
    private UniqueIdGenerator uidGenerator;

    @Autowired
    private ServiceInsertionDao dao;
    
    @Autowired
    private ServiceManagerService serviceManagerService;
    
    @Autowired
    private ServiceInstanceService sinstService;
    
    @Autowired
    private ServiceProfileService spService;
    
    @Autowired
    private ServiceDependencyRegistry serviceDependencyRegistry;
    
    @Autowired
    private ServiceDependencyService serviceDependencyService;
    
    @Autowired
    private SIServiceUtils siServiceUtils;

    /**
     * Annotations are looked up by reflection on first use and cached here, so later calls skip
     * the lookup.
     */
    private static Annotation ajc$anno$11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static Annotation ajc$anno$12;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static Annotation ajc$anno$14;
    private static Annotation ajc$anno$15;
    private static Annotation ajc$anno$16;

    /**
     * Updates a stored service from updatedService and records a MODIFY audit entry. Throws
     * ObjectNotFoundException for an unknown id.
     */
    static final void updateServiceWithoutLicenseCheck_aroundBody36(ServiceInsertionServiceImpl ajc$this,
            String serviceId, Service updatedService, JoinPoint point) {

        Service service = ajc$this.lm.findByIdentifier(Service.class, serviceId);
        if (service == null) {
            throw new ObjectNotFoundException(serviceId);
        }
        // Captured before any change so the audit entry can show the value before and after.
        String oldAuditServiceValue = ajc$this.getAuditString(service);
        if (!service.getUsedBy().equals(updatedService.getUsedBy())) {
        	// The stored usedBy set is replaced, not merged. A null incoming set leaves it empty.
        	service.getUsedBy().clear();
        	if (updatedService.getUsedBy() != null) {
        		service.getUsedBy().addAll(updatedService.getUsedBy());
        	}
        }
        // A null name keeps the current one. A system service may resend its own name, but any
        // other name is rejected.
        if (updatedService.getName() != null) {
            if (service.isSystemResource() && !service.getName().equals(updatedService.getName())) {
                String error = "Service is of type system defined, cannot update name";
                log.error(error);
                throw new ServiceInsertionException(ErrorCode.OPERATION_NOT_PERMITTED, error); 
            }

            service.setName(updatedService.getName());
        }

        // Name and description change only when non-null, but state and status below are always
        // overwritten, even with null.
        if (updatedService.getDescription() != null) {
            service.setDescription(updatedService.getDescription());
        }
        if (updatedService.getPrecedence() != service.getPrecedence()) {
            service.setPrecedence(updatedService.getPrecedence());
        }
        service.setState(updatedService.getState());
        service.setStatus(updatedService.getStatus());
        
        // This writes the default back into the caller's updatedService as well.
        if (updatedService.isDeploymentSnapshotDisabled() == null) {
            // an unset flag defaults to snapshots disabled
            updatedService.setDeploymentSnapshotDisabled(Boolean.TRUE);
        }
        service.setDeploymentSnapshotDisabled(updatedService.isDeploymentSnapshotDisabled());
        
        // The stored service is checked here, not the request, so a service that already has a
        // category cannot be updated at all.
        Category cat = service.getCategory();
        if (cat != null) {
            throw new ServiceInsertionException(ErrorCode.INVALID_OBJECT_TYPE,
                    "service.category not supported");            
        }

        // The stored service must already have at least one implementation.
        if (service.getImplementations() == null ||
                service.getImplementations().size() == 0) {
            // implementation is required
            throw new ServiceInsertionException(ErrorCode.INVALID_OBJECT_TYPE,
                    "service.implementations required");
        }
        ajc$this.validateTransports(service);

        service.inheritRequiredAttributesFromImplementation();

        // The merge starts from the attributes as they stand after inheriting from the
        // implementation.
        Attributes atts = Attributes.mergeAttributes(service.getServiceAttributes(),
                updatedService.getServiceAttributes());
        service.setServiceAttributes(atts);
        // The version is copied as given, with no null check.
        service.setVersion(updatedService.getVersion());
        // Name validation runs after all changes and before persisting, so it sees the final name.
        ajc$this.siServiceUtils.validateName(service);
        ajc$this.dao.update(service);
        // The audit target is "Service:<id>", with ":<name>" added when a name exists.
        if (service.getName() == null) {
            ajc$this.siServiceUtils.recordAuditLog("MODIFY", 
                    "Service:" + serviceId, oldAuditServiceValue, ajc$this.getAuditString(service));
        } else {
            ajc$this.siServiceUtils.recordAuditLog("MODIFY", 
                    "Service:" + serviceId + ":" + service.getName(), oldAuditServiceValue,
                    ajc$this.getAuditString(service));
        }
    }

    // Runs the update body under the VsmSecured advice.
    static final void updateServiceWithoutLicenseCheck_aroundBody38(ServiceInsertionServiceImpl impl, String serviceId,
            Service service, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = impl;
            closureArgs[1] = serviceId;
            closureArgs[2] = service;
            closureArgs[3] = point;
            // The closure carries the original arguments so the advice can proceed into the update
            // body.
            ProceedingJoinPoint proceedingPoint = new ServiceInsertionServiceImpl$AjcClosure37(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$11;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class
                        .getDeclaredMethod("updateServiceWithoutLicenseCheck", String.class, Service.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$11 = annotation;
            }
            aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked ones included, is passed on through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Creates a service, adds its global instance and external dependencies, and returns the new
     * object id.
     */
    static final String internalCreate_aroundBody40(ServiceInsertionServiceImpl ajc$this, Service service) {
        String type = Utils.getTypeName(Service.class);
        // The id is set before validation, so validateName and the audit entry see it. A later
        // rejection still uses up an id.
        service.setObjectId(ajc$this.uidGenerator.getUniqueIdentifier(type));        
        ajc$this.siServiceUtils.validateName(service);
        Category cat = service.getCategory();
        if (cat != null) {
            throw new ServiceInsertionException(ErrorCode.INVALID_OBJECT_TYPE,
                    "service.category not supported");            
        }

        if (service.getImplementations() == null ||
                service.getImplementations().size() == 0) {
            // Unlike update, a missing implementation is reported here as
            // INVALID_ELEMENT_IN_REQUEST.
            throw new ServiceInsertionException(ErrorCode.INVALID_ELEMENT_IN_REQUEST,
                    "service.implementations");
        }

        ajc$this.validateTransports(service);

        service.inheritRequiredAttributesFromImplementation();

        // Later steps use the object returned by dao.update, not the argument.
        service = (Service) ajc$this.dao.update(service);
        // A non-null category has already thrown above, so this branch always runs.
        if (cat == null) {
            ajc$this.createGlobalInstanceForHostBasedVnicService(service);
        }

        //If it is an external service add service dependencies.
        if (!service.getServiceManager().isInternalServiceManager()) {
            // The service manager must be set, or this throws NullPointerException. Dependencies
            // are found by implementation type, and a missing implementation or a null list adds
            // none.
            List<String> dependsOnServiceIds = null;
            if (service.getImplementation() != null) {
                dependsOnServiceIds = ajc$this.serviceDependencyRegistry
                        .getServiceDependencyForImplementation(service.getImplementation().getType());
            }
            if (dependsOnServiceIds != null) {
                for (String dependsOnServiceId : dependsOnServiceIds) {
                    ajc$this.serviceDependencyService
                            .addDependency(service.getObjectId(), dependsOnServiceId);
                }
            }
        }
        if (service.getName() == null) {
            ajc$this.siServiceUtils.recordAuditLog("CREATE", 
                    "Service:" + service.getObjectId(), "", ajc$this.getAuditString(service));
        } else {
            ajc$this.siServiceUtils.recordAuditLog("CREATE", 
                    "Service:" + service.getObjectId() + ":" + service.getName(), "",
                    ajc$this.getAuditString(service));
        }
        return service.getObjectId();
    }

    static final String createServiceProfile_aroundBody42(ServiceInsertionServiceImpl impl,
            ServiceInsertionServiceImpl target, ServiceProfile profile, JoinPoint point) {
        // This calls the public createServiceProfile, so its own transaction advice also applies.
        return target.createServiceProfile(profile);
    }

    /**
     * Only host-based services get a default profile. For any other service this does nothing.
     */
    static final void createDefaultServiceProfileForVendorTemplate_aroundBody44(ServiceInsertionServiceImpl ajc$this,
            Service service, VendorTemplate vt) {
        try {
            if (service.isHostBasedService()) {
                ServiceProfile sp = new ServiceProfile();
                sp.setName(ajc$this.getDefaultProfileName(service, vt));
                sp.setService(service);
                sp.setVendorTemplate(vt);
                sp.setDescription("AutoCreated Default ServiceProfile");
                sp.setDefaultProfile(Boolean.TRUE);
                // Instance names are matched case-insensitively on "global". If several match, the
                // last one iterated wins. If none match, the profile has no instance.
                for (ServiceInstance sInst : ajc$this.sinstService.getByService(service.getObjectId())) {
                    if (sInst.getName() != null && sInst.getName().toLowerCase().contains("global")) {
                      sp.setServiceInstance(sInst);  
                    }
                }
                // createServiceProfile runs inside a security context set from its class annotation
                JoinPoint point = Factory.makeJP(ajc$tjp_12, ajc$this, ajc$this, sp);
                String spId;
                try {
                    SetSecurityContextAspect aspect = SetSecurityContextAspect.aspectOf();
                    Object[] closureArgs = new Object[4];
                    closureArgs[0] = ajc$this;
                    closureArgs[1] = ajc$this;
                    closureArgs[2] = sp;
                    closureArgs[3] = point;
                    ProceedingJoinPoint proceedingPoint = new ServiceInsertionServiceImpl$AjcClosure43(closureArgs)
                            .linkClosureAndJoinPoint(4112);
                    Annotation annotation = ajc$anno$12;
                    if (annotation == null) {
                        annotation = ServiceInsertionServiceImpl.class
                                .getDeclaredMethod("createServiceProfile", ServiceProfile.class)
                                .getAnnotation(SetSecurityContext.class);
                        ajc$anno$12 = annotation;
                    }
                    spId = (String) aspect.setContextForClassAnnotation(proceedingPoint,
                            (SetSecurityContext) annotation);
                } finally {
                    SetSecurityContextAspect aspect = SetSecurityContextAspect.aspectOf();
                    Annotation annotation = ajc$anno$12;
                    if (annotation == null) {
                        annotation = ServiceInsertionServiceImpl.class
                                .getDeclaredMethod("createServiceProfile", ServiceProfile.class)
                                .getAnnotation(SetSecurityContext.class);
                        ajc$anno$12 = annotation;
                    }
                    aspect.resetContextForClassAnnotation((SetSecurityContext) annotation);
                }
                log.info("created ServiceProfile {} for VendorTemplate {}: ", spId, vt.getId());
                return;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
    static final String createServiceProfile_aroundBody46(ServiceInsertionServiceImpl ajc$this, ServiceProfile sp,
            JoinPoint point) {
        String spId = ajc$this.spService.create(sp);
        return spId;
    }

    // Runs createServiceProfile inside a Spring transaction.
    static final String createServiceProfile_aroundBody48(ServiceInsertionServiceImpl impl, ServiceProfile profile,
            JoinPoint point) {
        // Runs spService.create inside the transaction opened by the Spring transaction aspect.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[3];
        closureArgs[0] = impl;
        closureArgs[1] = profile;
        closureArgs[2] = point;
        return (String) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
                new ServiceInsertionServiceImpl$AjcClosure47(closureArgs), ajc$tjp_14);
    }
    
    static final String create_aroundBody50(ServiceInsertionServiceImpl ajc$this, Service service, JoinPoint point) {
        // create first passes the license check, then calls createServiceWithoutLicenseCheck,
        // which adds its own VsmSecured check before internalCreate.
        return ajc$this.createServiceWithoutLicenseCheck(service);
    }

    // Runs create under the VsmLicensed license check.
    static final String create_aroundBody52(ServiceInsertionServiceImpl impl, Service service, JoinPoint point) {
        try {
            VsmLicensedAspect aspect = VsmLicensedAspect.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = impl;
            closureArgs[1] = service;
            closureArgs[2] = point;
            ProceedingJoinPoint proceedingPoint = new ServiceInsertionServiceImpl$AjcClosure51(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$14;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("create", Service.class)
                        .getAnnotation(VsmLicensed.class);
                ajc$anno$14 = annotation;
            }
            return (String) aspect.licenseCheck(proceedingPoint, (VsmLicensed) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
    static final String createServiceWithoutLicenseCheck_aroundBody54(ServiceInsertionServiceImpl ajc$this,
            Service service, JoinPoint point) {
        return ajc$this.internalCreate(service);
    }

    // Runs createServiceWithoutLicenseCheck under the VsmSecured advice.
    static final String createServiceWithoutLicenseCheck_aroundBody56(ServiceInsertionServiceImpl impl, Service service,
            JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = impl;
            closureArgs[1] = service;
            closureArgs[2] = point;
            ProceedingJoinPoint proceedingPoint = new ServiceInsertionServiceImpl$AjcClosure55(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$15;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class
                        .getDeclaredMethod("createServiceWithoutLicenseCheck", Service.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$15 = annotation;
            }
            return (String) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Deletes a service and its vendor templates and dependencies, then evicts the cache and
     * audits the delete. Throws ObjectNotFoundException if the id is unknown.
     */
    static final void delete_aroundBody58(ServiceInsertionServiceImpl ajc$this, String id, JoinPoint point) {
        Service service = ajc$this.getNoThrow(id);

        if (service != null) {
            if (service.isSystemResource()) {
                // System-defined services can never be deleted.
                throw new OperationNotSupportedException();
            }
            // Instances are checked before profiles. The error names the first one found, by name
            // or else by object id.
            Collection<ServiceInstance> instances = ajc$this.sinstService.getByService(id);
            if (instances != null && !instances.isEmpty()) {
                log.debug("Service Instances exist. Can't remove the Service : {}", id);
                String nextServiceInstanceName = instances.iterator().next().getName();
                if(nextServiceInstanceName == null ){
                    nextServiceInstanceName = instances.iterator().next().getObjectId();
                }
                throw new ObjectInUseException(id + " (referred by Service Instance " + nextServiceInstanceName + ") ");
            }

            Collection<ServiceProfile> profiles = ajc$this.spService.getByService(id);
            if (profiles != null && !profiles.isEmpty()) {
                log.debug("Service Profiles exist. Can't remove the Service : {}", id);
                String nextServiceProfileName = profiles.iterator().next().getName();
                if(nextServiceProfileName == null ){
                    nextServiceProfileName = profiles.iterator().next().getObjectId();
                }
                throw new ObjectInUseException(id + " (referred by Service Profile " + nextServiceProfileName + ") ");
            }

            // Ids are collected first so no template is removed while the service's own collection
            // is still being iterated.
            Set<Long> vtIds = new HashSet<Long>();
            for (VendorTemplate vt : service.getVendorTemplates()) {
                vtIds.add(vt.getId());
            }

            for (Long vtId : vtIds) {
                ajc$this.removeVendorTemplate(service.getObjectId(), vtId);
            }

            //If it is an external service also remove the dependencies.
            ajc$this.removeServiceDependency(service);
            // Runs only after templates and dependencies are gone. The cache is cleared only once
            // the delete has returned.
            ajc$this.lm.delete(service, false);
            ajc$this.deleteServiceCache(id);
            if (service.getName() == null) {
                // The audit entry uses the in-memory service object, which is still readable after
                // the delete.
                ajc$this.siServiceUtils.recordAuditLog("DELETE",
                "Service:" + id, ajc$this.getAuditString(service), "");
            } else {
                ajc$this.siServiceUtils.recordAuditLog("DELETE",
                        "Service:" + id + ":" + service.getName(), ajc$this.getAuditString(service), "");
            }
            return;
        }
        throw new ObjectNotFoundException(id);
    }

    // Runs delete under the VsmSecured advice.
    static final void delete_aroundBody60(ServiceInsertionServiceImpl impl, String id, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = impl;
            closureArgs[1] = id;
            closureArgs[2] = point;
            ProceedingJoinPoint proceedingPoint = new ServiceInsertionServiceImpl$AjcClosure59(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$16;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("delete", String.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$16 = annotation;
            }
            aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * An unknown service manager gives an empty set rather than an exception.
     */
    static final Collection getByServiceManager_aroundBody62(ServiceInsertionServiceImpl ajc$this,
            String serviceManagerId, JoinPoint point) {
        ServiceManager sm = ajc$this.serviceManagerService.get(serviceManagerId);
        if (sm != null) {
            return sm.getServices();
        }
        return Collections.emptySet();
    }

    static final Set getVendorTemplates_aroundBody64(ServiceInsertionServiceImpl ajc$this, String serviceId,
            JoinPoint point) {
        Service service = ajc$this.get(serviceId);
        return service.getVendorTemplates();
    }

    static final VendorTemplate getVendorTemplate_aroundBody66(ServiceInsertionServiceImpl ajc$this, String serviceId,
            long vendorTemplateId, JoinPoint point) {
        Service service = ajc$this.get(serviceId);
        Collection<VendorTemplate> vts = service.getVendorTemplates();
        VendorTemplate vt = null;
        for (VendorTemplate vtObj : vts) {
            // Templates are matched by numeric id. No match throws ObjectNotFoundException
            // carrying that id.
            if (vtObj.getId() == vendorTemplateId) {
                vt = vtObj;
                break;
            }
        }
        if (vt == null) {
            throw new ObjectNotFoundException(Long.valueOf(vendorTemplateId));
        }
        return vt;
    }

    /**
     * Attaches vt to the service, creates its default profile, persists the service and returns
     * the template id.
     */
    static final long addVendorTemplate_aroundBody68(ServiceInsertionServiceImpl ajc$this, String serviceId,
            VendorTemplate vt, JoinPoint point) {
        Service service = ajc$this.get(serviceId);
        if (service == null) {
            throw new ObjectNotFoundException(serviceId);
        }
        String oldAuditServiceValue = ajc$this.getAuditString(service);
        vt.setService(service);
        if (service.getVendorTemplates() == null) {
            service.setVendorTemplates(new HashSet<>());
        }
        if (vt.getFunctionalities() == null) {
            vt.setFunctionalities(new HashSet<>());
        }
        // Compared by functionality type. Example: service {A, B} and template {A, C} fail with
        // INVALID_FUNCTIONALITY naming C.
        if (!vt.getFunctionalities().isEmpty()) {
            // every functionality of the template must also be offered by the service
            Set<String> serviceFunctionalities = new HashSet<>();
            for (Functionality funct : service.getFunctionalities()) {
                serviceFunctionalities.add(funct.getType());
            }
            Set<String> vtFunctionalities = new HashSet<>();
            for (Functionality funct : vt.getFunctionalities()) {
                vtFunctionalities.add(funct.getType());
            }
            for (String vtFunct : vtFunctionalities) {
                if (!serviceFunctionalities.contains(vtFunct)) {
                    throw new ServiceInsertionException(ErrorCode.INVALID_FUNCTIONALITY,
                            new String[]{vtFunct, vt.getName(), serviceId});
                }
            }
        } else {
            // A template that lists no functionalities takes every functionality the service has.
            vt.getFunctionalities().addAll(service.getFunctionalities());
        }
        ajc$this.siServiceUtils.validateName(vt);
        // The template is added before the default profile is created, so the profile refers to a
        // template already linked to the service.
        service.getVendorTemplates().add(vt);
        ajc$this.createDefaultServiceProfileForVendorTemplate(service, vt);
        ajc$this.lm.update(service);
        // The audit target is "VendorTemplate:<id>", with ":<name>" added only for a non-empty
        // name.
        if (vt.getName() != null && !vt.getName().isEmpty()) {
            ajc$this.siServiceUtils.recordAuditLog("CREATE",
                    "VendorTemplate:" + Long.toString(vt.getId()) + ":" + vt.getName(),
                    oldAuditServiceValue, ajc$this.getAuditString(service));
        } else {
            ajc$this.siServiceUtils.recordAuditLog("CREATE",
                    "VendorTemplate:" + Long.toString(vt.getId()),
                    oldAuditServiceValue, ajc$this.getAuditString(service));
        }
        return vt.getId();
    }
}
