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
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.draft.util.ConfigChangeType;
import com.vmware.vshield.firewall.dto.FirewallFilterObject;
import com.vmware.vshield.firewall.dto.FirewallFilteredConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallSectionListDto;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import java.util.Set;
import com.vmware.vshield.firewall.dto.FirewallLayer2SectionsDto;
import com.vmware.vshield.firewall.dto.FirewallLayer3RedirectSectionsDto;
import com.vmware.vshield.firewall.dto.FirewallLayer3SectionsDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallRuleResponseDto;
import com.vmware.vshield.firewall.dto.FirewallStatusRESTDto;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.service.AddRuleMetaData;
import java.util.ArrayList;
import java.util.List;
import com.vmware.vshield.firewall.dto.FirewallRuleStatsDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockRequestDto;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallSectionLockDtoConverter;
import com.vmware.vshield.firewall.model.FirewallSectionLock;
import com.vmware.vshield.vsm.dto.PagingInfo;
import java.util.Arrays;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.firewall.facade.FirewallDtoConvertor;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallConfigurationDtoConverter;
import com.vmware.vshield.firewall.model.FirewallFilter;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.vsm.aspects.publisher.Publisher;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallRuleDtoConverter;
import com.vmware.vshield.firewall.model.FirewallRuleResponse;
import com.vmware.vshield.firewall.model.FirewallStatus;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import com.vmware.vshield.app.firewall.exceptions.PreconditionFailedException;
import com.vmware.vshield.firewall.dto.FirewallSectionDto;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallSectionDtoConverter;
import com.vmware.vshield.firewall.model.FirewallPagingInfo;
import com.vmware.vshield.firewall.model.FirewallRuleStats;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.model.Operation;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;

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

	@Override
	@Publisher
	public void publishSection(String contextId, Set<String> clusterIds,
			Long generationNumber) {
		publisher.publishFirewallConfiguration(contextId, clusterIds,
				generationNumber);
	}

	@Override
	@Publisher
	public void publish(FirewallRule rule, String contextId,
			String sectionContextId, Long generationNumber,
			Set<String> previousClusterIds) {
		Set<String> clusterIds = facadeUtil.getClusterIds(contextId, rule);
		// Clusters in previousClusterIds are published along with those the rule maps to now, so
		// each cluster in either set gets the new configuration. Null adds nothing. This call
		// changes the set returned by getClusterIds in place, so that set must be modifiable.
		if (previousClusterIds != null)
			clusterIds.addAll(previousClusterIds);
		publisher.publishFirewallConfiguration(contextId, clusterIds,
				generationNumber);
	}

	@Override
	@Publisher
	public void publish(String contextId, Long generationNumber) {
		// This passes no cluster set, unlike the other publish methods.
		publisher.publishFirewallConfiguration(contextId, null, generationNumber);
	}

  /**
   * The read methods require only READ permission on the context, while addSectionAndPublish
   * requires READ_WRITE.
   */
  @Override
  @Transactional(readOnly = true)
  @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ)
  public FirewallConfigurationRESTDto getFirewallConfiguration(
			String contextId) {

		FirewallConfigurationRESTDto dto = null;
		try {
			log.info("Fetch Firewall configuration for context {}", contextId);
			FirewallConfiguration config = service
					.getConfiguration(contextId);
			log.info("Dto Conversion started for context {}", contextId);

			FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
			dto = configDtoConverter.convertToDto(config);
			log.info("Conversion completed for context {}", contextId);

		} catch (BaseException ex) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
					"Exception :");
			throw ex;
		} catch (Exception ex) {
			log.error(
					com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR
							.getId(), ex, "Exception :");
			throw new AppBaseException(
					com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}

		return dto;
	}

  @Override
  @Transactional(readOnly = true)
  @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ)
  public FirewallFilteredConfigurationRESTDto getFirewallConfiguration(
			String contextId, FirewallFilterObject filterObject,
			String ruleType) {

		FirewallFilteredConfigurationRESTDto dto = null;
		try {
			log.info("Fetch Firewall configuration for context {}", contextId);
			FirewallDtoConvertor dtoConverter = new FirewallDtoConvertor();
			// If ruleType cannot be converted, the failure goes to the catch blocks below. It ends
			// up as APP_UNKOWN_ERROR unless it is a BaseException.
			FirewallFilter filterParams = dtoConverter.convertToModel(
					filterObject, Type.convertToType(ruleType));
			FirewallConfiguration config = service.getConfiguration(contextId,
					filterParams);
			log.info("Dto Conversion started for context {}", contextId);
			FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
			dto = configDtoConverter.convertToFilteredFirewallDto(config);
			log.info("Conversion completed for context {}", contextId);

		} catch (BaseException ex) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
					"Exception :");
			throw ex;
		} catch (Exception ex) {
			log.error(
					com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR
							.getId(), ex, "Exception :");
			throw new AppBaseException(
					com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}

		return dto;
	}

	@Override
	public String getGenerationNumberSection(String sectionId) {

		FirewallSection section = null;
		String Id = null;

		try {
			section = this.service.getDetachedSection(sectionId);
			// A missing section is reported as an invalid value carrying the requested id, not as
			// a null generation number.
			if (section == null) {
				throw new InvalidValueException(
						com.vmware.vshield.app.global.ErrorCode.APP_INVALID_SECTIONID,
						sectionId);
			}
			Id = FirewallUtils.toString(section.getGenerationNumber());
		} catch (InvalidValueException ex) {
			log.error(
					com.vmware.vshield.app.global.ErrorCode.APP_INVALID_SECTIONID
							.getId(), ex, "Exception :");
			throw ex;
		} catch (BaseException ex) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
					"Exception :");
			throw ex;
		} catch (Exception ex) {
			log.error(
					com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR
							.getId(), ex, "Exception :");
			throw new AppBaseException(
					com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
		return Id;
	}

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.firewall.facade.FirewallFacade#addSectionAndPublish(
     * java.lang.String, com.vmware.vshield.firewall.dto.FirewallSectionRESTDto,
     * com.vmware.vshield.firewall.model.Type, java.lang.Boolean,
     * java.lang.String, java.lang.String)
     */
    @Override
    @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ_WRITE)
    public Long addSectionAndPublish(String contextId, FirewallSectionRESTDto sectionDto, Type type,
            Boolean autoSaveDraft, String operation, String anchorId) {
        Long addedSectionId = null;
        try {
            FirewallSection section = addSection(contextId, sectionDto, type, true, operation, anchorId);
            addedSectionId = section.getId();
            // Publishing is limited to the clusters for this context and the newly added section,
            // not every cluster.
            Set<String> clusterIds = getClusterIds(contextId, section);
            // Only the cluster count is logged at info level; the full list is logged at debug
            // level.
            log.info("Publishing to cluster {} for context {}, section {}", clusterIds.size(), contextId,
                    addedSectionId);
            log.debug("Cluster list {}", clusterIds);
            publishSection(contextId, clusterIds, null);
            // If the added section has no id, toString throws here. The generic catch below then
            // turns that into the unknown-error AppBaseException, even though the section was
            // already added and published.
            log.info("Completed add section and publish for section {} [{}]", sectionDto.getName(),
                    addedSectionId.toString());
        } catch (BaseException e) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception while updating universal sections : ");
            throw e;
        } catch (Exception e) {
            log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
        }
        return addedSectionId;
    }
  
  @Override
  @Transactional
  public FirewallSection addSection(String contextId,
      FirewallSectionRESTDto sectionDto, Type type, Boolean autoSaveDraft,
      String operation, String anchorId) {
    // addSectionAndPublish calls this on itself: the body runs inside the transaction aspect's advice
    return (FirewallSection) AnnotationTransactionAspect.aspectOf()
        .ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new FirewallFacadeImpl$AjcClosure15(new Object[] { this, contextId, sectionDto, type, autoSaveDraft,
                operation, anchorId }), ajc$tjp_7);
  }
  
  @Transactional
  @TransactionRetry(numberOfRetries = 3)
  private FirewallSection updateSection(
      FirewallSectionRESTDto dto,
      String generationNumber,
      String contextId,
      Type type,
      Boolean autoSaveDraft,
      String operation,
      String anchorId) {
    FirewallSection section = new FirewallSectionDtoConverter().convertToModel(dto, type, false, false);
    return service.updateSection(section, Utils.parseGenerationNumber(generationNumber), type, contextId,
        Operation.getOperation(operation), anchorId);
  }
  
  @Transactional(readOnly = true)
  @Override
  public Set<String> getClusterIds(String contextId, String sectionId) {
    // The String and Long overloads differ only in how the section is looked up; both resolve the
    // section, then share one cluster lookup.
    return service.getClusterIds(contextId, service.getDbIdForSection(sectionId));
  }
  
  @Transactional(readOnly = true)
  @Override
  public Set<String> getClusterIds(String contextId, Long sectionId) {
    return service.getClusterIds(contextId, sectionId);
  }
  
  private Set<String> getClusterIds(String contextId, FirewallSection section) {
    return service.getClusterIds(contextId, section);
  }
  
  @Override
  public void saveFirewallSection(
      FirewallSectionLayer3 layer3Section,
      FirewallSectionLayer2 layer2Section,
      String contextId,
      String generationNumber) {
    // Layer 3 is written before layer 2, and both use the same generation number parsed from one
    // input string.
    try {
    service.updateSection(
        layer3Section, 
        Utils.parseGenerationNumber(generationNumber),
        Type.LAYER3, 
        contextId);
    service.updateSection(
        layer2Section, 
        Utils.parseGenerationNumber(generationNumber),
        Type.LAYER2, 
        contextId);
    // A draft is recorded only after both section updates have returned without an exception, and
    // only when autodraft is on.
    if (draftFacade.autodraftIsEnabled()) {
        draftFacade.saveSectionWithPositionChange(contextId, layer3Section, ConfigChangeType.UPDATE);
        draftFacade.saveSectionWithPositionChange(contextId, layer2Section, ConfigChangeType.UPDATE);
      }
     } catch (BaseException e) {
          log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception :");
          throw e;
      } catch (Exception e) {
          log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
          throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
      }
  }

  @Override
  @Transactional(readOnly = true)
  @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ)
  public FirewallSectionListDto getSectionByName(String name, Type type, String contextId) {
    FirewallSectionDtoConverter sectionDtoConverter = new FirewallSectionDtoConverter();
    FirewallSectionListDto sectionList = new FirewallSectionListDto();
    // an empty list when no section has the name (the controller reads its size)
    sectionList.setSectionList(new ArrayList<FirewallSectionDto>());
    List<FirewallSection> sections = service.getSectionByName(name);
    for (FirewallSection section : sections) {
      if (type == null || type == section.getType()) {
        sectionList.addSection(sectionDtoConverter.convertToDto(section));
      }
    }
    return sectionList;
  }

  @Override
  @Transactional(readOnly = true)
  @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ)
  public FirewallSectionRESTDto getSection(String id, Type type, String contextId) {
    Long dbId = service.getDbIdForSection(id);
    FirewallSection section = dbId == null ? null : service.getSection(dbId);
    if (section == null || (type != null && type != section.getType())) {
      throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_INVALID_SECTIONID, id);
    }
    return new FirewallSectionDtoConverter().convertToDto(section);
  }

  /**
   * The listWithoutRules flag is passed straight through to the service; this overload and the
   * shorter one otherwise share the same checks.
   */
  @Override
  @Transactional(readOnly = true)
  @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ)
  public FirewallSectionListDto getSections(String managedBy, Type type, String contextId,
      boolean listWithoutRules) {
    FirewallSectionDtoConverter sectionDtoConverter = new FirewallSectionDtoConverter();
    FirewallSectionListDto sectionList = new FirewallSectionListDto();
    for (FirewallSection section : service.getSectionsByContextId(contextId)) {
      if ((type == null || type == section.getType())
          && (managedBy == null || managedBy.equals(section.getManagedBy()))) {
        sectionList.addSection(listWithoutRules ? sectionDtoConverter.convertToDtoNoRules(section)
            : sectionDtoConverter.convertToDto(section));
      }
    }
    return sectionList;
  }

  @Override
  @Transactional(readOnly = true)
  @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ)
  public FirewallSectionListDto getSections(String managedBy, Type type, String contextId) {
    return getSections(managedBy, type, contextId, false);
  }

	@Override
	@VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
	public void deleteConfigurationAndPublish( String contextId, Boolean autoSaveDraft) {
		deleteConfigurationAndPublish_aroundBody60(this, contextId, autoSaveDraft, null);
	}

	@Override
	@Transactional
	public FirewallConfiguration deleteConfiguration(String contextId, Boolean autoSaveDraft) {
		return deleteConfiguration_aroundBody62(this, contextId, autoSaveDraft);
	}

	@Override
	@Transactional
	@VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ)
	public FirewallRuleResponseDto getRule(Long id, String contextId) {
		return getRule_aroundBody56(this, id, contextId, null);
	}

	@Override
	@VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
	public Long deleteSection( String sectionId, Type type, String contextId, Boolean autoSaveDraft,
            String token) {
		return deleteSection_aroundBody68(this, sectionId, type, contextId, autoSaveDraft, token, null);
	}

	@Override
	@VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
	public void deleteSectionAndPublish(String sectionId, Type type,
			String contextId, Boolean autoSaveDraft, String token) {
		deleteSectionAndPublish_aroundBody70(this, sectionId, type, contextId, autoSaveDraft, token, null);
	}

	@Override
	@VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
	public void deleteUniversalSectionsAndPublish( String contextId,
	        Boolean autoSaveDraft) {
		deleteUniversalSectionsAndPublish_aroundBody72(this, contextId, autoSaveDraft, null);
	}

	private void removeUniversalSections(FirewallConfigurationRESTDto configDto) {

		FirewallLayer3SectionsDto l3Dto = configDto.getLayer3Sections();
		List<FirewallSectionRESTDto> sections = l3Dto.getLayer3Sections();
		removeUniversalSections(sections);

		FirewallLayer2SectionsDto l2Dto = configDto.getLayer2Sections();
		sections = l2Dto.getLayer2Sections();
		removeUniversalSections(sections);

		FirewallLayer3RedirectSectionsDto l3RedirectDto = configDto.getLayer3RedirectSections();
		sections = l3RedirectDto.getLayer3RedirectSections();
		removeUniversalSections(sections);
	}

	private void removeUniversalSections(List<FirewallSectionRESTDto> sections) {
		List<FirewallSectionRESTDto> sectionsToRemove = new ArrayList<FirewallSectionRESTDto>();
		for (FirewallSectionRESTDto section : sections) {
			if ("universalroot-0".equals(section
					.getManagedBy())) {
				sectionsToRemove.add(section);
			}
		}
		sections.removeAll(sectionsToRemove);
	}


    @Override
    @Deprecated
    public FirewallRuleResponseDto addRuleAndPublish(FirewallRuleDto ruleDto,
            String sectionId, String contextId, Type type, String generationNumber, Boolean autoSaveDraft) {
        AddRuleMetaData metaData = new AddRuleMetaData(contextId, sectionId, null, type, null, null);
        return addRuleAndPublish(contextId, ruleDto, metaData );
    }

	@Override
	@VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ_WRITE)
    public FirewallRuleResponseDto addRuleAndPublish(String contextId, FirewallRuleDto ruleDto, AddRuleMetaData data) {
		return addRuleAndPublish_aroundBody74(this, contextId, ruleDto, data, null);
	}

	@Override
	@VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
	public FirewallRuleResponseDto updateRuleAndPublish(FirewallRuleDto ruleDto, String sectionId,
			String contextId, Type type, String generationNumber, Boolean autoSaveDraft) {
		return updateRuleAndPublish_aroundBody76(this, ruleDto, sectionId, contextId, type, generationNumber, autoSaveDraft, null);
	}

	@Override
	@VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
	public void deleteRuleAndPublish(Long ruleId, String sectionId,
			String contextId, Type type, String generationNumber, Boolean autoSaveDraft) {
		deleteRuleAndPublish_aroundBody78(this, ruleId, sectionId, contextId, type, generationNumber, autoSaveDraft, null);
	}

	@Transactional
	private Long deleteSection(String sectionId, Type type, String contextId,
			Boolean autoSaveDraft) {
		// called on itself: the body runs inside the transaction aspect's advice
		return (Long) AnnotationTransactionAspect.aspectOf()
				.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
						new FirewallFacadeImpl$AjcClosure67(new Object[] { this, sectionId, type, contextId, autoSaveDraft }),
						ajc$tjp_25);
	}

	@Override
	@Transactional
	public Type getSectionType(String sectionId) {
		return getSectionType_aroundBody64(this, sectionId);
	}

	@Override
	@Transactional
	public boolean getSetVmxParametersSetting() {
		return getSetVmxParametersSetting_aroundBody80(this);
	}

	@Override
	@Transactional
	public void setSetVmxParameterSetting(boolean setVmxParameter) {
		setSetVmxParameterSetting_aroundBody82(this, setVmxParameter);
	}

	@Override
	@Transactional
	public FirewallStatusRESTDto getStatus(String contextId, String hostOrClusterId) {
		return getStatus_aroundBody84(this, contextId, hostOrClusterId);
	}

	@Override
	@Transactional
	public FirewallStatusRESTDto getStatus(String contextId,
			String sectionId, String hostOrClusterId) {
		return getStatus_aroundBody86(this, contextId, sectionId, hostOrClusterId);
	}


	@Override @VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
	public FirewallSectionListDto bulkAddUpdateSectionsAndPublish(FirewallSectionListDto dto, Type type,
			String contextId, String tokenId, String operation, String anchorId, String generationNumber) {
		try {
			Object[] args = new Object[7];
			args[0] = dto;
			args[1] = type;
			args[2] = contextId;
			args[3] = tokenId;
			args[4] = operation;
			args[5] = anchorId;
			args[6] = generationNumber;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, args);
			VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[9];
			closureArgs[0] = this;
			closureArgs[1] = dto;
			closureArgs[2] = type;
			closureArgs[3] = contextId;
			closureArgs[4] = tokenId;
			closureArgs[5] = operation;
			closureArgs[6] = anchorId;
			closureArgs[7] = generationNumber;
			closureArgs[8] = joinPoint;
			// The method body runs inside the security aspect's around advice
			ProceedingJoinPoint proceedingJoinPoint = new FirewallFacadeImpl$AjcClosure89(closureArgs)
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$21;
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class
						.getDeclaredMethod("bulkAddUpdateSectionsAndPublish", FirewallSectionListDto.class, Type.class,
								String.class, String.class, String.class, String.class, String.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$21 = annotation;
			}
			return (FirewallSectionListDto) securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Transactional(readOnly=true)
	private Set<String> getClusterIdsForGlobalSection(String contextId, Type type) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureArgs = new Object[3];
		closureArgs[0] = this;
		closureArgs[1] = contextId;
		closureArgs[2] = type;
		// The method body runs inside the transaction aspect's around advice
		return (Set) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new FirewallFacadeImpl$AjcClosure91(closureArgs), ajc$tjp_37);
	}

	@Transactional
	@Override
	public void bulkAddUpdateSections(FirewallSectionListDto dto, Type type, String contextId, String tokenId,
			String operation, String anchorId, String generationNumber) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureArgs = new Object[8];
		closureArgs[0] = this;
		closureArgs[1] = dto;
		closureArgs[2] = type;
		closureArgs[3] = contextId;
		closureArgs[4] = tokenId;
		closureArgs[5] = operation;
		closureArgs[6] = anchorId;
		closureArgs[7] = generationNumber;
		txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new FirewallFacadeImpl$AjcClosure93(closureArgs), ajc$tjp_38);
	}
	
	
	private <T> List<T> getAsList(T arg) {
		return new ArrayList<T>(Arrays.asList(arg));
	}
	
	@Override
	@Transactional(readOnly=true)
	public FirewallConfigurationRESTDto getDefaultConfiguration(String contextId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureArgs = new Object[2];
		closureArgs[0] = this;
		closureArgs[1] = contextId;
		return (FirewallConfigurationRESTDto) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new FirewallFacadeImpl$AjcClosure95(closureArgs), ajc$tjp_39);
	}
	
	@Transactional
	@Override
	public boolean isRdshSectionConfigured() {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureArgs = new Object[1];
		closureArgs[0] = this;
		return Conversions.booleanValue(txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new FirewallFacadeImpl$AjcClosure97(closureArgs), ajc$tjp_40));
	}

	@Transactional
	private FirewallConfigurationRESTDto saveFirewallConfigSkipL3RedirectSections(FirewallConfigurationRESTDto dto,
			String generationNumber, String contextId, Boolean autoSaveDraft, boolean ignoreReplicationRole) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureArgs = new Object[6];
		closureArgs[0] = this;
		closureArgs[1] = dto;
		closureArgs[2] = generationNumber;
		closureArgs[3] = contextId;
		closureArgs[4] = autoSaveDraft;
		closureArgs[5] = Conversions.booleanObject(ignoreReplicationRole);
		return (FirewallConfigurationRESTDto) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new FirewallFacadeImpl$AjcClosure99(closureArgs), ajc$tjp_41);
	}
	
	@VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ_WRITE)
	@Override
	public FirewallConfigurationRESTDto saveFirewallConfigSkipL3RedirectSections(FirewallConfigurationRESTDto dto,
			String generationNumber, String contextId, Boolean autoSaveDraft) {
		try {
			Object[] args = new Object[4];
			args[0] = dto;
			args[1] = generationNumber;
			args[2] = contextId;
			args[3] = autoSaveDraft;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this, args);
			VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[6];
			closureArgs[0] = this;
			closureArgs[1] = dto;
			closureArgs[2] = generationNumber;
			closureArgs[3] = contextId;
			closureArgs[4] = autoSaveDraft;
			closureArgs[5] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = new FirewallFacadeImpl$AjcClosure101(closureArgs)
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$22;
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class
						.getDeclaredMethod("saveFirewallConfigSkipL3RedirectSections",
								FirewallConfigurationRESTDto.class, String.class, String.class, Boolean.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$22 = annotation;
			}
			return (FirewallConfigurationRESTDto) securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ)
	@Override
	public FirewallRuleStatsDto getRuleStats(Long id) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this, id);
			VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[3];
			closureArgs[0] = this;
			closureArgs[1] = id;
			closureArgs[2] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = new FirewallFacadeImpl$AjcClosure103(closureArgs)
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$23;
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class.getDeclaredMethod("getRuleStats", Long.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$23 = annotation;
			}
			return (FirewallRuleStatsDto) securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Transactional
	@VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ_WRITE)
	@Override
	public String resetRuleStats() {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, this, this);
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureArgs = new Object[2];
		closureArgs[0] = this;
		closureArgs[1] = joinPoint;
		// The security check runs inside the transaction
		return (String) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new FirewallFacadeImpl$AjcClosure107(closureArgs), ajc$tjp_44);
	}

	/* --- Beginning of Section level locking --- */

	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ_WRITE)
	public FirewallSectionLockDto lockSection(FirewallSectionLockDto sectionLockDto) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this, sectionLockDto);
			VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[3];
			closureArgs[0] = this;
			closureArgs[1] = sectionLockDto;
			closureArgs[2] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = new FirewallFacadeImpl$AjcClosure109(closureArgs)
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$25;
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class.getDeclaredMethod("lockSection", FirewallSectionLockDto.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$25 = annotation;
			}
			return (FirewallSectionLockDto) securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ_WRITE)
	public FirewallSectionLockDto unlockSection(FirewallSectionLockDto sectionLockDto) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, this, this, sectionLockDto);
			VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[3];
			closureArgs[0] = this;
			closureArgs[1] = sectionLockDto;
			closureArgs[2] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = new FirewallFacadeImpl$AjcClosure111(closureArgs)
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$26;
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class.getDeclaredMethod("unlockSection", FirewallSectionLockDto.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$26 = annotation;
			}
			return (FirewallSectionLockDto) securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ)
	public FirewallSectionLockDto getSectionLock(String sectionId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, this, this, sectionId);
			VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[3];
			closureArgs[0] = this;
			closureArgs[1] = sectionId;
			closureArgs[2] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = new FirewallFacadeImpl$AjcClosure113(closureArgs)
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$27;
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class.getDeclaredMethod("getSectionLock", String.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$27 = annotation;
			}
			return (FirewallSectionLockDto) securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ)
	public FirewallSectionLockListDto getLockedSections(PagingInfo pagingInfoDto) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this, pagingInfoDto);
			VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[3];
			closureArgs[0] = this;
			closureArgs[1] = pagingInfoDto;
			closureArgs[2] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = new FirewallFacadeImpl$AjcClosure115(closureArgs)
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$28;
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class.getDeclaredMethod("getLockedSections", PagingInfo.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$28 = annotation;
			}
			return (FirewallSectionLockListDto) securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Locks or unlocks the section, depending on the lock flag of the request.
	 * 
	 * @param sectionId
	 *            The id of the section to be locked or unlocked.
	 * 
	 * @return return lock information.
	 */
	@Override
	public FirewallSectionLockDto lockUnlockSection(String sectionId, FirewallSectionLockRequestDto sectionLockRequestDto) {

		FirewallSectionLockDtoConverter converter = new FirewallSectionLockDtoConverter();
		
		try {
			FirewallSection oldSection = service.getSection(sectionId);
			FirewallSectionLock sectionLock =converter.toDo(oldSection.getId(), sectionLockRequestDto);
			if(sectionLockRequestDto.isLocked()){
				sectionLock = service.lockSection(sectionLock, oldSection);
			}else{
				sectionLock = service.unlockSection(sectionLock, oldSection);
			}
			
			return converter.toDto(sectionLock);
		} catch (BaseException ex) {
			log.error(Integer.valueOf(ex.getErrorCode().getId()), ex, "Exception :", new Object[0]);
			throw ex;
		} catch (java.lang.Exception ex) {
			log.error(Integer.valueOf(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId()), ex,
					"Exception :", new Object[0]);
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
	}

	/**
	 * Return the paginated list of the {@link FirewallSectionLock}s
	 */
	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ)
	public FirewallSectionLockListDto getLockedSections(PagingInfo pagingInfoDto, Type type, Boolean locked) {
		try {
			Object[] args = new Object[3];
			args[0] = pagingInfoDto;
			args[1] = type;
			args[2] = locked;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, args);
			VsmSecuredAspect securedAspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[5];
			closureArgs[0] = this;
			closureArgs[1] = pagingInfoDto;
			closureArgs[2] = type;
			closureArgs[3] = locked;
			closureArgs[4] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = new FirewallFacadeImpl$AjcClosure117(closureArgs)
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$29;
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class
						.getDeclaredMethod("getLockedSections", PagingInfo.class, Type.class, Boolean.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$29 = annotation;
			}
			return (FirewallSectionLockListDto) securedAspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * Runs getRule through VsmSecuredAspect.secure with the method's VsmSecured annotation. The
	 * closure carries the facade, id, contextId and join point so the aspect can proceed into the
	 * real lookup once its check passes. Any Throwable, checked or not, goes to rethrow$.
	 */
	static final FirewallRuleResponseDto getRule_aroundBody58(FirewallFacadeImpl facade, Long id, String contextId,
			JoinPoint point) {
		try {
			VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
			Object[] closureArgs = new Object[4];
			closureArgs[0] = facade;
			closureArgs[1] = id;
			closureArgs[2] = contextId;
			closureArgs[3] = point;
			ProceedingJoinPoint proceedingPoint = ((AroundClosure) new FirewallFacadeImpl$AjcClosure57(closureArgs))
					.linkClosureAndJoinPoint(69648);
			// The VsmSecured annotation of getRule is looked up once and then cached
			Annotation annotation = ajc$anno$13;
			// The annotation is found by reflection on getRule(Long, String). If that signature
			// changes, getDeclaredMethod throws NoSuchMethodException, which the catch hands to
			// rethrow$. Concurrent first callers may both do the lookup; either stored result
			// serves.
			if (annotation == null) {
				annotation = FirewallFacadeImpl.class.getDeclaredMethod("getRule", Long.class, String.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$13 = annotation;
			}
			return (FirewallRuleResponseDto) aspect.secure(proceedingPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Deletes the whole configuration and then publishes it at the generation number the delete
	 * returned. A BaseException is logged and rethrown unchanged; any other exception is logged
	 * and replaced by APP_UNKOWN_ERROR.
	 */
	static final void deleteConfigurationAndPublish_aroundBody60(FirewallFacadeImpl facade, String contextId,
			Boolean autoSaveDraft, JoinPoint point){
		facade.log.info("Deleting firewall configuration");
		try {
			FirewallConfiguration firewallConfiguration = facade.deleteConfiguration(contextId,
					true);
			facade.publish(contextId, firewallConfiguration.getGenerationNumber());
		} catch (BaseException aoBE) {
			facade.log.error(
					ErrorCode.INTERNAL_SERVER_ERROR.getId(),
					aoBE,
					"Exception :");
			throw aoBE;
		} catch (Exception ex) {
			facade.log.error(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(),
					ex,
					"Exception :");
			throw new AppBaseException(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
	}

	/**
	 * The configuration is read again after the delete, so the returned object and any saved draft
	 * show the state after deletion. A draft is saved only when autodraft is enabled and
	 * autoSaveDraft is true; a null autoSaveDraft fails on unboxing once autodraft is enabled.
	 */
	static final FirewallConfiguration deleteConfiguration_aroundBody62(FirewallFacadeImpl facade, String contextId,
			Boolean autoSaveDraft) {
		facade.facadeUtil.deleteConfiguration(contextId, autoSaveDraft);
		FirewallConfiguration configuration = facade.service.getConfiguration(contextId);
		if(facade.draftFacade.autodraftIsEnabled() && autoSaveDraft){
			facade.draftFacade.saveConfigChange(configuration, ConfigChangeType.UPDATE);
		}
		return configuration;
	}

	/**
	 * Never returns null: an unknown section id becomes APP_INVALID_SECTIONID.
	 */
	static final Type getSectionType_aroundBody64(FirewallFacadeImpl facade, String sectionId) {
		Type type = facade.service.getSectionType(sectionId);
		if(type == null){
			throw new InvalidValueException(
					 com.vmware.vshield.app.global.ErrorCode.APP_INVALID_SECTIONID,
					sectionId);
		}
		return type;
	}

	static final Long deleteSection_aroundBody66(FirewallFacadeImpl facade, String sectionId, Type type,
			String contextId, Boolean autoSaveDraft) {
		FirewallSection section = null;
		// With section positions enabled, the section is looked up by type and id inside the
		// context's configuration; otherwise by id alone.
		if(facade.enableSectionPosition == true) {
			section = facade.service.getSectionFromConfiguration(contextId, facade.enableSectionPosition, type, sectionId);
		} else {
			section = facade.service.getSection(sectionId,
					false);
		}
		if (section != null) {
			// Default sections may not be deleted
			Collection<Long> id = facade.service.getSectionIdByPrecedence("default".toString());
			Iterator<Long> iDs = id.iterator();
			while(iDs.hasNext()){
				Long iD = iDs.next();
				if(sectionId.equals(iD.toString())){
					throw new AppBaseException(
							 com.vmware.vshield.app.global.ErrorCode.DFW_CANNOT_DELETE_DEFAULT_SECTION,
							sectionId);
				}
			}
			// The requested type must equal the stored one. A wrong type is rejected as
			// APP_INVALID_SECTION_TYPE even when the id exists.
			if (section.getType() == type) {
				if (type == Type.L3REDIRECT) {
					// An L3 redirect section at position 1 may not be deleted; a section with a
					// null position passes this check.
					if(section.getPosition() != null && section.getPosition() == 1){
						throw new AppBaseException(
								 com.vmware.vshield.app.global.ErrorCode.DEFAULT_L3REDIRECT_SECTION_DELETE_NOT_ALLOWED);
					}
					facade.log.info("Type is L3Redirect, deleting rules in si layer.....");
					// Redirect rules are removed from the SI layer before the section itself, and
					// the affected profiles are collected so that the callout runs once for all of
					// them, even with an empty set. A rule without an id aborts the delete before
					// the section is removed.
					Set profilesToBeDeleted = new HashSet<>();
					if (section.getRules() != null) {
						for (FirewallRule rule : section.getRules()) {
							if (rule.getId() == null) {
								throw new InvalidValueException(
										 com.vmware.vshield.app.global.ErrorCode.APP_INVALID_RULE_ID);
							}

							facade.service.validateAndDeleteLayer3RedirectRule(rule,
									profilesToBeDeleted,
									Boolean.FALSE);
						}
					}
					facade.siService.calloutRestClientForProfiles(profilesToBeDeleted);
				}
				Long currentOperationGenNumber = facade.service.deleteSection(contextId, section);
				// The draft is saved only after the section delete has returned.
				if(facade.draftFacade.autodraftIsEnabled() && autoSaveDraft){
					facade.draftFacade.saveSectionWithPositionChange(contextId, section, ConfigChangeType.DELETE);
				}
				return currentOperationGenNumber;
			} else {
				throw new InvalidValueException(
						 com.vmware.vshield.app.global.ErrorCode.APP_INVALID_SECTION_TYPE,
						type);
			}
		} else {
			throw new InvalidValueException(
					 com.vmware.vshield.app.global.ErrorCode.APP_INVALID_SECTIONID,
					sectionId);
		}
	}

	static final Long deleteSection_aroundBody68(FirewallFacadeImpl facade, String sectionId, Type type,
			String contextId, Boolean autoSaveDraft, String token, JoinPoint point) {
		/*
		 * A UUID section id denotes a universal section; outside of transit it may
		 * only be deleted when global configuration is allowed for the token.
		 */
		try{
			// Only UUID ids are checked here. While in transit the global-configuration check on
			// the token is skipped.
			if(Utils.isUUID(sectionId)){
				if(!facade.firewallReplicationService.isInTransit()){
					if(!facade.firewallReplicationService.isGlobalConfigurationAllowed(token)){
						throw new AppBaseException(
								com.vmware.vshield.app.global.ErrorCode.XVC_GLOBAL_CONFIGRATION_NOT_ALLOWED, null, null);
					}
				}
			}
			Long currentOperationGenNumber = facade.deleteSection(sectionId,  type,  contextId, autoSaveDraft);
			return currentOperationGenNumber;
		} catch (BaseException aoBE) {
			facade.log.error(
					ErrorCode.INTERNAL_SERVER_ERROR.getId(),
					aoBE,
					"Exception :");
			throw aoBE;
		} catch (Exception ex) {
			facade.log.error(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(),
					ex,
					"Exception :");
			throw new AppBaseException(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
	}


	/**
	 * BaseException passes through after logging; any other failure becomes APP_UNKOWN_ERROR, the
	 * same as the other publish operations.
	 */
	static final void deleteSectionAndPublish_aroundBody70(FirewallFacadeImpl facade, String sectionId, Type type,
			String contextId, Boolean autoSaveDraft, String token, JoinPoint point) {

		try{


			// Before deleting the section we need to find the list of clusters
			// to which its rules are published.
			Set<String> clusterIds = facade.getClusterIds(contextId, sectionId);

			// deleting section
			Long currentOperationGenNumber = facade.deleteSection(sectionId,  type,  contextId, true, token);

			// publishing to the clusters found before the delete
			facade.publishSection(null, clusterIds, currentOperationGenNumber);
		} catch (BaseException aoBE) {
			facade.log.error(
					ErrorCode.INTERNAL_SERVER_ERROR.getId(),
					aoBE,
					"Exception :");
			throw aoBE;
		} catch (Exception ex) {
			facade.log.error(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(),
					ex,
					"Exception :");
			throw new AppBaseException(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
	}

	static final void deleteUniversalSectionsAndPublish_aroundBody72(FirewallFacadeImpl facade, String contextId,
			Boolean autoSaveDraft, JoinPoint point){
		try{
			/*
			 * Universal sections can only be removed on an NSX that is not
			 * secondary and is in a transit state
			 */
			if(facade.firewallReplicationService.isSecondary() || !facade.firewallReplicationService.isInTransit()){
				throw new AppBaseException(
						com.vmware.vshield.app.global.ErrorCode.XVC_DELETE_UNIVERSAL_SECTIONS_ALLOWED_IN_TRANSIT);
			}
			FirewallConfigurationRESTDto configDto = facade.getFirewallConfiguration(contextId);
			facade.removeUniversalSections(configDto);
			// The save is given the context's current generation number, which is read right after
			// the configuration was fetched and its universal sections removed.
			facade.saveFirewallConfig(configDto, facade.facadeUtil.getGenerationNumber(contextId), contextId,
					autoSaveDraft, true);
			facade.publish(contextId, null);
		} catch (BaseException aoBE) {
			facade.log.error(
					ErrorCode.INTERNAL_SERVER_ERROR.getId(),
					aoBE,
					"Exception :");
			throw aoBE;
		} catch (Exception ex) {
			facade.log.error(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(),
					ex,
					"Exception :");
			throw new AppBaseException(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
	}

	static final FirewallRuleResponseDto addRuleAndPublish_aroundBody74(FirewallFacadeImpl facade, String contextId,
			FirewallRuleDto ruleParam, AddRuleMetaData addRuleMetaData, JoinPoint point){
		FirewallRuleResponseDto ruleResponseDto = null;
		try{
			// The string section id is resolved to the stored section, and its numeric id is put
			// into the metadata before the anchor check and addRule use it.
			FirewallSection section = facade.validator.validateSection(addRuleMetaData.getSectionId(), addRuleMetaData.getType(), null);
			addRuleMetaData.setLongSectionId(section.getId());
			facade.validator.validateRuleAnchorIdAndOperation(section.getId(), addRuleMetaData.getOperation(), addRuleMetaData.getAnchorId());
			FirewallRuleResponse firewallRuleResponse = facade.facadeUtil.addRule(ruleParam, addRuleMetaData);
			facade.publish(firewallRuleResponse.getRule(), addRuleMetaData.getContextId(), firewallRuleResponse.getSectionContextId(), null, null);
			FirewallRuleDtoConverter ruleDtoConverter = new FirewallRuleDtoConverter();
			ruleResponseDto = ruleDtoConverter.convertToDto(firewallRuleResponse);
		} catch (BaseException aoBE) {
			facade.log.error(
					ErrorCode.INTERNAL_SERVER_ERROR.getId(),
					aoBE,
					"Exception :");
			throw aoBE;
		} catch (Exception ex) {
			facade.log.error(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(),
					ex,
					"Exception :");
			throw new AppBaseException(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
		return ruleResponseDto;
	}

	static final FirewallRuleResponseDto updateRuleAndPublish_aroundBody76(FirewallFacadeImpl facade,
			FirewallRuleDto ruleDto, String sectionId, String contextId, Type type, String generationNumber,
			Boolean autoSaveDraft, JoinPoint point){
		FirewallRuleResponseDto ruleResponseDto = null;
		try{
			FirewallSection section = facade.validator.validateSection(sectionId, type, null);
			// The clusters are captured before the update so that publishing can also reach
			// clusters the rule covered before the change.
			Set<String> previousClusterIds = facade.service.getClusterIds(contextId, ruleDto.getId());
			// Default rules get an extra check against the section type before they are updated.
			if(facade.service.isDefaultRule(ruleDto.getId())){
				facade.validator.validateDefaultRule(ruleDto, type);
			}
			FirewallRuleResponse firewallRuleResponse = facade.facadeUtil.updateRule(ruleDto,
					 section.getId(), contextId, type, generationNumber, true);
			facade.publish(firewallRuleResponse.getRule(), contextId, firewallRuleResponse.getSectionContextId(), null, previousClusterIds);
			FirewallRuleDtoConverter ruleDtoConverter = new FirewallRuleDtoConverter();
			ruleResponseDto = ruleDtoConverter.convertToDto(firewallRuleResponse);
		} catch (BaseException aoBE) {
			facade.log.error(
					ErrorCode.INTERNAL_SERVER_ERROR.getId(),
					aoBE,
					"Exception :");
			throw aoBE;
		} catch (Exception ex) {
			facade.log.error(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(),
					ex,
					"Exception :");
			throw new AppBaseException(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
		return ruleResponseDto;
	}

	static final void deleteRuleAndPublish_aroundBody78(FirewallFacadeImpl facade, Long ruleId, String sectionId,
			String contextId, Type type, String generationNumber, Boolean autoSaveDraft, JoinPoint point){
		try{
			FirewallSection section = facade.validator.validateSection(sectionId, type,
					null);
			// The clusters must be read before the delete, because afterwards the rule no longer
			// links them.
			Set<String> previousClusterIds = facade.service.getClusterIds(contextId, ruleId);
			FirewallRule rule = facade.facadeUtil.deleteRule(ruleId, section.getId(),
					contextId, type, generationNumber, true);
			facade.publish(rule, contextId, null, null, previousClusterIds);
		} catch (BaseException aoBE) {
			facade.log.error(
					ErrorCode.INTERNAL_SERVER_ERROR.getId(),
					aoBE,
					"Exception :");
			throw aoBE;
		} catch (Exception ex) {
			facade.log.error(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(),
					ex,
					"Exception :");
			throw new AppBaseException(
					 com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
	}

	static final boolean getSetVmxParametersSetting_aroundBody80(FirewallFacadeImpl facade){
		return facade.service.getSetVmxParameterSetting();
	}

	static final void setSetVmxParameterSetting_aroundBody82(FirewallFacadeImpl facade, boolean setVmxParameter){
		facade.service.setSetVmxParameterSetting(setVmxParameter);
	}

	static final FirewallStatusRESTDto getStatus_aroundBody84(FirewallFacadeImpl facade, String contextId, String
			hostOrClusterId){
		String hostId = null;
		// hostId is set only when the id is a valid host or cluster and is in fact a host; a
		// cluster leaves it null. The status is still queried with the original id either way.
		if(facade.validator.validateIdentifer(hostOrClusterId, VimObjectTypeBinding.HOST_SYSTEM,
				VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE) && facade.inventoryUtils.isVimoOfType(hostOrClusterId, VimObjectTypeBinding.HOST_SYSTEM)) {
			hostId = hostOrClusterId;
		}
		FirewallStatus status = facade.service.getStatus(contextId, hostOrClusterId);
		FirewallStatusRESTDto statusDto = facade.statusDtoConverter
				.convertToRESTDto(status, facade.notificationProcessor, facade.responseHandler, hostId);
		return statusDto;
	}

	static final FirewallStatusRESTDto getStatus_aroundBody86(FirewallFacadeImpl facade, String contextId, String sectionId,
			String hostOrClusterId){
		String hostId = null;
		// Same host-only rule as the unsectioned status lookup: clusters leave hostId null.
		if(facade.validator.validateIdentifer(hostOrClusterId, VimObjectTypeBinding.HOST_SYSTEM,
				VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE) && facade.inventoryUtils.isVimoOfType(hostOrClusterId, VimObjectTypeBinding.HOST_SYSTEM)) {
			hostId = hostOrClusterId;
		}
		FirewallStatus status = facade.service.getStatus(contextId, sectionId, hostOrClusterId);
		FirewallStatusRESTDto statusDto = facade.statusDtoConverter
				.convertToRESTDto(status,facade.notificationProcessor, facade.responseHandler, hostId);
		return statusDto;
	}

	// VsmSecured annotation of resetRuleStats, resolved lazily on first call.
	private static Annotation resetRuleStatsAnnotation;
	
	/**
	 * Bulk-replaces the universal sections of the given type, publishes them and returns the
	 * updated section list under universalroot-0. This manager refuses the call when its
	 * replication role is PRIMARY.
	 */
	static final FirewallSectionListDto bulkAddUpdateSectionsAndPublish_aroundBody88(FirewallFacadeImpl facade,
			FirewallSectionListDto sectionsDto, Type type, String contextId, String tokenId, String operation,
			String anchorId, String generationNumber, JoinPoint point) {
		
		FirewallSectionListDto output = null;
		facade.log.info("Updating sections in bulk size {} , token is set {} , operation {} , anchorId {}, generationNumber {}", 
				sectionsDto.getSectionList() != null ? sectionsDto.getSectionList().size() : 0, tokenId != null, 
				operation, anchorId, generationNumber);	
		if(facade.firewallReplicationService.isRole(ReplicationRole.PRIMARY)) {
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.DFW_API_NOT_SUPPORTED_FOR_ROLE,
					ReplicationRole.PRIMARY);
		}
		
		// Cluster ids are collected before the update and again after it, so a cluster that loses
		// all its universal sections still gets a publish. The first lookup must stay ahead of
		// bulkAddUpdateSections.
		try {
			
			// find cluster list.
			Set<String> clusterIds = facade.getClusterIdsForGlobalSection(contextId, type);
			facade.log.info("Cluster list size {}", clusterIds.size());
			facade.log.debug("Cluster id list {}", clusterIds);
			
			// update sections.
			facade.bulkAddUpdateSections(sectionsDto, type, contextId, tokenId, operation, anchorId, generationNumber);
					
			clusterIds.addAll(facade.getClusterIdsForGlobalSection(contextId, type));
			// publish to the clusters of the universal sections before and after the update.
			facade.publishSection(null, clusterIds, null);
			
		} catch(BaseException e) {
			facade.log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception while updating universal sections : ");
			throw e;
		} catch(Exception e) {
			facade.log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		} 
		
		// This read sits outside the try, so its exceptions are not logged or wrapped here.
		output = facade.getSections("universalroot-0", type, contextId);
		return output;
	}

	/**
	 * Returns the union of cluster ids over every section under universalroot-0. The set drops
	 * duplicates, and it is empty when there are no such sections. The caller adds to it, so it
	 * must stay mutable.
	 */
	static final Set<String> getClusterIdsForGlobalSection_aroundBody90(FirewallFacadeImpl facade, String contextId,
			Type type) {
		// find cluster list.
		Set<String> clusterIds = new HashSet<String>();
		List<FirewallSection> globalSections = facade.service.getFirewallSections("universalroot-0", type);
		for(FirewallSection section:globalSections) {
			clusterIds.addAll(facade.service.getClusterIds(contextId, section));
		}
		return clusterIds;
	}

	static final void bulkAddUpdateSections_aroundBody92(FirewallFacadeImpl facade, FirewallSectionListDto sectionsDto,
			Type type, String contextId, String tokenId, String operation, String anchorId,
			String generationNumber) {
		
		FirewallSection sectionLayer3 = null;
		List<FirewallSection> l3Sections = new ArrayList<FirewallSection>();
		
		FirewallConfiguration configModel = null;
		
		// A null or empty section list means deleting all global sections of this type, not doing
		// nothing.
		if(sectionsDto.getSectionList() != null && !sectionsDto.getSectionList().isEmpty()) {
			
			// Convert the section DTOs to models, last one first.
			int size = sectionsDto.getSectionList().size()-1;
			
			FirewallSectionDtoConverter sectionDtoConverter = new FirewallSectionDtoConverter();
			
			// The loop walks the input from last to first, so l3Sections is in reverse order. For
			// example, input [A, B, C] is passed to bulkAddUpdate as [C, B, A].
			for(; size >= 0; size--) {
				FirewallSectionDto dtoSection = sectionsDto.getSectionList().get(size);
				// Each DTO must be a FirewallSectionRESTDto. Any other subtype throws
				// ClassCastException, which the bulk caller reports as APP_UNKOWN_ERROR.
				sectionLayer3 = sectionDtoConverter.convertToModel((FirewallSectionRESTDto) dtoSection, 
						type, false, false);
				l3Sections.add(sectionLayer3);	
			}
			// And invoke service method for bulk update.
			facade.service.bulkAddUpdate(l3Sections, null, type, contextId, Operation.getOperation(operation));
		} else {
			facade.service.deleteAllGlobalSection(null, type, contextId);
		}
		
		// The draft is taken after either the update or the delete, so it reflects the stored
		// result.
		if(facade.draftFacade.autodraftIsEnabled()) {
			facade.log.info("Creating auto draft for context {} for universal sections.", contextId);
			// save a draft of the configuration with current sections.
			configModel = facade.service.getConfiguration(contextId);
			facade.draftFacade.saveConfigChange(configModel, ConfigChangeType.CREATE);
		}
	}
    
	/**
	 * Builds a configuration holding only the default section of each layer. The L2 and L3 default
	 * sections each carry their default rule. The L3 redirect section's rules are left as
	 * returned. All section positions are cleared.
	 */
	static final FirewallConfigurationRESTDto getDefaultConfiguration_aroundBody94(FirewallFacadeImpl facade,
			String contextId) {
		FirewallConfiguration fwConfig = facade.service.getConfiguration(contextId, false);
		FirewallSection l2section = facade.service.getDefaultSection(contextId, Type.LAYER2);
		FirewallRule l2rule = facade.service.getDefaultRule(contextId, Type.LAYER2);
		l2section.setRules(facade.getAsList(l2rule));
		FirewallSection l3section = facade.service.getDefaultSection(contextId, Type.LAYER3);
		FirewallRule l3Rule = facade.service.getDefaultRule(contextId, Type.LAYER3);
		l3section.setRules(facade.getAsList(l3Rule));
		FirewallSection l3Redirect = facade.service.getDefaultSection(contextId, Type.L3REDIRECT);
		fwConfig.setLayer2Sections(facade.getAsList((FirewallSectionLayer2)l2section));
		fwConfig.setLayer3Sections(facade.getAsList((FirewallSectionLayer3)l3section));
		fwConfig.setLayer3RedirectSections(facade.getAsList((FirewallSectionLayer3Redirect)l3Redirect));
		fwConfig.setSectionPositionsLayer2(null);
		fwConfig.setSectionPositionsLayer3(null);
		fwConfig.setSectionPositionsLayer3Redirect(null);
		
		FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
		return configDtoConverter.convertToDto(fwConfig);
	}

	/**
	 * Delegates to the service unchanged.
	 */
	static final boolean isRdshSectionConfigured_aroundBody96(FirewallFacadeImpl facade) {
	    return facade.service.isRdshSectionConfigured();
	}
    
    /**
     * Global-section validation runs unless ignoreReplicationRole is true or this manager is
     * STANDALONE.
     */
    static final FirewallConfigurationRESTDto saveFirewallConfigSkipL3RedirectSections_aroundBody98(FirewallFacadeImpl facade,
            FirewallConfigurationRESTDto firewallConfigurationDto,
            String generationNumber, String contextId, Boolean autoSaveDraft, boolean ignoreReplicationRole) {
 
        facade.log.info("Dto conversion started for context {}-{}", firewallConfigurationDto.getContextId(), generationNumber);
 
        facade.validator.validateSectionListInConfigSkipL3RedirectSections(firewallConfigurationDto);
        
		if(!ignoreReplicationRole &&
		   !facade.firewallReplicationService.isRole(ReplicationRole.STANDALONE)) {
			facade.dtoValidator.validateGlobalSections(firewallConfigurationDto);
		}
        
        FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
        FirewallConfiguration fwConfig = configDtoConverter.convertToModel(firewallConfigurationDto);
        
        // The generation check runs after validation and conversion, so malformed input fails
        // first. A stale generation fails with PRECONDITION_FAILED. A null generationNumber never
        // equals a non-null current value.
        if(!facade.facadeUtil.getGenerationNumber(contextId).equals(generationNumber)) {
        	throw new PreconditionFailedException(com.vmware.vshield.app.global.ErrorCode.APP_PRECONDITION_FAILED, null, null);
        }        
        facade.log.info("Invoking save operation for context {}-{}", firewallConfigurationDto.getContextId(), generationNumber);
        // Parsing happens only after the string has matched the current generation.
        fwConfig = facade.service.saveConfiguration(contextId, Utils.parseGenerationNumber(generationNumber), fwConfig, false, false, false);
        // autoSaveDraft is unboxed only when autodraft is enabled. A null value then throws
        // NullPointerException, which the wrapping overload turns into APP_UNKOWN_ERROR.
        if(facade.draftFacade.autodraftIsEnabled() && autoSaveDraft) {
        	facade.log.info("Creating auto draft for context {}", contextId);
        	// save a draft of the configuration with current sections.
        	facade.draftFacade.saveConfigChange(fwConfig, ConfigChangeType.CREATE);
        }
        // Logs both the generation the request was based on and the new one returned by the save.
        facade.log.info("Completed save operation for context {}-{}-{}", firewallConfigurationDto.getContextId(), generationNumber, fwConfig.getGenerationNumber());
        FirewallConfigurationRESTDto fwRestDto = configDtoConverter.convertToDto(fwConfig);
 
        return fwRestDto;
    }
    
    /**
     * This entry point always passes ignoreReplicationRole as false. That leaves the role-based
     * global-section check in force.
     */
    static final FirewallConfigurationRESTDto saveFirewallConfigSkipL3RedirectSections_aroundBody100(FirewallFacadeImpl facade,
    		FirewallConfigurationRESTDto firewallConfigurationDto,
            String generationNumber, String contextId, Boolean autoSaveDraft, JoinPoint point) {
    	
    	try {
    		
    		firewallConfigurationDto = facade.saveFirewallConfigSkipL3RedirectSections(
    				firewallConfigurationDto, generationNumber, contextId, autoSaveDraft, false);
    		
    	} catch(BaseException e) {
    		facade.log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception :");
    		throw e;
    	} catch(Exception e) {
    		facade.log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
    		throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
    	} 
    	return firewallConfigurationDto;
    }
    
    /**
     * Any failure other than BaseException becomes APP_UNKOWN_ERROR, with the original exception
     * only in the log.
     */
    static final FirewallRuleStatsDto getRuleStats_aroundBody102(FirewallFacadeImpl facade, Long ruleId, JoinPoint point) {
        FirewallRuleStatsDto firewallRuleStatsDto = null;
        try {
            FirewallRuleStats firewallRuleStats = facade.ruleStatsDataService.getRuleStats(ruleId);            
            FirewallRuleDtoConverter firewallRuleDtoConverter = new FirewallRuleDtoConverter();
            firewallRuleStatsDto = firewallRuleDtoConverter.convertToDto(firewallRuleStats);
        } catch(BaseException e) {
            facade.log.error(e.getErrorCode().getId(), e, "Exception :");
            throw e;
        } catch(Exception e) {
            facade.log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
        }
        return firewallRuleStatsDto;
    }

    static final String resetRuleStats_aroundBody104(FirewallFacadeImpl facade, JoinPoint point) {
        String msg = facade.ruleStatsDataService.resetRuleStats();
        return msg;
    }

    // Routes resetRuleStats through the VsmSecured security check before running its body.
    static final String resetRuleStats_aroundBody106(FirewallFacadeImpl impl, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] closureArgs = new Object[2];
            closureArgs[0] = impl;
            closureArgs[1] = point;
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new FirewallFacadeImpl$AjcClosure105(closureArgs))
                    .linkClosureAndJoinPoint(69648);
            // The lookup result is cached in a static field. Concurrent first calls may each look
            // it up, but they store the same annotation of the same method.
            Annotation annotation = resetRuleStatsAnnotation;
            if (annotation == null) {
                // This requires a no-argument resetRuleStats declared on this class. Otherwise
                // NoSuchMethodException is raised and rethrown below.
                annotation = FirewallFacadeImpl.class.getDeclaredMethod("resetRuleStats")
                        .getAnnotation(VsmSecured.class);
                resetRuleStatsAnnotation = annotation;
            }
            return (String) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            // Every Throwable from the security check or the body, checked ones included, is
            // rethrown through rethrow$.
            throw rethrow$(thrown);
        }
    }
    
    /**
     * The section is loaded first so the service locks the stored section, not one built from the
     * DTO.
     */
    static final FirewallSectionLockDto lockSection_aroundBody108(FirewallFacadeImpl facade,
    		FirewallSectionLockDto sectionLockDto, JoinPoint point) {
    	FirewallSectionLockDtoConverter sectionLockDtoConverter = new FirewallSectionLockDtoConverter();
    	try {
    		FirewallSection firewallSection = facade.service.getSection(sectionLockDto.getSectionId());
    		FirewallSectionLock firewallSectionLock = facade.service.lockSection(sectionLockDtoConverter.toDo(sectionLockDto), firewallSection);
    		return sectionLockDtoConverter.toDto(firewallSectionLock);
    	} catch(BaseException e) {
    		facade.log.error(e.getErrorCode().getId(), e, "Exception :");
    		throw e;
    	} catch(Exception e) {
    		facade.log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
    		throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
    	} 
    }
    
    /**
     * Mirrors lockSection. Errors are reported the same way.
     */
    static final FirewallSectionLockDto unlockSection_aroundBody110(FirewallFacadeImpl facade,
    		FirewallSectionLockDto sectionLockDto, JoinPoint point) {
    	FirewallSectionLockDtoConverter sectionLockDtoConverter = new FirewallSectionLockDtoConverter();
    	try {
    		FirewallSection firewallSection = facade.service.getSection(sectionLockDto.getSectionId());
    		FirewallSectionLock firewallSectionLock = facade.service.unlockSection(sectionLockDtoConverter.toDo(sectionLockDto), firewallSection);
    		return sectionLockDtoConverter.toDto(firewallSectionLock);
    	} catch(BaseException e) {
    		facade.log.error(e.getErrorCode().getId(), e, "Exception :");
    		throw e;
    	} catch(Exception e) {
    		facade.log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
    		throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
    	}
    }
    
    /**
     * The lock is looked up by the id of the stored section.
     */
    static final FirewallSectionLockDto getSectionLock_aroundBody112(FirewallFacadeImpl facade, String sectionId,
    		JoinPoint point) {
    	FirewallSectionLockDtoConverter sectionLockDtoConverter = new FirewallSectionLockDtoConverter();
    	try {
    		FirewallSection firewallSection = facade.service.getSection(sectionId);
    		// If getSection returns null, this throws NullPointerException, which surfaces as
    		// APP_UNKOWN_ERROR.
    		FirewallSectionLock firewallSectionLock = facade.service.getSectionLock(firewallSection.getId());
    		return sectionLockDtoConverter.toDto(firewallSectionLock);
    	} catch(BaseException e) {
    		facade.log.error(e.getErrorCode().getId(), e, "Exception :");
    		throw e;
    	} catch(Exception e) {
    		facade.log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
    		throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
    	} 
    }
    
    /**
     * The total count and the page come from two separate service calls.
     */
    static final FirewallSectionLockListDto getLockedSections_aroundBody114(FirewallFacadeImpl facade,
    		PagingInfo pagingInfoDto, JoinPoint point) {
    	long count = 0;
    	FirewallSectionLockDtoConverter sectionLockDtoConverter = new FirewallSectionLockDtoConverter();
    	count = facade.service.getSectionLockCount();
    	
    	FirewallPagingInfo pagingInfo = sectionLockDtoConverter.toDo(pagingInfoDto);
    	List<FirewallSectionLock> lockedSections = facade.service.getSectionLockList(pagingInfo);
    	if(pagingInfo == null)
    		pagingInfo = new FirewallPagingInfo();
    	
    	pagingInfo.setTotalCount(count);
    	// pageSize is the number of locks actually returned, not the size requested. For example,
    	// 3 locks returned out of 10 gives pageSize 3 and totalCount 10.
    	pagingInfo.setPageSize(lockedSections.size());
    	
        return sectionLockDtoConverter.toDto(lockedSections, pagingInfo);
    }
    
    /**
     * Same as the overload above, but both the count and the page are filtered by type and locked
     * state.
     */
    static final FirewallSectionLockListDto getLockedSections_aroundBody116(FirewallFacadeImpl facade,
    		PagingInfo pagingInfoDto, Type type, Boolean locked, JoinPoint point) {
    	long count = 0;
    	FirewallSectionLockDtoConverter sectionLockDtoConverter = new FirewallSectionLockDtoConverter();
    	count = facade.service.getLockedSectionCount(type, locked);
    	
    	FirewallPagingInfo pagingInfo = sectionLockDtoConverter.toDo(pagingInfoDto);
    	List<FirewallSectionLock> lockedSections = facade.service.getSectionLockList(pagingInfo, type, locked);
    	if(pagingInfo == null)
    		pagingInfo = new FirewallPagingInfo();
    	
    	pagingInfo.setTotalCount(count);
    	pagingInfo.setPageSize(lockedSections.size());
    	
        return sectionLockDtoConverter.toDto(lockedSections, pagingInfo);
    }

    /** Builds the static join point descriptors used by the method-execution advice. */
    private static void ajc$preClinit() {
        // The Factory is tied to this source file name and class. Every descriptor it builds
        // reports FirewallFacadeImpl as its declaring type. If the class or file is renamed, these
        // values must be renamed too.
        Factory factory = new Factory("FirewallFacadeImpl.java", FirewallFacadeImpl.class);
        // The second argument lists the parameter types and the third their names, both split on
        // ':'. They are matched by position, so both lists must have the same count and order.
        // Here there are eight types and eight names, from dto to anchorId. The last argument,
        // 158, is the source line reported for this join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.Boolean:java.lang.String:java.lang.String:java.lang.String", "dto:generationNumber:contextId:type:autoSaveDraft:tokenId:operation:anchorId", "", "java.lang.String"), 158);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSectionAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.Boolean:java.lang.String:java.lang.String:java.lang.String", "dto:generationNumber:contextId:type:autoSaveDraft:tokenId:operation:anchorId", "", "java.lang.String"), 184);
        // Assignments follow the field names sorted as text, so ajc$tjp_10 comes right after
        // ajc$tjp_1. Each assignment stands alone, so the order has no effect on the result.
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClusterIds", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.lang.Long", "contextId:sectionId", "", "java.util.Set"), 441);
        // Generic types are named without their type arguments, for example java.util.Set. Adding
        // type parameters to a method here therefore leaves its descriptor string unchanged.
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "publishSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.util.Set:java.lang.Long", "contextId:clusterIds:generationNumber", "", "void"), 453);
        // This publish overload takes five parameters, ending with previousClusterIds. The
        // overload in ajc$tjp_13 takes only contextId and generationNumber. Line numbers 459 and
        // 470 keep the two apart.
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "publish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.model.FirewallRule:java.lang.String:java.lang.String:java.lang.Long:java.util.Set", "rule:contextId:sectionContextId:generationNumber:previousClusterIds", "", "void"), 459);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "publish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.lang.Long", "contextId:generationNumber", "", "void"), 470);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallConfiguration", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String", "contextId", "", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto"), 498);
        // This getFirewallConfiguration overload adds a filter object and a rule type, and it
        // returns a filtered DTO. The single-argument overload in ajc$tjp_14 returns the plain
        // configuration DTO.
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallConfiguration", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.dto.FirewallFilterObject:java.lang.String", "contextId:filterObject:ruleType", "", "com.vmware.vshield.firewall.dto.FirewallFilteredConfigurationRESTDto"), 521);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSectionByName", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String", "name:type:contextId", "", "com.vmware.vshield.firewall.dto.FirewallSectionListDto"), 546);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String", "id:type:contextId", "", "com.vmware.vshield.firewall.dto.FirewallSectionRESTDto"), 581);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSections", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String:boolean", "managedBy:type:contextId:listWithoutRules", "", "com.vmware.vshield.firewall.dto.FirewallSectionListDto"), 609);
        // This getSections overload takes three parameters. The one in ajc$tjp_18 adds a primitive
        // boolean, listWithoutRules. They are told apart by parameter count and by line, 623
        // against 609.
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSections", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String", "managedBy:type:contextId", "", "com.vmware.vshield.firewall.dto.FirewallSectionListDto"), 623);
        // This is the second updateSectionAndPublish overload. It takes six parameters, ending at
        // tokenId, while ajc$tjp_1 takes eight. Its line is 204, compared with 184 for ajc$tjp_1,
        // so advice can tell which overload ran.
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSectionAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.Boolean:java.lang.String", "dto:generationNumber:contextId:type:autoSaveDraft:tokenId", "", "java.lang.String"), 204);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGenerationNumberSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String", "sectionId", "", "java.lang.String"), 629);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRule", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.Long:java.lang.String", "id:contextId", "", "com.vmware.vshield.firewall.dto.FirewallRuleResponseDto"), 652);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteConfigurationAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.lang.Boolean", "contextId:autoSaveDraft", "", "void"), 670);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteConfiguration", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.lang.Boolean", "contextId:autoSaveDraft", "", "com.vmware.vshield.firewall.model.FirewallConfiguration"), 686);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSectionType", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String", "sectionId", "", "com.vmware.vshield.firewall.model.Type"), 696);
        // This private deleteSection has four parameters. The public deleteSection in ajc$tjp_26
        // adds a fifth, token. Each descriptor must keep its own modifier and parameter count.
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String:java.lang.Boolean", "sectionId:type:contextId:autoSaveDraft", "", "java.lang.Long"), 705);
        // The declaring type string must be the fully qualified class name. It must match the
        // class passed to the Factory, or the signature will name a different type.
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String:java.lang.Boolean:java.lang.String", "sectionId:type:contextId:autoSaveDraft:token", "", "java.lang.Long"), 752);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteSectionAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String:java.lang.Boolean:java.lang.String", "sectionId:type:contextId:autoSaveDraft:token", "", "void"), 771);
        // deleteUniversalSectionsAndPublish returns void. A void return type is written as the
        // literal "void", not left empty.
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteUniversalSectionsAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.lang.Boolean", "contextId:autoSaveDraft", "", "void"), 799);
        // AddRuleMetaData comes from the service package and not the dto package. Every type must
        // be named by its full package path exactly as declared.
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRuleAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.dto.FirewallRuleDto:com.vmware.vshield.firewall.service.AddRuleMetaData", "contextId:ruleDto:data", "", "com.vmware.vshield.firewall.dto.FirewallRuleResponseDto"), 850);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveFirewallConfiguration", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto:java.lang.String:java.lang.String:java.lang.Boolean", "dto:generationNumber:contextId:autoSaveDraft", "", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto"), 211);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRuleAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallRuleDto:java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String:java.lang.Boolean", "ruleDto:sectionId:contextId:type:generationNumber:autoSaveDraft", "", "com.vmware.vshield.firewall.dto.FirewallRuleResponseDto"), 873);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteRuleAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.Long:java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String:java.lang.Boolean", "ruleId:sectionId:contextId:type:generationNumber:autoSaveDraft", "", "void"), 900);
        // Empty type and name strings mean a method with no parameters. The only value carried is
        // the return type, boolean.
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSetVmxParametersSetting", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "", "", "", "boolean"), 918);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSetVmxParameterSetting", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "boolean", "setVmxParameter", "", "void"), 924);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatus", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.lang.String", "contextId:hostOrClusterId", "", "com.vmware.vshield.firewall.dto.FirewallStatusRESTDto"), 930);
        // This getStatus adds sectionId between contextId and hostOrClusterId. The name order must
        // follow the parameter order, or advice that reads names by position will mislabel the
        // arguments.
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatus", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.lang.String:java.lang.String", "contextId:sectionId:hostOrClusterId", "", "com.vmware.vshield.firewall.dto.FirewallStatusRESTDto"), 945);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bulkAddUpdateSectionsAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallSectionListDto:com.vmware.vshield.firewall.model.Type:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "dto:type:contextId:tokenId:operation:anchorId:generationNumber", "", "com.vmware.vshield.firewall.dto.FirewallSectionListDto"), 966);
        // getClusterIdsForGlobalSection is marked "2", so its descriptor describes a private
        // method. Advice still applies to it because the join point kind is method-execution.
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getClusterIdsForGlobalSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.model.Type", "contextId:type", "", "java.util.Set"), 993);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bulkAddUpdateSections", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallSectionListDto:com.vmware.vshield.firewall.model.Type:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "dto:type:contextId:tokenId:operation:anchorId:generationNumber", "", "void"), 1010);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultConfiguration", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String", "contextId", "", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto"), 1038);
        // saveFirewallConfig is private and adds ignoreReplicationRole as a primitive boolean.
        // That is why the last type is "boolean" and not "java.lang.Boolean".
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveFirewallConfig", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto:java.lang.String:java.lang.String:java.lang.Boolean:boolean", "dto:generationNumber:contextId:autoSaveDraft:ignoreReplicationRole", "", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto"), 226);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRdshSectionConfigured", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "", "", "", "boolean"), 1067);
        // This private overload and the public one in ajc$tjp_42 differ only by the trailing
        // boolean ignoreReplicationRole. They carry separate line numbers, 1072 and 1103.
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveFirewallConfigSkipL3RedirectSections", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto:java.lang.String:java.lang.String:java.lang.Boolean:boolean", "dto:generationNumber:contextId:autoSaveDraft:ignoreReplicationRole", "", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto"), 1072);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveFirewallConfigSkipL3RedirectSections", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto:java.lang.String:java.lang.String:java.lang.Boolean", "dto:generationNumber:contextId:autoSaveDraft", "", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto"), 1103);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuleStats", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.Long", "id", "", "com.vmware.vshield.firewall.dto.FirewallRuleStatsDto"), 1119);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetRuleStats", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "", "", "", "java.lang.String"), 1138);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lockSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallSectionLockDto", "sectionLockDto", "", "com.vmware.vshield.firewall.dto.FirewallSectionLockDto"), 1144);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unlockSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallSectionLockDto", "sectionLockDto", "", "com.vmware.vshield.firewall.dto.FirewallSectionLockDto"), 1161);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSectionLock", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String", "sectionId", "", "com.vmware.vshield.firewall.dto.FirewallSectionLockDto"), 1178);
        // getLockedSections appears twice. This one takes only a PagingInfo. The one in ajc$tjp_49
        // adds type and locked. The two descriptors must stay separate so each execution maps to
        // its own signature.
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLockedSections", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.vsm.dto.PagingInfo", "pagingInfoDto", "", "com.vmware.vshield.firewall.dto.FirewallSectionLockListDto"), 1195);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLockedSections", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.vsm.dto.PagingInfo:com.vmware.vshield.firewall.model.Type:java.lang.Boolean", "pagingInfoDto:type:locked", "", "com.vmware.vshield.firewall.dto.FirewallSectionLockListDto"), 1231);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateContextAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto:java.lang.String:java.lang.String:java.lang.Boolean", "dto:generationNumber:contextId:autoSaveDraft", "", "com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto"), 253);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addSectionAndPublish", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:com.vmware.vshield.firewall.model.Type:java.lang.Boolean:java.lang.String:java.lang.String", "contextId:sectionDto:type:autoSaveDraft:operation:anchorId", "", "java.lang.Long"), 270);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:com.vmware.vshield.firewall.model.Type:java.lang.Boolean:java.lang.String:java.lang.String", "contextId:sectionDto:type:autoSaveDraft:operation:anchorId", "", "com.vmware.vshield.firewall.model.FirewallSection"), 296);
        // This updateSection shares its name with the public one in ajc$tjp_0. The two are told
        // apart only by the "2" modifier and a seven-entry parameter list that has no tokenId. If
        // either method's parameters are changed, its descriptor must be changed with it, or
        // advice will report the wrong signature.
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateSection", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.Boolean:java.lang.String:java.lang.String", "dto:generationNumber:contextId:type:autoSaveDraft:operation:anchorId", "", "com.vmware.vshield.firewall.model.FirewallSection"), 375);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClusterIds", "com.vmware.vshield.firewall.facade.impl.FirewallFacadeImpl", "java.lang.String:java.lang.String", "contextId:sectionId", "", "java.util.Set"), 423);
    }

    /**
     * Body of updateSection: the section is saved at the given generation number and its new
     * generation number returned. The token only takes part in the security check.
     */
    static final String updateSection_aroundBody0(FirewallFacadeImpl facade, FirewallSectionRESTDto dto,
            String generationNumber, String contextId, Type type, Boolean autoSaveDraft, String tokenId,
            String operation, String anchorId, JoinPoint point) {
        FirewallSection section = facade.updateSection(dto, generationNumber, contextId, type, autoSaveDraft,
                operation, anchorId);
        return FirewallUtils.toString(section.getGenerationNumber());
    }

    /**
     * Body of updateSectionAndPublish: the section is saved, then published to the clusters it
     * applies to, at its new generation number.
     */
    static final String updateSectionAndPublish_aroundBody2(FirewallFacadeImpl facade, FirewallSectionRESTDto dto,
            String generationNumber, String contextId, Type type, Boolean autoSaveDraft, String tokenId,
            String operation, String anchorId, JoinPoint point) {
        String sectionGenerationNumber = null;
        try {
            FirewallSection section = facade.updateSection(dto, generationNumber, contextId, type, autoSaveDraft,
                    operation, anchorId);
            Set<String> clusterIds = facade.getClusterIds(contextId, section);
            facade.log.info("Publishing to cluster {} for context {}, section {}", clusterIds.size(), contextId,
                    section.getId());
            facade.publishSection(contextId, clusterIds, section.getGenerationNumber());
            sectionGenerationNumber = FirewallUtils.toString(section.getGenerationNumber());
        } catch (BaseException e) {
            facade.log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception :");
            throw e;
        } catch (Exception e) {
            facade.log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
        }
        return sectionGenerationNumber;
    }

    /**
     * Body of the overload without position: the section keeps its place.
     */
    static final String updateSectionAndPublish_aroundBody4(FirewallFacadeImpl facade, FirewallSectionRESTDto dto,
            String generationNumber, String contextId, Type type, Boolean autoSaveDraft, String tokenId,
            JoinPoint point) {
        return facade.updateSectionAndPublish(dto, generationNumber, contextId, type, autoSaveDraft, tokenId, null,
                null);
    }

    /**
     * Body of saveFirewallConfiguration: the whole configuration is saved, honouring the
     * replication role. A BaseException is rethrown unchanged; anything else becomes an unknown
     * error.
     */
    static final FirewallConfigurationRESTDto saveFirewallConfiguration_aroundBody6(FirewallFacadeImpl facade,
            FirewallConfigurationRESTDto firewallConfigurationDto, String generationNumber, String contextId,
            Boolean autoSaveDraft, JoinPoint point) {
        try {
            firewallConfigurationDto = facade.saveFirewallConfig(firewallConfigurationDto, generationNumber,
                    contextId, autoSaveDraft, false);
        } catch (BaseException e) {
            facade.log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception :");
            throw e;
        } catch (Exception e) {
            facade.log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
        }
        return firewallConfigurationDto;
    }

    /**
     * Body of saveFirewallConfig: as saveFirewallConfigSkipL3RedirectSections, over every section
     * list of the configuration.
     */
    static final FirewallConfigurationRESTDto saveFirewallConfig_aroundBody8(FirewallFacadeImpl facade,
            FirewallConfigurationRESTDto firewallConfigurationDto, String generationNumber, String contextId,
            Boolean autoSaveDraft, boolean ignoreReplicationRole) {
        facade.log.info("Dto conversion started for context {}-{}", firewallConfigurationDto.getContextId(), generationNumber);

        facade.validator.validateSectionListInConfig(firewallConfigurationDto);

        if (!ignoreReplicationRole && !facade.firewallReplicationService.isRole(ReplicationRole.STANDALONE)) {
            facade.dtoValidator.validateGlobalSections(firewallConfigurationDto);
        }

        FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
        FirewallConfiguration fwConfig = configDtoConverter.convertToModel(firewallConfigurationDto);

        if (!facade.facadeUtil.getGenerationNumber(contextId).equals(generationNumber)) {
            throw new PreconditionFailedException(com.vmware.vshield.app.global.ErrorCode.APP_PRECONDITION_FAILED, null, null);
        }
        facade.log.info("Invoking save operation for context {}-{}", firewallConfigurationDto.getContextId(), generationNumber);
        fwConfig = facade.service.saveConfiguration(contextId, Utils.parseGenerationNumber(generationNumber), fwConfig, true, false, false);
        if (facade.draftFacade.autodraftIsEnabled() && autoSaveDraft) {
            facade.log.info("Creating auto draft for context {}", contextId);
            facade.draftFacade.saveConfigChange(fwConfig, ConfigChangeType.CREATE);
        }
        facade.log.info("Completed save operation for context {}-{}-{}", firewallConfigurationDto.getContextId(), generationNumber, fwConfig.getGenerationNumber());
        return configDtoConverter.convertToDto(fwConfig);
    }

    /**
     * Body of updateContextAndPublish: the configuration is saved, then published. If the save
     * throws, nothing is published.
     */
    static final FirewallConfigurationRESTDto updateContextAndPublish_aroundBody10(FirewallFacadeImpl facade,
            FirewallConfigurationRESTDto dto, String generationNumber, String contextId, Boolean autoSaveDraft,
            JoinPoint point) {
        FirewallConfigurationRESTDto firewallConfiguration = null;
        try {
            firewallConfiguration = facade.saveFirewallConfiguration(dto, generationNumber, contextId, true);
            facade.publish(contextId, null);
        } catch (BaseException e) {
            facade.log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception :");
            throw e;
        } catch (Exception e) {
            facade.log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
        }
        return firewallConfiguration;
    }

    /**
     * Body of getRule, run once the security check of getRule_aroundBody58 passes.
     */
    static final FirewallRuleResponseDto getRule_aroundBody56(FirewallFacadeImpl facade, Long id, String contextId,
            JoinPoint point) {
        FirewallRuleResponseDto ruleResponse = null;
        if (id != null) {
            ruleResponse = new FirewallRuleDtoConverter().convertToDto(facade.service.getRule(id));
        }
        return ruleResponse;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so no cast runs; the original throwable propagates unchanged.
        throw (T) thrown;
    }

	static final Long addSectionAndPublish_aroundBody12(FirewallFacadeImpl facade, String contextId, FirewallSectionRESTDto sectionDto, Type type, Boolean autoSaveDraft, String operation, String anchorId, JoinPoint point) {
		return facade.addSectionAndPublish(contextId, sectionDto, type, autoSaveDraft, operation, anchorId);
	}

	static final FirewallSection addSection_aroundBody14(FirewallFacadeImpl facade, String contextId, FirewallSectionRESTDto sectionDto, Type type, Boolean autoSaveDraft, String operation, String anchorId) {
		FirewallSection section = new FirewallSectionDtoConverter().convertToModel(sectionDto, type, false, false);
		return facade.service.addSection(section, contextId, Operation.getOperation(operation), anchorId);
	}

	static final FirewallSection updateSection_aroundBody16(FirewallFacadeImpl facade, FirewallSectionRESTDto dto, String generationNumber, String contextId, Type type, Boolean autoSaveDraft, String operation, String anchorId, JoinPoint point) {
		return facade.updateSection(dto, generationNumber, contextId, type, autoSaveDraft, operation, anchorId);
	}

	static final FirewallSection updateSection_aroundBody18(FirewallFacadeImpl facade, FirewallSectionRESTDto dto, String generationNumber, String contextId, Type type, Boolean autoSaveDraft, String operation, String anchorId, JoinPoint point) {
		return facade.updateSection(dto, generationNumber, contextId, type, autoSaveDraft, operation, anchorId);
	}

	static final Set<String> getClusterIds_aroundBody20(FirewallFacadeImpl facade, String contextId, String sectionId) {
		return facade.getClusterIds(contextId, sectionId);
	}

	static final Set<String> getClusterIds_aroundBody22(FirewallFacadeImpl facade, String contextId, Long sectionId) {
		return facade.getClusterIds(contextId, sectionId);
	}

	static final void publishSection_aroundBody24(FirewallFacadeImpl facade, String contextId, Set clusterIds, Long generationNumber) {
		facade.publishSection(contextId, clusterIds, generationNumber);
	}

	static final void publish_aroundBody26(FirewallFacadeImpl facade, FirewallRule rule, String contextId, String sectionContextId, Long generationNumber, Set previousClusterIds) {
		facade.publish(rule, contextId, sectionContextId, generationNumber, previousClusterIds);
	}

	static final void publish_aroundBody28(FirewallFacadeImpl facade, String contextId, Long generationNumber) {
		facade.publish(contextId, generationNumber);
	}

	static final FirewallConfigurationRESTDto getFirewallConfiguration_aroundBody30(FirewallFacadeImpl facade, String contextId, JoinPoint point) {
		return facade.getFirewallConfiguration(contextId);
	}

	static final FirewallConfigurationRESTDto getFirewallConfiguration_aroundBody32(FirewallFacadeImpl facade, String contextId, JoinPoint point) {
		return facade.getFirewallConfiguration(contextId);
	}

	static final FirewallFilteredConfigurationRESTDto getFirewallConfiguration_aroundBody34(FirewallFacadeImpl facade, String contextId, FirewallFilterObject filterObject, String ruleType, JoinPoint point) {
		return facade.getFirewallConfiguration(contextId, filterObject, ruleType);
	}

	static final FirewallFilteredConfigurationRESTDto getFirewallConfiguration_aroundBody36(FirewallFacadeImpl facade, String contextId, FirewallFilterObject filterObject, String ruleType, JoinPoint point) {
		return facade.getFirewallConfiguration(contextId, filterObject, ruleType);
	}

	static final FirewallSectionListDto getSectionByName_aroundBody38(FirewallFacadeImpl facade, String name, Type type, String contextId, JoinPoint point) {
		return facade.getSectionByName(name, type, contextId);
	}

	static final FirewallSectionListDto getSectionByName_aroundBody40(FirewallFacadeImpl facade, String name, Type type, String contextId, JoinPoint point) {
		return facade.getSectionByName(name, type, contextId);
	}

	static final FirewallSectionRESTDto getSection_aroundBody42(FirewallFacadeImpl facade, String id, Type type, String contextId, JoinPoint point) {
		return facade.getSection(id, type, contextId);
	}

	static final FirewallSectionRESTDto getSection_aroundBody44(FirewallFacadeImpl facade, String id, Type type, String contextId, JoinPoint point) {
		return facade.getSection(id, type, contextId);
	}

	static final FirewallSectionListDto getSections_aroundBody46(FirewallFacadeImpl facade, String managedBy, Type type, String contextId, boolean listWithoutRules, JoinPoint point) {
		return facade.getSections(managedBy, type, contextId, listWithoutRules);
	}

	static final FirewallSectionListDto getSections_aroundBody48(FirewallFacadeImpl facade, String managedBy, Type type, String contextId, boolean listWithoutRules, JoinPoint point) {
		return facade.getSections(managedBy, type, contextId, listWithoutRules);
	}

	static final FirewallSectionListDto getSections_aroundBody50(FirewallFacadeImpl facade, String managedBy, Type type, String contextId, JoinPoint point) {
		return facade.getSections(managedBy, type, contextId);
	}

	static final FirewallSectionListDto getSections_aroundBody52(FirewallFacadeImpl facade, String managedBy, Type type, String contextId, JoinPoint point) {
		return facade.getSections(managedBy, type, contextId);
	}

	static final String getGenerationNumberSection_aroundBody54(FirewallFacadeImpl facade, String sectionId) {
		return facade.getGenerationNumberSection(sectionId);
	}
}
