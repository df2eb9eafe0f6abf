/*
 * Reads policies and their links to actions and security groups through JPA, mostly as projection
 * objects built by JPQL "select new" constructor expressions. A policy-to-action link is a
 * DomainObjectRelationship row named by POLICY_ACTION_BINDING, with the policy id as source and
 * the action id as target. A link counts as direct when one of its extended attributes has the
 * value 'direct'. Policy-to-group links use the DEPENDENT_DEPENDENCY name instead. Each query
 * method builds its JPQL string, binds the relationship name and any filters, logs both, and
 * returns the full result list. Every method but getMaxPrecedence is marked as a read-only
 * transaction.
 */
package com.vmware.vshield.vsm.policy.dao.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.GenericDomainObjectDaoImpl;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.ActionIdWithCategoryInfo;
import com.vmware.vshield.vsm.modelsupport.InternalSgIdToPolicyIdPair;
import com.vmware.vshield.vsm.modelsupport.PolicyIdAndActionObjectInfo;
import com.vmware.vshield.vsm.modelsupport.PolicyIdDirectActionIdPair;
import com.vmware.vshield.vsm.modelsupport.PolicyWithDirectActionInfo;
import com.vmware.vshield.vsm.modelsupport.PolicyWithDirectActionObjectPair;
import com.vmware.vshield.vsm.policy.dao.PolicyDao;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class PolicyDaoImpl extends GenericDomainObjectDaoImpl<Policy, String> implements PolicyDao {

    
    private final Logger logger = Logger.getLogger();

    /**
     * Container-injected entity manager that every query in this class is created from.
     */
    @PersistenceContext
    private EntityManager em;
    
    public PolicyDaoImpl() {
        // Passing Policy.class sets entityClass, whose name getMaxPrecedence puts into its query
        // text.
        super(Policy.class);
    }

    @Override
    public int getMaxPrecedence() {
        //read the entity, order by precedence desc
        String queryStr = "select p.precedence from " + entityClass.getName() +" p order by p.precedence desc";
        
        // Loads every policy's precedence sorted from highest to lowest, then keeps only the first
        // value. For example, precedences 3, 7 and 5 come back as [7, 5, 3], and the method
        // returns 7.
        TypedQuery<Integer> query = em.createQuery(queryStr, Integer.class);
        List<Integer> result = query.getResultList();
        // With no policies there is nothing to return, so 0 is the result.
        if(result == null || result.isEmpty()) {
            return 0;
        }
        return result.get(0);
    }    
    
    @Override
    @Transactional(readOnly = true)
    public List<PolicyWithDirectActionInfo> getPolicyAndDirectActionsInfo(Collection<String> actionIds) {
        // actionIds must be non-null, since its size is read before the query runs.
        logger.debug("Executing query to list policy POJOs containing the action info for {} action ids", new Object[] {actionIds.size()});
        
        // Yields one row per direct binding whose target action id is in actionIds. A policy bound
        // directly to two of the listed actions appears twice, once with each action id. The join
        // on extendedAttributes is what applies the 'direct' filter.
        String queryStr = "select new " + PolicyWithDirectActionInfo.class.getName() + "(p, rel.pk.sourceId, rel.pk.targetId) from " +
        		"Policy p, DomainObjectRelationship rel join rel.extendedAttributes e where " +
        		"p.objectId=rel.pk.sourceId and e.value='direct' and " +
        		"rel.pk.relationship = :policyActionBinding " +
        		" and rel.pk.targetId in (:actionIds)";
        
        logger.debug("#PAQuery : {}", new Object[] {queryStr });
        
        Query query = em.createQuery(queryStr);
        query.setParameter("policyActionBinding", Relationship.POLICY_ACTION_BINDING.getName());
        query.setParameter("actionIds", actionIds);
        // Logs the query object's toString, whose content is whatever the JPA provider produces
        // for it.
        logger.debug("#PAQuery with parameters : {}", new Object[] {query.toString() });
        
        return query.getResultList();
    }

    @Override
    @Transactional(readOnly = true)
    public List<PolicyWithDirectActionObjectPair> getPolicyAndDirectActionObjectPairs(ExecutionOrderCategory category) {
        // category must be non-null, since toString is called on it here.
        logger.debug("Executing query to list policy POJOs containing the action info for {} category", new Object[] {category.toString()});
        
        // Joins policy, action and relationship so that each row pairs a Policy entity with a
        // directly bound PolicyAction entity. Only actions whose executionOrderCategory equals the
        // given category are kept.
        String queryStr = "select new " + PolicyWithDirectActionObjectPair.class.getName() + "(p, a) from " +
                "Policy p,PolicyAction a, DomainObjectRelationship rel join rel.extendedAttributes e where " +
                "p.objectId=rel.pk.sourceId and a.objectId=rel.pk.targetId and e.value='direct' and " +
                "rel.pk.relationship = :policyActionBinding " +
                " and a.executionOrderCategory = :category";
        
        logger.debug("#PAQuery : {}", new Object[] {queryStr });
        
        Query query = em.createQuery(queryStr);
        query.setParameter("policyActionBinding", Relationship.POLICY_ACTION_BINDING.getName());
        query.setParameter("category", category);
        logger.debug("#PAQuery with parameters : {}", new Object[] {query.toString() });
        
        return query.getResultList();
    }
    
    @Override
    @Transactional(readOnly = true)
    public List<PolicyIdAndActionObjectInfo> getPolicyIdAndActionObjectInfo(Collection<String> policyIds) {
        // policyIds must be non-null, since its size is logged first.
        logger.debug("Executing query to list POJOs containing the policyId - action object info for {} policies.", new Object[] {policyIds.size()});
        
        // There is no extendedAttributes join here, so direct and non-direct bindings both come
        // back. Each row pairs a bound PolicyAction with the id of its policy from policyIds.
        String queryStr = "select new " + PolicyIdAndActionObjectInfo.class.getName() + "(a,rel.pk.sourceId) from " +
                "PolicyAction a, DomainObjectRelationship rel " +
                "where a.objectId=rel.pk.targetId and " +
                "rel.pk.relationship = :policyActionBinding " +
                "and rel.pk.sourceId in (:policyIds)";
        logger.debug("#PAQuery : {}", new Object[] {queryStr });
        
        Query query = em.createQuery(queryStr);
        query.setParameter("policyActionBinding", Relationship.POLICY_ACTION_BINDING.getName());
        query.setParameter("policyIds", policyIds);
        logger.debug("#PAQuery with parameters : {}", new Object[] {query.toString() });
        
        return query.getResultList();
    }

    @Override
    @Transactional(readOnly = true)
    public List<PolicyIdDirectActionIdPair> getPolicyIdAndDirectActionIdInfo() {
        logger.debug("#PFUpgrade:Executing query to list POJOs containing the policyId - actionId info.");
        // Returns only the ids of every direct binding across all policies, as source policy id
        // and target action id, without loading any entities.
        String queryStr = "select new " + PolicyIdDirectActionIdPair.class.getName() + "(rel.pk.sourceId, rel.pk.targetId) from " +
                "DomainObjectRelationship rel join rel.extendedAttributes e " +
                "where e.value='direct' and " +
                "rel.pk.relationship = :policyActionBinding";
        
        logger.debug("#PAQuery : {}", new Object[] {queryStr });
        Query query = em.createQuery(queryStr);
        query.setParameter("policyActionBinding", Relationship.POLICY_ACTION_BINDING.getName());
        
        logger.debug("#PAQuery with parameters : {}", new Object[] {query.toString() });
        
        return query.getResultList();
    }

    @Override
    @Transactional(readOnly = true)
    public List<ActionIdWithCategoryInfo> getActionIdWithCategoryInfo() {
        logger.debug("#PFUpgrade:Executing query to list POJOs containing the actionId - category info.");
        // Returns one row per PolicyAction whether or not it is bound to any policy. Each row
        // pairs the action id with its execution order category.
        String queryStr = "select new " + ActionIdWithCategoryInfo.class.getName() + "(d.objectId, d.executionOrderCategory) from " +
                "PolicyAction d";
        
        logger.debug("#PAQuery : {}", new Object[] {queryStr });
        Query query = em.createQuery(queryStr);
        
        logger.debug("#PAQuery with parameters : {}", new Object[] {query.toString() });
        
        return query.getResultList();
    }

    @Override
    @Transactional(readOnly = true)
    public List<InternalSgIdToPolicyIdPair> getPolicyIdsForInternalSgIds(Collection<String> sgIds) {
        // sgIds must be non-null, since its size is logged first.
        logger.debug("Executing query to list policy Id to its internalSg id pairs for given {} internal sg ids.", new Object[] {sgIds.size()});
        
        // The constructor takes targetId (the group id) before sourceId (the policy id). Rows are
        // matched only by target id and relationship name, with no object-type filter.
        String queryStr = "select new " + InternalSgIdToPolicyIdPair.class.getName() + "(rel.pk.targetId,rel.pk.sourceId) from " +
                "DomainObjectRelationship rel " +
                "where rel.pk.targetId in (:sgIds) " +
                "and rel.pk.relationship=:relationship";
        logger.debug("#PAQuery : {}", new Object[] {queryStr });
        
        Query query = em.createQuery(queryStr);
        query.setParameter("sgIds", sgIds);
        query.setParameter("relationship", Relationship.DEPENDENT_DEPENDENCY.getName());
        
        logger.debug("#PAQuery with parameters : {}", new Object[] {query.toString() });
        
        return query.getResultList();
    }

    @Override
    @Transactional(readOnly = true)
    public List<InternalSgIdToPolicyIdPair> getInternalSgIdsForAllPolicies() {
        logger.debug("Executing query to list policy Id to its internalSg id pairs for all existing policies.");
        
        // Unlike the query above, this one selects rows by source and target object type rather
        // than by a list of ids. That way it covers every policy's group links.
        String queryStr = "select new " + InternalSgIdToPolicyIdPair.class.getName() + "(rel.pk.targetId,rel.pk.sourceId) from " +
                "DomainObjectRelationship rel " +
                "where rel.sourceObjectType = :sourceType " +
                "and rel.targetObjectType = :targetType " +
                "and rel.pk.relationship=:relationship";
        logger.debug("#PAQuery : {}", new Object[] {queryStr });
        
        Query query = em.createQuery(queryStr);
        // Restricts matches to relationships from a Policy to a SecurityGroup. Without these type
        // filters, other DEPENDENT_DEPENDENCY rows would be returned too.
        query.setParameter("sourceType", ObjectType.getType(Policy.class));
        query.setParameter("targetType", ObjectType.getType(SecurityGroup.class));
        query.setParameter("relationship", Relationship.DEPENDENT_DEPENDENCY.getName());
        
        logger.debug("#PAQuery with parameters : {}", new Object[] {query.toString() });
        
        return query.getResultList();
    }
}
