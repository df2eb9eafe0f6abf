package com.vmware.vshield.vsm.eam.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * State of an agent manager agency: its status and goal state as the agent manager names them.
 */
@XStreamAlias("agencyInfo")
public class AgencyInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String agencyId;
    private String status;
    private String goalState;

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGoalState() {
        return goalState;
    }

    public void setGoalState(String goalState) {
        this.goalState = goalState;
    }
}
