/*
 * Collects product and vCenter details for telemetry. After injection it registers itself with the
 * metric collector. On each getMetrics call it builds a fresh map from the license service, the
 * config service and the current vCenter connection. Each source is read in its own try block, so
 * a failure in one leaves the other's entries in place, and the method still returns a map, which
 * may be empty.
 */
package com.vmware.vshield.vsm.telemetry.provider;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.license.model.LicenseStatus;
import com.vmware.vshield.vsm.license.service.LicenseService;
import com.vmware.vshield.vsm.telemetry.service.MetricCollectorService;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnectionNotAvailableException;
import com.vmware.vshield.vsm.vsmconfig.service.VsmConfigService;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * ProductInfoTelemetryProvider will expose metrics related to VSM process
 * Below is the metrics exposed by the ProductInfoTelemetryProvider.
 * 
 * 1) Product Name
 * 2) Product Edition
 * 3) Product Version
 * 4) Product Serial Key
 * 5) Client VC Info
 */

@Component
public class ProductInfoTelemetryProvider implements
		TelemetryMetricProvider {

	private final Logger logger = Logger.getLogger();

	private static final String PROVIDER_ID = "VSM_LICENSE_PRODUCT";
	
	private static final String NAME = "NAME";
	private static final String EDITION = "EDITION";
	private static final String VERSION = "VERSION";
	private static final String SERIAL = "SERIAL";
	private static final String VC_UUID = "VC_UUID";
	private static final String VC_NAME = "VC_NAME";
	private static final String VC_VERSION = "VC_VERSION";

	@Autowired
	private MetricCollectorService mcService;

	@Autowired
	private LicenseService licenseService;

	@Autowired
	private VsmConfigService vsmConfigService;

	@Autowired
	private DefaultVcConnection vcConn;
	
	@PostConstruct
	private void init() {
		register();
	}

	private void register() {
		mcService.register(PROVIDER_ID, this);
	}

	/**
	 * getMetrics is called by the MetricCollectorService to collect counters
	 * related to VSM process
	 */

	@Override
	public Map<String, String> getMetrics() {
		Map<String, String> metricData = new HashMap<String, String>();
		LicenseStatus licenseStatus = null;
		String vsmVersion = null;

		// Both reads share one try. If the license lookup throws, the version is never fetched. If
		// only the version lookup throws, the license entries below are still written, with
		// VERSION mapped to null.
		try {
			licenseStatus = licenseService.getNsxLicenseStatus();
			vsmVersion = vsmConfigService.getVsmVersion();
		} catch (Exception e) {
			logger.error(
					"TelemetryProvider : {}, failed to get product info. Exception : {}",PROVIDER_ID,e.toString());
		}
		
		// All four product keys are skipped together when no license status could be read.
		if (licenseStatus != null) {
			metricData.put(NAME, licenseStatus.getProductName());
			metricData.put(VERSION, vsmVersion);
			metricData.put(EDITION, licenseStatus.getEdition());
			metricData.put(SERIAL, licenseStatus.getKey());
		}
		try {
			VcConnection c = vcConn.getVcConnection();
			if (c != null) {
				String vcuuid = c.getVcInstanceUuid();
				String vcName = c.getVcName(vcuuid);
				if (vcName != null) {
					// Any name containing "vCenter Server" is reduced to exactly that string, e.g.
					// "Lab vCenter Server 01" becomes "vCenter Server"; other names and null pass
					// through unchanged.
					vcName = (vcName.indexOf("vCenter Server") != -1) ? "vCenter Server" : vcName;
				}
				String vcVersion = c.getVcVersion();
				metricData.put(VC_UUID, vcuuid);
				metricData.put(VC_NAME, vcName);
				metricData.put(VC_VERSION, vcVersion);
			}
		} catch (VcConnectionNotAvailableException ex) {
			logger.error(ex, "Failed to retrive VC Info due to VcConnectionNotAvailableException");
		} catch (Exception ex) {
			logger.error(ex, "Failed to retrive VC Info due to exception");
		}
		return metricData;
	}
	
}
