/*
 * Counts packets and bytes for one traffic direction and records when the last counted packet
 * arrived. The owner calls onPacket per message and reads the figures through toString.
 */
package com.vmware.vcloud.tunneling.toolkit;

/**
 * Data structure to collect tunnel traffic characteristics.  
 */
public final class ConnectionTraceData {

  public ConnectionTraceData() {
    super();
  }

  /**
   * Volatile, so a thread calling toString reads the latest values written by the thread that
   * calls onPacket.
   */
  private volatile long numPackets = 0L;
  private volatile long numBytes   = 0L;
  /**
   * A value of zero means no packet has been counted yet; toString relies on this.
   */
  private volatile long timestamp = 0L;
  
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("[numPackets=").append(numPackets);
    sb.append(", numBytes=").append(numBytes);
    sb.append(", last activity=");
    if (timestamp != 0) {
      // Shows the age of the last packet, not a clock time: a packet stamped 250 ms before this
      // call prints "250 ms ago".
      sb.append(System.currentTimeMillis()-timestamp).append(" ms ago");
    } else {
      sb.append("none");
    }
    sb.append("]");
    return sb.toString();
  }
  
  public void onPacket(int packetSize) {
    // Zero or negative sizes are ignored, so they change neither the counters nor the
    // last-activity time.
    if (packetSize > 0) {
      numBytes += packetSize;
      numPackets++;
      timestamp = System.currentTimeMillis();
    }
  }
  
}
