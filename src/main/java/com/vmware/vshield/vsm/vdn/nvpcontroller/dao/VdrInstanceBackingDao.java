/*
 * Queries and maintains the records that tie a VDR instance to its backings, each identified by
 * backing type, backing id and network id. Lookups bind named parameters on JPA named queries and
 * return either null or lists. removeByBacking reuses findByVdrIdAndBacking to get a managed
 * entity before removing it. getUniqueVdrBacking turns two-column result rows into NetworkScope
 * values, and getAllUniqueVdrByBackingType collapses its result into a set.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dao;

import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrInstanceBackingSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstanceBacking;
import com.vmware.vshield.vsm.vdn.types.NetworkScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class VdrInstanceBackingDao {
    @PersistenceContext
    private EntityManager entityManager;

    public VdrInstanceBacking find(String id) {
        TypedQuery<VdrInstanceBacking> tQuery = entityManager.createNamedQuery("VIB.find", VdrInstanceBacking.class);
        tQuery.setParameter("id", id);
        List<VdrInstanceBacking> tResult = tQuery.getResultList();
        if (tResult.isEmpty()) {
            return null;
        }
        // Returns null when nothing matches; the single-row expectation is enforced only when
        // assertions are enabled.
        assert tResult.size() == 1;
        return tResult.get(0);
    }
    
    public List<VdrInstanceBacking> getAll() {
        TypedQuery<VdrInstanceBacking> tQuery = entityManager.createNamedQuery("VIB.getAll", VdrInstanceBacking.class);
        return tQuery.getResultList();
    }
    
    public List<VdrInstanceBacking> getByVdrId(String vdrId) {
        TypedQuery<VdrInstanceBacking> tQuery = entityManager.createNamedQuery("VIB.findByVdrId", VdrInstanceBacking.class);
        tQuery.setParameter("vdrId", vdrId);
        return tQuery.getResultList();
    }

    public VdrInstanceBacking findByVdrIdAndBacking(VdrInstanceBackingSpec backingSpec) {
        TypedQuery<VdrInstanceBacking> tQuery = entityManager.createNamedQuery("VIB.findByVdrIdAndBacking",
                VdrInstanceBacking.class);
        // All four parts of the spec are bound, so a match needs the same VDR id, backing type,
        // backing id and network id.
        tQuery.setParameter("vdrId", backingSpec.getVdrId());
        tQuery.setParameter("backingType", backingSpec.getBackingType());
        tQuery.setParameter("backingId", backingSpec.getBackingId());
        tQuery.setParameter("networkId", backingSpec.getNetworkId());
        List<VdrInstanceBacking> tResult = tQuery.getResultList();
        if (tResult.isEmpty()) {
            return null;
        }
        assert tResult.size() == 1;
        return tResult.get(0);
    }

    public List<VdrInstanceBacking> getByNetworkId(String networkId) {
        TypedQuery<VdrInstanceBacking> tQuery = entityManager.createNamedQuery("VIB.findByNetworkId",
                VdrInstanceBacking.class);
        tQuery.setParameter("networkId", networkId);
        List<VdrInstanceBacking> tResult = tQuery.getResultList();
        return tResult;
    }

    public List<VdrInstanceBacking> getByBacking(String backingType, String backingId) {
        TypedQuery<VdrInstanceBacking> tQuery = entityManager.createNamedQuery("VIB.findByBacking",
                VdrInstanceBacking.class);
        tQuery.setParameter("backingType", backingType);
        tQuery.setParameter("backingId", backingId);
        return tQuery.getResultList();
    }

    public void insert(VdrInstanceBacking vdrInstanceBacking) {
        // persist makes the new backing managed, and it is written at flush or commit.
        entityManager.persist(vdrInstanceBacking);
    }

    public void update(VdrInstanceBacking vdrInstanceBacking) {
        // merge leaves the argument detached, and its managed copy is not returned.
        entityManager.merge(vdrInstanceBacking);
    }

    public void remove(VdrInstanceBacking vdrInstanceBacking) {
        entityManager.remove(vdrInstanceBacking);
    }

    public boolean removeByBacking(VdrInstanceBackingSpec backingSpec) {
        // Looking the entity up first yields a managed instance that remove accepts; a false
        // result tells the caller nothing matched.
        VdrInstanceBacking vdrInstanceBacking = this.findByVdrIdAndBacking(backingSpec);
        if (vdrInstanceBacking == null) {
            return false;
        }
        this.remove(vdrInstanceBacking);
        return true;
    }

    public List<NetworkScope> getUniqueVdrBacking(Long vdrId){

        // A null id yields an immutable empty list without running a query.
        if(vdrId == null){
            return Collections.emptyList();
        }

        List<NetworkScope> scopeList = new ArrayList<NetworkScope>();

        Query getvdrInfo = entityManager
                    .createNamedQuery("VIB.findUniqueVdrBacking");
        // The id is bound in its string form, so 42L becomes the parameter "42".
        getvdrInfo.setParameter("vdrId", String.valueOf(vdrId));
        List<Object[]> rs = (List<Object[]>)getvdrInfo.getResultList();
        for(Object[] s : rs){
            // Each row carries two String columns, passed to NetworkScope in row order.
            scopeList.add(new NetworkScope(((String)s[0]), (String)s[1]));
        }
        return scopeList;
    }

    public Set<String> getAllUniqueVdrByBackingType(String backingType) {
        TypedQuery<String> tQuery = entityManager.createNamedQuery("VIB.findAllUniqueVdrBacking", String.class);
        tQuery.setParameter("backingType", backingType);
        // Copying into a HashSet drops duplicate values and the query's ordering.
        return new HashSet<> (tQuery.getResultList());
    }
}
