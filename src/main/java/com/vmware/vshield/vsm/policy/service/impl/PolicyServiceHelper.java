/*
 * Answers relationship queries about policies through the inherited relationshipManager:
 * dependency targets (internal security groups), groups included by an internal group, descendant
 * policies, and policies bound to actions of a category. Each public @Transactional method packs
 * itself and its argument into a state array and wraps it in a matching closure. It then passes
 * closure and static join point to the Spring AnnotationTransactionAspect around advice, whose run
 * reaches the static aroundBody method holding the real logic. Inherited group-membership hooks
 * are stubbed: two throw, one returns an empty list, and validation accepts all members.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.exceptions.OperationNotSupportedException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.util.StringUtils;

/**
 * Package-private, so only classes in this package can refer to it by type, while Spring still
 * registers it as a bean.
 */
@Component
class PolicyServiceHelper extends GroupContainerServiceImpl<Policy> {

    // Join points handed to the transaction aspect, one per @Transactional method
    private static JoinPoint.StaticPart getInternalSgMemberIdsJoinPoint;
    private static JoinPoint.StaticPart getInternalSgIdsForPoliciesJoinPoint;
    private static JoinPoint.StaticPart getSgBindingsOfInternalSgJoinPoint;
    private static JoinPoint.StaticPart getChildrenPolicyIdsJoinPoint;
    private static JoinPoint.StaticPart getChildrenPolicyIdsForAllPoliciesJoinPoint;
    private static JoinPoint.StaticPart listJoinPoint;

    static {
        // Runs once at class load, so all six join point fields are assigned before any instance
        // method can be invoked.
        initJoinPoints();
    }

    public PolicyServiceHelper() {
        // Tells the generic container service that the concrete group type is Policy.
        super(Policy.class);
    }

    @Override
    public Collection<Class<? extends DomainObject>> getApplicableMemberTypes(String scope) {
        // Member types are not supported for policies, so callers get
        // OperationNotSupportedException rather than an empty result.
        throw new OperationNotSupportedException();
    }

    @Override
    public <E extends DomainObject> Collection<E> getApplicableMembersByType(String scope, Class<E> memberType) {
        throw new OperationNotSupportedException();
    }

    @Override
    public List<DomainObject> getApplicableMembers(String scope) {
        // Unlike the two methods above, this one does not throw: any scope yields an empty
        // immutable list.
        return Collections.emptyList();
    }

    /**
     * Returns the target ids of the dependency relationships of the given policies.
     * @param policyIds A collection of policy ids to query for.
     * @return List of target object ids, empty if no policy ids are given
     */
    @Transactional
    public List<String> getInternalSgMemberIds(Collection<String> policyIds) {
        // The around advice receives the target, the closure to proceed with and this method's
        // join point, and the body's return value comes back cast to List.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[] {this, policyIds};
        return (List<String>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new PolicyServiceHelper$AjcClosure1(state), getInternalSgMemberIdsJoinPoint);
    }

