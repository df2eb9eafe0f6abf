/*
 * Declares agent lookups by managed-object id, VM id and host id. It also declares a bulk move of
 * every agent from one state to another.
 */
package com.vmware.vshield.vsm.fabric.agent.dao;

import com.vmware.vshield.vsm.fabric.VsmAgentState;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;

import java.util.List;

public interface VSMAgentDao {
    VSMAgent getAgentByMoid(String moid);

    List<String> getAgentsOnHost (String hostid);
    
    VSMAgent getAgentByVmId(String vmId);
    
    void updateAllVsmAgentsState(VsmAgentState oldVsmAgentState, VsmAgentState UpdatedVsmAgentState);
}
