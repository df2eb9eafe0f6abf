/*
 * Mutable holder for one agency's identifier together with its runtime status and goal state,
 * typed by EamObject.RuntimeInfo's enums. The no-argument constructor leaves all three fields null
 * for setter-based filling.
 */
package com.vmware.vshield.vsm.eam.model;

import com.vmware.vim.binding.eam.EamObject;

public class AgencyInfo {
    private String id;
    private EamObject.RuntimeInfo.Status status;
    private EamObject.RuntimeInfo.GoalState goalState;

    public AgencyInfo() {
    }

    /**
     * Fills all three fields at once and stores null values as given.
     */
    public AgencyInfo(String id, EamObject.RuntimeInfo.Status status, EamObject.RuntimeInfo.GoalState goalState) {
        this.id = id;
        this.status = status;
        this.goalState = goalState;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public EamObject.RuntimeInfo.Status getStatus() {
        return status;
    }

    public void setStatus(EamObject.RuntimeInfo.Status status) {
        this.status = status;
    }

    public EamObject.RuntimeInfo.GoalState getGoalState() {
        return goalState;
    }

    public void setGoalState(EamObject.RuntimeInfo.GoalState goalState) {
        this.goalState = goalState;
    }
}
