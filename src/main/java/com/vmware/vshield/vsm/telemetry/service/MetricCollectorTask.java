/*
 * Runs one telemetry collection pass and hands the outcome to the metric manager. It first sets a
 * product identity from the primary node id, falling back to the local node id. Only when a
 * collector instance id was set does it ask each registered provider for metrics. The product-info
 * provider fills the product instance and its feature licensing, while every other provider's
 * entries merge into one flat map. Exceptions are remembered rather than thrown, the last one
 * winning, and the callback finally gets the upload id, product info, merged data and that
 * exception.
 */
package com.vmware.vshield.vsm.telemetry.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.PrimaryNodeInfo;
import com.vmware.vshield.vsm.telemetry.utils.TelemetryUtils;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Configurable lets Spring inject the autowired fields into instances created with new.
 */
@Configurable
public class MetricCollectorTask implements Runnable {

	private static final Logger logger = Logger.getLogger();
	
	@Autowired
	private MetricManager metricManager;
	
	@Autowired
	private MetricCollectorService metricService;
	
	@Autowired
	private TelemetryUtils telemetryVsphereUtils;

	@Autowired
	private ReplicationConfigurationService replicatorService;
	
	/**
	 * Passed back unchanged to the completion callback; it stays null with the no-argument
	 * constructor.
	 */
	private String uploadId;
	
	/**
	 * Provider id whose map is read as product and license details instead of being merged into
	 * the metric data.
	 */
	private static final String PRODUCT_INFO_PROVIDERID = "VSM_LICENSE_PRODUCT";
	
	public MetricCollectorTask(String uploadId) {
		this.uploadId = uploadId;
	}

	public MetricCollectorTask() {
	}
	
	@SetSecurityContext(role = "system_write")
	@Override
	public void run() {
		
		Exception exception = null;
		Map<String, String> data = new HashMap<>();
		ProductInstance productInfo = new ProductInstance();
		
		// product instance
		try {
			PrimaryNodeInfo pNodeInfo = replicatorService.getPrimaryNodeInfo();

			String vcUUID = VsmUuid.getNodeId(); 
					
			// If getPrimaryNodeInfo returns null, the local node id serves as both the collector
			// and product instance id.
			String collectorInstanceID = pNodeInfo != null ? pNodeInfo.getPrimaryNodeId() : vcUUID;
			logger.debug("Telemetry : VsmId and Identifier is : {}, {}", vcUUID, collectorInstanceID );
			
			if(!Utils.isNullOrEmpty(collectorInstanceID)) {
				productInfo.setCollectorInstanceId(collectorInstanceID);
			}
			if(!Utils.isNullOrEmpty(vcUUID)) {
				productInfo.setProductInstanceId(vcUUID);
			}
		} catch (Exception ex) {
			logger.error(ex, "Unable to get VSM ID. Exception : ");
			exception = ex;
		}
		
		// Without a collector instance id, no provider is called and the callback gets an empty
		// data map.
		if(!Utils.isNullOrEmpty(productInfo.getCollectorInstanceId())) {
		
			List<String> providers = metricService.getAllProviders();
			long start = System.currentTimeMillis();
			for (String providerId : providers) {
				try {
					logger.debug("Telemetry : Calling provider, providerId : {}", providerId);
					// Each provider call has its own try, so one failure does not stop the rest;
					// its exception replaces any earlier one.
					Map<String, String> metricData = metricService.getMetrics(providerId);
					// the product info provider fills the product instance instead of the metric data
					if(PRODUCT_INFO_PROVIDERID.equals(providerId)) {
						productInfo.setProductName(metricData.get("NAME"));
						productInfo.setProductEdition(metricData.get("EDITION"));
						productInfo.setProductVersion(metricData.get("VERSION"));
						productInfo.setLicenseKey(metricData.get("SERIAL"));
						productInfo.setVcUUID(metricData.get("VC_UUID"));
						productInfo.setVcName(metricData.get("VC_NAME"));
						productInfo.setVcVersion(metricData.get("VC_VERSION"));
						productInfo.setVcEdition(metricData.get("VC_EDITION"));
						// Feature licensing comes from TelemetryUtils, not from the provider's
						// map.
						productInfo.setFeatureLicensingInfo(telemetryVsphereUtils.getFeatureLicensingInfo());
						logger.info("Telemetry : Product Info : {}", productInfo);
						continue;
					}
					// The merge is flat, so a key returned by two providers keeps the later
					// provider's value in registry list order.
					data.putAll(metricData);
				} catch (Exception ex) {
					exception = ex;
					logger.error(ex, "Call to provider:{} failed. Exception: ", providerId);
				}
			}
			logger.info("Collection completed in {} milliseconds.", System.currentTimeMillis() - start);
		}
		// The third argument is always null here, and exception is the last failure seen, or null
		// when none occurred.
		metricManager.onTaskCompletionCallBack(uploadId, productInfo, null, data, exception);
	}

}
