package com.vmware.vshield.vsm.snmp.facade;

import com.vmware.vshield.vsm.snmp.dto.TrapConfigDto;
import com.vmware.vshield.vsm.snmp.dto.TrapConfigsDto;
import com.vmware.vshield.vsm.snmp.dto.TrapsEventsConfigDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed as a Flex remoting destination, so every method is part of the remote contract. Trap
 * configs are looked up by a String id, while managers use an int id.
 */
@RemotingDestination
public interface SnmpTrapConfigFacade {
	
	/**
	* updates the configurations for all SNMP traps
	*/
	public TrapsEventsConfigDto updateTrapsEventsConfig(
			TrapsEventsConfigDto trapsEventsConfig);

	/**
	* gets the configurations for all SNMP traps
	*/
	public TrapsEventsConfigDto getAllTrapsEventsConfig();
	
	/**
	* get the configurations of all SNMP traps.
	* Not including the events configurations.
	*/
	public TrapConfigsDto getAllTrapConfigs();

	/**
	* get the configuration of a SNMP trap
	* @param id
	* @return TrapConfigDto
	*/
	public TrapConfigDto getTrapConfig(String id);

	/**
	* update the configuration of a SNMP trap
	* @param TrapConfigDto
	*/
	public TrapConfigDto updateTrapConfig(TrapConfigDto trapConfig);

}
