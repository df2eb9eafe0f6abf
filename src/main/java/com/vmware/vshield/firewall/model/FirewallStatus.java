/*
 * A plain, non-persistent summary of a publish for one context. It holds per-cluster statuses,
 * start and end times, and a generation number, and getStatus merges the cluster statuses into one
 * overall value.
 */
package com.vmware.vshield.firewall.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirewallStatus {

    public FirewallStatus() {
        super();
    }
    private String contextId;

    /**
     * Starts as the shared immutable empty list, which rejects add. addClusterStatus swaps it for
     * a mutable list on first use.
     */
    private List<FirewallStatusCluster> clusterStatusList = Collections.emptyList();

    private Long startTime;
    private Long endTime;
    private Long generationNumber;

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public List<FirewallStatusCluster> getClusterStatusList() {
        return clusterStatusList;
    }

    public void setClusterStatusList(List<FirewallStatusCluster> clusterStatusList) {
        this.clusterStatusList = clusterStatusList;
    }

    /**
     * Any empty list, including one passed to the setter, is replaced with a new ArrayList before
     * adding. A null list throws NullPointerException here and in getStatus.
     */
    public void addClusterStatus(FirewallStatusCluster clusterStatus) {
        if (clusterStatusList.isEmpty()) {
            clusterStatusList = new ArrayList<FirewallStatusCluster>();
        }
        clusterStatusList.add(clusterStatus);
    }

    /**
     * An empty list gives PUBLISHED. For example, the statuses PUBLISHED, INPROGRESS,
     * PUBLISH_FAILED, INPROGRESS give INPROGRESS at the second entry and PUBLISH_FAILED at the
     * third, where the loop stops. Statuses other than these two leave the result unchanged.
     */
    public Status getStatus(){
        Status status = Status.PUBLISHED;
        // Give priority to failed and inprogress cluster publishes
        // Failed > Inprogress > Published
        for (FirewallStatusCluster clusterStatus: clusterStatusList) {
            if (clusterStatus.getStatus() == Status.INPROGRESS) {
                status = Status.INPROGRESS;
                // Keep scanning, because a later failed cluster still overrides in-progress.
                continue;
            }
            if (clusterStatus.getStatus() == Status.PUBLISH_FAILED) {
                status = Status.PUBLISH_FAILED;
                // Failure outranks every other status, so no later entry can change the result.
                break;
            }
        }
        return status;
    }

    public void setGenerationNumber(Long generationNumber) {
        this.generationNumber = generationNumber;
    }

    public Long getGenerationNumber() {
        return generationNumber;
    }
}
