/*
 * VSPHERE is the sole hypervisor type and DeploymentContainer's default.
 */
package com.vmware.vshield.vsm.deploymentcontainer.model;

public enum HypervisorType {
    VSPHERE
}
