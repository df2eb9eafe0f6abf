package com.vmware.vcloud.cloudproxy.relay.fromcloud.impl;

import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelData;
import com.vmware.vcloud.cloudproxy.relay.fromcloud.ControlConnectionException;
import com.vmware.vcloud.cloudproxy.relay.fromcloud.ReverseConnectionManager;
import com.vmware.vcloud.cloudproxy.relay.fromcloud.ReverseConnectionRequestor;
import com.vmware.vcloud.cloudproxy.web.CloudProxyConfigurationService;
import com.vmware.vcloud.logging.DecoratedLogger;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.tunneling.toolkit.RelayLogger;
import com.vmware.vcloud.tunneling.toolkit.diagnostics.TunnelConnectionUsageTracker;
import com.vmware.vcloud.tunneling.toolkit.diagnostics.TunnelUsageTracker;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WebSocketListener;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Cloud-Proxy relays the TCP packets coming in on the from-the-cloud socket transparently.
 */
class FromCloudTunnelHandler extends SimpleChannelInboundHandler<Object> implements ReverseConnectionRequestor
{
   private static final Logger baseLogger = LoggerHelper.getLogger(FromCloudTunnelHandler.class);
   private final Logger logger;
   private final RelayLogger relayLogger;

   @Autowired
   @Qualifier("fromCloudTunnelUsageTracker")
   private TunnelUsageTracker cloudTunnelUsageTracker;

   @Autowired
   private ReverseConnectionManager reverseConnectionManager;

   @Autowired
   @Qualifier("cloudProxyScheduledExecutorService")
   private ScheduledExecutorService scheduledExecutorService;

   @Autowired
   private CloudProxyConfigurationService configurationService;

   private final FromCloudTunnelData tunnelData;

   private TunnelConnectionUsageTracker usageTracker;

   private Channel cloudServerChannel;

   /**
    * Set in startWebSocket and read in channelRead0, which may run on different threads; volatile
    * makes the assignment visible to the event loop.
    */
   private volatile FromCloudWebSocket fromCloudWebSocket;

   /**
    * Client packets that arrive before the websocket exists. Each entry is a copy owned by this
    * queue and must be released exactly once, either after sending or by releasePendingPackets.
    */
   private final ConcurrentLinkedQueue<ByteBuf> pendingPackets = new ConcurrentLinkedQueue<ByteBuf>();
   private final String mbeanName;

   // TODO can we use the netty channel ID instead? seems like possibly
   private final String clientId = UUID.randomUUID().toString();

   private static final Logger log = LoggerHelper.getLogger(FromCloudTunnelHandler.class.getName());

   private class FromCloudWebSocket implements WebSocketListener
   {
      private Session session;

      public void onWebSocketConnect(Session session)
      {
         this.session = session;
         // Queued packets are flushed before reading from the client again, so they reach the
         // server in arrival order.
         processPendingPackets();
         cloudServerChannel.read(); // The client will not recv() until we process the incoming packet
      }

      public void onWebSocketClose(int statusCode, String reason)
      {
         // Frees queued copies, then closes the client channel, which leads to channelInactive and
         // tearDown.
         releasePendingPackets();
         cloudServerChannel.close();
      }

      public void onWebSocketBinary(byte[] payload, int offset, int length)
      {
         // Data flows from the server to the client, so we must use the downstream usageTracker here
         relayLogger.logFromServer(length);
         usageTracker.increaseDownstreamVolume(length);
         // The packet must be forwarded synchronously
         // Some methods such as writeBytes(buffer,...) make a separate copy
         ByteBuf buf = Unpooled.wrappedBuffer(payload, offset, length);
         // A failed write is passed to exceptionCaught, which tears down the tunnel.
         cloudServerChannel.writeAndFlush(buf)
            .addListener(ChannelFutureListener.FIRE_EXCEPTION_ON_FAILURE)
            .awaitUninterruptibly();
         relayLogger.logToClient(length);
      }

