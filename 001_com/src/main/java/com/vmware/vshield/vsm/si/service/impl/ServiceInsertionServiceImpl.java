package com.vmware.vshield.vsm.si.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.fabric.dependency.service.ServiceDependencyRegistry;
import com.vmware.vshield.vsm.fabric.dependency.service.ServiceDependencyService;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.si.convertor.OperationTemplateConverter;
import com.vmware.vshield.vsm.si.convertor.ServiceConvertor;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.dao.ServiceVendorPreferenceDao;
import com.vmware.vshield.vsm.si.exception.ServiceInsertionException;
import com.vmware.vshield.vsm.si.model.Attribute;
import com.vmware.vshield.vsm.si.model.Attributes;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;
import com.vmware.vshield.vsm.si.model.Transport;
import com.vmware.vshield.vsm.si.model.VendorTemplate;
import com.vmware.vshield.vsm.si.service.ImplementationService;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.si.service.ServiceManagerService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.si.service.TransportService;
import com.vmware.vshield.vsm.si.service.impl.tasks.SIMessagingTaskManager;
import com.vmware.vshield.vsm.vdn.service.VdnMappingService;
import com.vmware.vshield.vsm.vdn.service.VdnScopeService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * Package-private Spring component. Each public entry point only builds an argument array and
 * hands it to the security or transaction aspect. The aspect then runs the matching closure, which
 * holds the method body.
 */
@Component
class ServiceInsertionServiceImpl implements ServiceInsertionService {

    private final ObjectMapper mapper = new ObjectMapper();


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
    private InventoryService inventoryService;

    @Autowired
    private VdnMappingService vdnMappingService;

    @Autowired
    private VdnScopeService vdnScopeService;

    @Autowired
    private VirtualWireService virtualWireService;

    @Autowired
    private ServiceDependencyRegistry serviceDependencyRegistry;

    @Autowired
    private ServiceDependencyService serviceDependencyService;

    @Autowired
    private SIServiceUtils siServiceUtils;

    @Autowired
    private ServiceVendorPreferenceDao serviceVendorPreferenceDao;

    @Autowired
    private TransportService transportService;

    @Autowired
    private ImplementationService implService;

    @Autowired
    private SIMessagingTaskManager siMessagingTaskManager;

    @Autowired
    private ServiceConvertor serviceConvertor;

    /**
     * Not annotated for injection, unlike the fields above it.
     */
    private OperationTemplateConverter operationTemplateConverter;

    /* Join point descriptors and cached annotations used by the woven aspects */
    private static JoinPoint.StaticPart ajc$tjp_0;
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
        // This must stay first in the static block. Every method below reads the ajc$tjp fields,
        // and log is still null until the next line, so nothing run from here may log through it.
        ajc$preClinit();
        log = Logger.getLogger();
    }

    /* Runs the body through the security aspect */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    public List<Service> getAll() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            // The array holds the target, then each method argument in declaration order, then the
            // join point. Overloads with more parameters grow it to match, so keep the order in
            // step with the parameters.
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new ServiceInsertionServiceImpl$AjcClosure1(args))
                    .linkClosureAndJoinPoint(69648);
            // The annotation is read by reflection on the first call only and then kept in the
            // static field. The check is not synchronized, so two first calls can both do the
            // lookup. Each reads the same annotation, so either stored value serves later calls.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = ServiceInsertionServiceImpl.class.getDeclaredMethod("getAll")
                        .getAnnotation(VsmSecured.class);
                ajc$anno$0 = annotation;
            }
            return (List<Service>) aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            // aspect.secure is declared to throw Throwable. Every failure, checked or not, is sent
            // through rethrow$ so the method can keep its plain signature.
            throw rethrow$(thrown);
        }
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "si.service")
    public Service findByName(String serviceName) {
        try {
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
        // The join point is built here and placed last in the argument array. The transaction
        // aspect itself is given only the closure and the static join point.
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
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, serviceId);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = serviceId;
        args[2] = joinPoint;
        return (Service) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure13(args), ajc$tjp_4);
    }

    /**
     * Private and transactional. No join point is built, so the argument array holds just the
     * target and the service.
     */
    @Transactional
    private void updateServiceInstallInfo(Service service) {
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

    /**
     * The two-argument form of the unlicensed update. It keeps the read-write security annotation
     * that the licensed update(String, Service) below does not carry.
     */
    @Transactional
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "si.service")
    @Override
    public void updateServiceWithoutLicenseCheck(String serviceId, Service updatedService) {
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

    /**
     * Package-private and without security or licence annotations, unlike the public update
     * methods. It runs inside a transaction, and only the argument array and the static join point
     * are passed to the aspect.
     */
    @Transactional
    String internalCreate(Service service) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = service;
        return (String) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure41(args), ajc$tjp_11);
    }

    /**
     * Checks that the service's transports fit its implementation type. With no implementation,
     * nothing is checked and the method returns quietly. With a null or empty transport list, the
     * implementation type must be valid with no transport type at all, passed as null. Otherwise
     * every listed transport must be valid, and the first one that fails throws INVALID_OBJECT
     * tagged "service.transports".
     */
    private void validateTransports(Service service) {

        Implementation impl = service.getImplementation();

        if (impl == null) {
            return;
        }

        if (service.getTransports() == null || service.getTransports().isEmpty()) {

            // A null transport type asks whether this implementation type may run with no
            // transport.
            if (!transportService.isTransportValid(impl.getType(), null)) {
                throw new ServiceInsertionException(ErrorCode.INVALID_OBJECT, "service.transports");
            }
        } else {
            // The loop stops at the first invalid transport. Later ones are not reported.
            for (final Transport trans : service.getTransports()) {
                if (!transportService.isTransportValid(impl.getType(), trans.getType())) {
                    throw new ServiceInsertionException(ErrorCode.INVALID_OBJECT, "service.transports");
                }
            }
        }
    }

    /**
     * Only host-based vnic services get a global instance. For any other service, this method
     * changes nothing. The new instance is stored through sinstService, but the service with its
     * new attribute is not saved here, so the caller must persist it.
     */
    private void createGlobalInstanceForHostBasedVnicService(Service service) {

        if (service.isHostBasedVnicService()) {
            /* Create a global instance for this service */
            ServiceInstance globalInst = new ServiceInstance();
            // The instance name is derived from the service name, e.g. a service named "fw" gives
            // "fw-GlobalInstance". A null name yields "null-GlobalInstance".
            globalInst.setName(service.getName() + "-GlobalInstance");
            globalInst.setService(service);
            // The instance is created first because its id becomes the agentName value below.
            String globalInstId = sinstService.create(globalInst);

            /*
             * Set the agentName service attribute to the global instId
             */
            Map attrMap = new HashMap<>();
            // Existing attributes are copied before agentName is put. An agentName already on the
            // service is therefore overwritten by the new instance id rather than kept.
            Attributes.addToMap(service.getServiceAttributes(), attrMap);
            Attribute attr = new Attribute("agentName", "Agent Name", globalInstId);

            attrMap.put("agentName", attr);
            // The service gets a new Attributes object built from the copied map, not an edit of
            // its old attributes.
            service.setServiceAttributes(new Attributes(attrMap));
        }
    }

    /**
     * Transactional with no security or licence annotation. The service and vendor template are
     * passed to the closure in that order.
     */
    @Transactional
    @Override
    public void createDefaultServiceProfileForVendorTemplate(Service service, VendorTemplate vt) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = service;
        args[2] = vt;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ServiceInsertionServiceImpl$AjcClosure45(args), ajc$tjp_13);
    }

}
