/*
 * Persists one analyzed service object attached to a processed flow, adding the flow link to the
 * fields of the shared base object class.
 */
package com.vmware.vshield.flow.appvisibility.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "app_visibility_services")
public class AppVisibilityServiceObjectInfo extends AppVisibilityBaseObjectInfo {
    /**
     * for serialization
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the owning side of the flow's service list: the flowid column is written from this
     * reference, so it must be set for the row to link to its flow. It loads lazily.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "flowid", referencedColumnName = "id")
    protected AppVisibilityProcessedFlow flow;

    /**
     * A read-only copy of the same flowid column, filled on load; setting it does not change the
     * stored link.
     */
    @Column(name = "flowid", updatable = false, insertable = false)
    protected Long flowId;

    /**
     * @return id of associated flow
     */
    public Long getFlowId() {
        return flowId;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    /**
     * @return reference to analyzed flow
     */
    public AppVisibilityProcessedFlow getFlow() {
        return flow;
    }

    public void setFlow(AppVisibilityProcessedFlow imcomingProcessedFlow) {
        this.flow = imcomingProcessedFlow;
    }

    public AppVisibilityServiceObjectInfo() {
    }

    public AppVisibilityServiceObjectInfo(String displayName, String name, String type, String value, Boolean valid, Boolean approved,
            Boolean isUniversal) {
        super(displayName, name, type, value, valid, approved, isUniversal);
    }

}
