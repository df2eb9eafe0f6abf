/*
 * Imports a hierarchy of security policies and the security groups they reference, or previews
 * such an import without creating anything. Both entry points first check that policy parent
 * chains and group membership have no cycles and name only items defined in the input. They then
 * append the optional suffix to names and resolve group references by name through a name-to-ID
 * map built for that call. Import creates groups depth-first, so members exist before the groups
 * that contain them, and creates policies parents-first; preview fills the map with empty IDs
 * instead. The passed DTOs are changed in place.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.policy.dto.SecurityActionDto;
import com.vmware.vshield.vsm.policy.dto.SecurityActionListDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyHierarchyDto;
import com.vmware.vshield.vsm.policy.facade.SecurityActionConverterService;
import com.vmware.vshield.vsm.policy.facade.SecurityPolicyFacade;
import com.vmware.vshield.vsm.policy.utils.PolicyUtils;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacade;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * All per-call state lives in local maps passed between methods; the fields hold only injected
 * services, the logger and a constant.
 */
@Component
class SecurityPolicyImportHelper {
    @Autowired
    private SecurityPolicyFacade securityPolicyFacade;

    @Autowired
    private SecurityGroupFacade securityGroupFacade;

    @Autowired
    private SecurityActionConverterService securityActionConverter;

    @Autowired
    private PolicyUtils policyUtils;

    private final static Logger logger = Logger.getLogger();
    /**
     * Scope ID passed to every group and policy create call.
     */
    private static final String GLOBALROOTID = "globalroot-0";

    /**
     * Runs the same validation and name rewriting as importHierarchy but creates nothing. Groups
     * get empty placeholder IDs, so bindings and secondary groups are checked for existence while
     * their object IDs stay unchanged, and the action converter is not invoked. The result is the
     * mutated input itself, with suffixed names and policies sorted in place. Throws on a null
     * policy list, a loop, or an undefined parent, member or referenced group.
     */
    public void previewHierarchy(String suffix,
            SecurityPolicyHierarchyDto policyHierarchy) {
        List<SecurityPolicyDto> policies = policyHierarchy.getSecurityPolicies();
        if (policies == null) {
            logger.error("No policies specified to import");
            throw new InvalidArgumentException(
                    ErrorCode.IMPORT_ERROR_NO_POLICIES_SPECIFIED);
        }

        // sort it by precedence in descending order
        Collections.sort(policies, new Comparator<SecurityPolicyDto>() {
            public int compare(SecurityPolicyDto p1, SecurityPolicyDto p2) {
                // Descending order: precedences 3, 7, 5 become 7, 5, 3.
                return p2.getPrecedence() - p1.getPrecedence();
            }
        });

        verifyPolicyHierarchy(policies);

        Set<SecurityGroupDto> securityGroups = policyHierarchy.getSecurityGroups();
        verifySecurityGroupHierarchy(securityGroups);

        Map<String, String> sgNameToObjectIdMap = new HashMap<String, String>();
        // Empty IDs let populateSecurityGroupObjectId tell a known group (empty ID, reference left
        // as is) from an unknown one (null, rejected).
        populateEmptyIds(securityGroups, suffix, sgNameToObjectIdMap);
        prepareSecurityPolicies(policies, suffix, sgNameToObjectIdMap, true);

        return;
    }

    /**
     * Keeps the input order, unlike preview. Verification runs before any create call, so a loop
     * or an undefined parent or member is rejected before anything is created. Groups must be
     * created before policies are prepared, because bindings take their object IDs from the map
     * filled by createSecurityGroups. Returns the IDs of the created policies in HashMap iteration
     * order, not input order.
     */
    @Transactional
    public List<String> importHierarchy(String suffix,
            SecurityPolicyHierarchyDto policyHierarchy) {
        List<SecurityPolicyDto> policies = policyHierarchy.getSecurityPolicies();
        if (policies == null) {
            logger.error("No policies specified to import");
            throw new InvalidArgumentException(
                    ErrorCode.IMPORT_ERROR_NO_POLICIES_SPECIFIED);
        }
        verifyPolicyHierarchy(policies);

        Set<SecurityGroupDto> securityGroups = policyHierarchy.getSecurityGroups();
        verifySecurityGroupHierarchy(securityGroups);

        Map<String, String> sgNameToObjectIdMap = new HashMap<String, String>();
        createSecurityGroups(securityGroups, suffix, sgNameToObjectIdMap);
        prepareSecurityPolicies(policies, suffix, sgNameToObjectIdMap, false);

        return createSecurityPolicies(policies);
    }

