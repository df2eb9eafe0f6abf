package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * One point of a flow graph: bucket time stamp and its data.
 **/
@XStreamAlias("dataPoint")
public class FlowDataPointsDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private long timeStamp;
   private long data;

   public FlowDataPointsDto(long timeStamp, long data) {
      this.timeStamp = timeStamp;
      this.data = data;
   }

   public long getTimeStamp() {
      return timeStamp;
   }

   public long getData() {
      return data;
   }
}
