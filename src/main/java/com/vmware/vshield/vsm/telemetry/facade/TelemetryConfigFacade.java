/*
 * Remote API for reading and saving the telemetry schedule and proxy and for reading the server's
 * clock, exposed to Flex clients as a Spring remoting destination.
 */
package com.vmware.vshield.vsm.telemetry.facade;

import com.vmware.vshield.vsm.telemetry.dto.TelemetryConfigDto;
import com.vmware.vshield.vsm.telemetry.dto.TelemetryProxyDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface TelemetryConfigFacade {
	
	TelemetryConfigDto get();
	
	TelemetryConfigDto save(TelemetryConfigDto configDto);

	TelemetryProxyDto getProxy();

	TelemetryProxyDto saveProxy(TelemetryProxyDto proxyDto);

	String getServerTime();
	
        Long getServerEpochTime(); 
}
