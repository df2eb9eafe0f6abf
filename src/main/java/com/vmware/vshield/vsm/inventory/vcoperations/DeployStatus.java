/*
 * Lists the deployment steps and outcomes that a DeploymentInfo record appends to its status
 * history.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

public enum DeployStatus {

	NotStart,
	WaitingForLease,
    PushingFile,
    CreatingVm,
    ConfiguringNetwork, 
    PoweringOn, 
    PoweringOff,
    DeletingVm,
    WaitingForToolRunning, 
    RebootingVm,
    Success, 
    Unknown, 
    Failure, 
    Running
}
