/*
 * Relays one client WebSocket connection to a TCP destination, optionally over TLS, using Netty.
 * start moves the state from NONE to OPEN, registers a usage tracker and connects. The instance
 * then listens first on the connect future and later on the channel's close future. Destination
 * bytes flow through DestinationHandler to the client's sendMessage. Client bytes arrive in
 * forwardPacket, which waits for the channel to become active and can bound how long a write may
 * take. tearDown runs at most once, by moving the state out of OPEN, and closes both sides while
 * holding the connectionState lock. start must run before forwardPacket, because it sets
 * usageTracker and nettyFutureConnect.
 */
package com.vmware.vcloud.tunneling.toolkit;

import com.vmware.vcloud.logging.DecoratedLogger;
import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.trafficawareplugin.api.Constants;
import com.vmware.vcloud.tunneling.toolkit.diagnostics.TunnelConnectionUsageTracker;
import com.vmware.vcloud.tunneling.toolkit.diagnostics.TunnelUsageTracker;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.ssl.SslHandler;
import io.netty.util.Attribute;

import java.io.IOException;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public class RelayToDestinationImpl implements RelayToDestination, ChannelFutureListener {

  private static final String SSL_HANDLER_NAME = "ssl";

  private static final String HTTPS_ENDPOINT_IDENTIFICATION_ALGORITHM = "HTTPS";
  private static final String TLS_PROTOCOL = "TLS";

  private static final Logger baseLog = LoggerHelper.getLogger(RelayToDestinationImpl.class);
  /**
   * The decorator calls getId each time a message is logged, so the connectionId assigned in the
   * constructor appears even though this logger is built first.
   */
  private final Logger log = new DecoratedLogger(baseLog, new DecoratedLogger.Decorator() {
    @Override
    public String getNewText(String oldText) {
      return oldText + " [" + getId() + "]";
    }
  });

  private final TunnelUsageTracker tunnelUsageTracker;
  
  
  @Autowired
  @Qualifier("nettyWorkerGroup")
  private EventLoopGroup workerGroup;

  @Autowired
  private  ByteBufAllocator   pooledByteBufAllocator;

  private final String connectionId;

  /**
   * Moves from NONE to OPEN in start, then to CLOSED or ERROR in tearDown. It also serves as the
   * monitor that makes setup and teardown of both sides mutually exclusive.
   */
  private final AtomicReference<ConnectionState> connectionState =
          new AtomicReference<RelayToDestination.ConnectionState>(ConnectionState.NONE);

  /**
   * Stays null until start connects; tearDown and traceNettyState check for null before using it.
   */
  private ChannelFuture  nettyFutureConnect;

  private SourceWebSocketConnection connectionFromClient;
  
  /**
   * The length of one wait slice in forwardPacket. sendTimeoutSec counts these slices, so it works
   * out to roughly seconds.
   */
  private final long MAX_SERVER_WAIT_TIME_MS = 1000;
  
  // Collect some quick and dirty stats
  private final RelayLogger relayLogger = new RelayLogger(log);

  private TunnelConnectionUsageTracker usageTracker;

  private final URI tunnelId;

  private final String destinationHost;

  private final int destinationPort;

  private final boolean useSsl;

  private final String mbeanName;

  private final int sendTimeoutSec;

  private final String errorReasonPrefix;

  /**
   * Sits last in the destination pipeline, after any SSL and traffic-aware handlers, so it
   * receives decrypted destination bytes and relays them to the client.
   */
  private class DestinationHandler extends SimpleChannelInboundHandler<Object> {
    @Override
    protected void channelRead0(final ChannelHandlerContext ctx, final Object msg) throws IOException {
      ByteBuf srcBuffer = (ByteBuf)msg;
      final int messageLength = srcBuffer.readableBytes();
      relayLogger.logFromServer(messageLength);

      // For a heap-backed buffer the bytes are sent straight from the backing array. The offset
      // adds the reader index: arrayOffset 16 and readerIndex 4 give a start of 20.
      if (srcBuffer.hasArray()) {
        final byte[] array = srcBuffer.array();
        final int arrayOffset = srcBuffer.arrayOffset() + srcBuffer.readerIndex();
        connectionFromClient.sendMessage(array, arrayOffset, messageLength);
      } else {
        // copy the readable bytes into a new buffer before sending.
        ByteBuf destBuffer = ctx.alloc().heapBuffer(messageLength);
        try {
          destBuffer = destBuffer.writeBytes(srcBuffer);
          final byte[] array = destBuffer.array();
          final int arrayOffset = destBuffer.arrayOffset();
          connectionFromClient.sendMessage(array, arrayOffset, messageLength);
        } finally {
          destBuffer.release();
        }
      }

      // These counters run only after a successful send. If sendMessage throws an IOException,
      // Netty passes it to exceptionCaught instead.
      relayLogger.logToClient(messageLength);
      // Upstream here means destination-to-client bytes.
      usageTracker.increaseUpstreamVolume(messageLength);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
      // 1011: an unexpected condition prevented the request from being fulfilled.
      if (cause instanceof IOException) {
        // I/O failures close the connection with the exception message as the reason and without
        // an error log. Any other throwable goes through tearDownOnError, which logs it with its
        // stack trace.
        tearDown(ERROR_CLOSE, cause.getMessage());
      }
      else {
        tearDownOnError(cause);
      }
    }

  }

  public RelayToDestinationImpl (final TunnelUsageTracker tunnelUsageTracker,
                                 final URI tunnelId, 
                                 final String destinationHost, 
                                 final int destinationPort, 
                                 final boolean useSsl, 
                                 final String mbeanName, 
                                 final String clientId, 
                                 final int sendTimeoutSec,
                                 final String errorReasonPrefix) {
    // tunnelUsageTracker, tunnelId, destinationHost and mbeanName must be non-null. clientId and
    // errorReasonPrefix may be null.
    this.tunnelUsageTracker = Objects.requireNonNull(tunnelUsageTracker, "tunnelUsageTracker");
    this.tunnelId = Objects.requireNonNull(tunnelId, "tunnelId");
    this.destinationHost = Objects.requireNonNull(destinationHost, "destinationHost");
    this.destinationPort = destinationPort;
    this.useSsl = useSsl;
    this.mbeanName = Objects.requireNonNull(mbeanName, "mbeanName");
    this.sendTimeoutSec = sendTimeoutSec;
    this.errorReasonPrefix = errorReasonPrefix;
  
    if (clientId == null) {
      this.connectionId = UUID.randomUUID().toString();
    } else {
      // With clientId "abc" the id becomes "<random-uuid>-(abc)", so it stays unique and still
      // shows the client.
      this.connectionId = UUID.randomUUID().toString() + "-(" + clientId + ")";
    }
  }

  /**
   * Package-private setters let the worker group and allocator be supplied without autowiring.
   */
  void setWorkerGroup(final EventLoopGroup workerGroup) {
    this.workerGroup = workerGroup;
  }
  
  void setPooledByteBufAllocator(final ByteBufAllocator pooledByteBufAllocator) {
    this.pooledByteBufAllocator = pooledByteBufAllocator;
  }
  
  @Override
  public void start(final SourceWebSocketConnection connection,
                    List<ChannelHandler> trafficAwareHandlers) {

    // Only the first call gets past this check; any later call, or a call after teardown, logs and
    // returns.
    if (!connectionState.compareAndSet(ConnectionState.NONE, ConnectionState.OPEN)) {
      log.debug("Connection was already opened.");
      return;
    }
    
    // The websocket and destination connection must be set up and destroyed as a
    // single atomic unit.
    synchronized (connectionState) {
      // tearDown may have moved the state out of OPEN between the CAS above and taking the lock,
      // so the state is checked again under the lock.
      if (!connectionState.get().equals(ConnectionState.OPEN)) {
        log.debug("Connection state has already transitioned to {0}", connectionState);
        return;
      }

      this.connectionFromClient = connection;
      try {
        this.usageTracker = this.tunnelUsageTracker.addConnectionTrackerFor(tunnelId, mbeanName);

        this.nettyFutureConnect = nettyConnect(destinationHost, destinationPort, useSsl, trafficAwareHandlers);

        // operationComplete runs when the connect attempt finishes.
        this.nettyFutureConnect.addListener(this);
      } catch (final Exception e) {
        log.error(e, "Failed to connect to tunnel destination: {0}, port: {1}", destinationHost, destinationPort);
        // A failure while registering the tracker or starting the connection moves the state from
        // OPEN to ERROR and closes the client.
        tearDownOnError(e);
      }
    }
  }

  /**
   * Does nothing before start has created the connect future.
   */
  private void traceNettyState(final String s ) {
    if (nettyFutureConnect == null) {
      return;
    }

    final Channel thisChannel = nettyFutureConnect.channel();
    log.trace("{0}, netty channel id={1} onMessage, active={2}, open={3}, registered={4}, writable={5}",
        s, 
        thisChannel, 
        thisChannel.isActive(),
        thisChannel.isOpen(),
        thisChannel.isRegistered(),
        thisChannel.isWritable());
  }

  @Override
  public void operationComplete(final ChannelFuture future) throws Exception {
    final Channel channel = future.channel();
    // Runs twice over a connection's life. A failed connect leaves the channel not open and
    // triggers teardown right away. After a successful connect, the listener moves to the close
    // future, whose completion tears down through this same branch. If teardown has already
    // happened, tearDown returns early.
    if (!channel.isOpen()) {
      tearDown(RelayToDestination.ERROR_CLOSE, "Server channel closed");
    } else {
      final ChannelFuture closeFuture = channel.closeFuture();
      closeFuture.addListener(this);
    }
  }

  @Override
  public void stop(final int closeCode, final String reason) {
    // Code 1000 ends in CLOSED; any other code ends in ERROR.
    tearDown(closeCode, reason);
  }

  @Override
  public void forwardPacket(final byte[] payload, final int offset, final int numBytesToForward) {
    // Counted as received from the client before any waiting, so these bytes are counted even if
    // the relay later tears down.
    relayLogger.logFromClient(numBytesToForward);
    usageTracker.increaseDownstreamVolume(numBytesToForward);

    final Channel havChannel = nettyFutureConnect.channel();
    
    // Wait for the active channel state.  We need to perform this check for every request as the destination channel
    // could close as messages on the websocket connection are arriving.
    while (!havChannel.isOpen() || !havChannel.isActive()) {
      // Polls once a second while the channel is open but not yet active. A channel that has
      // closed ends the relay instead of waiting forever.
      if (! havChannel.isOpen()) {
        log.error("Unexpected state, channel closed");
        tearDown(RelayToDestination.ERROR_CLOSE, "initial check, destination channel closed");
        return;
      }
      
      try {
        traceNettyState("Waiting for channel to become active");
        Thread.sleep(1000);
      } catch (final InterruptedException e) {
        tearDownOnError(e);
        return;
      }
      
    }
    
    // The channel's allocator is the pooled allocator configured in nettyConnect.
    final ByteBufAllocator byteBufAllocator = havChannel.alloc();
    final ByteBuf nettyBuf = byteBufAllocator.buffer(numBytesToForward);
    
    try {
      nettyBuf.writeBytes(payload, offset, numBytesToForward);
    } catch (final RuntimeException ex) {
      // If the copy fails the buffer would never reach Netty, so it is released here before the
      // exception is rethrown. After writeAndFlush, Netty owns the buffer.
      nettyBuf.release();
      throw ex;
    }
    
    ChannelFuture channelWriteFuture = havChannel.writeAndFlush(nettyBuf);

    // With sendTimeoutSec at zero or below, the write is only queued and the method returns
    // without waiting. Otherwise each loop waits one slice; await returns true once the write is
    // done, whether it succeeded or failed. Example: with sendTimeoutSec 3 and a stalled
    // destination, three one-second slices pass and the relay closes with "timed out write to
    // local server after=3 s".
    if (sendTimeoutSec > 0) {
      int iter = 0;

      while(true) {
        try {
          if (channelWriteFuture.await(MAX_SERVER_WAIT_TIME_MS)) {
            break;
          }
        } catch (final InterruptedException e) {
          log.debug(e, "while relaying data");
          tearDown(RelayToDestination.ERROR_CLOSE, "destination channel write: interrupted");
          return;
        }


        // Stops waiting if either side has closed during the wait.
        if (!havChannel.isOpen() || !connectionFromClient.isOpen()) {
          tearDown(RelayToDestination.ERROR_CLOSE, "destination channel write: channel closed");
          return;
        }
        
        iter++;
        if (iter >= sendTimeoutSec) {
          tearDown(RelayToDestination.ERROR_CLOSE, String.format("timed out write to local server after=%d s",
                  sendTimeoutSec));
          return;
        }

        log.debug("flow control, connection={0}, wait-count={1}/{2}",
                havChannel.toString(),
                iter, sendTimeoutSec);
      }
    }
    
    // When no send timeout is set, this counts bytes that have only been queued, not confirmed as
    // written.
    relayLogger.logToServerData(numBytesToForward);   
  }

  @Override
  public String getId() {
    return connectionId;
  }

  @Override
  public ConnectionState getConnectionState() {
    return connectionState.get();
  }


  private ChannelFuture nettyConnect(final String destinationHost,
                                     final int destinationPort,
                                     final boolean useSsl,
                                     final List<ChannelHandler> trafficAwareHandlers) {
    final Bootstrap b = new Bootstrap();

    // Gives destination channels the shared pooled allocator, which is the one forwardPacket
    // obtains through havChannel.alloc().
    b.option(ChannelOption.ALLOCATOR, pooledByteBufAllocator);
    b.group(workerGroup)
    .channel(NioSocketChannel.class)
    .option(ChannelOption.SO_KEEPALIVE, true)
    .option(ChannelOption.TCP_NODELAY, true)
    .handler(new ChannelInitializer<SocketChannel>() {
      @Override
      public void initChannel(final SocketChannel ch) throws Exception {
        ChannelPipeline pipeline = ch.pipeline();

        // Pipeline order: TLS first, then the traffic-aware handlers, then DestinationHandler
        // last.
        if (useSsl) {
          final SslHandler sslHandler = createSslHandler(destinationHost, destinationPort);
          pipeline.addLast(SSL_HANDLER_NAME, sslHandler);
        }

        for (final ChannelHandler aTrafficAwareHandler : trafficAwareHandlers) {
          pipeline.addLast(aTrafficAwareHandler);
        }

        pipeline.addLast(new DestinationHandler());
      }

      private SslHandler createSslHandler(final String destinationHost, int destinationPort) throws NoSuchAlgorithmException, KeyManagementException {
        final SSLContext sslContext = SSLContext.getInstance(TLS_PROTOCOL);
        // Null arguments make JSSE use its default key managers, trust managers and random source.
        sslContext.init(null, null, null);

        // The engine is given the host and port so the HTTPS endpoint identification below can
        // check the server certificate against destinationHost.
        final SSLEngine sslEngine = sslContext.createSSLEngine(destinationHost, destinationPort);
        sslEngine.setUseClientMode(true);
        final SSLParameters defaultSSLParameters = sslContext.getDefaultSSLParameters();
        defaultSSLParameters.setEndpointIdentificationAlgorithm(HTTPS_ENDPOINT_IDENTIFICATION_ALGORITHM);
        sslEngine.setSSLParameters(defaultSSLParameters);

        return new SslHandler(sslEngine);
      }
    });


    // Connects asynchronously; the returned future completes later on the worker group.
    return b.connect(destinationHost, destinationPort);      
  }

  private void tearDown(final int closeCode, final String _reason) {
    // Only the caller that moves the state out of OPEN continues, so teardown runs at most once.
    // Code 1000 gives CLOSED and any other code gives ERROR. If start never ran, the state is NONE
    // and nothing happens.
    if (!connectionState.compareAndSet(ConnectionState.OPEN, closeCode == 1000 ? ConnectionState.CLOSED : ConnectionState.ERROR)) {
      return;
    }

    String _tapServerError = null;
    // If we have any error md set on the netty channel, we 
    // dump it into the error message.
    Channel _channel = null;
    if (nettyFutureConnect != null) {
      _channel = nettyFutureConnect.channel();
      Attribute<String> attr = _channel.attr(Constants.TAP_ERROR_ATTRIBUTE_KEY);
      if (attr != null && attr.get() != null) {
          // With prefix "P", reason "x" and channel attribute "y", the reason sent to the client
          // becomes "P[x], sub-reason=[y]". Without the attribute it is "P[x]".
          _tapServerError = String.format("%s[%s], sub-reason=[%s]", errorReasonPrefix, _reason, attr.get());
      } 
    }
    if (_tapServerError == null ) {
      _tapServerError = String.format("%s[%s]", errorReasonPrefix, _reason);
    }
    final String tapServerError = _tapServerError;
    // A normal closure is logged at debug level; every other code is logged as a warning.
    log.log(closeCode == 1000 ? LogLevel.DEBUG : LogLevel.WARN,
            "Shutting down the connection. Close code = ''{0}'', message = ''{1}''",
            closeCode, tapServerError);
    if (this.usageTracker != null) {
      this.usageTracker.dispose();
    }
    
    // The destination connection and the connection from the client need to be managed
    // as an atomic unit.
    synchronized(connectionState)  {
      try {
        if (_channel != null && _channel.isOpen()) {
          _channel.close();
          log.debug("Requested channel-close {0}/{1}.", _channel.localAddress(), _channel.remoteAddress());
        }
      } finally {
        // This runs in finally, so the client is closed even if closing the destination channel
        // throws.
        try {
          if (connectionFromClient != null && connectionFromClient.isOpen()) {
            connectionFromClient.close(closeCode, tapServerError);
          }
        } catch (final Throwable e) {
          // A failure while closing the client forces the state to ERROR, even after a normal
          // close.
          connectionState.lazySet(ConnectionState.ERROR);
          log.error(e, "Could not close the connection from the client: {0}", connectionFromClient);
        }
        
        relayLogger.debugState();
      }
    }
  }

  private void tearDownOnError(Throwable cause) {
    log.error(cause, "Unexpected error. Closing the connection.");
    // The reason is cause.toString(), which includes the exception class as well as its message.
    tearDown(ERROR_CLOSE, cause.toString());
  }

}
