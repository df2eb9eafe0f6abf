package com.vmware.vcloud.statsfeeder.cassandra;

import java.util.Date;

/**
 * Metric data point that contains a long value
 */
public class DoubleDataPoints extends AbstractDataPoint {

   /**
    * The value is stored as a primitive, so getValue boxes a Long that is never null.
    */
   private final long value;

   /**
    * Constructor
    * 
    * @param timestamp Timestamp when the metric sample was taken
    * @param value Value of the metric
    */
   public DoubleDataPoints(Date timestamp, long value) {
      super(timestamp);
      this.value = value;
   }

   /**
    * Returns the value of the metric
    *
    * @return Value of the metric
    */
   public Long getValue() {
      return this.value;
   }
}
