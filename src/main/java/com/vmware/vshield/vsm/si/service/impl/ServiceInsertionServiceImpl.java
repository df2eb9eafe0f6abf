package com.vmware.vshield.vsm.si.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensedAspect;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContextAspect;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidObjectException;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.exceptions.ObjectInUseException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.exceptions.OperationNotSupportedException;
import com.vmware.vshield.vsm.fabric.dependency.service.ServiceDependencyRegistry;
import com.vmware.vshield.vsm.fabric.dependency.service.ServiceDependencyService;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.si.convertor.OperationTemplateConverter;
import com.vmware.vshield.vsm.si.convertor.ServiceConvertor;
import com.vmware.vshield.vsm.si.convertor.VersionedDeploymentSpecConvertor;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.dao.ServiceVendorPreferenceDao;
import com.vmware.vshield.vsm.si.exception.ServiceInsertionException;
import com.vmware.vshield.vsm.si.model.Attribute;
import com.vmware.vshield.vsm.si.model.Attributes;
import com.vmware.vshield.vsm.si.model.Category;
import com.vmware.vshield.vsm.si.model.Functionality;
import com.vmware.vshield.vsm.si.model.FunctionalityType;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.model.OperationTemplate;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentSpec;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo;
import com.vmware.vshield.vsm.si.model.ServiceInstanceTemplate;
import com.vmware.vshield.vsm.si.model.ServiceManager;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;
import com.vmware.vshield.vsm.si.model.Transport;
import com.vmware.vshield.vsm.si.model.TypedAttribute;
import com.vmware.vshield.vsm.si.model.VendorTemplate;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.si.service.ImplementationService;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.si.service.ServiceManagerService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.si.service.TransportService;
import com.vmware.vshield.vsm.si.service.impl.tasks.SIMessagingTaskManager;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.model.ClusterMapping;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.service.VdnMappingService;
import com.vmware.vshield.vsm.vdn.service.VdnScopeService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FileDeleteStrategy;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

/**
 * A Spring component with no per-call state in instance fields: every mutable object is an entity
 * loaded during the call, and the static fields hold join-point parts and annotations that are
 * filled once and then only read.
 */
@Component
class ServiceInsertionServiceImpl implements ServiceInsertionService {

    /**
     * Turns converter DTOs into JSON for the audit strings; all three getAuditString overloads
     * share this one instance and never reconfigure it.
     */
    private final ObjectMapper mapper = new ObjectMapper();


    /**
     * Assigned in the static initializer after ajc$preClinit, so it is set before any instance
     * method can log.
     */
    private static Logger log;

    /**
     * Loads services by identifier and persists changed entities: update(entity, true) for status
     * and profile changes, plain update elsewhere, and delete(service, false) when a service is
     * removed.
     */
    @Autowired
    private LifecycleManager lm;

    /**
     * Supplies the object id of each new service, requested with the Service type name.
     */
    @Autowired
    private UniqueIdGenerator uidGenerator;


    /**
     * Direct persistence: findAll and findByName queries, the profile-by-template and
     * service-by-spec lookups, and update calls that bypass lm; internalCreate goes on with the
     * entity that update returns.
     */
    @Autowired
    private ServiceInsertionDao dao;

    @Autowired
    private ServiceManagerService serviceManagerService;

    /**
     * Creates the global instance of host-based vNIC services and lists the instances of a
     * service, which block delete and operation-template removal.
     */
    @Autowired
    private ServiceInstanceService sinstService;

    /**
     * Creates the default profile of a new vendor template, lists the profiles that block a
     * service delete, and deletes default profiles of removed templates.
     */
    @Autowired
    private ServiceProfileService spService;


    /**
     * Checks that cluster ids exist for updateServiceDeploymentScope and resolves portgroups to
     * their switch ids.
     */
    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private VdnMappingService vdnMappingService;

    @Autowired
    private VdnScopeService vdnScopeService;

    @Autowired
    private VirtualWireService virtualWireService;

    /**
     * Maps an implementation type to the service ids that a new external service depends on;
     * delete asks it again to decide whether to drop those entries.
     */
    @Autowired
    private ServiceDependencyRegistry serviceDependencyRegistry;

    @Autowired
    private ServiceDependencyService serviceDependencyService;

    @Autowired
    private SIServiceUtils siServiceUtils;

    /**
     * Answers single preference lookups by service id and name; getServiceVendorPreference
     * normalises the name before asking.
     */
    @Autowired
    private ServiceVendorPreferenceDao serviceVendorPreferenceDao;

    /**
     * Decides whether a transport type, or no transport (null), is valid for an implementation
     * type.
     */
    @Autowired
    private TransportService transportService;

    @Autowired
    private ImplementationService implService;

    @Autowired
    private SIMessagingTaskManager siMessagingTaskManager;

    /**
     * Turns a service into the DTO that getAuditString(Service) serializes.
     */
    @Autowired
    private ServiceConvertor serviceConvertor;

    private OperationTemplateConverter operationTemplateConverter;

    /* Join point descriptors and cached annotations used by the woven aspects */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Each cached annotation starts null and is filled on the first call of its method by a
     * reflective lookup, after which later calls reuse it; each annotation type of a method has
     * its own slot.
     */
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static Annotation ajc$anno$1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static Annotation ajc$anno$2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static Annotation ajc$anno$3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static Annotation ajc$anno$4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static Annotation ajc$anno$5;
    private static Annotation ajc$anno$6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static Annotation ajc$anno$7;
    private static Annotation ajc$anno$8;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static Annotation ajc$anno$9;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static Annotation ajc$anno$10;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static Annotation ajc$anno$11;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static Annotation ajc$anno$12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static Annotation ajc$anno$13;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static Annotation ajc$anno$14;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static Annotation ajc$anno$15;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static Annotation ajc$anno$16;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static Annotation ajc$anno$17;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static Annotation ajc$anno$18;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static Annotation ajc$anno$19;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static Annotation ajc$anno$20;
    private static Annotation ajc$anno$21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static Annotation ajc$anno$22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static Annotation ajc$anno$23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static Annotation ajc$anno$24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static Annotation ajc$anno$25;
    private static Annotation ajc$anno$26;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static Annotation ajc$anno$27;
    private static Annotation ajc$anno$28;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static Annotation ajc$anno$29;
    private static Annotation ajc$anno$30;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static Annotation ajc$anno$31;
    private static Annotation ajc$anno$32;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static Annotation ajc$anno$33;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static Annotation ajc$anno$34;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static Annotation ajc$anno$35;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static Annotation ajc$anno$36;
    private static Annotation ajc$anno$37;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static Annotation ajc$anno$38;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static Annotation ajc$anno$39;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static Annotation ajc$anno$40;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static Annotation ajc$anno$41;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static Annotation ajc$anno$42;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static Annotation ajc$anno$43;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static Annotation ajc$anno$44;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static Annotation ajc$anno$45;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static Annotation ajc$anno$46;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static Annotation ajc$anno$47;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static Annotation ajc$anno$48;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static Annotation ajc$anno$49;
    private static Annotation ajc$anno$50;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static Annotation ajc$anno$51;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static Annotation ajc$anno$52;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static Annotation ajc$anno$53;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static Annotation ajc$anno$54;
    private static Annotation ajc$anno$55;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static Annotation ajc$anno$56;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static Annotation ajc$anno$57;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static Annotation ajc$anno$58;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static Annotation ajc$anno$59;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;

    static {
        // Must run first: every wrapper passes one of the ajc$tjp parts to Factory.makeJP or to
        // the transaction aspect, and they are only set here.
        ajc$preClinit();
        log = Logger.getLogger();
    }