    /**
     * Get Internal security group ids for policies
     * @param policyIds
     * @return internal SG ids for the policy ids passed in
     */
    @Transactional
    public Map<String, String> getInternalSgIdsForPolicies(Collection<String> policyIds) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // State index 0 is this and index 1 the argument; the closure reads index 1 and takes the
        // helper from the arguments the aspect proceeds with.
        Object[] state = new Object[] {this, policyIds};
        return (Map<String, String>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new PolicyServiceHelper$AjcClosure3(state), getInternalSgIdsForPoliciesJoinPoint);
    }

    /**
     * Get the ids of the security groups related to the given internal SG by membership inclusion.
     * @param internalSgId The ID of the internal security group
     * @return set of SG ids, empty if no internal SG id is given
     */
    @Transactional
    public Collection<String> getSgBindingsOfInternalSg(String internalSgId) {
        // Same delegation as above; the body returns early on a blank id, so null, empty or
        // whitespace-only ids give an empty set.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[] {this, internalSgId};
        return (Collection<String>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new PolicyServiceHelper$AjcClosure5(state), getSgBindingsOfInternalSgJoinPoint);
    }

    /**
     * Get the child policy ids. Return immediate children as well as descendants,
     * together with the given policy id.
     */
    @Transactional
    public Collection<String> getChildrenPolicyIds(String policyId) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[] {this, policyId};
        return (Collection<String>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new PolicyServiceHelper$AjcClosure7(state), getChildrenPolicyIdsJoinPoint);
    }

    /**
     * Post-order depth-first walk that queries the relationship manager once per visited policy.
     * Children are added before their parent, and a leaf adds only itself. Example: P with child
     * C, and C with child D, adds D, then C, then P. The given policy is always added, so the
     * collection is never left empty.
     */
    private void populateChildrenPolicyIds(Collection<String> policyIds, String policyId) {
        logger.debug("Fetching children policy ids for policy id :{}.", policyId);
        List<Identifier> childPolicyIds = relationshipManager.getRelatedObjectsIds(policyId, Relationship.POLICY_PARENT_CHILD);
        if (childPolicyIds == null || childPolicyIds.isEmpty()) {
            logger.debug("Adding policy id {} to the set of children policies and returning.", policyId);
            policyIds.add(policyId);
            return;
        }

        for (Identifier childPolicyIdentifier : childPolicyIds) {
            populateChildrenPolicyIds(policyIds, childPolicyIdentifier.getId());
        }
        logger.debug("Adding policy id {} to the set of children policies and returning.", policyId);
        policyIds.add(policyId);
        return;
    }

    /**
     * For each given policy id, get its child policy ids, immediate children as well as descendants.
     * @param policyIds
     * @return map of policy id to the ids of all its descendant policies
     */
    @Transactional
    public Map<String, Set<String>> getChildrenPolicyIdsForAllPolicies(List<String> policyIds) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[] {this, policyIds};
        return (Map<String, Set<String>>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new PolicyServiceHelper$AjcClosure9(state), getChildrenPolicyIdsForAllPoliciesJoinPoint);
    }

    /**
     * Same post-order walk as the overload above, but it reads direct children from a prebuilt map
     * and so makes no store queries; ids absent from the map count as leaves.
     */
    private void populateChildrenPolicyIds(Set<String> policyIds, Map<String, Set<String>> policyIdTodirectChildPolicyIds, String policyId) {
        logger.debug("Fetching children policy ids for policy id :{}.", policyId);
        Set<String> childPolicyIds = policyIdTodirectChildPolicyIds.get(policyId);
        if (childPolicyIds == null || childPolicyIds.isEmpty()) {
            logger.debug("Adding policy id {} to the set of children policies and returning.", policyId);
            policyIds.add(policyId);
            return;
        }

        for (String childPolicyIdentifier : childPolicyIds) {
            populateChildrenPolicyIds(policyIds, policyIdTodirectChildPolicyIds, childPolicyIdentifier);
        }
        logger.debug("Adding policy id {} to the set of children policies and returning.", policyId);
        policyIds.add(policyId);
        return;
    }

    @Override
    public boolean validateMember(Policy group, GroupableDomainObject member) {
        // Every member is accepted for any policy.
        return true;
    }

    /**
     * Lists the policies bound to actions of the given category type.
     */
    @Transactional
    public List<Policy> list(ObjectType categoryType) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[] {this, categoryType};
        return (List<Policy>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new PolicyServiceHelper$AjcClosure11(state), listJoinPoint);
    }

    /**
     * Method to get internal SG id for the given policy id
     * @param policyId
     * @return the internal SG id, or an empty string unless exactly one is found
     */
    public String getInternalSg(String policyId) {
        // Keeps this initial value unless the policy has exactly one dependency target; blank ids
        // skip the lookup, and zero or several targets fall through.
        String iSGId = "";
        if (StringUtils.hasText(policyId)) {
            List<Identifier> internalSgIds = relationshipManager.getRelatedObjectsIds(policyId, Relationship.DEPENDENT_DEPENDENCY);
            if (internalSgIds != null && !internalSgIds.isEmpty() && internalSgIds.size()==1) {
                // The size check guarantees a single pass, so the loop only reads the one element.
                for (Identifier sgId : internalSgIds) {
                    iSGId = sgId.getId();
                }
                return iSGId;
            }
        }
        return iSGId;
    }

    static final List<String> getInternalSgMemberIds_aroundBody0(PolicyServiceHelper helper, Collection<String> policyIds) {
        List<String> sgMemberIdList = new ArrayList<String>();
        // Null or empty input returns an empty mutable list without querying the store.
        if (policyIds == null || policyIds.isEmpty()) {
            return sgMemberIdList;
        }

        // Only dependency relationships are fetched, for all given policies in one call.
        Set<RelationshipType> relTypes = new HashSet<RelationshipType>(1);
        relTypes.add(Relationship.DEPENDENT_DEPENDENCY);
        Collection<DomainObjectRelationship> policyToSgRelationships = helper.relationshipManager.getRelationshipEntities(policyIds, relTypes);
        // Collects into a set first, so a target shared by several policies appears once; for
        // example P1→S1 and P2→S1 give [S1]. The list order then follows the HashSet, not the
        // relationships.
        Set<String> sgMemberIds = new HashSet<String> ();
        for(DomainObjectRelationship relationship : policyToSgRelationships) {
            sgMemberIds.add(relationship.getTargetId());
        }

        sgMemberIdList.addAll(sgMemberIds);
        return sgMemberIdList;
    }

    static final Map<String, String> getInternalSgIdsForPolicies_aroundBody2(PolicyServiceHelper helper, Collection<String> policyIds) {
        Map<String, String> policyToIsgIdsMap = new HashMap<String,String>();
        if (policyIds == null || policyIds.isEmpty()) {
            return policyToIsgIdsMap;
        }

        Set<RelationshipType> relTypes = new HashSet<RelationshipType>(1);
        relTypes.add(Relationship.DEPENDENT_DEPENDENCY);
        Collection<DomainObjectRelationship> policyToSgRelationships = helper.relationshipManager.getRelationshipEntities(policyIds, relTypes);
        // Keyed by source policy id: if a policy has several dependency targets, the last one
        // iterated overwrites the others, and policies with none are absent from the map.
        for (DomainObjectRelationship relationship : policyToSgRelationships) {
            String policyId = relationship.getSourceId();
            policyToIsgIdsMap.put(policyId,relationship.getTargetId());
        }
        return policyToIsgIdsMap;
    }

    static final Collection<String> getSgBindingsOfInternalSg_aroundBody4(PolicyServiceHelper helper, String internalSgId) {
        Set<String> sgBindingStrIds = new HashSet<String>();
        // hasText treats null, empty and whitespace-only ids as absent, so the empty set is
        // returned without a query.
        if (!StringUtils.hasText(internalSgId)) {
            return sgBindingStrIds ;
        }

        // Collects the ids related to the internal group by membership inclusion, and the HashSet
        // drops repeats.
        List<Identifier> sgBindings = helper.relationshipManager.getRelatedObjectsIds(internalSgId, Relationship.SECURITYGROUP_MEMBERSHIP_INCLUDE);
        for(Identifier sgId : sgBindings) {
            sgBindingStrIds.add(sgId.getId());
        }
        return sgBindingStrIds;
    }

    static final Collection<String> getChildrenPolicyIds_aroundBody6(PolicyServiceHelper helper, String policyId) {
        // A set, so a descendant reached through two parents is stored once; the result also holds
        // policyId itself.
        Collection<String> policyIds = new HashSet<String>();
        helper.logger.info("Fetching nested internal policy Ids");
        helper.populateChildrenPolicyIds(policyIds, policyId);
        return policyIds;
    }

    static final Map<String, Set<String>> getChildrenPolicyIdsForAllPolicies_aroundBody8(PolicyServiceHelper helper, List<String> policyIds) {
        Map<String, Set<String>> policyIdToChildrenIdsMap = new HashMap<String, Set<String>>();
        // Loads every parent-child relationship in one query instead of querying once per policy
        // as the single-id variant does.
        Collection<DomainObjectRelationship> relationships = helper.relationshipManager.getRelationshipsByType(Relationship.POLICY_PARENT_CHILD.getName());
        Map<String, Set<String>> policyIdTodirectChildPolicyIds = new HashMap<String, Set<String>>();
        if (relationships != null && !relationships.isEmpty()) {
            for (DomainObjectRelationship relationship : relationships) {
                // Only Policy-to-Policy edges enter the adjacency map from parent id to direct
                // child ids.
                if (ObjectType.getType(Policy.class).equals(relationship.getSourceObjectType()) &&
                    ObjectType.getType(Policy.class).equals(relationship.getTargetObjectType())) {
                    String policyId = relationship.getSourceId();
                    if (!policyIdTodirectChildPolicyIds.containsKey(policyId)) {
                        policyIdTodirectChildPolicyIds.put(policyId, new HashSet<String>());
                    }
                    policyIdTodirectChildPolicyIds.get(policyId).add(relationship.getTargetId());
                }
            }
        }
        // Each requested id gets an entry, left empty when it has no children, and a repeated id
        // in the list rebuilds the same entry.
        for (String policyId : policyIds) {
            policyIdToChildrenIdsMap.put(policyId, new HashSet<String>());
            if (policyIdTodirectChildPolicyIds.containsKey(policyId)) {
                Set<String> directChildIds = policyIdTodirectChildPolicyIds.get(policyId);
                // The walk starts at the children, not at the policy, so unlike
                // getChildrenPolicyIds the set leaves out the policy itself. Example: edges A→B
                // and B→C give A → {B, C}, B → {C} and C → {}.
                for (String childId : directChildIds) {
                    helper.populateChildrenPolicyIds(policyIdToChildrenIdsMap.get(policyId), policyIdTodirectChildPolicyIds, childId);
                }
            }
        }
        return policyIdToChildrenIdsMap;
    }

    static final List<Policy> list_aroundBody10(PolicyServiceHelper helper, ObjectType categoryType) {
        // Delegates the whole query to the relationship manager, with no filtering or ordering
        // added here.
        return helper.relationshipManager.getInverseRelatedObjectsByTargetType(Policy.class,
            Relationship.POLICY_ACTION_BINDING, categoryType);
    }

    private static void initJoinPoints() {
        // The factory records the source file name and the class that the join points describe.
        Factory factory = new Factory("PolicyServiceHelper.java", PolicyServiceHelper.class);
        // Each static part describes a method-execution join point by method name, declaring
        // class, parameter type and name, and return type, and the aspect receives it with every
        // call.
        getInternalSgMemberIdsJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getInternalSgMemberIds",
                "com.vmware.vshield.vsm.policy.service.impl.PolicyServiceHelper", "java.util.Collection", "policyIds",
                "", "java.util.List"), 64);
        getInternalSgIdsForPoliciesJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getInternalSgIdsForPolicies",
                "com.vmware.vshield.vsm.policy.service.impl.PolicyServiceHelper", "java.util.Collection", "policyIds",
                "", "java.util.Map"), 97);
        getSgBindingsOfInternalSgJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getSgBindingsOfInternalSg",
                "com.vmware.vshield.vsm.policy.service.impl.PolicyServiceHelper", "java.lang.String", "internalSgId",
                "", "java.util.Collection"), 129);
        getChildrenPolicyIdsJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getChildrenPolicyIds",
                "com.vmware.vshield.vsm.policy.service.impl.PolicyServiceHelper", "java.lang.String", "policyId", "",
                "java.util.Collection"), 149);
        getChildrenPolicyIdsForAllPoliciesJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getChildrenPolicyIdsForAllPolicies",
                "com.vmware.vshield.vsm.policy.service.impl.PolicyServiceHelper", "java.util.List", "policyIds", "",
                "java.util.Map"), 187);
        // These signatures are plain strings, so a renamed method or a changed parameter type is
        // not reflected in its join point until it is edited here.
        listJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "list", "com.vmware.vshield.vsm.policy.service.impl.PolicyServiceHelper",
                "com.vmware.vshield.vsm.model.ObjectType", "categoryType", "", "java.util.List"), 255);
    }

}
