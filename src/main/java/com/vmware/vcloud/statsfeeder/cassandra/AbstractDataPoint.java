package com.vmware.vcloud.statsfeeder.cassandra;

import java.util.Date;

/**
 * Metric data point
 */
public abstract class AbstractDataPoint {

   /**
    * Timestamp when the metric sample was taken
    */
   private final Date timestamp;

   /**
    * Constructor
    * 
    * @param timestamp Timestamp when the metric sample was taken
    */
   public AbstractDataPoint(Date timestamp) {
      // The Date is kept by reference, so changing it later changes this point's timestamp too.
      this.timestamp = timestamp;
   }

   /**
    * Returns the timestamp when this metric sample was taken
    *
    * @return Timestamp when this metric sample was taken
    */
   public Date getTimestamp() {
      return timestamp;
   }
}