      // TODO consolidate to ensure that this is thread safe
      private void sendMessage(byte[] message, int offset, int length)
      {
         try
         {
            ByteBuffer buf = ByteBuffer.wrap(message, offset, length);
            session.getRemote().sendBytes(buf); // blocking (so message can be de-allocated)
            relayLogger.logToServerData(length);
         }
         catch (IOException e)
         {
            logger.error(e, String.format("While sending a message of length=%d", length), new Object[0]);
            // Rethrown unchecked; when called from channelRead0 it reaches exceptionCaught.
            throw new RuntimeException(e);
         }
      }

      public void onWebSocketError(Throwable cause)
      {
         log.error(cause, "A from-the-cloud webSocket error has occurred.", new Object[0]);
      }

      public void onWebSocketText(String message)
      {
         log.error("A text frame for a from-the-cloud webSocket was received.", new Object[0]);
      }
   }

   FromCloudTunnelHandler(FromCloudTunnelData tunnelData, String mbeanName)
   {
      this.tunnelData = tunnelData;
      this.mbeanName = mbeanName;
      this.logger = new DecoratedLogger(baseLogger, new DecoratedLogger.Decorator()
      {

         @Override
         public String getNewText(String oldText)
         {
            return oldText + " [conn-id: " + clientId + "]";

         }
      });
      this.relayLogger = new RelayLogger(logger);
   }

   /**
    * Disposes the usage tracker and closes the websocket if it is open. If no websocket was ever
    * started, onWebSocketClose will not run, so pending packets are released here instead.
    */
   private void tearDown(int closeCode, String message)
   {
      try
      {
         if (usageTracker != null)
         {
            usageTracker.dispose();
         }

         if (fromCloudWebSocket != null)
         {
            // A null session means onWebSocketConnect has not run yet.
            if (fromCloudWebSocket.session != null && fromCloudWebSocket.session.isOpen())
            {
               fromCloudWebSocket.session.close(closeCode, message);
               logger.debug("Requested websocket-close {0}.", new Object[]{fromCloudWebSocket.session});
            }
         }
         else
         {
            // If not already closed, release the ByteBufs here - otherwise they are freed in onWebSocketClose()
            releasePendingPackets();
         }
      }
      finally
      {
         // This should let us know what resources may be leaking
         relayLogger.debugState();
      }
   }

   /**
    * We need this method because the args are needed to pass the channel's ctx to the pipeline
    * in DestinationIdHandler
    *
    * @param ctx
    */
   public void initialize(ChannelHandlerContext ctx){
      // The channel must be set before the request, since callbacks such as
      // reverseConnectionRequestFailed close it.
      cloudServerChannel = ctx.channel();
      logger.debug("Channel active {0}", new Object[]{cloudServerChannel});
      // We want all the incoming packets (from the client) to get queued while we wait for the reverse connection to be set up
      try
      {
         reverseConnectionManager.requestReverseConnection(tunnelData, clientId, this);
      }
      catch (ControlConnectionException e)
      {
         // log the error and close the channel
         logger.info(e, " could not send request", new Object[0]);
         cloudServerChannel.close();
      }
      // Registered under the tunnel ID and MBean name; disposed in tearDown.
      usageTracker = cloudTunnelUsageTracker.addConnectionTrackerFor(tunnelData.getId().toURI(), mbeanName);
   }

   @Override
   public void channelActive(ChannelHandlerContext ctx) throws Exception
   {
   	super.channelActive(ctx);
   	initialize(ctx);
   }

   @Override
   public void channelInactive(ChannelHandlerContext ctx) throws Exception
   {
      super.channelInactive(ctx);
      logger.debug("Channel inactive {0}", new Object[]{cloudServerChannel});
      // Cancelling keeps the manager from starting a websocket for a client that is gone.
      reverseConnectionManager.cancelRequest(clientId);
      // 1000 is the WebSocket normal-closure code.
      tearDown(1000, "Cloud backend client initiated normal closing");
   }

