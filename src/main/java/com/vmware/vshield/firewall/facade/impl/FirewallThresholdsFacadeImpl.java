/*
 * Reads and saves firewall resource thresholds. These are either the legacy CPU, memory and
 * connections-per-second event thresholds, or typed thresholds fetched from a given host. A host
 * lookup first parses and checks the type and the value. It then goes ahead only if that host has
 * no lookup in flight and the number of hosts in flight stays within a cap. In-flight hosts are
 * tracked in a shared map that a finally block clears. Results and saved values pass through a DTO
 * converter to and from the service models.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.EventThresholdsDto;
import com.vmware.vshield.firewall.dto.thresholds.FirewallThresholdTypesDto;
import com.vmware.vshield.firewall.dto.thresholds.FirewallThresholdsDto;
import com.vmware.vshield.firewall.facade.FirewallThresholdsFacade;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallThresholdsDtoConverter;
import com.vmware.vshield.firewall.model.FirewallThresholdType;
import com.vmware.vshield.firewall.service.FirewallThresholdsService;
import com.vmware.vshield.firewall.stats.model.EventThresholds;
import com.vmware.vshield.firewall.stats.model.Thresholds;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FirewallThresholdsFacadeImpl implements FirewallThresholdsFacade {

	/**
	 * Host ids with a lookup in progress; only the presence of a key is used, and the Integer
	 * value is always 1.
	 */
	private final ConcurrentMap<String, Integer> hostMap = new ConcurrentHashMap<String, Integer>();

	/**
	 * Read from the system property firewall.thresholds.maxnumberRequests; if the property is
	 * missing or cannot be parsed as a long, the cap is 25.
	 */
	private long MAX_NUMBER_OF_REQUESTS = Long.getLong(
			"firewall.thresholds.maxnumberRequests", 25);

	private final Logger log = Logger.getLogger();

	@Autowired
	private FirewallThresholdsService service;

	@Autowired
	private FirewallThresholdsDtoConverter dtoConverter;

	@Override
	@Deprecated
	public EventThresholdsDto getEventThresholds() {

		log.info("Getting memory, cpu and cps thresholds");
		EventThresholds eventThresholds = service.getEventThresholds();
		EventThresholdsDto eventThresholdsDto = new EventThresholdsDto(eventThresholds.getCpupercentValue(), eventThresholds.getMempercentValue(), eventThresholds.getCpsValue());
		return eventThresholdsDto;
	}

	@Override
	@Deprecated
	public void saveEventThresholds(EventThresholdsDto eventThresholdsDto) {

		log.info("Setting memory,Cpu and cps thresholds");

		/**
		 * Validating the thresholds 0 <= cpuValue <= 100 0 <= memoryValue <=
		 * 100 0 <= cpsValue <= 500,000
		 **/

		int cpuValue = eventThresholdsDto.getCPU().getPercentValue();
		int memValue = eventThresholdsDto.getMemory().getPercentValue();
		int cpsValue = eventThresholdsDto.getConnectionsPerSecond().getValue();

		// Each range is inclusive, so cpu 100 passes and cpu 101 fails; a failing check throws
		// before anything is saved or published.
		if (!(cpuValue >= 0 && cpuValue <= 100)) {
			throw new InvalidValueException(ErrorCode.APP_INVALID_CONFIG,
					cpuValue);
		}

		if (!(memValue >= 0 && memValue <= 100)) {
			throw new InvalidValueException(ErrorCode.APP_INVALID_CONFIG,
					memValue);
		}

		if (!(cpsValue >= 0 && cpsValue <= 500000)) {
			throw new InvalidValueException(ErrorCode.APP_INVALID_CONFIG,
					cpsValue);
		}

		EventThresholds eventThresholds = new EventThresholds(cpuValue,
				memValue, cpsValue);
		service.saveAndPublishEventThresholds(eventThresholds);

	}

	@Override
	public FirewallThresholdsDto getThresholdsFromHost(final String hostId,
			final String type, final String thresholdValue) {
		// Set to false only before rejecting a duplicate host, so the finally block leaves the
		// running lookup's entry in place.
		boolean removeHostFromMap = true;
		final Thresholds thresholds;
		FirewallThresholdsDto dto;

		try {
			log.info("Get Thresholds for host: {}", hostId);

			FirewallThresholdType thresholdType = FirewallThresholdType
					.getThresholdType(type);
			if (FirewallThresholdType.UNKNOWN == thresholdType) {
				log.error(ErrorCode.FIREWALL_INVALID_THRESHOLD_TYPE.getId(),
						"Invalid threshold type: {}", type);
				throw new InvalidValueException(
						ErrorCode.FIREWALL_INVALID_THRESHOLD_TYPE, type);
			}

			// A non-numeric string, or one outside the int range, throws NumberFormatException;
			// the catch below turns it into the invalid-value error.
			final int value = Integer.parseInt(thresholdValue);

			// Zero is accepted here; only negative values are rejected.
			if (value < 0) {
				log.error(ErrorCode.FIREWALL_INVALID_THRESHOLD_VALUE.getId(),
						"Invalid threshold value: {}", value);
				throw new InvalidValueException(
						ErrorCode.FIREWALL_INVALID_THRESHOLD_VALUE, value);
			}

			// The type and value checks come first, so a malformed request fails before it touches
			// the map of hosts in flight.
			Integer hostPresent = hostMap.get(hostId);
			if (hostPresent != null) {
				removeHostFromMap = false;
				log.error(
						ErrorCode.FIREWALL_REQUEST_INPROGRESS_FOR_HOST.getId(),
						"Request for Host: {} is already in progress", hostId);
				throw new AppBaseException(
						ErrorCode.FIREWALL_REQUEST_INPROGRESS_FOR_HOST, hostId);
			}

			// With the default cap, adding a 26th host makes the size 26, which is greater than
			// 25, so the call is rejected; the finally block then removes that host's entry again.
			hostMap.putIfAbsent(hostId, new Integer(1));
			if (hostMap.size() > MAX_NUMBER_OF_REQUESTS) {
				log.error(
						ErrorCode.FIREWALL_MAXIMUM_REQUESTS_REACHED.getId(),
						"Maximum number of requests reached");
				throw new AppBaseException(
						ErrorCode.FIREWALL_MAXIMUM_REQUESTS_REACHED);
			}

			thresholds = service.getThresholdsFromHost(hostId, thresholdType,
					value);
			dto = dtoConverter.convertToThresholdsDto(thresholds, thresholdType);
			return dto;

		} catch (NumberFormatException e) {
			log.error(ErrorCode.FIREWALL_INVALID_THRESHOLD_VALUE.getId(),
					"Invalid threshold value: {}", thresholdValue);
			throw new InvalidValueException(
					ErrorCode.FIREWALL_INVALID_THRESHOLD_VALUE, thresholdValue);
		} finally {
			if (removeHostFromMap) {
				hostMap.remove(hostId);
			}
		}
	}

	@Override
	public FirewallThresholdTypesDto getThresholdTypes() {
		// Offers five type names in a fixed order; UNKNOWN, which getThresholdsFromHost rejects,
		// is not among them.
		FirewallThresholdTypesDto thresholdTypesDto = new FirewallThresholdTypesDto();

		thresholdTypesDto.addThresholdType(FirewallThresholdType.CPU.toString());
		thresholdTypesDto.addThresholdType(FirewallThresholdType.HEAP_MEM
				.toString());
		thresholdTypesDto.addThresholdType(FirewallThresholdType.CPS.toString());
		thresholdTypesDto.addThresholdType(FirewallThresholdType.CONN
				.toString());
		thresholdTypesDto.addThresholdType(FirewallThresholdType.PROC_MEM
				.toString());

		return thresholdTypesDto;
	}

	@Override
	public void saveAndPublishThresholds(FirewallThresholdsDto dto) {

		log.info("Setting cpu, memory, cps, conn, process memory thresholds");
		// Unlike the deprecated save above, this method does no range checks itself; the converter
		// builds the model, and the service then saves and publishes it.
		Thresholds thresholds = dtoConverter.convertToModel(dto);
		service.saveAndPublishThresholds(thresholds);
	}

}
