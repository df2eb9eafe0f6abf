package com.vmware.vshield.vsm.si.facade;

import com.vmware.vshield.vsm.si.dto.EventConfigurationDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * The event configuration is read and written as one whole object.
 */
@RemotingDestination
public interface SIEventFacade {

    /**
     * Get event configuration.
     * @return {@link EventConfigurationDto}
     */
    EventConfigurationDto getEventConfiguration();

    /**
     * Set event configuration.
     * @param eventConfig {@link EventConfigurationDto}
     */
    void setEventConfiguration(EventConfigurationDto eventConfig);

}
