/*
 * Implements the dashboard data access contract on a JPA EntityManager. Saves, updates, deletes
 * and lookups all go through the persistence context. Saves, deletes and successful lookups also
 * keep the shared id-to-class registry in DashboardIdClassTable in step. Changes are flushed only
 * when the caller passes flush=true or calls flush(); otherwise they reach the database at the
 * next flush or commit. Widget counts run named queries that take a creator and a shared flag.
 */
package com.vmware.vshield.vsm.dashboard.store;

import com.vmware.nsx.common.dashboard.utils.Counts;
import com.vmware.vshield.vsm.dashboard.model.DashboardDomainObject;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

@Repository
public class DashboardDomainObjectDaoImpl implements DashboardDomainObjectDao {

    @PersistenceContext
    private EntityManager em;

    @PersistenceContext
    EntityManager entityManager;

    @Override
    public boolean getAutoFlushMode() {
        // JPA defines only AUTO and COMMIT, so false here means COMMIT mode.
        if (em.getFlushMode() == FlushModeType.AUTO) {
            return true;
        }
        return false;
    }

    @Override
    public void setAutoFlushMode(boolean autoFlush) {
        // COMMIT defers writing pending changes until the transaction commits, instead of flushing
        // them before queries.
        em.setFlushMode(autoFlush ? FlushModeType.AUTO : FlushModeType.COMMIT);

    }

    @Override
    public void flush() {
        em.flush();
    }

    @Override
    public <T extends DashboardDomainObject> void save(T dashboardDomainObject) {
        save(dashboardDomainObject, false);
    }

    @Override
    public <T extends DashboardDomainObject> T update(T dashboardDomainObject) {

        return update(dashboardDomainObject, false);
    }

    @Override
    public <T extends DashboardDomainObject> void save(T dashboardDomainObject, boolean flush) {
        em.persist(dashboardDomainObject);
        // Registers the object's id with its runtime class; an id that is already present keeps
        // the class it was first registered with.
        DashboardIdClassTable.add(dashboardDomainObject);
        if (flush) {
            em.flush();
            // The refresh after the flush reloads the row, so values set by the database appear on
            // the passed object.
            em.refresh(dashboardDomainObject);
        }

    }

    @Override
    public <T extends DashboardDomainObject> T update(T dashboardDomainObject, boolean flush) {
        em.persist(dashboardDomainObject);
        if (flush) {
            em.flush();
            em.refresh(dashboardDomainObject);
        }
        return dashboardDomainObject;

    }

    @Override
    public <T extends DashboardDomainObject> void delete(T dashboardDomainObject, boolean flush) {
        em.remove(dashboardDomainObject);
        // The id leaves the registry even when flush is false, before the row is actually deleted.
        DashboardIdClassTable.remove(dashboardDomainObject);
        if (flush) {
            em.flush();
        }

    }

    @Override
    public <T extends DashboardDomainObject> T findByIdentifier(Class<?> T, String identifier) {
        T object = (T) em.find(T, identifier);
        if (object != null) {
            // Only found objects are registered; a missing id returns null and leaves the registry
            // unchanged.
            DashboardIdClassTable.add(object);
        }
        return object;
    }

    @Override
    public Counts getCounts(String namedQuery) {

        String username;
        Counts counts = new Counts();

        // Any other query name returns a Counts with its fields left at their defaults.
        if ("SHARED_WIDGET_COUNTS".equals(namedQuery)) {
            // Private widgets are counted for the authenticated principal's name, while shared
            // widgets are counted against the system creator.
            username = SecurityContextHolder.getContext().getAuthentication().getName();
            int userPrivateWidgets =
                    queryWidgetCount("userprivatewidgets", username, false);
            int allUserSharedWidgets =
                    queryWidgetCount("allusersharedwidgets", "system", true);
            // Populate Counts POJO
            counts.setUserPrivateWidgets(userPrivateWidgets);
            counts.setAllUserSharedWidgets(allUserSharedWidgets);
        }

        return counts;
    }

    @SuppressWarnings("unchecked")
    private int queryWidgetCount(String namedQuery, String username, boolean distinguishSharedWidgets) {
        int count = 0;
        Query query;
        List<Long> valueList;

        query = em.createNamedQuery(namedQuery);
        query.setParameter("create_user", username);
        query.setParameter("shared", distinguishSharedWidgets);
        valueList = (List<Long>) query.getResultList();

        if (valueList != null && !valueList.isEmpty()) {
            // Only the first row of the result is read as the count, and an empty result yields 0.
            count = valueList.get(0).intValue();
        }
        return count;
    }
}
