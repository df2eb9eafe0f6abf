/*
 * Carries upgrade statistics for one unit type as a serializable bean for XStream XML mapping and
 * Java serialization: node totals, nodes with issues, successful and failed node counts, type and
 * version. Equality and hashing use only nodeWithIssuesCount, nodeCount, type and version, so the
 * two primitive counters never affect equals, hashCode or set membership.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * XStream reads and writes this class under the element name UpgradeUnitTypeStat once its
 * annotations are processed, so renaming the class does not change the XML.
 */
@XStreamAlias("UpgradeUnitTypeStat")
public class UpgradeUnitTypeStatsDto implements Serializable{
	private static final long serialVersionUID = 1L;

    /**
     * Boxed counts may be null, meaning not set; equals treats two nulls as matching and hashCode
     * adds 0 for each.
     */
    private Integer nodeWithIssuesCount;
    
    private Integer nodeCount;
    
    private String type;
    
    private String version;

    /**
     * Primitive counters default to 0 and are left out of equals and hashCode, so two stats that
     * differ only here compare equal.
     */
    private int successfulNodeCount;
    
    private int failureNodeCount;
    
    public int getFailureNodeCount() {
		return failureNodeCount;
	}
	
	public void setFailureNodeCount(int failureNodeCount) {
		this.failureNodeCount = failureNodeCount;
	}


	public int getSuccessfulNodeCount() {
		return successfulNodeCount;
	}

	public void setSuccessfulNodeCount(int successfulNodeCount) {
		this.successfulNodeCount = successfulNodeCount;
	}

	public Integer getNodeWithIssuesCount() {
		return nodeWithIssuesCount;
	}

	public void setNodeWithIssuesCount(Integer nodeWithIssuesCount) {
		this.nodeWithIssuesCount = nodeWithIssuesCount;
	}

	public Integer getNodeCount() {
		return nodeCount;
	}
	
	public void setNodeCount(Integer nodeCount) {
		this.nodeCount = nodeCount;
	}
	
	public String getType() {
		return type;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public String getVersion() {
		return version;
	}
	
	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public int hashCode() {
		// A 31-multiplier fold over the four compared fields, in the same order as equals; with
		// all four null the result is 31^4 = 923521.
		int hashRes = 1;

		hashRes = 31 * hashRes + ((nodeWithIssuesCount == null) ? 0 : nodeWithIssuesCount.hashCode());
		hashRes = 31 * hashRes + ((nodeCount == null) ? 0 : nodeCount.hashCode());
		hashRes = 31 * hashRes + ((type == null) ? 0 : type.hashCode());
		hashRes = 31 * hashRes + ((version == null) ? 0 : version.hashCode());

		return hashRes;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Using getClass rather than instanceof keeps a subclass instance from equalling a plain
		// instance, so equals stays symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		UpgradeUnitTypeStatsDto other = (UpgradeUnitTypeStatsDto) obj;

		if (nodeWithIssuesCount == null) {
			if (other.nodeWithIssuesCount != null) {
				return false;
			}
		} else if (!nodeWithIssuesCount.equals(other.nodeWithIssuesCount)) {
			return false;
		}
		if (nodeCount == null) {
			if (other.nodeCount != null) {
				return false;
			}
		} else if (!nodeCount.equals(other.nodeCount)) {
			return false;
		}
		if (type == null) {
			if (other.type != null) {
				return false;
			}
		} else if (!type.equals(other.type)) {
			return false;
		}
		if (version == null) {
			if (other.version != null) {
				return false;
			}
		} else if (!version.equals(other.version)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UpgradeUnitTypeStatsDto [nodeWithIssuesCount=");
        builder.append(nodeWithIssuesCount);
        builder.append(", nodeCount=");
        builder.append(nodeCount);
        builder.append(", type=");
        builder.append(type);
        builder.append(", version=");
        builder.append(version);
        builder.append(", successfulNodeCount=");
        builder.append(successfulNodeCount);
        builder.append("]");
        return builder.toString();
	}
	
}
