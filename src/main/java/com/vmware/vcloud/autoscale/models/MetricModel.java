/*
 * One metric sample: a timestamp string and a whole-number value.
 */
package com.vmware.vcloud.autoscale.models;

public class MetricModel {
  public String timestamp;
  public long value;

}
