/*
 * Spring repository that implements DynamicCriteriaDao with one JPQL query through the injected
 * EntityManager, returning one DynamicCriteriaInfo per matching DynamicCriteria row, built from
 * its key, criteria and value.
 */
package com.vmware.vshield.vsm.dynamicmembership.dao;

import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.service.DynamicCriteriaInfo;

import java.util.Collection;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

/**
 *
 * DAO implementation to query dynamic criteria related information
 *
 */
@Repository
public class DynamicCriteriaDaoImpl implements DynamicCriteriaDao {

    @PersistenceContext
    private EntityManager em;

    @Override
    public Collection<DynamicCriteriaInfo> getCriteriaInfo(Collection<String> criteriaIds) {
        // Use JPA
        StringBuilder query = new StringBuilder().append("select new ").append(
                DynamicCriteriaInfo.class.getName()).append(
                "(d.key, d.criteria, d.value) from ").append(
                DynamicCriteria.class.getName()).append(" d where objectId in (:criteriaIds)");

        // The query is a constructor expression, so the provider builds DynamicCriteriaInfo
        // objects directly, and getName puts fully qualified class names into it; the whole id
        // collection binds to one named parameter for the IN clause.
        Query tQuery = em.createQuery(query.toString());
        tQuery.setParameter("criteriaIds", criteriaIds);

        // The untyped result list is returned unchecked as the typed collection.
        return tQuery.getResultList();
    }

}
