package com.vmware.vcloud.api.presentation.entity.rcl;

/**
 * A provider VDC compute policy of the Kubernetes kind: the supervisor cluster its namespaces go to.
 */
public class KubernetesPvdcComputePolicySpec extends PvdcComputePolicySpec {

    private static final long serialVersionUID = 1L;

    private VimObjectRef supervisorCluster;

    public VimObjectRef getSupervisorCluster() {
        return supervisorCluster;
    }

    public void setSupervisorCluster(VimObjectRef supervisorCluster) {
        this.supervisorCluster = supervisorCluster;
    }
}
