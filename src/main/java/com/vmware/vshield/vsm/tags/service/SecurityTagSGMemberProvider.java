/*
 * Supplies security tags as members of security groups. The bean registers itself with
 * SecurityGroupService after injection and unregisters before destruction; in between, the group
 * service can ask it for member types, members per scope and member validation. Member lookup
 * filters tags on their isUniversal property: the universal root scope sees only universal tags,
 * and any other scope sees tags whose flag is not true. The feature toggle
 * feature.multivcdr.enabled gates universal-scope membership and chooses which validation rules
 * apply.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.feature.service.FeatureToggleService;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupMemberProvider;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.tags.model.SecurityTag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SecurityTagSGMemberProvider implements SecurityGroupMemberProvider {

    Logger logger = Logger.getLogger();

    @Autowired
    SecurityGroupService securityGroupService;

    @Autowired
    LifecycleManager lifecycleManager;

    @Autowired
    ScopeRegistry scopeRegistry;

    @Autowired
    SecurityTagService securityTagService;

    @Autowired
    private FeatureToggleService featureToggleService;

    SecurityTagSGMemberProvider() {

    }

    @PostConstruct
    private void init() {
        securityGroupService.registerMemberProvider(this);
    }

    @PreDestroy
    private void destroy() {
        securityGroupService.unregisterMemberProvider(this);
    }

    /**
     * Holds only SecurityTag.class. getMemberTypes returns a fresh copy, so a caller that edits
     * the returned list cannot change what this provider reports.
     */
    private final List<Class<? extends DomainObject>> tagMemberTypes = new ArrayList<Class<? extends DomainObject>>(Collections.singletonList(SecurityTag.class));

    @Override
    public List<Class<? extends DomainObject>> getMemberTypes() {
        return new ArrayList<Class<? extends DomainObject>>(tagMemberTypes);
    }

    @SuppressWarnings("unchecked")
    public <E extends DomainObject> Collection<E> getMembersByType(String scopeId, Class<E> memberClazz) {
        // A null scopeId throws NullPointerException here. For universalroot-0 with the toggle
        // off, this throws SG_UNSUPPORTED_MEMBER_TYPE; with the toggle on, the query keeps tags
        // whose isUniversal equals true.
        if (scopeId.equals("universalroot-0")) {
            // Universal scope currently does not support SecurityTag type as a member.
            // But we have support in place for future support.
            if (!featureToggleService.getFeatureStatus("feature.multivcdr.enabled")) {
                logger.error("SecurityTag is not a supported member type on universal scope");
                throw new InvalidArgumentException(ErrorCode.SG_UNSUPPORTED_MEMBER_TYPE);
            }
            return findSecurityTagWithScope(memberClazz, QueryOperator.EQUAL);
        } else {
            // Any other scope, globalroot-0 included, queries with NOT_EQUAL, so only tags whose
            // isUniversal is not true come back.
            return findSecurityTagWithScope(memberClazz, QueryOperator.NOT_EQUAL);
        }
    }

    private <E extends DomainObject> Collection<E> findSecurityTagWithScope(Class<E> memberClazz, QueryOperator isUniversalOperator) {
        DomainObjectFilter<E> domainObjectFilter = new DomainObjectFilter<>(memberClazz);
        List<KeyValueFilter> propertyFilter = new ArrayList<>();
        // Uses a single property filter, isUniversal compared against true with the caller's
        // operator, applied to whatever class was passed in.
        propertyFilter.add(new KeyValueFilter("isUniversal", true, isUniversalOperator));
        domainObjectFilter.setPropertyFilter(propertyFilter);
        return lifecycleManager.find(domainObjectFilter);
    }

    @Override
    public Collection<? extends DomainObject> getMemberList(String scopeId) {
        // Checking the toggle here returns an empty set for the universal root instead of letting
        // getMembersByType throw. That empty set is immutable.
        Set<DomainObject> members = Collections.emptySet();
        if (scopeId.equals("universalroot-0")
                && !featureToggleService.getFeatureStatus("feature.multivcdr.enabled")) {
            return members;
        }
        // A HashSet merges the results of every member type and collapses duplicates by equals and
        // hashCode.
        members = new HashSet<DomainObject>();
        for (Class<? extends DomainObject> clazz : getMemberTypes()) {
            members.addAll(getMembersByType(scopeId, clazz));
        }
        return members;
    }

    @Override
    public <E extends DomainObject> boolean validateMember(String scopeId, E member) {
        // This overload rejects the universal root whatever the toggle says. It then requires a
        // valid scope binding and a tag that securityTagService still finds by object id, and any
        // other member type yields false.
        if (scopeId.equals("universalroot-0")) {
            logger.error("SecurityTag is not a supported member type on universal scope");
            return false;
        }
        if (!scopeRegistry.validateScopeBinding(scopeId, member.getObjectId())) {
            return false;
        }
        if (member instanceof SecurityTag) {
            SecurityTag securityTag = securityTagService.get(member.getObjectId());
            if (securityTag != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public <E extends DomainObject> boolean validateMember(SecurityGroup securityGroup, String scopeId, E member) {
        // With the toggle off, the scope-only rules of the other overload apply and securityGroup
        // is ignored, even when null.
        if (!featureToggleService.getFeatureStatus("feature.multivcdr.enabled")) {
            return validateMember(scopeId, member);
        }
        if (securityGroup == null) {
            return false;
        }
        SecurityTag securityTag = null;
        if (member instanceof SecurityTag) {
            securityTag = securityTagService.get(member.getObjectId());
            if (securityTag == null) {
                return false;
            }
            // The scope binding is never checked for the two root scopes. For example, a universal
            // tag in universalroot-0 passes only if the group allows local members only, and a
            // local tag in globalroot-0 skips every check and reaches the final true.
            if (scopeId.equals("universalroot-0")) {
                if (!securityTag.isUniversal()) {
                    logger.error("Local SecurityTag is not a supported member type on universal scope");
                    return false;
                }
                if (!securityGroupService.isLocalMembersOnly(securityGroup)) {
                    logger.error("Universal SecurityTag is not a supported member type when universal security group allows non-local members");
                    return false;
                }
            } else if (scopeId.equals("globalroot-0")) {
                if (securityTag.isUniversal()) {
                    logger.error("Universal SecurityTag is not a supported member type for global security group");
                    return false;
                }
            } else {
                // Non-root scopes accept any existing tag, universal or not, whose scope binding
                // validates.
                return scopeRegistry.validateScopeBinding(scopeId, member.getObjectId());
            }
        } else {
            return false;
        }
        return true;
    }
}
