/*
 * Holds the feature statuses gathered for one resource in a set that starts empty. Membership
 * follows FeatureStatus.equals, so the set keeps at most one entry per feature id and resource id
 * pair.
 */
package com.vmware.vshield.vsm.nwfabric.model;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * {@link ResourceStatus} state of a resource.
 *
 */
public class ResourceStatus {

	private String resourceId;
	private Set<FeatureStatus> featureStatus = new HashSet<FeatureStatus>();

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public Set<FeatureStatus> getFeatureStatus() {
		return featureStatus;
	}

	public void setFeatureStatus(Set<FeatureStatus> featureStatus) {
		this.featureStatus = featureStatus;
	}

	/**
	 * addAll keeps an existing equal element, so adding a record for a feature already present
	 * returns false and leaves the old status in place; remove the old record first to replace it.
	 */
	public boolean addFeatureStatus(Collection<FeatureStatus> status) {
		return getFeatureStatus().addAll(status);
	}

	public boolean removeFeatureStatus(Collection<FeatureStatus> status) {
		return getFeatureStatus().removeAll(status);
	}

	/*
	 * Returns a hard copy of the object passed
	 */
	public static ResourceStatus copyFrom(ResourceStatus fromStatus) {
		// Null input returns null. The new set holds the same FeatureStatus objects, so changing
		// one through the copy also changes it in the original, but adding or removing entries
		// does not.
		ResourceStatus toStatus = null;
		if (fromStatus == null) {
			return toStatus;
		}
		toStatus = new ResourceStatus();
		toStatus.setResourceId(fromStatus.getResourceId());
		Set<FeatureStatus> fromFeatureStatus = fromStatus.featureStatus;
		// A null source set leaves the copy with the empty set made by its field initializer.
		if (fromFeatureStatus == null) {
			return toStatus;
		}
		Set<FeatureStatus> toFeatureStatus = new HashSet<FeatureStatus>(
				fromFeatureStatus);
		toStatus.setFeatureStatus(toFeatureStatus);

		return toStatus;
	}

}
