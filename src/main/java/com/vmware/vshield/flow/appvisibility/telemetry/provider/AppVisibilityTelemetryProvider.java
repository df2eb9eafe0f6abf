/*
 * Reports four flow-visibility counters to the telemetry metric collector as a name-to-string map.
 * Once Spring has injected both services, init registers this instance with the collector under a
 * fixed provider id. When getMetrics is called, it reads each name through the stats service's
 * getAndClearCount and stores the result as text. A read that throws is logged and leaves a null
 * value for that name, so the other names still appear.
 */
package com.vmware.vshield.flow.appvisibility.telemetry.provider;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityTelemetryStatsService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.telemetry.common.MetricType;
import com.vmware.vshield.vsm.telemetry.provider.TelemetryMetricProvider;
import com.vmware.vshield.vsm.telemetry.service.MetricCollectorService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AppVisibilityTelemetryProvider
implements TelemetryMetricProvider {

  private static Logger logger = com.vmware.nsx.logging.Logger.getLogger();
  private static final String PROVIDER_ID = "VSM_ARM";
  /**
   * Filled once by the static block. Each name is passed to MetricType.fromValue; a name it
   * rejects produces a null entry rather than failing getMetrics.
   */
  private final static Set<String> allSupportedMetrics = new HashSet<String>();
  private static final String ARM_SESSIONS = "ARM_Sessions";
  private static final String ARM_MONITORS = "ARM_Monitors";
  private static final String ARM_FLOWS = "ARM_Flows";
  private static final String ARM_ANALYZED_FLOWS = "ARM_Analyzed_Flows";

  static {
    allSupportedMetrics.add(ARM_SESSIONS);
    allSupportedMetrics.add(ARM_MONITORS);
    allSupportedMetrics.add(ARM_FLOWS);
    allSupportedMetrics.add(ARM_ANALYZED_FLOWS);
  }

  @Autowired
  private MetricCollectorService mcService;

  @Autowired
  private IAppVisibilityTelemetryStatsService statsService;

  /**
   * Runs once after field injection, so mcService is already set when register uses it.
   */
  @PostConstruct
  private void init() {
    register();
  }

  private void register() {
    mcService.register(PROVIDER_ID, this);
  }

  @Override
  public Map<String, String> getMetrics() {
    Map<String, String> metricData = new HashMap<String, String>();

    // HashSet iteration order is not fixed, but the result is a map keyed by name, so the order
    // has no effect.
    for (String metric : allSupportedMetrics) {
      metricData.put(metric, getMetricsData(metric));
    }

    return metricData;
  }

  private String getMetricsData(String key) {

    String result = null;

    try {
      // If either call throws, result keeps its initial null.
      result = String.valueOf(statsService.getAndClearCount(MetricType.fromValue(key)));
    } catch (Exception ex) {
      logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
          "Exception while retrieving stats for property {}", new Object[] { key });
    }

    // Logs on failure too, in which case the printed count is null.
    logger.info("ARM Stats Provider - Count for {} : {}", new Object[] { key, result });

    return result;
  }

}
