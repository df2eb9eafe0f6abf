/*
 * Edge-wide tuning settings whose bounds are enforced by bean validation. Every setting is
 * required except the MKS connection limit and the infrastructure-failure flag. The class does not
 * extend IDiffImpl, so it takes no part in diff.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

//This holds all the tuning configuration parameters for an edge.
@XStreamAlias("tuningConfiguration")
public class TuningConfigurationDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private Boolean lockUpdatesOnEdge;
    @NotNull
    private Boolean aggregatePublishing;
    /**
     * Accepts 0 to 43200 minutes inclusive, which works out to at most 30 days (43200 / 60 / 24).
     */
    @NotNull
    @Min(0)
    @Max(43200L)
    private Integer edgeVMHealthCheckIntervalInMin;
    /**
     * Bounds are 120000 to 300000 ms, which is 2 to 5 minutes. The upper bound comes from
     * 5*60000L, evaluated as a long constant.
     */
    @NotNull
    @Min(120000L)
    @Max(5*60000L)
    private Long healthCheckCommandTimeoutInMs;
    /**
     * Accepts between 1 and 50 parallel calls inclusive.
     */
    @NotNull
    @Min(1)
    @Max(50)
    private Integer maxParallelVixCallsForHealthCheck;
    /**
     * Limits are 300000 to 3600000 ms, which is 5 to 60 minutes. The bounds are written as long
     * expressions, but both fit within int range.
     */
    @NotNull
    @Min(5*60*1000L)
    @Max(60*60000L)
    private Integer publishingTimeoutInMs;
    /**
     * Accepts a percentage from 0 to 100 inclusive, and the value must be present.
     */
    @NotNull
    @Min(0)
    @Max(100)
    private Integer edgeVCpuReservationPercentage;
    /**
     * Accepts a percentage from 0 to 100 inclusive, and the value must be present.
     */
    @NotNull
    @Min(0)
    @Max(100)
    private Integer edgeMemoryReservationPercentage;
    /**
     * Only a lower bound of 500 is set here, with no upper limit.
     */
    @NotNull
    @Min(500)
    private Integer megaHertzPerVCpu;
    /**
     * Optional, unlike the fields above: null passes, and any other value must be between 1 and
     * 40.
     */
    @Min(1)
    @Max(40)
    private Integer maxMksConnections;

    /*
      Ignore Vxlan/DVS/Hosts infra failure during edge deploy on ESX if set to true.
     */
    private Boolean ignoreInfraFailures;

    public Boolean getLockUpdatesOnEdge() {
        return lockUpdatesOnEdge;
    }

    public void setLockUpdatesOnEdge(Boolean lockUpdatesOnEdge) {
        this.lockUpdatesOnEdge = lockUpdatesOnEdge;
    }

    public Boolean getAggregatePublishing() {
        return aggregatePublishing;
    }

    public void setAggregatePublishing(Boolean aggregatePublishing) {
        this.aggregatePublishing = aggregatePublishing;
    }

    public Integer getEdgeVMHealthCheckIntervalInMin() {
        return edgeVMHealthCheckIntervalInMin;
    }

    public void setEdgeVMHealthCheckIntervalInMin(Integer edgeVMHealthCheckIntervalInMin) {
        this.edgeVMHealthCheckIntervalInMin = edgeVMHealthCheckIntervalInMin;
    }

    public Long getHealthCheckCommandTimeoutInMs() {
        return healthCheckCommandTimeoutInMs;
    }

    public void setHealthCheckCommandTimeoutInMs(Long healthCheckCommandTimeoutInMs) {
        this.healthCheckCommandTimeoutInMs = healthCheckCommandTimeoutInMs;
    }

    public Integer getMaxParallelVixCallsForHealthCheck() {
        return maxParallelVixCallsForHealthCheck;
    }

    public void setMaxParallelVixCallsForHealthCheck(Integer maxParallelVixCallsForHealthCheck) {
        this.maxParallelVixCallsForHealthCheck = maxParallelVixCallsForHealthCheck;
    }

    public Integer getPublishingTimeoutInMs() {
        return publishingTimeoutInMs;
    }

    public void setPublishingTimeoutInMs(Integer publishingTimeoutInMs) {
        this.publishingTimeoutInMs = publishingTimeoutInMs;
    }

    public Integer getEdgeVCpuReservationPercentage() {
        return edgeVCpuReservationPercentage;
    }

    public void setEdgeVCpuReservationPercentage(Integer edgeVCpuReservationPercentage) {
        this.edgeVCpuReservationPercentage = edgeVCpuReservationPercentage;
    }

    public Integer getEdgeMemoryReservationPercentage() {
        return edgeMemoryReservationPercentage;
    }

    public void setEdgeMemoryReservationPercentage(Integer edgeMemoryReservationPercentage) {
        this.edgeMemoryReservationPercentage = edgeMemoryReservationPercentage;
    }

    public Integer getMegaHertzPerVCpu() {
        return megaHertzPerVCpu;
    }

    public void setMegaHertzPerVCpu(Integer megaHertzPerVCpu) {
        this.megaHertzPerVCpu = megaHertzPerVCpu;
    }

    public Integer getMaxMksConnections() {
        return maxMksConnections;
    }

    public void setMaxMksConnections(Integer maxMksConnections) {
        this.maxMksConnections = maxMksConnections;
    }

    public Boolean getIgnoreInfraFailures() {
        return ignoreInfraFailures;
    }

    public void setIgnoreInfraFailures(Boolean ignoreInfraFailures) {
        this.ignoreInfraFailures = ignoreInfraFailures;
    }
}
