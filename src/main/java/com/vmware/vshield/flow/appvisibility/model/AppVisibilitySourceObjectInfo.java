/*
 * Persists one analyzed source address or object attached to a processed flow, adding the flow
 * link to the fields of the shared base object class.
 */
package com.vmware.vshield.flow.appvisibility.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "app_visibility_sources")
public class AppVisibilitySourceObjectInfo extends AppVisibilityBaseObjectInfo {
    /**
     * for serialization
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the owning side of the flow's source list, which is mapped by this field. The flowid
     * column is written only from this reference, so it must be set for the row to be linked, and
     * it loads lazily.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "flowid", referencedColumnName = "id")
    protected AppVisibilityProcessedFlow flow;

    /**
     * Maps the same flowid column as read-only, so it is filled when loaded, and setFlowId never
     * changes which flow the row belongs to.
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
     * Obtain flow hosting these objects
     * 
     * @return
     */
    public AppVisibilityProcessedFlow getFlow() {
        return flow;
    }

    /**
     * @param imcomingProcessedFlow
     */
    public void setFlow(AppVisibilityProcessedFlow imcomingProcessedFlow) {
        this.flow = imcomingProcessedFlow;
    }

    public AppVisibilitySourceObjectInfo() {
    }

    public AppVisibilitySourceObjectInfo(String displayName, String name, String type, String value, Boolean valid, Boolean approved,
            Boolean isUniversal) {
        super(displayName, name, type, value, valid, approved, isUniversal);
    }

}
