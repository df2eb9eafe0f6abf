/*
 * Holds one node's identity (id, name, resource type) and its list of status lines for XStream,
 * which writes it as a nodeStatus element.
 */
package com.vmware.vshield.vsm.dashboard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import java.io.Serializable;
import java.util.List;

/**
 * The status lines of one node (the manager, a controller, the agent manager).
 */
@XStreamAlias("nodeStatus")
public class NodeStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String nodeId;
    private String nodeName;
    private String resourceType;
    /**
     * The implicit mapping writes each StatusDetailDto as its own status element directly inside
     * nodeStatus, with no wrapping list element.
     */
    @XStreamImplicit(itemFieldName = "status")
    private List<StatusDetailDto> statusList;

    public NodeStatusDto() {
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<StatusDetailDto> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<StatusDetailDto> statusList) {
        this.statusList = statusList;
    }
}
