/*
 * Chooses which traffic-aware handler factory serves a tunnel's traffic type. The list of custom
 * factories and a default factory are both injected as required Spring properties. A lookup scans
 * the custom list for factories that declare the traffic type. Exactly one match is used, while no
 * match or several matches fall back to the default. Null is returned only when there is also no
 * default.
 */
package com.vmware.vcloud.cloudproxy.relay.impl;

import com.vmware.vcloud.cloudproxy.relay.TrafficAwarePluginInventory;
import com.vmware.vcloud.cloudproxy.web.CloudProxyConfigurationService;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.trafficawareplugin.api.TunnelCloudChannelHandlerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;

/**
 *
 * Implementation of {@link TrafficAwarePluginInventory} which allows user
 * to specify list of traffic-aware plugins within Spring configuration file.
 * 
 * 
 */
public class TrafficAwarePluginInventoryImpl implements TrafficAwarePluginInventory {
    
    private static final Logger logger = LoggerHelper.getLogger(TrafficAwarePluginInventoryImpl.class);
    
    @Autowired private CloudProxyConfigurationService configurationService;
    
    /**
     * A list set through setChannelHandlerFactory becomes visible to lookups on other threads.
     * Each scan reads the reference once and iterates that list.
     */
    private final AtomicReference<List<TunnelCloudChannelHandlerFactory>> channelHandlerFactories
            = new AtomicReference<List<TunnelCloudChannelHandlerFactory>>();
    /**
     * Used whenever no single custom factory matches. It may be null, in which case
     * findChannelHandlerFactory returns null.
     */
    private TunnelCloudChannelHandlerFactory defaultChannelHandlerFactory;
    
    /**
     * Injects the list of custom traffic-aware plugins via Spring configuration.
     */
    @Required
    public void setChannelHandlerFactory(
            List<TunnelCloudChannelHandlerFactory> channelHandlerFactories) {
        this.channelHandlerFactories.set(channelHandlerFactories);
    }
    
    /**
     * Injects default traffic-aware plugin via Spring configuration file.
     */
    @Required
    public void setDefaultChannelHandlerFactory(TunnelCloudChannelHandlerFactory factory) {
        this.defaultChannelHandlerFactory = factory;
    }
    
    /**
     * Returns a custom match first, then the default, then null. Callers such as
     * createToCloudConnection must handle the null result.
     */
    @Override
    public TunnelCloudChannelHandlerFactory findChannelHandlerFactory(String trafficType) {
        TunnelCloudChannelHandlerFactory factory = findCustomChannelHandlerFactory(
                trafficType);
        if (factory != null) {
            logger.debug("Using custom traffic-aware-plugin for traffic type {0}",
                    trafficType);
            return factory;
        } else if (defaultChannelHandlerFactory != null) {
            logger.debug("Using default traffic-aware-plugin for traffic type {0}",
                    trafficType);
            return defaultChannelHandlerFactory;
        }
        return null;
    }
    
    private TunnelCloudChannelHandlerFactory findCustomChannelHandlerFactory(
            String trafficType) {
        List<TunnelCloudChannelHandlerFactory> matchingFactories
                = new ArrayList<TunnelCloudChannelHandlerFactory>();
        // Every factory is checked rather than stopping at the first hit, so two factories
        // claiming the same traffic type can be detected.
        for (TunnelCloudChannelHandlerFactory factory : channelHandlerFactories.get()) {
            Set<String> supportedTrafficTypes = factory.getSupportedTrafficTypes();
            if (supportedTrafficTypes.contains(trafficType)) {
                matchingFactories.add(factory);
            }
        }
        
        if (matchingFactories.isEmpty()) {
            logger.debug("Custom traffic-aware plugin for traffic type {0} not found",
                    trafficType);
            return null;
        } else if (matchingFactories.size() > 1) {
            logger.warn("Found multiple ({0}) custom traffic-aware plugins for traffic type {1}",
                    matchingFactories.size(), trafficType);
            return null;
        }
        return matchingFactories.get(0);
    }
}