    /**
     * Suffixes every named group first, so the names later looked up for members match; unnamed
     * groups are neither suffixed nor created. Each group then goes through createSecurityGroup,
     * which recurses into members, so members are created before their containers whatever order
     * the set iterates in.
     */
    @Transactional
    private void createSecurityGroups(Collection<SecurityGroupDto> securityGroups,
            String suffix, Map<String, String> sgNameToObjectIdMap) {
        if (securityGroups == null) {
            return;
        }
        Set<SecurityGroupDto> securityGroupsToCreate =
                new HashSet<SecurityGroupDto>();
        for (SecurityGroupDto securityGroup : securityGroups) {
            if (!StringUtils.hasText(securityGroup.getName())) {
                continue;
            }
            securityGroupsToCreate.add(securityGroup);
            suffixName(suffix, securityGroup);
        }

        for (SecurityGroupDto securityGroup : securityGroupsToCreate) {
            createSecurityGroup(securityGroup, suffix, securityGroupsToCreate,
                    sgNameToObjectIdMap);
        }

    }

    /**
     * Depth-first: resolves members and exclude members, creating any not yet created, then
     * creates this group so the bulk create receives member object IDs. The map check creates each
     * name once, even when a group is reached both from the outer loop and as a member. The
     * recursion ends only because verifySecurityGroupHierarchy has already rejected cycles.
     */
    @Transactional
    private void createSecurityGroup(SecurityGroupDto securityGroup, String suffix,
            Collection<SecurityGroupDto> securityGroups,
            Map<String, String> sgNameToObjectIdMap) {
        String name = securityGroup.getName();

        if (sgNameToObjectIdMap.get(name) != null) {
            return;
        }

        prepareSecurityGroupMembers(securityGroup.getMembers(), suffix,
                securityGroups, sgNameToObjectIdMap);
        prepareSecurityGroupMembers(securityGroup.getExcludeMembers(), suffix,
                securityGroups, sgNameToObjectIdMap);

        String securityGroupId =
                securityGroupFacade.createBulk(securityGroup, GLOBALROOTID);
        logger.info("SecurityGroup '{}' is created with name '{}'", securityGroupId,
                name);
        sgNameToObjectIdMap.put(name, securityGroupId);
    }

    /**
     * Suffixes member names to match the already suffixed group names, then sets each named
     * member's object ID, creating the referenced group first when the map lacks it. A member not
     * defined among the input groups raises IMPORT_ERROR_SG_MEMBER_NOT_FOUND. Because
     * createSecurityGroup returns early for names already in the map, this runs once per group and
     * member names are suffixed only once.
     */
    @Transactional
    private void prepareSecurityGroupMembers(Collection<BasicDomainObjectInfo> members,
            String suffix, Collection<SecurityGroupDto> securityGroups,
            Map<String, String> sgNameToObjectIdMap) {
        if (members == null) {
            return;
        }
        suffixName(suffix, members);
        for (BasicDomainObjectInfo member : members) {
            String memberName = member.getName();
            if (!StringUtils.hasText(memberName)) {
                continue;
            }

            if (sgNameToObjectIdMap.get(memberName) == null) {
                createSecurityGroup(lookupSecurityGroupByName(memberName,
                        securityGroups), suffix, securityGroups, sgNameToObjectIdMap);
            }
            member.setObjectId(sgNameToObjectIdMap.get(memberName));
        }

        return;
    }

    /**
     * Linear search by exact name; callers must pass names in the same suffixed or unsuffixed
     * state as the group DTOs.
     */
    private SecurityGroupDto lookupSecurityGroupByName(String sgName,
            Collection<SecurityGroupDto> securityGroups) {
        for (SecurityGroupDto securityGroup : securityGroups) {
            if (sgName.equals(securityGroup.getName())) {
                return securityGroup;
            }
        }

        logger.error("SecurityGroup '{}' is referenced as a member/exclude member, "
                + "but its definition is not found in the hierarchy to import", sgName);
        throw new InvalidArgumentException(
                ErrorCode.IMPORT_ERROR_SG_MEMBER_NOT_FOUND, sgName);
    }

