package com.vmware.vshield.vsm.fabric.agent.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Health of a service agent as the agent reports it: a ServiceStatus name and, when in
 * error, the error id and description.
 */
@XStreamAlias("agentHealthStatus")
public class AgentHealthStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;
    private String errorId;
    private String errorDescription;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorId() {
        return errorId;
    }

    public void setErrorId(String errorId) {
        this.errorId = errorId;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
