package com.vmware.vshield.vsm.techsupport.dto;

import java.util.List;

/**
 * Nodes of one type of a tech support bundle request in the REST API.
 */
public class NodeDetailsDto {

    private String nodeType;
    private List<String> objectIds;
    private List<String> logTypes;

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public List<String> getObjectIds() {
        return objectIds;
    }

    public void setObjectIds(List<String> objectIds) {
        this.objectIds = objectIds;
    }

    public List<String> getLogTypes() {
        return logTypes;
    }

    public void setLogTypes(List<String> logTypes) {
        this.logTypes = logTypes;
    }
}
