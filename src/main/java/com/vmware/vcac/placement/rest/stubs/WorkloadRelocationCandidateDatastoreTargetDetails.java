package com.vmware.vcac.placement.rest.stubs;

import java.io.Serializable;

/**
 * A datastore a workload could move to.
 */
public class WorkloadRelocationCandidateDatastoreTargetDetails implements Serializable {

    private static final long serialVersionUID = 1L;
}
