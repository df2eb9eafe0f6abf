/*
 * Wraps a list of AgentDto so that XStream writes it under the root element "fabricAgents".
 */
package com.vmware.vshield.vsm.fabric.agent.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("fabricAgents")
public class AgentsDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Implicit, so each agent element appears directly under the root with no wrapping list
     * element.
     */
    @XStreamImplicit
    private List<AgentDto>    agents;

    public List<AgentDto> getAgents() {
        return agents;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through.
     */
    public void setAgents(List<AgentDto> agentsList) {
        this.agents = agentsList;
    }

    @Override
    public String toString() {
        return new StringBuilder("AgentsDto [agents=").append(agents).append("]").toString();
    }
}
