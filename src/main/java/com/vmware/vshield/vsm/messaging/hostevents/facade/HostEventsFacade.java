/*
 * Remote interface to switch host event notifications on or off, set their interval, and read the
 * current settings.
 */
package com.vmware.vshield.vsm.messaging.hostevents.facade;

import com.vmware.vshield.vsm.messaging.hostevents.dto.HostEventsDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface HostEventsFacade {
	HostEventsDto processHostEvents(HostEventsDto hostEventsDto);
	HostEventsDto getHostEventsStatus();
}
