/*
 * Samples for one counter, with their sampling interval and statistic type.
 */
package com.vmware.vcloud.autoscale.models;

import java.util.List;

public class PerfMetricSet {
  public int interval;
  public String statType;
  public List<MetricModel> metrics;
  public String counterName;
  public String instanceId;
  public String id;
}
