/*
 * Keeps four ConnectionTraceData counters, one per relay direction. Each log method adds to one
 * counter and, at trace level, logs all four together. debugState logs the same snapshot at debug
 * level when the connection closes.
 */
package com.vmware.vcloud.tunneling.toolkit;

import com.vmware.vcloud.logging.Logger;

public class RelayLogger {

  private final ConnectionTraceData fromClientData = new ConnectionTraceData();
  private final ConnectionTraceData toClientData = new ConnectionTraceData();
  private final ConnectionTraceData  fromServerData = new ConnectionTraceData();
  private final ConnectionTraceData  toServerData  = new ConnectionTraceData();

  private final Logger log;

  public RelayLogger(Logger log) {
    this.log = log;
  }

  public void logFromServer(final int messageLength) {
    tracePacket(fromServerData, messageLength);
  }

  public void logToClient(final int messageLength) {
    tracePacket(toClientData, messageLength);
  }

  public void logFromClient(final int messageLength) {
    tracePacket(fromClientData, messageLength);
  }

  /**
   * The counter is updated before the level check, so counts keep growing even while trace logging
   * is off and are still correct for debugState.
   */
  private void tracePacket(ConnectionTraceData data, int amount) {
    data.onPacket(amount);
    if (log.isTraceEnabled()) {
      log.trace("Packet trace: {0}", gatherAllTraceData());
    }
  }

  private String gatherAllTraceData() {
    final StringBuilder sb = new StringBuilder();
    // The snapshot lists the client-to-server path first, then the server-to-client path.
    sb.append("(from client)").append(fromClientData).append(", ");
    sb.append("(to server)").append(toServerData).append(", ");
    sb.append("(from server)").append(fromServerData).append(", ");
    sb.append("(to client)").append(toClientData);
    return sb.toString();
  }

  public void logToServerData(final int    length) {
    tracePacket(toServerData, length);   
  }

  public void debugState() {
    if (log.isDebugEnabled()) {
      log.debug("Connection stats at close: {0}", gatherAllTraceData());
    }
  }

}
