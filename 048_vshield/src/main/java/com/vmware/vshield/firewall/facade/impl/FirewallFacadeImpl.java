package com.vmware.vshield.firewall.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.facade.FirewallDraftFacade;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.firewall.facade.FirewallFacadeUtil;
import com.vmware.vshield.firewall.facade.FirewallFacadeValidator;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallDtoConverterValidator;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallStatusDtoConverter;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.response.service.ResponseHandler;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.notificationsHandlers.NotificationProcessor;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.service.IFirewallSiService;
import com.vmware.vshield.firewall.service.impl.ConfigurationPublisher;
import com.vmware.vshield.flow.collection.messaging.RuleStatsDataService;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.security.model.Permission;

import java.lang.annotation.Annotation;

import javax.annotation.PostConstruct;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

/**
 * Facade whose public operations do not run their bodies directly. Each one wraps its arguments in
 * a join point and hands them to VsmSecuredAspect. That aspect requires READ_WRITE on the
 * "app.firewall" feature for the given context before the real body proceeds.
 */
@Service
public class FirewallFacadeImpl implements FirewallFacade {

    @Autowired
    private FirewallFacadeValidator validator;

    @Autowired
    private FirewallDtoConverterValidator dtoValidator;

    @Autowired
    private IFirewallSiService siService;

    @Autowired
    private FirewallFacadeUtil facadeUtil;
    @Autowired
    private IFirewallService service;

    @Autowired
    private ConfigurationPublisher publisher;

    private final Logger log = Logger.getLogger();

    @Autowired
    private FirewallReplicatorService firewallReplicationService;

    @Autowired
    private FirewallStatusDtoConverter statusDtoConverter;

    @Autowired
    private ResponseHandler responseHandler;

    @Autowired
    private NotificationProcessor notificationProcessor;
    @Autowired
    private InventoryUtils inventoryUtils;

    @Autowired
    private FirewallDraftFacade draftFacade;

    @Autowired
    private FirewallInstallManager installManager;

    @Autowired
    private RuleStatsDataService ruleStatsDataService;

    public static final String DRAFT_AUTO_SAVED = "firewall.draft.autosaved";
    public static final String DRAFT_AUTO_SAVED_TITLE = "firewall.draft.autosaved.title";

    /**
     * Stays false until init() runs after injection.
     */
    private boolean enableSectionPosition;

    // Join point static parts and cached advice annotations, set up by ajc$preClinit()
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static Annotation ajc$anno$1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static Annotation ajc$anno$2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static Annotation ajc$anno$3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static Annotation ajc$anno$4;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static Annotation ajc$anno$5;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static Annotation ajc$anno$6;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static Annotation ajc$anno$7;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static Annotation ajc$anno$8;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static Annotation ajc$anno$9;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static Annotation ajc$anno$10;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static Annotation ajc$anno$11;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static Annotation ajc$anno$12;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static Annotation ajc$anno$13;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static Annotation ajc$anno$14;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static Annotation ajc$anno$15;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static Annotation ajc$anno$16;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static Annotation ajc$anno$17;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static Annotation ajc$anno$18;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static Annotation ajc$anno$19;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static Annotation ajc$anno$20;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static Annotation ajc$anno$21;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static Annotation ajc$anno$22;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static Annotation ajc$anno$23;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static Annotation ajc$anno$24;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static Annotation ajc$anno$25;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static Annotation ajc$anno$26;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static Annotation ajc$anno$27;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static Annotation ajc$anno$28;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static Annotation ajc$anno$29;

    static {
        // Must run before any method executes, because every method reads an ajc$tjp_ static part.
        // Without it those fields would still be null when a join point is built.
        ajc$preClinit();
    }

    @PostConstruct
    public void init() {
        // Boolean.getBoolean reads a JVM system property, not an environment variable. It is true
        // only when the property equals "true", ignoring case; if the property is absent or has
        // any other value, the result is false. The value is read once, so changing the property
        // later has no effect on this bean.
        enableSectionPosition = Boolean.getBoolean("firewall.enablesectionposition");
    }

