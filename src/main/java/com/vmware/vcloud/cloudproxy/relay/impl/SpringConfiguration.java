package com.vmware.vcloud.cloudproxy.relay.impl;

import com.vmware.vcloud.cloudproxy.web.CloudProxyConfigurationService;
import com.vmware.vcloud.common.threading.ExecutorServiceFactory;

import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;

import java.util.concurrent.ScheduledExecutorService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Spring configuration defining the Netty and scheduling beans of the
 * Cloud Proxy relay.
 */
@Configuration
public class SpringConfiguration {
    
    @Autowired private CloudProxyConfigurationService configService;
    @Autowired private ExecutorServiceFactory executorServiceFactory;
    
    /**
     * Return Netty EventLoopGroup that will be used for all Netty workers.
     * 
     * @return NioEventLoopGroup instance
     */
    @Bean
    public EventLoopGroup nettyWorkerGroup() {
        // Every Netty worker channel shares this group. Its thread count comes from configuration
        // and is read once, when the bean is created.
        return new NioEventLoopGroup(configService.getNettyWorkerThreadCount());
    }
    
    /**
     * Return the Netty boss EventLoopGroup.
     * 
     * @return NioEventLoopGroup instance
     */
    @Bean
    public EventLoopGroup nettyBossGroup() {
        // A single boss thread
        return new NioEventLoopGroup(1);
    }
    
    /**
     * Pooled buffers are reused across channels instead of being allocated per read.
     */
    @Bean
    public ByteBufAllocator pooledByteBufAllocator() {
        // Prefer heap buffers over direct memory
        return new PooledByteBufAllocator(false);
    }
    
    /**
     * Other beans inject this executor by name. With a single thread, scheduled relay tasks run
     * one at a time and never overlap.
     */
    @Bean(name="cloudProxyScheduledExecutorService")
    public ScheduledExecutorService scheduledExecutorService() {
        return executorServiceFactory.newSingleThreadScheduledExecutor("cloud-proxy-relay");
    }

}
