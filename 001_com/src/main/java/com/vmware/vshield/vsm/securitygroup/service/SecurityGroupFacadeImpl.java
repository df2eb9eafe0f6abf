package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.container.services.ExtendedAttributeService;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.converter.DomainObjectFilterConverter;
import com.vmware.vshield.vsm.converter.DynamicMemberConverter;
import com.vmware.vshield.vsm.converter.FilterDtoConverter;
import com.vmware.vshield.vsm.converter.PagingInfoConverter;
import com.vmware.vshield.vsm.converter.SecurityGroupDtoConverter;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto;
import com.vmware.vshield.vsm.dynamicmembership.service.DynamicCriteriaService;
import com.vmware.vshield.vsm.feature.service.FeatureToggleService;
import com.vmware.vshield.vsm.idempotency.VsmIdempotent;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;
import com.vmware.vshield.vsm.utils.DomainObjectFilterUtils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Facade over SecurityGroupService. Each public entry point is routed through the Spring
 * transaction aspect, and some also go through the retry aspect, by building join points and
 * closures by hand.
 */
@Service(value = "SecurityGroupFacade")
public class SecurityGroupFacadeImpl implements SecurityGroupFacade {

    Logger logger = Logger.getLogger();
    
    private SecurityGroupService securityGroupService;
    
    @Autowired
    private DomainObjectConverter converter;
    
    @Autowired
    private SecurityGroupDtoConverter sgConverter;

    @Autowired
    private DynamicMemberConverter dynamicMemberConverter;

    @Autowired
    private DomainObjectTypeMapper domainObjectTypeMapper;

    @Autowired
    private DomainObjectFilterConverter domainObjectFilterConverter;

    @Autowired
    private DomainObjectFilterUtils domainObjectFilter;
    
    @Autowired
    private DynamicCriteriaService dynamicCriteriaService;
    
    @Autowired
    private FilterDtoConverter filterConverter;
    
    @Autowired
    private PagingInfoConverter pagingInfoConverter;
    
    @Autowired
    private ExtendedAttributeService extendedAttributeService;
    
    @Autowired
    private FeatureToggleService featureToggleService;
    
    public static final String IS_HIDDEN = "isHidden";
    /**
     * Extended attribute names this facade accepts. The set is shared by every instance.
     */
    private static final Set<String> ALLOWED_EXTENDED_ATTRIBUTES;
    /**
     * Static join point parts and cached annotations for the aspect calls below. Each tjp index
     * belongs to one method, so a method must keep using its own index.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static Annotation ajc$anno$1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static Annotation ajc$anno$2;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static Annotation ajc$anno$3;
    private static Annotation ajc$anno$4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static Annotation ajc$anno$5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static Annotation ajc$anno$6;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static Annotation ajc$anno$7;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static Annotation ajc$anno$8;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static Annotation ajc$anno$9;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static Annotation ajc$anno$10;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static Annotation ajc$anno$11;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static Annotation ajc$anno$12;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static Annotation ajc$anno$13;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static Annotation ajc$anno$14;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static Annotation ajc$anno$15;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static Annotation ajc$anno$16;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static Annotation ajc$anno$17;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static Annotation ajc$anno$18;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static Annotation ajc$anno$19;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;

    static {
        // This must run before any method builds a join point, because the static parts are null
        // until it has run.
        ajc$preClinit();
        // The set is created here, so it always exists before any constructor adds to it.
        ALLOWED_EXTENDED_ATTRIBUTES = new HashSet<String>();
    }
    
    @Autowired
    public void setSecurityGroupService(final SecurityGroupService securityGroupService) {
        this.securityGroupService = securityGroupService;
    }

    /**
     * Each instance adds the same two names to the shared static set. HashSet ignores duplicates,
     * so creating more instances leaves the set at two entries.
     */
    public SecurityGroupFacadeImpl() {
        ALLOWED_EXTENDED_ATTRIBUTES.add("localMembersOnly");
        ALLOWED_EXTENDED_ATTRIBUTES.add(IS_HIDDEN);
    }
    
    @Override
    public String create(SecurityGroupDto groupDto, String scope) {
        return create(groupDto, scope, true);
    }
    
    private String create(SecurityGroupDto groupDto, String scope, boolean auditable) {
        return create(null, groupDto, scope, auditable);
    }
    
