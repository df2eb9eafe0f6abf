package com.vmware.vshield.vsm.techsupport.model;

import java.util.List;

/**
 * The nodes of one type whose logs go into a tech support bundle, and for hosts the log types.
 */
public class NodeDetails {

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
