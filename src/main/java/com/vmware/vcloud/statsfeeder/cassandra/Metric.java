package com.vmware.vcloud.statsfeeder.cassandra;

import com.vmware.vcloud.statsfeeder.model.MetricUnit;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Container for various metric values
 */
public class Metric {

   /**
    * Identifier of the vm to be monitored
    */
   private final String vm_id;
   /**
    * Identifier of the vapp that the monitored vm is part of
    */
   private final String vapp_id;
   /**
    * Identifier of the vdc that the monitored vm is part of
    */
   private final String vdc_id;
   /**
    * Identifier of the organization that the monitored vm is part of
    */
   private final String org_id;
   /**
    * Name of the metric that is monitored
    */
   private final String counter_name;
   /**
    * Data points for the metric
    */
   private final List<AbstractDataPoint> data_points;

   /**
    * Instance related to the stat
    */
   private final String instance;

   /**
    * Unit of the stat
    */
   private final MetricUnit unit;

   /**
    * Constructor
    * 
    * @param vm_id Identifier of the vm to be monitored
    * @param vAppId Identifier of the vapp that the monitored vm is part of
    * @param vdcId Identifier of the vdc that the monitored vm is part of
    * @param orgId Identifier of the organization that the monitored vm is part of
    * @param counter_name Name of the metric that is monitored
    * @param unit Unit of the stat
    * @param instance Instance related to the stat
    */
   public Metric(String vm_id, String vAppId, String vdcId, String orgId, String counter_name, MetricUnit unit,
                 String instance) {
      this.vm_id = vm_id;
      this.vapp_id = vAppId;
      this.vdc_id = vdcId;
      this.org_id = orgId;
      this.counter_name = counter_name;
      this.unit = unit;
      // This is null when the receiver saw no instance id.
      this.instance = instance;
      // Each metric starts with no points. Points are appended in call order, with no check for
      // repeated timestamps.
      this.data_points = new ArrayList<AbstractDataPoint>();
   }

   public String getInstance() {
      return instance;
   }

   public MetricUnit getUnit() {
      return unit;
   }

   /**
    * Returns the identifier of the vm that is monitored
    *
    * @return Identifier of the vm that is monitored
    */
   public String getVmId() {
      return vm_id;
   }

   public String getVappId() {
      return vapp_id;
   }

   public String getVdcId() {
      return vdc_id;
   }

   public String getOrgId() {
      return org_id;
   }

   /**
    * Returns the name of the metric that is monitored
    *
    * @return Name of the metric that is monitored
    */
   public String getCounterName() {
      return counter_name;
   }

   /**
    * Returns the data points for the metric
    *
    * @return Data points for the metric
    */
   public List<? extends AbstractDataPoint> getDataPoints() {
      // Returns the live list, not a copy, so points added later appear in it and callers can
      // change it.
      return data_points;
   }

   /**
    * Adds data point to the list of data points
    *
    * @param data Data point defining the metric state at particular timestamp
    */
   public void addDataPoints(DoubleDataPoints data) {
      // Both add methods add only DoubleDataPoints, so every element is one, even though the list
      // is typed to the base class.
      data_points.add(data);
   }

   /**
    * Constructs DoubleDataPoints with the provided parameters and adds it to the list of data points
    *
    * @param timestamp Timestamp when the metric sample was taken
    * @param value Value of the metric
    */
   public void addDoubleDataPoints(Date timestamp, long value) {
      data_points.add(new DoubleDataPoints(timestamp, value));
   }
}
