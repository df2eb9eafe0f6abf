/*
 * Entity row in app_visibility_destinations for one analyzed destination object, inheriting its
 * descriptive fields from AppVisibilityBaseObjectInfo and linked to a flow through the flowid
 * column.
 */
package com.vmware.vshield.flow.appvisibility.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "app_visibility_destinations")
public class AppVisibilityDestinationObjectInfo extends AppVisibilityBaseObjectInfo {
    private static final long serialVersionUID = 1L;

    /**
     * Owning side of flowid: persisting writes the flow's id into this column; lazy, so the flow
     * loads only on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "flowid", referencedColumnName = "id")
    protected AppVisibilityProcessedFlow flow;

    /* Read-only view of the flowid join column */
    @Column(name = "flowid", updatable = false, insertable = false)
    protected Long flowId;

    public Long getFlowId() {
        return flowId;
    }

    /**
     * Changes only the in-memory value: the column is written solely through flow, and a reload
     * restores the stored flowid.
     */
    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    public AppVisibilityProcessedFlow getFlow() {
        return flow;
    }

    public void setFlow(AppVisibilityProcessedFlow flow) {
        this.flow = flow;
    }

    public AppVisibilityDestinationObjectInfo() {
    }

    public AppVisibilityDestinationObjectInfo(String displayName, String name, String type, String ipvalue,
            Boolean valid, Boolean approved, Boolean isUniversal) {
        super(displayName, name, type, ipvalue, valid, approved, isUniversal);
    }
}
