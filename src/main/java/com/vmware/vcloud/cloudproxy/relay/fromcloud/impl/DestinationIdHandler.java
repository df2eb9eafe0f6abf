/*
 * Netty inbound handler that turns a freshly accepted from-the-cloud connection into a tunnel
 * relay. It asks for one read when the channel becomes active and treats that first message as a
 * destination ID. It looks the ID up together with the traffic type given at construction, then
 * builds a FromCloudTunnelHandler and lets Spring fill its dependencies. It starts that handler on
 * this channel and swaps it into the pipeline in place of itself. setApplicationContext must run
 * before any read arrives, and any failure closes the channel through exceptionCaught.
 */
package com.vmware.vcloud.cloudproxy.relay.fromcloud.impl;

import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelDao;
import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelData;
import com.vmware.vcloud.cloudproxy.dao.OrgAndUserQueriesDao;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Channel Inbound handler which reads Destination ID from the tunnel connection.  Based on the read value fills the
 * pipeline with the existing from-the-cloud tunnel handler.
 */
public class DestinationIdHandler extends ChannelInboundHandlerAdapter implements ApplicationContextAware {
   private static final String MBEAN_NAME_TUNNEL_FORMAT = "from-cloud-tunnel-%s-%s";
   private static final Logger logger = LoggerHelper.getLogger(DestinationIdHandler.class);
   private final String trafficType;

   @Autowired
   private FromCloudTunnelDao fromCloudTunnelDao;

   @Autowired
   private OrgAndUserQueriesDao orgDao;

   private ApplicationContext applicationContext;

   public DestinationIdHandler(String trafficType) {
      this.trafficType = trafficType;
   }

   @Override
   public void channelActive(ChannelHandlerContext ctx) throws Exception {
      ctx.fireChannelActive();
      // Asks for the first message explicitly; the relay handlers drive later reads themselves
      // with read().
      ctx.read();
   }

   @Override
   public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
      // Assumes an earlier handler already decoded the bytes to a String; any other type throws
      // ClassCastException, which ends in exceptionCaught.
      String destinationId = (String) msg;
      logger.debug("Received destination ID: {0}", new Object[]{destinationId});

      FromCloudTunnelData tunnelData = fromCloudTunnelDao.findByUniqueKey(trafficType, destinationId);
      if (tunnelData == null) {
         logger.error("Cannot find from-the-cloud tunnel for traffic type ''{0}'' and destination ID ''{1}''",
            new Object[]{trafficType, destinationId});
         // Thrown rather than returned so Netty routes it to exceptionCaught, which closes the
         // connection.
         throw new RuntimeException("From-the-cloud tunnel with traffic type '" + trafficType
            + "' and destination ID '" + destinationId + "' doesn't exist");
      }

      String mbeanName = getTunnelMbeanName(tunnelData);
      FromCloudTunnelHandler handler = new FromCloudTunnelHandler(tunnelData, mbeanName);
      // The handler is built outside the container, so its injected fields are filled here;
      // initialize below depends on them.
      applicationContext.getAutowireCapableBeanFactory().autowireBean(handler);
      // Called directly because the channel is already active, so the new handler would not get
      // its own channelActive.
      handler.initialize(ctx);

      ChannelPipeline pipeline = ctx.pipeline();
      // Removed before adding so later reads reach only the tunnel handler.
      pipeline.remove(this);
      pipeline.addLast(new ChannelHandler[]{handler});
   }

   private String getTunnelMbeanName(FromCloudTunnelData tunnelData) {
      Organization organization = orgDao.getOrganization(tunnelData.getTenantId().toURI());
      // Example: organization name "orgA" with port 8443 gives "from-cloud-tunnel-orgA-8443".
      String mbeanName = String.format(MBEAN_NAME_TUNNEL_FORMAT, organization.getName(), tunnelData.getPort());
      return mbeanName;
   }

   @Override
   public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
      this.applicationContext = applicationContext;
   }

   @Override
   public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
      logger.debug(cause, "closing half-open tunnel", new Object[0]);
      ctx.close();
   }

}