    /**
     * Preview counterpart of createSecurityGroups: applies the same suffixing to group and member
     * names and records each named group with an empty ID instead of creating it.
     */
    @Transactional
    private void populateEmptyIds(Collection<SecurityGroupDto> securityGroups,
            String suffix, Map<String, String> sgNameToObjectIdMap) {
        if (securityGroups == null) {
            return;
        }
        for (SecurityGroupDto securityGroup : securityGroups) {
            if (!StringUtils.hasText(securityGroup.getName())) {
                continue;
            }
            suffixName(suffix, securityGroup);
            suffixName(suffix, securityGroup.getMembers());
            suffixName(suffix, securityGroup.getExcludeMembers());
            sgNameToObjectIdMap.put(securityGroup.getName(), "");
        }

        return;
    }

    private void prepareSecurityPolicies(List<SecurityPolicyDto> policies,
            String suffix, Map<String, String> sgNameToObjectIdMap, boolean isPreview) {
        for (SecurityPolicyDto policy : policies) {
            prepareSecurityPolicy(policy, suffix, sgNameToObjectIdMap, isPreview);
        }

        return;
    }

    /**
     * Unnamed policies are skipped here; during import createSecurityPolicy rejects them
     * afterwards. The parent name is suffixed first so it matches the suffixed policy names used
     * when parents are created. The policy's own name is suffixed last, so binding errors report
     * it as given in the input.
     */
    private void prepareSecurityPolicy(SecurityPolicyDto policy, String suffix,
            Map<String, String> sgNameToObjectIdMap, boolean isPreview) {
        if (!StringUtils.hasText(policy.getName())) {
            return;
        }
        BasicDomainObjectInfo parent = policy.getParent();
        if (parent != null && StringUtils.hasText(parent.getName())) {
            suffixName(suffix, parent);
        }
        prepareBindings(policy, suffix, sgNameToObjectIdMap);
        prepareActions(policy, suffix, sgNameToObjectIdMap, isPreview);
        suffixName(suffix, policy);

        return;
    }

    /**
     * Each named binding must name a group from the input, otherwise
     * IMPORT_ERROR_SG_BINDING_NOT_FOUND is thrown with the policy name.
     */
    private void prepareBindings(SecurityPolicyDto policy, String suffix,
            Map<String, String> sgNameToObjectIdMap) {
        List<BasicDomainObjectInfo> securityGroupBindings =
                policy.getSecurityGroupBindings();
        if (securityGroupBindings == null) {
            return;
        }

        for (BasicDomainObjectInfo securityGroupBinding : securityGroupBindings) {
            populateSecurityGroupObjectId(securityGroupBinding, suffix,
                    sgNameToObjectIdMap,
                    ErrorCode.IMPORT_ERROR_SG_BINDING_NOT_FOUND, policy.getName());
        }

        return;
    }

    /**
     * Suffixes action names and resolves secondary groups the same way as bindings; errors name
     * the action with its suffix already applied.
     */
    private void prepareActions(SecurityPolicyDto policy, String suffix,
            Map<String, String> sgNameToObjectIdMap, boolean isPreview) {
        List<SecurityActionListDto> actionsByCategories =
                policy.getExecutionOrderCategoryToActionsList();
        if (actionsByCategories == null) {
            return;
        }

        for (SecurityActionListDto actionsByCategory : actionsByCategories) {
            for (SecurityActionDto action : actionsByCategory.getActionList()) {

                // a missing action name is treated as an empty string
                if (action.getName() == null) {
                    action.setName("");
                }

                // An empty name stays empty, since suffixName requires text.
                suffixName(suffix, action);

                List<BasicDomainObjectInfo> secondarySecurityGroups =
                        action.getSecondarySecurityGroups();
                if (secondarySecurityGroups != null) {
                    for (BasicDomainObjectInfo secondarySecurityGroup : secondarySecurityGroups) {
                        populateSecurityGroupObjectId(secondarySecurityGroup, suffix,
                                sgNameToObjectIdMap,
                                ErrorCode.IMPORT_ERROR_SECONDARY_SG_NOT_FOUND,
                                action.getName());
                    }
                }

                // Only a real import passes actions to the converter; preview changes nothing in
                // them but names and IDs.
                if (!isPreview) {
                    securityActionConverter.prepareToImport(action);
                }
            }
        }

        return;
    }