    /**
     * Secured entry point for updating one section. The caller needs READ_WRITE on the context
     * named by contextId.
     */
    @Override
    @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ_WRITE)
    public String updateSection(FirewallSectionRESTDto dto, String generationNumber, String contextId, Type type,
            Boolean autoSaveDraft, String tokenId, String operation, String anchorId) {
        try {
            FirewallSectionRESTDto dtoArg = dto;
            String generationNumberArg = generationNumber;
            String contextIdArg = contextId;
            Type typeArg = type;
            Boolean autoSaveDraftArg = autoSaveDraft;
            String tokenIdArg = tokenId;
            String operationArg = operation;
            String anchorIdArg = anchorId;
            JoinPoint.StaticPart staticPart = ajc$tjp_0;
            // Arguments go in declared parameter order, because the join point exposes them by
            // position.
            Object[] args = new Object[8];
            args[0] = dtoArg;
            args[1] = generationNumberArg;
            args[2] = contextIdArg;
            args[3] = typeArg;
            args[4] = autoSaveDraftArg;
            args[5] = tokenIdArg;
            args[6] = operationArg;
            args[7] = anchorIdArg;
            // This instance is both the executing object and the target of the join point.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            // Slot 0 holds the target, the eight arguments follow in parameter order, and the join
            // point sits in the last slot. That makes 1 + 8 + 1 = 10 slots.
            Object[] closureState = new Object[10];
            closureState[0] = this;
            closureState[1] = dtoArg;
            closureState[2] = generationNumberArg;
            closureState[3] = contextIdArg;
            closureState[4] = typeArg;
            closureState[5] = autoSaveDraftArg;
            closureState[6] = tokenIdArg;
            closureState[7] = operationArg;
            closureState[8] = anchorIdArg;
            closureState[9] = joinPoint;
            // The closure runs the actual method body once the security advice proceeds
            ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new FirewallFacadeImpl$AjcClosure1(closureState))
                    .linkClosureAndJoinPoint(69648);
            // The annotation is looked up once by reflection and then cached in a static field.
            // Two threads may both see null and look it up, but each stores the same annotation.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // This parameter list must match the method signature exactly. If a parameter is
                // added or its type changes without updating this list, getDeclaredMethod throws
                // NoSuchMethodException, which lands in the catch below.
                annotation = FirewallFacadeImpl.class
                        .getDeclaredMethod("updateSection", FirewallSectionRESTDto.class, String.class, String.class,
                        Type.class, Boolean.class, String.class, String.class, String.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$0 = annotation;
            }
            // The result is whatever the proceeding closure returns, cast back to this method's
            // return type.
            return (String) aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same secured update as updateSection, but with its own static part and cached annotation. A
     * permission change on one method does not carry over to the other.
     */
    @Override
    @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ_WRITE)
    public String updateSectionAndPublish(FirewallSectionRESTDto dto, String generationNumber,
            String contextId, Type type, Boolean autoSaveDraft, String tokenId, String operation, String anchorId) {
        try {
            FirewallSectionRESTDto dtoArg = dto;
            String generationNumberArg = generationNumber;
            String contextIdArg = contextId;
            Type typeArg = type;
            Boolean autoSaveDraftArg = autoSaveDraft;
            String tokenIdArg = tokenId;
            String operationArg = operation;
            String anchorIdArg = anchorId;
            JoinPoint.StaticPart staticPart = ajc$tjp_1;
            Object[] args = new Object[8];
            args[0] = dtoArg;
            args[1] = generationNumberArg;
            args[2] = contextIdArg;
            args[3] = typeArg;
            args[4] = autoSaveDraftArg;
            args[5] = tokenIdArg;
            args[6] = operationArg;
            args[7] = anchorIdArg;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] closureState = new Object[10];
            closureState[0] = this;
            closureState[1] = dtoArg;
            closureState[2] = generationNumberArg;
            closureState[3] = contextIdArg;
            closureState[4] = typeArg;
            closureState[5] = autoSaveDraftArg;
            closureState[6] = tokenIdArg;
            closureState[7] = operationArg;
            closureState[8] = anchorIdArg;
            closureState[9] = joinPoint;
            // Uses its own closure class. Closures are not shared between methods, even when their
            // argument lists are identical.
            ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new FirewallFacadeImpl$AjcClosure3(closureState))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = FirewallFacadeImpl.class
                        .getDeclaredMethod("updateSectionAndPublish", FirewallSectionRESTDto.class, String.class,
                        String.class, Type.class, Boolean.class, String.class, String.class, String.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$1 = annotation;
            }
            return (String) aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This overload has no operation or anchorId. It is secured independently of the
     * eight-argument form, through ajc$tjp_2 and ajc$anno$2.
     */
    @Override
    @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ_WRITE)
    public String updateSectionAndPublish(FirewallSectionRESTDto dto, String generationNumber,
            String contextId, Type type, Boolean autoSaveDraft, String tokenId) {
        try {
            FirewallSectionRESTDto dtoArg = dto;
            String generationNumberArg = generationNumber;
            String contextIdArg = contextId;
            Type typeArg = type;
            Boolean autoSaveDraftArg = autoSaveDraft;
            String tokenIdArg = tokenId;
            JoinPoint.StaticPart staticPart = ajc$tjp_2;
            Object[] args = new Object[6];
            args[0] = dtoArg;
            args[1] = generationNumberArg;
            args[2] = contextIdArg;
            args[3] = typeArg;
            args[4] = autoSaveDraftArg;
            args[5] = tokenIdArg;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            // Six arguments plus the target and the join point give 8 slots.
            Object[] closureState = new Object[8];
            closureState[0] = this;
            closureState[1] = dtoArg;
            closureState[2] = generationNumberArg;
            closureState[3] = contextIdArg;
            closureState[4] = typeArg;
            closureState[5] = autoSaveDraftArg;
            closureState[6] = tokenIdArg;
            closureState[7] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new FirewallFacadeImpl$AjcClosure5(closureState))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                // The lookup lists six parameter types. That is what separates this overload from
                // the eight-argument updateSectionAndPublish with the same name.
                annotation = FirewallFacadeImpl.class
                        .getDeclaredMethod("updateSectionAndPublish", FirewallSectionRESTDto.class, String.class,
                        String.class, Type.class, Boolean.class, String.class).getAnnotation(VsmSecured.class);
                ajc$anno$2 = annotation;
            }
            return (String) aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Secured save of a whole firewall configuration. It needs the same READ_WRITE permission on
     * contextId as the section updates.
     */
    @Override
    @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ_WRITE)
    public FirewallConfigurationRESTDto saveFirewallConfiguration(FirewallConfigurationRESTDto dto,
            String generationNumber, String contextId, Boolean autoSaveDraft) {
        try {
            FirewallConfigurationRESTDto dtoArg = dto;
            String generationNumberArg = generationNumber;
            String contextIdArg = contextId;
            Boolean autoSaveDraftArg = autoSaveDraft;
            JoinPoint.StaticPart staticPart = ajc$tjp_3;
            Object[] args = new Object[4];
            args[0] = dtoArg;
            args[1] = generationNumberArg;
            args[2] = contextIdArg;
            args[3] = autoSaveDraftArg;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            // Four arguments plus the target and the join point give 6 slots.
            Object[] closureState = new Object[6];
            closureState[0] = this;
            closureState[1] = dtoArg;
            closureState[2] = generationNumberArg;
            closureState[3] = contextIdArg;
            closureState[4] = autoSaveDraftArg;
            closureState[5] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new FirewallFacadeImpl$AjcClosure7(closureState))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$3;
            if (annotation == null) {
                annotation = FirewallFacadeImpl.class
                        .getDeclaredMethod("saveFirewallConfiguration", FirewallConfigurationRESTDto.class,
                        String.class, String.class, Boolean.class).getAnnotation(VsmSecured.class);
                ajc$anno$3 = annotation;
            }
            return (FirewallConfigurationRESTDto) aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only transaction advice wraps this method, so no permission check happens on this path. The
     * advice is invoked directly in the body, which is why it applies even though the method is
     * private and a Spring proxy could not intercept it.
     */
    @Transactional
    private FirewallConfigurationRESTDto saveFirewallConfig(FirewallConfigurationRESTDto dto,
            String generationNumber, String contextId, Boolean autoSaveDraft, boolean ignoreReplicationRole) {
        FirewallConfigurationRESTDto dtoArg = dto;
        String generationNumberArg = generationNumber;
        String contextIdArg = contextId;
        Boolean autoSaveDraftArg = autoSaveDraft;
        boolean ignoreReplicationRoleArg = ignoreReplicationRole;
        // Runs the method body inside the Spring transaction advice
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // Six slots hold the target and the five arguments. There is no join point slot here,
        // because the static part ajc$tjp_4 is passed to the advice separately.
        Object[] closureState = new Object[6];
        closureState[0] = this;
        closureState[1] = dtoArg;
        closureState[2] = generationNumberArg;
        closureState[3] = contextIdArg;
        closureState[4] = autoSaveDraftArg;
        // The primitive flag is boxed because the closure state is an Object array.
        closureState[5] = Conversions.booleanObject(ignoreReplicationRoleArg);
        // The transaction advice runs the closure, and its result is cast back to the
        // configuration DTO.
        return (FirewallConfigurationRESTDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new FirewallFacadeImpl$AjcClosure9(closureState), ajc$tjp_4);
    }

    /**
     * Secured update of the whole context configuration. Like the other entry points, it checks
     * READ_WRITE on contextId before the body runs.
     */
    @Override
    @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ_WRITE)
    public FirewallConfigurationRESTDto updateContextAndPublish(FirewallConfigurationRESTDto dto,
            String generationNumber, String contextId, Boolean autoSaveDraft) {
        try {
            FirewallConfigurationRESTDto dtoArg = dto;
            String generationNumberArg = generationNumber;
            String contextIdArg = contextId;
            Boolean autoSaveDraftArg = autoSaveDraft;
            JoinPoint.StaticPart staticPart = ajc$tjp_5;
            Object[] args = new Object[4];
            args[0] = dtoArg;
            args[1] = generationNumberArg;
            args[2] = contextIdArg;
            args[3] = autoSaveDraftArg;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] closureState = new Object[6];
            closureState[0] = this;
            closureState[1] = dtoArg;
            closureState[2] = generationNumberArg;
            closureState[3] = contextIdArg;
            closureState[4] = autoSaveDraftArg;
            closureState[5] = joinPoint;
            ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new FirewallFacadeImpl$AjcClosure11(closureState))
                    .linkClosureAndJoinPoint(69648);
            // ajc$anno$4 pairs with ajc$tjp_5, so annotation and static part indices do not
            // advance together. The transactional saveFirewallConfig used ajc$tjp_4 without an
            // annotation.
            Annotation annotation = ajc$anno$4;
            if (annotation == null) {
                // As with the other lookups, these types must track the declared signature, or the
                // lookup fails at the first call.
                annotation = FirewallFacadeImpl.class
                        .getDeclaredMethod("updateContextAndPublish", FirewallConfigurationRESTDto.class, String.class,
                        String.class, Boolean.class).getAnnotation(VsmSecured.class);
                ajc$anno$4 = annotation;
            }
            return (FirewallConfigurationRESTDto) aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
