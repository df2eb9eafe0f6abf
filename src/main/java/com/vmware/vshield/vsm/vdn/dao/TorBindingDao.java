/*
 * Reads and writes TorBinding rows through the injected JPA EntityManager. The create, delete and
 * update methods run only inside a transaction the caller already holds. The lookups run named
 * queries built by QueryUtils and read their result lists. Single-row lookups return the first
 * match or null. The list lookups by switch name and by port return null instead of an empty list,
 * so callers must test for null. getTorBindings picks one of four queries depending on which
 * filters are given.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.model.TorBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class TorBindingDao {
    private static final Logger logger = Logger.getLogger();
    /**
     * Container-injected; every query and write in this class goes through it.
     */
    @PersistenceContext
    private EntityManager entityManager;


    /**
     * MANDATORY makes Spring throw if no transaction is active, so the persist commits or rolls
     * back together with the caller's work.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void createTorBinding(TorBinding binding) {
        entityManager.persist(binding);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void deleteTorBinding(TorBinding binding) {
        // JPA remove accepts only a managed entity, so a detached binding must first be loaded or
        // merged in the same transaction.
        entityManager.remove(binding);
    }
    @Transactional(propagation = Propagation.MANDATORY)
    public void updateTorBinding(TorBinding binding) {
        // merge copies the state onto a managed instance and returns it. That instance is dropped
        // here, so the argument itself stays detached.
        entityManager.merge(binding);
    }

    public TorBinding getTorBindingByUuid(String uuid) {
        TypedQuery<TorBinding> query = QueryUtils.createNamedQuery(entityManager, TorBinding.class, "getTorBindingByUuid", uuid);
        List<TorBinding> torBindings = query.getResultList();
        // If several rows share the uuid, only the first in query order is returned.
        if (torBindings.isEmpty()) {
            return null;
        } else {
            return torBindings.get(0);
        }
    }

    public TorBinding getTorBindingByParams(TorBinding torBinding) {
        // The probe object only supplies match values (TOR id, switch name, port name, VLAN and
        // virtual wire); its own id plays no part in the lookup.
        TypedQuery<TorBinding> query = QueryUtils.createNamedQuery(entityManager, TorBinding.class, "getTorBindingByParams", torBinding.getTorId(),
                                            torBinding.getSwitchname(), torBinding.getPortname(), torBinding.getVlan(), torBinding.getVirtualWire());
        List<TorBinding> torBindings = query.getResultList();
        if (torBindings.isEmpty()) {
            return null;
        } else {
            return torBindings.get(0);
        }
    }

    public List<TorBinding> getAllTorBindings() {
        return QueryUtils.createNamedQuery(entityManager, TorBinding.class, "getAllTorBindings").getResultList();
    }

    /**
     * Chooses the query by which filters are non-null. With neither filter it returns every
     * binding, and with torId alone it returns the per-TOR list. With vni alone it runs
     * getTorBindingsByVni, and with both it runs getTorBindingsByTORIdByVni. For example, torId
     * null and vni 5001 runs the VNI query with vni=5001.
     */
    public List<TorBinding> getTorBindings(String torId, Integer vni) {
        if(torId == null) {
            if(vni == null) {
                return getAllTorBindings();
            } else {
                // The map keys must match the named parameters declared in the query.
                Map<String, Object> queryParams = new HashMap<String, Object>();
                queryParams.put("vni", vni);
                return QueryUtils.createNamedQueryWithNamedParams(entityManager, TorBinding.class, "getTorBindingsByVni", queryParams)
                        .getResultList();
            }
        } else {
            if(vni == null) {
                return getAllTorBindingsByTORId(torId);
            } else {
                Map<String, Object> queryParams = new HashMap<String, Object>();
                queryParams.put("torId", torId);
                queryParams.put("vni", vni);
                return QueryUtils.createNamedQueryWithNamedParams(entityManager, TorBinding.class, "getTorBindingsByTORIdByVni", queryParams)
                        .getResultList();
            }
        }
    }

    public TorBinding getTorBinding(String id) {
        TypedQuery<TorBinding> query = QueryUtils.createNamedQuery(entityManager, TorBinding.class, "getTorBinding", id);
        List<TorBinding> torBindings = query.getResultList();
        if (torBindings.isEmpty()) {
            return null;
        } else {
            return torBindings.get(0);
        }
    }

    public List<TorBinding> getAllTorBindingsByTORId(String torId) {
        return QueryUtils.createNamedQuery(entityManager, TorBinding.class, "getAllTorBindingsByTORId", torId).getResultList();
    }

    /**
     * Returns 0 when the result list is null or its first value is null; otherwise the first Long
     * is narrowed to int.
     */
    public int getCountOfTorBindingsByTORId(String torId) {
        List<Long> count = QueryUtils.createNamedQuery(entityManager, Long.class, "getCountOfTorBindingsByTORId", torId).getResultList();
        if(count == null || count.get(0) == null) {
            return 0;
        } else {
            return count.get(0).intValue();
        }
    }

    public List<TorBinding> getAllTorBindingsByTORIdAndSwitchname(String torId, String switchname) {
        TypedQuery<TorBinding> query = QueryUtils.createNamedQuery(entityManager, TorBinding.class, "getAllTorBindingsByTORIdAndSwitchname", torId, switchname);
        List<TorBinding> torBindings = query.getResultList();
        // An empty result becomes null here, unlike getAllTorBindings, which returns the list as
        // it is.
        if (torBindings.isEmpty()) {
            return null;
        } else {
            return torBindings;
        }
    }

    public List<TorBinding> getAllTorBindingsByPortId(String torId, String switchname, String portname) {
        TypedQuery<TorBinding> query = QueryUtils.createNamedQuery(entityManager, TorBinding.class, "getAllTorBindingsByPortId", torId, switchname, portname);
        List<TorBinding> torBindings = query.getResultList();
        // As with the switch-name lookup, no match yields null rather than an empty list.
        if (torBindings.isEmpty()) {
            return null;
        } else {
            return torBindings;
        }
    }

    /**
     * Matches on TOR id, switch name, port name and VLAN and returns the first match, or null when
     * none exists.
     */
    public TorBinding getTorBindingByPrimaryKey(String torId, String switchname, String portname, String vlan) {
        TypedQuery<TorBinding> query = QueryUtils.createNamedQuery(entityManager, TorBinding.class, "getTorBindingByPrimeKey",
                                                                torId, switchname, portname, vlan);
        List<TorBinding> torBindings = query.getResultList();
        if (torBindings.isEmpty()) {
            return null;
        } else {
            return torBindings.get(0);
        }
    }
}
