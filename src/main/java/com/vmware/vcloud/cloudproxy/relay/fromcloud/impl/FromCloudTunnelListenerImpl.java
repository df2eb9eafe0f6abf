/*
 * Runs a Netty TCP server on the cell's from-cloud NIC for one tunnel or listener, building each
 * accepted connection's pipeline from an optional plugin handler factory followed by a
 * DestinationIdHandler. Spring creates the bean with one of two data objects, then calls
 * setApplicationContext and afterPropertiesSet. The caller then invokes bind and later close. Each
 * constructor stores its argument and sets the other data field to null. Every method reads the
 * port, endpoint tag and traffic type from listenerData when it is non-null, and otherwise from
 * tunnelData.
 */
package com.vmware.vcloud.cloudproxy.relay.fromcloud.impl;

import com.vmware.vcloud.cloudproxy.api.exception.CannotCreateFromCloudTunnelTap;
import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelData;
import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelListenerData;
import com.vmware.vcloud.cloudproxy.dao.OrgAndUserQueriesDao;
import com.vmware.vcloud.cloudproxy.relay.fromcloud.FromCloudTunnelListener;
import com.vmware.vcloud.cloudproxy.web.CloudProxyConfigurationService;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.common.spring.AutowiringFactoryUtil;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.trafficawareplugin.api.TunnelCloudChannelHandlerFactory;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.logging.LogLevel;
import io.netty.handler.logging.LoggingHandler;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

