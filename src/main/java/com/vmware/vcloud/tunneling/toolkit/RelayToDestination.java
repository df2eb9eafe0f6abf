/*
 * Contract for a relay that carries bytes from a WebSocket client to a destination and back. start
 * binds the client connection and extra pipeline handlers, forwardPacket sends client bytes
 * onward, and stop closes with a close code. Implementations report their id and lifecycle state.
 */
package com.vmware.vcloud.tunneling.toolkit;

import io.netty.channel.ChannelHandler;

import java.io.IOException;
import java.util.List;

/**
 * Implementors MUST be thread-safe with respect to the public instance methods.
 */
public interface RelayToDestination {

  /**
   * WebSocket close status codes: 1000 is a normal closure and 1011 means an unexpected condition.
   */
  int NORMAL_CLOSE = 1000;
  int ERROR_CLOSE = 1011;

  void start(SourceWebSocketConnection connectionToClient, List<ChannelHandler>
                                                     trafficAwareHandlers);

  void forwardPacket(byte[] payload, int offset, int numBytesToForward);
  
  void stop(int closeCode, String reason);

  String getId();

  ConnectionState getConnectionState();

  static enum ConnectionState {
    CLOSED, OPEN, ERROR, NONE
  }

  
  /**
   * The client-facing side that the relay writes destination data to and closes at teardown.
   */
  static interface SourceWebSocketConnection {

    boolean isOpen();

    void sendMessage(byte[] buffer, int offset, int len) throws IOException;

    void close(final int code, final String reason);
  }


}
