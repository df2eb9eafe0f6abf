/*
 * Reports the bytes, packets and sessions counters of a flow as an immutable flowAttribute
 * element. The constructor order is bytes, packets, sessions, which differs from the sessions,
 * bytes, packets order of FlowTableDataDto.
 */
package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Counters of a flow: bytes, packets and sessions.
 **/
@XStreamAlias("flowAttribute")
public class FlowAttributeDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private long bytes;
   private long packets;
   private long sessions;

   public FlowAttributeDto(long bytes, long packets, long sessions) {
      this.bytes = bytes;
      this.packets = packets;
      this.sessions = sessions;
   }

   public long getBytes() {
      return bytes;
   }

   public long getPackets() {
      return packets;
   }

   public long getSessions() {
      return sessions;
   }
}
