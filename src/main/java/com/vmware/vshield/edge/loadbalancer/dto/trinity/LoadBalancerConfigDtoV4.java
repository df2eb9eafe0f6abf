/*
 * Holds the top-level load balancer configuration in the EdgeTrinity XML form, with root element
 * loadBalancer. Virtual servers, pools, application profiles, application rules and monitors sit
 * as flat lists directly under the root, alongside global logging and a global service instance.
 * Pools name their monitors and rules by string id instead of nesting them. @Valid on every list
 * and nested object cascades validation down to each item, so one validation call on this object
 * checks the whole tree.
 */
package com.vmware.vshield.edge.loadbalancer.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.LoggingDto;
import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("loadBalancer")
@XStreamAliasNamespace("EdgeTrinity")
public class LoadBalancerConfigDtoV4 extends FeatureConfigDto<LoadBalancerConfigDtoV4> implements Serializable,
FeatureConfigTrinityDto {

    private static final long serialVersionUID = 1L;
    /**
     * Top-level feature switches; as boxed Booleans they stay null unless set, since no default is
     * given here.
     */
    private Boolean enableServiceInsertion;
    private Boolean accelerationEnabled;
    
    /**
     * Each server appears as its own virtualServer element under loadBalancer; a null list is
     * skipped by validation.
     */
    @Valid
    @XStreamImplicit(itemFieldName = "virtualServer")
    private List<LoadBalancerVirtualServerDtoV4> virtualServer;

    /**
     * Pools sit beside the virtual servers rather than inside them, unlike the embedded pool of
     * LoadBalancerVirtualServerDto.
     */
    @Valid
    @XStreamImplicit(itemFieldName = "pool")
    private List<LoadBalancerPoolDtoV4> pool;

    @Valid
    @XStreamImplicit(itemFieldName = "applicationProfile")
    private List<LoadBalancerApplicationProfileDtoV4> applicationProfile;

    @Valid
    @XStreamImplicit(itemFieldName = "applicationRule")
    private List<LoadBalancerApplicationRuleDto> applicationRule;

    @Valid
    @XStreamImplicit(itemFieldName = "monitor")
    private List<LoadBalancerMonitorDto> monitor;

    /**
     * A single logging block for the whole load balancer, validated against its own constraints.
     */
    @Valid
    private LoggingDto logging;
    
    /**
     * Validated like the lists above; null is allowed because nothing marks it as required.
     */
    @Valid
    private GlobalServiceInstanceDto globalServiceInstance;

    public Boolean getEnableServiceInsertion() {
        return enableServiceInsertion;
    }

    public void setEnableServiceInsertion(Boolean enableServiceInsertion) {
        this.enableServiceInsertion = enableServiceInsertion;
    }

    public Boolean getAccelerationEnabled() {
        return accelerationEnabled;
    }

    public void setAccelerationEnabled(Boolean accelerationEnabled) {
        this.accelerationEnabled = accelerationEnabled;
    }

    public List<LoadBalancerVirtualServerDtoV4> getVirtualServer() {
        return virtualServer;
    }

    public void setVirtualServer(List<LoadBalancerVirtualServerDtoV4> virtualServer) {
        this.virtualServer = virtualServer;
    }

    public List<LoadBalancerPoolDtoV4> getPool() {
        return pool;
    }

    public void setPool(List<LoadBalancerPoolDtoV4> pool) {
        this.pool = pool;
    }

    public List<LoadBalancerApplicationProfileDtoV4> getApplicationProfile() {
        return applicationProfile;
    }

    public void setApplicationProfile(List<LoadBalancerApplicationProfileDtoV4> applicationProfile) {
        this.applicationProfile = applicationProfile;
    }

    public List<LoadBalancerMonitorDto> getMonitor() {
        return monitor;
    }

    public void setMonitor(List<LoadBalancerMonitorDto> monitor) {
        this.monitor = monitor;
    }

    public List<LoadBalancerApplicationRuleDto> getApplicationRule() {
        return applicationRule;
    }

    public void setApplicationRule(List<LoadBalancerApplicationRuleDto> applicationRule) {
        this.applicationRule = applicationRule;
    }

    public LoggingDto getLogging() {
        return logging;
    }

    public void setLogging(LoggingDto logging) {
        this.logging = logging;
    }
    
    public GlobalServiceInstanceDto getGlobalServiceInstance() {
        return globalServiceInstance;
    }

    public void setGlobalServiceInstance(GlobalServiceInstanceDto globalServiceInstance) {
        this.globalServiceInstance = globalServiceInstance;
    }
}
