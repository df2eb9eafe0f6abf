/*
 * Declares the firewall operations a Flex client can call remotely: fetching, publishing and
 * deleting a configuration, reading and clearing rule statistics, and looking up permissions,
 * container types, containers and services. Only the contract is defined here, so each call's
 * behaviour rests on the implementing bean.
 */
package com.vmware.vshield.edge.Firewall.ui.facade;

import com.vmware.vshield.edge.Firewall.dto.FirewallRuleStatsDto;
import com.vmware.vshield.edge.Firewall.ui.dto.FirewallConfigurationDto;
import com.vmware.vshield.edge.Firewall.ui.dto.ObjectInfo;
import com.vmware.vshield.edge.Firewall.ui.dto.PermissionInfoDto;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Spring Flex exposes a bean implementing this interface as a remoting destination for Flex
 * clients.
 */
@RemotingDestination
public interface FirewallUIFacade {

    public FirewallConfigurationDto fetchConfiguration(String scopeId);

    public FirewallRuleStatsDto getStatsForRuleId(String edgeId, long ruleId);

    public void publishConfiguration(String edgeId, FirewallConfigurationDto configuration);

    public void delete(String edgeId);

    public PermissionInfoDto getPermissions(String objectId);

    public List<String> getContainerTypes(ObjectInfo object);

    /**
     * The containers come from a given object and scope.
     */
    public List<ObjectInfo> getContainers(ObjectInfo object, String scopeId);

    public List<ObjectInfo> getServices(String scopeId);

    public BasicDomainObjectInfo getAsBDOI(ObjectInfo oi);

    public void clearStatistics(String edgeId);
}