class FromCloudTunnelListenerImpl implements FromCloudTunnelListener, 
                                             ApplicationContextAware, 
                                             InitializingBean {
    
    /* Static Members */
    
    private static Logger log = LoggerHelper.getLogger(FromCloudTunnelListenerImpl.class);
    
    private static final String MBEAN_NAME_TUNNEL_FORMAT = "from-cloud-tunnel-%s-%s"; //tenant name, port
    
    
    /* Instance Members */
    
    private @Autowired @Qualifier("nettyWorkerGroup") EventLoopGroup nettyWorkerGroup;
    /**
     * The boss group accepts incoming connections; the worker group runs I/O for the accepted
     * child channels.
     */
    private @Autowired @Qualifier("nettyBossGroup") EventLoopGroup bossGroup;
    
    private @Autowired ByteBufAllocator pooledByteBufAllocator;
    private @Autowired CloudProxyConfigurationService configurationService;
    private @Autowired OrgAndUserQueriesDao orgDao;
    
    private final FromCloudTunnelListenerData listenerData;
    private final FromCloudTunnelData tunnelData;
    
    /**
     * Stays null until bind returns, so close does nothing for a listener that never bound.
     */
    private Channel serverChannel; //set once bind() succeeds
    
    private ApplicationContext applicationContext;
    private String mbeanName;
    
    public FromCloudTunnelListenerImpl(final FromCloudTunnelListenerData listenerData) {
        this.listenerData = listenerData;
        this.tunnelData = null;
    }
    
    public FromCloudTunnelListenerImpl(final FromCloudTunnelData tunnelData) {
        this.tunnelData = tunnelData;
        this.listenerData = null;
    }
    
    @Override
    public void afterPropertiesSet() throws Exception {
        // Needs the context stored by setApplicationContext, which Spring calls before
        // afterPropertiesSet.
        AutowiringFactoryUtil autowiringFactoryUtil = applicationContext.getBean(AutowiringFactoryUtil.class);
        autowiringFactoryUtil.simulateTypeBasedAutowiring(FromCloudTunnelHandler.class);
        
        // Only the tunnel form gets a name, made from the organization name and the port, for
        // example organization "acme" on port 8443 gives "from-cloud-tunnel-acme-8443". With
        // listenerData, mbeanName stays null.
        if(tunnelData != null) {
            Organization organization = orgDao.getOrganization(tunnelData.getTenantId().toURI());
            mbeanName = String.format(MBEAN_NAME_TUNNEL_FORMAT, organization.getName(), tunnelData.getPort());
        }
    }
    
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext; 
    }
    
    @Override
    public void bind(final TunnelCloudChannelHandlerFactory channelHandlerFactory) {
        try {
            // With a factory present, it is called once here, before any port is bound, so a
            // failing plugin shows up as CannotCreateFromCloudTunnelTap and no socket opens. The
            // handlers returned here are discarded; each connection gets new ones from
            // getFromCloudHandlers.
            if (channelHandlerFactory != null) {
                try {
                    channelHandlerFactory.createFromCloudHandlers(listenerData != null ? listenerData.getEndpointTag() : tunnelData.getEndpointTag());
                } catch (RuntimeException e) {
                  // Only the RuntimeException is logged, at debug level. The thrown exception
                  // carries just the traffic type and endpoint tag.
                  log.debug(e, "Error creating from-cloud handlers");
                  throw new CannotCreateFromCloudTunnelTap(listenerData != null ? listenerData.getTrafficType() : tunnelData.getTrafficType(),
                        listenerData != null ? listenerData.getEndpointTag() : tunnelData.getEndpointTag());
                }
            }
            
            ServerBootstrap bootstrap = new ServerBootstrap();
            bootstrap.group(bossGroup, nettyWorkerGroup)
            .channel(NioServerSocketChannel.class)
            .childHandler(new ChannelInitializer<SocketChannel>() {
                
                @Override
                protected void initChannel(SocketChannel ch) throws Exception {
                    ChannelPipeline pipeline = ch.pipeline();
                    if(log.isTraceEnabled()) {
                        pipeline.addLast(new LoggingHandler(LogLevel.TRACE));
                    }
                    for(ChannelHandler handler : getFromCloudHandlers(channelHandlerFactory)) {
                       pipeline.addLast(handler); 
                    }
                    // Child buffers come from the injected pooled allocator rather than the
                    // channel's default.
                    ch.config().setAllocator(pooledByteBufAllocator);
                }
                
            });
    
            bootstrap.childOption(ChannelOption.SO_KEEPALIVE, true);
            bootstrap.childOption(ChannelOption.TCP_NODELAY, true);
            
            //Will pause reading of data from the remote host until a read is requested explicitly.
            bootstrap.childOption(ChannelOption.AUTO_READ, false);
    
            if(log.isTraceEnabled()) {
                bootstrap.handler(new LoggingHandler(LogLevel.TRACE));
            }
            
            // The host comes from configuration and the port from whichever data object was
            // supplied.
            InetSocketAddress listeningEndpoint = new InetSocketAddress(configurationService.getFromCloudTunnelCellNIC(), listenerData != null ? listenerData.getPort() : tunnelData.getPort());
            // sync blocks until the bind completes. If the bind fails, for example because the
            // port is already in use, the failure is rethrown here and serverChannel stays null.
            serverChannel = bootstrap.bind(listeningEndpoint).sync().channel();
            
            log.info("Started listening on channel={0}", serverChannel.toString());
            
        } catch (InterruptedException e) {
            // An interrupt while waiting for the bind is wrapped in an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds new handler instances on every call, because Netty handlers that are not shareable
     * cannot sit in more than one pipeline. Without a factory, the list holds only the
     * DestinationIdHandler.
     */
    private List<ChannelHandler> getFromCloudHandlers(TunnelCloudChannelHandlerFactory channelHandlerFactory) {
        List<ChannelHandler> extraHandlers = new ArrayList<ChannelHandler>();
        if (channelHandlerFactory != null) {
            for (ChannelHandler extraHandler : channelHandlerFactory.createFromCloudHandlers(listenerData != null ? listenerData.getEndpointTag() : tunnelData.getEndpointTag())) {
                extraHandlers.add(extraHandler);
            }
        }
        
        DestinationIdHandler handler = new DestinationIdHandler(listenerData != null ? listenerData.getTrafficType() : tunnelData.getTrafficType());
        // The handler is created with new, so Spring injection and initialization callbacks are
        // applied by hand before it joins the pipeline.
        applicationContext.getAutowireCapableBeanFactory().autowireBean(handler);
        applicationContext.getAutowireCapableBeanFactory().initializeBean(handler, null);
        extraHandlers.add(handler);
        return extraHandlers;
    }
    
    @Override
    public void close() {
        if(serverChannel != null) {
            // Waits for the close to finish, ignoring thread interrupts, so the port is released
            // before the log line.
            serverChannel.close().awaitUninterruptibly();
            log.info("Stopped listening on channel={0}", serverChannel.toString());
        }
    }
}
