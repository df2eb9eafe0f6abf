/*
 * Implements the rule service data access with JPA named queries run on a container-injected
 * EntityManager. Only the rename runs inside a Spring-managed transaction. persist has no
 * annotation, so it depends on the caller already having an active transaction for em.persist to
 * succeed.
 */
package com.vmware.vshield.vsm.si.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRuleService;

import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class RuleServiceDaoImpl implements RuleServiceDao {

    @PersistenceContext
    private EntityManager em;

    private static Logger log = Logger.getLogger();
    @Override
    @Transactional
    public void updateServiceName(String value, final String name) {
        final String queryName = "changeRuleServiceNameByValue";
        updateName(queryName, value, name);
    }

    /**
     * The named query must declare the parameters value and name. executeUpdate is a bulk
     * operation, so entities already loaded in the persistence context keep their old name until
     * they are refreshed.
     */
    private void updateName(final String queryName, String value, String name) {
        Query queryChangeName = em.createNamedQuery(queryName);
        queryChangeName.setParameter("value", value);
        queryChangeName.setParameter("name", name);
        queryChangeName.executeUpdate();
    }

    @Override
    public List<StatefulRuleService> getServices(String value) {
        // The initial empty list is always replaced by the query result. getResultList returns a
        // raw List, so the element type depends on what the named query selects.
        List<StatefulRuleService> result = Collections.emptyList();
        String queryName = "selectRuleServiceByValue";
        Query selectRuleServices = em.createNamedQuery(queryName);
        selectRuleServices.setParameter("value", value);
        result = selectRuleServices.getResultList();
        // Logs the number of rule services matched for the value, not their contents.
        log.debug("Service {} used in si stateful rules {}", value, result.size());
        return result;
    }

    @Override
    public <T> void persist(List<T> models) {
        // Each model is persisted separately in list order. A null list throws
        // NullPointerException, and a failure partway through leaves the earlier models managed
        // unless the surrounding transaction rolls back.
        for (T model : models) {
            em.persist(model);
        }
    }
}
