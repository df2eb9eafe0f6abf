/*
 * Coordinates tunnels in two directions, to the cloud and from the cloud, on behalf of an
 * organization. Most public methods first check that the entity ref has the matching tunnel type
 * string, then turn it into an id URI. They call the tunnel service, usually blocking on a
 * returned future through FutureUtil.waitForFuture, and wrap the record as a TunnelInfo or
 * AdminTunnelInfo view keyed by a typed entity ref. To-the-cloud create and refresh first ask the
 * tunneling application registered for the traffic type to resolve host, port and SSL.
 * From-the-cloud create, update and delete instead notify that application of the endpoint,
 * tolerating notification failures. Create, delete and update post success or failure events.
 */
package com.vmware.vcloud.hybrid.networking.impl;

import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.ssdc.backendbase.security.Operation;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.service.InternalServerErrorException;
import com.vmware.vcloud.backendbase.annotation.security.Secure;
import com.vmware.vcloud.cloudproxy.api.TicketService;
import com.vmware.vcloud.cloudproxy.api.TunnelService;
import com.vmware.vcloud.cloudproxy.api.exception.FromCloudTunnelNotFoundException;
import com.vmware.vcloud.fabric.foundation.futures.FutureUtil;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.hybrid.networking.TunnelOrchestrationService;
import com.vmware.vcloud.hybrid.networking.TunnelingApplication;
import com.vmware.vcloud.hybrid.networking.TunnelingApplicationRegistry;
import com.vmware.vcloud.hybrid.networking.api.ResolutionResponse;
import com.vmware.vcloud.hybrid.networking.event.FromCloudTunnelEventBuilder;
import com.vmware.vcloud.hybrid.networking.event.ToCloudTunnelEventBuilder;
import com.vmware.vcloud.hybrid.networking.exception.CannotResolveDestinationIdException;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Future;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * Default implementation of {@link TunnelOrchestrationService}.
 */
