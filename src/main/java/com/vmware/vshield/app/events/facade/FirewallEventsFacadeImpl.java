package com.vmware.vshield.app.events.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.events.EventHelper;
import com.vmware.vshield.app.events.dto.FirewallEventConfigurationDto;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("FirewallEventsFacade")
public class FirewallEventsFacadeImpl implements FirewallEventsFacade {

	private static Logger logger = Logger.getLogger();

	@Autowired
	EventHelper helper;

	/**
	 * getEventConfiguration: Returns the report configuration.
	 * 
	 * @return FirewallEventConfigurationDto containing the severity and the
	 *         enabled state of the feature.
	 */
	@Override
	public FirewallEventConfigurationDto getEventConfiguration() {
		// Both fields are sent as strings; the enabled flag comes from Boolean.toString, so it is
		// "true" or "false".
		FirewallEventConfigurationDto eventReportConfig = new FirewallEventConfigurationDto();
		EventSeverity eventSeverity = helper.getEventServerity();
		Boolean isEnabled = helper.isLogEventEnabled();
		eventReportConfig.setEnabled(isEnabled.toString());
		eventReportConfig.setSeverity(eventSeverity.toString());
		logger.info("Returning event enabled: {}, severity: {}", isEnabled,
				eventSeverity);
		return eventReportConfig;
	}

	/**
	 * setEventConfiguration: Modifies the settings for eventing.
	 * 
	 * @param eventReportConfig
	 *            FirewallEventConfigurationDto containing the severity and the
	 *            enabled state for eventing.
	 */
	@Override
	public void setEventConfiguration(
			FirewallEventConfigurationDto eventReportConfig) {
		// Change event.enable if it is not null.
		if (eventReportConfig.getEnabled() != null) {
			// Boolean.valueOf maps only "true" (any case) to true; any other text, such as "yes",
			// turns eventing off rather than failing.
			Boolean bEnabled = Boolean.valueOf(eventReportConfig.getEnabled());
			helper.setLogEventEnabled(bEnabled);
		}
		// Change event.severity if it is not null.
		if (eventReportConfig.getSeverity() != null) {
			EventSeverity severity = EventSeverity
					.getEnum(eventReportConfig.getSeverity());
			// An unrecognised severity name fails the call, but an enabled value applied above
			// stays applied.
			if (severity == null) {
				throw new InvalidArgumentException(new Object[] { "Severity" });
			}
			helper.setEventServerity(severity);
		}
	}
}