    // if there is a security group with name equal to passed in 'securityGroup',
    // then set the security group's ID with the ID from sgNameToObjectIdMap
    void populateSecurityGroupObjectId(BasicDomainObjectInfo securityGroup,
            String suffix, Map<String, String> sgNameToObjectIdMap, ErrorCode errorCode,
            String errorParam) {
        // References without a name are ignored, not rejected.
        if (!StringUtils.hasText(securityGroup.getName())) {
            return;
        }

        // Kept so the error shows the name as written in the input.
        String orgName = securityGroup.getName();

        suffixName(suffix, securityGroup);
        // Example: a reference to 'db' with suffix '-2' is looked up as 'db-2'.
        String objectId = sgNameToObjectIdMap.get(securityGroup.getName());
        if (objectId == null) {
            logger.error("No SecurityGroup found with name '{}' for '{}'", orgName,
                    errorParam);
            throw new InvalidArgumentException(errorCode, orgName, errorParam);
        }

        // An empty ID is the preview placeholder: the group is known but not created, so the
        // reference keeps its current object ID.
        if (!objectId.isEmpty()) {
            securityGroup.setObjectId(objectId);
        }

        return;
    }

    /**
     * Duplicate names share one map entry, so the list has one ID per distinct created name.
     */
    @Transactional
    private List<String> createSecurityPolicies(
            List<SecurityPolicyDto> securityPolicies) {
        Map<String, String> policyNameToObjectIdMap = new HashMap<String, String>();
        for (SecurityPolicyDto policy : securityPolicies) {
            createSecurityPolicy(policy, securityPolicies, policyNameToObjectIdMap);
        }

        List<String> policyIds = new ArrayList<String>(
                policyNameToObjectIdMap.values());
        return policyIds;
    }

    /**
     * A name already in the map returns its existing ID without a second create, so a later policy
     * with the same name is not created. Otherwise a missing parent is created first, recursively,
     * so its object ID can be set on this policy's parent reference before this policy is created.
     * The recursion ends because verifyPolicyHierarchy has rejected parent loops. Each created
     * policy is audit-logged by its ID.
     */
    @Transactional
    private String createSecurityPolicy(SecurityPolicyDto policy,
            List<SecurityPolicyDto> securityPolicies,
            Map<String, String> policyNameToObjectIdMap) {
        if (!StringUtils.hasText(policy.getName())) {
            logger.error("Policy name is empty.");
            throw new InvalidArgumentException(ErrorCode.IMPORT_EMPTY_POLICY_NAME);
        }

        String policyId = policyNameToObjectIdMap.get(policy.getName());
        if (policyId != null) {
            return policyId;
        }

        String parentPolicyName = getParentName(policy);
        if (parentPolicyName != null) {
            if (policyNameToObjectIdMap.get(parentPolicyName) == null) {
                createSecurityPolicy(
                        lookupPolicyByName(parentPolicyName, securityPolicies),
                        securityPolicies, policyNameToObjectIdMap);
            }
            policy.getParent().setObjectId(
                    policyNameToObjectIdMap.get(parentPolicyName));
        }

        policyId = securityPolicyFacade.create(policy, GLOBALROOTID);
        logger.info("Policy '{}' is created with name '{}'", policyId, policy.getName());
        policyNameToObjectIdMap.put(policy.getName(), policyId);
        policyUtils.auditLogImportOperation(policyId);

        return policyId;
    }

    /**
     * Throws IMPORT_ERROR_PARENT_POLICY_NOT_FOUND when the name is not among the input policies,
     * so every parent must be part of the import.
     */
    private SecurityPolicyDto lookupPolicyByName(String policyName,
            Collection<SecurityPolicyDto> policies) {
        for (SecurityPolicyDto policy : policies) {
            if (policyName.equals(policy.getName())) {
                return policy;
            }
        }

        logger.error("Policy '{}' is referenced as parent policy, "
                + "but its definition is not found in the hierarchy to import",
                policyName);
        throw new InvalidArgumentException(
                ErrorCode.IMPORT_ERROR_PARENT_POLICY_NOT_FOUND, policyName);
    }

    /**
     * Walks each policy's parent chain with a fresh set; a parent missing from the input is
     * rejected here as well, before anything is created.
     */
    private void verifyPolicyHierarchy(Collection<SecurityPolicyDto> policies) {
        for (SecurityPolicyDto policy : policies) {
            verifyPolicyLoop(policy, policies, new HashSet<String>());
        }

        return;
    }

