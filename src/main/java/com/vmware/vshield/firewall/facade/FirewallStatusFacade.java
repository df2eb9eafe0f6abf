/*
 * Declares a single Flex-remoted call that returns VM firewall status for an applied-to id, given
 * a container list DTO.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.status.dto.FirewallVMStatusDto;
import com.vmware.vshield.firewall.status.dto.FirewallVmContainerListDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface FirewallStatusFacade {
    FirewallVMStatusDto getVMStatus(String appliedToId, FirewallVmContainerListDto dto);
}
