/*
 * Lists the three sizes a deployment can take: small, medium and large.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

public enum DeployType {
	SMALL,
	MEDIUM,
	LARGE
}
