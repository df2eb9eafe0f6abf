/*
 * Turns each incoming WebSocket upgrade request into a listener for one of three connection kinds:
 * a to-the-cloud tunnel, a from-the-cloud tunnel or a control connection. createWebSocket parses
 * the request path, redeems the ticket it carries for a resource URI and then dispatches on the
 * request type. To-the-cloud connections are built here. Tunnel details from TunnelService pick a
 * traffic-aware handler factory, a RelayToDestinationImpl is created and autowired, and both are
 * wrapped in a ToCloudWebSocket. From-the-cloud and control connections are handed to
 * ReverseConnectionManager. setApplicationContext must have run before any to-the-cloud connection
 * is built, because the relay is autowired through the stored context.
 */
package com.vmware.vcloud.cloudproxy.relay.impl;

import com.vmware.vcloud.cloudproxy.api.TunnelService;
import com.vmware.vcloud.cloudproxy.api.impl.TicketServiceInternal;
import com.vmware.vcloud.cloudproxy.dao.OrgAndUserQueriesDao;
import com.vmware.vcloud.cloudproxy.relay.ConnectionFactory;
import com.vmware.vcloud.cloudproxy.relay.TrafficAwarePluginInventory;
import com.vmware.vcloud.cloudproxy.relay.fromcloud.ReverseConnectionManager;
import com.vmware.vcloud.cloudproxy.web.CloudProxyConfigurationService;
import com.vmware.vcloud.cloudproxy.web.WebSocketRequestInfo;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.trafficawareplugin.api.TunnelCloudChannelHandlerFactory;
import com.vmware.vcloud.tunneling.toolkit.RelayToDestinationImpl;
import com.vmware.vcloud.tunneling.toolkit.diagnostics.TunnelUsageTracker;

import io.netty.channel.ChannelHandler;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.eclipse.jetty.websocket.api.WebSocketException;
import org.eclipse.jetty.websocket.api.WebSocketListener;
import org.eclipse.jetty.websocket.servlet.ServletUpgradeRequest;
import org.eclipse.jetty.websocket.servlet.ServletUpgradeResponse;
import org.eclipse.jetty.websocket.servlet.WebSocketCreator;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Factory for creating new WebSocket connection objects.
 * This implements {@link WebSocketCreator} which is a factory for producing 
 * orchestrated WebSockets on a WebSocketServlet or equivalent context.
 *
 */
