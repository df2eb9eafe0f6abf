/*
 * Looks up, lists, stores and removes VDR instance records through JPA. Records are found by VDR
 * id, logical router id or name, or by the distributed switch and scope ids of a host.
 * Single-result finders return null when nothing matches. removeByLrouterId builds on
 * findByLrouterId so the entity it removes is managed.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dao;

import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstance;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
public class VdrInstanceDao {
    @PersistenceContext
    private EntityManager entityManager;

    public VdrInstance find(String vdrId) {
        List<VdrInstance> queryResult =
                QueryUtils.createNamedQuery(entityManager, VdrInstance.class, "find", vdrId).getResultList();
        if (queryResult.isEmpty()) {
            return null;
        }
        // Uniqueness is checked only when assertions are enabled; otherwise the first row wins.
        assert (queryResult.size() == 1);
        return queryResult.get(0);
    }

    public List<VdrInstance> getAll() {
        List<VdrInstance> rs = QueryUtils.createNamedQuery(entityManager, VdrInstance.class, "getAll").getResultList();
        return rs;
    }

    public VdrInstance findByLrouterId(String lsUuid) {
        List<VdrInstance> rs =
                QueryUtils.createNamedQuery(entityManager, VdrInstance.class, "findByLrouterId", lsUuid)
                        .getResultList();
        if (rs.isEmpty()) {
            return null;
        }
        assert (rs.size() == 1);
        return rs.get(0);
    }

    public VdrInstance findByLrouterName(String lsName) {
        List<VdrInstance> rs =
                QueryUtils.createNamedQuery(entityManager, VdrInstance.class, "findByLrouterName", lsName)
                        .getResultList();
        if (rs.isEmpty()) {
            return null;
        }
        assert (rs.size() == 1);
        return rs.get(0);
    }
    
    /**
     * Both sets must be non-null, since isEmpty is called on each.
     */
    public List<VdrInstance> getVdrInstancesForHost(Set<String> vdnScopeIds,Set<String> dvsIds){
        
        List<VdrInstance> rs;
        
        // With no switch ids nothing can match, so an immutable empty list is returned without a
        // query.
        if(dvsIds.isEmpty()){
            return Collections.emptyList();
        }
        
        Query getvdrInfo;
        
        // An empty scope set switches to the query that filters on switch ids alone; otherwise
        // both sets are bound.
        if(vdnScopeIds.isEmpty()){
            getvdrInfo = entityManager.createNamedQuery("findBydvsIds");
            getvdrInfo.setParameter("dvsIds", dvsIds);
            rs = (List<VdrInstance>)getvdrInfo.getResultList();
        }else{
            getvdrInfo = entityManager.createNamedQuery("findByScopeIds");
            getvdrInfo.setParameter("vdnScopeIds", vdnScopeIds);
            getvdrInfo.setParameter("dvsIds", dvsIds);
            rs = (List<VdrInstance>)getvdrInfo.getResultList();
        }
        return rs;
    }

    public void save(VdrInstance vdrInstance, boolean flushAndRefresh) {
        entityManager.persist(vdrInstance);
        // Flushing issues the insert now, and refresh then reloads the entity's fields from the
        // database, so values the database filled in appear on the passed object.
        if (flushAndRefresh) {
            entityManager.flush();
            entityManager.refresh(vdrInstance);
        }
    }

    public void update(VdrInstance vdrInstance) {
        entityManager.merge(vdrInstance);
    }

    public void remove(VdrInstance vdrInstance) {
        entityManager.remove(vdrInstance);
    }

    /**
     * Returns false when no instance has that router id, and true after removal.
     */
    public boolean removeByLrouterId(String lsUuid) {
        VdrInstance vdr = this.findByLrouterId(lsUuid);
        if (vdr == null) {
            return false;
        }
        entityManager.remove(vdr);
        return true;
    }
}
