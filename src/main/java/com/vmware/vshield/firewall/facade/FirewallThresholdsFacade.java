/*
 * Declares the firewall threshold operations: reading thresholds from a host for an applied-to and
 * referer, reading and saving event thresholds, saving and publishing firewall thresholds, and
 * listing threshold types.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.EventThresholdsDto;
import com.vmware.vshield.firewall.dto.thresholds.FirewallThresholdTypesDto;
import com.vmware.vshield.firewall.dto.thresholds.FirewallThresholdsDto;

import org.springframework.stereotype.Component;

@Component
public interface FirewallThresholdsFacade {

	public FirewallThresholdsDto getThresholdsFromHost(String hostId, String appliedTo, String referer);
	
	public EventThresholdsDto getEventThresholds();
	
	public void saveAndPublishThresholds(FirewallThresholdsDto firewallThresholdsDto);
	
	public void saveEventThresholds(EventThresholdsDto thresholdsDto);
	
	public FirewallThresholdTypesDto getThresholdTypes();
}
