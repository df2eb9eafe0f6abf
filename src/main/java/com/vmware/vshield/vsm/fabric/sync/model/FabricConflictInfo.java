/*
 * Holds the service-level result of a conflict check: the ids of conflicting deployment units and
 * EAM agencies, plus a flag saying whether the agencies can be restored. It is a plain mutable
 * holder, and its setters store the given collections as they are.
 */
package com.vmware.vshield.vsm.fabric.sync.model;

import java.util.Collection;

public class FabricConflictInfo {

	/**
	 * Stays null until set, so callers should not assume an empty collection.
	 */
	private Collection<String> conflictingDeploymentUnitIds;

	private Collection<String> conflictingEamAgencyIds;

	/**
	 * Defaults to false until set.
	 */
	private boolean isEamAgenciesRestorable;

	public Collection<String> getConflictingDeploymentUnitIds() {
		return conflictingDeploymentUnitIds;
	}

	public void setConflictingDeploymentUnitIds(
			Collection<String> conflictingDeploymentUnitIds) {
		this.conflictingDeploymentUnitIds = conflictingDeploymentUnitIds;
	}

	public Collection<String> getConflictingEamAgencyIds() {
		return conflictingEamAgencyIds;
	}

	public void setConflictingEamAgencyIds(
			Collection<String> conflictingEamAgencyIds) {
		this.conflictingEamAgencyIds = conflictingEamAgencyIds;
	}

	public boolean isEamAgenciesRestorable() {
		return isEamAgenciesRestorable;
	}

	public void setEamAgenciesRestorable(boolean isEamAgenciesRestorable) {
		this.isEamAgenciesRestorable = isEamAgenciesRestorable;
	}

}
