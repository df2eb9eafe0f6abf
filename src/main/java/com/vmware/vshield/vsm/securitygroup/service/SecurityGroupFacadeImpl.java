/*
 * Serves security group requests: it turns DTOs into SecurityGroup entities and back, hands
 * storage, membership and lookups to SecurityGroupService, and writes an audit entry with before
 * and after values for each change. Most writers pass through a TransactionRetryAspect retry loop
 * outside Spring's AnnotationTransactionAspect, and create and createBulk also through
 * VsmIdempotentAspect. The plain logic sits in static *_aroundBody methods that take the instance
 * first. Audit text comes from getAuditableString for whole snapshots and
 * getOldAndNewValueDiffToLog for changes only. A retry loop runs only when no transaction is
 * active, so nested calls execute once inside their caller's transaction.
 */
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
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicCriteriaDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicSetDto;
import java.util.Collection;
import org.hibernate.StaleObjectStateException;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.OptimisticLockingFailureException;
import com.vmware.vshield.vsm.aspects.feature.FeatureToggleSwitch;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.VmNodeDetail;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.dto.LoggedInUserDto;
import com.vmware.vshield.vsm.dto.ObjectTypeDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.SecurityGroupMemberVMDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.KeyCriteriaListDto;
import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaType;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.aspects.idempotency.VsmIdempotentAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.ExtendedAttributeDto;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import java.util.LinkedHashMap;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import java.util.Collections;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.dynamicmembership.dto.KeyCriteriaDto;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

@Service(value = "SecurityGroupFacade")
public class SecurityGroupFacadeImpl implements SecurityGroupFacade {

    /**
     * Per-instance logger; the static *_aroundBody methods reach it through the instance they
     * receive as their first argument, written as ajc$this.logger.
     */
    Logger logger = Logger.getLogger();
    
    /**
     * Set through setSecurityGroupService rather than by field injection. Every create, save,
     * membership change and listing in this class ends in a call on it, so it must be set before
     * any method here runs.
     */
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
    
    /**
     * Extended-attribute name accepted on create, alongside localMembersOnly; both are added to
     * ALLOWED_EXTENDED_ATTRIBUTES by the constructor.
     */
    public static final String IS_HIDDEN = "isHidden";
    /**
     * Static and shared by all instances. The constructor adds the same two names each time, and
     * being a HashSet it keeps one copy of each, so its size stays at two however many instances
     * exist.
     */
    private static final Set<String> ALLOWED_EXTENDED_ATTRIBUTES;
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

