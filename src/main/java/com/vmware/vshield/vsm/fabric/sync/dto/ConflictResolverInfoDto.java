/*
 * Carries a client's chosen resolution: one SyncConflictResolverOperations value for agency
 * conflicts and one for deployment-unit conflicts. XStream serializes it as conflictResolverInfo.
 * Either action stays null until it is set.
 */
package com.vmware.vshield.vsm.fabric.sync.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias(value="conflictResolverInfo")
public class ConflictResolverInfoDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private SyncConflictResolverOperations agencyAction;
	
	private SyncConflictResolverOperations deploymentUnitAction;


	public SyncConflictResolverOperations getAgencyAction() {
		return agencyAction;
	}
	
	public void setAgencyAction(SyncConflictResolverOperations agencyAction) {
		this.agencyAction = agencyAction;
	}

	public SyncConflictResolverOperations getDeploymentUnitAction() {
		return deploymentUnitAction;
	}
	
	public void setDeploymentUnitAction(
			SyncConflictResolverOperations deploymentUnitAction) {
		this.deploymentUnitAction = deploymentUnitAction;
	}

	/**
	 * Produces a one-line debug form of both actions, and prints "null" for any action that is
	 * unset.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ConflictResolverInfoDto[");
		builder.append("agencyAction = ");
		builder.append(agencyAction);
		builder.append(", deploymentUnitAction = ");
		builder.append(deploymentUnitAction);
		builder.append("]");
		return builder.toString();
	}
}
