/*
 * Describes one node with an id, a display name, a type and a component version, mapped by XStream
 * as NodeInfo. Equality uses all four fields, not only the id. Two entries for the same node id
 * with different names or versions are therefore not equal.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("NodeInfo")
public class NodeInfoDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Compared like the other fields. A matching id alone does not make two instances equal.
     */
    private String id;
    private String displayName;
    private String type;
    /**
     * The node's component version as a string, with no format or ordering applied here.
     */
    private String componentVersion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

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

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        // Folds id, displayName, type and componentVersion in that order. With all four null the
        // result is 923521.
        hashRes = prime * hashRes + ((this.id == null) ? 0 : this.id.hashCode());
        hashRes = prime * hashRes + ((this.displayName == null) ? 0 : this.displayName.hashCode());
        hashRes = prime * hashRes + ((this.type == null) ? 0 : this.type.hashCode());
        hashRes = prime * hashRes + ((this.componentVersion == null) ? 0 : this.componentVersion.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Exact class match, then all four fields are compared null-safely. Any single difference
        // returns false.
        if (obj == null || getClass() != obj.getClass()) return false;

        NodeInfoDto other = (NodeInfoDto) obj;
        if (this.id == null) {
            if (other.id != null) return false;
        } else if (!this.id.equals(other.id)) return false;
        if (this.displayName == null) {
            if (other.displayName != null) return false;
        } else if (!this.displayName.equals(other.displayName)) return false;
        if (this.type == null) {
            if (other.type != null) return false;
        } else if (!this.type.equals(other.type)) return false;
        if (this.componentVersion == null) {
            if (other.componentVersion != null) return false;
        } else if (!this.componentVersion.equals(other.componentVersion)) return false;

        return true;
    }

}
