package com.vmware.vshield.edge.loadbalancer.facade;

import com.vmware.vshield.edge.enums.EdgeApiVersion;
import com.vmware.vshield.edge.loadbalancer.dto.LoadBalancerConfigDto;
import com.vmware.vshield.edge.loadbalancer.dto.LoadBalancerPoolDto;
import com.vmware.vshield.edge.loadbalancer.dto.LoadBalancerStatusAndStatsDto;
import com.vmware.vshield.edge.loadbalancer.dto.LoadBalancerVirtualServerDto;
import com.vmware.vshield.edge.loadbalancer.dto.trinity.LoadBalancerApplicationProfileDtoV4;
import com.vmware.vshield.edge.loadbalancer.dto.trinity.LoadBalancerApplicationRuleDto;
import com.vmware.vshield.edge.loadbalancer.dto.trinity.LoadBalancerCipherUIDto;
import com.vmware.vshield.edge.loadbalancer.dto.trinity.LoadBalancerConfigDtoV4;
import com.vmware.vshield.edge.loadbalancer.dto.trinity.LoadBalancerMonitorDto;
import com.vmware.vshield.edge.loadbalancer.dto.trinity.LoadBalancerPoolDtoV4;
import com.vmware.vshield.edge.loadbalancer.dto.trinity.LoadBalancerStatusAndStatsDtoV4;
import com.vmware.vshield.edge.loadbalancer.dto.trinity.LoadBalancerVirtualServerDtoV4;
import com.vmware.vshield.edge.service.ServiceIds;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface LoadBalancerFacade {
    /**
     * Gets LoadBalancer configuration.
     * 
     */
    public LoadBalancerConfigDto getLoadBalancerConfig(
            String edgeId);

    /**
     * Gets all pools attached to LoadBalancer.
     * 
     */
    public LoadBalancerConfigDto getPool(
            String edgeId);

    /**
     * gets a specific pool attached to LoadBalancer.
     * 
     */
    public LoadBalancerPoolDto getPool(
            String edgeId, String poolId);

    /**
     * gets all virtual servers attached to LoadBalancer.
     * 
     */
    public LoadBalancerConfigDto getVirtualServer(
            String edgeId);

    /**
     * gets a specific virtual server attached to LoadBalancer.
     * 
     */
    public LoadBalancerVirtualServerDto getVirtualServer(
            String edgeId, String vsId);

    /**
     * creates virtual servers for a loadbalancer.
     * 
     */
    public LoadBalancerVirtualServerDto createVirtualServer(
            String edgeId, LoadBalancerVirtualServerDto loadBalancerVirtualServerDto);

    /**
     * update a virtual server for a loadbalancer.
     * 
     */
    public void updateVirtualServer(
            String edgeId, String vsId, 
            LoadBalancerVirtualServerDto loadBalancerVirtualServerDto);

    /**
     * delete all virtual servers of a loadbalancer.
     * 
     */
    public void deleteAllVirtualServers(
            String edgeId);
    
    /**
     * delete a virtual servers of a loadbalancer.
     * 
     */
    public void deleteVirtualServer(
            String edgeId, String vsId);
    
    /**
     * creates a pool for the loadbalancer.
     * 
     */
    public LoadBalancerPoolDto createPool(String edgeId, LoadBalancerPoolDto poolDto);

    /**
     * updates a pool of the loadbalancer.
     * 
     */
    public void updatePool(String edgeId, String poolId, LoadBalancerPoolDto poolDto);

    /**
     * delete all pools of a loadbalancer.
     * 
     */
    public void deleteAllPools(String edgeId);

    /**
     * delete a pool of a loadbalancer.
     * 
     */
    public void deletePool(String edgeId, String poolId);

    /**
     * Gets statistics of Load Balancer.
     * 
     */
    public LoadBalancerStatusAndStatsDto getStatistics(
            String edgeId);
    
    /**
     * Updates the LoadBalancerConfig.
     * 
     */
    public void updateLoadBalancerConfig(
            String edgeId, LoadBalancerConfigDto loadBalancerDto);

    /**
     * deletes the LoadBalancerConfig.
     * 
     */
    public void deleteLoadBalancerConfig(String edgeId);

    /**
     * Enable/disable acceleration on LoadBalancerConfig.
     * 
     */
    public void setAcceleration(
            String edgeId, Boolean enable);

    /**
     * Gets LoadBalancer configuration.
     * 
     */
    public LoadBalancerConfigDtoV4 getLoadBalancerConfig(
            String edgeId, EdgeApiVersion version);

    /**
     * Updates the LoadBalancerConfig.
     * 
     */
    public void updateLoadBalancerConfig(
            String edgeId, LoadBalancerConfigDtoV4 loadBalancerDto, EdgeApiVersion version);
    
    /**
     * Updates the LoadBalancerConfig.
     * 
     */
    public String updateLoadBalancerConfig(
            String edgeId, LoadBalancerConfigDtoV4 loadBalancerDto, EdgeApiVersion version, boolean async);

    /**
     * deletes the LoadBalancerConfig.
     * 
     */
    public void deleteLoadBalancerConfig(String edgeId, EdgeApiVersion version);
    
    /**
     * deletes the LoadBalancerConfig.
     * 
     */
    public String deleteLoadBalancerConfig(String edgeId, EdgeApiVersion version, boolean async);

    /**
     * Enable/disable acceleration on LoadBalancerConfig.
     * 
     */
    public void setAcceleration(
            String edgeId, Boolean enable, EdgeApiVersion version);

    /**
     * Enable/disable acceleration on LoadBalancerConfig.
     * 
     */
    public String setAcceleration(
            String edgeId, Boolean enable, EdgeApiVersion version, boolean async);

    /**
     * Gets virtual servers configuration.
     * 
     */
    public LoadBalancerConfigDtoV4 getVirtualServers(
            String edgeId, EdgeApiVersion version);

    /**
     * creates virtual servers for a loadbalancer.
     * 
     */
    public String createVirtualServer(
            String edgeId, LoadBalancerVirtualServerDtoV4 virtualServerDto, EdgeApiVersion version);
    
    
    /**
     * creates virtual servers for a loadbalancer.
     * 
     */
    public ServiceIds createVirtualServer(
            String edgeId, LoadBalancerVirtualServerDtoV4 virtualServerDto, EdgeApiVersion version, boolean async);

    /**
     * delete all virtual servers attached to LoadBalancer.
     * 
     */
    public void deleteVirtualServers(
            String edgeId, EdgeApiVersion version);
    
    /**
     * delete all virtual servers attached to LoadBalancer.
     * 
     */
    public String deleteVirtualServers(
            String edgeId, EdgeApiVersion version, boolean async);
    
    /**
     * Gets specific virtual server configuration.
     * 
     */
    public LoadBalancerVirtualServerDtoV4 getVirtualServer(
            String edgeId, String virtualServerId, EdgeApiVersion version);

    /**
     * update a specific virtual server.
     * 
     */
    public void updateVirtualServer(
            String edgeId, String virtualServerId, LoadBalancerVirtualServerDtoV4 virtualServerDto, EdgeApiVersion version);
    
    /**
     * update a specific virtual server.
     * 
     */
    public String updateVirtualServer(
            String edgeId, String virtualServerId, LoadBalancerVirtualServerDtoV4 virtualServerDto, EdgeApiVersion version, boolean async);

    /**
     * delete a specific virtual server.
     * 
     */
    public void deleteVirtualServer(
            String edgeId, String virtualServerId, EdgeApiVersion version);
    
    /**
     * delete a specific virtual server.
     * 
     */
    public String deleteVirtualServer(
            String edgeId, String virtualServerId, EdgeApiVersion version, boolean async);
    
    /**
     * Gets pools configuration.
     * 
     */
    public LoadBalancerConfigDtoV4 getPools(
            String edgeId, EdgeApiVersion version);

    /**
     * creates pool for a loadbalancer.
     * 
     */
    public String createPool(
            String edgeId, LoadBalancerPoolDtoV4 poolDto, EdgeApiVersion version);
    
    /**
     * creates pool for a loadbalancer.
     * 
     */
    public ServiceIds createPool(
            String edgeId, LoadBalancerPoolDtoV4 poolDto, EdgeApiVersion version, boolean async);

    /**
     * delete all pool attached to LoadBalancer.
     * 
     */
    public void deletePools(
            String edgeId, EdgeApiVersion version);
    
    /**
     * delete all pool attached to LoadBalancer.
     * 
     */
    public String deletePools(
            String edgeId, EdgeApiVersion version, boolean async);

    /**
     * Gets specific pool configuration.
     * 
     */
    public LoadBalancerPoolDtoV4 getPool(
            String edgeId, String poolId, EdgeApiVersion version);

    /**
     * update a specific pool.
     * 
     */
    public void updatePool(
            String edgeId, String poolId, LoadBalancerPoolDtoV4 poolDto, EdgeApiVersion version);
    
    /**
     * update a specific pool.
     * 
     */
    public String updatePool(
            String edgeId, String poolId, LoadBalancerPoolDtoV4 poolDto, EdgeApiVersion version, boolean async);

    /**
     * delete a specific pool.
     * 
     */
    public void deletePool(
            String edgeId, String poolId, EdgeApiVersion version);
    
    /**
     * delete a specific pool.
     * 
     */
    public String deletePool(
            String edgeId, String poolId, EdgeApiVersion version, boolean async);
    
    /**
     * Gets application profiles configuration.
     * 
     */
    public LoadBalancerConfigDtoV4 getApplicationProfiles(
            String edgeId, EdgeApiVersion version);

    /**
     * creates application profiles for a loadbalancer.
     * 
     */
    public String createApplicationProfile(
            String edgeId, LoadBalancerApplicationProfileDtoV4 appProfileDto, EdgeApiVersion version);
    
    /**
     * creates application profiles for a loadbalancer.
     * 
     */
    public ServiceIds createApplicationProfile(
            String edgeId, LoadBalancerApplicationProfileDtoV4 appProfileDto, EdgeApiVersion version, boolean async);

    /**
     * delete all application profiles attached to LoadBalancer.
     * 
     */
    public void deleteApplicationProfiles(
            String edgeId, EdgeApiVersion version);
    
    /**
     * delete all application profiles attached to LoadBalancer.
     * 
     */
    public String deleteApplicationProfiles(
            String edgeId, EdgeApiVersion version, boolean async);

    /**
     * Gets specific application profile configuration.
     * 
     */
    public LoadBalancerApplicationProfileDtoV4 getApplicationProfile(
            String edgeId, String applicationProfileId, EdgeApiVersion version);

    /**
     * update a specific application profile.
     * 
     */
    public void updateApplicationProfile(
            String edgeId, String applicationProfileId, LoadBalancerApplicationProfileDtoV4 appProfileDto, EdgeApiVersion version);
    
    /**
     * update a specific application profile.
     * 
     */
    public String updateApplicationProfile(
            String edgeId, String applicationProfileId, LoadBalancerApplicationProfileDtoV4 appProfileDto, EdgeApiVersion version, boolean async);

    /**
     * delete a specific application profile.
     * 
     */
    public void deleteApplicationProfile(
            String edgeId, String applicationProfileId, EdgeApiVersion version);
    
    /**
     * delete a specific application profile.
     * 
     */
    public String deleteApplicationProfile(
            String edgeId, String applicationProfileId, EdgeApiVersion version, boolean async);

    /**
     * Gets application rules configuration.
     * 
     */
    public LoadBalancerConfigDtoV4 getApplicationRules(
            String edgeId, EdgeApiVersion version);

    /**
     * creates application rules for a loadbalancer.
     * 
     */
    public String createApplicationRule(
            String edgeId, LoadBalancerApplicationRuleDto appRuleDto, EdgeApiVersion version);
    
    /**
     * creates application rules for a loadbalancer.
     * 
     */
    public ServiceIds createApplicationRule(
            String edgeId, LoadBalancerApplicationRuleDto appRuleDto, EdgeApiVersion version, boolean async);

    /**
     * delete all application rules attached to LoadBalancer.
     * 
     */
    public void deleteApplicationRules(
            String edgeId, EdgeApiVersion version);
    
    /**
     * delete all application rules attached to LoadBalancer.
     * 
     */
    public String deleteApplicationRules(
            String edgeId, EdgeApiVersion version, boolean async);

    /**
     * Gets specific application rule configuration.
     * 
     */
    public LoadBalancerApplicationRuleDto getApplicationRule(
            String edgeId, String appRuleId, EdgeApiVersion version);

    /**
     * update a specific application rule.
     * 
     */
    public void updateApplicationRule(
            String edgeId, String appRuleId, LoadBalancerApplicationRuleDto appRuleDto, EdgeApiVersion version);
    
    /**
     * update a specific application rule.
     * 
     */
    public String updateApplicationRule(
            String edgeId, String appRuleId, LoadBalancerApplicationRuleDto appRuleDto, EdgeApiVersion version, boolean async);

    /**
     * delete a specific application rule.
     * 
     */
    public void deleteApplicationRule(
            String edgeId, String appRuleId, EdgeApiVersion version);
    
    /**
     * delete a specific application rule.
     * 
     */
    public String deleteApplicationRule(
            String edgeId, String appRuleId, EdgeApiVersion version, boolean async);

    /**
     * Gets monitors configuration.
     * 
     */
    public LoadBalancerConfigDtoV4 getMonitors(
            String edgeId, EdgeApiVersion version);

    /**
     * creates monitor for a loadbalancer.
     * 
     */
    public String createMonitor(
            String edgeId, LoadBalancerMonitorDto monitorDto, EdgeApiVersion version);
    
    /**
     * creates monitor for a loadbalancer.
     * 
     */
    public ServiceIds createMonitor(
            String edgeId, LoadBalancerMonitorDto monitorDto, EdgeApiVersion version, boolean async);

    /**
     * delete all monitors attached to LoadBalancer.
     * 
     */
    public void deleteMonitors(
            String edgeId, EdgeApiVersion version);
    
    /**
     * delete all monitors attached to LoadBalancer.
     * 
     */
    public String deleteMonitors(
            String edgeId, EdgeApiVersion version, boolean async);

    /**
     * Gets specific monitor configuration.
     * 
     */
    public LoadBalancerMonitorDto getMonitor(
            String edgeId, String monitorId, EdgeApiVersion version);

    /**
     * update a specific monitor.
     * 
     */
    public void updateMonitor(
            String edgeId, String monitorId, LoadBalancerMonitorDto monitorDto, EdgeApiVersion version);
    
    /**
     * update a specific monitor.
     * 
     */
    public String updateMonitor(
            String edgeId, String monitorId, LoadBalancerMonitorDto monitorDto, EdgeApiVersion version, boolean async);

    /**
     * delete a specific monitor.
     * 
     */
    public void deleteMonitor(
            String edgeId, String monitorId, EdgeApiVersion version);
    
    /**
     * delete a specific monitor.
     * 
     */
    public String deleteMonitor(
            String edgeId, String monitorId, EdgeApiVersion version, boolean async);

    /**
     * Gets statistics of Load Balancer.
     * 
     */
    public LoadBalancerStatusAndStatsDtoV4 getStatistics(
            String edgeId, EdgeApiVersion version);

    /**
     * Enable/disable a specific member of a pool.
     * 
     */
    public void changeMemberCondition(
            String poolId, String memberId, Boolean enable, EdgeApiVersion version);

    /**
     * install/repair service runtimes of Edge Services
     * 
     */
    public String installServiceInstanceRuntimes(
            String edgeId);

    /**
     * Get supported cipher types
     * 
     */
    public LoadBalancerCipherUIDto getCipherTypes();
}