    /* Runs the body through the security aspect */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    public List<Service> getAll() {
        try {
            // Builds the runtime join point from the static part for getAll and this instance; the
            // VsmSecured aspect reads the method and arguments from it.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            // Closure arguments are the target, then the method parameters, then the join point;
            // every wrapper below keeps this order.
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new ServiceInsertionServiceImpl$AjcClosure1(args))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // getDeclaredMethod matches the name and the exact parameter types, so renaming
                // the public method or changing its parameters makes this lookup throw
                // NoSuchMethodException.
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("getAll")
                        .getAnnotation(VsmSecured.class);
                ajc$anno$0 = annotation;
            }
            // secure returns Object; the list is cast back to the declared return type.
            return (List<Service>) aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            // Anything the aspect or the body throws, checked exceptions included, leaves through
            // rethrow$ unchanged instead of being wrapped.
            throw rethrow$(thrown);
        }
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    public Service findByName(String serviceName) {
        try {
            // The service name is the only argument; it sits between target and join point in the
            // closure arguments.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, serviceName);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = serviceName;
            args[2] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new ServiceInsertionServiceImpl$AjcClosure3(args))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("findByName", String.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$1 = annotation;
            }
            // An unknown name ends in ObjectNotFoundException from the body, whereas
            // findByNameNoException returns null for the same name.
            return (Service) aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    public Service findByNameNoException(String serviceName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, serviceName);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = serviceName;
            args[2] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new ServiceInsertionServiceImpl$AjcClosure5(args))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("findByNameNoException", String.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$2 = annotation;
            }
            // Same security layer as findByName, but the body returns null when no service has the
            // name.
            return (Service) aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /* Runs the body inside the transaction aspect */
    @Transactional
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    @Override
    @Deprecated
    public Service get(String serviceId) {
        // Only the transaction aspect is entered here; the VsmSecured check runs inside it through
        // get_aroundBody8, so the permission is checked within the transaction, and an unknown id
        // throws from the body.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, serviceId);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = serviceId;
        args[2] = joinPoint;
        return (Service) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure9(args), ajc$tjp_3);
    }

    @Transactional
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    @Override
    public Service getNoThrow(String serviceId) {
        // Same layering as get, but the body returns null for an unknown id;
        // getAllServiceVendorPreferences, isVibOnlyService and the delete body depend on that.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, serviceId);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = serviceId;
        args[2] = joinPoint;
        return (Service) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure13(args), ajc$tjp_4);
    }

    @Transactional
    private void updateServiceInstallInfo(Service service) {
        // No runtime join point is built here because the method carries neither VsmSecured nor
        // VsmLicensed; only the transaction advice wraps the dao.update body.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = service;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure15(args), ajc$tjp_5);
    }

    @Transactional
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @Override
    public void setStatus(String serviceId, ServiceRuntimeStatus status) {
        // Layers from the outside in: transaction, VsmSecured in setStatus_aroundBody20,
        // VsmLicensed in setStatus_aroundBody18, then the body that sets the status.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, serviceId, status);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = serviceId;
        args[2] = status;
        args[3] = joinPoint;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure21(args), ajc$tjp_6);
    }

    @Transactional
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @Override
    public void update(Service service) {
        // Same three layers as setStatus; the body then calls updateServiceWithoutLicenseCheck,
        // which passes through its own transaction and security advice once more because that
        // advice sits in the method itself.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, service);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = service;
        args[2] = joinPoint;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure27(args), ajc$tjp_7);
    }

    @Transactional
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    @Override
    public void updateServiceWithoutLicenseCheck(Service service) {
        // Transaction plus VsmSecured only; the body stores the caller's object as it is, with no
        // validation and no audit entry.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, service);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = service;
        args[2] = joinPoint;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure31(args), ajc$tjp_8);
    }

    @Transactional
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @Override
    public void update(String serviceId, Service updatedService) {
        // No VsmSecured on this overload; the permission check happens when the body calls
        // updateServiceWithoutLicenseCheck(String, Service).
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, serviceId, updatedService);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = serviceId;
        args[2] = updatedService;
        args[3] = joinPoint;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure35(args), ajc$tjp_9);
    }

    @Transactional
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    @Override
    public void updateServiceWithoutLicenseCheck(String serviceId, Service updatedService) {
        // The two-argument form copies chosen fields onto the stored service and validates it,
        // unlike the one-argument form that stores the caller's object directly.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, serviceId, updatedService);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = serviceId;
        args[2] = updatedService;
        args[3] = joinPoint;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure39(args), ajc$tjp_10);
    }

    @Transactional
    String internalCreate(Service service) {
        // Package-private and only transactional; reached from createServiceWithoutLicenseCheck
        // after its security check, and it returns the new object id.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = service;
        return (String) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure41(args), ajc$tjp_11);
    }

    /**
     * Checks the service's transports against its implementation type. With no implementation
     * nothing is checked; with no transports the pair (type, null) must be valid; otherwise every
     * transport type is checked and the first invalid one throws INVALID_OBJECT with key
     * service.transports.
     */
    private void validateTransports(Service service) {

        Implementation impl = service.getImplementation();

        if (impl == null) {
            return;
        }

        // A null set and an empty set are treated alike: both ask whether the implementation type
        // works with no transport at all.
        if (service.getTransports() == null || service.getTransports().isEmpty()) {

            if (!transportService.isTransportValid(impl.getType(), null)) {
                throw new ServiceInsertionException(ErrorCode.INVALID_OBJECT, "service.transports");
            }
        } else {
            for (final Transport trans : service.getTransports()) {
                if (!transportService.isTransportValid(impl.getType(), trans.getType())) {
                    throw new ServiceInsertionException(ErrorCode.INVALID_OBJECT, "service.transports");
                }
            }
        }
    }

    /**
     * Only host-based vNIC services get a global instance. For a service named IDS the instance is
     * named IDS-GlobalInstance, and its new id becomes the agentName service attribute.
     */
    private void createGlobalInstanceForHostBasedVnicService(Service service) {

        if (service.isHostBasedVnicService()) {
            /* Create a global instance for this service */
            ServiceInstance globalInst = new ServiceInstance();
            globalInst.setName(service.getName() + "-GlobalInstance");
            globalInst.setService(service);
            String globalInstId = sinstService.create(globalInst);

            /*
             * Set the agentName service attribute to the global instId
             */
            Map attrMap = new HashMap<>();
            // Existing attributes are copied into the map first so that only agentName changes; an
            // earlier agentName value is overwritten by the put below.
            Attributes.addToMap(service.getServiceAttributes(), attrMap);
            Attribute attr = new Attribute("agentName", "Agent Name", globalInstId);

            attrMap.put("agentName", attr);
            // The attributes object is replaced as a whole rather than edited in place.
            service.setServiceAttributes(new Attributes(attrMap));
        }
    }

    @Transactional
    @Override
    public void createDefaultServiceProfileForVendorTemplate(Service service, VendorTemplate vt) {
        // Transaction only; the body creates the profile under the system_write security context
        // and returns without creating anything for services that are not host based.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = service;
        args[2] = vt;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure45(args), ajc$tjp_13);
    }

    /**
     * Creates a service under the licence check; createServiceWithoutLicenseCheck does the work.
     */
    @Transactional
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @Override
    public String create(Service service) {
        // Only the transaction and licence layers wrap create; the permission check runs when the
        // body calls createServiceWithoutLicenseCheck, and the returned id is the one
        // internalCreate assigned.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, service);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = service;
        args[2] = joinPoint;
        return (String) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure53(args), ajc$tjp_15);
    }

    @Transactional
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    @Override
    public String createServiceWithoutLicenseCheck(Service service) {
        // Transaction, then VsmSecured; the body only calls internalCreate, whose transaction
        // joins this one under Spring's default REQUIRED propagation.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, service);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = service;
        args[2] = joinPoint;
        return (String) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure57(args), ajc$tjp_16);
    }

    @Transactional
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    @Override
    public void delete(String id) {
        // Transaction and VsmSecured; every refusal check and the cascading removal live in
        // delete_aroundBody58, so an unchecked exception there rolls the whole removal back under
        // Spring's default rule.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, id);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = id;
        args[2] = joinPoint;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure61(args), ajc$tjp_17);
    }

    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    @Override
    public Collection<Service> getByServiceManager(String serviceManagerId) {
        try {
            // Security-wrapped; the body returns the manager's own service collection, or an empty
            // set when the manager lookup gives null.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, serviceManagerId);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = serviceManagerId;
            args[2] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new ServiceInsertionServiceImpl$AjcClosure63(args))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$17;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("getByServiceManager", String.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$17 = annotation;
            }
            return (Collection<Service>) aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    @Override
    public Set<VendorTemplate> getVendorTemplates(String serviceId) {
        try {
            // Unknown service ids throw ObjectNotFoundException from the get call inside the body.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, serviceId);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = serviceId;
            args[2] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new ServiceInsertionServiceImpl$AjcClosure65(args))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$18;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("getVendorTemplates", String.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$18 = annotation;
            }
            return (Set<VendorTemplate>) aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    @Override
    public VendorTemplate getVendorTemplate(String serviceId, long vendorTemplateId) {
        try {
            // vendorTemplateId is boxed to a Long in the closure arguments; the body searches the
            // service's templates by id and throws ObjectNotFoundException on a miss.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, serviceId, vendorTemplateId);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = serviceId;
            args[2] = vendorTemplateId;
            args[3] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new ServiceInsertionServiceImpl$AjcClosure67(args))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$19;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("getVendorTemplate", String.class, long.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$19 = annotation;
            }
            return (VendorTemplate) aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Transactional
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @Override
    public long addVendorTemplate(String serviceId, VendorTemplate vt) {
        // Layers: transaction, VsmSecured in addVendorTemplate_aroundBody72, VsmLicensed in
        // addVendorTemplate_aroundBody70, then the body; the boxed result is cast back to the
        // template id.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, serviceId, vt);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = serviceId;
        args[2] = vt;
        args[3] = joinPoint;
        return (Long) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure73(args), ajc$tjp_21);
    }

    /**
     * Creates the default profile of a vendor template. The caller sets the security context the
     * profile is created under.
     */
    @Transactional
    @SetSecurityContext(role = "system_write")
    private String createServiceProfile(ServiceProfile sp) {
        // Adds the transaction layer through createServiceProfile_aroundBody48; the system_write
        // context is applied where this method is called.
        return createServiceProfile_aroundBody48(this, sp, Factory.makeJP(ajc$tjp_14, this, this, sp));
    }

    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    public void removeVendorTemplate(String serviceId, long vendorTemplateId) {
        Service service = get(serviceId);
        if (service == null) {
            throw new ObjectNotFoundException(serviceId);
        }
        // The before image for the audit is taken before any template or profile is touched.
        String oldAuditServiceValue = getAuditString(service);
        VendorTemplate vt = null;
        // Linear search by id; a miss leaves vt null and ends in ObjectNotFoundException at the
        // bottom.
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
            
            // Profiles are detached only when exactly one refers to the template; with two or more
            // nothing changes here, and the in-use check below then finds them and refuses with
            // ObjectInUseException.
            if (spList.size() == 1) {
                for (ServiceProfile sp : spList) {
                    // The single profile is marked for deletion if it carries the name built by
                    // getDefaultProfileName, e.g. service IDS with template Gold gives IDS_Gold,
                    // or if it is flagged as a default profile.
                    if (sp.getVendorTemplate().getId() == vt.getId() && sp.getName() != null 
                            && sp.getName().equals(getDefaultProfileName(service, vt))) {
                        spToDelete = sp;
                    } 
                    else if (Boolean.TRUE.equals(sp.isDefaultProfile())) {
                        spToDelete = sp;
                    }
                    //For user defined profiles set the vt to null, else default profiles will be removed later
                    sp.setVendorTemplate(null);
                    lm.update(sp, true);
                }
            }

            //make sure no deployment spec has a version that points to this Vt
            checkVendorTemplateInUse(vt);
            // The template leaves the service only after the in-use check passes, so a refusal
            // leaves the template set unchanged.
            service.getVendorTemplates().remove(vt);
            lm.update(service);
            if ( vt.getName() != null && !vt.getName().isEmpty() ) {
                // The audit key carries the template name when it has one, e.g.
                // VendorTemplate:3:Gold, and otherwise just VendorTemplate:3; before and after
                // values are service images.
                siServiceUtils.recordAuditLog("DELETE", new StringBuilder("VendorTemplate:").append(Long.toString(vendorTemplateId)).append(":").append(vt.getName()).toString(), oldAuditServiceValue, getAuditString(service));
            } 
            else {
                siServiceUtils.recordAuditLog("DELETE", new StringBuilder("VendorTemplate:").append(Long.toString(vendorTemplateId)).toString(), oldAuditServiceValue, getAuditString(service));    
            }
            
            //Remove the default profile of the deleted vendor template
            if (spToDelete != null) {
                log.info("Deleting default Service Profile {} as a part of Vendor Template: {} deletion",
                        spToDelete.getObjectId(), vendorTemplateId);
                // The default profile goes last, after the template removal has been stored and
                // audited.
                removeDefaultServiceProfile(spToDelete.getObjectId());
            }
                              
        } else {
            throw new ObjectNotFoundException(vendorTemplateId);
        }
    }

    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    public long updateVendorTemplate(String serviceId, VendorTemplate vt) {
        if (vt == null) {
            throw new NullObjectException("vt");
        }
        
        Service service = get(serviceId);
        if (service == null) {
            throw new ObjectNotFoundException(serviceId);
        }
        
        // A template sent without its service is tied to the looked-up service before the name is
        // validated.
        if (vt.getService() == null) {
            vt.setService(service);
        }
        
        // throw exception if name is incorrect 
        siServiceUtils.validateName(vt);
        
        // The stored template is found by the incoming id, so an unknown id throws
        // ObjectNotFoundException; only name and description are then copied onto it and the
        // service is stored.
        VendorTemplate oldVt = getVendorTemplate(serviceId, vt.getId());;
        copyVendorTemplateFields(vt, oldVt);
        lm.update(service);
        // Returns the id of the request object, which matched the stored template in the lookup
        // above.
        return vt.getId();
    }

    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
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
        
        // System-defined services are refused after the id checks, with a
        // ServiceInsertionException of code OPERATION_NOT_PERMITTED rather than
        // OperationNotPermittedException.
        if (service.isSystemResource()) {
            log.error("Service : {} is of type system defined, Version DeploymentSpec updated not permitted", service.getName());
            throw new ServiceInsertionException(ErrorCode.OPERATION_NOT_PERMITTED, "Service is of type system defined, Version DeploymentSpec updated not permitted");
        }
        
        VersionedDeploymentSpec savedvSpec = null;
        // The spec is searched only among this service's versioned specs, so an id belonging to
        // another service is reported as not found.
        for (VersionedDeploymentSpec vspec : service.getDeploymentSpec().getVersionedSpecs()) {
            if (vspec.getId() == vdSpec.getId()) {
                savedvSpec = vspec;
                break;
            }
        }
        if (savedvSpec == null) {
            throw new ObjectNotFoundException(vdSpec.getId());
        }
        
        // Only these four fields come from the request; its name and any other field are ignored,
        // and the spec is stored straight through the DAO with no audit entry.
        savedvSpec.setOvfUrl(vdSpec.getOvfUrl());
        savedvSpec.setVibUrl(vdSpec.getVibUrl());
        savedvSpec.setHostVersion(vdSpec.getHostVersion());
        savedvSpec.setVmciEnabled(vdSpec.isVmciEnabled());
        dao.update(savedvSpec);
    }

    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    public void updateServiceDeploymentScope(String serviceId, Set<String> deploymentScope) {
        Service service = get(serviceId);
        if (service == null) {
            throw new ObjectNotFoundException(serviceId);
        }
        
        // Every cluster id is checked before the scope is touched, so one unknown id throws
        // ObjectNotFoundException and leaves the old scope in place.
        for (String clusterMoId : deploymentScope) {
            ClusterComputeResource cluster = inventoryService.find(clusterMoId, ClusterComputeResource.class);
            if (cluster == null) {
                throw new ObjectNotFoundException(clusterMoId);
            }
        }
        // The scope set is cleared and refilled in place; an empty input leaves the service with
        // an empty scope.
        service.getDeploymentSpec().getDeploymentScope().clear();
        service.getDeploymentSpec().getDeploymentScope().addAll(deploymentScope);
        lm.update(service);
    }

    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    public long addVersionedDeploymentSpec(String serviceId, VersionedDeploymentSpec vspec) {
        Service service = get(serviceId);
        if (service == null) {
            throw new ObjectNotFoundException(serviceId);
        }
        // Services of the internal service manager cannot receive new versioned specs.
        if (service.getServiceManager().isInternalServiceManager()) {
            throw new OperationNotPermittedException();
        }
        
        // A missing deployment spec is created on demand; for a service named IDS it is called
        // IDSDeploymentSpec and starts with an empty set of versioned specs.
        if (service.getDeploymentSpec() == null) {
            service.setDeploymentSpec(new ServiceDeploymentSpec());
            service.getDeploymentSpec().setName(service.getName() + "DeploymentSpec");
            service.getDeploymentSpec().setVersionedSpecs(new HashSet());
        }
        
        service.getDeploymentSpec().getVersionedSpecs().add(vspec);
        lm.update(service);
        
        // The audit entry is written after lm.update, with an empty before value; its key is
        // VersionedDeploymentSpec:<id>, plus :<name> when a name is set.
        if ( vspec.getName() != null && !vspec.getName().isEmpty() ) {
            siServiceUtils.recordAuditLog("CREATE",new StringBuilder("VersionedDeploymentSpec:").append(Long.toString(vspec.getId())).append(":").append(vspec.getName()).toString(),"", getAuditString(vspec));
        } 
        else {
            siServiceUtils.recordAuditLog("CREATE",new StringBuilder("VersionedDeploymentSpec:").append(Long.toString(vspec.getId())).toString(),"", getAuditString(vspec));
        }
        return vspec.getId();
    }

    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    public VersionedDeploymentSpec getVersionedDeploymentSpec(
            String serviceId, long versionDepSpecId) {

        // The service must have a deployment spec; an unknown spec id returns null here instead of
        // throwing.
        Service service = this.get(serviceId);

        VersionedDeploymentSpec vs = null;
        for (VersionedDeploymentSpec vspec : service.getDeploymentSpec()
                .getVersionedSpecs()) {
            if (vspec.getId() == versionDepSpecId) {
                vs = vspec;
                break;
            }
        }

        return vs;
    }

    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    public void deleteVersionedDeploymentSpec(String serviceId,
            long versionDepSpecId) {
        // An unknown spec id is ignored without error; when found, the spec is removed, the
        // service stored, and the audit written with the spec as before value and an empty after
        // value.
        Service service = this.get(serviceId);
        VersionedDeploymentSpec vs = null;
        for (VersionedDeploymentSpec vspec : service.getDeploymentSpec()
                .getVersionedSpecs()) {
            if (vspec.getId() == versionDepSpecId) {
                vs = vspec;
                break;
            }
        }
        if (vs != null) {
            service.getDeploymentSpec().getVersionedSpecs().remove(vs);
            this.lm.update(service);
            // The name follows the id with no separator, e.g. id 5 and name Base give the key
            // VersionedDeploymentSpec:5Base.
            if ((vs.getName() != null) && (!vs.getName().isEmpty())) {
                this.siServiceUtils.recordAuditLog("DELETE",
                        new StringBuilder("VersionedDeploymentSpec:").append(
                                Long.toString(vs.getId())).append(vs.getName())
                                .toString(), this.getAuditString(vs), "");
            } else {
                this.siServiceUtils.recordAuditLog("DELETE", new StringBuilder(
                        "VersionedDeploymentSpec:").append(
                        Long.toString(vs.getId())).toString(), this
                        .getAuditString(vs), "");
            }
        }
    }

    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    public void addUsedBy(String serviceId, String usedByStr) {
        // usedBy is a set, so adding a marker already present changes nothing; the change is
        // stored through the DAO rather than lm.
        Service service = this.get(serviceId);
        service.getUsedBy().add(usedByStr);
        this.dao.update(service);
    }

    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    public void removeUsedBy(String serviceId, String usedByStr) {
        // Removing a marker that is not present is a no-op, yet the service is still stored.
        Service service = this.get(serviceId);
        service.getUsedBy().remove(usedByStr);
        this.dao.update(service);
    }

    public Collection<Service> getByDvpgDeploymentScopes(Set<String> dvpgIds) {
        // resolve each portgroup to its switch, then look up by switches
        Set<String> dvsIds = new HashSet<String>();
        // A null set skips the lookups and ends with no switches, hence no services; portgroups
        // the inventory does not know are skipped.
        if (dvpgIds != null) {
            for (String dvPgId : dvpgIds) {
                DistributedVirtualPortgroup dvpg =
                        this.inventoryService.find(dvPgId,
                                DistributedVirtualPortgroup.class);
                if (dvpg != null) {
                    dvsIds.add(dvpg.getDvsId());
                }
            }
        }
        // Several portgroups on one switch collapse into one switch id because dvsIds is a set.
        return this.getByDvsDeploymentScopes(dvsIds);
    }

    public Collection<Service> getByVirtualWire(String vWireId) {
        Collection<Service> services = new HashSet<Service>();
        VirtualWire vw = this.virtualWireService.get(vWireId);
        // The result equals getByVdnScope for the wire's transport zone; the empty set created
        // above is replaced.
        services = this.getByVdnScope(vw.getVdnScope().getObjectId());
        return services;
    }

    @SuppressWarnings("unchecked")
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    public Set<ServiceInstanceTemplate> getServiceInstanceTemplates(
            String serviceId) {
        Service service = this.get(serviceId);
        Utils.fetchSet(service.getInstanceTemplates());
        return service.getInstanceTemplates();
    }

    public ServiceInstanceTemplate getServiceInstanceTemplate(
            String serviceId, long serviceInstanceTemplateId) {
        // Linear search over the service's instance templates; a miss throws
        // ObjectNotFoundException with the requested id.
        Service service = this.get(serviceId);
        Collection<ServiceInstanceTemplate> vts =
                service.getInstanceTemplates();
        ServiceInstanceTemplate vt = null;
        for (ServiceInstanceTemplate vtObj : vts) {
            if (vtObj.getId() == serviceInstanceTemplateId) {
                vt = vtObj;
                break;
            }
        }
        if (vt == null) {
            throw new ObjectNotFoundException(serviceInstanceTemplateId);
        }
        return vt;
    }

    public long addServiceInstanceTemplate(String serviceId,
            ServiceInstanceTemplate sit) {

        // Keys are checked before the service is loaded, so a key with a space fails even for an
        // unknown service id: agent name is refused, agentName accepted.
        if (sit.getTypedAttributes() != null
                && sit.getTypedAttributes().getAttributesCollection() != null) {
            for (TypedAttribute attr : sit.getTypedAttributes()
                    .getAttributesCollection()) {
                if (attr.getKey().indexOf(" ") != -1) {
                    throw new InvalidArgumentException(
                            "Typed attribute key value should not contain space.");
                }
            }
        }

        if (sit.getRequiredInstanceAttributes() != null
                && sit.getRequiredInstanceAttributes()
                        .getAttributesCollection() != null) {
            for (Attribute attr : sit.getRequiredInstanceAttributes()
                    .getAttributesCollection()) {
                if (attr.getKey().indexOf(" ") != -1) {
                    throw new InvalidArgumentException(
                            "Attribute key value should not contain space.");
                }
            }
        }

        // The template is linked to its service and the set created if absent before adding; the
        // id is read after lm.update has stored the service.
        Service service = this.get(serviceId);
        sit.setService(service);
        if (service.getInstanceTemplates() == null) {
            service.setInstanceTemplates(new HashSet<ServiceInstanceTemplate>());
        }
        service.getInstanceTemplates().add(sit);
        this.lm.update(service);
        return sit.getId();
    }

    /**
     * {@inheritDoc}
     */
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    public void removeServiceInstanceTemplate(String serviceId,
            long serviceInstanceTemplateId) {
        Service service = get(serviceId);

        ServiceInstanceTemplate vt = null;
        for (ServiceInstanceTemplate vTemp : service.getInstanceTemplates()) {
            if (vTemp.getId() == serviceInstanceTemplateId) {
                vt = vTemp;
                break;
            }
        }

        // An id not among the service's instance templates is ignored and nothing is stored.
        if (vt != null) {
            service.getInstanceTemplates().remove(vt);
            lm.update(service);
        }

    }

    /**
     * {@inheritDoc}
     */
    public Collection<Service> getByFunctionalities(Set functionalities) {
        HashSet<Service> services = new HashSet<Service>();
        // A null or empty filter returns an empty set without reading any service.
        if (functionalities == null || functionalities.isEmpty()) {
            return services;
        }

        // Reads every service through the secured getAll, so the READ permission is checked here
        // too; each service is added once, at its first matching functionality.
        List<Service> allServices = getAll();
        for (Service s : allServices) {
            Set<Functionality> supportedFunctions = s.getFunctionalities();
            Iterator<Functionality> functionItr = supportedFunctions.iterator();
            while (functionItr.hasNext()) {
                // The filter is compared with Functionality.getType() strings, so it must hold
                // type strings, as isDistributedLoadBalancerConfigured builds with
                // FunctionalityType.ADC.name().
                if (functionalities.contains(functionItr.next().getType())) {
                    services.add(s);
                    break;
                }
            }

        }
        return services;
    }

    /**
     * {@inheritDoc}
     */
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    public OperationTemplate getOperationTemplate(String serviceId,
            long operationTemplateId) {
        Service service = get(serviceId);

        OperationTemplate ot = null;

        // Linear search; a miss throws ObjectNotFoundException with the requested id.
        for (OperationTemplate otObj : service.getOperationTemplates()) {
            if (otObj.getId() == operationTemplateId) {
                ot = otObj;
                break;
            }
        }

        if (ot == null) {
            throw new ObjectNotFoundException(operationTemplateId);
        }

        return ot;
    }

    /**
     * {@inheritDoc}
     */    
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    public long addOperationTemplate(String serviceId,
            OperationTemplate operationTemplate) {
        Service service = get(serviceId);

        operationTemplate.setService(service);

        // A service holds at most one operation template: a null set is created, a set with one
        // entry refuses with OperationNotPermittedException, and an empty set takes the new one.
        if (service.getOperationTemplates() == null) {
            service.setOperationTemplates(new HashSet<OperationTemplate>());
        } else if (service.getOperationTemplates().size() == 1) {
            throw new OperationNotPermittedException();
        }

        service.getOperationTemplates().add(operationTemplate);

        lm.update(service);

        // The key is OperationTemplate:<id>, plus :<name> when the name is not null; an empty name
        // still gets the colon form, unlike the vendor-template keys.
        if (operationTemplate.getName() == null) {
            siServiceUtils.recordAuditLog("CREATE", "OperationTemplate:" + operationTemplate.getId(), "",
                    getAuditString(operationTemplate));
        }
        else {
            siServiceUtils.recordAuditLog("CREATE", "OperationTemplate:" + operationTemplate.getId() + ":"
                    + operationTemplate.getName(), "", getAuditString(operationTemplate));
        }
        return operationTemplate.getId();
    }

    /**
     * {@inheritDoc}
     */
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    public void removeOperationTemplate(String serviceId,
            long operationTemplateId) {
        Service service = get(serviceId);

        if (service.getOperationTemplates() != null) {
            // Removal is refused while any instance of this service has runtime infos; the check
            // runs only when the service has an operation-template set at all.
            Collection<ServiceInstance> serviceInstances = sinstService.getByService(serviceId);
            if (serviceInstances != null) {
                for (ServiceInstance si : serviceInstances) {
                    if (si.getRuntimeInfos() != null && si.getRuntimeInfos().size() > 0) {
                        throw new OperationNotPermittedException();
                    }
                }
            }
            Iterator<OperationTemplate> it = service.getOperationTemplates().iterator();
            while (it.hasNext()) {
                OperationTemplate oTemp = it.next();
                if (oTemp.getId() == operationTemplateId) {
                    // The break after this removal is required: calling next() on the iterator
                    // after removing through the set would throw ConcurrentModificationException.
                    // An id with no match removes nothing and writes no audit entry.
                    service.getOperationTemplates().remove(oTemp);

                    lm.update(service);
                    if (oTemp.getName() == null) {
                        siServiceUtils.recordAuditLog("DELETE", "OperationTemplate:" + oTemp.getId(), "",
                                getAuditString(oTemp));
                    }
                    else {
                        siServiceUtils.recordAuditLog("DELETE", "OperationTemplate:" + oTemp.getId() + ":" + oTemp.getName(),
                                "", getAuditString(oTemp));
                    }
                    break;
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    public void updateServiceVendorPreferences(String serviceId,
            Map<String, String> preferences) {
        Service service = get(serviceId);

        // The whole preference map is replaced, so keys missing from the new map are dropped.
        service.setServiceVendorPreferences(preferences);

        lm.update(service);
    }

    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    public String getServiceVendorPreference(String serviceId, String preferenceName) {

    	// Names are normalised before the lookup, so " Mode " and "MODE" both look up "mode"; a
    	// null name throws NullPointerException.
    	preferenceName = preferenceName.toLowerCase().trim();
        return serviceVendorPreferenceDao.gerPreferenceValue(serviceId, preferenceName);
    }

    /**
     * {@inheritDoc}
     */
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    public Map getAllServiceVendorPreferences(String serviceId) {
        // getNoThrow lets an unknown id give an empty, unmodifiable map instead of an exception.
        Service service = getNoThrow(serviceId);
        if (service == null) {
            return Collections.emptyMap();
        }
        else {
            return service.getServiceVendorPreferences();
        }
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.si.service.ServiceInsertionService#isVibOnlyService(java.lang.String)
     */
    @Override
    public boolean isVibOnlyService(String serviceId) {
        // An unknown service gives false; a known one is VIB-only unless some versioned spec has a
        // non-empty OVF URL. With two versions, one without an OVF URL and one with, the result is
        // false; no spec or no spec set gives true.
        Service service = getNoThrow(serviceId);
        if (service == null) {
            log.warn("No service found with id {}", serviceId );
            return false;
        }
        ServiceDeploymentSpec serviceDeploymentSpec = service.getDeploymentSpec();
        if (serviceDeploymentSpec == null) {
            return true;
        }
        Set<VersionedDeploymentSpec> versionedDeploymentSpecs = serviceDeploymentSpec.getVersionedSpecs();
        if (versionedDeploymentSpecs == null) {
            return true;
        }

        for (VersionedDeploymentSpec version : versionedDeploymentSpecs) {
            if (!Utils.isNullOrEmpty(version.getOvfUrl())) {
                return false;
            }
        }

        return true;
    }

	@Override
	public boolean isServiceInsertionDeployed() {
		// True as soon as one runtime info of any instance has a non-empty cluster list in its
		// deployment scope; with no instances, or only cluster-less runtimes, it is false.
		Collection<ServiceInstance> instances = sinstService.getAll();
		
		for ( ServiceInstance instance : instances){
			Set<ServiceInstanceRuntimeInfo> runtimes = instance.getRuntimeInfos();
			for( ServiceInstanceRuntimeInfo runtime : runtimes){
				if (runtime.getDeploymentScope() != null && runtime.getDeploymentScope().getClusters() != null 
						&& !runtime.getDeploymentScope().getClusters().isEmpty()) {
					return true;
				}
			}
		}
			
		return false;
	}

	@Override
	public boolean isServiceValidForServiceDeployment(Service svc) {
		// False for distributed load balancer, L3 boundary load balancer and DSCP filtering
		// services; every other service may be deployed.
		return !(svc.isDLBService() || svc.isL3BoundryLoadBalancerService() || svc.isDscpFilteringService());
	}

    @Override
    public void registerNetxImplTypesDependency(String serviceId) {
        // Make every NetX implementation type a dependency of the given service
        List<ImplementationType> netxImpls = implService.getNetxImplementationTypes();
        for (ImplementationType netxImplType : netxImpls) {
            serviceDependencyRegistry.setServiceDependencyForImplementation(serviceId, netxImplType);
            
        }
    }

	@Override
	public void resyncHost(String hostId) {
		siMessagingTaskManager.resyncHost(hostId);
		
	}

	@Override
	public boolean isEndpointType(ImplementationType implType) {
		// Only HOST_BASED_ENDPOINT counts as an endpoint type; a null argument gives false.
		if (implType == ImplementationType.HOST_BASED_ENDPOINT) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean isServiceInsertionConfigured() {
		
		// Goes through the secured getAll and returns true at the first service that is not a
		// system resource; with only system services, or none, the result is false.
		for(Service service : getAll()) {
			if (!service.isSystemResource()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isDistributedLoadBalancerConfigured() {
		// Enum names are used because getByFunctionalities compares against the string
		// Functionality.getType() values.
		Set<String> dlbFunctionality = new HashSet<String>();
		dlbFunctionality.add(FunctionalityType.ADC.name());
		dlbFunctionality.add(FunctionalityType.LOAD_BALANCER.name());
		
		Collection<Service> dlbServiceList = getByFunctionalities(dlbFunctionality);
		if (dlbServiceList == null || dlbServiceList.size() <= 0) return false;
		
		// A service counts only if one of its implementations is HOST_BASED_VNIC; a load-balancing
		// functionality alone is not enough.
		for (Service dlbService : dlbServiceList) {
			for (Implementation imp : dlbService.getImplementations()) {
				if (imp.getType() == ImplementationType.HOST_BASED_VNIC) {
					return true;
				}
			}
		}
		return false;
	}

	private String getAuditString(Service service) {
		// Serializes the service's DTO; a null service, or any conversion or serialization error,
		// gives an empty string, so auditing never aborts the operation it records.
		if (service != null) {
			try {
				return mapper.writeValueAsString(serviceConvertor.toDto(service));
			} catch (Exception ex) {
                log.error(ex, "Exception");
			}
		}
		return "";
	}

	private String getAuditString(VersionedDeploymentSpec vspec) {
		// Same empty-string fallback as the Service overload, using the static versioned-spec
		// converter.
		if (vspec != null) {
			try {
				return mapper.writeValueAsString(VersionedDeploymentSpecConvertor.toDto(vspec));
			} catch (Exception ex) {
                log.error(ex, "Exception");
			}
		}
		return "";
	}

    @Override
    public Collection<String> getServicesForVersionedDeploymentSpec(
            long versionedDeploymentSpecId) {
        // Returns what the DAO finds for the spec id, with no security or transaction layer of its
        // own.
        return dao.getServicesByVersionedDeploymentSpec(versionedDeploymentSpecId);
    }

    private String getAuditString(OperationTemplate operationTemplate) {
        // Same empty-string fallback, using the static OperationTemplateConverter rather than an
        // instance.
        if (operationTemplate != null) {
            try {
                return mapper.writeValueAsString(OperationTemplateConverter
                        .toDto(operationTemplate));
            } catch (Exception e) {
                log.error(e, "Exception", new Object[] {});
            }
        }
        return "";
    }

    private void deleteServiceCache(String serviceId) {
        // The cache sits at /tmp followed by the service id, e.g. /tmp/service-12;
        // FORCE.deleteQuietly removes it with its contents and reports failure only through its
        // ignored return value.
        String localOvfDir = "/tmp/" + serviceId;
        File f = new File(localOvfDir);
        if (f.exists()) {
            log.info("Deleting service cache directory : {}", localOvfDir);
            FileDeleteStrategy.FORCE.deleteQuietly(f);
        }
    }

    private void removeServiceDependency(Service service) {
        // Internal-manager services never got dependencies from internalCreate and are skipped;
        // for external ones the entries are removed only when the registry lists dependencies for
        // the implementation type, the same test the create path applies.
        if (!service.getServiceManager().isInternalServiceManager()) {
            List<?> svcPackageDependency = null;
            if (service.getImplementation() != null) {
                svcPackageDependency = serviceDependencyRegistry.getServiceDependencyForImplementation(service.getImplementation().getType());
            }
            if (svcPackageDependency != null) {
                serviceDependencyRegistry.removeServiceDependency(service.getObjectId());
            }
        }
    }

    @Override
    public String getDefaultProfileName(Service service, VendorTemplate vt) {
        // Joins service and template names with an underscore: service IDS and template Gold give
        // IDS_Gold. removeVendorTemplate spots default profiles by this name, so changing the
        // format affects that match.
        return service.getName() + "_" + vt.getName();
    }

    private void checkVendorTemplateInUse(VendorTemplate vt) {
        List<ServiceProfile> inUseByProfiles = dao.getProfilesForVendorTemplate(vt.getId());
        // Every referring profile is logged, then ObjectInUseException names the first: template
        // Gold with id 3 and profile P1 give "Gold:3 (referred by Service Profile P1) ", with the
        // profile's object id used when its name is null.
        if (!inUseByProfiles.isEmpty()) {
            log.error("VendorTemplate {}:{} is being used by {} ServiceProfiles", vt.getName(), vt.getId(), inUseByProfiles.size());
            for (ServiceProfile sp : inUseByProfiles) {
                log.error("VendorTemplate {}:{} is being used by ServiceProfile {}:{}", vt.getName(), vt.getId(), sp.getName(), sp.getObjectId());
            }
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

    private void copyVendorTemplateFields(VendorTemplate source, VendorTemplate destination) {
        // Only name and description move; the destination's id, service and functionalities stay
        // as stored.
        destination.setName(source.getName());
        destination.setDescription(source.getDescription());
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    public Set<String> getUsedBy(String serviceId) {
        // Unknown ids throw from get before the used-by set is read.
        return get(serviceId).getUsedBy();
    }

    /**
     * Services whose deployment scope holds a cluster attached to one of the switches.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    public Collection<Service> getByDvsDeploymentScopes(Set<String> dvsIds) {
        // Each switch maps to the clusters attached to it, merged into one set, so a cluster on
        // two switches counts once; a null switch set yields no services.
        Set<String> clusterIds = new HashSet<String>();
        if (dvsIds != null) {
            for (String dvsId : dvsIds) {
                for (ClusterMapping mapping : vdnMappingService.getMappingBySwitch(dvsId)) {
                    clusterIds.add(mapping.getClusterId());
                }
            }
        }
        return getByClusterDeploymentScopes(clusterIds);
    }

    /**
     * Services deployed on at least one of the clusters. A null or empty set gives none.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    public Collection<Service> getByClusterDeploymentScopes(Set<String> clusterIds) {
        Collection<Service> services = new HashSet<Service>();
        if (clusterIds == null || clusterIds.isEmpty()) {
            return services;
        }
        // Scans every service from the secured getAll; services without a spec or scope never
        // match. Scope {c1, c2} against ids {c2, c5} is not disjoint, so that service is included.
        for (Service service : getAll()) {
            ServiceDeploymentSpec spec = service.getDeploymentSpec();
            if (spec != null && spec.getDeploymentScope() != null
                    && !Collections.disjoint(spec.getDeploymentScope(), clusterIds)) {
                services.add(service);
            }
        }
        return services;
    }

    /**
     * Services deployed on a cluster of the transport zone.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    public Collection<Service> getByVdnScope(String vdnScopeId) {
        Set<String> clusterIds = new HashSet<String>();
        // The zone's cluster ids feed the cluster-scope query; a zone without clusters gives an
        // empty set.
        VdnScope vdnScope = vdnScopeService.get(vdnScopeId);
        if (vdnScope.getVdnClusters() != null) {
            for (VdnCluster cluster : vdnScope.getVdnClusters()) {
                clusterIds.add(cluster.getClusterId());
            }
        }
        return getByClusterDeploymentScopes(clusterIds);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    public void setImplementations(String serviceId, Set<Implementation> implementations) {
        // Replaces the whole implementation set and stores it; unlike create and the two-argument
        // update, no category, implementation or transport check runs on this path.
        Service service = get(serviceId);
        service.setImplementations(implementations);
        lm.update(service);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    public void setFunctionalities(String serviceId, Set<Functionality> functionalities) {
        Service service = get(serviceId);
        // Replaces the whole functionality set; vendor templates keep the functionalities they
        // already hold.
        service.setFunctionalities(functionalities);
        lm.update(service);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    public void setTransports(String serviceId, Set<Transport> transports) {
        Service service = get(serviceId);
        // Replaces the whole transport set and stores it as given.
        service.setTransports(transports);
        lm.update(service);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    public Set<OperationTemplate> getOperationTemplates(String serviceId) {
        // Runs in a read-only transaction; unknown ids throw from get.
        return get(serviceId).getOperationTemplates();
    }

    /**
     * Deletes the default profile of a removed vendor template, under the system context since
     * the caller may not hold rights on profiles.
     */
    @SetSecurityContext(role = "system_write")
    private void removeDefaultServiceProfile(String serviceProfileId) {
        spService.delete(serviceProfileId);
    }

    static final List<Service> getAll_aroundBody0(ServiceInsertionServiceImpl ajc$this, JoinPoint point) {
        // The unsecured body of getAll: every Service the DAO holds, unfiltered.
        return ajc$this.dao.findAll(Service.class);
    }

    /**
     * Service names are unique; an unknown name throws ObjectNotFoundException.
     */
    static final Service findByName_aroundBody2(ServiceInsertionServiceImpl ajc$this, String serviceName, JoinPoint point) {
        // Calls the static body directly rather than findByNameNoException, so the security check
        // does not run a second time.
        Service service = findByNameNoException_aroundBody4(ajc$this, serviceName, point);
        if (service == null) {
            throw new ObjectNotFoundException(serviceName);
        }
        return service;
    }

    static final Service findByNameNoException_aroundBody4(ServiceInsertionServiceImpl ajc$this, String serviceName,
            JoinPoint point) {
        // When several services share the name, the first in the DAO's list wins; an empty list
        // gives null.
        List<Service> services = ajc$this.dao.findByName(Service.class, serviceName);
        return services.isEmpty() ? null : services.get(0);
    }

    static final Service get_aroundBody6(ServiceInsertionServiceImpl ajc$this, String serviceId, JoinPoint point) {
        // An id that lm cannot resolve throws ObjectNotFoundException.
        Service service = ajc$this.lm.findByIdentifier(Service.class, serviceId);
        if (service == null) {
            throw new ObjectNotFoundException(serviceId);
        }
        return service;
    }

    // Runs get under the VsmSecured advice.
    static final Service get_aroundBody8(ServiceInsertionServiceImpl impl, String serviceId, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = impl;
            closureArgs[1] = serviceId;
            closureArgs[2] = point;
            // The closure carries the instance, the id and the join point into the VsmSecured
            // layer.
            ProceedingJoinPoint proceedingPoint = new ServiceInsertionServiceImpl$AjcClosure7(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$3;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("get", String.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$3 = annotation;
            }
            return (Service) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // An unknown id gives null.
    static final Service getNoThrow_aroundBody10(ServiceInsertionServiceImpl ajc$this, String serviceId, JoinPoint point) {
        return ajc$this.lm.findByIdentifier(Service.class, serviceId);
    }

    // Runs getNoThrow under the VsmSecured advice.
    static final Service getNoThrow_aroundBody12(ServiceInsertionServiceImpl impl, String serviceId, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = impl;
            closureArgs[1] = serviceId;
            closureArgs[2] = point;
            ProceedingJoinPoint proceedingPoint = new ServiceInsertionServiceImpl$AjcClosure11(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$4;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("getNoThrow", String.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$4 = annotation;
            }
            // Null passes through the security layer unchanged when the body finds no service.
            return (Service) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void updateServiceInstallInfo_aroundBody14(ServiceInsertionServiceImpl ajc$this, Service service) {
        // The plain body of updateServiceInstallInfo: a direct DAO update of the caller's object.
        ajc$this.dao.update(service);
    }

    /**
     * Only the runtime status changes; an unknown id throws ObjectNotFoundException.
     */
    static final void setStatus_aroundBody16(ServiceInsertionServiceImpl ajc$this, String serviceId,
            ServiceRuntimeStatus status, JoinPoint point) {
        // Goes through the advised get, so permission is checked again inside; only the status
        // changes, stored with lm.update(service, true).
        Service service = ajc$this.get(serviceId);
        service.setStatus(status);
        ajc$this.lm.update(service, true);
    }

    // Runs setStatus under the VsmLicensed licence check.
    static final void setStatus_aroundBody18(ServiceInsertionServiceImpl impl, String serviceId, ServiceRuntimeStatus status, JoinPoint point) {
        try {
            VsmLicensedAspect aspect = VsmLicensedAspect.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = impl;
            closureArgs[1] = serviceId;
            closureArgs[2] = status;
            closureArgs[3] = point;
            ProceedingJoinPoint proceedingPoint = new ServiceInsertionServiceImpl$AjcClosure17(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            // ajc$anno$6 caches the VsmLicensed annotation while ajc$anno$5 caches VsmSecured for
            // the same setStatus; each annotation type has its own slot.
            Annotation annotation = ajc$anno$6;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("setStatus", String.class, ServiceRuntimeStatus.class)
                        .getAnnotation(VsmLicensed.class);
                ajc$anno$6 = annotation;
            }
            // The licenseCheck result is dropped because setStatus returns nothing.
            aspect.licenseCheck(proceedingPoint, (VsmLicensed) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the licensed setStatus under the VsmSecured advice.
    static final void setStatus_aroundBody20(ServiceInsertionServiceImpl impl, String serviceId, ServiceRuntimeStatus status, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = impl;
            closureArgs[1] = serviceId;
            closureArgs[2] = status;
            closureArgs[3] = point;
            ProceedingJoinPoint proceedingPoint = new ServiceInsertionServiceImpl$AjcClosure19(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$5;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("setStatus", String.class, ServiceRuntimeStatus.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$5 = annotation;
            }
            aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // The licensed update stores the service as updateServiceWithoutLicenseCheck does.
    static final void update_aroundBody22(ServiceInsertionServiceImpl ajc$this, Service service, JoinPoint point) {
        ajc$this.updateServiceWithoutLicenseCheck(service);
    }

    // Runs update under the VsmLicensed licence check.
    static final void update_aroundBody24(ServiceInsertionServiceImpl impl, Service service, JoinPoint point) {
        try {
            VsmLicensedAspect aspect = VsmLicensedAspect.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = impl;
            closureArgs[1] = service;
            closureArgs[2] = point;
            ProceedingJoinPoint proceedingPoint = new ServiceInsertionServiceImpl$AjcClosure23(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            // ajc$anno$8 holds VsmLicensed and ajc$anno$7 VsmSecured for update(Service).
            Annotation annotation = ajc$anno$8;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("update", Service.class)
                        .getAnnotation(VsmLicensed.class);
                ajc$anno$8 = annotation;
            }
            aspect.licenseCheck(proceedingPoint, (VsmLicensed) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the licensed update under the VsmSecured advice.
    static final void update_aroundBody26(ServiceInsertionServiceImpl impl, Service service, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = impl;
            closureArgs[1] = service;
            closureArgs[2] = point;
            ProceedingJoinPoint proceedingPoint = new ServiceInsertionServiceImpl$AjcClosure25(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$7;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("update", Service.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$7 = annotation;
            }
            aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Stores the changes the caller made to the service.
    static final void updateServiceWithoutLicenseCheck_aroundBody28(ServiceInsertionServiceImpl ajc$this, Service service,
            JoinPoint point) {
        ajc$this.dao.update(service);
    }

    // Runs updateServiceWithoutLicenseCheck under the VsmSecured advice.
    static final void updateServiceWithoutLicenseCheck_aroundBody30(ServiceInsertionServiceImpl impl, Service service, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = impl;
            closureArgs[1] = service;
            closureArgs[2] = point;
            ProceedingJoinPoint proceedingPoint = new ServiceInsertionServiceImpl$AjcClosure29(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$9;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("updateServiceWithoutLicenseCheck", Service.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$9 = annotation;
            }
            aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // The licensed update of a stored service from updatedService.
    static final void update_aroundBody32(ServiceInsertionServiceImpl ajc$this, String serviceId, Service updatedService,
            JoinPoint point) {
        ajc$this.updateServiceWithoutLicenseCheck(serviceId, updatedService);
    }

    // Runs update(String, Service) under the VsmLicensed licence check.
    static final void update_aroundBody34(ServiceInsertionServiceImpl impl, String serviceId, Service updatedService, JoinPoint point) {
        try {
            VsmLicensedAspect aspect = VsmLicensedAspect.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = impl;
            closureArgs[1] = serviceId;
            closureArgs[2] = updatedService;
            closureArgs[3] = point;
            ProceedingJoinPoint proceedingPoint = new ServiceInsertionServiceImpl$AjcClosure33(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            // Only a VsmLicensed slot exists for this overload, since it carries no VsmSecured
            // annotation.
            Annotation annotation = ajc$anno$10;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("update", String.class, Service.class)
                        .getAnnotation(VsmLicensed.class);
                ajc$anno$10 = annotation;
            }
            aspect.licenseCheck(proceedingPoint, (VsmLicensed) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void updateServiceWithoutLicenseCheck_aroundBody36(ServiceInsertionServiceImpl ajc$this,
            String serviceId, Service updatedService, JoinPoint point) {

        // Loads the entity directly with lm rather than get, so no extra security check runs; an
        // unknown id throws ObjectNotFoundException.
        Service service = ajc$this.lm.findByIdentifier(Service.class, serviceId);
        if (service == null) {
            throw new ObjectNotFoundException(serviceId);
        }
        // The before image is taken before any field is copied.
        String oldAuditServiceValue = ajc$this.getAuditString(service);
        // usedBy is replaced only when it differs; a null incoming set clears the stored markers,
        // since equals(null) is false and nothing is added back.
        if (!service.getUsedBy().equals(updatedService.getUsedBy())) {
        	service.getUsedBy().clear();
        	if (updatedService.getUsedBy() != null) {
        		service.getUsedBy().addAll(updatedService.getUsedBy());
        	}
        }
        if (updatedService.getName() != null) {
            // System services keep their name: renaming throws OPERATION_NOT_PERMITTED while
            // resending the same name passes. A null incoming name keeps the stored one.
            if (service.isSystemResource() && !service.getName().equals(updatedService.getName())) {
                String error = "Service is of type system defined, cannot update name";
                log.error(error);
                throw new ServiceInsertionException(ErrorCode.OPERATION_NOT_PERMITTED, error); 
            }

            service.setName(updatedService.getName());
        }

        // A null description keeps the stored one.
        if (updatedService.getDescription() != null) {
            service.setDescription(updatedService.getDescription());
        }
        // Precedence ends equal to the incoming value either way; the comparison only skips an
        // identical write.
        if (updatedService.getPrecedence() != service.getPrecedence()) {
            service.setPrecedence(updatedService.getPrecedence());
        }
        // State and status are copied unconditionally, so a caller sending nulls clears them.
        service.setState(updatedService.getState());
        service.setStatus(updatedService.getStatus());
        
        // The default is written into the caller's object as well, because the flag is set on
        // updatedService before being copied.
        if (updatedService.isDeploymentSnapshotDisabled() == null) {
            // an unset flag defaults to snapshots disabled
            updatedService.setDeploymentSnapshotDisabled(Boolean.TRUE);
        }
        service.setDeploymentSnapshotDisabled(updatedService.isDeploymentSnapshotDisabled());
        
        // These checks run on the stored entity after fields were copied onto it; a throw leaves
        // the undo to the surrounding transaction, which Spring rolls back for unchecked
        // exceptions by default.
        Category cat = service.getCategory();
        if (cat != null) {
            throw new ServiceInsertionException(ErrorCode.INVALID_OBJECT_TYPE,
                    "service.category not supported");            
        }

        if (service.getImplementations() == null ||
                service.getImplementations().size() == 0) {
            // implementation is required
            throw new ServiceInsertionException(ErrorCode.INVALID_OBJECT_TYPE,
                    "service.implementations required");
        }
        // Transports are checked against the stored implementation, since updatedService's
        // transports are never copied.
        ajc$this.validateTransports(service);

        // Required attributes come from the implementation before the merge, so the incoming
        // attributes are merged on top of them.
        service.inheritRequiredAttributesFromImplementation();

        Attributes atts = Attributes.mergeAttributes(service.getServiceAttributes(),
                updatedService.getServiceAttributes());
        service.setServiceAttributes(atts);
        // The version is copied unconditionally, like state and status.
        service.setVersion(updatedService.getVersion());
        // The name check runs last, on the final name, just before the DAO write.
        ajc$this.siServiceUtils.validateName(service);
        ajc$this.dao.update(service);
        // The key is Service:<id>, plus :<name> when the stored service has one, e.g.
        // Service:svc-1:IDS; before and after values are the JSON images.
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
            throw rethrow$(thrown);
        }
    }

    static final String internalCreate_aroundBody40(ServiceInsertionServiceImpl ajc$this, Service service) {
        // The object id is set first, before any check, and is the value returned on success.
        String type = Utils.getTypeName(Service.class);
        service.setObjectId(ajc$this.uidGenerator.getUniqueIdentifier(type));        
        ajc$this.siServiceUtils.validateName(service);
        Category cat = service.getCategory();
        // Categories are refused outright; create and update both throw INVALID_OBJECT_TYPE with
        // service.category not supported.
        if (cat != null) {
            throw new ServiceInsertionException(ErrorCode.INVALID_OBJECT_TYPE,
                    "service.category not supported");            
        }

        // At least one implementation is required; a null or empty set throws
        // INVALID_ELEMENT_IN_REQUEST, a different code from the one update uses for the same case.
        if (service.getImplementations() == null ||
                service.getImplementations().size() == 0) {
            throw new ServiceInsertionException(ErrorCode.INVALID_ELEMENT_IN_REQUEST,
                    "service.implementations");
        }

        ajc$this.validateTransports(service);

        service.inheritRequiredAttributesFromImplementation();

        // Later steps use the entity returned by dao.update, not the argument, so the global
        // instance and the dependencies attach to the stored instance.
        service = (Service) ajc$this.dao.update(service);
        // cat is always null here, since a category threw above; the call does work only for
        // host-based vNIC services.
        if (cat == null) {
            ajc$this.createGlobalInstanceForHostBasedVnicService(service);
        }

        //If it is an external service add service dependencies.
        if (!service.getServiceManager().isInternalServiceManager()) {
            List<String> dependsOnServiceIds = null;
            if (service.getImplementation() != null) {
                dependsOnServiceIds = ajc$this.serviceDependencyRegistry
                        .getServiceDependencyForImplementation(service.getImplementation().getType());
            }
            // The registry's list for the implementation type gives the ids this service depends
            // on; each becomes a dependency of the new service, and a null list adds none.
            if (dependsOnServiceIds != null) {
                for (String dependsOnServiceId : dependsOnServiceIds) {
                    ajc$this.serviceDependencyService
                            .addDependency(service.getObjectId(), dependsOnServiceId);
                }
            }
        }
        // The key is Service:<id> or Service:<id>:<name>, with an empty before value.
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
        // Call-site body: invoking createServiceProfile here enters its transaction layer through
        // createServiceProfile_aroundBody48.
        return target.createServiceProfile(profile);
    }

    static final void createDefaultServiceProfileForVendorTemplate_aroundBody44(ServiceInsertionServiceImpl ajc$this,
            Service service, VendorTemplate vt) {
        try {
            // Only host-based services get a default profile; for others the method returns
            // without creating anything.
            if (service.isHostBasedService()) {
                ServiceProfile sp = new ServiceProfile();
                // The name follows getDefaultProfileName, which removeVendorTemplate later uses to
                // recognise this profile; the default-profile flag set below is the second marker
                // it checks.
                sp.setName(ajc$this.getDefaultProfileName(service, vt));
                sp.setService(service);
                sp.setVendorTemplate(vt);
                sp.setDescription("AutoCreated Default ServiceProfile");
                sp.setDefaultProfile(Boolean.TRUE);
                // An instance whose name contains global in any case is attached, e.g.
                // IDS-GlobalInstance from createGlobalInstanceForHostBasedVnicService; when
                // several match the last one iterated wins, and with none the profile has no
                // instance.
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
                    // The aspect applies the system_write context from the annotation and runs the
                    // profile creation under it.
                    spId = (String) aspect.setContextForClassAnnotation(proceedingPoint,
                            (SetSecurityContext) annotation);
                } finally {
                    // The context is reset in finally, so a failed profile creation does not leave
                    // the caller running with system_write.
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
        // The body of createServiceProfile: the profile service creates the profile and its id is
        // returned.
        String spId = ajc$this.spService.create(sp);
        return spId;
    }

    // Runs createServiceProfile inside a Spring transaction.
    static final String createServiceProfile_aroundBody48(ServiceInsertionServiceImpl impl, ServiceProfile profile,
            JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[3];
        closureArgs[0] = impl;
        closureArgs[1] = profile;
        closureArgs[2] = point;
        // The transaction advice runs the profile creation through closure 47 with the execution
        // part tjp_14.
        return (String) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
                new ServiceInsertionServiceImpl$AjcClosure47(closureArgs), ajc$tjp_14);
    }
    
    static final String create_aroundBody50(ServiceInsertionServiceImpl ajc$this, Service service, JoinPoint point) {
        // Routes through createServiceWithoutLicenseCheck so the permission check still runs after
        // the licence check.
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
        // Enters internalCreate's transaction advice, which joins the transaction already opened
        // by create.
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

    static final void delete_aroundBody58(ServiceInsertionServiceImpl ajc$this, String id, JoinPoint point) {
        // getNoThrow lets an unknown id reach the ObjectNotFoundException at the end rather than
        // failing in the lookup.
        Service service = ajc$this.getNoThrow(id);

        if (service != null) {
            // System services are never deleted; this refusal comes before any dependent object is
            // looked at.
            if (service.isSystemResource()) {
                throw new OperationNotSupportedException();
            }
            Collection<ServiceInstance> instances = ajc$this.sinstService.getByService(id);
            // Any remaining instance blocks deletion; the message names the first instance by
            // name, or by object id when it has none.
            if (instances != null && !instances.isEmpty()) {
                log.debug("Service Instances exist. Can't remove the Service : {}", id);
                String nextServiceInstanceName = instances.iterator().next().getName();
                if(nextServiceInstanceName == null ){
                    nextServiceInstanceName = instances.iterator().next().getObjectId();
                }
                throw new ObjectInUseException(id + " (referred by Service Instance " + nextServiceInstanceName + ") ");
            }

            // Profiles block deletion the same way, checked only after instances.
            Collection<ServiceProfile> profiles = ajc$this.spService.getByService(id);
            if (profiles != null && !profiles.isEmpty()) {
                log.debug("Service Profiles exist. Can't remove the Service : {}", id);
                String nextServiceProfileName = profiles.iterator().next().getName();
                if(nextServiceProfileName == null ){
                    nextServiceProfileName = profiles.iterator().next().getObjectId();
                }
                throw new ObjectInUseException(id + " (referred by Service Profile " + nextServiceProfileName + ") ");
            }

            // Ids are copied out first because removeVendorTemplate removes from
            // service.getVendorTemplates(); removing while iterating that set would throw
            // ConcurrentModificationException.
            Set<Long> vtIds = new HashSet<Long>();
            for (VendorTemplate vt : service.getVendorTemplates()) {
                vtIds.add(vt.getId());
            }

            for (Long vtId : vtIds) {
                // Each call runs removeVendorTemplate in full: lookup, profile detachment, in-use
                // check, store, audit and deletion of the default profile.
                ajc$this.removeVendorTemplate(service.getObjectId(), vtId);
            }

            //If it is an external service also remove the dependencies.
            ajc$this.removeServiceDependency(service);
            // Dependencies go before the entity, the /tmp cache after it, and the audit last with
            // the service's JSON as before value.
            ajc$this.lm.delete(service, false);
            ajc$this.deleteServiceCache(id);
            if (service.getName() == null) {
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

    static final Collection getByServiceManager_aroundBody62(ServiceInsertionServiceImpl ajc$this,
            String serviceManagerId, JoinPoint point) {
        // An unknown manager gives an empty, unmodifiable set when the lookup returns null.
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
        // Ids are compared as primitives; a miss throws ObjectNotFoundException carrying the id as
        // a Long.
        for (VendorTemplate vtObj : vts) {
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

    static final long addVendorTemplate_aroundBody68(ServiceInsertionServiceImpl ajc$this, String serviceId,
            VendorTemplate vt, JoinPoint point) {
        Service service = ajc$this.get(serviceId);
        if (service == null) {
            throw new ObjectNotFoundException(serviceId);
        }
        // The before image is captured before the template is linked to the service.
        String oldAuditServiceValue = ajc$this.getAuditString(service);
        vt.setService(service);
        // Missing sets on service and template are created so the checks below can run.
        if (service.getVendorTemplates() == null) {
            service.setVendorTemplates(new HashSet<>());
        }
        if (vt.getFunctionalities() == null) {
            vt.setFunctionalities(new HashSet<>());
        }
        // A template listing functionalities must stay within the service's: service {IDS, AV}
        // accepts {IDS} but rejects {FW} with INVALID_FUNCTIONALITY and arguments FW, the template
        // name and the service id. A template with none takes all of the service's.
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
            vt.getFunctionalities().addAll(service.getFunctionalities());
        }
        // The name is validated after the functionalities are settled and before the template
        // joins the service.
        ajc$this.siServiceUtils.validateName(vt);
        service.getVendorTemplates().add(vt);
        // The default profile is created before lm.update stores the service with its new
        // template; both run inside the transaction opened by addVendorTemplate.
        ajc$this.createDefaultServiceProfileForVendorTemplate(service, vt);
        ajc$this.lm.update(service);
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

    // Runs addVendorTemplate under the VsmLicensed licence check.
    static final long addVendorTemplate_aroundBody70(ServiceInsertionServiceImpl impl, String serviceId, VendorTemplate vt, JoinPoint point) {
        try {
            VsmLicensedAspect aspect = VsmLicensedAspect.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = impl;
            closureArgs[1] = serviceId;
            closureArgs[2] = vt;
            closureArgs[3] = point;
            ProceedingJoinPoint proceedingPoint = new ServiceInsertionServiceImpl$AjcClosure69(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$21;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("addVendorTemplate", String.class, VendorTemplate.class)
                        .getAnnotation(VsmLicensed.class);
                ajc$anno$21 = annotation;
            }
            // The Object returned by the licence layer is unboxed to the primitive id.
            return (long) aspect.licenseCheck(proceedingPoint, (VsmLicensed) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the licensed addVendorTemplate under the VsmSecured advice.
    static final long addVendorTemplate_aroundBody72(ServiceInsertionServiceImpl impl, String serviceId, VendorTemplate vt, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = impl;
            closureArgs[1] = serviceId;
            closureArgs[2] = vt;
            closureArgs[3] = point;
            ProceedingJoinPoint proceedingPoint = new ServiceInsertionServiceImpl$AjcClosure71(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$20;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("addVendorTemplate", String.class, VendorTemplate.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$20 = annotation;
            }
            return (long) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is;
        // call sites write throw rethrow$(x) so the compiler sees the branch end, although this
        // method never returns.
        throw (T) thrown;
    }

    /**
     * Builds the static join point parts the woven methods pass to the aspects, one per advised
     * method; they describe the method the advice runs around.
     */
    private static void ajc$preClinit() {
        // The Factory records this class and the file name; each makeSJP call describes one
        // advised method by its kind, modifiers, declaring type, parameter types and names,
        // exceptions and return type.
        Factory factory = new Factory("ServiceInsertionServiceImpl.java", ServiceInsertionServiceImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAll",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "", "", "",
                "java.util.List"), 294);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findByName",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "java.lang.String", "serviceName", "",
                "com.vmware.vshield.vsm.si.model.Service"), 325);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findByNameNoException",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "java.lang.String", "serviceName", "",
                "com.vmware.vshield.vsm.si.model.Service"), 349);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "java.lang.String", "serviceId", "",
                "com.vmware.vshield.vsm.si.model.Service"), 376);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNoThrow",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "java.lang.String", "serviceId", "",
                "com.vmware.vshield.vsm.si.model.Service"), 392);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateServiceInstallInfo",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "com.vmware.vshield.vsm.si.model.Service", "service", "",
                "void"), 408);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStatus",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "java.lang.String:com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus", "serviceId:status", "",
                "void"), 421);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "com.vmware.vshield.vsm.si.model.Service", "service", "",
                "void"), 437);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateServiceWithoutLicenseCheck",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "com.vmware.vshield.vsm.si.model.Service", "service", "",
                "void"), 451);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "java.lang.String:com.vmware.vshield.vsm.si.model.Service", "serviceId:updatedService", "",
                "void"), 465);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateServiceWithoutLicenseCheck",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "java.lang.String:com.vmware.vshield.vsm.si.model.Service", "serviceId:updatedService", "",
                "void"), 484);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "internalCreate",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "com.vmware.vshield.vsm.si.model.Service", "service", "",
                "java.lang.String"), 502);
        // tjp_12 is the call part and tjp_14 the execution part for the same createServiceProfile:
        // the first serves the security context set at the call site, the second the transaction
        // around its body.
        ajc$tjp_12 = factory.makeSJP("method-call", factory.makeMethodSig("2", "createServiceProfile",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "com.vmware.vshield.vsm.si.model.ServiceProfile", "sp", "",
                "java.lang.String"), 732);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createDefaultServiceProfileForVendorTemplate",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "com.vmware.vshield.vsm.si.model.Service:com.vmware.vshield.vsm.si.model.VendorTemplate", "service:vt", "",
                "void"), 582);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createServiceProfile",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "com.vmware.vshield.vsm.si.model.ServiceProfile", "sp", "",
                "java.lang.String"), 732);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "create",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "com.vmware.vshield.vsm.si.model.Service", "service", "",
                "java.lang.String"), 598);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createServiceWithoutLicenseCheck",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "com.vmware.vshield.vsm.si.model.Service", "service", "",
                "java.lang.String"), 612);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "java.lang.String", "id", "",
                "void"), 626);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getByServiceManager",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "java.lang.String", "serviceManagerId", "",
                "java.util.Collection"), 639);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVendorTemplates",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "java.lang.String", "serviceId", "",
                "java.util.Set"), 663);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVendorTemplate",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "java.lang.String:long", "serviceId:vendorTemplateId", "",
                "com.vmware.vshield.vsm.si.model.VendorTemplate"), 687);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addVendorTemplate",
                "com.vmware.vshield.vsm.si.service.impl.ServiceInsertionServiceImpl", "java.lang.String:com.vmware.vshield.vsm.si.model.VendorTemplate", "serviceId:vt", "",
                "long"), 714);
    }

    // Bodies for the AspectJ closures of this class; each runs the method in source form.
    static final void removeDefaultServiceProfile_aroundBody74(ServiceInsertionServiceImpl ajc$this,
            ServiceInsertionServiceImpl target, String serviceProfileId, JoinPoint joinPoint) {
        // Call-site body: runs removeDefaultServiceProfile on the given target, which deletes
        // through the profile service.
        target.removeDefaultServiceProfile(serviceProfileId);
    }

    static final void removeVendorTemplate_aroundBody76(ServiceInsertionServiceImpl ajc$this, String serviceId, long vendorTemplateId, JoinPoint joinPoint) {
        // Calls back into removeVendorTemplate on the same instance, so the whole removal, in-use
        // check and audit included, runs from here.
        ajc$this.removeVendorTemplate(serviceId, vendorTemplateId);
    }

    static final void removeVendorTemplate_aroundBody78(ServiceInsertionServiceImpl ajc$this, String serviceId, long vendorTemplateId, JoinPoint joinPoint) {
        ajc$this.removeVendorTemplate(serviceId, vendorTemplateId);
    }

    static final void removeDefaultServiceProfile_aroundBody80(ServiceInsertionServiceImpl ajc$this, String serviceProfileId, JoinPoint joinPoint) {
        ajc$this.removeDefaultServiceProfile(serviceProfileId);
    }

    static final long updateVendorTemplate_aroundBody82(ServiceInsertionServiceImpl ajc$this, String serviceId, VendorTemplate vt, JoinPoint joinPoint) {
        // Forwards to updateVendorTemplate; the returned id is the one sent in the request object.
        return ajc$this.updateVendorTemplate(serviceId, vt);
    }

    static final long updateVendorTemplate_aroundBody84(ServiceInsertionServiceImpl ajc$this, String serviceId, VendorTemplate vt, JoinPoint joinPoint) {
        return ajc$this.updateVendorTemplate(serviceId, vt);
    }

    static final long updateVendorTemplate_aroundBody86(ServiceInsertionServiceImpl ajc$this, String serviceId, VendorTemplate vt, JoinPoint joinPoint) {
        return ajc$this.updateVendorTemplate(serviceId, vt);
    }

    static final void updateVersionedDeploymentSpec_aroundBody88(ServiceInsertionServiceImpl ajc$this, String serviceId, long versionDepSpecId, VersionedDeploymentSpec vdSpec, JoinPoint joinPoint) {
        // Forwards; the internal-manager, id-match and system-service checks all run in the
        // callee.
        ajc$this.updateVersionedDeploymentSpec(serviceId, versionDepSpecId, vdSpec);
    }

    static final void updateVersionedDeploymentSpec_aroundBody90(ServiceInsertionServiceImpl ajc$this, String serviceId, long versionDepSpecId, VersionedDeploymentSpec vdSpec, JoinPoint joinPoint) {
        ajc$this.updateVersionedDeploymentSpec(serviceId, versionDepSpecId, vdSpec);
    }

    static final void updateVersionedDeploymentSpec_aroundBody92(ServiceInsertionServiceImpl ajc$this, String serviceId, long versionDepSpecId, VersionedDeploymentSpec vdSpec, JoinPoint joinPoint) {
        ajc$this.updateVersionedDeploymentSpec(serviceId, versionDepSpecId, vdSpec);
    }

    static final void updateServiceDeploymentScope_aroundBody94(ServiceInsertionServiceImpl ajc$this, String serviceId, Set<String> deploymentScope, JoinPoint joinPoint) {
        // Forwards; every cluster id is validated in the callee before the scope changes.
        ajc$this.updateServiceDeploymentScope(serviceId, deploymentScope);
    }

    static final void updateServiceDeploymentScope_aroundBody96(ServiceInsertionServiceImpl ajc$this, String serviceId, Set<String> deploymentScope, JoinPoint joinPoint) {
        ajc$this.updateServiceDeploymentScope(serviceId, deploymentScope);
    }

    static final void updateServiceDeploymentScope_aroundBody98(ServiceInsertionServiceImpl ajc$this, String serviceId, Set<String> deploymentScope, JoinPoint joinPoint) {
        ajc$this.updateServiceDeploymentScope(serviceId, deploymentScope);
    }

    static final long addVersionedDeploymentSpec_aroundBody100(ServiceInsertionServiceImpl ajc$this, String serviceId, VersionedDeploymentSpec vspec, JoinPoint joinPoint) {
        // Forwards; the callee creates the deployment spec when the service has none.
        return ajc$this.addVersionedDeploymentSpec(serviceId, vspec);
    }

    static final long addVersionedDeploymentSpec_aroundBody102(ServiceInsertionServiceImpl ajc$this, String serviceId, VersionedDeploymentSpec vspec, JoinPoint joinPoint) {
        return ajc$this.addVersionedDeploymentSpec(serviceId, vspec);
    }

    static final long addVersionedDeploymentSpec_aroundBody104(ServiceInsertionServiceImpl ajc$this, String serviceId, VersionedDeploymentSpec vspec, JoinPoint joinPoint) {
        return ajc$this.addVersionedDeploymentSpec(serviceId, vspec);
    }

    static final VersionedDeploymentSpec getVersionedDeploymentSpec_aroundBody106(ServiceInsertionServiceImpl ajc$this, String serviceId, long versionDepSpecId, JoinPoint joinPoint) {
        // Forwards; an unknown spec id comes back as null.
        return ajc$this.getVersionedDeploymentSpec(serviceId, versionDepSpecId);
    }

    static final VersionedDeploymentSpec getVersionedDeploymentSpec_aroundBody108(ServiceInsertionServiceImpl ajc$this, String serviceId, long versionDepSpecId, JoinPoint joinPoint) {
        return ajc$this.getVersionedDeploymentSpec(serviceId, versionDepSpecId);
    }

    static final void deleteVersionedDeploymentSpec_aroundBody110(ServiceInsertionServiceImpl ajc$this, String serviceId, long versionDepSpecId, JoinPoint joinPoint) {
        // Forwards; an unknown spec id is ignored by the callee.
        ajc$this.deleteVersionedDeploymentSpec(serviceId, versionDepSpecId);
    }

    static final void deleteVersionedDeploymentSpec_aroundBody112(ServiceInsertionServiceImpl ajc$this, String serviceId, long versionDepSpecId, JoinPoint joinPoint) {
        ajc$this.deleteVersionedDeploymentSpec(serviceId, versionDepSpecId);
    }

    static final Set<String> getUsedBy_aroundBody114(ServiceInsertionServiceImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        // Forwards; an unknown service id throws from get inside the callee.
        return ajc$this.getUsedBy(serviceId);
    }

    static final void addUsedBy_aroundBody116(ServiceInsertionServiceImpl ajc$this, String serviceId, String usedByStr, JoinPoint joinPoint) {
        // Forwards; duplicate markers are absorbed by the used-by set.
        ajc$this.addUsedBy(serviceId, usedByStr);
    }

    static final void addUsedBy_aroundBody118(ServiceInsertionServiceImpl ajc$this, String serviceId, String usedByStr, JoinPoint joinPoint) {
        ajc$this.addUsedBy(serviceId, usedByStr);
    }

    static final void addUsedBy_aroundBody120(ServiceInsertionServiceImpl ajc$this, String serviceId, String usedByStr, JoinPoint joinPoint) {
        ajc$this.addUsedBy(serviceId, usedByStr);
    }

    static final void removeUsedBy_aroundBody122(ServiceInsertionServiceImpl ajc$this, String serviceId, String usedByStr, JoinPoint joinPoint) {
        ajc$this.removeUsedBy(serviceId, usedByStr);
    }

    static final void removeUsedBy_aroundBody124(ServiceInsertionServiceImpl ajc$this, String serviceId, String usedByStr, JoinPoint joinPoint) {
        ajc$this.removeUsedBy(serviceId, usedByStr);
    }

    static final Collection<Service> getByDvsDeploymentScopes_aroundBody126(ServiceInsertionServiceImpl ajc$this, Set<String> dvsIds, JoinPoint joinPoint) {
        // Forwards; the callee resolves switches to clusters before matching scopes.
        return ajc$this.getByDvsDeploymentScopes(dvsIds);
    }

    static final Collection<Service> getByDvpgDeploymentScopes_aroundBody128(ServiceInsertionServiceImpl ajc$this, Set<String> dvpgIds, JoinPoint joinPoint) {
        // Forwards; unknown portgroups are skipped by the callee.
        return ajc$this.getByDvpgDeploymentScopes(dvpgIds);
    }

    static final Collection<Service> getByClusterDeploymentScopes_aroundBody130(ServiceInsertionServiceImpl ajc$this, Set<String> clusterIds, JoinPoint joinPoint) {
        // Forwards; a null or empty cluster set gives an empty result.
        return ajc$this.getByClusterDeploymentScopes(clusterIds);
    }

    static final Collection<Service> getByVdnScope_aroundBody132(ServiceInsertionServiceImpl ajc$this, String vdnScopeId, JoinPoint joinPoint) {
        return ajc$this.getByVdnScope(vdnScopeId);
    }

    static final Collection<Service> getByVirtualWire_aroundBody134(ServiceInsertionServiceImpl ajc$this, String vWireId, JoinPoint joinPoint) {
        // Forwards; the result comes through the wire's transport zone.
        return ajc$this.getByVirtualWire(vWireId);
    }

    static final void setImplementations_aroundBody136(ServiceInsertionServiceImpl ajc$this, String serviceId, Set<Implementation> implementations, JoinPoint joinPoint) {
        // Forwards; the whole implementation set is replaced.
        ajc$this.setImplementations(serviceId, implementations);
    }

    static final void setImplementations_aroundBody138(ServiceInsertionServiceImpl ajc$this, String serviceId, Set<Implementation> implementations, JoinPoint joinPoint) {
        ajc$this.setImplementations(serviceId, implementations);
    }

    static final void setFunctionalities_aroundBody140(ServiceInsertionServiceImpl ajc$this, String serviceId, Set<Functionality> functionalities, JoinPoint joinPoint) {
        ajc$this.setFunctionalities(serviceId, functionalities);
    }

    static final void setFunctionalities_aroundBody142(ServiceInsertionServiceImpl ajc$this, String serviceId, Set<Functionality> functionalities, JoinPoint joinPoint) {
        ajc$this.setFunctionalities(serviceId, functionalities);
    }

    static final void setTransports_aroundBody144(ServiceInsertionServiceImpl ajc$this, String serviceId, Set<Transport> transports, JoinPoint joinPoint) {
        ajc$this.setTransports(serviceId, transports);
    }

    static final void setTransports_aroundBody146(ServiceInsertionServiceImpl ajc$this, String serviceId, Set<Transport> transports, JoinPoint joinPoint) {
        ajc$this.setTransports(serviceId, transports);
    }

    static final Set<ServiceInstanceTemplate> getServiceInstanceTemplates_aroundBody148(ServiceInsertionServiceImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        return ajc$this.getServiceInstanceTemplates(serviceId);
    }

    static final Set<ServiceInstanceTemplate> getServiceInstanceTemplates_aroundBody150(ServiceInsertionServiceImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        return ajc$this.getServiceInstanceTemplates(serviceId);
    }

    static final ServiceInstanceTemplate getServiceInstanceTemplate_aroundBody152(ServiceInsertionServiceImpl ajc$this, String serviceId, long serviceInstanceTemplateId, JoinPoint joinPoint) {
        return ajc$this.getServiceInstanceTemplate(serviceId, serviceInstanceTemplateId);
    }

    static final long addServiceInstanceTemplate_aroundBody154(ServiceInsertionServiceImpl ajc$this, String serviceId, ServiceInstanceTemplate sit, JoinPoint joinPoint) {
        // Forwards; keys containing a space are refused before the service is loaded.
        return ajc$this.addServiceInstanceTemplate(serviceId, sit);
    }

    static final long addServiceInstanceTemplate_aroundBody156(ServiceInsertionServiceImpl ajc$this, String serviceId, ServiceInstanceTemplate sit, JoinPoint joinPoint) {
        return ajc$this.addServiceInstanceTemplate(serviceId, sit);
    }

    static final long addServiceInstanceTemplate_aroundBody158(ServiceInsertionServiceImpl ajc$this, String serviceId, ServiceInstanceTemplate sit, JoinPoint joinPoint) {
        return ajc$this.addServiceInstanceTemplate(serviceId, sit);
    }

    static final void removeServiceInstanceTemplate_aroundBody160(ServiceInsertionServiceImpl ajc$this, String serviceId, long serviceInstanceTemplateId, JoinPoint joinPoint) {
        // Forwards; an unknown instance-template id is ignored.
        ajc$this.removeServiceInstanceTemplate(serviceId, serviceInstanceTemplateId);
    }

    static final void removeServiceInstanceTemplate_aroundBody162(ServiceInsertionServiceImpl ajc$this, String serviceId, long serviceInstanceTemplateId, JoinPoint joinPoint) {
        ajc$this.removeServiceInstanceTemplate(serviceId, serviceInstanceTemplateId);
    }

    static final Set<OperationTemplate> getOperationTemplates_aroundBody164(ServiceInsertionServiceImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        return ajc$this.getOperationTemplates(serviceId);
    }

    static final Set<OperationTemplate> getOperationTemplates_aroundBody166(ServiceInsertionServiceImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        return ajc$this.getOperationTemplates(serviceId);
    }

    static final OperationTemplate getOperationTemplate_aroundBody168(ServiceInsertionServiceImpl ajc$this, String serviceId, long operationTemplateId, JoinPoint joinPoint) {
        return ajc$this.getOperationTemplate(serviceId, operationTemplateId);
    }

    static final OperationTemplate getOperationTemplate_aroundBody170(ServiceInsertionServiceImpl ajc$this, String serviceId, long operationTemplateId, JoinPoint joinPoint) {
        return ajc$this.getOperationTemplate(serviceId, operationTemplateId);
    }

    static final long addOperationTemplate_aroundBody172(ServiceInsertionServiceImpl ajc$this, String serviceId, OperationTemplate operationTemplate, JoinPoint joinPoint) {
        // Forwards; a second operation template is refused.
        return ajc$this.addOperationTemplate(serviceId, operationTemplate);
    }

    static final long addOperationTemplate_aroundBody174(ServiceInsertionServiceImpl ajc$this, String serviceId, OperationTemplate operationTemplate, JoinPoint joinPoint) {
        return ajc$this.addOperationTemplate(serviceId, operationTemplate);
    }

    static final long addOperationTemplate_aroundBody176(ServiceInsertionServiceImpl ajc$this, String serviceId, OperationTemplate operationTemplate, JoinPoint joinPoint) {
        return ajc$this.addOperationTemplate(serviceId, operationTemplate);
    }

    static final void removeOperationTemplate_aroundBody178(ServiceInsertionServiceImpl ajc$this, String serviceId, long operationTemplateId, JoinPoint joinPoint) {
        // Forwards; refused while any instance of the service has runtime infos.
        ajc$this.removeOperationTemplate(serviceId, operationTemplateId);
    }

    static final void removeOperationTemplate_aroundBody180(ServiceInsertionServiceImpl ajc$this, String serviceId, long operationTemplateId, JoinPoint joinPoint) {
        ajc$this.removeOperationTemplate(serviceId, operationTemplateId);
    }

    static final void updateServiceVendorPreferences_aroundBody182(ServiceInsertionServiceImpl ajc$this, String serviceId, Map<String, String> preferences, JoinPoint joinPoint) {
        // Forwards; the preference map is replaced as a whole.
        ajc$this.updateServiceVendorPreferences(serviceId, preferences);
    }

    static final void updateServiceVendorPreferences_aroundBody184(ServiceInsertionServiceImpl ajc$this, String serviceId, Map<String, String> preferences, JoinPoint joinPoint) {
        ajc$this.updateServiceVendorPreferences(serviceId, preferences);
    }

    static final String getServiceVendorPreference_aroundBody186(ServiceInsertionServiceImpl ajc$this, String serviceId, String preferenceName, JoinPoint joinPoint) {
        // Forwards; the preference name is lowercased and trimmed by the callee.
        return ajc$this.getServiceVendorPreference(serviceId, preferenceName);
    }

    static final String getServiceVendorPreference_aroundBody188(ServiceInsertionServiceImpl ajc$this, String serviceId, String preferenceName, JoinPoint joinPoint) {
        return ajc$this.getServiceVendorPreference(serviceId, preferenceName);
    }

    static final Map getAllServiceVendorPreferences_aroundBody190(ServiceInsertionServiceImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        // Forwards; an unknown service yields an empty map.
        return ajc$this.getAllServiceVendorPreferences(serviceId);
    }

    static final Map getAllServiceVendorPreferences_aroundBody192(ServiceInsertionServiceImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        return ajc$this.getAllServiceVendorPreferences(serviceId);
    }

    static final boolean isVibOnlyService_aroundBody194(ServiceInsertionServiceImpl ajc$this, String serviceId) {
        // Forwards; an unknown service gives false.
        return ajc$this.isVibOnlyService(serviceId);
    }

    static final Collection<Service> getByFunctionalities_aroundBody196(ServiceInsertionServiceImpl ajc$this, Set functionalities) {
        // Forwards; a null or empty filter gives an empty set.
        return ajc$this.getByFunctionalities(functionalities);
    }

    static final boolean isServiceInsertionDeployed_aroundBody198(ServiceInsertionServiceImpl ajc$this) {
        // Forwards; true once any runtime info lists a cluster.
        return ajc$this.isServiceInsertionDeployed();
    }

    static final boolean isServiceValidForServiceDeployment_aroundBody200(ServiceInsertionServiceImpl ajc$this, Service svc) {
        // Forwards; false for distributed load balancer, L3 boundary load balancer and DSCP
        // filtering services.
        return ajc$this.isServiceValidForServiceDeployment(svc);
    }
}
