/*
 * XStream-serializable wrapper around a collection of agent runtime info DTOs, rendered under the
 * agentRuntimeInfos element.
 */
package com.vmware.vshield.vsm.eam.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Collection;

@XStreamAlias("agentRuntimeInfos")
public class AgentRuntimeInfosDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Implicit, so each entry is written directly inside the root element with no extra wrapper
     * element for the collection.
     */
    @XStreamImplicit
    private Collection<AgentRuntimeInfoDto> agentRuntimeInfos;

    public Collection<AgentRuntimeInfoDto> getAgentRuntimeInfos() {
        return this.agentRuntimeInfos;
    }

    public void setAgentRuntimeInfos(Collection<AgentRuntimeInfoDto> agentInfos) {
        this.agentRuntimeInfos = agentInfos;
    }
}