   // Join point descriptors and cached @TransactionRetry annotations used by the woven methods below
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
        // Runs before the set below is created and fills each ajc$tjp descriptor that the methods
        // pass to Factory.makeJP and to the transaction aspect, so it has to come first in class
        // initialisation.
        ajc$preClinit();
        // Starts empty; the names are added by the constructor, so the create check accepts no
        // names until an instance has been built.
        ALLOWED_EXTENDED_ATTRIBUTES = new HashSet<String>();
    }
    
    @Autowired
    public void setSecurityGroupService(final SecurityGroupService securityGroupService) {
        this.securityGroupService = securityGroupService;
    }

    public SecurityGroupFacadeImpl() {
        // Fills the shared static set; a second instance adds nothing new because both names are
        // already present.
        ALLOWED_EXTENDED_ATTRIBUTES.add("localMembersOnly");
        ALLOWED_EXTENDED_ATTRIBUTES.add(IS_HIDDEN);
    }
    
    @Override
    public String create(SecurityGroupDto groupDto, String scope) {
        return create(groupDto, scope, true);
    }
    
    /**
     * The auditable flag lets createWithMembers suppress this entry and write one CREATE entry of
     * its own after members are added.
     */
    private String create(SecurityGroupDto groupDto, String scope, boolean auditable) {
        return create(null, groupDto, scope, auditable);
    }
    
    @Transactional
    @VsmIdempotent(clienthandle = "#groupDto.getClientHandle", modulename = "DOMAIN_OBJECT",
            objecttype = SecurityGroup.class)
    private String create(String objectId, SecurityGroupDto groupDto, String scope, boolean auditable) {
        Object[] args = new Object[4];
        args[0] = objectId;
        args[1] = groupDto;
        args[2] = scope;
        // auditable is boxed with Conversions.booleanObject because join-point arguments are held
        // in an Object array.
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
        // The transaction aspect's around call returns Object; the cast restores the identifier
        // String that the create produces.
        return (String) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure3(closureArgs), ajc$tjp_0);
    }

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
            // The same join point object is later cast to ProceedingJoinPoint; the retry advice
            // reads only its signature, for log messages, and passes it on.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, args);
            TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The retry annotation is looked up once and cached
            Annotation annotation = ajc$anno$1;
            // Looked up by reflection on first use and cached statically. The parameter list given
            // to getDeclaredMethod must match the method exactly; if the signature changes without
            // this call, NoSuchMethodException is thrown and leaves through rethrow$.
            if (annotation == null) {
                annotation = SecurityGroupFacadeImpl.class
                        .getDeclaredMethod("createWithMembers", SecurityGroupDto.class, String.class, Set.class,
                                Set.class).getAnnotation(TransactionRetry.class);
                ajc$anno$1 = annotation;
            }
            return (String) createWithMembers_aroundBody7$advice(this, groupDto, scope, memberIdentifiers,
                    excludeIdentifiers, joinPoint, retryAspect, proceedingJoinPoint, (TransactionRetry) annotation);
        } catch (Throwable throwable) {
            // rethrow$ throws the caught Throwable itself, unwrapped, so a checked exception
            // raised inside an aspect escapes a method that declares none.
            throw rethrow$(throwable);
        }
    }
    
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
        // Null objectId here; createBulk is the path that passes a caller-chosen identifier to the
        // private overload.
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
            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                // getDeclaredMethod finds private methods, which getMethod would not, so this
                // lookup works for the private overload.
                annotation = SecurityGroupFacadeImpl.class
                        .getDeclaredMethod("createWithDynamicMembersVersion2", String.class, SecurityGroupDto.class,
                                String.class, Set.class, Set.class, DynamicMemberDto.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$2 = annotation;
            }
            // objectId is carried through every layer to
            // createWithDynamicMembersVersion2_aroundBody10, which hands it to the private create.
            return (String) createWithDynamicMembersVersion2_aroundBody13$advice(this, objectId, groupDto, scope,
                    staticIdentifiers, staticExcludeIdentifiers, dynamicMembershipDefinitionDto, joinPoint,
                    retryAspect, proceedingJoinPoint, (TransactionRetry) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String createBulk(SecurityGroupDto groupDto, String scope) {
        // Bulk create without a caller-chosen identifier; members, excludes and the dynamic
        // definition all come from the DTO.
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
            // This cache holds the retry annotation; the idempotency annotation of the same method
            // lives in ajc$anno$3.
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
     * Change-only audit strings: each side's map gets only fields that differ, so an update that
     * touches only members shows no name or description. The result always holds both keys,
     * oldValueToLog and newValueToLog, which the callers read by name.
     */
    private Map<String, String> getOldAndNewValueDiffToLog(SecurityGroupDto oldSecurityGroupDto,
            SecurityGroupDto newSecurityGroupDto) {
        Map<String, String> diffValuesMap = new HashMap<String, String>(2);
        String oldValueToLog = "";
        String newValueToLog = "";
        
        // With either DTO null there is nothing to compare, so both strings are returned empty
        // rather than a full dump of the other side.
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
        // Null-safe inequality checked from both sides: old "web" with new null trips the first
        // clause, old null with new "web" trips the second, and two nulls record nothing.
        if ((oldName != null && !oldName.equals(newName))
                || (newName != null && !newName.equals(oldName))) {
            logger.debug("Name has changed.");
            oldValueAuditableMap.put("name", oldName);
            newValueAuditableMap.put("name", newName);
        }

        // Populate Description into both the map
        String oldDescription = oldSecurityGroupDto.getDescription();
        String newDescription = newSecurityGroupDto.getDescription();
        // Same two-sided test as for the name; an unchanged description leaves both maps without a
        // description key.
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
        // Exclude members are compared the same way but filed under excludeList, so include and
        // exclude changes never share one map entry.
        calculateStaticMemberDiff(oldSecurityGroupDto.getExcludeMembers(),
                newSecurityGroupDto.getExcludeMembers(), oldValueAuditableMap,
                newValueAuditableMap, "excludeList");

        // Dynamic membership
        DynamicMemberDto oldDynamicMemberDto = oldSecurityGroupDto.getDynamicMemberDefinition();
        DynamicMemberDto newDynamicMemberDto = newSecurityGroupDto.getDynamicMemberDefinition();
        // Adds a dynamicMembership key only on a side that has text to show;
        // calculateDynamicMembershipDiff picks between changed sets only and the whole definition.
        calculateDynamicMembershipDiff(oldDynamicMemberDto, newDynamicMemberDto, 
                oldValueAuditableMap, newValueAuditableMap);

        // Each map becomes one string through AuditMessageUtils, only after all four comparisons
        // have filled it.
        oldValueToLog = AuditMessageUtils.getAuditableString(oldValueAuditableMap);
        newValueToLog = AuditMessageUtils.getAuditableString(newValueAuditableMap);
        diffValuesMap.put("oldValueToLog", oldValueToLog);
        diffValuesMap.put("newValueToLog", newValueToLog);
        return diffValuesMap;
    }
    
    /**
     * Picks one of four cases: both definitions present records only the sets that differ; only
     * the old one records all its sets on the old side; only the new one records all its sets on
     * the new side; neither leaves both maps as they were.
     */
    private void calculateDynamicMembershipDiff(DynamicMemberDto oldDynamicMemberDto,
            DynamicMemberDto newDynamicMemberDto, HashMap<String, Object> oldValueAuditableMap,
            HashMap<String, Object> newValueAuditableMap) {
        if (oldDynamicMemberDto != null && newDynamicMemberDto != null) {
            StringBuilder changedOldDynamicMembership = new StringBuilder();
            StringBuilder changedNewDynamicMembership = new StringBuilder();
            getChangedMembership(changedOldDynamicMembership, changedNewDynamicMembership, 
                    oldDynamicMemberDto, newDynamicMemberDto);
            // An empty builder means no old set is missing from the new definition, and then no
            // key is written rather than an empty value.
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
            // hasText skips a definition whose sets all lack criteria, because
            // getDynamicMembershipStringFromDto returns an empty builder for it.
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
     * Set difference by list removal, so DynamicSetDto equality decides what counts as the same
     * set. Example: old [A, B] and new [B, C] leave old [A] and new [C]; A is rendered into the
     * old text and C into the new text.
     */
    private void getChangedMembership(StringBuilder changedOldDynamicMembership, StringBuilder changedNewDynamicMembership,
            DynamicMemberDto oldDynamicMemberDto, DynamicMemberDto newDynamicMemberDto) {

        // Works on copies so removeAll leaves the DTOs' own lists alone; both set lists must be
        // non-null, since the ArrayList copy constructor throws on null.
        List oldDynamicSetDtoList = new ArrayList<>(oldDynamicMemberDto
                .getDynamicSetDtoList());
        List newDynamicSetDtoList = new ArrayList<>(newDynamicMemberDto
                .getDynamicSetDtoList());
        // removing the common DynamicSets and getting the difference
        if (!CollectionUtils.isEmpty(newDynamicSetDtoList) && !CollectionUtils.isEmpty(oldDynamicSetDtoList)) {
            // Only reached when both lists are non-empty; if either list is empty, neither builder
            // receives any text.
            oldDynamicSetDtoList.removeAll(newDynamicMemberDto.getDynamicSetDtoList());
            newDynamicSetDtoList.removeAll(oldDynamicMemberDto.getDynamicSetDtoList());
            // Nothing is appended when every old set also appears in the new definition.
            if (!oldDynamicSetDtoList.isEmpty()) {
                // The DTO's set list is replaced with only the sets that differ, so the text
                // covers just the changes. The full list is put back afterwards, so the caller's
                // DTO is left as it was.
                List<DynamicSetDto> fullOldSets = oldDynamicMemberDto.getDynamicSetDtoList();
                oldDynamicMemberDto.setDynamicSetDtoList(oldDynamicSetDtoList);
                changedOldDynamicMembership.append(getDynamicMembershipStringFromDto(oldDynamicMemberDto).toString());
                oldDynamicMemberDto.setDynamicSetDtoList(fullOldSets);
            }
            if (!newDynamicSetDtoList.isEmpty()) {
                // The new DTO gets the same swap; restoring its full list matters because callers
                // go on to pass that same DTO into the audit log.
                List<DynamicSetDto> fullNewSets = newDynamicMemberDto.getDynamicSetDtoList();
                newDynamicMemberDto.setDynamicSetDtoList(newDynamicSetDtoList);
                changedNewDynamicMembership.append(getDynamicMembershipStringFromDto(newDynamicMemberDto).toString());
                newDynamicMemberDto.setDynamicSetDtoList(fullNewSets);
            }
        }
    }
    
   /**
    * Renders sets as "{ ... }" blocks of bracketed criteria; the first criterion of a set and the
    * first rendered set get no operator, and later ones have their operator glued on without
    * spaces. Example, if operators print as OR and AND: set one holding c1, then set two with OR
    * holding c2 and AND c3, gives "{ [c1] }OR{ [c2]AND[c3] }".
    */
   private StringBuilder getDynamicMembershipStringFromDto(DynamicMemberDto dynamicMemberDto) {
      StringBuilder dynamicMemberShip = new StringBuilder();
      List<DynamicSetDto> dynamicSetDtoList = dynamicMemberDto.getDynamicSetDtoList();
      // A null or empty set list yields an empty builder, which the callers take as no dynamic
      // membership to report.
      if (dynamicSetDtoList == null || dynamicSetDtoList.isEmpty()) { return dynamicMemberShip; }
   
      boolean firstSet = true;
      for (DynamicSetDto dynamicSet : dynamicSetDtoList) {
         Set<DynamicCriteriaDto> criteriaList = dynamicSet.getDynamicCriteria();
         
         // A set without criteria is skipped and leaves firstSet true, so the next rendered set
         // still gets no operator prefix.
         if (criteriaList == null || criteriaList.isEmpty()) {
            continue;
         }
         StringBuilder criteria = new StringBuilder();
         boolean firstCriteria= true;
         // Criteria come from a Set, so their order in the text follows that set's iteration
         // order, not any order the user entered.
         for(DynamicCriteriaDto dynamicCriteria :criteriaList) {
            if (firstCriteria) {
               logger.debug("Audit logging for criteria: {}", dynamicCriteria);
               criteria.append("[").append(getAuditableStringForCriteria(dynamicCriteria)).append("]");
               firstCriteria = false;
            } else {
               // A null operator adds nothing, so two criteria then run together as "[c1][c2]".
               criteria.append((dynamicCriteria.getOperator() == null) ?"":dynamicCriteria.getOperator().toString()).append(
                     "[").append(getAuditableStringForCriteria(dynamicCriteria)).append("]");
            }
         }
         if (firstSet) {
            dynamicMemberShip.append(new StringBuilder().append("{ ").append(criteria.toString()).append(" }").toString());
            firstSet = false;
         } else {
            // The set operator is appended as an object, so its toString decides the text; a null
            // operator adds nothing.
            dynamicMemberShip.append(
                  new StringBuilder().append((dynamicSet.getOperator() == null)?"":dynamicSet.getOperator()).append(
                        "{ ").append(criteria.toString()).append(" }").toString());
         }
      }
      
   return dynamicMemberShip;
}
   /**
    * 
    * Figure out which of the new members are net new and which ones 
    * have deleted
    * 
    * @param oldMembers
    * @param newMembers
    * @param oldMap
    * @param newMap
    * @param key
    */
   private void calculateStaticMemberDiff(Collection<BasicDomainObjectInfo> oldMembers, Collection<BasicDomainObjectInfo> newMembers,
         HashMap<String, Object> oldMap, HashMap<String, Object> newMap, String key) {
      
 
      // Old side null or empty: every new member counts as added and goes under the key in newMap;
      // when both sides are empty nothing is recorded at all.
      if (oldMembers == null || oldMembers.isEmpty()) {
         if (newMembers != null && !newMembers.isEmpty()) {
            HashMap<String, Object> map= AuditMessageUtils.getBDOIAuditableMap(newMembers, "member-");
            newMap.put(key, map);
         }
         return;
      }
      // New side null or empty while the old side has members: every old member counts as removed.
      if (newMembers == null || newMembers.isEmpty()) {
         HashMap<String, Object> map= AuditMessageUtils.getBDOIAuditableMap(oldMembers, "member-");
         oldMap.put(key, map);
         return;
      }
      // Changed members are gathered in HashSets, so BasicDomainObjectInfo equality drops repeats
      // there, while the comparison itself in getChangedMembers goes by object id.
      Collection<BasicDomainObjectInfo> changedNewMembers = new HashSet<BasicDomainObjectInfo>();
      Collection<BasicDomainObjectInfo> changedOldMembers = new HashSet<BasicDomainObjectInfo>();
      logger.debug("Old and new members exist for {}", key);
      getChangedMembers(oldMembers, newMembers, changedNewMembers, changedOldMembers);
      logger.debug("{} changedNewMembers", changedNewMembers.size());
      logger.debug("{} changedOldMembers", changedOldMembers.size());
      // A key is written only on a side that changed: a pure addition leaves oldMap without
      // includeList or excludeList.
      if (!changedOldMembers.isEmpty()) {
         HashMap<String, Object> map= AuditMessageUtils.getBDOIAuditableMap(changedOldMembers, "member-");
         oldMap.put(key, map);
      }
      if (!changedNewMembers.isEmpty()) {
         HashMap<String, Object> map= AuditMessageUtils.getBDOIAuditableMap(changedNewMembers, "member-");
         newMap.put(key, map);
      }      
   }

   /**
    * Matches members by object id only: old ids go into a map, each new id found there is taken
    * out, new ids not found are added, and what remains in the map was removed. Example: old {a,
    * b} and new {b, c} give added {c} and removed {a}; a member whose id stays but whose name
    * changed counts as unchanged.
    */
   private void getChangedMembers(Collection<BasicDomainObjectInfo> oldMembers,
         Collection<BasicDomainObjectInfo> newMembers, Collection<BasicDomainObjectInfo> changedNewMembers,
         Collection<BasicDomainObjectInfo> changedOldMembers) {
      // Two old entries with the same id collapse to the later one.
      Map<String, BasicDomainObjectInfo> membershipMap = new HashMap<String, BasicDomainObjectInfo>(oldMembers.size());
      for (BasicDomainObjectInfo bdoi : oldMembers) {
         membershipMap.put(bdoi.getObjectId(), bdoi);
      }
      for (BasicDomainObjectInfo bdoi : newMembers) {
         String id = bdoi.getObjectId();
         if (membershipMap.containsKey(id)) {
            //remove the item
            membershipMap.remove(id);
            logger.debug("Member {} did not change", id);
         } else {
            //this is a new addition
            changedNewMembers.add(bdoi);
            logger.debug("New Member {} added.", id);            
         }
      }
      if (!membershipMap.isEmpty()) {
         changedOldMembers.addAll(membershipMap.values());
         logger.debug("{} existing members removed", membershipMap.size());
      }
   }
   
   // Runs the method body through the TransactionRetryAspect around-advice
   @Override
   @Transactional
   @TransactionRetry
   public SecurityGroupDto saveWithMembers(SecurityGroupDto securityGroupDto,
         Set<String> memberIdentifiers, Set<String> excludeMemberIdentifiers) {
      // Replaces both member lists wholesale: the body calls updateMembers and
      // updateExcludeMembers with the given sets after saving the group's fields, and a listed
      // failure repeats all of it in a fresh attempt.
      try {
         Object[] args = new Object[] { securityGroupDto, memberIdentifiers, excludeMemberIdentifiers };
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, args);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$6;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class
                  .getDeclaredMethod("saveWithMembers", SecurityGroupDto.class, Set.class, Set.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$6 = retryAnnotation;
         }
         return (SecurityGroupDto) saveWithMembers_aroundBody29$advice(this, securityGroupDto, memberIdentifiers,
               excludeMemberIdentifiers, joinPoint, retryAspect, (ProceedingJoinPoint) joinPoint,
               (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
   
   // Runs the method body inside the Spring transaction aspect
   @Deprecated
   @Override
   @Transactional
   public SecurityGroupDto saveWithDynamicMembers(SecurityGroupDto securityGroupDto,
         Set<String> memberIdentifiers, Set<String> excludeMemberIdentifiers, DynamicMemberDto dynamicMembershipDefinitionDto,
         DynamicMemberDto dynamicExcludeDefinitionDto) {
      // Deprecated: a transaction layer only, with no retry advice here. Its body
      // saveWithDynamicMembers_aroundBody30 forwards to saveWithDynamicMembersVersion2, whose
      // retry advice then sees the open transaction and runs once.
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] { this, securityGroupDto, memberIdentifiers, excludeMemberIdentifiers,
            dynamicMembershipDefinitionDto, dynamicExcludeDefinitionDto };
      return (SecurityGroupDto) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupFacadeImpl$AjcClosure31(closureArgs), ajc$tjp_8);
   }

   /** save With DynamicMembers Version2 method
    * 
    * @param securityGroupDto
    * @param memberIdentifiers
    * @param excludeMemberIdentifiers
    * @param dynamicMembershipDefinitionDto
    * @return
    */
   @Override
   @Transactional
   @TransactionRetry
   public SecurityGroupDto saveWithDynamicMembersVersion2(SecurityGroupDto securityGroupDto,
      Set<String> memberIdentifiers, Set<String> excludeMemberIdentifiers,
      DynamicMemberDto dynamicMembershipDefinitionDto) {
      // Path: retry advice, then the transaction layer in
      // saveWithDynamicMembersVersion2_aroundBody34, then
      // saveWithDynamicMembersVersion2_aroundBody32, which updates fields and all membership via
      // saveWithDynamicMembersInternal and returns the group loaded afresh.
      try {
         Object[] args = new Object[] { securityGroupDto, memberIdentifiers, excludeMemberIdentifiers,
               dynamicMembershipDefinitionDto };
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, args);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$7;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class
                  .getDeclaredMethod("saveWithDynamicMembersVersion2", SecurityGroupDto.class, Set.class,
                        Set.class, DynamicMemberDto.class).getAnnotation(TransactionRetry.class);
            ajc$anno$7 = retryAnnotation;
         }
         return (SecurityGroupDto) saveWithDynamicMembersVersion2_aroundBody35$advice(this, securityGroupDto,
               memberIdentifiers, excludeMemberIdentifiers, dynamicMembershipDefinitionDto, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
   
   /** This is the bulk save function
    * 
    * @param securityGroupDto
    * @return
    */
   @Override
   @Transactional
   @TransactionRetry
   public SecurityGroupDto saveBulk(SecurityGroupDto securityGroupDto) {
      // Takes members, exclude members and the dynamic definition from the DTO itself and passes
      // them to saveWithDynamicMembersVersion2 inside the transaction opened for this call.
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, securityGroupDto);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$8;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("saveBulk", SecurityGroupDto.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$8 = retryAnnotation;
         }
         return (SecurityGroupDto) saveBulk_aroundBody39$advice(this, securityGroupDto, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   
   /**
    * Null in gives null out, not an empty set: the create path then skips the matching add step,
    * while an empty set would still call the service.
    */
   private Set<String> extractIdsFromBdois(Set<BasicDomainObjectInfo> dtos) {
      if (dtos == null) {
         return null;
      }
      Set<String> identifiers = new HashSet<String>();
      // Duplicate ids collapse in the HashSet; each element must be non-null because getObjectId
      // is called on it.
      for(BasicDomainObjectInfo bdoi: dtos) {
         identifiers.add(bdoi.getObjectId());
      }
      return identifiers;
   }
   
   /**
    * Transaction-only layer around the shared update body; it returns the group identifier, which
    * saveWithDynamicMembersVersion2 uses to reload the DTO it hands back.
    */
   @Transactional
   private String saveWithDynamicMembersInternal(SecurityGroupDto securityGroupDto,
         Set<String> memberIdentifiers, 
         Set<String> excludeMemberIdentifiers,
         DynamicMemberDto dynamicMembershipDefinitionDto) {
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] { this, securityGroupDto, memberIdentifiers, excludeMemberIdentifiers,
            dynamicMembershipDefinitionDto };
      return (String) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupFacadeImpl$AjcClosure41(closureArgs), ajc$tjp_11);
   }
   
   /**
    * Read-only transaction; the body get_aroundBody42 always asks for members without their
    * extended attributes.
    */
   @Override
   @Transactional(readOnly=true)
   public SecurityGroupDto get(String securityGroupIdentifier) {
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] { this, securityGroupIdentifier };
      return (SecurityGroupDto) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupFacadeImpl$AjcClosure43(closureArgs), ajc$tjp_12);
   }

   /**
    * Throws ObjectNotFoundException for an unknown identifier instead of returning null, so every
    * write path that starts with get stops before changing anything when the group is missing.
    */
   @Override
   @Transactional(readOnly=true)
   public SecurityGroupDto get(String identifier, boolean populateMemberAttributes) {
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] { this, identifier, Conversions.booleanObject(populateMemberAttributes) };
      return (SecurityGroupDto) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupFacadeImpl$AjcClosure45(closureArgs), ajc$tjp_13);
   }
   
   /**
    * Retries on the five exception types named on the annotation: optimistic-lock, concurrency,
    * stale-object, data-integrity and constraint-violation failures; anything else leaves on the
    * first attempt.
    */
   @Override
   @Transactional
   @TransactionRetry(
         retryUponExceptions = { OptimisticLockingFailureException.class, ConcurrencyFailureException.class,
                StaleObjectStateException.class, DataIntegrityViolationException.class, ConstraintViolationException.class})
   public void delete(String securityGroupIdentifier, boolean force) {
      try {
         // force is boxed with Conversions.booleanObject so it fits the join point's Object
         // arguments.
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, securityGroupIdentifier,
               Conversions.booleanObject(force));
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$9;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("delete", String.class, boolean.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$9 = retryAnnotation;
         }
         delete_aroundBody49$advice(this, securityGroupIdentifier, force, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
   
   /**
    * The batch is one transaction and one retry unit: each delete(String, boolean) called inside
    * sees the open transaction and skips its own loop, so a listed failure on any id repeats the
    * whole batch from the first id.
    */
   @Override
   @Transactional
   @TransactionRetry(
         retryUponExceptions = { OptimisticLockingFailureException.class, ConcurrencyFailureException.class,
                StaleObjectStateException.class, DataIntegrityViolationException.class, ConstraintViolationException.class})
   public void delete(Collection<String> identifiers, boolean force) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, identifiers, Conversions.booleanObject(force));
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$10;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("delete", Collection.class, boolean.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$10 = retryAnnotation;
         }
         delete_aroundBody53$advice(this, identifiers, force, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
   
   /**
    * Adds static include members; the body snapshots the group before and after the service call
    * to build a MODIFY entry with the diff.
    */
   @Override
   @Transactional
   @TransactionRetry
   public void addMembers(String securityGroupIdentifier, Set<String> memberIdentifiers) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, securityGroupIdentifier, memberIdentifiers);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$11;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("addMembers", String.class, Set.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$11 = retryAnnotation;
         }
         addMembers_aroundBody57$advice(this, securityGroupIdentifier, memberIdentifiers, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
   
   /**
    * Mirror of addMembers that calls the service's remove; members that were in the include list
    * then appear on the old side of the diff.
    */
   @Override
   @Transactional
   @TransactionRetry
   public void removeMembers(String securityGroupIdentifier, Set<String> memberIdentifiers) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, securityGroupIdentifier, memberIdentifiers);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$12;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("removeMembers", String.class, Set.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$12 = retryAnnotation;
         }
         removeMembers_aroundBody61$advice(this, securityGroupIdentifier, memberIdentifiers, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
   
   /**
    * One-member form of addMembers; the body wraps the id in a singleton set for the service.
    */
   @Override
   @Transactional
   @TransactionRetry
   public void add(String securityGroupIdentifier, String memberIdentifier) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, securityGroupIdentifier, memberIdentifier);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$13;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("add", String.class, String.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$13 = retryAnnotation;
         }
         add_aroundBody65$advice(this, securityGroupIdentifier, memberIdentifier, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
    
   /**
    * One-member form of removeMembers, retried and audited the same way through its own advice and
    * cached annotation ajc$anno$14.
    */
   @Override
   @Transactional
   @TransactionRetry
   public void remove(String securityGroupIdentifier, String memberIdentifier) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, securityGroupIdentifier, memberIdentifier);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$14;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("remove", String.class, String.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$14 = retryAnnotation;
         }
         remove_aroundBody69$advice(this, securityGroupIdentifier, memberIdentifier, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
   
   /**
    * Calls the service's addIfAbsent rather than add; when the membership comes back unchanged,
    * the diff has no includeList entry on either side.
    */
   @Override
   @Transactional
   @TransactionRetry
   public void addIfAbsent(String securityGroupIdentifier, String memberIdentifier) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, securityGroupIdentifier, memberIdentifier);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$15;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("addIfAbsent", String.class, String.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$15 = retryAnnotation;
         }
         addIfAbsent_aroundBody73$advice(this, securityGroupIdentifier, memberIdentifier, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

    /**
     * Set form of addIfAbsent; same layers, with cached annotation ajc$anno$16 and descriptor
     * ajc$tjp_21.
     */
    @Override
    @Transactional
    @TransactionRetry
    public void addMembersIfAbsent(String groupIdentifier, Set<String> memberIdentifiers) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, groupIdentifier, memberIdentifiers);
            TransactionRetryAspect aspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingPoint = (ProceedingJoinPoint) point;
            // The retry annotation is looked up once and cached
            Annotation annotation = ajc$anno$16;
            if (annotation == null) {
                annotation = SecurityGroupFacadeImpl.class
                        .getDeclaredMethod("addMembersIfAbsent", String.class, Set.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$16 = annotation;
            }
            addMembersIfAbsent_aroundBody77$advice(this, groupIdentifier, memberIdentifiers, point, aspect,
                    proceedingPoint, (TransactionRetry) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

        /**
         * Calls removeIfExists_aroundBody78 straight away with a null join point, so no retry loop
         * or transaction aspect call from this class surrounds it.
         */
        @Override
    @Transactional
    @TransactionRetry
    public void removeIfExists(String groupIdentifier, String memberIdentifier) {
        removeIfExists_aroundBody78(this, groupIdentifier, memberIdentifier, null);
    }


    /**
     * Works inline, without the aspect calls used by most writers: it reads the group, has the
     * service remove those of the members it finds, reads the group again and logs one MODIFY
     * entry with full snapshots and the diff.
     */
    @Override
    @Transactional
    @TransactionRetry
    public void removeMembersIfExist(String groupIdentifier, Set<String> memberIdentifiers) {
        // get throws for an unknown group, so in that case the service is never called and no
        // audit is written.
        SecurityGroupDto oldGroupDto = get(groupIdentifier);
        String oldValue = getAuditableString(oldGroupDto);

        logger.debug("Removing members only if they exist from SecurityGroup {}.", groupIdentifier);
        securityGroupService.removeIfExists(groupIdentifier, memberIdentifiers);

        // Read again after the change so the audit shows what was stored, not what was asked for.
        SecurityGroupDto newGroupDto = get(groupIdentifier);
        String newValue = getAuditableString(newGroupDto);

        Map<String, String> oldAndNewValueToLog = getOldAndNewValueDiffToLog(oldGroupDto, newGroupDto);
        String oldValueToLog = oldAndNewValueToLog.get("oldValueToLog");
        String newValueToLog = oldAndNewValueToLog.get("newValueToLog");
        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY", newGroupDto, oldValue, newValue, oldValueToLog, newValueToLog);
        logger.debug("Removed members only if they exist from SecurityGroup {}.", groupIdentifier);
    }

    @Override
    @Transactional(readOnly = true)
    public Set<SecurityGroupDto> list(String scope) {
        // Whole scope without paging; full conversion through getDTOListFromDOs, into a Set with
        // no defined order.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = scope;
        return (Set<SecurityGroupDto>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure87(args), ajc$tjp_24);
    }

    @Override
    @Transactional(readOnly = true)
    public DataPage<SecurityGroupDto> list(String scope,
            PagingInfo pagingInfo, String filterValue, List<String> filterColumns) {
        // Paged listing of one scope; the filter has text and columns but no extended-attribute
        // condition, which the body passes as null.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[5];
        args[0] = this;
        args[1] = scope;
        args[2] = pagingInfo;
        args[3] = filterValue;
        args[4] = filterColumns;
        return (DataPage<SecurityGroupDto>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure89(args), ajc$tjp_25);
    }

    @Override
    @Transactional(readOnly = true)
    public DataPage<SecurityGroupDto> listSGOnMultipleScopes(
            List<String> scopes, PagingInfo pagingInfo, String filterValue,
            List<String> filterColumns) {
        // Same as the paged list but across several scopes in one service call, sharing one
        // PagingInfo for the combined result.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[5];
        args[0] = this;
        args[1] = scopes;
        args[2] = pagingInfo;
        args[3] = filterValue;
        args[4] = filterColumns;
        return (DataPage<SecurityGroupDto>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure91(args), ajc$tjp_26);
    }

	/**
	 * Universal groups only, from the fixed scope universalroot-0, filtered on the
	 * localMembersOnly extended attribute; this method has no aspect call of its own in the class.
	 */
	@Override
    @Transactional(readOnly = true)
    @FeatureToggleSwitch
    public DataPage<SecurityGroupDto> listUniversalSecurityGroup(PagingInfo pagingInfo, boolean localMembersOnly,
            String filterValue, List<String> filterColumns) {

        logger.debug(
                "Listing Universal Security Groups with localMembersOnly={} with given pagination parameters.",
                localMembersOnly);

        DomainObjectPageAttribute doPagingInfo = pagingInfoConverter.toDo(pagingInfo);
        Map<String, String> extendedAtts = new HashMap<String, String>();
        // The condition always names the value "true"; only the operator below changes with the
        // argument.
        extendedAtts.put("localMembersOnly", Boolean.TRUE.toString());
        // localMembersOnly true keeps groups whose attribute equals "true"; false switches to
        // NOT_EQUAL, keeping groups whose attribute is not "true".
        QueryOperator op = localMembersOnly ? QueryOperator.EQUAL : QueryOperator.NOT_EQUAL;

        DomainObjectFilter filter = domainObjectFilterConverter.toDomainObjectFilter(SecurityGroup.class, filterValue,
                filterColumns, extendedAtts, op);

        // Query the universal root scope id for universal security groups.
        List<SecurityGroup> groups = securityGroupService.list("universalroot-0", doPagingInfo, filter);

        // getDataPage copies the total count into the caller's pagingInfo and returns that same
        // object inside the page.
        return getDataPage(groups, doPagingInfo, pagingInfo);
    }

    private DataPage<SecurityGroupDto> getDataPage(List<SecurityGroup> sgList,
            DomainObjectPageAttribute doPagingInfo,
            PagingInfo pagingInfo) {

        // Read after the service list call that received doPagingInfo, then written into the
        // caller's PagingInfo, which the page carries back.
        pagingInfo.setTotalCount(doPagingInfo.getTotalCount());
        List<SecurityGroupDto> sgDtoList = new ArrayList<SecurityGroupDto>();
        for (SecurityGroup sg : sgList) {
            // The false second argument matches get(id)'s populateMemberAttributes false, so
            // listed groups carry members without their extended attributes.
            sgDtoList.add(sgConverter.toDto(sg, false));
        }

        DataPage<SecurityGroupDto> dataPage = new DataPage<SecurityGroupDto>();
        dataPage.setData(sgDtoList);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    @Override
    @Transactional(readOnly = true)
    public Set<SecurityGroupDto> listAll() {
        // Every security group the service returns, in all scopes, converted without paging into
        // an unordered Set.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        return (Set<SecurityGroupDto>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure97(args), ajc$tjp_28);
    }

    private Set<SecurityGroupDto> getDTOListFromDOs(
            Collection<SecurityGroup> securityGroups) {
        // Uses the one-argument toDto, unlike getDataPage; DTOs equal under
        // SecurityGroupDto.equals collapse in the HashSet, and the input collection must not be
        // null.
        Set<SecurityGroupDto> securityGroupDtos = new HashSet<>();
        for (SecurityGroup securityGroupDO : securityGroups) {
            securityGroupDtos.add(sgConverter.toDto(securityGroupDO));
        }
        return securityGroupDtos;
    }

    @Override
    @Transactional(readOnly = true)
    public Set<ObjectTypeDto> getApplicableMemberTypes(String scope) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = scope;
        // Returns the types a member may have in the scope as ObjectTypeDto values; the body maps
        // each DomainObject class to its type name.
        return (Set<ObjectTypeDto>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure99(args), ajc$tjp_29);
    }

    @Override
    @Transactional(readOnly = true)
    public Set<BasicDomainObjectInfo> getApplicableMembersByType(String scope,
            String memberType, Map<String, String> params, String operator) {
        // memberType is turned into a class by domainObjectTypeMapper before the service query;
        // params, if present, then filter the result in memory with the given operator.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[5];
        args[0] = this;
        args[1] = scope;
        args[2] = memberType;
        args[3] = params;
        args[4] = operator;
        return (Set<BasicDomainObjectInfo>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure101(args), ajc$tjp_30);
    }

    @Override
    @Transactional(readOnly = true)
    public Set<BasicDomainObjectInfo> getApplicableMembers(String scope,
            Map<String, String> params, String operator) {
        // All member candidates of the scope regardless of type, filtered in memory like the
        // by-type variant.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = scope;
        args[2] = params;
        args[3] = operator;
        return (Set<BasicDomainObjectInfo>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure103(args), ajc$tjp_31);
    }

    private <E extends DomainObject> Set<BasicDomainObjectInfo> getObjectInfoFromDomainObject(
            Collection<E> objs) {
        // Converts each object with DomainObjectConverter; results equal as BasicDomainObjectInfo
        // collapse in the HashSet.
        Set<BasicDomainObjectInfo> objectInfos = new HashSet<BasicDomainObjectInfo>();

        for (DomainObject obj : objs) {
            objectInfos.add(converter.toDto(obj));
        }
        return objectInfos;
    }

    @Override
    @Transactional(readOnly = true)
    public Set<SecurityGroupDto> getApplicableSecurityGroups(String identifier,
            Map<String, String> params, String operator) {
        // Groups that apply to the given object identifier, optionally narrowed in memory by
        // extended attributes.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = identifier;
        args[2] = params;
        args[3] = operator;
        return (Set<SecurityGroupDto>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure105(args), ajc$tjp_32);
    }

    @Override
    @Transactional(readOnly = true)
    public Set<SecurityGroupDto> getSecurityGroups(String scopeId,
            Map<String, String> params, String operator) {
        // Unlike the other lookups that take params, this one hands params and the operator to the
        // service rather than filtering in memory.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = scopeId;
        args[2] = params;
        args[3] = operator;
        return (Set<SecurityGroupDto>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure107(args), ajc$tjp_33);
    }

    @Transactional(readOnly = true)
    public KeyCriteriaListDto getKeyCriteriaListDto(Map<String, List<CriteriaType>> keyCriteriaMap) {
        // Each key's CriteriaType list becomes a list of strings; entries follow the map's
        // iteration order, and a key with an empty list still yields a DTO with an empty criteria
        // list.
        List<KeyCriteriaDto> keyCriteriaDtoList = new ArrayList<KeyCriteriaDto>();
        for (Map.Entry<String, List<CriteriaType>> keyCriteriaEntry : keyCriteriaMap.entrySet()) {
            KeyCriteriaDto keyCriteriaDto = new KeyCriteriaDto();
            keyCriteriaDto.setKey(keyCriteriaEntry.getKey());
            List<String> criterias = new ArrayList<String>();
            for (CriteriaType criteria : keyCriteriaEntry.getValue()) {
                criterias.add(criteria.getCriteria());
            }
            keyCriteriaDto.setCriteriaList(criterias);
            keyCriteriaDtoList.add(keyCriteriaDto);
        }
        return new KeyCriteriaListDto(keyCriteriaDtoList);
    }

    public KeyCriteriaListDto getDynamicMembershipKeys() {
        // Reads the key map from DynamicCriteriaService and flattens it through
        // getKeyCriteriaListDto on this same instance.
        return getKeyCriteriaListDto(dynamicCriteriaService.getKeyCriteriaMap());
    }

    @Override
    @Transactional(readOnly = true)
    public Set<BasicDomainObjectInfo> getMembers(String securityGroupId,
            String memberType) {
        // A null memberType returns every member of the group; otherwise only members of the class
        // that type maps to.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = securityGroupId;
        args[2] = memberType;
        return (Set<BasicDomainObjectInfo>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure113(args), ajc$tjp_36);
    }

    public DataPage<SecurityGroupMemberVMDto> getVmTranslations(String id, FilterDto filter) {
        // filter must be non-null: its PagingInfo goes to the service and, untouched by this
        // method, into the result page.
        List<VmNodeDetail> vmNodeDetailList = securityGroupService.getVmCache(id,
                filter, filter.getPagingInfo());
        DataPage<SecurityGroupMemberVMDto> result = new DataPage<SecurityGroupMemberVMDto>();
        List<SecurityGroupMemberVMDto> list = new ArrayList<SecurityGroupMemberVMDto>();
        result.setPagingInfo(filter.getPagingInfo());

        // a missing VM cache yields an empty page
        if (vmNodeDetailList != null) {
            for (VmNodeDetail vmNodeDetail : vmNodeDetailList) {
                list.add(toDto(vmNodeDetail));
            }
        }
        result.setData(list);
        return result;
    }

    private SecurityGroupMemberVMDto toDto(VmNodeDetail vmnodedetail) {
        // A null detail gives an empty DTO rather than no entry, so the page keeps one row per
        // returned detail.
        SecurityGroupMemberVMDto securityGroupMemberVM = new SecurityGroupMemberVMDto();

        if (vmnodedetail != null) {
            securityGroupMemberVM.setName(vmnodedetail.getVmName());
            securityGroupMemberVM.setIpAddress(vmnodedetail.getIpAddress());
            securityGroupMemberVM.setLastLoginTime(vmnodedetail.getLastLoginTime());
            securityGroupMemberVM.setLastUserLoggedIn(vmnodedetail.getLastUserLoggedIn());
            // Login entries are converted separately; a null collection gives an empty list rather
            // than null.
            securityGroupMemberVM.setLoggedInUserDto(populateLoggedInUserDto(vmnodedetail.getVmLoginInfos()));
        }

        return securityGroupMemberVM;
    }

    private Collection<LoggedInUserDto> populateLoggedInUserDto(Collection<VmNodeDetail.UserLoginData> vmLoginInfos) {
        Collection<LoggedInUserDto> loggedInUserDtoList = new ArrayList<LoggedInUserDto>();

        if (vmLoginInfos != null) {
            for (VmNodeDetail.UserLoginData userLoginData : vmLoginInfos) {
                LoggedInUserDto loggedInUserDto = new LoggedInUserDto();
                // Each login needs a non-null last-seen time, since getTime() is called on it.
                loggedInUserDto.setLastSeenTime(userLoginData.getLastSeenTime().getTime());
                loggedInUserDto.setUserName(userLoginData.getName());

                loggedInUserDtoList.add(loggedInUserDto);
            }
        }

        // The count is wrapped in an Object array to match the logger's varargs form.
        logger.debug("Number of user login(s) for VM is : {}", new Object[]{loggedInUserDtoList.size()});
        return loggedInUserDtoList;
    }


    /**
     * Whole-state snapshot for the audit value fields: name always, even when null; description
     * only if set; include and exclude lists only when non-empty; dynamic membership in the same
     * text form as getDynamicMembershipStringFromDto. A null DTO gives an empty string.
     */
    private String getAuditableString(SecurityGroupDto securityGroupDto) {
        String value = "";
        if (securityGroupDto != null) {
            HashMap<String, Object> col = new HashMap<String, Object>();
            // name is put even when null, so every snapshot has that key.
            col.put("name", securityGroupDto.getName());
            if (securityGroupDto.getDescription() != null) {
                col.put("description", securityGroupDto.getDescription());
            }

            Collection<BasicDomainObjectInfo> members = securityGroupDto.getMembers();
            if (members != null && !members.isEmpty()) {
                HashMap<String,Object> map = AuditMessageUtils.getBDOIAuditableMap(members, "member-");
                col.put("includeList", map);
            }

            Collection<BasicDomainObjectInfo> excludeMembers = securityGroupDto.getExcludeMembers();
            if (excludeMembers != null && !excludeMembers.isEmpty()) {
                HashMap<String,Object> map = AuditMessageUtils.getBDOIAuditableMap(excludeMembers, "member-");
                col.put("excludeList", map);
            }

            DynamicMemberDto dynamicMemberDto = securityGroupDto.getDynamicMemberDefinition();
            if (dynamicMemberDto != null) {
                StringBuilder dynamicMembership = new StringBuilder();
                List<DynamicSetDto> dynamicSets = dynamicMemberDto.getDynamicSetDtoList();
                // A null or empty set list leaves the builder empty, and no dynamicMembership key
                // is added below.
                if (dynamicSets != null && !dynamicSets.isEmpty()) {
                    boolean firstIndex = true;
                    for (DynamicSetDto dynamicSet: dynamicSets) {
                        Set<DynamicCriteriaDto> criteria = dynamicSet.getDynamicCriteria();
                        if (criteria != null && !criteria.isEmpty()) {
                            boolean critFirstIndex = true;
                            StringBuilder criteriaSet = new StringBuilder();
                            for (DynamicCriteriaDto criteriaDto : criteria) {
                                if (critFirstIndex) {
                                    /* This will skip operator for criteria for every set*/
                                    logger.debug("Audit logging for criteria: {}", new Object[]{criteriaDto});
                                    criteriaSet.append("[" + getAuditableStringForCriteria(criteriaDto) + "]");
                                    critFirstIndex = false;
                                } else {
                                    criteriaSet.append("" + (criteriaDto.getOperator() == null ?
                                            "" : criteriaDto.getOperator().toString()) + "[" + getAuditableStringForCriteria(criteriaDto) + "]");
                                }
                            }

                            // Sets without criteria were skipped and left firstIndex true,
                            // matching the operator rules of getDynamicMembershipStringFromDto, so
                            // both renderings agree.
                            if (firstIndex) {
                                dynamicMembership.append("{ " + criteriaSet.toString() + " }");
                                firstIndex = false;
                            } else {
                                dynamicMembership.append("" + (dynamicSet.getOperator() == null ?
                                        "" : dynamicSet.getOperator()) + "{ " + criteriaSet.toString() + " }");
                            }
                        }
                    }
                }

                if (dynamicMembership.toString() != null && !dynamicMembership.toString().isEmpty()) {
                    col.put("dynamicMembership", dynamicMembership.toString());
                }
            }
            // The whole map becomes one string only after all optional keys have been decided.
            value = AuditMessageUtils.getAuditableString(col);
        }
        return value;
    }

    /**
     * Building string representation for Dynamic Criteria. Used for auditing.
     *
     * @param criteria Dynamic Criteria
     * @return String representation of Dynamic Criteria
     */
    private String getAuditableStringForCriteria(DynamicCriteriaDto criteria) {
        // Output is "key criteria value" with single spaces; for the key entity, in any case, the
        // value is the referenced object's name. Example: key entity, type t and an object named
        // web give "entity t web"; missing parts become empty strings, so a lone key entity gives
        // "entity" followed by two spaces.
        StringBuilder sb = new StringBuilder();
        // Key and criteria type are rendered with toString, whatever type they have.
        String key = criteria.getKey() == null ? "" : criteria.getKey().toString();
        String criteriaType = criteria.getCriteria() == null ? "" : criteria.getCriteria().toString();
        String value;
        if (key.equalsIgnoreCase("entity")) {
            value = criteria.getObject() == null ? "" : criteria.getObject().getName();
        } else {
            value = criteria.getValue() == null ? "" : criteria.getValue();
        }
        sb.append(key).append(" ").append(criteriaType).append(" ").append(value);
        return sb.toString();
    }

    /* Body of create(objectId, groupDto, scope, auditable) */
    static final String create_aroundBody0(SecurityGroupFacadeImpl ajc$this, String objectId, SecurityGroupDto groupDto,
            String scope, boolean auditable, JoinPoint point) {
        // The group is stored first so its identifier exists before any extended attribute is
        // stored against it.
        ajc$this.logger.debug("Creating SecurityGroup with name {}", groupDto.getName());
        SecurityGroup group = ajc$this.sgConverter.toDo(groupDto);
        String identifier = ajc$this.securityGroupService.create(objectId, group, scope);

        // CollectionUtils.isEmpty treats a null attribute list as empty, so a DTO without
        // attributes skips the loop.
        if (ajc$this.featureToggleService.getFeatureStatus("feature.multivcdr.enabled")
                && !CollectionUtils.isEmpty(groupDto.getExtendedAttributes())) {
            for (ExtendedAttributeDto attribute : groupDto.getExtendedAttributes()) {
                ajc$this.logger.debug("Add extended attribute {}:{} for security group:{}", attribute.getName(), attribute.getValue(), identifier);
                // Checked one by one, so attributes earlier in the list have already been stored
                // when a later unknown name throws.
                if (!ALLOWED_EXTENDED_ATTRIBUTES.contains(attribute.getName())) {
                    ajc$this.logger.error("Extended attributes for Security group contains unrecognized attribute: {}", attribute.getName());
                    throw new InvalidArgumentException(ErrorCode.INVALID_EXTENDED_ATTRIBUTE_NAME, attribute.getName());
                }

                // localMembersOnly=true is only allowed for universal security groups.
                if (!scope.equals("universalroot-0") && attribute.getName().equals("localMembersOnly")
                        && Boolean.parseBoolean(attribute.getValue())) {
                    // Reached when localMembersOnly parses as true outside universalroot-0.
                    // parseBoolean accepts any case of true, so "TRUE" is rejected, while "yes"
                    // parses as false and is stored. scope must be non-null once attributes are
                    // present.
                    ajc$this.logger.error("localMembersOnly=true can be applied to universal security group only.");
                    throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT, "true", "localMembersOnly of global security group", "false or empty");
                }
                // Stored only after both checks have passed for this attribute.
                ajc$this.extendedAttributeService.addExtendedAttribute(identifier, attribute.getName(), attribute.getValue());
            }
        }

        // Non-audited creates come from the with-members paths, which log once after their members
        // are added.
        if (auditable) {
            // Reloaded so the CREATE entry reflects the stored group rather than the request DTO.
            groupDto = ajc$this.get(identifier);
            String addMsg = ajc$this.getAuditableString(groupDto);
            String excMsg = "";
            String delMsg = "";
            // Create entries have empty old values; the new snapshot fills both the value and the
            // diff fields.
            AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP",
                    "CREATE", groupDto, delMsg, addMsg, excMsg, addMsg);
        }
        ajc$this.logger.debug("SecurityGroup created with id {}", identifier);
        return identifier;
    }

    /* Runs create(objectId, groupDto, scope, auditable) through the idempotency aspect */
    static final String create_aroundBody2(SecurityGroupFacadeImpl target, String objectId, SecurityGroupDto groupDto,
            String scope, boolean auditable, JoinPoint point) {
        try {
            // Idempotency layer: VsmIdempotentAspect.idempotent gets a proceeding join point over
            // the rest of the create and the @VsmIdempotent settings, whose client-handle
            // expression is #groupDto.getClientHandle.
            VsmIdempotentAspect aspect = VsmIdempotentAspect.aspectOf();
            Object[] closureArgs = new Object[6];
            closureArgs[0] = target;
            closureArgs[1] = objectId;
            closureArgs[2] = groupDto;
            closureArgs[3] = scope;
            closureArgs[4] = Conversions.booleanObject(auditable);
            closureArgs[5] = point;
            // linkClosureAndJoinPoint ties the closure to the join point so that proceeding on it
            // runs the next step of the create.
            ProceedingJoinPoint proceedingPoint = new SecurityGroupFacadeImpl$AjcClosure1(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            // Cached apart from the retry annotations: this is the @VsmIdempotent of the private
            // create, read once and kept in ajc$anno$0.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = SecurityGroupFacadeImpl.class
                        .getDeclaredMethod("create", String.class, SecurityGroupDto.class, String.class, boolean.class)
                        .getAnnotation(VsmIdempotent.class);
                ajc$anno$0 = annotation;
            }
            return (String) aspect.idempotent(proceedingPoint, (VsmIdempotent) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /* Body of createWithMembers(groupDto, scope, memberIdentifiers, excludeIdentifiers) */
    static final String createWithMembers_aroundBody4(SecurityGroupFacadeImpl ajc$this, SecurityGroupDto groupDto,
            String scope, Set<String> memberIdentifiers, Set<String> excludeIdentifiers, JoinPoint point) {
        // Runs within the transaction opened by the layers above, so the create, the member
        // additions and the reload all share one transaction.
        ajc$this.logger.debug("Creating SecurityGroup {} with members.", groupDto.getName());
        // create SecurityGroup object
        String groupIdentifier = ajc$this.create(groupDto, scope, false);

        // add static members
        if (memberIdentifiers != null) {
            // A null set skips the call; an empty set still reaches the service.
            ajc$this.securityGroupService.add(groupIdentifier, memberIdentifiers);
        }

        // add exclude members
        if (excludeIdentifiers != null) {
            // Exclude members are added after include members, with the same null check.
            ajc$this.securityGroupService.addExcludeMembers(groupIdentifier, excludeIdentifiers);
        }

        // Reloaded after both member steps, so the single CREATE entry lists the stored members.
        groupDto = ajc$this.get(groupIdentifier);
        String addMsg = ajc$this.getAuditableString(groupDto);
        String excMsg = "";
        String delMsg = "";

        // add audit message
        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP",
                "CREATE", groupDto, delMsg, addMsg, excMsg, addMsg);
        ajc$this.logger.debug("SecurityGroup {} created with members.", groupIdentifier);
        return groupIdentifier;
    }

    /* Runs createWithMembers through the transaction aspect */
    private static final String createWithMembers_aroundBody6(SecurityGroupFacadeImpl target, SecurityGroupDto groupDto,
            String scope, Set<String> memberIdentifiers, Set<String> excludeIdentifiers, JoinPoint point) {
        // Hands the transaction aspect a closure with the instance, the arguments and the join
        // point; ajc$tjp_1 is the descriptor the public method used for its join point.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[6];
        closureArgs[0] = target;
        closureArgs[1] = groupDto;
        closureArgs[2] = scope;
        closureArgs[3] = memberIdentifiers;
        closureArgs[4] = excludeIdentifiers;
        closureArgs[5] = point;
        return (String) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(target,
                new SecurityGroupFacadeImpl$AjcClosure5(closureArgs), ajc$tjp_1);
    }

    /* Retry advice around createWithMembers: retries on the configured exceptions unless a transaction is already active */
    private static final Object createWithMembers_aroundBody7$advice(SecurityGroupFacadeImpl ajc$this,
            SecurityGroupDto groupDto, String scope, Set<String> memberIdentifiers, Set<String> excludeIdentifiers,
            JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp,
            TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", pjp.getSignature());
            // Inside an outer transaction the method runs exactly once, and any failure goes to
            // the outer caller, whose own retry loop, if it has one, repeats the whole outer unit.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}", pjp.getSignature());
                return createWithMembers_aroundBody6(ajc$this, groupDto, scope, memberIdentifiers, excludeIdentifiers,
                        pjp);
            }
            Exception failure = null;
            int i = 0;
            // Attempts = numberOfRetries() + 1: with numberOfRetries() = 3 there are up to four
            // calls, and the loop ends after the fourth listed failure.
            while (i < concurrentTransaction.numberOfRetries() + 1) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            pjp.getSignature(), i + 1, concurrentTransaction.numberOfRetries() + 1);
                    // Each attempt goes through the transaction aspect again, and since none was
                    // active, each one gets its own transaction.
                    return createWithMembers_aroundBody6(ajc$this, groupDto, scope, memberIdentifiers,
                            excludeIdentifiers, pjp);
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class<?>[] retryExceptions = concurrentTransaction.retryUponExceptions();
                    for (Class<?> exceptionType : retryExceptions) {
                        // isAssignableFrom also matches subclasses, so listing a base exception
                        // type covers all of its subtypes.
                        if (!exceptionType.isAssignableFrom(ex.getClass())) {
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                pjp.getSignature(), i + 1, concurrentTransaction.numberOfRetries() + 1);
                        failure = ex;
                        // Random pause of 0 to 999 ms, since the int cast truncates Math.random()
                        // * 1000.0; an interrupt during it throws InterruptedException, which
                        // leaves through rethrow$.
                        Thread.sleep((int) (Math.random() * 1000.0));
                        exceptionDetected = true;
                        break;
                    }
                    // An exception not in the list leaves at once, with no further attempts and no
                    // pause.
                    if (!exceptionDetected) {
                        throw ex;
                    }
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .warn("failure detected in method {} , calling the method again", pjp.getSignature());
                    i++;
                }
            }
            // Reached only after every attempt failed with a listed exception; failure holds the
            // last one. The message reports numberOfRetries(), one less than the number of calls
            // made.
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    pjp.getSignature(), concurrentTransaction.numberOfRetries());
            throw failure;
        } catch (Throwable undeclared$) {
            // Errors were never caught by the inner catch of Exception, so they pass here on the
            // first attempt without any retry.
            throw rethrow$(undeclared$);
        }
    }

    /* Body of createWithDynamicMembers; the dynamic exclude definition is not used */
    static final String createWithDynamicMembers_aroundBody8(SecurityGroupFacadeImpl ajc$this,
            SecurityGroupDto groupDto, String scope, Set<String> staticIdentifiers, Set<String> staticExcludeIdentifiers,
            DynamicMemberDto dynamicMembershipDefinitionDto, DynamicMemberDto dynamicExcludeDefinitionDto) {
        // Called inside the deprecated method's transaction, so the Version2 retry advice finds it
        // active and runs the create once.
        return ajc$this.createWithDynamicMembersVersion2(groupDto, scope, staticIdentifiers, staticExcludeIdentifiers,
                dynamicMembershipDefinitionDto);
    }

    /* Body of createWithDynamicMembersVersion2(objectId, ...) */
    static final String createWithDynamicMembersVersion2_aroundBody10(SecurityGroupFacadeImpl ajc$this, String objectId,
            SecurityGroupDto groupDto, String scope, Set<String> staticIdentifiers, Set<String> staticExcludeIdentifiers,
            DynamicMemberDto dynamicMembershipDefinitionDto, JoinPoint point) {
        // Order: create without audit, then static include, static exclude and dynamic members,
        // then one CREATE entry from the reloaded group.
        ajc$this.logger.debug("Creating SecurityGroup with dynamic members");
        // create object
        String groupIdentifier = ajc$this.create(objectId, groupDto, scope, false);

        // form dynamic members object
        LinkedHashMap dynamicMemberMap = ajc$this.dynamicMemberConverter
                .toSetCriteriaMap(dynamicMembershipDefinitionDto);

        // add static members
        if (staticIdentifiers != null) {
            // A null set skips this step; an empty one still calls the service.
            ajc$this.logger.debug("Adding static include members to SecurityGroup {}.", groupIdentifier);
            ajc$this.securityGroupService.add(groupIdentifier, staticIdentifiers);
        }

        // add exclude members
        if (staticExcludeIdentifiers != null) {
            ajc$this.logger.debug("Adding static exclude members to SecurityGroup {}.", groupIdentifier);
            ajc$this.securityGroupService.addExcludeMembers(groupIdentifier, staticExcludeIdentifiers);
        }

        // add dynamic include members
        if (dynamicMemberMap != null) {
            // Only a non-null map from the converter adds dynamic membership.
            ajc$this.logger.debug("Adding dynamic members to SecurityGroup {}.", groupIdentifier);
            ajc$this.securityGroupService.addDynamicMembers(groupIdentifier, dynamicMemberMap, false);
        }

        // Reload after all three member steps, so the CREATE entry includes the dynamic membership
        // text.
        groupDto = ajc$this.get(groupIdentifier);
        String addMsg = ajc$this.getAuditableString(groupDto);
        String excMsg = "";
        String delMsg = "";

        // add audit message
        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP",
                "CREATE", groupDto, delMsg, addMsg, excMsg, addMsg);
        ajc$this.logger.debug("SecurityGroup {} with dynamic members created.", groupIdentifier);
        return groupIdentifier;
    }

    /* Runs createWithDynamicMembersVersion2(objectId, ...) through the transaction aspect */
    private static final String createWithDynamicMembersVersion2_aroundBody12(SecurityGroupFacadeImpl target, String objectId,
            SecurityGroupDto groupDto, String scope, Set<String> staticIdentifiers, Set<String> staticExcludeIdentifiers,
            DynamicMemberDto dynamicMembershipDefinitionDto, JoinPoint point) {
        // Closure array of eight: the instance, the six arguments and the join point; ajc$tjp_3
        // describes the private overload.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArgs = new Object[8];
        closureArgs[0] = target;
        closureArgs[1] = objectId;
        closureArgs[2] = groupDto;
        closureArgs[3] = scope;
        closureArgs[4] = staticIdentifiers;
        closureArgs[5] = staticExcludeIdentifiers;
        closureArgs[6] = dynamicMembershipDefinitionDto;
        closureArgs[7] = point;
        return (String) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(target,
                new SecurityGroupFacadeImpl$AjcClosure11(closureArgs), ajc$tjp_3);
    }

    /* Retry advice around createWithDynamicMembersVersion2(objectId, ...) */
    private static final Object createWithDynamicMembersVersion2_aroundBody13$advice(SecurityGroupFacadeImpl ajc$this,
            String objectId, SecurityGroupDto groupDto, String scope, Set<String> staticIdentifiers,
            Set<String> staticExcludeIdentifiers, DynamicMemberDto dynamicMembershipDefinitionDto, JoinPoint thisJoinPoint,
            TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", pjp.getSignature());
            // This branch is the usual one when createBulk or the deprecated create calls in,
            // because their transaction is already open.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}", pjp.getSignature());
                return createWithDynamicMembersVersion2_aroundBody12(ajc$this, objectId, groupDto, scope,
                        staticIdentifiers, staticExcludeIdentifiers, dynamicMembershipDefinitionDto, pjp);
            }
            Exception failure = null;
            int i = 0;
            // numberOfRetries() is read from the cached annotation on every pass of the loop and
            // gives the same value each time.
            while (i < concurrentTransaction.numberOfRetries() + 1) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            pjp.getSignature(), i + 1, concurrentTransaction.numberOfRetries() + 1);
                    return createWithDynamicMembersVersion2_aroundBody12(ajc$this, objectId, groupDto, scope,
                            staticIdentifiers, staticExcludeIdentifiers, dynamicMembershipDefinitionDto, pjp);
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class<?>[] retryExceptions = concurrentTransaction.retryUponExceptions();
                    for (Class<?> exceptionType : retryExceptions) {
                        // No retryUponExceptions is set on this method's annotation, so the list
                        // is the annotation type's default.
                        if (!exceptionType.isAssignableFrom(ex.getClass())) {
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                pjp.getSignature(), i + 1, concurrentTransaction.numberOfRetries() + 1);
                        failure = ex;
                        // Pause before the next attempt; the loop counter only moves on once the
                        // pause has ended.
                        Thread.sleep((int) (Math.random() * 1000.0));
                        exceptionDetected = true;
                        break;
                    }
                    // A non-listed exception is rethrown as is, before any retry warning is
                    // logged.
                    if (!exceptionDetected) {
                        throw ex;
                    }
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .warn("failure detected in method {} , calling the method again", pjp.getSignature());
                    i++;
                }
            }
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    pjp.getSignature(), concurrentTransaction.numberOfRetries());
            // failure is the exception of the last attempt; earlier ones were only logged at debug
            // level.
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /* Creates security group and adds the given static, dynamic members and static exclude members */
    static final String createBulk_aroundBody14(SecurityGroupFacadeImpl ajc$this, String objectId,
            SecurityGroupDto groupDto, String scope, JoinPoint point) {
        ajc$this.logger.debug("Creating SecurityGroup with name {}.", groupDto.getName());

        // Ids come from the DTO's own member lists; null lists become null sets, which skip their
        // add steps.
        Set<String> staticIdentifiers = ajc$this.extractIdsFromBdois(groupDto.getMembers());
        Set<String> staticExcludeIdentifiers = ajc$this.extractIdsFromBdois(groupDto.getExcludeMembers());
        DynamicMemberDto dynamicMembershipDefinitionDto = groupDto.getDynamicMemberDefinition();
        // objectId is passed through, so a caller-chosen identifier reaches the service create.
        String securityGroupObjectId = ajc$this.createWithDynamicMembersVersion2(objectId, groupDto, scope, staticIdentifiers,
                staticExcludeIdentifiers, dynamicMembershipDefinitionDto);
        ajc$this.logger.debug("Created SecurityGroup {}.", securityGroupObjectId);
        return securityGroupObjectId;
    }

    /* Runs createBulk through the idempotency aspect */
    static final String createBulk_aroundBody16(SecurityGroupFacadeImpl target, String objectId, SecurityGroupDto groupDto,
            String scope, JoinPoint point) {
        try {
            // The idempotency check keys on the DTO's client handle, module DOMAIN_OBJECT and type
            // SecurityGroup, per the annotation read below.
            VsmIdempotentAspect aspect = VsmIdempotentAspect.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = target;
            closureArgs[1] = objectId;
            closureArgs[2] = groupDto;
            closureArgs[3] = scope;
            closureArgs[4] = point;
            ProceedingJoinPoint proceedingPoint = new SecurityGroupFacadeImpl$AjcClosure15(closureArgs)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$3;
            if (annotation == null) {
                annotation = SecurityGroupFacadeImpl.class
                        .getDeclaredMethod("createBulk", String.class, SecurityGroupDto.class, String.class)
                        .getAnnotation(VsmIdempotent.class);
                ajc$anno$3 = annotation;
            }
            // The aspect decides whether the create proceeds; its result is cast back to the
            // identifier String.
            return (String) aspect.idempotent(proceedingPoint, (VsmIdempotent) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

   // Runs createBulk inside the Spring transaction aspect.
   private static final String createBulk_aroundBody18(SecurityGroupFacadeImpl ajc$this, String objectId,
         SecurityGroupDto groupDto, String scope, JoinPoint thisJoinPoint) {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] { ajc$this, objectId, groupDto, scope, thisJoinPoint };
      // ajc$tjp_4 is the public three-argument createBulk's descriptor; the closure carries the
      // join point in its last slot.
      return (String) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
            ajc$this, new SecurityGroupFacadeImpl$AjcClosure17(closureArgs), ajc$tjp_4);
   }

   // Retries createBulk on the configured exceptions, unless a transaction is already active.
   private static final Object createBulk_aroundBody19$advice(SecurityGroupFacadeImpl ajc$this, String objectId,
         SecurityGroupDto groupDto, String scope, JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance,
         ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
      try {
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .debug("processing method {}", pjp.getSignature());
         // Nested case: when createBulk is itself called within a transaction, it runs once and
         // leaves retrying to the outer caller.
         if (TransactionSynchronizationManager.isActualTransactionActive()) {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                  .debug("detected an active transaction, hence ignoring the aspect {}", pjp.getSignature());
            return createBulk_aroundBody18(ajc$this, objectId, groupDto, scope, pjp);
         }
         Exception failure = null;
         // Counted loop with the same bound as the while loops elsewhere: numberOfRetries() + 1
         // attempts in all.
         for (int i = 0; i < concurrentTransaction.numberOfRetries() + 1; i++) {
            try {
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .debug("calling method {} {} out of {} times", pjp.getSignature(), i + 1,
                           concurrentTransaction.numberOfRetries() + 1);
               return createBulk_aroundBody18(ajc$this, objectId, groupDto, scope, pjp);
            } catch (Exception ex) {
               boolean exceptionDetected = false;
               for (Class<?> retryException : concurrentTransaction.retryUponExceptions()) {
                  // The retry list is the annotation type's default, since createBulk's
                  // @TransactionRetry names none.
                  if (retryException.isAssignableFrom(ex.getClass())) {
                     TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                           .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                 pjp.getSignature(), i + 1, concurrentTransaction.numberOfRetries() + 1);
                     failure = ex;
                     // Pauses follow every listed failure, including the last: with
                     // numberOfRetries() = 3, four listed failures mean four pauses, under four
                     // seconds in total, all on the calling thread.
                     Thread.sleep((int) (Math.random() * 1000.0));
                     exceptionDetected = true;
                     break;
                  }
               }
               if (!exceptionDetected) {
                  // Non-listed failure: thrown straight out of the loop and through rethrow$.
                  throw ex;
               }
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .warn("failure detected in method {} , calling the method again", pjp.getSignature());
            }
         }
         // Logged at error level with the last failure attached before that failure is thrown.
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .error(failure,
                     "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                     pjp.getSignature(), concurrentTransaction.numberOfRetries());
         throw failure;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   static final SecurityGroupDto save_aroundBody20(SecurityGroupFacadeImpl ajc$this, SecurityGroupDto groupDto,
         JoinPoint thisJoinPoint) {
      // Audited save; the private overload's transaction layer joins the transaction already
      // opened by the public save.
      return ajc$this.save(groupDto, true);
   }

   // Runs save inside the Spring transaction aspect.
   private static final SecurityGroupDto save_aroundBody22(SecurityGroupFacadeImpl ajc$this,
         SecurityGroupDto groupDto, JoinPoint thisJoinPoint) {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] { ajc$this, groupDto, thisJoinPoint };
      // Transaction layer of the public save; ajc$tjp_5 describes save(SecurityGroupDto).
      return (SecurityGroupDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
            ajc$this, new SecurityGroupFacadeImpl$AjcClosure21(closureArgs), ajc$tjp_5);
   }

   // Retries save on the configured exceptions, unless a transaction is already active.
   private static final Object save_aroundBody23$advice(SecurityGroupFacadeImpl ajc$this, SecurityGroupDto groupDto,
         JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp,
         TransactionRetry concurrentTransaction) {
      try {
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .debug("processing method {}", pjp.getSignature());
         // Inside an outer transaction the save runs once and any failure goes to that caller.
         if (TransactionSynchronizationManager.isActualTransactionActive()) {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                  .debug("detected an active transaction, hence ignoring the aspect {}", pjp.getSignature());
            return save_aroundBody22(ajc$this, groupDto, pjp);
         }
         Exception failure = null;
         // Each attempt reloads the group in save_aroundBody24, so a retry starts from the stored
         // state, not from the entity changed by the failed try.
         for (int i = 0; i < concurrentTransaction.numberOfRetries() + 1; i++) {
            try {
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .debug("calling method {} {} out of {} times", pjp.getSignature(), i + 1,
                           concurrentTransaction.numberOfRetries() + 1);
               return save_aroundBody22(ajc$this, groupDto, pjp);
            } catch (Exception ex) {
               boolean exceptionDetected = false;
               for (Class<?> retryException : concurrentTransaction.retryUponExceptions()) {
                  // Same subclass-aware match against the default list, as save's annotation names
                  // no exceptions.
                  if (retryException.isAssignableFrom(ex.getClass())) {
                     TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                           .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                 pjp.getSignature(), i + 1, concurrentTransaction.numberOfRetries() + 1);
                     failure = ex;
                     Thread.sleep((int) (Math.random() * 1000.0));
                     exceptionDetected = true;
                     break;
                  }
               }
               // Non-listed exceptions end the save at once.
               if (!exceptionDetected) {
                  throw ex;
               }
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .warn("failure detected in method {} , calling the method again", pjp.getSignature());
            }
         }
         // Only reached when all numberOfRetries() + 1 attempts failed with listed exceptions.
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .error(failure,
                     "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                     pjp.getSignature(), concurrentTransaction.numberOfRetries());
         throw failure;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   static final SecurityGroupDto save_aroundBody24(SecurityGroupFacadeImpl ajc$this, SecurityGroupDto groupDto,
         boolean auditable) {
      // The group is found by the DTO's objectId, so the DTO must carry the identifier of an
      // existing group.
      String groupIdentifier = groupDto.getObjectId();
      SecurityGroup group = ajc$this.securityGroupService.get(groupIdentifier);
      if (group == null) {
         ajc$this.logger.warn("Could not load security group with identifier {}", groupIdentifier);
         throw new ObjectNotFoundException(groupIdentifier);
      }
      ajc$this.logger.debug("Updating SecurityGroup {}", groupIdentifier);

      String oldValue = "";
      SecurityGroupDto oldGroupDto = null;
      if (auditable) {

         // Finding old values for audit
         oldGroupDto = ajc$this.sgConverter.toDto(group);
         oldValue = ajc$this.getAuditableString(oldGroupDto);
      }
      // Copies the DTO's values onto the loaded entity in place; save returns the stored entity,
      // which is converted again for the result.
      ajc$this.sgConverter.toDo(group, groupDto);
      group = ajc$this.securityGroupService.save(group);
      groupDto = ajc$this.sgConverter.toDto(group);
      if (auditable) {
         String newValue = ajc$this.getAuditableString(groupDto);
         // Diff of the converted before and after DTOs; only fields, members and sets that differ
         // appear in the ToLog strings.
         Map<String, String> diffValues = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, groupDto);
         String oldValueToLog = diffValues.get("oldValueToLog");
         String newValueToLog = diffValues.get("newValueToLog");
         AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY", groupDto, oldValue, newValue,
               oldValueToLog, newValueToLog);

      }
      ajc$this.logger.debug("Updated SecurityGroup {}", groupIdentifier);
      return groupDto;
   }

   static final SecurityGroupDto saveWithMembers_aroundBody26(SecurityGroupFacadeImpl ajc$this,
         SecurityGroupDto groupDto, Set<String> memberIdentifiers, Set<String> excludeIdentifiers,
         JoinPoint thisJoinPoint) {
      String groupIdentifier = groupDto.getObjectId();
      ajc$this.logger.debug("Updating SecurityGroup {} with members.", groupIdentifier);
      // Loaded through get, which throws for an unknown identifier before anything changes.
      SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);

      String oldValue = ajc$this.getAuditableString(oldGroupDto);

      // Fields saved without audit, so this method writes one MODIFY entry covering fields and
      // members together.
      ajc$this.save(groupDto, false);

      // Update member vms
      ajc$this.securityGroupService.updateMembers(groupIdentifier, memberIdentifiers);

      // Exclude list replaced separately from the include list; the given set is passed through
      // unchanged.
      ajc$this.securityGroupService.updateExcludeMembers(groupIdentifier, excludeIdentifiers);

      // Adding audit information
      groupDto = ajc$this.get(groupIdentifier);
      // Snapshot of the reloaded group, paired with the one taken before the save.
      String newValue = ajc$this.getAuditableString(groupDto);
      Map<String, String> diffValues = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, groupDto);
      String oldValueToLog = diffValues.get("oldValueToLog");
      String newValueToLog = diffValues.get("newValueToLog");
      AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY", groupDto, oldValue, newValue, oldValueToLog,
            newValueToLog);

      ajc$this.logger.debug("Updated SecurityGroup {} with members.", groupIdentifier);
      return groupDto;
   }

   // Runs saveWithMembers inside the Spring transaction aspect.
   private static final SecurityGroupDto saveWithMembers_aroundBody28(SecurityGroupFacadeImpl ajc$this,
         SecurityGroupDto groupDto, Set<String> memberIdentifiers, Set<String> excludeIdentifiers,
         JoinPoint thisJoinPoint) {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] { ajc$this, groupDto, memberIdentifiers, excludeIdentifiers,
            thisJoinPoint };
      // ajc$tjp_7 is the saveWithMembers descriptor; the closure holds the instance, the three
      // arguments and the join point.
      return (SecurityGroupDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
            ajc$this, new SecurityGroupFacadeImpl$AjcClosure27(closureArgs), ajc$tjp_7);
   }

   // Retries saveWithMembers on the configured exceptions, unless a transaction is already active.
   private static final Object saveWithMembers_aroundBody29$advice(SecurityGroupFacadeImpl ajc$this,
         SecurityGroupDto groupDto, Set<String> memberIdentifiers, Set<String> excludeIdentifiers,
         JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp,
         TransactionRetry concurrentTransaction) {
      try {
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .debug("processing method {}", pjp.getSignature());
         // Runs once when saveWithMembers is called from within an existing transaction.
         if (TransactionSynchronizationManager.isActualTransactionActive()) {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                  .debug("detected an active transaction, hence ignoring the aspect {}", pjp.getSignature());
            return saveWithMembers_aroundBody28(ajc$this, groupDto, memberIdentifiers, excludeIdentifiers, pjp);
         }
         Exception failure = null;
         // Each attempt reruns the whole body: get, save, both member updates and the audit.
         for (int i = 0; i < concurrentTransaction.numberOfRetries() + 1; i++) {
            try {
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .debug("calling method {} {} out of {} times", pjp.getSignature(), i + 1,
                           concurrentTransaction.numberOfRetries() + 1);
               return saveWithMembers_aroundBody28(ajc$this, groupDto, memberIdentifiers, excludeIdentifiers, pjp);
            } catch (Exception ex) {
               boolean exceptionDetected = false;
               for (Class<?> retryException : concurrentTransaction.retryUponExceptions()) {
                  // Matching uses the default retry list, as saveWithMembers' annotation names no
                  // exceptions.
                  if (retryException.isAssignableFrom(ex.getClass())) {
                     TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                           .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                 pjp.getSignature(), i + 1, concurrentTransaction.numberOfRetries() + 1);
                     failure = ex;
                     Thread.sleep((int) (Math.random() * 1000.0));
                     exceptionDetected = true;
                     break;
                  }
               }
               // A failure outside the list ends the update at once.
               if (!exceptionDetected) {
                  throw ex;
               }
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .warn("failure detected in method {} , calling the method again", pjp.getSignature());
            }
         }
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .error(failure,
                     "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                     pjp.getSignature(), concurrentTransaction.numberOfRetries());
         throw failure;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   static final SecurityGroupDto saveWithDynamicMembers_aroundBody30(SecurityGroupFacadeImpl ajc$this,
         SecurityGroupDto groupDto, Set<String> memberIdentifiers, Set<String> excludeIdentifiers,
         DynamicMemberDto dynamicMembershipDefinitionDto, DynamicMemberDto dynamicExcludeDefinitionDto) {

      // Forwards inside the deprecated method's transaction; the Version2 retry advice then runs
      // once.
      return ajc$this.saveWithDynamicMembersVersion2(groupDto, memberIdentifiers, excludeIdentifiers,
            dynamicMembershipDefinitionDto);
   }

   static final SecurityGroupDto saveWithDynamicMembersVersion2_aroundBody32(SecurityGroupFacadeImpl ajc$this,
         SecurityGroupDto groupDto, Set<String> memberIdentifiers, Set<String> excludeIdentifiers,
         DynamicMemberDto dynamicMembershipDefinitionDto, JoinPoint thisJoinPoint) {
      ajc$this.logger.debug("Updating SecurityGroup with Dynamic Members.");
      // The internal method writes the audit entry; this layer only reloads the group to return
      // its stored state.
      String groupIdentifier = ajc$this.saveWithDynamicMembersInternal(groupDto, memberIdentifiers,
            excludeIdentifiers, dynamicMembershipDefinitionDto);
      return ajc$this.get(groupIdentifier);
   }

   // Runs saveWithDynamicMembersVersion2 inside the Spring transaction aspect.
   private static final SecurityGroupDto saveWithDynamicMembersVersion2_aroundBody34(SecurityGroupFacadeImpl ajc$this,
         SecurityGroupDto groupDto, Set<String> memberIdentifiers, Set<String> excludeIdentifiers,
         DynamicMemberDto dynamicMembershipDefinitionDto, JoinPoint thisJoinPoint) {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] { ajc$this, groupDto, memberIdentifiers, excludeIdentifiers,
            dynamicMembershipDefinitionDto, thisJoinPoint };
      // ajc$tjp_9 describes saveWithDynamicMembersVersion2; the join point rides in the closure's
      // last slot.
      return (SecurityGroupDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
            ajc$this, new SecurityGroupFacadeImpl$AjcClosure33(closureArgs), ajc$tjp_9);
   }

	/*
	 * Retry advice around saveWithDynamicMembersVersion2: runs directly inside an active
	 * transaction, otherwise retries on the configured exceptions with a random back-off.
	 */
	private static final Object saveWithDynamicMembersVersion2_aroundBody35$advice(SecurityGroupFacadeImpl ajc$this,
			SecurityGroupDto groupDto, Set memberIdentifiers, Set excludeIdentifiers,
			DynamicMemberDto dynamicMembershipDefinitionDto, JoinPoint thisJoinPoint,
			TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[]{pjp.getSignature()});
			// saveBulk's transaction is already open when it calls this method, so this branch
			// applies on that path.
			if (TransactionSynchronizationManager.isActualTransactionActive()) {
				TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
						.debug("detected an active transaction, hence ignoring the aspect {}",
						new Object[]{pjp.getSignature()});
				return saveWithDynamicMembersVersion2_aroundBody34(ajc$this, groupDto, memberIdentifiers,
						excludeIdentifiers, dynamicMembershipDefinitionDto, pjp);
			}
			Exception failure = null;
			int attempt = 0;
			// Same attempt count rule as the other loops: numberOfRetries() + 1.
			while (attempt < concurrentTransaction.numberOfRetries() + 1) {
				try {
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.debug("calling method {} {} out of {} times",
							new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
							Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
					return saveWithDynamicMembersVersion2_aroundBody34(ajc$this, groupDto, memberIdentifiers,
							excludeIdentifiers, dynamicMembershipDefinitionDto, pjp);
				} catch (Exception ex) {
					boolean exceptionDetected = false;
					Class[] retryExceptions;
					// The exception list is fetched again for each failure; its length bounds the
					// scan.
					int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
					int index = 0;
					while (index < length) {
						Class clazz = retryExceptions[index];
						// The first listed type that matches ends the scan; later entries are not
						// checked.
						if (!clazz.isAssignableFrom(ex.getClass())) {
							index++;
							continue;
						}
						TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
								.debug(ex, "failure in method {},method has been called {} times out of {} ",
								new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
								Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
						failure = ex;
						Thread.sleep((int) (Math.random() * 1000.0));
						exceptionDetected = true;
						break;
					}
					// Unlisted failures skip the warning and the remaining attempts.
					if (!exceptionDetected) {
						throw ex;
					}
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.warn("failure detected in method {} , calling the method again",
							new Object[]{pjp.getSignature()});
					attempt++;
				}
			}
			// Error log with the last listed failure, then that failure is thrown.
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.error(failure,
					"could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
					new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
			throw failure;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/*
	 * Saves the group with its static include/exclude members and dynamic membership definition.
	 */
	static final SecurityGroupDto saveBulk_aroundBody36(SecurityGroupFacadeImpl ajc$this, SecurityGroupDto groupDto,
			JoinPoint point) {
		String objectId = groupDto.getObjectId();
		ajc$this.logger.debug("Saving the security group {}", new Object[]{objectId});
		// Null member lists on the DTO stay null and go on as null to updateMembership.
		Set staticIncludeMembers = ajc$this.extractIdsFromBdois(groupDto.getMembers());
		Set staticExcludeMembers = ajc$this.extractIdsFromBdois(groupDto.getExcludeMembers());
		DynamicMemberDto dynamicMembershipDefinition = groupDto.getDynamicMemberDefinition();
		// Runs within the transaction opened for saveBulk, so the called method's retry advice
		// runs it once.
		return ajc$this.saveWithDynamicMembersVersion2(groupDto, staticIncludeMembers, staticExcludeMembers,
				dynamicMembershipDefinition);
	}

	/*
	 * Runs saveBulk inside the Spring transaction aspect.
	 */
	private static final SecurityGroupDto saveBulk_aroundBody38(SecurityGroupFacadeImpl impl, SecurityGroupDto groupDto,
			JoinPoint point) {
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureState = new Object[3];
		closureState[0] = impl;
		closureState[1] = groupDto;
		closureState[2] = point;
		// ajc$tjp_10 describes saveBulk; the closure array holds the instance, the DTO and the
		// join point.
		return (SecurityGroupDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
				new SecurityGroupFacadeImpl$AjcClosure37(closureState), ajc$tjp_10);
	}

	/*
	 * Retry advice around saveBulk.
	 */
	private static final Object saveBulk_aroundBody39$advice(SecurityGroupFacadeImpl ajc$this,
			SecurityGroupDto groupDto, JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance,
			ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[]{pjp.getSignature()});
			// When saveBulk is called inside a transaction, it runs once here.
			if (TransactionSynchronizationManager.isActualTransactionActive()) {
				TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
						.debug("detected an active transaction, hence ignoring the aspect {}",
						new Object[]{pjp.getSignature()});
				return saveBulk_aroundBody38(ajc$this, groupDto, pjp);
			}
			Exception failure = null;
			int attempt = 0;
			// Each attempt rereads members from the same DTO, so the request is repeated exactly
			// as given.
			while (attempt < concurrentTransaction.numberOfRetries() + 1) {
				try {
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.debug("calling method {} {} out of {} times",
							new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
							Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
					return saveBulk_aroundBody38(ajc$this, groupDto, pjp);
				} catch (Exception ex) {
					boolean exceptionDetected = false;
					Class[] retryExceptions;
					int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
					int index = 0;
					while (index < length) {
						Class clazz = retryExceptions[index];
						if (!clazz.isAssignableFrom(ex.getClass())) {
							index++;
							continue;
						}
						TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
								.debug(ex, "failure in method {},method has been called {} times out of {} ",
								new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
								Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
						failure = ex;
						// Random pause under one second before the next bulk attempt.
						Thread.sleep((int) (Math.random() * 1000.0));
						exceptionDetected = true;
						break;
					}
					// Unlisted failures leave without a retry.
					if (!exceptionDetected) {
						throw ex;
					}
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.warn("failure detected in method {} , calling the method again",
							new Object[]{pjp.getSignature()});
					attempt++;
				}
			}
			// Reached only after every bulk attempt failed with a listed exception.
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.error(failure,
					"could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
					new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
			throw failure;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/*
	 * Saves the group, updates its static and dynamic membership and writes the modify audit log.
	 */
	static final String saveWithDynamicMembersInternal_aroundBody40(SecurityGroupFacadeImpl ajc$this,
			SecurityGroupDto groupDto, Set memberIdentifiers, Set excludeIdentifiers,
			DynamicMemberDto dynamicMembershipDefinitionDto) {

		String groupIdentifier = groupDto.getObjectId();

		ajc$this.logger.debug("Updating Security Group {} with dynamic members", new Object[]{groupIdentifier});

		// Old state is read before the field save so the audit can show what changed.
		SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
		String oldValue = ajc$this.getAuditableString(oldGroupDto);

		// save(groupDto, false) joins the current transaction and skips its own audit, leaving one
		// entry for the whole update.
		ajc$this.save(groupDto, false);

		// The converter returns a LinkedHashMap, so sets keep the order in which the converter
		// inserted them.
		LinkedHashMap dynamicMemberMap = ajc$this.dynamicMemberConverter.toSetCriteriaMap(dynamicMembershipDefinitionDto);

		// One service call replaces include, dynamic and exclude membership together.
		ajc$this.securityGroupService.updateMembership(groupIdentifier, memberIdentifiers, dynamicMemberMap,
				excludeIdentifiers);

		// Reloaded after the membership update so both the snapshot and the diff reflect stored
		// state.
		groupDto = ajc$this.get(groupIdentifier);
		String newValue = ajc$this.getAuditableString(groupDto);

		Map diffValues = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, groupDto);

		String oldValueToLog = (String) diffValues.get("oldValueToLog");
		String newValueToLog = (String) diffValues.get("newValueToLog");

		AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY", groupDto, oldValue, newValue, oldValueToLog,
				newValueToLog);
		ajc$this.logger.debug("Updated Security Group {} with dynamic members", new Object[]{groupIdentifier});
		// Returns only the identifier; saveWithDynamicMembersVersion2_aroundBody32 loads the DTO
		// it returns.
		return groupIdentifier;
	}

	/*
	 * Returns the group without extended attributes for its members.
	 */
	static final SecurityGroupDto get_aroundBody42(SecurityGroupFacadeImpl ajc$this, String groupIdentifier) {
		ajc$this.logger.debug("Fetching SecurityGoup with id {} without including ExtendedAttributes for its members",
				new Object[]{groupIdentifier});
		// Forwards with populateMemberAttributes false, through the public two-argument get and
		// its own read-only transaction layer.
		return ajc$this.get(groupIdentifier, false);
	}

	/*
	 * Loads the group and converts it; throws ObjectNotFoundException when it does not exist.
	 */
	static final SecurityGroupDto get_aroundBody44(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
			boolean populateMemberAttributes) {

		ajc$this.logger.debug("Fetching SecurityGoup with id {} with populateMemberAttributes parameter as {}",
				new Object[]{groupIdentifier, Boolean.valueOf(populateMemberAttributes)});

		// The service returns null for an unknown identifier, which is turned into an exception
		// just below.
		SecurityGroup group = ajc$this.securityGroupService.get(groupIdentifier);

		if (group == null) {
			ajc$this.logger.warn("Could not load security group with identifier {}", new Object[]{groupIdentifier});
			throw new ObjectNotFoundException(groupIdentifier);
		}

		// populateMemberAttributes goes straight to the converter, which decides whether member
		// attributes are filled.
		return ajc$this.sgConverter.toDto(group, populateMemberAttributes);
	}

	/*
	 * Deletes the group and writes the delete audit log.
	 */
	static final void delete_aroundBody46(SecurityGroupFacadeImpl ajc$this, String groupIdentifier, boolean force,
			JoinPoint point) {

		ajc$this.logger.debug("Deleting Security Group {}", new Object[]{groupIdentifier});

		// Snapshot taken before the delete, as the audit entry needs the group's last state.
		SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
		String oldValue = ajc$this.getAuditableString(oldGroupDto);

		// force is handed to the service unchanged; this class puts no rule on it.
		ajc$this.securityGroupService.delete(groupIdentifier, force);

		// DELETE entry: the old snapshot fills both old fields, the new ones are empty, and the
		// DTO passed is the one read before deletion.
		AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "DELETE", oldGroupDto, oldValue, "", oldValue, "");

		ajc$this.logger.debug("Deleted Security Group {}", new Object[]{groupIdentifier});
	}

	/*
	 * Runs the single delete inside the Spring transaction aspect.
	 */
	private static final void delete_aroundBody48(SecurityGroupFacadeImpl impl, String groupIdentifier, boolean force,
			JoinPoint point) {
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureState = new Object[4];
		closureState[0] = impl;
		closureState[1] = groupIdentifier;
		closureState[2] = Conversions.booleanObject(force);
		closureState[3] = point;
		// ajc$tjp_14 describes delete(String, boolean); the aspect's return value is dropped
		// because the method is void.
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
				new SecurityGroupFacadeImpl$AjcClosure47(closureState), ajc$tjp_14);
	}

	/*
	 * Retry advice around the single delete.
	 */
	private static final Object delete_aroundBody49$advice(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
			boolean force, JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp,
			TransactionRetry concurrentTransaction) {
		try {
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.debug("processing method {}", new Object[]{pjp.getSignature()});
			// Runs once when the single delete is called from the bulk delete, whose transaction
			// is already open.
			if (TransactionSynchronizationManager.isActualTransactionActive()) {
				TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
						.debug("detected an active transaction, hence ignoring the aspect {}",
						new Object[]{pjp.getSignature()});
				// The wrapped method is void, so the advice returns null.
				delete_aroundBody48(ajc$this, groupIdentifier, force, pjp);
				return null;
			}
			Exception failure = null;
			int attempt = 0;
			// Up to numberOfRetries() + 1 delete attempts when no transaction was open.
			while (attempt < concurrentTransaction.numberOfRetries() + 1) {
				try {
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.debug("calling method {} {} out of {} times",
							new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
							Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
					delete_aroundBody48(ajc$this, groupIdentifier, force, pjp);
					return null;
				} catch (Exception ex) {
					boolean exceptionDetected = false;
					Class[] retryExceptions;
					// For delete the list is the five types set on the method's annotation.
					int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
					int index = 0;
					while (index < length) {
						Class clazz = retryExceptions[index];
						if (!clazz.isAssignableFrom(ex.getClass())) {
							index++;
							continue;
						}
						TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
								.debug(ex, "failure in method {},method has been called {} times out of {} ",
								new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
								Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
						failure = ex;
						// Pause before the next delete attempt.
						Thread.sleep((int) (Math.random() * 1000.0));
						exceptionDetected = true;
						break;
					}
					// An exception outside those five types ends the delete at once.
					if (!exceptionDetected) {
						throw ex;
					}
					TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
							.warn("failure detected in method {} , calling the method again",
							new Object[]{pjp.getSignature()});
					attempt++;
				}
			}
			// After the last attempt the final listed failure is logged and thrown.
			TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
					.error(failure,
					"could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
					new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
			throw failure;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/*
	 * Deletes each of the given groups in turn.
	 */
	static final void delete_aroundBody50(SecurityGroupFacadeImpl ajc$this, Collection identifiers, boolean force,
			JoinPoint point) {
		// Each call goes back through delete(String, boolean), so every id gets its own snapshot
		// and DELETE entry; a null collection fails at the loop.
		for (String identifier : (Collection<String>) identifiers) {
			ajc$this.delete(identifier, force);
		}
	}

	/*
	 * Runs the bulk delete inside the Spring transaction aspect.
	 */
	private static final void delete_aroundBody52(SecurityGroupFacadeImpl impl, Collection identifiers, boolean force,
			JoinPoint point) {
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureState = new Object[4];
		closureState[0] = impl;
		closureState[1] = identifiers;
		closureState[2] = Conversions.booleanObject(force);
		closureState[3] = point;
		// ajc$tjp_15 describes delete(Collection, boolean); force is boxed for the closure array.
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
				new SecurityGroupFacadeImpl$AjcClosure51(closureState), ajc$tjp_15);
	}

    /*
     * Retry advice around delete: runs the transactional body directly when a
     * transaction is already active, otherwise retries it on the configured exceptions.
     */
    private static final Object delete_aroundBody53$advice(SecurityGroupFacadeImpl ajc$this, Collection identifiers,
            boolean force, JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp,
            TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            // Runs once when the bulk delete is itself called within an open transaction.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                delete_aroundBody52(ajc$this, identifiers, force, pjp);
                return null;
            }
            Exception failure = null;
            int attempt = 0;
            // Each attempt walks the whole collection again from its first id.
            while (attempt < concurrentTransaction.numberOfRetries() + 1) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                            Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                    delete_aroundBody52(ajc$this, identifiers, force, pjp);
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class[] retryExceptions;
                    // Same five exception types as the single delete.
                    int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
                    int exceptionIndex = 0;
                    while (exceptionIndex < length) {
                        Class clazz = retryExceptions[exceptionIndex];
                        if (!clazz.isAssignableFrom(ex.getClass())) {
                            exceptionIndex++;
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        failure = ex;
                        // random back-off before the next attempt
                        Thread.sleep((int) (Math.random() * 1000.0));
                        exceptionDetected = true;
                        break;
                    }
                    // Unlisted failures end the batch at once.
                    if (!exceptionDetected) {
                        throw ex;
                    }
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .warn("failure detected in method {} , calling the method again",
                            new Object[]{pjp.getSignature()});
                    attempt++;
                }
            }
            // The batch gives up only after every attempt failed with a listed exception.
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /*
     * Adds the members to an already existing group and writes an audit entry
     * with the old and new state of the group.
     */
    static final void addMembers_aroundBody54(SecurityGroupFacadeImpl ajc$this, String groupIdentifier, Set identifiers,
            JoinPoint point) {
        // Snapshot before the change; get throws for an unknown group, so the service is not
        // called then.
        SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
        String oldValue = ajc$this.getAuditableString(oldGroupDto);
        ajc$this.logger.debug("Adding members to SecurityGroup {}.", new Object[]{groupIdentifier});
        // Identifiers go to the service as given; a null set is passed through unchanged.
        ajc$this.securityGroupService.add(groupIdentifier, identifiers);
        SecurityGroupDto newGroupDto = ajc$this.get(groupIdentifier);
        String newValue = ajc$this.getAuditableString(newGroupDto);
        // Diff of the two reads; newly added include members appear under includeList on the new
        // side only.
        Map diffValues = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, newGroupDto);
        String oldValueToLog = (String) diffValues.get("oldValueToLog");
        String newValueToLog = (String) diffValues.get("newValueToLog");
        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY", newGroupDto, oldValue, newValue,
                oldValueToLog, newValueToLog);
        ajc$this.logger.debug("Added members to SecurityGroup {}.", new Object[]{groupIdentifier});
    }

    /*
     * Runs addMembers inside the Spring annotation transaction aspect.
     */
    private static final void addMembers_aroundBody56(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            Set identifiers, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureState = new Object[4];
        closureState[0] = ajc$this;
        closureState[1] = groupIdentifier;
        closureState[2] = identifiers;
        closureState[3] = point;
        // ajc$tjp_16 describes addMembers; the return value is dropped as the method is void.
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(ajc$this,
                new SecurityGroupFacadeImpl$AjcClosure55(closureState), ajc$tjp_16);
    }

    /*
     * Retry advice around addMembers.
     */
    private static final Object addMembers_aroundBody57$advice(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            Set identifiers, JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance,
            ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            // Runs once when addMembers is called from within an open transaction.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                addMembers_aroundBody56(ajc$this, groupIdentifier, identifiers, pjp);
                return null;
            }
            Exception failure = null;
            int attempt = 0;
            // Each attempt repeats both reads, the service add and the audit.
            while (attempt < concurrentTransaction.numberOfRetries() + 1) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                            Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                    addMembers_aroundBody56(ajc$this, groupIdentifier, identifiers, pjp);
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class[] retryExceptions;
                    // Default retry list, since addMembers' annotation names no exceptions.
                    int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
                    int exceptionIndex = 0;
                    while (exceptionIndex < length) {
                        Class clazz = retryExceptions[exceptionIndex];
                        if (!clazz.isAssignableFrom(ex.getClass())) {
                            exceptionIndex++;
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        failure = ex;
                        // random back-off before the next attempt
                        Thread.sleep((int) (Math.random() * 1000.0));
                        exceptionDetected = true;
                        break;
                    }
                    // Unlisted failures leave without retry.
                    if (!exceptionDetected) {
                        throw ex;
                    }
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .warn("failure detected in method {} , calling the method again",
                            new Object[]{pjp.getSignature()});
                    attempt++;
                }
            }
            // Last listed failure is logged and thrown once attempts run out.
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /*
     * Removes the members from an already existing group and writes an audit
     * entry with the old and new state of the group.
     */
    static final void removeMembers_aroundBody58(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            Set identifiers, JoinPoint point) {
        SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
        String oldValue = ajc$this.getAuditableString(oldGroupDto);
        ajc$this.logger.debug("Removing members from SecurityGroup {}.", new Object[]{groupIdentifier});
        // Service removal of the given ids; the diff then lists removed include members on the old
        // side.
        ajc$this.securityGroupService.remove(groupIdentifier, identifiers);
        SecurityGroupDto newGroupDto = ajc$this.get(groupIdentifier);
        String newValue = ajc$this.getAuditableString(newGroupDto);
        Map diffValues = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, newGroupDto);
        String oldValueToLog = (String) diffValues.get("oldValueToLog");
        String newValueToLog = (String) diffValues.get("newValueToLog");
        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY", newGroupDto, oldValue, newValue,
                oldValueToLog, newValueToLog);
        ajc$this.logger.debug("Removed members from SecurityGroup {}.", new Object[]{groupIdentifier});
    }

    /*
     * Runs removeMembers inside the Spring annotation transaction aspect.
     */
    private static final void removeMembers_aroundBody60(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            Set identifiers, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureState = new Object[4];
        closureState[0] = ajc$this;
        closureState[1] = groupIdentifier;
        closureState[2] = identifiers;
        closureState[3] = point;
        // ajc$tjp_17 describes removeMembers.
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(ajc$this,
                new SecurityGroupFacadeImpl$AjcClosure59(closureState), ajc$tjp_17);
    }

    /*
     * Retry advice around removeMembers.
     */
    private static final Object removeMembers_aroundBody61$advice(SecurityGroupFacadeImpl ajc$this,
            String groupIdentifier, Set identifiers, JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance,
            ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            // Runs once inside an existing transaction.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                removeMembers_aroundBody60(ajc$this, groupIdentifier, identifiers, pjp);
                return null;
            }
            Exception failure = null;
            int attempt = 0;
            // Each attempt repeats the reads, the removal and the audit.
            while (attempt < concurrentTransaction.numberOfRetries() + 1) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                            Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                    removeMembers_aroundBody60(ajc$this, groupIdentifier, identifiers, pjp);
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class[] retryExceptions;
                    // Default retry list, as removeMembers' annotation names none.
                    int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
                    int exceptionIndex = 0;
                    while (exceptionIndex < length) {
                        Class clazz = retryExceptions[exceptionIndex];
                        if (!clazz.isAssignableFrom(ex.getClass())) {
                            exceptionIndex++;
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        failure = ex;
                        // random back-off before the next attempt
                        Thread.sleep((int) (Math.random() * 1000.0));
                        exceptionDetected = true;
                        break;
                    }
                    // Unlisted failures end the removal at once.
                    if (!exceptionDetected) {
                        throw ex;
                    }
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .warn("failure detected in method {} , calling the method again",
                            new Object[]{pjp.getSignature()});
                    attempt++;
                }
            }
            // Last listed failure is thrown after the final attempt.
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /*
     * Adds a single member to an already existing group and writes an audit
     * entry with the old and new state of the group.
     */
    static final void add_aroundBody62(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            String memberIdentifier, JoinPoint point) {
        SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
        String oldValue = ajc$this.getAuditableString(oldGroupDto);
        ajc$this.logger.debug("Adding member {} to SecurityGroup {}.", new Object[]{memberIdentifier, groupIdentifier});
        // Collections.singleton gives an immutable one-element set.
        ajc$this.securityGroupService.add(groupIdentifier, Collections.singleton(memberIdentifier));
        SecurityGroupDto newGroupDto = ajc$this.get(groupIdentifier);
        String newValue = ajc$this.getAuditableString(newGroupDto);
        Map diffValues = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, newGroupDto);
        String oldValueToLog = (String) diffValues.get("oldValueToLog");
        String newValueToLog = (String) diffValues.get("newValueToLog");
        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY", newGroupDto, oldValue, newValue,
                oldValueToLog, newValueToLog);
        ajc$this.logger.debug("Added member to SecurityGroup {}.", new Object[]{groupIdentifier});
    }

    /*
     * Runs add inside the Spring annotation transaction aspect.
     */
    private static final void add_aroundBody64(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            String memberIdentifier, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureState = new Object[4];
        closureState[0] = ajc$this;
        closureState[1] = groupIdentifier;
        closureState[2] = memberIdentifier;
        closureState[3] = point;
        // ajc$tjp_18 describes add(String, String).
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(ajc$this,
                new SecurityGroupFacadeImpl$AjcClosure63(closureState), ajc$tjp_18);
    }

    /*
     * Retry advice around add.
     */
    private static final Object add_aroundBody65$advice(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            String memberIdentifier, JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance,
            ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            // Runs once inside an existing transaction.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                add_aroundBody64(ajc$this, groupIdentifier, memberIdentifier, pjp);
                return null;
            }
            Exception failure = null;
            int attempt = 0;
            // Up to numberOfRetries() + 1 attempts for the single add.
            while (attempt < concurrentTransaction.numberOfRetries() + 1) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                            Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                    add_aroundBody64(ajc$this, groupIdentifier, memberIdentifier, pjp);
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class[] retryExceptions;
                    // Default retry list, as add's annotation names none.
                    int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
                    int exceptionIndex = 0;
                    while (exceptionIndex < length) {
                        Class clazz = retryExceptions[exceptionIndex];
                        if (!clazz.isAssignableFrom(ex.getClass())) {
                            exceptionIndex++;
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(attempt + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        // failure remembers this exception in case no later attempt succeeds.
                        failure = ex;
                        // random back-off before the next attempt
                        Thread.sleep((int) (Math.random() * 1000.0));
                        exceptionDetected = true;
                        break;
                    }
                    // Unlisted failures leave without retry.
                    if (!exceptionDetected) {
                        throw ex;
                    }
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .warn("failure detected in method {} , calling the method again",
                            new Object[]{pjp.getSignature()});
                    attempt++;
                }
            }
            // Thrown after the final attempt fails.
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes member from an existing Security Group.
     */
    static final void remove_aroundBody66(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            String memberIdentifier, JoinPoint point) {
        SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
        String oldValue = ajc$this.getAuditableString(oldGroupDto);
        ajc$this.logger.debug("Removing member {} from SecurityGroup {}.",
                new Object[]{memberIdentifier, groupIdentifier});
        // The singleton set is the only member the service is asked to remove.
        ajc$this.securityGroupService.remove(groupIdentifier, Collections.singleton(memberIdentifier));
        SecurityGroupDto newGroupDto = ajc$this.get(groupIdentifier);
        String newValue = ajc$this.getAuditableString(newGroupDto);
        Map<String, String> oldNewValueDiff = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, newGroupDto);
        String oldValueToLog = oldNewValueDiff.get("oldValueToLog");
        String newValueToLog = oldNewValueDiff.get("newValueToLog");

        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY",
                newGroupDto, oldValue, newValue, oldValueToLog, newValueToLog);
        ajc$this.logger.debug("Removed member from SecurityGroup {}.", new Object[]{groupIdentifier});
    }

    // Runs the remove body inside the Spring transaction aspect.
    private static final void remove_aroundBody68(SecurityGroupFacadeImpl impl, String groupIdentifier,
            String memberIdentifier, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArguments = new Object[4];
        closureArguments[0] = impl;
        closureArguments[1] = groupIdentifier;
        closureArguments[2] = memberIdentifier;
        closureArguments[3] = point;
        // ajc$tjp_19 describes remove(String, String).
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
                new SecurityGroupFacadeImpl$AjcClosure67(closureArguments), ajc$tjp_19);
    }

    // Retries the transactional remove when one of the configured exceptions occurs,
    // unless a transaction is already active.
    private static final Object remove_aroundBody69$advice(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            String memberIdentifier, JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance,
            ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            // Runs once inside an existing transaction.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                remove_aroundBody68(ajc$this, groupIdentifier, memberIdentifier, pjp);
                return null;
            }
            Exception failure = null;
            int i = 0;
            // Up to numberOfRetries() + 1 attempts for the single remove.
            while (i < concurrentTransaction.numberOfRetries() + 1) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            new Object[]{pjp.getSignature(), Integer.valueOf(i + 1),
                            Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                    remove_aroundBody68(ajc$this, groupIdentifier, memberIdentifier, pjp);
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class[] retryExceptions;
                    // Default retry list, as remove's annotation names none.
                    int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
                    int exceptionIndex = 0;
                    while (exceptionIndex < length) {
                        Class clazz = retryExceptions[exceptionIndex];
                        if (!clazz.isAssignableFrom(ex.getClass())) {
                            exceptionIndex++;
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(i + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        failure = ex;
                        // Pause under one second before trying again.
                        Thread.sleep((int) (Math.random() * 1000.0));
                        exceptionDetected = true;
                        break;
                    }
                    // Unlisted failures leave without retry.
                    if (!exceptionDetected) {
                        throw ex;
                    }
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .warn("failure detected in method {} , calling the method again",
                            new Object[]{pjp.getSignature()});
                    i++;
                }
            }
            // Thrown after the final attempt fails.
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Adds member to an existing Security Group.
     */
    static final void addIfAbsent_aroundBody70(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            String memberIdentifier, JoinPoint point) {
        SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
        String oldValue = ajc$this.getAuditableString(oldGroupDto);
        ajc$this.logger.debug("Adding member {} if absent to SecurityGroup {}.",
                new Object[]{memberIdentifier, groupIdentifier});
        // Uses the service's addIfAbsent with a singleton set rather than add.
        ajc$this.securityGroupService.addIfAbsent(groupIdentifier, Collections.singleton(memberIdentifier));
        SecurityGroupDto newGroupDto = ajc$this.get(groupIdentifier);
        String newValue = ajc$this.getAuditableString(newGroupDto);
        Map<String, String> oldNewValueDiff = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, newGroupDto);
        String oldValueToLog = oldNewValueDiff.get("oldValueToLog");
        String newValueToLog = oldNewValueDiff.get("newValueToLog");

        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY",
                newGroupDto, oldValue, newValue, oldValueToLog, newValueToLog);
        ajc$this.logger.debug("Added member {} if absent to SecurityGroup {}.",
                new Object[]{memberIdentifier, groupIdentifier});
    }

    // Runs the addIfAbsent body inside the Spring transaction aspect.
    private static final void addIfAbsent_aroundBody72(SecurityGroupFacadeImpl impl, String groupIdentifier,
            String memberIdentifier, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArguments = new Object[4];
        closureArguments[0] = impl;
        closureArguments[1] = groupIdentifier;
        closureArguments[2] = memberIdentifier;
        closureArguments[3] = point;
        // ajc$tjp_20 describes addIfAbsent.
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
                new SecurityGroupFacadeImpl$AjcClosure71(closureArguments), ajc$tjp_20);
    }

    // Retries the transactional addIfAbsent when one of the configured exceptions occurs,
    // unless a transaction is already active.
    private static final Object addIfAbsent_aroundBody73$advice(SecurityGroupFacadeImpl ajc$this,
            String groupIdentifier, String memberIdentifier, JoinPoint thisJoinPoint,
            TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            // Runs once inside an existing transaction.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                addIfAbsent_aroundBody72(ajc$this, groupIdentifier, memberIdentifier, pjp);
                return null;
            }
            Exception failure = null;
            int i = 0;
            // Up to numberOfRetries() + 1 attempts.
            while (i < concurrentTransaction.numberOfRetries() + 1) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            new Object[]{pjp.getSignature(), Integer.valueOf(i + 1),
                            Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                    addIfAbsent_aroundBody72(ajc$this, groupIdentifier, memberIdentifier, pjp);
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class[] retryExceptions;
                    // Default retry list, as addIfAbsent's annotation names none.
                    int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
                    int exceptionIndex = 0;
                    while (exceptionIndex < length) {
                        Class clazz = retryExceptions[exceptionIndex];
                        if (!clazz.isAssignableFrom(ex.getClass())) {
                            exceptionIndex++;
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(i + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        failure = ex;
                        // Pause under one second before trying again.
                        Thread.sleep((int) (Math.random() * 1000.0));
                        exceptionDetected = true;
                        break;
                    }
                    // Unlisted failures leave without retry.
                    if (!exceptionDetected) {
                        throw ex;
                    }
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .warn("failure detected in method {} , calling the method again",
                            new Object[]{pjp.getSignature()});
                    i++;
                }
            }
            // Thrown after the final attempt fails.
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Adds members to an existing Security Group.
     */
    static final void addMembersIfAbsent_aroundBody74(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            Set<String> memberIdentifiers, JoinPoint point) {
        SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
        String oldValue = ajc$this.getAuditableString(oldGroupDto);
        ajc$this.logger.debug("Adding members if absent to SecurityGroup {}.", new Object[]{groupIdentifier});
        // The whole set goes to the service's addIfAbsent in one call.
        ajc$this.securityGroupService.addIfAbsent(groupIdentifier, memberIdentifiers);
        SecurityGroupDto newGroupDto = ajc$this.get(groupIdentifier);
        String newValue = ajc$this.getAuditableString(newGroupDto);
        Map<String, String> oldNewValueDiff = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, newGroupDto);
        String oldValueToLog = oldNewValueDiff.get("oldValueToLog");
        String newValueToLog = oldNewValueDiff.get("newValueToLog");

        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY",
                newGroupDto, oldValue, newValue, oldValueToLog, newValueToLog);
        ajc$this.logger.debug("Added members if absent to SecurityGroup {}.", new Object[]{groupIdentifier});
    }

    // Runs the addMembersIfAbsent body inside the Spring transaction aspect.
    private static final void addMembersIfAbsent_aroundBody76(SecurityGroupFacadeImpl impl, String groupIdentifier,
            Set<String> memberIdentifiers, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArguments = new Object[4];
        closureArguments[0] = impl;
        closureArguments[1] = groupIdentifier;
        closureArguments[2] = memberIdentifiers;
        closureArguments[3] = point;
        // ajc$tjp_21 describes addMembersIfAbsent.
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
                new SecurityGroupFacadeImpl$AjcClosure75(closureArguments), ajc$tjp_21);
    }

    // Retries the transactional addMembersIfAbsent when one of the configured exceptions occurs,
    // unless a transaction is already active.
    private static final Object addMembersIfAbsent_aroundBody77$advice(SecurityGroupFacadeImpl ajc$this,
            String groupIdentifier, Set<String> memberIdentifiers, JoinPoint thisJoinPoint,
            TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
        try {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .debug("processing method {}", new Object[]{pjp.getSignature()});
            // Runs once inside an existing transaction.
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                        .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[]{pjp.getSignature()});
                addMembersIfAbsent_aroundBody76(ajc$this, groupIdentifier, memberIdentifiers, pjp);
                return null;
            }
            Exception failure = null;
            int i = 0;
            // Up to numberOfRetries() + 1 attempts.
            while (i < concurrentTransaction.numberOfRetries() + 1) {
                try {
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .debug("calling method {} {} out of {} times",
                            new Object[]{pjp.getSignature(), Integer.valueOf(i + 1),
                            Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                    addMembersIfAbsent_aroundBody76(ajc$this, groupIdentifier, memberIdentifiers, pjp);
                    return null;
                } catch (Exception ex) {
                    boolean exceptionDetected = false;
                    Class[] retryExceptions;
                    // Default retry list, as addMembersIfAbsent's annotation names none.
                    int length = (retryExceptions = concurrentTransaction.retryUponExceptions()).length;
                    int exceptionIndex = 0;
                    while (exceptionIndex < length) {
                        Class clazz = retryExceptions[exceptionIndex];
                        if (!clazz.isAssignableFrom(ex.getClass())) {
                            exceptionIndex++;
                            continue;
                        }
                        TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                                .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                new Object[]{pjp.getSignature(), Integer.valueOf(i + 1),
                                Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                        failure = ex;
                        // Pause under one second before trying again.
                        Thread.sleep((int) (Math.random() * 1000.0));
                        exceptionDetected = true;
                        break;
                    }
                    // Unlisted failures leave without retry.
                    if (!exceptionDetected) {
                        throw ex;
                    }
                    TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                            .warn("failure detected in method {} , calling the method again",
                            new Object[]{pjp.getSignature()});
                    i++;
                }
            }
            // Thrown after the final attempt fails.
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                    .error(failure,
                    "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                    new Object[]{pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes a security group member if it exists
     */
    static final void removeIfExists_aroundBody78(SecurityGroupFacadeImpl ajc$this, String groupIdentifier,
            String memberIdentifier, JoinPoint point) {
        // Reached from removeIfExists with a null join point, which this body never reads.
        SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);
        String oldValue = ajc$this.getAuditableString(oldGroupDto);
        ajc$this.logger.debug("Removing member {} only if it exists from SecurityGroup {}.",
                new Object[]{memberIdentifier, groupIdentifier});
        // The singleton set is the only member passed to the service's removeIfExists.
        ajc$this.securityGroupService.removeIfExists(groupIdentifier, Collections.singleton(memberIdentifier));
        SecurityGroupDto newGroupDto = ajc$this.get(groupIdentifier);
        String newValue = ajc$this.getAuditableString(newGroupDto);
        Map<String, String> oldNewValueDiff = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, newGroupDto);
        String oldValueToLog = oldNewValueDiff.get("oldValueToLog");
        String newValueToLog = oldNewValueDiff.get("newValueToLog");

        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY",
                newGroupDto, oldValue, newValue, oldValueToLog, newValueToLog);
        ajc$this.logger.debug("Removed member {} only if it exists from SecurityGroup {}.",
                new Object[]{memberIdentifier, groupIdentifier});
    }

    // Runs the removeIfExists body inside the Spring transaction aspect.
    private static final void removeIfExists_aroundBody80(SecurityGroupFacadeImpl impl, String groupIdentifier,
            String memberIdentifier, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureArguments = new Object[4];
        closureArguments[0] = impl;
        closureArguments[1] = groupIdentifier;
        closureArguments[2] = memberIdentifier;
        closureArguments[3] = point;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(impl,
                new SecurityGroupFacadeImpl$AjcClosure79(closureArguments), ajc$tjp_22);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Rethrows any Throwable unchecked: the cast to T is erased, so the original exception is
        // thrown as is. The RuntimeException return type only lets callers write throw
        // rethrow$(e), which Java treats as a statement that cannot complete normally.
        throw (T) thrown;
    }

    // Bodies of the woven methods above that the closures run.
    static final Set list_aroundBody86(SecurityGroupFacadeImpl impl, String scope) {
        // Non-paged list of one scope, fully converted.
        return impl.getDTOListFromDOs(impl.securityGroupService.list(scope));
    }

    static final DataPage list_aroundBody88(SecurityGroupFacadeImpl impl, String scope, PagingInfo pagingInfo,
            String filterValue, List filterColumns) {
        // doPagingInfo is passed to the service and then read by getDataPage for the total count.
        DomainObjectPageAttribute doPagingInfo = impl.pagingInfoConverter.toDo(pagingInfo);
        // Null extended attributes and operator: text and column filtering only.
        DomainObjectFilter filter = impl.domainObjectFilterConverter.toDomainObjectFilter(SecurityGroup.class,
                filterValue, filterColumns, null, null);
        return impl.getDataPage(impl.securityGroupService.list(scope, doPagingInfo, filter), doPagingInfo, pagingInfo);
    }

    static final DataPage listSGOnMultipleScopes_aroundBody90(SecurityGroupFacadeImpl impl, List scopes,
            PagingInfo pagingInfo, String filterValue, List filterColumns) {
        DomainObjectPageAttribute doPagingInfo = impl.pagingInfoConverter.toDo(pagingInfo);
        DomainObjectFilter filter = impl.domainObjectFilterConverter.toDomainObjectFilter(SecurityGroup.class,
                filterValue, filterColumns, null, null);
        // Same paging handling as the single-scope list.
        return impl.getDataPage(impl.securityGroupService.listSGOnMultipleScopes(scopes, doPagingInfo, filter),
                doPagingInfo, pagingInfo);
    }

    static final Set listAll_aroundBody96(SecurityGroupFacadeImpl impl) {
        // All groups the service returns, fully converted.
        return impl.getDTOListFromDOs(impl.securityGroupService.listAll());
    }

    static final Set getApplicableMemberTypes_aroundBody98(SecurityGroupFacadeImpl impl, String scope) {
        Set<ObjectTypeDto> memberTypes = new HashSet<ObjectTypeDto>();
        // Each DomainObject class is mapped to an object type name for the DTO.
        for (Class<? extends DomainObject> memberType : impl.securityGroupService.getApplicableMemberTypes(scope)) {
            memberTypes.add(new ObjectTypeDto(impl.domainObjectTypeMapper.getObjectTypeForClass(memberType)));
        }
        return memberTypes;
    }

    /**
     * The members of the type the scope offers; with params, only those whose extended
     * attributes match them under the operator (equal when none is given).
     */
    static final Set getApplicableMembersByType_aroundBody100(SecurityGroupFacadeImpl impl, String scope,
            String memberType, Map params, String operator) {
        // memberType is resolved to a class before the service query.
        Class<? extends DomainObject> memberClass = impl.domainObjectTypeMapper.getClassForObjectType(memberType);
        Collection<DomainObject> members = impl.securityGroupService.getApplicableMembersByType(scope, memberClass);
        // Extended-attribute filtering happens before conversion, on the domain objects.
        return impl.getObjectInfoFromDomainObject(filterByAttributes(impl, members, params, operator));
    }

    static final Set getApplicableMembers_aroundBody102(SecurityGroupFacadeImpl impl, String scope, Map params,
            String operator) {
        // Type-independent candidates, filtered the same way.
        Collection<DomainObject> members = impl.securityGroupService.getApplicableMembers(scope);
        return impl.getObjectInfoFromDomainObject(filterByAttributes(impl, members, params, operator));
    }

    static final Set getApplicableSecurityGroups_aroundBody104(SecurityGroupFacadeImpl impl, String identifier,
            Map params, String operator) {
        // Filtered as domain objects, then converted with the one-argument toDto.
        Collection<SecurityGroup> groups = impl.securityGroupService.getApplicableSecurityGroups(identifier);
        return impl.getDTOListFromDOs(filterByAttributes(impl, groups, params, operator));
    }

    static final Set getSecurityGroups_aroundBody106(SecurityGroupFacadeImpl impl, String scopeId, Map params,
            String operator) {
        // The operator string becomes a QueryOperator, EQUAL when it does not parse, and goes to
        // the service with params.
        return impl.getDTOListFromDOs(impl.securityGroupService.getSecurityGroups(scopeId, params,
                toQueryOperator(operator)));
    }

    /**
     * The members of the group of the given type, or all of them when no type is given.
     */
    static final Set getMembers_aroundBody112(SecurityGroupFacadeImpl impl, String securityGroupId,
            String memberType) {
        // A null memberType returns every member regardless of type.
        if (memberType == null) {
            return impl.getObjectInfoFromDomainObject(impl.securityGroupService.getMembers(securityGroupId));
        }
        // A given memberType is resolved to a class before the service query.
        Class memberClass = impl.domainObjectTypeMapper.getClassForObjectType(memberType);
        return impl.getObjectInfoFromDomainObject(impl.securityGroupService.getMembers(securityGroupId, memberClass));
    }

    private static <E extends DomainObject> Collection<E> filterByAttributes(SecurityGroupFacadeImpl impl,
            Collection<E> objects, Map<String, String> params, String operator) {
        // Null or empty params return the input collection itself, unfiltered.
        if (params == null || params.isEmpty()) {
            return objects;
        }
        return impl.domainObjectFilter.filterByExtendedAttributes(objects, params, toQueryOperator(operator));
    }

    private static QueryOperator toQueryOperator(String operator) {
        // When fromString yields null, as for an operator it cannot parse, EQUAL is used.
        QueryOperator queryOperator = QueryOperator.fromString(operator);
        return queryOperator != null ? queryOperator : QueryOperator.EQUAL;
    }

    private static void ajc$preClinit() {
        // Builds one static descriptor per advised method: kind method-execution, modifiers as a
        // hex string (1 public, 2 private), declaring type, parameter types and names separated by
        // colons, and return type.
        Factory factory = new Factory("SecurityGroupFacadeImpl.java", SecurityGroupFacadeImpl.class);
        // Descriptor strings must match the real signatures; a change to a method's parameters
        // needs the matching string here and in its getDeclaredMethod lookup.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "create", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:com.vmware.vshield.vsm.dto.SecurityGroupDto:java.lang.String:boolean", "objectId:groupDto:scope:auditable", "", "java.lang.String"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createWithMembers", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "com.vmware.vshield.vsm.dto.SecurityGroupDto:java.lang.String:java.util.Set:java.util.Set", "groupDto:scope:memberIdentifiers:excludeIdentifiers", "", "java.lang.String"), 0);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createWithDynamicMembers", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "com.vmware.vshield.vsm.dto.SecurityGroupDto:java.lang.String:java.util.Set:java.util.Set:com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto:com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto", "groupDto:scope:staticIdentifiers:staticExcludeIdentifiers:dynamicMembershipDefinitionDto:dynamicExcludeDefinitionDto", "", "java.lang.String"), 0);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createWithDynamicMembersVersion2", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:com.vmware.vshield.vsm.dto.SecurityGroupDto:java.lang.String:java.util.Set:java.util.Set:com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto", "objectId:groupDto:scope:staticIdentifiers:staticExcludeIdentifiers:dynamicMembershipDefinitionDto", "", "java.lang.String"), 0);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createBulk", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:com.vmware.vshield.vsm.dto.SecurityGroupDto:java.lang.String", "objectId:groupDto:scope", "", "java.lang.String"), 0);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "com.vmware.vshield.vsm.dto.SecurityGroupDto", "groupDto", "", "com.vmware.vshield.vsm.dto.SecurityGroupDto"), 0);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "save", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "com.vmware.vshield.vsm.dto.SecurityGroupDto:boolean", "groupDto:auditable", "", "com.vmware.vshield.vsm.dto.SecurityGroupDto"), 0);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveWithMembers", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "com.vmware.vshield.vsm.dto.SecurityGroupDto:java.util.Set:java.util.Set", "securityGroupDto:memberIdentifiers:excludeMemberIdentifiers", "", "com.vmware.vshield.vsm.dto.SecurityGroupDto"), 0);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveWithDynamicMembers", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "com.vmware.vshield.vsm.dto.SecurityGroupDto:java.util.Set:java.util.Set:com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto:com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto", "securityGroupDto:memberIdentifiers:excludeMemberIdentifiers:dynamicMembershipDefinitionDto:dynamicExcludeDefinitionDto", "", "com.vmware.vshield.vsm.dto.SecurityGroupDto"), 0);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveWithDynamicMembersVersion2", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "com.vmware.vshield.vsm.dto.SecurityGroupDto:java.util.Set:java.util.Set:com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto", "securityGroupDto:memberIdentifiers:excludeMemberIdentifiers:dynamicMembershipDefinitionDto", "", "com.vmware.vshield.vsm.dto.SecurityGroupDto"), 0);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveBulk", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "com.vmware.vshield.vsm.dto.SecurityGroupDto", "securityGroupDto", "", "com.vmware.vshield.vsm.dto.SecurityGroupDto"), 0);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveWithDynamicMembersInternal", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "com.vmware.vshield.vsm.dto.SecurityGroupDto:java.util.Set:java.util.Set:com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto", "securityGroupDto:memberIdentifiers:excludeMemberIdentifiers:dynamicMembershipDefinitionDto", "", "java.lang.String"), 0);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String", "securityGroupIdentifier", "", "com.vmware.vshield.vsm.dto.SecurityGroupDto"), 0);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:boolean", "identifier:populateMemberAttributes", "", "com.vmware.vshield.vsm.dto.SecurityGroupDto"), 0);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:boolean", "securityGroupIdentifier:force", "", "void"), 0);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.util.Collection:boolean", "identifiers:force", "", "void"), 0);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addMembers", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:java.util.Set", "securityGroupIdentifier:memberIdentifiers", "", "void"), 0);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeMembers", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:java.util.Set", "securityGroupIdentifier:memberIdentifiers", "", "void"), 0);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:java.lang.String", "securityGroupIdentifier:memberIdentifier", "", "void"), 0);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:java.lang.String", "securityGroupIdentifier:memberIdentifier", "", "void"), 0);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addIfAbsent", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:java.lang.String", "securityGroupIdentifier:memberIdentifier", "", "void"), 0);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addMembersIfAbsent", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:java.util.Set", "groupIdentifier:memberIdentifiers", "", "void"), 0);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "list", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String", "scope", "", "java.util.Set"), 0);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "list", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:com.vmware.vshield.vsm.dto.PagingInfo:java.lang.String:java.util.List", "scope:pagingInfo:filterValue:filterColumns", "", "com.vmware.vshield.vsm.dto.DataPage"), 0);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listSGOnMultipleScopes", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.util.List:com.vmware.vshield.vsm.dto.PagingInfo:java.lang.String:java.util.List", "scopes:pagingInfo:filterValue:filterColumns", "", "com.vmware.vshield.vsm.dto.DataPage"), 0);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listAll", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "", "", "", "java.util.Set"), 0);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApplicableMemberTypes", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String", "scope", "", "java.util.Set"), 0);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApplicableMembersByType", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:java.lang.String:java.util.Map:java.lang.String", "scope:memberType:params:operator", "", "java.util.Set"), 0);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApplicableMembers", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:java.util.Map:java.lang.String", "scope:params:operator", "", "java.util.Set"), 0);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApplicableSecurityGroups", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:java.util.Map:java.lang.String", "identifier:params:operator", "", "java.util.Set"), 0);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecurityGroups", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:java.util.Map:java.lang.String", "scopeId:params:operator", "", "java.util.Set"), 0);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMembers", "com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacadeImpl", "java.lang.String:java.lang.String", "securityGroupId:memberType", "", "java.util.Set"), 0);
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final void removeMembersIfExist_aroundBody82(SecurityGroupFacadeImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        // Calls the public method, which has no aspect call of its own here, so this runs the
        // removal and audit directly.
        ajc$this.removeMembersIfExist(a0, a1);
    }

    static final DataPage listUniversalSecurityGroup_aroundBody94(SecurityGroupFacadeImpl ajc$this, PagingInfo a0, boolean a1, String a2, List a3, JoinPoint thisJoinPoint) {
        // Forwards in declared order: paging, localMembersOnly, filter text, columns.
        return ajc$this.listUniversalSecurityGroup(a0, a1, a2, a3);
    }

    static final KeyCriteriaListDto getKeyCriteriaListDto_aroundBody108(SecurityGroupFacadeImpl ajc$this, Map a0) {
        // Forwards the key map unchanged.
        return ajc$this.getKeyCriteriaListDto(a0);
    }

    static final KeyCriteriaListDto getDynamicMembershipKeys_aroundBody110(SecurityGroupFacadeImpl ajc$this) {
        // Forwards to the public method on the same instance.
        return ajc$this.getDynamicMembershipKeys();
    }

    static final DataPage getVmTranslations_aroundBody114(SecurityGroupFacadeImpl ajc$this, String a0, FilterDto a1) {
        // Forwards the group id and filter unchanged.
        return ajc$this.getVmTranslations(a0, a1);
    }
}