public class TunnelOrchestrationServiceImpl implements
        TunnelOrchestrationService {
    private static final Logger logger =
        LoggerHelper.getLogger(TunnelOrchestrationServiceImpl.class.getName());

    /**
     * Used only by createOrgRef, to turn a tunnel record's tenant URI back into an organization
     * entity ref.
     */
    @Autowired
    private ISecurityManager securityManager;

    /**
     * Holds the tunnel records; creation, refresh and deletion return futures that the methods
     * below wait on synchronously.
     */
    @Autowired
    private TunnelService tunnelService;

    /**
     * Maps a traffic type to the TunnelingApplication that resolves destinations and receives
     * from-the-cloud notifications.
     */
    @Autowired
    private TunnelingApplicationRegistry tunnelingApplicationRegistry;

    /**
     * Unlike the other three dependencies, this one has no setter here, so it is set only through
     * field injection.
     */
    @Autowired
    private TicketService ticketService;

    /**
     * Immutable host and port pair produced by convertToPublicAddress; the outer class reads its
     * private fields directly.
     */
    private static class DestinationEndpoint {
        private final String destinationHost;
        private final int destinationPort;

        private DestinationEndpoint(String destinationHost, int destinationPort) {
            this.destinationHost = destinationHost;
            this.destinationPort = destinationPort;
        }
    }

    /**
     * Package-private setters let code in this package wire dependencies without Spring field
     * injection.
     */
    final void setTunnelService(TunnelService tunnelService) {
        this.tunnelService = tunnelService;
    }

    final void setTunnelingApplicationRegistry(
            TunnelingApplicationRegistry tunnelingApplicationRegistry
    ) {
        this.tunnelingApplicationRegistry = tunnelingApplicationRegistry;
    }

    final void setSecurityManager(ISecurityManager securityManager) {
        this.securityManager = securityManager;
    }

    // Inner classes to create the entity refs
    private static final class ToCloudTunnel
    extends BasicEntityRefFactory {
        /**
         * This type string must match the literal checked by the to-the-cloud get, refresh, delete
         * and ticket methods, or refs built here would be rejected there.
         */
        public ToCloudTunnel(URI id) {
            super("com.vmware.vcloud.entity.toCloudTunnel", id);
        }
    }

    private static final class FromCloudTunnel
    extends BasicEntityRefFactory {
        /**
         * This type string must match the literal checked by the from-the-cloud get, update,
         * delete and ticket methods.
         */
        public FromCloudTunnel(URI id) {
            super("com.vmware.vcloud.entity.fromCloudTunnel", id);
        }
    }

    /**
     * Lookup before creation: a tunnel with the same org, traffic type, destination ID and source
     * ID is returned as is, with no destination resolution and no create event. sourceId is not
     * null-checked and is passed through to both lookup and creation.
     */
    @Override
    @Secure(value = Operation.TO_CLOUD_TUNNEL_CREATE, checkParameters = true)
    public TunnelInfo createToCloudTunnel(
            EntityRef orgRef,
            String trafficType,
            String destinationId,
            UUID sourceId
    ) {
        Objects.requireNonNull(orgRef, "orgRef");
        Objects.requireNonNull(trafficType, "trafficType");
        Objects.requireNonNull(destinationId, "destinationId");

        logger.debug(
            "Creating to-the-cloud tunnel: org {0}, traffic ''{1}'', destination ID ''{2}'', source ID ''{3}''",
            orgRef.getId(), trafficType, destinationId, sourceId);

        // The URI form of the org is what the tunnel service keys its lookup and creation on.
        URI orgId = BaseObjectId.from(orgRef).toURI();

        // Check if this tunnel already exists
        TunnelService.TunnelInfo existingTunnel =
                this.tunnelService.lookupToCloudTunnel(orgId, trafficType, destinationId, sourceId);

        // The reuse path posts no create event; only newly created tunnels reach the
        // postCreateEvent call below.
        if (existingTunnel != null) {
            logger.debug("to-the-cloud tunnel already exists: {0}", existingTunnel.getId());

            EntityRef tunnelRef = new ToCloudTunnel(existingTunnel.getId()).createEntityRef();

            return createTunnelInfo(tunnelRef, existingTunnel);
        }

        // Any exception from resolution or creation posts a create-failed event and is rethrown
        // unchanged, so callers see the original error type.
        try {
            TunnelInfo tunnelInfo = createToCloudTunnelInt(orgRef, trafficType, destinationId,
                    orgId, sourceId);
            ToCloudTunnelEventBuilder.postCreateEvent(tunnelInfo);
            return tunnelInfo;
        } catch (Exception e) {
            ToCloudTunnelEventBuilder.postCreateFailedEvent(trafficType, destinationId, sourceId);
            throw e;
        }
    }

    /**
     * Resolves the destination through the tunneling application, asks the tunnel service to
     * create the tunnel with the resolved host, port and SSL flag, blocks until creation finishes
     * and wraps the result. It is called only after the lookup found no existing tunnel.
     */
    private TunnelInfo createToCloudTunnelInt(
            EntityRef orgRef,
            String trafficType,
            String destinationId,
            URI orgId,
            UUID sourceId
    ) {
        // Ask the application for the destination host name and port and if it needs to use
        // SSL for the tunnel
        ResolutionResponse resolutionResponse =
                resolveCloudDestination(orgRef, trafficType, destinationId);
        // The SSL flag comes from the application's answer rather than from the caller, so the
        // application decides whether the tunnel uses SSL.
        boolean useSsl = resolutionResponse.getUseSsl();

        // Create the tunnel
        Future<TunnelService.TunnelInfo> future =
            this.tunnelService.createToCloudTunnel(orgId, trafficType, destinationId,
                    resolutionResponse.getHostname(), resolutionResponse.getPort(), useSsl, sourceId);

        // Get the TunnelInfo
        TunnelService.TunnelInfo tunnelInfo = FutureUtil.waitForFuture(
            future,
            "Failed to create to-the-cloud tunnel");

        logger.debug("Created to-the-cloud tunnel: {0}", tunnelInfo.getId());

        // The ref is built from the id the tunnel service assigned, giving it the to-the-cloud
        // type that the other to-the-cloud methods require.
        EntityRef tunnelRef = new ToCloudTunnel(tunnelInfo.getId()).createEntityRef();

        return createTunnelInfo(tunnelRef, tunnelInfo);
    }

    /**
     * Shared by creation and refresh: asks the application for the traffic type and blocks on its
     * future. An InternalServerErrorException from the wait becomes
     * CannotResolveDestinationIdException carrying the underlying cause and the destination ID;
     * any other exception propagates unchanged.
     */
    private ResolutionResponse resolveCloudDestination(
        EntityRef orgRef,
        String trafficType,
        String destinationId
    ) {
        TunnelingApplication tunnelingApplication = getTunnelingApplication(trafficType);

        Future<ResolutionResponse> resolveFuture =
            tunnelingApplication.resolveCloudDestination(orgRef, trafficType, destinationId);

        ResolutionResponse resolutionResponse;
        try {
            resolutionResponse =
                FutureUtil.waitForFuture(
                    resolveFuture,
                    "Failed to resolve cloud destination ID: " + destinationId);
        } catch (InternalServerErrorException e) {
            // Passing e.getCause() rather than e drops the wrapper added by waitForFuture and
            // keeps the failure reported by the application.
            throw new CannotResolveDestinationIdException(e.getCause(), destinationId);
        }

        logger.debug(
            "Resolved destination ID ''{0}'' into ''{1}''",
            destinationId, resolutionResponse.toString());

        return resolutionResponse;
    }

    /**
     * The type check runs before the id conversion, so a from-the-cloud ref fails here with
     * IllegalArgumentException instead of being looked up as a to-the-cloud tunnel.
     */
    @Override
    @Secure(value = Operation.TO_CLOUD_TUNNEL_VIEW, checkParameters = true)
    public TunnelInfo getToCloudTunnel(EntityRef tunnelRef) {
        Objects.requireNonNull(tunnelRef, "tunnelRef");
        if (!"com.vmware.vcloud.entity.toCloudTunnel".equals(tunnelRef.getType())) {
            throw new IllegalArgumentException("tunnelRef is not a to-the-cloud tunnel: " + tunnelRef);
        }

        URI tunnelId = BaseObjectId.from(tunnelRef).toURI();
        TunnelService.TunnelInfo tunnelInfo = tunnelService.getToCloudTunnelInfo(tunnelId);

        return createTunnelInfo(tunnelRef, tunnelInfo);
    }

    /**
     * Same lookup as getToCloudTunnel, but returns the admin view that also exposes destination
     * host, port and SSL flag. It is secured by a separate operation without parameter checking.
     */
    @Override
    @Secure(Operation.GET_ADMIN_TO_CLOUD_TUNNEL)
    public AdminTunnelInfo getAdminToCloudTunnel(EntityRef tunnelRef) {
        Objects.requireNonNull(tunnelRef, "tunnelRef");
        if (!"com.vmware.vcloud.entity.toCloudTunnel".equals(tunnelRef.getType())) {
            throw new IllegalArgumentException("tunnelRef is not a to-the-cloud tunnel: " + tunnelRef);
        }

        URI tunnelId = BaseObjectId.from(tunnelRef).toURI();
        TunnelService.TunnelInfo tunnelInfo = tunnelService.getToCloudTunnelInfo(tunnelId);

        return createAdminTunnelInfo(tunnelRef, tunnelInfo);
    }

    /**
     * Re-resolves the destination with the application's current answer and pushes the new host,
     * port and SSL flag into the existing tunnel. The org ref is rebuilt from the stored tenant id
     * because the record keeps only a URI. No events are posted on success or failure.
     */
    @Override
    @Secure(value = Operation.REFRESH_TO_CLOUD_TUNNEL, checkParameters = true)
    public AdminTunnelInfo refreshToCloudTunnel(EntityRef tunnelRef) {
        Objects.requireNonNull(tunnelRef, "tunnelRef");
        if (!"com.vmware.vcloud.entity.toCloudTunnel".equals(tunnelRef.getType())) {
            throw new IllegalArgumentException("tunnelRef is not a to-the-cloud tunnel: " + tunnelRef);
        }

        logger.debug("Updating to-the-cloud tunnel: tunnel {0}", tunnelRef.getId());

        URI tunnelId = BaseObjectId.from(tunnelRef).toURI();
        TunnelService.TunnelInfo tunnelInfo = tunnelService.getToCloudTunnelInfo(tunnelId);

        EntityRef orgRef = createOrgRef(tunnelInfo.getTenantId());

        ResolutionResponse resolutionResponse =
                resolveCloudDestination(
                        orgRef,
                        tunnelInfo.getTrafficType(),
                        tunnelInfo.getDestinationId());

        Future<TunnelService.TunnelInfo> future =
                this.tunnelService.updateToCloudTunnel(
                        tunnelId,
                        resolutionResponse.getHostname(),
                        resolutionResponse.getPort(),
                        resolutionResponse.getUseSsl());

        TunnelService.TunnelInfo updatedToCloudTunnel = FutureUtil.waitForFuture(
                future,
                "Failed to refresh to-the-cloud tunnel");

        return createAdminTunnelInfo(tunnelRef, updatedToCloudTunnel);
    }

    /**
     * Only an exception from the id conversion, the delete call or the wait posts a delete-failed
     * event. A false result posts neither event and is returned as is.
     */
    @Override
    @Secure(value = Operation.TO_CLOUD_TUNNEL_DELETE, checkParameters = true)
    public boolean deleteToCloudTunnel(EntityRef tunnelRef) {
        Objects.requireNonNull(tunnelRef, "tunnelRef");
        if (!"com.vmware.vcloud.entity.toCloudTunnel".equals(tunnelRef.getType())) {
            throw new IllegalArgumentException("tunnelRef is not a to-the-cloud tunnel: " + tunnelRef);
        }

        boolean deleted;

        try {
            URI tunnelId = BaseObjectId.from(tunnelRef).toURI();
            Future<Boolean> future = this.tunnelService.deleteToCloudTunnel(tunnelId);
            deleted =
                    FutureUtil.waitForFuture(
                            future,
                            "Failed to delete to-the-cloud tunnel");
        } catch (Exception e) {
            ToCloudTunnelEventBuilder.postDeleteFailedEvent(tunnelRef);
            throw e;
        }

        // A delete event and the log line are emitted only when the service reports that it
        // actually removed the tunnel.
        if (deleted) {
            ToCloudTunnelEventBuilder.postDeleteEvent(tunnelRef);

            logger.debug("Deleted to-the-cloud tunnel: {0}", tunnelRef);
        }

        return deleted;
    }

    /**
     * The tunneling application is looked up before the tunnel service is called, so an exception
     * from the registry lookup stops before any tunnel is created. After creation, the application
     * is told the endpoint, but a failed notification does not fail the call.
     */
    @Override
    @Secure(value = Operation.FROM_CLOUD_TUNNEL_CREATE, checkParameters = true)
    public TunnelInfo createFromCloudTunnel(
        EntityRef orgRef,
        String trafficType,
        String destinationId,
        String endPointTag,
        UUID sourceId
    ) {
        Objects.requireNonNull(orgRef, "orgRef");
        Objects.requireNonNull(trafficType, "trafficType");
        Objects.requireNonNull(destinationId, "destinationId");

        logger.debug(
            "Creating from-the-cloud tunnel: org {0}, traffic ''{1}'', destination ID ''{2}'', source ID ''{3}'', endpoint-tag ''{4}''",
            orgRef.getId(), trafficType, destinationId, sourceId, endPointTag);

        try {
            TunnelingApplication tunnelingApplication = getTunnelingApplication(trafficType);

            URI orgId = BaseObjectId.from(orgRef).toURI();

            Future<TunnelService.TunnelInfo> future =
                this.tunnelService.createFromCloudTunnel(orgId, trafficType, destinationId, endPointTag, sourceId);

            TunnelService.TunnelInfo tunnelInfo = FutureUtil.waitForFuture(
                future,
                "Failed to create from-the-cloud tunnel");

            //Convert the tunnel host:port into a public one
            DestinationEndpoint destinationEndpoint =
                convertToPublicAddress(tunnelInfo.getDestinationHost(), tunnelInfo.getDestinationPort());

            // A notification failure is logged at debug level and swallowed; the tunnel is still
            // returned and the create event still posted.
            try {
                //Notify the tunneling application that this end of the tunnel has been created
                tunnelingApplication.tunnelFromCloudCreated(
                    orgRef,
                    trafficType,
                    destinationId,
                    destinationEndpoint.destinationHost,
                    destinationEndpoint.destinationPort,
                    endPointTag);
            }
            catch (Exception e) {
                logger.debug(e, "Unable to send a from-the-cloud tunnel created message");
            }

            logger.debug(
                "Created from-the-cloud tunnel: {0}, cloud end point ''{1}:{2}''",
                tunnelInfo.getId(),
                destinationEndpoint.destinationHost, destinationEndpoint.destinationPort);

            EntityRef tunnelRef = new FromCloudTunnel(tunnelInfo.getId()).createEntityRef();

            // The event is posted with the same wrapper that is returned, so both carry the
            // from-the-cloud ref built from the service-assigned id.
            TunnelInfo returnTunnelInfo = createTunnelInfo(tunnelRef, tunnelInfo);
            FromCloudTunnelEventBuilder.postCreateEvent(returnTunnelInfo);

            return returnTunnelInfo;
        } catch (Exception e) {
            // Reached for any exception in the block, including failed lookup, creation or wait;
            // the failed event carries the caller's inputs because no tunnel id may exist yet.
            FromCloudTunnelEventBuilder.postCreateFailedEvent(trafficType, destinationId, endPointTag, sourceId);
            throw e;
        }
    }

    /**
     * The single place where traffic types are mapped to applications; resolution and all
     * from-the-cloud notifications go through it.
     */
    private TunnelingApplication getTunnelingApplication(String trafficType) {
        return tunnelingApplicationRegistry.findTunnelingApplication(trafficType);
    }

    /**
     * Rejects to-the-cloud refs before any lookup, in the same way as getToCloudTunnel.
     */
    @Override
    @Secure(value = Operation.FROM_CLOUD_TUNNEL_VIEW, checkParameters = true)
    public TunnelInfo getFromCloudTunnel(EntityRef tunnelRef) {
        Objects.requireNonNull(tunnelRef, "tunnelRef");
        if (!"com.vmware.vcloud.entity.fromCloudTunnel".equals(tunnelRef.getType())) {
            throw new IllegalArgumentException("tunnelRef is not a from-the-cloud tunnel: " + tunnelRef);
        }

        URI tunnelId = BaseObjectId.from(tunnelRef).toURI();
        TunnelService.TunnelInfo tunnelInfo = tunnelService.getFromCloudTunnelInfo(tunnelId);

        return createTunnelInfo(tunnelRef, tunnelInfo);
    }

    /**
     * Reads the record first, then notifies the application, and only then asks the service to
     * delete. A tunnel that is already gone returns false without any event.
     */
    @Override
    @Secure(value = Operation.FROM_CLOUD_TUNNEL_DELETE, checkParameters = true)
    public boolean deleteFromCloudTunnel(EntityRef tunnelRef) {
        Objects.requireNonNull(tunnelRef, "tunnelRef");
        if (!"com.vmware.vcloud.entity.fromCloudTunnel".equals(tunnelRef.getType())) {
            throw new IllegalArgumentException("tunnelRef is not a from-the-cloud tunnel: " + tunnelRef);
        }

        URI tunnelId = BaseObjectId.from(tunnelRef).toURI();
        TunnelService.TunnelInfo tunnelInfo;
        try {
            tunnelInfo = this.tunnelService.getFromCloudTunnelInfo(tunnelId);
        } catch (FromCloudTunnelNotFoundException e) {
            // A missing tunnel is treated as already deleted: false is returned, with no delete or
            // delete-failed event.
            logger.debug(e, "From-the-cloud tunnel {0} no longer exists", tunnelId);
            return false;
        }

        String trafficType = tunnelInfo.getTrafficType();
        String destinationId = tunnelInfo.getDestinationId();

        // Everything in this block, from the org ref to the application call, is best-effort; any
        // failure is logged and the deletion below still runs.
        try {
            EntityRef orgRef = createOrgRef(tunnelInfo.getTenantId());

            //Convert the tunnel host:port into a public address
            DestinationEndpoint destinationEndpoint =
                convertToPublicAddress(tunnelInfo.getDestinationHost(), tunnelInfo.getDestinationPort());

            TunnelingApplication tunnelingApplication = getTunnelingApplication(trafficType);

            //Notify the tunneling application to remove the tunnel
            tunnelingApplication.tunnelFromCloudDeleted(
                orgRef,
                trafficType,
                destinationId,
                destinationEndpoint.destinationHost,
                destinationEndpoint.destinationPort,
                tunnelInfo.getEndPointTag());
        }
        catch (Exception e) {
            logger.debug(
                    e,
                    "Failed to announce deletion of from-the-cloud tunnel for traffic type {0} and " +
                    "destination ID {1} to the tunneling application",
                    trafficType,
                    destinationId);
        }

        // Only the service deletion decides the outcome; a delete-failed event is posted just when
        // this call or its wait throws.
        final boolean deleted;
        try {
            Future<Boolean> future = this.tunnelService.deleteFromCloudTunnel(tunnelId);
            deleted =
                FutureUtil.waitForFuture(
                    future,
                    "Failed to delete from-the-cloud tunnel");
        } catch (Exception e) {
            FromCloudTunnelEventBuilder.postDeleteFailedEvent(tunnelRef);
            throw e;
        }

        // As in deleteToCloudTunnel, a false result posts no event.
        if (deleted) {
            logger.debug("Deleted from-the-cloud tunnel: {0}", tunnelId);
            FromCloudTunnelEventBuilder.postDeleteEvent(tunnelRef);
        }

        return deleted;
    }

    /**
     * Dispatches on the ref's type string to the matching ticket call and accepts either
     * acquire-ticket operation. The id is converted before the type is checked, so a malformed ref
     * fails in the conversion before the IllegalArgumentException branch is reached.
     */
    @Override
    @Secure(value = {Operation.TO_CLOUD_TUNNEL_ACQUIRE_TICKET, Operation.FROM_CLOUD_TUNNEL_ACQUIRE_TICKET}, checkParameters = true)
    public String getTicket(EntityRef tunnelRef) {
        Objects.requireNonNull(tunnelRef, "tunnelRef");

        URI tunnelId = BaseObjectId.from(tunnelRef).toURI();

        final String ticket;
        if ("com.vmware.vcloud.entity.toCloudTunnel".equals(tunnelRef.getType())) {
            ticket = this.ticketService.getToCloudTicket(tunnelId);
        } else if ("com.vmware.vcloud.entity.fromCloudTunnel".equals(tunnelRef.getType())) {
            ticket = this.ticketService.getFromCloudTicket(tunnelId);
        } else {
            throw new IllegalArgumentException("tunnelRef is not a to- or from-the-cloud tunnel: " + tunnelRef);
        }

        return ticket;
    }

    /**
     * Issues a ticket keyed on the organization rather than on a tunnel; the ref's type is not
     * checked.
     */
    @Override
    @Secure(value = Operation.ACQUIRE_CONTROL_TICKET, checkParameters = true)
    public String getControlTicket(EntityRef orgRef) {
        Objects.requireNonNull(orgRef, "orgRef");

        URI orgId = BaseObjectId.from(orgRef).toURI();
        String ticket = this.ticketService.getControlTicket(orgId);

        return ticket;
    }

    /**
     * Returns the given host and port unchanged, wrapped in a DestinationEndpoint; every
     * from-the-cloud notification passes its endpoint through here.
     */
    private DestinationEndpoint convertToPublicAddress(String destinationHost, int destinationPort) {
        //For now, just use the passed-in values
        return new DestinationEndpoint(destinationHost, destinationPort);
    }

    /**
     * Tunnel records store the tenant as a URI, so refresh, delete and update rebuild the org ref
     * through the security manager before calling the application.
     */
    private EntityRef createOrgRef(URI tenantId) {
        BaseObjectId orgId = BaseObjectId.from(tenantId);
        EntityRef orgRef = this.securityManager.getOrgEntityRef(orgId);
        return orgRef;
    }

    /**
     * The anonymous view holds the given ref and record and delegates each getter to the record on
     * every call. Unlike the admin view, it exposes no destination host, port or SSL flag.
     */
    private TunnelInfo createTunnelInfo(final EntityRef tunnelRef, final TunnelService.TunnelInfo tunnelInfo) {
        return new TunnelInfo() {
            @Override
            public EntityRef getRef() {
                return tunnelRef;
            }

            @Override
            public URI getTenantId() {
                return tunnelInfo.getTenantId();
            }

            @Override
            public String getTrafficType() {
                return tunnelInfo.getTrafficType();
            }

            @Override
            public String getDestinationId() {
                return tunnelInfo.getDestinationId();
            }

            @Override
            public String getEndPointTag() {
                return tunnelInfo.getEndPointTag();
            }

            @Override
            public UUID getSourceId() {
                return tunnelInfo.getSourceId();
            }
        };
    }

    /**
     * Extends the tenant view with destination host, port and SSL flag, again reading through to
     * the record on each call.
     */
    private AdminTunnelInfo createAdminTunnelInfo(final EntityRef tunnelRef, final TunnelService.TunnelInfo tunnelInfo) {
        return new AdminTunnelInfo() {
            @Override
            public EntityRef getRef() {
                return tunnelRef;
            }

            @Override
            public URI getTenantId() {
                return tunnelInfo.getTenantId();
            }

            @Override
            public String getTrafficType() {
                return tunnelInfo.getTrafficType();
            }

            @Override
            public String getDestinationId() {
                return tunnelInfo.getDestinationId();
            }

            @Override
            public String getDestinationHost() {
                return tunnelInfo.getDestinationHost();
            }

            @Override
            public int getDestinationPort() {
                return tunnelInfo.getDestinationPort();
            }

            @Override
            public boolean getUseSsl() {
                return tunnelInfo.getUseSsl();
            }

            @Override
            public String getEndPointTag() {
                return tunnelInfo.getEndPointTag();
            }

            @Override
            public UUID getSourceId() {
                return tunnelInfo.getSourceId();
            }
        };
    }

    /**
     * Admin counterpart of getFromCloudTunnel; it shares the type check and lookup but returns the
     * fuller view under its own operation.
     */
    @Override
    @Secure(Operation.GET_ADMIN_FROM_CLOUD_TUNNEL)
    public AdminTunnelInfo getAdminFromCloudTunnel(EntityRef tunnelRef) {
        Objects.requireNonNull(tunnelRef, "tunnelRef");
        if (!"com.vmware.vcloud.entity.fromCloudTunnel".equals(tunnelRef.getType())) {
            throw new IllegalArgumentException("tunnelRef is not a from-the-cloud tunnel: " + tunnelRef);
        }

        URI tunnelId = BaseObjectId.from(tunnelRef).toURI();
        TunnelService.TunnelInfo tunnelInfo = tunnelService.getFromCloudTunnelInfo(tunnelId);

        return createAdminTunnelInfo(tunnelRef, tunnelInfo);
    }

    /**
     * The tag update is synchronous, with no future. The application is then notified, and a
     * failure there is logged rather than thrown. endpointTag is not null-checked. Any other
     * exception in the block, including the update itself or the registry lookup, posts a
     * modify-failed event and is rethrown.
     */
    @Override
    @Secure(value = Operation.FROM_CLOUD_TUNNEL_UPDATE, checkParameters = true)
    public TunnelInfo updateFromCloudTunnelEndpointTag(EntityRef tunnelRef, String endpointTag) {
        Objects.requireNonNull(tunnelRef, "tunnelRef");
        if (!"com.vmware.vcloud.entity.fromCloudTunnel".equals(tunnelRef.getType())) {
            throw new IllegalArgumentException("tunnelRef is not a from-the-cloud tunnel: " + tunnelRef);
        }

        URI tunnelId = BaseObjectId.from(tunnelRef).toURI();

        try {
            TunnelService.TunnelInfo tunnelInfo =
                this.tunnelService.updateFromCloudTunnelEndpointTag(tunnelId, endpointTag);
            // The view is built right after the update, before the application or org lookups, so
            // the modify event reflects the record the service returned.
            TunnelInfo returnTunnelInfo = createTunnelInfo(tunnelRef, tunnelInfo);

            TunnelingApplication tunnelingApplication = getTunnelingApplication(tunnelInfo.getTrafficType());

            EntityRef orgRef = createOrgRef(tunnelInfo.getTenantId());

            //Convert the tunnel host:port into a public one
            DestinationEndpoint destinationEndpoint =
                    convertToPublicAddress(tunnelInfo.getDestinationHost(), tunnelInfo.getDestinationPort());

            //Notify the tunneling application that the end point tag changed
            try {
                // The caller's endpointTag is sent rather than the record's stored tag.
                tunnelingApplication.tunnelFromCloudUpdated(
                    orgRef,
                    tunnelInfo.getTrafficType(),
                    tunnelInfo.getDestinationId(),
                    destinationEndpoint.destinationHost,
                    destinationEndpoint.destinationPort,
                    endpointTag);
            }
            catch (Exception e) {
                logger.debug(e, "Unable to send a from-the-cloud tunnel updated message");
            }

            FromCloudTunnelEventBuilder.postModifyEvent(returnTunnelInfo);

            // Builds a fresh view over the same ref and record, so it has the same content as the
            // one posted with the modify event.
            return createTunnelInfo(tunnelRef, tunnelInfo);
        } catch (Exception e) {
            FromCloudTunnelEventBuilder.postModifyFailedEvent(tunnelRef, endpointTag);
            throw e;
        }
    }
}
