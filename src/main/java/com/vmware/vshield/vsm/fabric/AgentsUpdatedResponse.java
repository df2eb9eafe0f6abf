/*
 * Serializable wrapper for a list of AgentUpdatedResponse entries, written by XStream under
 * updatedAgents. Because the list is implicit, each entry appears directly inside that element
 * with no extra collection element.
 */
package com.vmware.vshield.vsm.fabric;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("updatedAgents")
public class AgentsUpdatedResponse implements Serializable {

    private static final long serialVersionUID = -973659650115088049L;

    /**
     * The list may be null until the setter is called; toString guards against that.
     */
    @XStreamImplicit
    private List<AgentUpdatedResponse> updatedAgents;

    /**
     * @return the agents
     */
    public List<AgentUpdatedResponse> getUpdatedAgents() {
        return updatedAgents;
    }

    /**
     * @param updatedAgents
     *            the agents to set
     */
    public void setUpdatedAgents(List<AgentUpdatedResponse> updatedAgents) {
        this.updatedAgents = updatedAgents;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        String agents = "";
        if (updatedAgents != null) {
            agents = updatedAgents.toString();
        }
        // A null list prints as agents=[], while a list adds its own brackets, for example
        // agents=[[agent [agentId=a, responseString=ok]]].
        return "agents=[" + agents + "]";
    }

}
