/*
 * Holds a node summary of three values, a type string, a component version and an Integer node
 * count, as a serializable bean that XStream maps to the XML element name NodeSummary. Equality
 * and the hash both cover all three fields, and a null field counts as a value of its own. Two
 * instances that match field by field can therefore stand for each other in sets and as map keys.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("NodeSummary")
public class NodeSummaryDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String type;
    private String componentVersion;
    /**
     * Boxed, so an unset count stays null rather than 0, and equals tells null apart from 0.
     */
    private Integer nodeCount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getComponentVersion() {
        return componentVersion;
    }

    public void setComponentVersion(String componentVersion) {
        this.componentVersion = componentVersion;
    }

    public Integer getNodeCount() {
        return nodeCount;
    }

    public void setNodeCount(Integer nodeCount) {
        this.nodeCount = nodeCount;
    }

    /**
     * Folds the fields in declared order with multiplier 31, and each null adds 0; with all three
     * null the result is 31 * 31 * 31 = 29791.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        hashRes = prime * hashRes + ((this.type == null) ? 0 : this.type.hashCode());
        hashRes = prime * hashRes + ((this.componentVersion == null) ? 0 : this.componentVersion.hashCode());
        hashRes = prime * hashRes + ((this.nodeCount == null) ? 0 : this.nodeCount.hashCode());
        return hashRes;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain one; a
     * null field matches only another null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        NodeSummaryDto other = (NodeSummaryDto) obj;
        if (this.type == null) {
            if (other.type != null) return false;
        } else if (!this.type.equals(other.type)) return false;
        if (this.componentVersion == null) {
            if (other.componentVersion != null) return false;
        } else if (!this.componentVersion.equals(other.componentVersion)) return false;
        if (this.nodeCount == null) {
            if (other.nodeCount != null) return false;
        } else if (!this.nodeCount.equals(other.nodeCount)) return false;

        return true;
    }

}
