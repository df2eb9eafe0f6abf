/*
 * Spring service that checks a host events settings request and then stores it through the
 * injected HostEventsResponseHandler, which also supplies the allowed interval bounds and the
 * settings read back. A write is validated fully before setFeatureProperties runs, so a rejected
 * request leaves the stored settings unchanged.
 */
package com.vmware.vshield.vsm.messaging.hostevents.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.messaging.hostevents.dto.HostEventsDto;
import com.vmware.vshield.vsm.messaging.hostevents.service.HostEventsResponseHandler;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("HostEventsFacade")
public class HostEventsFacadeImpl implements HostEventsFacade{

	@Autowired private HostEventsResponseHandler hostEventsResponseHandler;

	private static final Logger logger = Logger.getLogger();

	@Override
	public HostEventsDto processHostEvents(HostEventsDto hostEventsDto) {
		Boolean enableFeature = hostEventsDto.getEnabled();
		// A missing interval falls back to the handler's minimum, which then always passes the
		// range check below.
		Integer interval = hostEventsDto.getNotificationInterval() == null ? 
					hostEventsResponseHandler.getMinNotificationInterval() : hostEventsDto.getNotificationInterval();	
		
		// The enable flag is checked before the range, so a request missing both reports only the
		// enable error.
		if(enableFeature == null) {
			throw new InvalidArgumentException(ErrorCode.INVALID_INPUT_PARAMETERS, 
					"enable", enableFeature, "Enter true or false.");
		}else if(!(interval >= hostEventsResponseHandler.getMinNotificationInterval() &&
						interval <= hostEventsResponseHandler.getMaxNotificationInterval())) {
			// Both bounds are inclusive, so an interval exactly equal to the minimum or the
			// maximum is accepted.
			throw new InvalidArgumentException(ErrorCode.HOST_EVENTS_INTERVAL_VALIDATION, 
					"notificationinterval", hostEventsResponseHandler.getMinNotificationInterval(), hostEventsResponseHandler.getMaxNotificationInterval());
		}
		logger.info("Host Events feature enable: {} and notification interval: {} secs.", enableFeature, interval);
		hostEventsResponseHandler.setFeatureProperties(enableFeature, interval);
		// Reads the settings back from the handler rather than echoing the request, so the reply
		// shows what was actually stored.
		return hostEventsResponseHandler.getFeatureProperties();
	}
	
	@Override
	public HostEventsDto getHostEventsStatus() {
		return hostEventsResponseHandler.getFeatureProperties();
	}

}
