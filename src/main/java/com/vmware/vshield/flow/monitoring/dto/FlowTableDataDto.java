/*
 * Holds one immutable FlowTableData row: the constructor sets every field and there are no
 * setters.
 */
package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Collection;

/**
 * One row of the top-N flow table: its name, counters and graph points.
 **/
@XStreamAlias("FlowTableData")
public class FlowTableDataDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String name;
   private long sessions;
   private long bytes;
   private long packets;
   /**
    * Implicit, so each point is written as its own dataPoint element directly inside the row, with
    * no wrapping list element; the collection is stored as passed, not copied.
    */
   @XStreamImplicit
   private Collection<FlowDataPointsDto> dataPoints;
   private String internalId;
   private String description;

   /**
    * Counter order is sessions, bytes, packets, unlike the bytes, packets, sessions order of
    * FlowAttributeDto; swapping two long arguments still compiles.
    */
   public FlowTableDataDto(String name, long sessions, long bytes, long packets,
         Collection<FlowDataPointsDto> dataPoints, String internalId, String description) {
      this.name = name;
      this.sessions = sessions;
      this.bytes = bytes;
      this.packets = packets;
      this.dataPoints = dataPoints;
      this.internalId = internalId;
      this.description = description;
   }

   public String getName() {
      return name;
   }

   public long getSessions() {
      return sessions;
   }

   public long getBytes() {
      return bytes;
   }

   public long getPackets() {
      return packets;
   }

   public Collection<FlowDataPointsDto> getDataPoints() {
      return dataPoints;
   }

   public String getInternalId() {
      return internalId;
   }

   public String getDescription() {
      return description;
   }
}
