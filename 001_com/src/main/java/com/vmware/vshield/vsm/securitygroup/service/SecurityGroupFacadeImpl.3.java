package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.feature.FeatureToggleSwitch;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.VmNodeDetail;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.converter.SecurityGroupDtoConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.dto.LoggedInUserDto;
import com.vmware.vshield.vsm.dto.ObjectTypeDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.dto.SecurityGroupMemberVMDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicCriteriaDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicSetDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.KeyCriteriaListDto;
import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaType;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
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

@Service("SecurityGroupFacade")
public class SecurityGroupFacadeImpl implements SecurityGroupFacade {

    Logger logger = Logger.getLogger();

    @Autowired
    private DomainObjectConverter converter;

    @Autowired
    private SecurityGroupDtoConverter sgConverter;

    /**
     * These static join point parts and cached annotations are passed to the aspects. Each one
     * identifies exactly one method, so two methods must never share a field.
     */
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

    @Override
    @Transactional
    @TransactionRetry
    public void addMembersIfAbsent(String groupIdentifier, Set<String> memberIdentifiers) {
        try {
            // The join point carries this instance and both arguments. ajc$tjp_21 marks it as
            // addMembersIfAbsent, so the retry advice sees this method's signature.
            JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, groupIdentifier, memberIdentifiers);
            TransactionRetryAspect aspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingPoint = (ProceedingJoinPoint) point;
            // The retry annotation is looked up once and cached
            Annotation annotation = ajc$anno$16;
            // The name and parameter types in this lookup must match the method's declaration. If
            // they don't, getDeclaredMethod throws, and the catch below passes that through
            // rethrow$ instead of running the body.
            if (annotation == null) {
                annotation = SecurityGroupFacadeImpl.class
                        .getDeclaredMethod("addMembersIfAbsent", String.class, Set.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$16 = annotation;
            }
            // The body runs only inside the retry advice. The advice gets this method's
            // TransactionRetry annotation, so the retry settings come from the annotation on the
            // method above. Any Throwable from the advice or the body goes to rethrow$.
            addMembersIfAbsent_aroundBody77$advice(this, groupIdentifier, memberIdentifiers, point, aspect,
                    proceedingPoint, (TransactionRetry) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    @Transactional
    @TransactionRetry
    public void removeIfExists(String groupIdentifier, String memberIdentifier) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, groupIdentifier, memberIdentifier);
            TransactionRetryAspect aspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingPoint = (ProceedingJoinPoint) point;
            // This cache field belongs to removeIfExists alone. If it were shared with another
            // method, that method's annotation would be handed to this one.
            Annotation annotation = ajc$anno$17;
            if (annotation == null) {
                annotation = SecurityGroupFacadeImpl.class
                        .getDeclaredMethod("removeIfExists", String.class, String.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$17 = annotation;
            }
            removeIfExists_aroundBody81$advice(this, groupIdentifier, memberIdentifier, point, aspect,
                    proceedingPoint, (TransactionRetry) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    @Transactional
    @TransactionRetry
    public void removeMembersIfExist(String groupIdentifier, Set<String> memberIdentifiers) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, groupIdentifier, memberIdentifiers);
            TransactionRetryAspect aspect = TransactionRetryAspect.aspectOf();
            ProceedingJoinPoint proceedingPoint = (ProceedingJoinPoint) point;
            // This is the same per-method cache, here for removeMembersIfExist with a String and
            // Set signature.
            Annotation annotation = ajc$anno$18;
            if (annotation == null) {
                annotation = SecurityGroupFacadeImpl.class
                        .getDeclaredMethod("removeMembersIfExist", String.class, Set.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$18 = annotation;
            }
            removeMembersIfExist_aroundBody85$advice(this, groupIdentifier, memberIdentifiers, point, aspect,
                    proceedingPoint, (TransactionRetry) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    @Transactional(readOnly = true)
    public Set<SecurityGroupDto> list(String scope) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // args[0] is always the target instance, and the parameters follow in declaration order.
        // The closure reads them by position, so the length and order must match the method
        // signature.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = scope;
        // AnnotationTransactionAspect opens a read-only transaction around the closure, which runs
        // the method body. The untyped result is then cast back to the declared return type.
        return (Set<SecurityGroupDto>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure87(args), ajc$tjp_24);
    }

    @Override
    @Transactional(readOnly = true)
    public DataPage<SecurityGroupDto> list(String scope,
            PagingInfo pagingInfo, String filterValue, List<String> filterColumns) {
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

    @Override
    @Transactional(readOnly = true)
    @FeatureToggleSwitch(onByFeatureName = "feature.multivcdr.enabled")
    public DataPage<SecurityGroupDto> listUniversalSecurityGroup(
            PagingInfo pagingInfo, boolean localMembersOnly, String filterValue, List<String> filterColumns) {
        // pointArgs holds only the four parameters, for the join point. The boolean is boxed with
        // Conversions.booleanObject because an Object array cannot hold a primitive.
        Object[] pointArgs = new Object[4];
        pointArgs[0] = pagingInfo;
        pointArgs[1] = Conversions.booleanObject(localMembersOnly);
        pointArgs[2] = filterValue;
        pointArgs[3] = filterColumns;
        JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, pointArgs);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // This array differs from pointArgs. It has the target at index 0 and the join point at
        // index 5, so the closure receives the join point along with the parameters.
        Object[] args = new Object[6];
        args[0] = this;
        args[1] = pagingInfo;
        args[2] = Conversions.booleanObject(localMembersOnly);
        args[3] = filterValue;
        args[4] = filterColumns;
        args[5] = point;
        return (DataPage<SecurityGroupDto>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure95(args), ajc$tjp_27);
    }

    /**
     * This mutates the caller's PagingInfo: its total count is overwritten before it is returned
     * inside the page. The total comes from doPagingInfo, not from sgList. For example, a page of
     * 20 groups out of 135 reports 135. Each group is converted with toDto(sg, false).
     */
    private DataPage<SecurityGroupDto> getDataPage(List<SecurityGroup> sgList,
            DomainObjectPageAttribute doPagingInfo,
            PagingInfo pagingInfo) {

        pagingInfo.setTotalCount(doPagingInfo.getTotalCount());
        List<SecurityGroupDto> sgDtoList = new ArrayList<SecurityGroupDto>();
        for (SecurityGroup sg : sgList) {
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
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        return (Set<SecurityGroupDto>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure97(args), ajc$tjp_28);
    }

    /**
     * The result is a HashSet, so the order of securityGroups is lost, and DTOs that are equal
     * collapse into one entry. An empty collection gives an empty set.
     */
    private Set<SecurityGroupDto> getDTOListFromDOs(
            Collection<SecurityGroup> securityGroups) {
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
        return (Set<ObjectTypeDto>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure99(args), ajc$tjp_29);
    }

    @Override
    @Transactional(readOnly = true)
    public Set<BasicDomainObjectInfo> getApplicableMembersByType(String scope,
            String memberType, Map<String, String> params, String operator) {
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
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = scope;
        args[2] = params;
        args[3] = operator;
        return (Set<BasicDomainObjectInfo>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure103(args), ajc$tjp_31);
    }

    /**
     * The same rule applies here. The HashSet drops input order and merges converted entries that
     * are equal.
     */
    private <E extends DomainObject> Set<BasicDomainObjectInfo> getObjectInfoFromDomainObject(
            Collection<E> objs) {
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
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = scopeId;
        args[2] = params;
        args[3] = operator;
        return (Set<SecurityGroupDto>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure107(args), ajc$tjp_33);
    }

    /**
     * This method is private, but the call still goes through the transaction aspect, so it runs
     * in a transaction. With no readOnly flag it uses the default read-write settings.
     */
    @Transactional
    private KeyCriteriaListDto getKeyCriteriaListDto(
            Map<String, List<CriteriaType>> keyCriteriaMap) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = keyCriteriaMap;
        return (KeyCriteriaListDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure109(args), ajc$tjp_34);
    }

    @Override
    @Transactional(readOnly = true)
    public KeyCriteriaListDto getDynamicMembershipKeys() {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        return (KeyCriteriaListDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure111(args), ajc$tjp_35);
    }

    @Override
    @Transactional(readOnly = true)
    public Set<BasicDomainObjectInfo> getMembers(String securityGroupId,
            String memberType) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = securityGroupId;
        args[2] = memberType;
        return (Set<BasicDomainObjectInfo>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure113(args), ajc$tjp_36);
    }

    @Override
    @Transactional(readOnly = true)
    public DataPage<SecurityGroupMemberVMDto> getVmTranslations(String id, FilterDto filter) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = id;
        args[2] = filter;
        return (DataPage<SecurityGroupMemberVMDto>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new SecurityGroupFacadeImpl$AjcClosure115(args), ajc$tjp_37);
    }

    /**
     * A null detail gives an empty DTO with no fields set, never null.
     */
    private SecurityGroupMemberVMDto toDto(VmNodeDetail vmnodedetail) {
        SecurityGroupMemberVMDto securityGroupMemberVM = new SecurityGroupMemberVMDto();

        if (vmnodedetail != null) {
            securityGroupMemberVM.setName(vmnodedetail.getVmName());
            securityGroupMemberVM.setIpAddress(vmnodedetail.getIpAddress());
            securityGroupMemberVM.setLastLoginTime(vmnodedetail.getLastLoginTime());
            securityGroupMemberVM.setLastUserLoggedIn(vmnodedetail.getLastUserLoggedIn());
            securityGroupMemberVM.setLoggedInUserDto(populateLoggedInUserDto(vmnodedetail.getVmLoginInfos()));
        }

        return securityGroupMemberVM;
    }

    /**
     * A null login list gives an empty collection. Each entry's last-seen time is stored as epoch
     * milliseconds through getTime().
     */
    private Collection<LoggedInUserDto> populateLoggedInUserDto(Collection<VmNodeDetail.UserLoginData> vmLoginInfos) {
        Collection<LoggedInUserDto> loggedInUserDtoList = new ArrayList<LoggedInUserDto>();

        if (vmLoginInfos != null) {
            for (VmNodeDetail.UserLoginData userLoginData : vmLoginInfos) {
                LoggedInUserDto loggedInUserDto = new LoggedInUserDto();
                loggedInUserDto.setLastSeenTime(userLoginData.getLastSeenTime().getTime());
                loggedInUserDto.setUserName(userLoginData.getName());

                loggedInUserDtoList.add(loggedInUserDto);
            }
        }

        logger.debug("Number of user login(s) for VM is : {}", new Object[]{loggedInUserDtoList.size()});
        return loggedInUserDtoList;
    }


    /**
     * A null DTO gives the empty string. The name is always added. Description, includeList,
     * excludeList and dynamicMembership are added only when present, and the lists only when they
     * are non-empty. Both member lists use the same "member-" prefix.
     */
    private String getAuditableString(SecurityGroupDto securityGroupDto) {
        String value = "";
        if (securityGroupDto != null) {
            HashMap<String, Object> col = new HashMap<String, Object>();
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
                // The dynamic membership is written as brace-wrapped sets joined by the set
                // operator. Inside a set, bracketed criteria are joined by the criterion operator.
                // For example, criteria A and B joined by OR in one set, then C in a second set
                // joined by AND, give "{ [A]OR[B] }AND{ [C] }".
                StringBuilder dynamicMembership = new StringBuilder();
                List<DynamicSetDto> dynamicSets = dynamicMemberDto.getDynamicSetDtoList();
                if (dynamicSets != null && !dynamicSets.isEmpty()) {
                    // firstIndex is cleared only after a set with criteria is written. An empty or
                    // null-criteria set is skipped, so it never makes the next set start with a
                    // stray operator.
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
                                    // A null operator writes nothing between the brackets. For
                                    // example, A then B with no operator gives "[A][B]".
                                    criteriaSet.append("" + (criteriaDto.getOperator() == null ?
                                            "" : criteriaDto.getOperator().toString()) + "[" + getAuditableStringForCriteria(criteriaDto) + "]");
                                }
                            }

                            if (firstIndex) {
                                dynamicMembership.append("{ " + criteriaSet.toString() + " }");
                                firstIndex = false;
                            } else {
                                // A null set operator likewise writes nothing, so the sets simply
                                // follow each other, as in "{ [A] }{ [B] }".
                                dynamicMembership.append("" + (dynamicSet.getOperator() == null ?
                                        "" : dynamicSet.getOperator()) + "{ " + criteriaSet.toString() + " }");
                            }
                        }
                    }
                }

                // The key is added only if at least one set had criteria. Without that, a
                // definition with no criteria would record no dynamicMembership entry.
                if (dynamicMembership.toString() != null && !dynamicMembership.toString().isEmpty()) {
                    col.put("dynamicMembership", dynamicMembership.toString());
                }
            }
            // col is a HashMap, so its key order is not fixed when the map is handed to the audit
            // helper.
            value = AuditMessageUtils.getAuditableString(col);
        }
        return value;
    }

}