   @Override
   protected void channelRead0(ChannelHandlerContext ctx, Object msgFromBackendServer) throws Exception
   {
      // Data flows from the client to the server, so we must use the upstream usageTracker here
      ByteBuf srcBuffer = ((ByteBuf)msgFromBackendServer);
      int messageLength = srcBuffer.readableBytes();
      relayLogger.logFromClient(messageLength);

      if (fromCloudWebSocket != null)
      {
         // The packet must be forwarded synchronously
         // Normally we'd prefer that the JVM GC do its job on a ByteBuf
         // but we need to de-allocate the Netty buffer after data is sent
         ByteBuf destBuffer = ctx.alloc().heapBuffer(messageLength);
         try
         {
            destBuffer.writeBytes(srcBuffer);
            byte[] array = destBuffer.array();
            int arrayOffset = destBuffer.arrayOffset();
            // Blocking method (returns after sending the message over the wire)
            fromCloudWebSocket.sendMessage(array, arrayOffset, messageLength);
            usageTracker.increaseUpstreamVolume(messageLength);
            // The next client read is requested only after the send finishes, so at most one
            // client packet is in flight. The queuing branch requests no read; onWebSocketConnect
            // resumes reading.
            cloudServerChannel.read();
         }
         finally
         {
            destBuffer.release();
         }
      }
      else
      {
         // Must make a copy of the buffer since the source may be de-allocated by Netty right after the method returns
         pendingPackets.add(Unpooled.copiedBuffer(srcBuffer));
      }
   }

   private void processPendingPackets()
   {
      ByteBuf srcBuffer = null;
      // Each polled buffer is released even if sending throws; a throw stops the loop and leaves
      // the rest for releasePendingPackets.
      while ((srcBuffer = pendingPackets.poll()) != null)
      {
         try
         {
            int messageLength = srcBuffer.readableBytes();
            // accessing buffers' internal byte arrays should be safe since they are not accessed elsewhere
            // and the access is synchronous
            fromCloudWebSocket.sendMessage(srcBuffer.array(), srcBuffer.arrayOffset(), messageLength);
            usageTracker.increaseUpstreamVolume(messageLength);
         }
         finally
         {
            srcBuffer.release();
         }
      }
   }

   private void releasePendingPackets()
   {
      ByteBuf srcBuffer = null;
      while ((srcBuffer = pendingPackets.poll()) != null)
      {
         try
         {
            // Catching per buffer keeps one failed release from leaving the remaining buffers
            // unreleased.
            srcBuffer.release();
         }
         catch (RuntimeException e)
         {
            logger.error(e, "Error releasing pending packets buffer", new Object[0]);
         }
      }
   }

   @Override
   public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception
   {
      logger.debug(cause, "from-cloud-tunnel", new Object[0]);
      // 1011 is the WebSocket code for closing on an unexpected condition.
      tearDown(1011, String.format("Cloud-Proxy initiated abormal closing, reason=%s", cause.getMessage()));
   }

   @Override
   public WebSocketListener startWebSocket()
   {
      fromCloudWebSocket = new FromCloudWebSocket();
      return fromCloudWebSocket;
   }

   @Override
   public void reverseConnectionRequestFailed(boolean withDelay)
   {
      long delay;
      if (withDelay)
      {
         int fromCloudRefuseConnectionDelayMin = configurationService.getFromCloudRefuseConnectionDelayMin();
         int fromCloudRefuseConnectionDelayMax = configurationService.getFromCloudRefuseConnectionDelayMax();
         // A min greater than or equal to max is treated as invalid and the channel is closed
         // without delay.
         if (fromCloudRefuseConnectionDelayMin >= fromCloudRefuseConnectionDelayMax)
         {
            logger.warn("Invalid config settings for fromCloudRefuseConnectionDelay min={0}/max={1}",
               new Object[]{fromCloudRefuseConnectionDelayMin, fromCloudRefuseConnectionDelayMax});
            delay = 0;
         }
         else
         {
            // random value in the specified max/min interval
            delay = (long) (Math.random()*(fromCloudRefuseConnectionDelayMax - fromCloudRefuseConnectionDelayMin)) + fromCloudRefuseConnectionDelayMin;
         }
      }
      else
      {
         delay = 0;
      }
      // Only the close of the client channel is delayed; the delay is in seconds.
      scheduledExecutorService.schedule(new Runnable(){

         @Override
         public void run()
         {
            cloudServerChannel.close();
         }}, delay, TimeUnit.SECONDS);
   }
}