public class ConnectionFactoryImpl implements ApplicationContextAware,
                                              ConnectionFactory, WebSocketCreator {
    
    /**
     * Filled by getMBeanName with the organization name, destination host and port. For example,
     * organization orgA, host host1 and port 443 give to-cloud-tunnel-orgA-host1:443.
     */
    private static final String MBEAN_NAME_TUNNEL_FORMAT
        = "to-cloud-tunnel-%s-%s:%d";
    
    /**
     * Passed as the last constructor argument of every RelayToDestinationImpl built in
     * createToCloudConnection.
     */
    private static final String ERROR_REASON_PREFIX = "CP";
    
    /**
     * Set by Spring through setApplicationContext. It is used only to autowire relays, which are
     * created with new rather than by Spring.
     */
    private ApplicationContext applicationContext;
    
    @Autowired private CloudProxyConfigurationService configurationService;
    @Autowired private TunnelService tunnelService;
    @Autowired private OrgAndUserQueriesDao orgDao;
    @Autowired private ReverseConnectionManager reverseConnectionManager;
    @Autowired private TrafficAwarePluginInventory trafficAwarePluginInventory;
    @Autowired private TicketServiceInternal ticketService;
    
    @Autowired
    @Qualifier("toCloudTunnelUsageTracker") private TunnelUsageTracker toCloudTunnelUsageTracker;
    
    /**
     * Replaces the autowired ticket service; createWebSocket redeems tickets with whichever
     * instance was set last.
     */
    public void setTicketService(TicketServiceInternal ticketService) {
		this.ticketService = ticketService;
	}
    
    private static final Logger log
        = LoggerHelper.getLogger(ConnectionFactoryImpl.class.getName());
    
    /**
     * Request parameter holding the source ID of a control connection.
     */
     private static final String VCTA_SOURCE_ID_PARAM_NAME = "vcta.sourceid";
    
    @Override
    public Object createWebSocket(ServletUpgradeRequest request,
            ServletUpgradeResponse resp) {
        
        WebSocketRequestInfo requestInfo;
        // A path that cannot be parsed is logged and rethrown as a WebSocketException, so no
        // listener is created for that request.
        try {
            requestInfo = WebSocketRequestInfo.parseRequestURI(
                    request.getRequestURI().getPath().toString());
        } catch (IllegalArgumentException e) {
            log.error(e, "Cannot parse WebSocket request URI: {0}", request.getRequestURI());
            throw new WebSocketException("Cannot parse WebSocket request URI", e);
        }
        // The ticket is redeemed before dispatch, so every connection kind works on the URI it
        // returns. That URI is a tunnel ID for tunnel connections and a tenant ID for control
        // connections.
        URI resourceId = ticketService.redeemTicket(requestInfo.getTicket());
        String clientId = requestInfo.getClientId();
        switch (requestInfo.getRequestType()) {
        case TO_CLOUD_TUNNEL_CONNECTION:
            log.debug("Accepting new connection for to-the-cloud tunnel {0}",
                    resourceId);
            WebSocketListener ws = null;
            ws = createToCloudConnection(resourceId, clientId);
            return ws;
            
        case FROM_CLOUD_TUNNEL_CONNECTION:
            // Only from-the-cloud connections require a client ID, and a missing one fails the
            // upgrade. The other two kinds pass the client ID on even when it is null.
            if (clientId == null) {
                String message = String.format(
                        "clientId missing to create connection on from-the-cloud %s",
                        resourceId);
                log.error(message);
                throw new RuntimeException(message);
            }
            log.debug("Accepting new connection for from-the-cloud tunnel {0},"
                    + " client-id {1}", resourceId, clientId);
            return createFromCloudConnection(resourceId, clientId);
            
        case CONTROL_CONNECTION:
            // Only the first value of the vcta.sourceid parameter is used. When the parameter is
            // absent or has no values, the source ID falls back to the ID part of the tenant URI
            // through BaseObjectId. A value that is not a valid UUID makes UUID.fromString throw
            // IllegalArgumentException.
            List<String> sourceIds = request.getParameterMap().get(
                    VCTA_SOURCE_ID_PARAM_NAME);
            String sourceId = (sourceIds == null || sourceIds.isEmpty())
                    ? null : sourceIds.get(0);
            log.debug("Accepting new control connection for tenant {0} with sourceId {1}",
                    resourceId, sourceId);
            return createControlConnection(resourceId,
                    (sourceId != null) ? UUID.fromString(sourceId)
                                        : BaseObjectId.from(resourceId).getId(),
                    clientId);
            
        default:
            // This code should never be reached
            throw new AssertionError("This code should never be reached");
        }
    }
    
    @Override
    public WebSocketListener createToCloudConnection(URI tunnelId, String clientId) {
        // The tunnel is resolved first because its traffic type selects the plugin factory, and
        // its destination, SSL flag, tenant and ID all feed the relay and the handlers.
        TunnelService.TunnelInfo tunnelInfo = tunnelService
                .getToCloudTunnelInfo(tunnelId);
        
        TunnelCloudChannelHandlerFactory factory = trafficAwarePluginInventory
                .findChannelHandlerFactory(tunnelInfo.getTrafficType());

        // Building the relay calls getMBeanName, which queries the organization by tenant ID. That
        // means one database lookup for every to-the-cloud connection.
        RelayToDestinationImpl relay = new RelayToDestinationImpl(
                toCloudTunnelUsageTracker,
                tunnelInfo.getId(),
                tunnelInfo.getDestinationHost(),
                tunnelInfo.getDestinationPort(),
                tunnelInfo.getUseSsl(),
                getMBeanName(tunnelInfo),
                clientId, configurationService.getToTheCloudSendTimeout(),
                ERROR_REASON_PREFIX);

        // Spring does not manage instances of RelayToDestinationImpl
        applicationContext.getAutowireCapableBeanFactory().autowireBean(relay);

        // If no factory is found, or the factory returns null, the socket gets an empty list,
        // because the ToCloudWebSocket constructor rejects a null list.
        List<ChannelHandler> trafficAwareHandlers = null;
        if (factory != null) {
            trafficAwareHandlers = factory.createToCloudHandlers(
                    tunnelInfo.getDestinationId(), tunnelInfo.getTenantId());
        }
        if (trafficAwareHandlers == null) {
            trafficAwareHandlers = Collections.emptyList();
        }
        return new ToCloudWebSocket(relay, trafficAwareHandlers);
    }
    
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
        
    }
    
    /**
     * Both reverse-direction kinds are built by ReverseConnectionManager; this method and
     * createControlConnection only forward their arguments to it.
     */
    @Override
    public WebSocketListener createFromCloudConnection(URI tunnelId, String clientId) {
        return reverseConnectionManager.createFromCloudConnection(tunnelId, clientId);
    }
    
    @Override
    public WebSocketListener createControlConnection(URI tenantId, UUID sourceId, String clientId) {
        return reverseConnectionManager.createControlConnection(tenantId,
                sourceId, clientId);
    }
    
    /**
     * Construct the MBean name of a to-cloud tunnel from the organization name
     * and the destination.  This looks up the organization in the database.
     * 
     * @param tunnelInfo structure representing details of the tunnel
     * @return MBean name
     */
    private String getMBeanName(TunnelService.TunnelInfo tunnelInfo) {
        Organization organization = orgDao.getOrganization(tunnelInfo.getTenantId());

        String mbeanName = String.format(MBEAN_NAME_TUNNEL_FORMAT,
                organization.getName(), tunnelInfo.getDestinationHost(),
                tunnelInfo.getDestinationPort());
        return mbeanName;
    }
}