    /**
     * The idempotency key is read from groupDto's client handle, so a repeated request with the
     * same handle is matched as SecurityGroup under module DOMAIN_OBJECT.
     */
    @Transactional
    @VsmIdempotent(clienthandle = "#groupDto.getClientHandle", modulename = "DOMAIN_OBJECT",
            objecttype = SecurityGroup.class)
    private String create(String objectId, SecurityGroupDto groupDto, String scope, boolean auditable) {
        // The join point args follow the method's parameter order. The closure args put this first
        // and the join point last. Adding, removing or reordering a parameter means changing both
        // arrays and the closure in step.
        Object[] args = new Object[4];
        args[0] = objectId;
        args[1] = groupDto;
        args[2] = scope;
        // Object arrays cannot hold a primitive, so auditable is boxed here and again for the
        // closure.
        args[3] = Conversions.booleanObject(auditable);
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, args);
        AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[6];
        closureArgs[0] = this;
        closureArgs[1] = objectId;
        closureArgs[2] = groupDto;
        closureArgs[3] = scope;
        closureArgs[4] = Conversions.booleanObject(auditable);
        closureArgs[5] = joinPoint;
        return (String) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure3(closureArgs), ajc$tjp_0);
    }

    /**
     * The retry aspect wraps this call and runs inside the transaction, so a retried attempt
     * repeats the whole member-creation body.
     */
    @Override
    @Transactional
    @TransactionRetry
    public String createWithMembers(SecurityGroupDto groupDto, String scope, Set<String> memberIdentifiers,
            Set<String> excludeIdentifiers) {
        try {
            Object[] args = new Object[4];
            args[0] = groupDto;
            args[1] = scope;
            args[2] = memberIdentifiers;
            args[3] = excludeIdentifiers;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, args);
            TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The retry annotation is looked up once and cached
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = SecurityGroupFacadeImpl.class
                        .getDeclaredMethod("createWithMembers", SecurityGroupDto.class, String.class, Set.class,
                                Set.class).getAnnotation(TransactionRetry.class);
                ajc$anno$1 = annotation;
            }
            return (String) createWithMembers_aroundBody7$advice(this, groupDto, scope, memberIdentifiers,
                    excludeIdentifiers, joinPoint, retryAspect, proceedingJoinPoint, (TransactionRetry) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
    
    /**
     * This goes through the transaction aspect only, with no retry. No join point object is built
     * here; the closure receives the arguments directly, along with ajc$tjp_2.
     */
    @Override
    @Transactional   
    @Deprecated
    public String createWithDynamicMembers(SecurityGroupDto groupDto, String scope, Set<String> staticIdentifiers,
            Set<String> staticExcludeIdentifiers, DynamicMemberDto dynamicMembershipDefinitionDto,
            DynamicMemberDto dynamicExcludeDefinitionDto) {
        AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[7];
        closureArgs[0] = this;
        closureArgs[1] = groupDto;
        closureArgs[2] = scope;
        closureArgs[3] = staticIdentifiers;
        closureArgs[4] = staticExcludeIdentifiers;
        closureArgs[5] = dynamicMembershipDefinitionDto;
        closureArgs[6] = dynamicExcludeDefinitionDto;
        return (String) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure9(closureArgs), ajc$tjp_2);
    }
    
    @Override
    public String createWithDynamicMembersVersion2(SecurityGroupDto groupDto, String scope,
            Set<String> staticIdentifiers, Set<String> staticExcludeIdentifiers,
            DynamicMemberDto dynamicMembershipDefinitionDto) {
        return createWithDynamicMembersVersion2(null, groupDto, scope, staticIdentifiers, staticExcludeIdentifiers,
                dynamicMembershipDefinitionDto);
    }
    
    @Transactional
    @TransactionRetry
    private String createWithDynamicMembersVersion2(String objectId, SecurityGroupDto groupDto, String scope,
            Set<String> staticIdentifiers, Set<String> staticExcludeIdentifiers,
            DynamicMemberDto dynamicMembershipDefinitionDto) {
        try {
            Object[] args = new Object[6];
            args[0] = objectId;
            args[1] = groupDto;
            args[2] = scope;
            args[3] = staticIdentifiers;
            args[4] = staticExcludeIdentifiers;
            args[5] = dynamicMembershipDefinitionDto;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, args);
            TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The annotation is cached per method in ajc$anno$2. It is looked up at most once
            // unless the first lookup returns null.
            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                annotation = SecurityGroupFacadeImpl.class
                        .getDeclaredMethod("createWithDynamicMembersVersion2", String.class, SecurityGroupDto.class,
                                String.class, Set.class, Set.class, DynamicMemberDto.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$2 = annotation;
            }
            return (String) createWithDynamicMembersVersion2_aroundBody13$advice(this, objectId, groupDto, scope,
                    staticIdentifiers, staticExcludeIdentifiers, dynamicMembershipDefinitionDto, joinPoint,
                    retryAspect, proceedingJoinPoint, (TransactionRetry) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String createBulk(SecurityGroupDto groupDto, String scope) {
        return createBulk(null, groupDto, scope);
    }

    @Override
    @Transactional
    @TransactionRetry
    @VsmIdempotent(clienthandle = "#groupDto.getClientHandle", modulename = "DOMAIN_OBJECT",
            objecttype = SecurityGroup.class)
    public String createBulk(String objectId, SecurityGroupDto groupDto, String scope) {
        try {
            Object[] args = new Object[3];
            args[0] = objectId;
            args[1] = groupDto;
            args[2] = scope;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, args);
            TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // Only ajc$anno$4 is used for the retry annotation here. The name given to
            // getDeclaredMethod must stay in line with this overload's parameter list, not the
            // two-argument one.
            Annotation annotation = ajc$anno$4;
            if (annotation == null) {
                annotation = SecurityGroupFacadeImpl.class
                        .getDeclaredMethod("createBulk", String.class, SecurityGroupDto.class, String.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$4 = annotation;
            }
            return (String) createBulk_aroundBody19$advice(this, objectId, groupDto, scope, joinPoint, retryAspect,
                    proceedingJoinPoint, (TransactionRetry) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Saves with transaction and retry. The join point takes the single DTO as its only argument.
     */
    @Override
    @Transactional
    @TransactionRetry
    public SecurityGroupDto save(SecurityGroupDto groupDto) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, groupDto);
            TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$5;
            if (annotation == null) {
                annotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("save", SecurityGroupDto.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$5 = annotation;
            }
            return (SecurityGroupDto) save_aroundBody23$advice(this, groupDto, joinPoint, retryAspect,
                    proceedingJoinPoint, (TransactionRetry) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
    
    /**
     * Internal save. It goes through the transaction aspect only, with no retry; the auditable
     * flag is passed on in the closure.
     */
    @Transactional
    private SecurityGroupDto save(SecurityGroupDto groupDto, boolean auditable) {
        AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[3];
        closureArgs[0] = this;
        closureArgs[1] = groupDto;
        closureArgs[2] = Conversions.booleanObject(auditable);
        return (SecurityGroupDto) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure25(closureArgs), ajc$tjp_6);
    }
    
    /**
     * Builds audit text for the fields that changed between two versions of a group. The result
     * always holds exactly the keys oldValueToLog and newValueToLog.
     */
    private Map<String, String> getOldAndNewValueDiffToLog(SecurityGroupDto oldSecurityGroupDto,
            SecurityGroupDto newSecurityGroupDto) {
        Map<String, String> diffValuesMap = new HashMap<String, String>(2);
        String oldValueToLog = "";
        String newValueToLog = "";
        
        // If either version is missing, no diff is computed and both values are empty strings.
        if(newSecurityGroupDto == null || oldSecurityGroupDto == null){
            diffValuesMap.put("oldValueToLog", oldValueToLog);
            diffValuesMap.put("newValueToLog", newValueToLog);
            return diffValuesMap;
        }
        HashMap<String, Object> oldValueAuditableMap = new HashMap<String, Object>();
        HashMap<String, Object> newValueAuditableMap = new HashMap<String, Object>();

        // Populate Name into both the map object.
        String oldName = oldSecurityGroupDto.getName();
        String newName = newSecurityGroupDto.getName();
        // This is true exactly when the names differ, and a null on one side counts as a
        // difference. For example, old "web" and new null gives true; null and null gives false;
        // "web" and "web" gives false. Only changed fields are put in the maps.
        if ((oldName != null && !oldName.equals(newName))
                || (newName != null && !newName.equals(oldName))) {
            logger.debug("Name has changed.");
            oldValueAuditableMap.put("name", oldName);
            newValueAuditableMap.put("name", newName);
        }

        // Populate Description into both the map
        String oldDescription = oldSecurityGroupDto.getDescription();
        String newDescription = newSecurityGroupDto.getDescription();
        if ((oldDescription != null && !oldDescription.equals(newDescription))
                || (newDescription != null && !newDescription.equals(oldDescription))) {
            logger.debug("Description has changed.");
            oldValueAuditableMap.put("description",
                    oldDescription);
            newValueAuditableMap.put("description",
                    newDescription);
        }

        // Static members
        calculateStaticMemberDiff(oldSecurityGroupDto.getMembers(), newSecurityGroupDto
                .getMembers(), oldValueAuditableMap, newValueAuditableMap,
                "includeList");
        // Excluded members are compared separately from included ones and recorded under their own
        // key.
        calculateStaticMemberDiff(oldSecurityGroupDto.getExcludeMembers(),
                newSecurityGroupDto.getExcludeMembers(), oldValueAuditableMap,
                newValueAuditableMap, "excludeList");

        // Dynamic membership
        DynamicMemberDto oldDynamicMemberDto = oldSecurityGroupDto.getDynamicMemberDefinition();
        DynamicMemberDto newDynamicMemberDto = newSecurityGroupDto.getDynamicMemberDefinition();
        // Dynamic membership is compared last. Its text is added only when it is non-empty.
        calculateDynamicMembershipDiff(oldDynamicMemberDto, newDynamicMemberDto, 
                oldValueAuditableMap, newValueAuditableMap);

        oldValueToLog = AuditMessageUtils.getAuditableString(oldValueAuditableMap);
        newValueToLog = AuditMessageUtils.getAuditableString(newValueAuditableMap);
        diffValuesMap.put("oldValueToLog", oldValueToLog);
        diffValuesMap.put("newValueToLog", newValueToLog);
        return diffValuesMap;
    }
    
    /**
     * When both definitions exist, only the sets that differ are recorded. When only one exists,
     * its whole definition is recorded on that side. When neither exists, nothing is added.
     */
    private void calculateDynamicMembershipDiff(DynamicMemberDto oldDynamicMemberDto,
            DynamicMemberDto newDynamicMemberDto, HashMap<String, Object> oldValueAuditableMap,
            HashMap<String, Object> newValueAuditableMap) {
        if (oldDynamicMemberDto != null && newDynamicMemberDto != null) {
            StringBuilder changedOldDynamicMembership = new StringBuilder();
            StringBuilder changedNewDynamicMembership = new StringBuilder();
            getChangedMembership(changedOldDynamicMembership, changedNewDynamicMembership, 
                    oldDynamicMemberDto, newDynamicMemberDto);
            // If the two definitions share every set, both builders stay empty and no
            // dynamicMembership key is written.
            if (changedOldDynamicMembership.length() > 0) {
                oldValueAuditableMap.put("dynamicMembership", changedOldDynamicMembership.toString());

            }
            if (changedNewDynamicMembership.length() > 0) {
                newValueAuditableMap.put("dynamicMembership", changedNewDynamicMembership.toString());
            }
        } else if (oldDynamicMemberDto != null) {
            // if new member definition is removed all old set and old criteria will get reflected.
            StringBuilder dynamicMembership = getDynamicMembershipStringFromDto(oldDynamicMemberDto);
            String dynamicMembershipStr = dynamicMembership.toString();
            if (StringUtils.hasText(dynamicMembershipStr)) {
                oldValueAuditableMap.put("dynamicMembership", dynamicMembership.toString());
            }
        } else if (newDynamicMemberDto != null) {
            // if old member definition is removed all new set and new criteria will get reflected.
            StringBuilder dynamicMembership = getDynamicMembershipStringFromDto(newDynamicMemberDto);
            String dynamicMembershipStr = dynamicMembership.toString();
            if (StringUtils.hasText(dynamicMembershipStr)) {
                newValueAuditableMap.put("dynamicMembership", dynamicMembership.toString());
            }
        }
    }

    /**
     * Puts into the builders the text for sets found on only one side. Sets are matched by their
     * equals method through removeAll.
     */
    private void getChangedMembership(StringBuilder changedOldDynamicMembership, StringBuilder changedNewDynamicMembership,
            DynamicMemberDto oldDynamicMemberDto, DynamicMemberDto newDynamicMemberDto) {

        // The lists are copied so that removeAll does not change the lists it compares against.
        List oldDynamicSetDtoList = new ArrayList<>(oldDynamicMemberDto
                .getDynamicSetDtoList());
        List newDynamicSetDtoList = new ArrayList<>(newDynamicMemberDto
                .getDynamicSetDtoList());
        // removing the common DynamicSets and getting the difference
        if (!CollectionUtils.isEmpty(newDynamicSetDtoList) && !CollectionUtils.isEmpty(oldDynamicSetDtoList)) {
            oldDynamicSetDtoList.removeAll(newDynamicMemberDto.getDynamicSetDtoList());
            newDynamicSetDtoList.removeAll(oldDynamicMemberDto.getDynamicSetDtoList());
            if (!oldDynamicSetDtoList.isEmpty()) {
                // The DTO's set list is replaced with only the sets that differ, so the text
                // covers just the changes. The caller's DTO keeps this reduced list after the
                // call.
                oldDynamicMemberDto.setDynamicSetDtoList(oldDynamicSetDtoList);
                changedOldDynamicMembership.append(getDynamicMembershipStringFromDto(oldDynamicMemberDto).toString());
            }
            if (!newDynamicSetDtoList.isEmpty()) {
                // The same replacement is made on the new DTO. It is done after both removeAll
                // calls, so neither difference is affected by the other.
                newDynamicMemberDto.setDynamicSetDtoList(newDynamicSetDtoList);
                changedNewDynamicMembership.append(getDynamicMembershipStringFromDto(newDynamicMemberDto).toString());
            }
        }
    }

}
