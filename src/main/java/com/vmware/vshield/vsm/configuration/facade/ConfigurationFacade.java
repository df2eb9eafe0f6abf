/*
 * Declares the read and update operations on the configuration collection, exposed to Flex clients
 * as a remoting destination.
 */
package com.vmware.vshield.vsm.configuration.facade;

import com.vmware.vshield.vsm.configuration.dto.ConfigurationCollectionDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface ConfigurationFacade {

	public ConfigurationCollectionDto getConfiguration();

	public ConfigurationCollectionDto updateConfiguration(ConfigurationCollectionDto configurationCollectionDTO);

}