    /**
     * Adds each visited name before moving to its parent; finding a name already in the set means
     * the chain came back to it. Example: A's parent is B and B's parent is A: visiting A adds A,
     * visiting B adds B, then A is found in the set and the import is rejected.
     */
    private void verifyPolicyLoop(SecurityPolicyDto policy,
            Collection<SecurityPolicyDto> policies, Collection<String> descendants) {
        String name = policy.getName();
        if (descendants.contains(name)) {
            logger.error(
                    "Input malformed as Policy '{}' cannot be an ancestor of itself",
                    name);
            throw new InvalidArgumentException(ErrorCode.IMPORT_ERROR_POLICY_LOOP,
                    name);
        }

        BasicDomainObjectInfo parentAsBdoi = policy.getParent();
        if (parentAsBdoi != null) {
            SecurityPolicyDto parent = lookupPolicyByName(parentAsBdoi.getName(),
                    policies);
            descendants.add(name);
            verifyPolicyLoop(parent, policies, descendants);
        }

        return;
    }

    private void verifySecurityGroupHierarchy(
            Collection<SecurityGroupDto> securityGroups) {
        if (securityGroups == null) {
            return;
        }

        for (SecurityGroupDto securityGroup : securityGroups) {
            verifySecurityGroupLoop(securityGroup, securityGroups,
                    new HashSet<String>());
        }

        return;
    }

    /**
     * Depth-first walk over members and exclude members, with containers holding the names on the
     * current path. Example: A contains B and C, and both contain D; D is visited twice but never
     * while already on the path, so no error, whereas D containing A would find A in the set.
     * Group loops are reported with the policy loop error code.
     */
    private void verifySecurityGroupLoop(SecurityGroupDto securityGroup,
            Collection<SecurityGroupDto> securityGroups, Set<String> containers) {
        String name = securityGroup.getName();
        if (containers.contains(name)) {
            logger.error(
                    "Input malformed as SeurityGroup '{}' cannot be a container of itself",
                    name);
            throw new InvalidArgumentException(ErrorCode.IMPORT_ERROR_POLICY_LOOP,
                    name);
        }
        containers.add(name);

        verifySecurityGroupMembersLoop(securityGroup.getMembers(), securityGroups,
                containers);
        verifySecurityGroupMembersLoop(securityGroup.getExcludeMembers(),
                securityGroups, containers);

        // only the groups on the current path count as containers
        containers.remove(name);

        return;
    }

    /**
     * Every member, included or excluded, must be defined among the input groups, or the lookup
     * throws.
     */
    private void verifySecurityGroupMembersLoop(
            Collection<BasicDomainObjectInfo> members,
            Collection<SecurityGroupDto> securityGroups, Set<String> containers) {
        if (members == null) {
            return;
        }

        for (BasicDomainObjectInfo memberAsBdoi : members) {
            SecurityGroupDto member = lookupSecurityGroupByName(memberAsBdoi.getName(),
                    securityGroups);
            verifySecurityGroupLoop(member, securityGroups, containers);
        }

        return;
    }

    /**
     * Appends the suffix only when both suffix and name have text: 'web' with '_copy' becomes
     * 'web_copy', and a blank suffix leaves names unchanged. Each call appends again, so an object
     * must be suffixed only once.
     */
    private void suffixName(String suffix, BasicDomainObjectInfo bdoi) {
        String name = bdoi.getName();
        if (StringUtils.hasText(suffix) && StringUtils.hasText(name)) {
            bdoi.setName(name + suffix);
        }

        return;
    }

    private void suffixName(String suffix, Collection<BasicDomainObjectInfo> bdois) {
        if (bdois == null) {
            return;
        }

        for (BasicDomainObjectInfo bdoi : bdois) {
            if (!StringUtils.hasText(bdoi.getName())) {
                continue;
            }

            if (StringUtils.hasText(suffix)) {
                bdoi.setName(bdoi.getName() + suffix);
            }
        }

        return;
    }

    /**
     * Null when there is no parent reference; a parent reference without a name yields its null
     * name.
     */
    private String getParentName(SecurityPolicyDto policy) {
        BasicDomainObjectInfo parent = policy.getParent();
        if (parent != null) {
            return parent.getName();
        }
        return null;
    }
}
