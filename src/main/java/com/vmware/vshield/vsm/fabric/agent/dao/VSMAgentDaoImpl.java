/*
 * Implements the agent lookups with JPA named queries and positional parameters through the
 * container-injected EntityManager. The single-agent lookups return the first row or null.
 */
package com.vmware.vshield.vsm.fabric.agent.dao;

import com.vmware.vshield.vsm.fabric.VsmAgentState;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class VSMAgentDaoImpl implements VSMAgentDao {

    @PersistenceContext
    private EntityManager em;

    @Override
    public VSMAgent getAgentByMoid(String agentMoref) {
        // The loop returns on its first pass, so only the first row is used when several match. An
        // empty result falls through to null.
        TypedQuery<VSMAgent> query = em.createNamedQuery("getAgentByMoid", VSMAgent.class);
        query.setParameter(1, agentMoref);
        List<VSMAgent> vsmAgentList = query.getResultList();

        for (VSMAgent vsmAgent : vsmAgentList) {
            return vsmAgent;
        }

        return null;
    }

    @Override
    public List<String> getAgentsOnHost(String hostId) {
        // The query is typed to String, so callers get one string per matching row rather than
        // agent entities. When no agent matches, the list is empty.
        TypedQuery<String> query = em.createNamedQuery("getAgentByHostId", String.class);
        query.setParameter(1, hostId);
        List<String> vsmAgentList = query.getResultList();
        return vsmAgentList;
    }

    @Override
    public VSMAgent getAgentByVmId(String vmId) {
        TypedQuery<VSMAgent> query = em.createNamedQuery("getAgentByVmid", VSMAgent.class);
        query.setParameter(1, vmId);
        List<VSMAgent> vsmAgentList = query.getResultList();

        for (VSMAgent vsmAgent : vsmAgentList) {
            return vsmAgent;
        }

        return null;
    }

    @Override
    public void updateAllVsmAgentsState(VsmAgentState oldVsmAgentState, VsmAgentState UpdatedVsmAgentState) {
        // Parameter 1 is the state to match and parameter 2 is the state written. As a JPA bulk
        // update it needs an active transaction and does not refresh agent entities already loaded
        // in the persistence context.
        Query query = em.createNamedQuery("updateAllAgentsState");
        query.setParameter(1, oldVsmAgentState);
        query.setParameter(2, UpdatedVsmAgentState);
        query.executeUpdate();

    }

}
