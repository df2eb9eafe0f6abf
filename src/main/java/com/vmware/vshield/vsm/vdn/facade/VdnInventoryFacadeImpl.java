/*
 * Builds the UI and REST views of VDN inventory: clusters, hosts, virtual wires, VMs, vnics,
 * networks and host connection status. Most public methods follow one path: turn the caller's
 * PagingInfo into a DomainObjectPageAttribute, query a VDN or inventory service, convert the
 * entities with VdnDtoConverter, and wrap the result in a DataPage. The host-status methods join
 * three sources by host id: the network-prep resource status, the heartbeat HostStatus and the
 * inventory HostSystem name. The summary and by-status queries then classify each host, with DOWN
 * taking precedence over NOT_AVAILABLE. After injection, init registers an inner handler that
 * turns HostStatusChangedEvent notifications into a log line and a stored event, reusing
 * getHostStatus. The static _aroundBody methods take an instance and forward their arguments
 * unchanged to the matching method on it.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.inventory.converter.VimObjectConverter;
import com.vmware.vshield.vsm.inventory.dto.VnicDto;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.ipam.facade.IPAMUIFacade;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.service.NetworkPrepService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.EventHandler;
import com.vmware.vshield.vsm.utils.EventHandlerManager;
import com.vmware.vshield.vsm.vdn.dto.ClusterMappingDto;
import com.vmware.vshield.vsm.vdn.dto.HostStatusDto;
import com.vmware.vshield.vsm.vdn.dto.HostStatusSummaryDto;
import com.vmware.vshield.vsm.vdn.dto.HostVxlanInfoDto;
import com.vmware.vshield.vsm.vdn.dto.MulticastRangesDto;
import com.vmware.vshield.vsm.vdn.dto.SegmentRangesDto;
import com.vmware.vshield.vsm.vdn.dto.VdnClusterDto;
import com.vmware.vshield.vsm.vdn.dto.VdnDtoConverter;
import com.vmware.vshield.vsm.vdn.dto.VdnHostDto;
import com.vmware.vshield.vsm.vdn.dto.VdnScopeDto;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireDto;
import com.vmware.vshield.vsm.vdn.dto.ui.ReconfigureVMTaskResultDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiClusterDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiHostDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVdnScopeAttribute;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVirtualMachineDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVirtualWireDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVnicBackedByVirtualWireDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVxlanPropertiesDto;
import com.vmware.vshield.vsm.vdn.model.ClusterMapping;
import com.vmware.vshield.vsm.vdn.model.HostStatus;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnInventoryCluster;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VdnInventoryHost;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdnVirtualMachine;
import com.vmware.vshield.vsm.vdn.model.VdnVnic;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.service.HostStatusChangedEvent;
import com.vmware.vshield.vsm.vdn.service.HostStatusService;
import com.vmware.vshield.vsm.vdn.service.VdnInventoryService;
import com.vmware.vshield.vsm.vdn.service.VdnMappingService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;
import com.vmware.vshield.vsm.vdn.service.XvsService;
import com.vmware.vshield.vsm.vdn.types.VdnEventCodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.apache.logging.log4j.Level;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Registered as the Spring service bean named VdnInventoryFacade. Every collaborator is
 * field-injected, so no method here can work until injection has finished, and init relies on that
 * order.
 */
@Service("VdnInventoryFacade")
public class VdnInventoryFacadeImpl implements VdnInventoryFacade {

    /**
     * One static logger is shared by the facade and by its inner event handler, so both write
     * under the same logger.
     */
    private static Logger logger = Logger.getLogger();

    /**
     * Supplies the VDN-specific inventory queries: clusters, hosts, VMs, vnics, networks and the
     * VXLAN info of hosts.
     */
    @Autowired
    private VdnInventoryService vdnInventoryService;
    /**
     * Used only to resolve a cluster's mapping, whose switch object scopes the host queries in
     * findVdnHostsByClusterId.
     */
    @Autowired
    private VdnMappingFacade vdnMappingFacade;
    /**
     * Gives entity-level cluster mappings, both the full list and per-cluster lookups, for
     * getAllPreparedHosts.
     */
    @Autowired
    private VdnMappingService vdnMappingService;
    /**
     * Resolves a scope DTO by id; the scope methods call it first, so an unknown id is reported by
     * this facade before any inventory query runs.
     */
    @Autowired
    private VdnScopeFacade vdnScopeFacade;
    /**
     * Answers the virtual-wire questions: listing, filtering, status queries, and the mapping from
     * a portgroup backing to its wire.
     */
    @Autowired
    private VirtualWireService virtualWireService;
    /**
     * Passed into the VM DTO conversions, so each converted VM can be described in terms of its
     * virtual wires.
     */
    @Autowired
    private VirtualWireFacade virtualWireFacade;
    /**
     * Handed to nearly every conversion in VdnDtoConverter; it is never called directly in this
     * class.
     */
    @Autowired
    private InventoryFacade inventoryFacade;
    /**
     * Finds raw inventory objects by id: clusters for host counting and hosts for filling in host
     * names.
     */
    @Autowired
    private InventoryService inventoryService;
    /**
     * Used as an instance for the virtual-wire DTO conversions, while most other conversions go
     * through static methods of the same class.
     */
    @Autowired
    private VdnDtoConverter vdnDtoConverter;
    /**
     * Only passed into the cluster DTO conversions, together with inventoryFacade and ipamFacade.
     */
    @Autowired
    private XvsService        xvsService;
    /**
     * Read only by getUiVxlanProperties, which fetches both the local and the universal segment
     * and multicast ranges from it.
     */
    @Autowired
    private VdnIdManagerFacade vdnIdManagerFacade;
    /**
     * Supplies the total controller count shown in the VXLAN properties.
     */
    @Autowired
    private ControllerService controllerService;
    /**
     * Turns the domain object of a network or portgroup into the BasicDomainObjectInfo used in the
     * network listings.
     */
    @Autowired
    private DomainObjectConverter domainObjectConverter;
    /**
     * Only passed into the cluster DTO conversions.
     */
    @Autowired
    private IPAMUIFacade ipamFacade;
    /**
     * Package-private, unlike the other collaborators; it builds the vnic DTO before the virtual
     * wire is attached.
     */
    @Autowired
    VimObjectConverter vimObjectConverter;
    /**
     * Used for cluster-level prep status in getAllPreparedHosts and for the set of host ids whose
     * hostPrep feature is ready.
     */
    @Autowired
    private NetworkPrepService networkPrepService;
    /**
     * Source of the heartbeat statuses and of the switch that turns the summary and by-status
     * queries on or off.
     */
    @Autowired
    private HostStatusService hostStatusService;
    /**
     * This second NetworkPrepService reference is the one used for per-host resource status in
     * getHostStatus and getHostStatuses.
     */
    @Autowired
    private NetworkPrepService prepService;
    /**
     * Used only once, in init, to register the host-status handler.
     */
    @Autowired
    private EventHandlerManager evHandlerMgr;
    /**
     * Only the inner handler writes to it, one event for each host status change it receives.
     */
    @Autowired
    private EventService eventService;

    /**
     * The handler is registered once, after injection, so host status changes raise events and log
     * lines for as long as this bean exists.
     */
    @PostConstruct
    void init() {
        // Register handler on HostStatusChangedEvent
        this.evHandlerMgr.register(HostStatusChangedEvent.class, new HostStatusChangedEventHandler());
        // The log line is written only after register returns, so it confirms that the handler is
        // in place.
        logger.info("Registered Handler on HostStatusChangedEvent");
    }

    /**
     * A non-static inner class, so each handler reaches the enclosing facade's getHostStatus and
     * eventService. It has exactly one method that does real work.
     */
    class HostStatusChangedEventHandler implements EventHandler<HostStatusChangedEvent> {

        /**
         * Only the enclosing facade creates this handler, and it does so once, in init.
         */
        private HostStatusChangedEventHandler() {
        }

        /**
         * Calls handle on the given handler with the same event and lets any exception through.
         * The JoinPoint argument is never read.
         */
        static final void handle_aroundBody0(HostStatusChangedEventHandler ajc$this, HostStatusChangedEvent event,
                JoinPoint thisJoinPoint) throws Exception {
            ajc$this.handle(event);
        }

        /**
         * The handler runs under the vshield_admin role because it is invoked from the event
         * manager, not from a user request that carries a security context.
         */
        @Override
        @SetSecurityContext(role = "vshield_admin")
        public void handle(HostStatusChangedEvent event) throws Exception {
            // Both branches of the status test below assign severity, logLevel, errorCode and
            // eventId, so none of the initial values reaches the log or the event.
            EventSeverity    severity  = null;
            // The six {} placeholders are filled by log4j from logParams in order. A missing value
            // shows as an unfilled placeholder, and an extra value is dropped.
            String           logMsg     = "Host Connection Status Changed: Event Code: {}, Host: {} (ID: {}), NSX Manager - Firewall Agent: {}, NSX Manager - Control Plane Agent: {}, Control Plane Agent - Controllers: {}.";
            // The firewall-agent value comes from the stored host status looked up here, while the
            // two agent/controller values come from the event's new statuses.
            HostStatusDto    hostStatus = getHostStatus(event.getHostId());
            // NO_ERROR is only a starting value. Both the down branch and the changed branch
            // replace it before it is used.
            ErrorCode        errorCode  = ErrorCode.NO_ERROR;
            Level            logLevel   = null;
            int              eventId    = ErrorCode.NO_ERROR.getId();

            // The event parameters hold three values in a fixed order: firewall-agent connection,
            // new manager status, new controller status. Both new statuses must be non-null
            // because toString is called on them.
            ArrayList<String> params = new ArrayList<String>();
            // The stored firewall-agent state is added as is. If it is null, the event still gets
            // three parameters, the first of them null.
            params.add(hostStatus.getNsxMgrToFirewallAgentConn());
            // The event's new statuses are added as their string forms, while logParams passes the
            // objects themselves and lets the logger format them.
            params.add(event.getHostToVsmNewStatus().toString());
            params.add(event.getHostToCcpNewStatus().toString());

            // Either link going down makes the whole event critical and logs at WARN. Any other
            // transition, including coming back up, is informational and logs at INFO.
            if (event.isHostToVsmBecomingDown() || event.isHostToCcpBecomingDown()) {
                // The ErrorCode id is used only in the log line. The event id stored through
                // eventService comes from VdnEventCodes.
                errorCode = ErrorCode.VXLAN_TSAM_CONN_STATUS_DOWN;
                eventId   = VdnEventCodes.VXLAN_TSAM_CONN_STATUS_DOWN.getEventId();
                logLevel  = Level.WARN;
                severity  = EventSeverity.CRITICAL;
            }
            else {
                // This branch covers every other change. For example, the manager link going from
                // DOWN to UP with the controller link unchanged is logged at INFO as an
                // informational change.
                errorCode = ErrorCode.VXLAN_TSAM_CONN_STATUS_CHANGED;
                eventId   = VdnEventCodes.VXLAN_TSAM_CONN_STATUS_CHANGED.getEventId();
                logLevel  = Level.INFO;
                severity  = EventSeverity.INFORMATIONAL;
            }

            // These values must stay in the same order as the six placeholders in logMsg: event
            // code, host name, host id, then the three connection states.
            Object[] logParams = new Object[] 
            {
                errorCode.getId(), 
                hostStatus.getHostName(), event.getHostId(), 
                hostStatus.getNsxMgrToFirewallAgentConn(), 
                event.getHostToVsmNewStatus(), 
                event.getHostToCcpNewStatus()
            };

            // The message is logged at the level chosen above, so a host going down shows up at
            // WARN.
            logger.log(logLevel, logMsg, logParams);

            // The event source names the host by id with type HOST. The third argument is passed
            // as null.
            EventSourceInfo esi = new EventSourceInfo(event.getHostId(), EventSourceType.HOST, null);
            // The event is stamped with the current time, names the host by id and by the stored
            // host name, and carries the three-value params list and a one-element source list.
            // The literal module and component values are passed exactly as written.
            eventService.addEvent(eventId,
                    "VSM",
                    8,
                    "VXLAN Connection Checker",
                    8,
                    new Date(),
                    severity,
                    "VXLAN",
                    event.getHostId(),
                    hostStatus.getHostName(),
                    params, null, Arrays.asList(esi)
                    );

        }

    }

    /**
     * These are the string forms of the connection states, compared against the string fields of
     * HostStatusDto.
     */
    private static final String CONN_STATUS_NOT_AVAILABLE = HostStatus.ConnectionStatus.NOT_AVAILABLE.toString();
    /**
     * Both strings are derived once, when the class loads, from the ConnectionStatus enum, so they
     * match any DTO field set from the same constants.
     */
    private static final String CONN_STATUS_DOWN          = HostStatus.ConnectionStatus.DOWN.toString();
    /**
     * These are the only statuses getHostStatusesByStatus accepts.
     */
    private static final Set<String> SUPPORTED_CONN_STATUSES = new HashSet<String>();
    static {
        // The set is filled only here and is never changed after the class is loaded, so it holds
        // exactly these two status strings.
        SUPPORTED_CONN_STATUSES.add(CONN_STATUS_NOT_AVAILABLE);
        SUPPORTED_CONN_STATUSES.add(CONN_STATUS_DOWN);
    }

    /**
     * Spring can still create this bean through the private constructor by reflection.
     */
    VdnInventoryFacadeImpl() {
    }

    /**
     * Clusters of one datacenter become UI DTOs. Like the other annotated readers here, this needs
     * READ permission on feature vdn.provision for object globalroot-0.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public List<UiClusterDto> findVdnClustersByDatacenter(String datacenterId) {
        // The service decides which clusters belong to the datacenter; this method adds only the
        // conversion.
        List<VdnInventoryCluster> clusters = vdnInventoryService.findVdnClustersByDatacenter(datacenterId);
        return VdnDtoConverter.toUiClusterDtoList(clusters, xvsService, inventoryFacade, ipamFacade);
    }

    /**
     * Returns every VDN cluster with no host lists loaded; the expanding overload below fills
     * hosts in only on request.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public List<UiClusterDto> findAllVdnClusters() {
        List<VdnInventoryCluster> clusters = vdnInventoryService.findAllVdnClusters();
        return VdnDtoConverter.toUiClusterDtoList(clusters, xvsService, inventoryFacade, ipamFacade);
    }

    /**
     * The cluster conversion runs once for all clusters. After that, each cluster that is both
     * mapped and expanded costs one mapping lookup and one host query.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public List<UiClusterDto> findAllVdnClusters(List<String> expandedClusterIds) {
        List<UiClusterDto> clusterList = VdnDtoConverter.toUiClusterDtoList(vdnInventoryService.findAllVdnClusters(), xvsService,
                inventoryFacade, ipamFacade);
        
        // Iterate the cluster list here, find expanded clusters, get hosts under each 
        // expanded cluster and then set into the UiClusterDto object
        for(UiClusterDto cluster : clusterList) {
            // Hosts are loaded only for clusters that are both mapped and listed as expanded.
            // expandedClusterIds must be non-null, and unmapped clusters are skipped because they
            // have no switch to query by.
            if(cluster.isMapped() && expandedClusterIds.contains(
                    cluster.getCluster().getObjectId())) {
                // For example, with clusters c1 (mapped), c2 (mapped) and c3 (unmapped) and
                // expanded ids [c2, c3], only c2 gets hosts. c1 and c3 keep whatever hosts the
                // conversion gave them.
                List<VdnHostDto> hosts = findVdnHostsByClusterId(
                        cluster.getCluster().getObjectId());
                cluster.setHosts(hosts);
            }
        }
        
        return clusterList;
    }

    /**
     * The result comes in three steps: fetch the cluster's mapping, take the switch object id from
     * it, then ask the inventory service for the hosts of that cluster on that switch.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public List<VdnHostDto> findVdnHostsByClusterId(String clusterId) {
        // The cluster must have a mapping with a switch, because the switch id is what scopes the
        // host query.
        ClusterMappingDto clusterMapping = vdnMappingFacade.getMappingByCluster(clusterId);
        // Every link in this chain is dereferenced. A mapping without a spec, or a spec without a
        // switch object, ends the call with a NullPointerException.
        String switchId = clusterMapping.getMappingSpec().getSwitchObj().getObjectId();
        // The same cluster id and the switch id go to the service together, so hosts are limited
        // to those on the mapped switch.
        List<VdnInventoryHost> hosts = vdnInventoryService.findVdnHostsByClusterId(clusterId, switchId);
        return VdnDtoConverter.toVdnHostDtoList(hosts, inventoryFacade);
    }

    /**
     * Builds the host list from the scope's clusters by reusing findVdnHostsByClusterId. Every
     * cluster of the scope therefore needs a switch mapping.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public List<VdnHostDto> findVdnHostsByVdnScopeId(String scopeId) {
        VdnScopeDto scope = vdnScopeFacade.get(scopeId);
        List<VdnHostDto> hosts = new ArrayList<>();
        // The result is the concatenation of per-cluster host lists, in the scope's cluster order.
        for (VdnClusterDto cluster : scope.getClusters().getClusters()) {
            // The lists are appended without removing duplicates, so a host returned for two
            // clusters would appear twice.
            hosts.addAll(findVdnHostsByClusterId(cluster.getCluster().getObjectId()));
        }
        return hosts;
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public List<UiClusterDto> findClusterDetailsByVdnScopeId(String vdnScopeId) {
        // The scope is looked up only to validate the given id.
        vdnScopeFacade.get(vdnScopeId);
        // Clusters are found by scope id through the inventory service, not from the scope DTO
        // looked up above.
        List<VdnInventoryCluster> vdnClusters = vdnInventoryService.findVdnClustersByVdnScope(vdnScopeId);
        return VdnDtoConverter.toUiClusterDtoList(vdnClusters, xvsService, inventoryFacade, ipamFacade);
    }

    /**
     * Returns a two-entry map instead of a typed DTO. The scope DTO and its UI clusters are stored
     * under the two UiVdnScopeAttribute names.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public Map<String, Object> findVdnScopeById(String vdnScopeId) {
        Map<String, Object> dest = new HashMap<String, Object>();
        // The scope is fetched before the clusters. If this lookup throws, no cluster query is
        // made.
        VdnScopeDto scopeDto = vdnScopeFacade.get(vdnScopeId);
        List<UiClusterDto> clusters = VdnDtoConverter.toUiClusterDtoList(vdnInventoryService.findVdnClustersByVdnScope(vdnScopeId), xvsService,
                inventoryFacade, ipamFacade);
        // Both entries are keyed by enum name, so the caller reads them with
        // UiVdnScopeAttribute.SCOPE and SCOPE_CLUSTERS.
        dest.put(UiVdnScopeAttribute.SCOPE.name(), scopeDto);
        dest.put(UiVdnScopeAttribute.SCOPE_CLUSTERS.name(), clusters);
        return dest;
    }

    /**
     * Delegates to the paged overload with a default PagingInfo and returns only the page's data
     * list.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public List<UiHostDto> getVdnHostsByVirtualWire(String virtualWireId) {
        // This uses a default PagingInfo and discards the paging details, returning only the data.
        return getVdnHostsByVirtualWire(virtualWireId, new PagingInfo()).getData();

    }

    /**
     * Pages the hosts carrying a virtual wire. The caller's paging goes down as a page attribute,
     * each host gets its per-wire count, and the paging is rebuilt from the attribute after the
     * query.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public DataPage<UiHostDto> getVdnHostsByVirtualWire(String virtualWireId, PagingInfo pagingInfo) {

        long startTime = System.currentTimeMillis();
        // This needs a non-null pagingInfo, because convertToPageAttribute reads it without a null
        // check.
        DomainObjectPageAttribute pageAttribute = this.convertToPageAttribute(pagingInfo);
        // The service gets the attribute object itself, so anything it sets on it, such as the
        // total count, is read back when the result paging is built.
        List<VdnInventoryHost> hostPage = vdnInventoryService.getVdnHostsByVirtualWireId(virtualWireId, pageAttribute);
        List<UiHostDto> dtoList = new ArrayList<>();
        DataPage<UiHostDto> dataPage = new DataPage<>();

        // A null result from the service gives a page with neither data nor paging info.
        if (hostPage == null) {
            return dataPage;
        }

        // The iterator walks the page in the order the service returned it, and the DTO list keeps
        // that order.
        Iterator<VdnInventoryHost> hitor = hostPage.iterator();
        while (hitor.hasNext()) {
            VdnInventoryHost vih = hitor.next();
            // VM counts are queried once per host on the page, scoped to this wire.
            int vmcount = vdnInventoryService.getVirtualWireCountByHost(vih.getHostId(), virtualWireId);
            dtoList.add(VdnDtoConverter.toUiHostDto(vih, vmcount, inventoryFacade));
        }

        dataPage.setData(dtoList);
        // A new PagingInfo is built from the attribute here. The caller's pagingInfo is left as it
        // was, unlike the methods that set the total on the caller's object.
        PagingInfo newPagingInfo = this.convertToPagingInfo(pageAttribute);
        dataPage.setPagingInfo(newPagingInfo);

        long endTime = System.currentTimeMillis();
        // Integer division truncates, so 1999 ms is logged as 1 second and anything under a second
        // as 0.
        logger.debug("Time taken to build host inventory {} seconds", (endTime - startTime) / 1000);

        return dataPage;

    }

    /**
     * The extended virtual-wire listings use this list both for the VM count and for the distinct
     * parent hosts of those VMs.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public List<UiVirtualMachineDto> getVMsByVirtualWire(String virtualWireId) {
        // The service returns entity VMs, and the conversion uses inventoryFacade and
        // virtualWireFacade to build each UI DTO.
        List<VdnVirtualMachine> vmList = vdnInventoryService.getVMsByVirtualWire(virtualWireId);
        return VdnDtoConverter.toUiVirtualMachineDtoList(vmList, inventoryFacade, virtualWireFacade);
    }

    /**
     * Example: a vnic on portgroup pg-10 that backs wire vw-5 ends with network vw-5 and the flag
     * true. A vnic on an unbacked portgroup keeps pg-10 and false.
     */
    private VdnVnic vnicToVdnVnic(Vnic v) {
        // The network starts as the portgroup id and is replaced by the virtual wire id only when
        // that portgroup backs a virtual wire. The flag records which of the two it holds.
        VdnVnic vnic = new VdnVnic(v.getId(), v.getPortgroupId(), false);
        // The lookup takes the vnic's current network, which at this point is still the portgroup
        // id set by the constructor.
        String vw = virtualWireService.getVirtualWireByBackingId(vnic.getNetwork());
        if (vw != null) {
            vnic.setNetwork(vw);
            vnic.setVirtualWire(true);
        }
        return vnic;
    }

    /**
     * Each entity VM becomes a VdnVirtualMachine holding its power state, id, host id and
     * converted vnics, and the input order is kept.
     */
    private List<VdnVirtualMachine> toVdnVirtualMachine(List<? extends VirtualMachine> virtualMachines) {
        List<VdnVirtualMachine> vdnVmList = new ArrayList<VdnVirtualMachine>();
        // A null or empty list gives an empty list. Each VM's vnic list must be non-null.
        if (virtualMachines == null || virtualMachines.size() <= 0) {
            return vdnVmList;
        }

        for (VirtualMachine v : virtualMachines) {
            VdnVirtualMachine vdnVm = new VdnVirtualMachine();
            // These three fields are copied from the source VM as they are; only the vnics are
            // rewritten through vnicToVdnVnic.
            vdnVm.setPoweredOn(v.isPoweredOn());
            vdnVm.setVmId(v.getId());
            // Each vnic costs one virtual-wire lookup, so a VM with three vnics triggers three
            // calls to getVirtualWireByBackingId.
            for (Vnic vnic : v.getVnics()) {
                vdnVm.addVnic(vnicToVdnVnic(vnic));
            }
            vdnVm.setHostId(v.getHostId());
            vdnVmList.add(vdnVm);
        }
        return vdnVmList;
    }

    /**
     * Unlike most readers here, this method has neither a security nor a transaction annotation.
     * It returns the caller's pagingInfo with only the total count updated.
     */
    @Override
    public DataPage<UiVirtualMachineDto> getAllVMsConnectedToNonMultiCastVirtualWire(PagingInfo pagingInfo, String filterString) {
        DomainObjectPageAttribute domainObjectPageAttribute = this.convertToPageAttribute(pagingInfo);
        // The filter string and the page attribute go to the service unchanged, and the service
        // narrows and pages the VMs.
        List<? extends VirtualMachine> vdnVmList = vdnInventoryService.getAllVMsConnectedToNonMultiCastVirtualWire(domainObjectPageAttribute, filterString);
        // This converter overload takes only the VM list, with no facades, unlike the
        // VdnVirtualMachine conversions above.
        List<UiVirtualMachineDto> vmList = VdnDtoConverter.toUIVirtualMachineDtoList(vdnVmList);
        DataPage<UiVirtualMachineDto> dataPage = new DataPage<>();
        dataPage.setData(vmList);
        // The total count is read from the page attribute after the query, and the caller's
        // pagingInfo object is updated and returned.
        pagingInfo.setTotalCount(domainObjectPageAttribute.getTotalCount());
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    /**
     * Lists the vnics of one VM that sit on non-multicast virtual wires, and attaches each vnic's
     * wire DTO.
     */
    @Override
    @Transactional
    public List<UiVnicBackedByVirtualWireDto> getAllVnicsConnectedToNonMultiCastVirtualWireByVmId(String vmId, PagingInfo pagingInfo, String filterString) {
        DomainObjectPageAttribute domainObjectPageAttribute = this.convertToPageAttribute(pagingInfo);
        // The page attribute is built from pagingInfo, but the paging result is not returned. Only
        // the vnic list comes back.
        List<? extends Vnic> vnicList = vdnInventoryService.getAllVnicsConnectedToNonMultiCastVirtualWireByVmId(vmId, domainObjectPageAttribute,
                filterString);
        List<UiVnicBackedByVirtualWireDto> uiVnicBackedByVirtualWireList = new ArrayList<UiVnicBackedByVirtualWireDto>();
        // A null or empty vnic list gives an empty list.
        if (vnicList == null || vnicList.size() <= 0) {
            return uiVnicBackedByVirtualWireList;
        }
        for (Vnic vnic : vnicList) {
            // The vnic DTO is built first, so its portgroup id can be used to find the wire behind
            // it.
            UiVnicBackedByVirtualWireDto uiVnicBackedByVirtualWire = vimObjectConverter.toUiVnicBackedByVirtualWireDto(vnic);
            // Every returned vnic's portgroup must back a virtual wire, because the backing is
            // dereferenced without a check.
            VirtualWireBacking virtualWireBacking = virtualWireService.getVirtualwireByDvpg(uiVnicBackedByVirtualWire.getPortgroupId());
            // The wire is taken from the backing and converted in full with inventoryFacade, so
            // each vnic carries a complete VirtualWireDto.
            VirtualWireDto virtualWire = vdnDtoConverter.toVirtualWireDto(virtualWireBacking.getVirtualWire(), inventoryFacade);
            uiVnicBackedByVirtualWire.setVirtualWire(virtualWire);
            uiVnicBackedByVirtualWireList.add(uiVnicBackedByVirtualWire);
        }
        return uiVnicBackedByVirtualWireList;
    }

    /**
     * Reconfigures the given VMs in one service task. The UI DTOs become VdnVirtualMachine
     * entities on the way in, and the task result becomes the UI result on the way out.
     */
    @Override
    public ReconfigureVMTaskResultDto reconfigureVMsTask(List<UiVirtualMachineDto> virtualMachines) {
        ReconfigureVMTaskResultDto reconfigureVMTaskResultDto = VdnDtoConverter.toReconfigureVMTaskResultDto(vdnInventoryService
                .reconfigureVMsTask(VdnDtoConverter.toVdnVirtualMachineList(virtualMachines)));
        return reconfigureVMTaskResultDto;
    }

    /**
     * The name pattern and the wire id go to the service unchanged, and the service alone decides
     * how the pattern matches.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public List<UiVirtualMachineDto> findVMsByName(String vmPattern, String virtualWireId) {
        List<VdnVirtualMachine> vmList = vdnInventoryService.findVMsByName(vmPattern, virtualWireId);
        return VdnDtoConverter.toUiVirtualMachineDtoList(vmList,inventoryFacade, virtualWireFacade);
    }

    /**
     * Lists the VMs on a wire through getVMsByVirtualWireId, a different service call from the one
     * behind getVMsByVirtualWire.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public List<UiVirtualMachineDto> getVMsByVirtualWireId(String virtualWireId) {
        List<VdnVirtualMachine> vmList = vdnInventoryService.getVMsByVirtualWireId(virtualWireId);
        return VdnDtoConverter.toUiVirtualMachineDtoList(vmList,inventoryFacade, virtualWireFacade);
    }

    /**
     * Only the VMs named in vmIds are looked up, in the context of the given wire.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public List<UiVirtualMachineDto> getVMsByVmIds(List<String> vmIds, String virtualWireId) {
        List<VdnVirtualMachine> vmList = vdnInventoryService.getVMsByVmIds(vmIds, virtualWireId);
        return VdnDtoConverter.toUiVirtualMachineDtoList(vmList, inventoryFacade, virtualWireFacade);
    }

    /**
     * The scoped listing. Without extended, each wire DTO gets zero counts. With extended, for
     * example, a scope whose clusters hold 4 and 3 hosts and a wire with VMs on h1, h1 and h2 give
     * totalHosts 7, connectedVmCount 3 and activeHosts 2.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public DataPage<UiVirtualWireDto> getAllUiVirtualWires(String vdnScopeId, PagingInfo pagingInfo, boolean extended) {
        // The caller's pagingInfo is handed to the service, and the same object is put into the
        // returned page, so any paging the service writes is visible to the caller.
        List<VirtualWire> wires = this.virtualWireService.getAll(vdnScopeId, pagingInfo);
        // The list is sized to the page of wires, because every wire yields exactly one DTO
        // whether or not extended is set.
        List<UiVirtualWireDto> wiresDto = new ArrayList<>(wires.size());
        for (VirtualWire wire : wires) {
            int activeHosts = 0, totalHosts = 0, connectedVmCount = 0;
            // When not extended, all three counts stay 0 and no VM or host queries are made.
            if (extended) {
                // Every wire's scope is a key in hostCounts, so the unboxing below always finds a
                // value. In extended mode, totalHosts is the number of hosts in all clusters of
                // the wire's scope, while activeHosts counts only hosts that run a connected VM.
                Map<String, Integer> hostCounts = getVdnHostCounts(wires);
                // This is the unpaged VM list for the wire, so connectedVmCount covers all of the
                // wire's VMs, not just one page.
                List<UiVirtualMachineDto> vmList = getVMsByVirtualWire(wire.getObjectId());
                connectedVmCount = vmList.size();
                // Active hosts come from the same VM list, so they can never exceed
                // connectedVmCount.
                activeHosts = countActiveHostsByVirtualWire(wire.getObjectId(), vmList);

                totalHosts = hostCounts.get(wire.getVdnScope().getObjectId());
            }

            // The wire's own scope is passed in next to the wire, so the DTO can show scope
            // details without another lookup.
            wiresDto.add(this.vdnDtoConverter.toUiVirtualWireDto(wire, wire.getVdnScope(), activeHosts, totalHosts, connectedVmCount, inventoryFacade));
        }
        DataPage<UiVirtualWireDto> dataPage = new DataPage<>();
        dataPage.setData(wiresDto);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    /**
     * Matches the scoped listing above, except that the wires come from getAllUiVirtualWiresList,
     * which is given the same scope and paging.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public DataPage<UiVirtualWireDto> getAllUiVirtualWiresList(String vdnScopeId, PagingInfo pagingInfo, boolean extended) {
        // The caller's pagingInfo goes to the service and is returned in the page, as in the other
        // listings.
        List<VirtualWire> wires = this.virtualWireService.getAllUiVirtualWiresList(vdnScopeId, pagingInfo);
        List<UiVirtualWireDto> wiresDto = new ArrayList<>(wires.size());
        for (VirtualWire wire : wires) {
            int activeHosts = 0, totalHosts = 0, connectedVmCount = 0;
            if (extended) {
                // The map is built from the whole page of wires, but only this wire's scope entry
                // is read below.
                Map<String, Integer> hostCounts = getVdnHostCounts(wires);
                List<UiVirtualMachineDto> vmList = getVMsByVirtualWire(wire.getObjectId());
                connectedVmCount = vmList.size();
                activeHosts = countActiveHostsByVirtualWire(wire.getObjectId(), vmList);

                // With extended set, every wire's scope must have an entry here. A missing key
                // would make the unboxing to int fail.
                totalHosts = hostCounts.get(wire.getVdnScope().getObjectId());
            }

            wiresDto.add(this.vdnDtoConverter.toUiVirtualWireDto(wire, wire.getVdnScope(), activeHosts, totalHosts, connectedVmCount, inventoryFacade));
        }
        DataPage<UiVirtualWireDto> dataPage = new DataPage<>();
        dataPage.setData(wiresDto);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    /**
     * Same per-wire counting, over wires that the service narrows by scope, column names and
     * filter string.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public DataPage<UiVirtualWireDto> filterVirtualWires(String vdnScopeId, PagingInfo pagingInfo, Collection<String> columnNames, String filterString,
            boolean extended) {
        // The column names and the filter string are passed through without checks; their meaning
        // is left to the service.
        List<VirtualWire> wires = this.virtualWireService.filterVirtualWires(vdnScopeId, pagingInfo, columnNames, filterString);
        List<UiVirtualWireDto> wiresDto = new ArrayList<>(wires.size());
        for (VirtualWire wire : wires) {
            int activeHosts = 0, totalHosts = 0, connectedVmCount = 0;
            if (extended) {
                Map<String, Integer> hostCounts = getVdnHostCounts(wires);
                List<UiVirtualMachineDto> vmList = getVMsByVirtualWire(wire.getObjectId());
                connectedVmCount = vmList.size();
                activeHosts = countActiveHostsByVirtualWire(wire.getObjectId(), vmList);
                // The host total depends only on the wire's scope, so wires of one scope on this
                // page all report the same totalHosts.
                totalHosts = hostCounts.get(wire.getVdnScope().getObjectId());
            }

            wiresDto.add(this.vdnDtoConverter.toUiVirtualWireDto(wire, wire.getVdnScope(), activeHosts, totalHosts, connectedVmCount, inventoryFacade));
        }
        DataPage<UiVirtualWireDto> dataPage = new DataPage<>();
        dataPage.setData(wiresDto);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    /**
     * Same per-wire counting, over the wires of one scope that match a query string.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public DataPage<UiVirtualWireDto> getUiVwiresByScopeForQueryString(String vdnScopeId, PagingInfo pagingInfo, String queryString, boolean extended) {
        // The scope id, the paging and the query string go to the service together. The returned
        // list is the page that gets converted.
        List<VirtualWire> wires = this.virtualWireService.getAllByScopeForQueryString(vdnScopeId, pagingInfo, queryString);
        List<UiVirtualWireDto> wiresDto = new ArrayList<>(wires.size());
        for (VirtualWire wire : wires) {
            int activeHosts = 0, totalHosts = 0, connectedVmCount = 0;
            if (extended) {
                Map<String, Integer> hostCounts = getVdnHostCounts(wires);
                List<UiVirtualMachineDto> vmList = getVMsByVirtualWire(wire.getObjectId());
                connectedVmCount = vmList.size();
                activeHosts = countActiveHostsByVirtualWire(wire.getObjectId(), vmList);
                // As in the other extended listings, totalHosts counts scope hosts, not hosts
                // actually carrying the wire.
                totalHosts = hostCounts.get(wire.getVdnScope().getObjectId());
            }

            wiresDto.add(this.vdnDtoConverter.toUiVirtualWireDto(wire, wire.getVdnScope(), activeHosts, totalHosts, connectedVmCount, inventoryFacade));
        }
        DataPage<UiVirtualWireDto> dataPage = new DataPage<>();
        dataPage.setData(wiresDto);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    /**
     * Same per-wire counting over a query-string match across all scopes, so the wires on one page
     * may belong to different scopes.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public DataPage<UiVirtualWireDto> getUiVwiresForQueryString(PagingInfo pagingInfo, String queryString, boolean extended) {
        // With no scope argument, getVdnHostCounts may hold one entry for each distinct scope
        // found on this page.
        List<VirtualWire> wires = this.virtualWireService.getAllForQueryString(pagingInfo, queryString);
        List<UiVirtualWireDto> wiresDto = new ArrayList<>(wires.size());
        for (VirtualWire wire : wires) {
            int activeHosts = 0, totalHosts = 0, connectedVmCount = 0;
            if (extended) {
                Map<String, Integer> hostCounts = getVdnHostCounts(wires);
                List<UiVirtualMachineDto> vmList = getVMsByVirtualWire(wire.getObjectId());
                connectedVmCount = vmList.size();
                activeHosts = countActiveHostsByVirtualWire(wire.getObjectId(), vmList);

                // Each wire reads the entry for its own scope. Two wires in scopes s1 and s2 can
                // therefore show different totals on the same page.
                totalHosts = hostCounts.get(wire.getVdnScope().getObjectId());
            }

            wiresDto.add(this.vdnDtoConverter.toUiVirtualWireDto(wire, wire.getVdnScope(), activeHosts, totalHosts, connectedVmCount, inventoryFacade));
        }
        DataPage<UiVirtualWireDto> dataPage = new DataPage<>();
        dataPage.setData(wiresDto);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    /**
     * The unscoped counterpart of the scoped getAllUiVirtualWires. It uses the same counting logic
     * and returns the caller's paging object.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public DataPage<UiVirtualWireDto> getAllUiVirtualWires(PagingInfo pagingInfo, boolean extended) {
        // Only paging narrows this query, so the page can hold wires from any scope.
        List<VirtualWire> wires = this.virtualWireService.getAll(pagingInfo);
        List<UiVirtualWireDto> wiresDto = new ArrayList<>(wires.size());
        for (VirtualWire wire : wires) {
            int activeHosts = 0, totalHosts = 0, connectedVmCount = 0;
            if (extended) {
                Map<String, Integer> hostCounts = getVdnHostCounts(wires);
                List<UiVirtualMachineDto> vmList = getVMsByVirtualWire(wire.getObjectId());
                connectedVmCount = vmList.size();
                activeHosts = countActiveHostsByVirtualWire(wire.getObjectId(), vmList);

                totalHosts = hostCounts.get(wire.getVdnScope().getObjectId());
            }
            wiresDto.add(this.vdnDtoConverter.toUiVirtualWireDto(wire, wire.getVdnScope(), activeHosts, totalHosts, connectedVmCount, inventoryFacade));
        }
        DataPage<UiVirtualWireDto> dataPage = new DataPage<UiVirtualWireDto>();
        dataPage.setData(wiresDto);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    /**
     * Returns one wire's UI DTO, adding the VM and host counts only when extended is set.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public UiVirtualWireDto getUiVirtualWire(String virtualWireId, boolean extended) {
        // The wire is dereferenced below for its scope, so get must return a wire for this id.
        VirtualWire vw = this.virtualWireService.get(virtualWireId);
        UiVirtualWireDto wireDto = null;
        int activeHosts = 0, totalHosts = 0, connectedVmCount = 0;
        if (extended) {
            // A single wire gets its own one-entry count map, so totalHosts is that scope's host
            // count.
            Map<String, Integer> hostCounts = getVdnHostCounts(Collections.singletonList(vw));
            List<UiVirtualMachineDto> vmList = getVMsByVirtualWire(vw.getObjectId());
            connectedVmCount = vmList.size();
            activeHosts = countActiveHostsByVirtualWire(vw.getObjectId(), vmList);
            totalHosts = hostCounts.get(vw.getVdnScope().getObjectId());
        }
        // The same converter is used as in the listings, so a single wire looks the same as its
        // entry in a page.
        wireDto = this.vdnDtoConverter.toUiVirtualWireDto(vw, vw.getVdnScope(), activeHosts, totalHosts, connectedVmCount, inventoryFacade);
        return wireDto;
    }

    /**
     * Maps each distinct scope id among the wires to its host total. Example: wires A and B in
     * scope s1 and wire C in s2 give two entries and two scope calculations, not three.
     */
    @Transactional(readOnly = true)
    private Map<String, Integer> getVdnHostCounts(List<VirtualWire> wires) {
        Map<String, Integer> hostCount = new HashMap<String, Integer>();
        for (VirtualWire vw : wires) {
            // The containsKey check means each scope's total is computed only once, however many
            // wires share it.
            if (!hostCount.containsKey(vw.getVdnScope().getObjectId())) {
                int count = calculateCountForVdnScope(vw.getVdnScope());
                hostCount.put(vw.getVdnScope().getObjectId(), count);
            }
        }
        return hostCount;
    }

    @Transactional(readOnly = true)
    private int calculateCountForVdnScope(VdnScope scope) {
        int count = 0;
        for (VdnCluster cluster : scope.getVdnClusters()) {
            // Each VDN cluster is looked up by id as a ClusterComputeResource, so a cluster that
            // is no longer in the inventory adds nothing.
            ClusterComputeResource clusterObj = this.inventoryService.find(cluster.getClusterId(), ClusterComputeResource.class);
            if (clusterObj != null && clusterObj.getHostIds() != null) {
                // Host ids are counted as listed, with no check for duplicates across clusters.
                count += clusterObj.getHostIds().size();
            }
        }
        return count;
    }

    /**
     * Active hosts are the distinct parent hosts of the given VMs. For example, three VMs on hosts
     * h1, h1 and h2 give 2. Every VM must have a parent host.
     */
    private int countActiveHostsByVirtualWire(String virtualWire, List<UiVirtualMachineDto> vmList) {
        // The set keeps one entry per parent host id, which is what turns a VM count into a host
        // count.
        Set<String> hosts = new HashSet<>();
        for (UiVirtualMachineDto vm : vmList) {
            hosts.add(vm.getParentHost().getObjectId());
        }
        return hosts.size();
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public DataPage<UiVirtualWireDto> getAllUiVirtualWiresForLoggedInUser(PagingInfo pagingInfo, boolean extended) {
        // The filtering for the current user happens in the service, which also receives the
        // caller's paging.
        List<VirtualWire> wires = this.virtualWireService.getAllForLoggedInUser(pagingInfo);
        List<UiVirtualWireDto> wiresDto = new ArrayList<>(wires.size());
        // Host counts are computed once for the whole page here, even when extended is false.
        Map<String, Integer> hostCounts = getVdnHostCounts(wires);
        for (VirtualWire wire : wires) {
            int activeHosts = 0, totalHosts = 0, connectedVmCount = 0;
            if (extended) {
                List<UiVirtualMachineDto> vmList = getVMsByVirtualWire(wire.getObjectId());
                connectedVmCount = vmList.size();
                activeHosts = countActiveHostsByVirtualWire(wire.getObjectId(), vmList);
                // This reads the same map for every wire, so a scope shared by many wires is still
                // counted only once.
                totalHosts = hostCounts.get(wire.getVdnScope().getObjectId());
            }

            wiresDto.add(this.vdnDtoConverter.toUiVirtualWireDto(wire, wire.getVdnScope(), activeHosts, totalHosts, connectedVmCount, inventoryFacade));
        }
        DataPage<UiVirtualWireDto> dataPage = new DataPage<UiVirtualWireDto>();
        dataPage.setData(wiresDto);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public DataPage<VirtualWireDto> getAllVirtualWiresByStatus(PagingInfo pagingInfo, Set<String> vdnStatuses) {
        DataPage<VirtualWireDto> dataPage = new DataPage<>();

        // A null or empty status set returns a page with no data and no paging info.
        if (CollectionUtils.isEmpty(vdnStatuses)) {
            logger.warn("Logical Switch statuses null or empty. Returning empty data.");
            return dataPage;
        }

        Set<VdnGenericStatus> vdnGenericStatuses = new HashSet<>(vdnStatuses.size());
        VdnGenericStatus vdnGenericStatus = null;
        for (String vdnStatus : vdnStatuses) {
            // valueOf needs the exact enum constant name and throws IllegalArgumentException for
            // anything else. Duplicate names collapse into one entry of the set.
            vdnGenericStatus = VdnGenericStatus.valueOf(vdnStatus);
            vdnGenericStatuses.add(vdnGenericStatus);
        }

        // The status names must already be enum values here, so the service receives a typed set.
        List<VirtualWire> vWires = this.virtualWireService.getAllVirtualWiresByStatus(pagingInfo, vdnGenericStatuses);
        List<VirtualWireDto> vWireDtos = new ArrayList<>(vWires.size());

        for (VirtualWire virtualWire : vWires) {
            // Each wire is converted through the instance converter with inventoryFacade, in the
            // order the service returned.
            vWireDtos.add(this.vdnDtoConverter.toVirtualWireDto(virtualWire, inventoryFacade));
        }
        dataPage.setData(vWireDtos);
        // The caller's pagingInfo is returned as is, after the service has used it.
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public long getVirtualWiresCountByStatus(Set<String> vdnStatuses) {
        long vWireCount = 0;

        // A null or empty status set returns 0 without querying.
        if (CollectionUtils.isEmpty(vdnStatuses)) {
            logger.warn("Logical Switch statuses null or empty. Returning zero count for Logical Switches.");
            return vWireCount;
        }

        Set<VdnGenericStatus> vdnGenericStatuses = new HashSet<>(vdnStatuses.size());
        VdnGenericStatus vdnGenericStatus = null;
        for (String vdnStatus : vdnStatuses) {
            // Status names must match the enum constants exactly, or valueOf throws.
            vdnGenericStatus = VdnGenericStatus.valueOf(vdnStatus);
            vdnGenericStatuses.add(vdnGenericStatus);
        }

        // The service does the count, so this method never loads the wires themselves.
        vWireCount = this.virtualWireService.getVirtualWiresCountByStatus(vdnGenericStatuses);
        return vWireCount;
    }

    @Override
    public UiVxlanPropertiesDto getUiVxlanProperties() {
        SegmentRangesDto segments = this.vdnIdManagerFacade.getLocalAndUniversalSegmentRanges();
        MulticastRangesDto multicasts = this.vdnIdManagerFacade.getLocalAndUniversalMulticastRanges();
        // The controller count is read as a plain int and goes into the DTO unchanged.
        int numOfControllers = this.controllerService.getTotalNumberOfControllers();
        return VdnDtoConverter.toUiVxlanPropertiesDto(segments, multicasts, numOfControllers);
    }

    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    @Override
    public BasicDomainObjectInfoList getAvailableNetworks(String resId, boolean includeStandardPortgroups, boolean includeDistributedPortgroups) {
        Collection<Network> networks = this.vdnInventoryService.getAvailableNetworks(resId, includeStandardPortgroups, includeDistributedPortgroups);
        List<BasicDomainObjectInfo> basicDomainObject = new ArrayList<>();
        // A null network collection gives an empty list, never null.
        if (networks != null) {
            for (Network n : networks) {
                // Each network's domain object is converted alone, so the result keeps the
                // service's order, and nothing else from Network reaches the caller.
                basicDomainObject.add(this.domainObjectConverter.toDto(n.getDomainObject()));
            }
        }

        BasicDomainObjectInfoList domainObjectList = new BasicDomainObjectInfoList();
        // The list is wrapped in a BasicDomainObjectInfoList rather than returned bare, and it is
        // empty when the service returns null.
        domainObjectList.setBasicDomainObjects(basicDomainObject);
        return domainObjectList;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public List<BasicDomainObjectInfo> getNonVxlanDvPortgroupsWithinVirtualwireScope(String vWireId) {
        // The service result is iterated directly and must not be null.
        List<? extends DistributedVirtualPortgroup> dvpgs = this.vdnInventoryService.getNonVxlanDvPortgroupsWithinVirtualwireScope(vWireId);
        List<BasicDomainObjectInfo> dvpgDtos = new ArrayList<>();
        for (DistributedVirtualPortgroup dvpg : dvpgs) {
            // Only the domain object of each portgroup is converted, as in getAvailableNetworks.
            dvpgDtos.add(this.domainObjectConverter.toDto(dvpg.getDomainObject()));
        }
        return dvpgDtos;
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public DataPage<UiVirtualMachineDto> getVMsByVirtualWireId(String virtualWireId, PagingInfo pagingInfo, String filterString, Map<String, String> criteriaMap) {
        DomainObjectPageAttribute domainObjectPageAttribute = this.convertToPageAttribute(pagingInfo);
        List<VdnVirtualMachine> vmList = vdnInventoryService.getVMsByVirtualWireId(virtualWireId, filterString, domainObjectPageAttribute, criteriaMap);
        // The same three-argument conversion as the unpaged VM methods, so paged and unpaged VM
        // DTOs match.
        List<UiVirtualMachineDto> uiVirtualMachineDtos = VdnDtoConverter.toUiVirtualMachineDtoList(vmList, inventoryFacade, virtualWireFacade);
        DataPage<UiVirtualMachineDto> uiVirtualMachineDataPage = new DataPage<UiVirtualMachineDto>();
        uiVirtualMachineDataPage.setData(uiVirtualMachineDtos);
        // A fresh PagingInfo is returned here, and the caller's object is not changed.
        PagingInfo pageInfo = this.convertToPagingInfo(domainObjectPageAttribute);
        uiVirtualMachineDataPage.setPagingInfo(pageInfo);
        return uiVirtualMachineDataPage;
    }

    @Override
    public DataPage<UiVirtualMachineDto> getAllVMsNotConnectedToVirtualWire(String virtualWireId, PagingInfo pagingInfo, String filterString) {
        DomainObjectPageAttribute domainObjectPageAttribute = this.convertToPageAttribute(pagingInfo);
        List<VdnVirtualMachine> vdnVirtualMachineList = this.vdnInventoryService.getVMsNotConnectedToVirtualWire(virtualWireId, filterString,
                domainObjectPageAttribute);
        // The service's VdnVirtualMachine list is converted with both facades, as for connected
        // VMs.
        List<UiVirtualMachineDto> uiVirtualMachineDtos = VdnDtoConverter.toUiVirtualMachineDtoList(vdnVirtualMachineList, inventoryFacade, virtualWireFacade);
        DataPage<UiVirtualMachineDto> uiVirtualMachineDataPage = new DataPage<UiVirtualMachineDto>();
        uiVirtualMachineDataPage.setData(uiVirtualMachineDtos);
        PagingInfo pageInfo = this.convertToPagingInfo(domainObjectPageAttribute);
        uiVirtualMachineDataPage.setPagingInfo(pageInfo);
        return uiVirtualMachineDataPage;

    }

    /**
     * A null attribute gives a default PagingInfo instead of null.
     */
    private PagingInfo convertToPagingInfo(DomainObjectPageAttribute domainObjectPageAttribute) {
        PagingInfo pagingInfo = new PagingInfo();
        if (domainObjectPageAttribute == null) {
            return pagingInfo;
        }
        // All five fields are copied, so the start index, page size, total, sort key and direction
        // all come from the attribute after the query.
        pagingInfo.setStartIndex(domainObjectPageAttribute.getStartIndex());
        pagingInfo.setPageSize(domainObjectPageAttribute.getPageSize());
        pagingInfo.setTotalCount(domainObjectPageAttribute.getTotalCount());
        pagingInfo.setSortBy(domainObjectPageAttribute.getSortBy());
        pagingInfo.setSortOrderAscending(domainObjectPageAttribute.isSortOrderAscending());
        return pagingInfo;
    }

    /**
     * pagingInfo must be non-null. All five paging fields are copied, including any total count
     * already known.
     */
    public DomainObjectPageAttribute convertToPageAttribute(PagingInfo pagingInfo) {
        DomainObjectPageAttribute pageAttribute = new DomainObjectPageAttribute();
        pageAttribute.setPageSize(pagingInfo.getPageSize());
        pageAttribute.setSortBy(pagingInfo.getSortBy());
        pageAttribute.setSortOrderAscending(pagingInfo.isSortOrderAscending());
        pageAttribute.setStartIndex(pagingInfo.getStartIndex());
        // Copying the total means a service that leaves the total alone returns the caller's value
        // unchanged through the attribute.
        pageAttribute.setTotalCount(pagingInfo.getTotalCount());
        return pageAttribute;
    }

    @Override
    public List<VdnHostDto> getAllPreparedHosts() {
        List<ClusterMapping> clusters = vdnMappingService.getAllClusterMappings();
        List<VdnInventoryHost> hosts = new ArrayList<VdnInventoryHost>();
        List<String> resourceIds = new ArrayList<String>();

        for (ClusterMapping cluster : clusters) {
            // Every mapped cluster is asked about, whatever its state. The prep status below
            // decides which ones contribute hosts.
            resourceIds.add(cluster.getClusterId());
        }

        // The prep statuses are fetched in one call for all cluster ids, without alarms.
        List<ResourceStatus> resourceStatuses = this.networkPrepService.getStatusWithoutAlarms(resourceIds);

        for (ResourceStatus resourceStatus : resourceStatuses) {
            // Only the feature id is checked, not the feature's state, so a cluster that lists
            // hostPrep in its status contributes hosts.
            for (FeatureStatus featureStatus : resourceStatus.getFeatureStatus()) {

                // Hosts are collected only from clusters whose host-prep feature appears in the
                // status. Each matching feature status adds that cluster's hosts again.
                if (featureStatus.getFeatureId().equals("com.vmware.vshield.vsm.nwfabric.hostPrep")) {
                    // Every resource id returned by network prep must have a cluster mapping. Its
                    // switch id limits the hosts to that switch.
                    ClusterMapping cluster = vdnMappingService.getMappingByCluster(resourceStatus.getResourceId());
                    hosts.addAll(vdnInventoryService.findVdnHostsByClusterId(cluster.getClusterId(), cluster.getMappingSpec().getSwitchId()));
                }
            }
        }

        // The hosts of all qualifying clusters are converted together, in cluster order.
        return VdnDtoConverter.toVdnHostDtoList(hosts, inventoryFacade);
    }

    @Override
    public HostStatusDto getHostStatus(String hostId) {
        List<ResourceStatus> resourceStatusList = this.prepService.getStatusWithoutAlarms(Arrays.asList(hostId));
        // The heartbeat status is fetched even when network prep has nothing, so convert may get a
        // null resource status.
        HostStatus status = this.hostStatusService.getHostStatus(hostId);
        ResourceStatus resourceStatus = null;
        // Only the first resource status is used. The query was made for this single host id.
        if ((resourceStatusList != null) && (resourceStatusList.size() > 0)) {
            resourceStatus = resourceStatusList.get(0);
        }
        // Both statuses go to convert together. This method does not check the heartbeat status
        // for null.
        HostStatusDto dto = VdnDtoConverter.convert(status, resourceStatus);
        // The host name is filled in only when the host is still in the inventory.
        HostSystem host = (HostSystem) this.inventoryService.find(hostId, VimObjectTypeBinding.HOST_SYSTEM);
        if (host != null) {
            dto.setHostName(host.getName());
        }
        return dto;
    }

    @Override
    public HostStatusDto[] getHostStatuses(String[] hostIds) {
        HostStatusDto[] dtos = new HostStatusDto[0];

        // NetworkPrep API
        List<String> hostIdList = Arrays.asList(hostIds);
        List<ResourceStatus> resourceStatusList = this.prepService.getStatusWithoutAlarms(hostIdList);

        // VXLAN's HostStatus API
        HostStatus[] statuses = this.hostStatusService.getHostStatuses(hostIds);
        Map<String, ResourceStatus> resourceStatusMap = new HashMap<>();
        if (resourceStatusList != null) {
            for (ResourceStatus resourceStatus : resourceStatusList) {
                // The map is keyed by resource id. If the same id appears twice, the later status
                // replaces the earlier one.
                resourceStatusMap.put(resourceStatus.getResourceId(), resourceStatus);
            }
        }

        // With no heartbeat statuses the result is a zero-length array, never null.
        if (statuses != null && statuses.length > 0) {
            dtos = new HostStatusDto[statuses.length];
            // One inventory query for all ids. Hosts that are missing from it simply have no entry
            // in hostMap.
            Collection<HostSystem> hosts =  this.inventoryService.find(hostIdList, HostSystem.class);
            HashMap<String, HostSystem> hostMap = new HashMap<>();
            for (HostSystem host : hosts) {
                // Keyed by host id so each heartbeat status finds its host directly. Repeated ids
                // keep the last host returned.
                hostMap.put(host.getId(), host);
            }

            // The output array follows the order of the heartbeat statuses, not the order of the
            // hostIds argument, and has one entry per returned status.
            for (int i = 0; i < statuses.length; i++) {
                HostStatus hostStatus = statuses[i];
                // The resource status may be null when network prep has nothing for this host;
                // convert receives that null as is.
                ResourceStatus resourceStatus = resourceStatusMap.get(hostStatus.getHostId());
                dtos[i] = VdnDtoConverter.convert(hostStatus, resourceStatus);

                // The host name is left unset when the inventory has no matching host.
                HostSystem host = hostMap.get(hostStatus.getHostId());
                if (host != null) {
                    dtos[i].setHostName(host.getName());
                }
            }
        }
        return dtos;
    }

    @Override
    public HostStatusSummaryDto getHostStatusSummary() {
        HostStatusSummaryDto summary = new HostStatusSummaryDto();

        if (hostStatusService.isHeartbeatEnabled()) {
            // Only hosts whose host-prep feature is ready are counted as prepared.
            Set<String> hostIdSet = this.networkPrepService.getAllHostIdsWithFeatureReady("com.vmware.vshield.vsm.nwfabric.hostPrep");
            String[] hostIds = hostIdSet.toArray(new String[hostIdSet.size()]);
            // The statuses come back only for hosts with heartbeat data, so this array may be
            // shorter than hostIds.
            HostStatusDto[] statuses = getHostStatuses(hostIds);
            int unavailable = 0, down = 0;
            for (HostStatusDto status : statuses) {
                // Down takes precedence over not-available: a host with one link DOWN and another
                // NOT_AVAILABLE is counted only as down, so no host is counted twice.
                if (CONN_STATUS_DOWN.equals(status.getNsxMgrToFirewallAgentConn()) || CONN_STATUS_DOWN.equals(status.getNsxMgrToControlPlaneAgentConn())
                        || CONN_STATUS_DOWN.equals(status.getHostToControllerConn())) {
                    down++;
                }
                else if (CONN_STATUS_NOT_AVAILABLE.equals(status.getNsxMgrToFirewallAgentConn()) || CONN_STATUS_NOT_AVAILABLE.equals(status.getNsxMgrToControlPlaneAgentConn())
                        || CONN_STATUS_NOT_AVAILABLE.equals(status.getHostToControllerConn())) {
                    unavailable++;
                }
            }
            summary.setStatusCheckEnabled(true);
            // The total is the number of prepared host ids, not the number of statuses returned.
            summary.setPreparedHostsTotalNumber(hostIds.length);
            // Up hosts are derived by subtraction, so any prepared host not classed as down or
            // not-available counts as up. For example, 10 prepared hosts with 2 down and 1
            // unavailable report 7 up.
            summary.setUpHostsTotalNumber(hostIds.length - unavailable - down);
            summary.setUnavailableHostsTotalNumber(unavailable);
            summary.setDownHostsTotalNumber(down);
        }
        else {
            // With heartbeat disabled, all counts stay at their defaults and only the disabled
            // flag is reported.
            summary.setStatusCheckEnabled(false);
        }

        return summary;
    }

    @Override
    public HostStatusDto[] getHostStatusesByStatus(String status) {
        List<HostStatusDto> statusList = new LinkedList<>();
        // Only DOWN and NOT_AVAILABLE can be queried. Any other status, or heartbeat being
        // disabled, yields an empty array rather than an error.
        if (SUPPORTED_CONN_STATUSES.contains(status) && hostStatusService.isHeartbeatEnabled()) {
            // The set of prepared hosts is the same as in the summary, so these lists draw on the
            // same hosts the summary counts.
            Set<String> hostIdSet = this.networkPrepService.getAllHostIdsWithFeatureReady("com.vmware.vshield.vsm.nwfabric.hostPrep");
            String[] hostIds = hostIdSet.toArray(new String[hostIdSet.size()]);
            HostStatusDto[] statusDtoes = getHostStatuses(hostIds);
            for (HostStatusDto statusDto : statusDtoes) {
                // This uses the same precedence as the summary: a host with any DOWN link is only
                // returned for a DOWN query, even if another link is NOT_AVAILABLE. That keeps
                // these lists consistent with the summary counts.
                if (CONN_STATUS_DOWN.equals(statusDto.getNsxMgrToFirewallAgentConn()) || CONN_STATUS_DOWN.equals(statusDto.getNsxMgrToControlPlaneAgentConn())
                        || CONN_STATUS_DOWN.equals(statusDto.getHostToControllerConn())) {
                    // A host with a DOWN link ends here whatever the query is. For a NOT_AVAILABLE
                    // query it is skipped, not passed to the next branch.
                    if (CONN_STATUS_DOWN.equals(status)) {
                        statusList.add(statusDto);
                    }
                }
                else if (CONN_STATUS_NOT_AVAILABLE.equals(statusDto.getNsxMgrToFirewallAgentConn()) || CONN_STATUS_NOT_AVAILABLE.equals(statusDto.getNsxMgrToControlPlaneAgentConn())
                        || CONN_STATUS_NOT_AVAILABLE.equals(statusDto.getHostToControllerConn())) {
                    // Reached only when no link is DOWN. For example, firewall UP, control plane
                    // NOT_AVAILABLE and controller UP is returned for a NOT_AVAILABLE query.
                    if (CONN_STATUS_NOT_AVAILABLE.equals(status)) {
                        statusList.add(statusDto);
                    }
                }
            }
        }

        // The LinkedList only builds the result, and the returned array is zero-length when
        // nothing matches.
        return statusList.toArray(new HostStatusDto[statusList.size()]);
    }
    
    @Override
    public HostStatusDto getConnectionStatusOfHostResource(String hostId) {
        HostStatus status = this.hostStatusService.getHostStatus(hostId);
        HostStatusDto dto = VdnDtoConverter.convert(status, null);
        return dto;
    }
    
    @Override
    public DataPage<UiVirtualMachineDto> getFilteredVMsConnectedToLogicalSwitch(Set<String> virtualWireIds, PagingInfo pagingInfo,
            String filterString) {
    	DomainObjectPageAttribute domainObjectPageAttribute = this.convertToPageAttribute(pagingInfo);
    	// All wire ids, the page attribute and the filter go to one service call, not one call per
    	// wire.
    	List<VmNode> vmNodes = vdnInventoryService.getFilteredVMsConnectedToLogicalSwitch(virtualWireIds, domainObjectPageAttribute, filterString);
    	
    	// Drop duplicate VM nodes returned by the query.
    	if ( null != vmNodes ) {
    		// LinkedHashSet keeps the first occurrence of each node in its original order, using
    		// VmNode equality. Example: [a, b, a] becomes [a, b].
    		Set<VmNode> vmNodesSet = new LinkedHashSet<VmNode>(vmNodes);
    		vmNodes = new ArrayList<VmNode>(vmNodesSet);
    	}
    	
    	// When the service returns null, that null goes to the converter unchanged.
    	List<UiVirtualMachineDto> uiVirtualMachines = VdnDtoConverter.toUiVirtualMachineDtoList(vmNodes);
    	
    	DataPage<UiVirtualMachineDto> dataPage = new DataPage<>();
    	dataPage.setData(uiVirtualMachines);
        // The caller's pagingInfo is changed in place: its total is read back from the page
        // attribute after the query.
        pagingInfo.setTotalCount(domainObjectPageAttribute.getTotalCount());
        dataPage.setPagingInfo(pagingInfo);
        
    	return dataPage;
    	
    }
    
    @Override
	public List<HostVxlanInfoDto> getAllHostsVxlanInfo() {
		return vdnInventoryService.getAllHostVxlanInfo();
	}

	@Override
    public DataPage<UiVirtualWireDto> getAllNonMulticast(PagingInfo pagingInfo,
            String nameFilterString) {
        // The service receives the caller's paging and the name filter, and the returned
        // collection is the page.
        Collection<VirtualWire> vWires = virtualWireService.getAllNonMulticastVWires(pagingInfo, nameFilterString);
        
        List<UiVirtualWireDto> wiresDto = new ArrayList<>(vWires.size());

        for (VirtualWire vw : vWires ) {
            // Only a light DTO is built here: name, id, type name and VDN id. No host or VM counts
            // are included. Each wire must have a segment.
            UiVirtualWireDto dto = new UiVirtualWireDto();
            dto.setName(vw.getName());
            dto.setObjectId(vw.getObjectId());
            // The type name comes from the wire's object type, so each wire must have one.
            String objectTypeName = vw.getObjectType().getName();
            dto.setObjectTypeName(objectTypeName);
            dto.setVdnId(vw.getSegment().getVdnId());
            wiresDto.add(dto);       
        }
        // The page holds one light DTO per wire in service order. The paging object is the one the
        // caller passed in.
        DataPage<UiVirtualWireDto> dto = new DataPage<UiVirtualWireDto>();
        dto.setData(wiresDto);
        dto.setPagingInfo(pagingInfo);
        return dto;
	}
	
    @Override
    public DataPage<UiVirtualWireDto> getAllNonMulticastUnattached(PagingInfo pagingInfo,
            String nameFilterString) {
        // The unattached selection is made by the service. This method only converts what it
        // returns.
        Collection<VirtualWire> vWires = virtualWireService.getAllNonMulticastUnattachedVWires(pagingInfo, nameFilterString);
        
        List<UiVirtualWireDto> wiresDto = new ArrayList<>(vWires.size());

        for (VirtualWire vw : vWires ) {
            // This builds the same light DTO as getAllNonMulticast, and each wire must have a
            // segment.
            UiVirtualWireDto dto = new UiVirtualWireDto();
            dto.setName(vw.getName());
            dto.setObjectId(vw.getObjectId());
            String objectTypeName = vw.getObjectType().getName();
            dto.setObjectTypeName(objectTypeName);
            dto.setVdnId(vw.getSegment().getVdnId());
            wiresDto.add(dto);       
        }
        DataPage<UiVirtualWireDto> dto = new DataPage<UiVirtualWireDto>();
        dto.setData(wiresDto);
        dto.setPagingInfo(pagingInfo);
        return dto;
    }

	@Override
    public ReconfigureVMTaskResultDto reconfigureVmVnic(VnicDto vnicDto) {
        // The vnic is moved to the given portgroup, and the task result is converted for the UI.
        ReconfigureVMTaskResultDto reconfigureVMTaskResultDto = VdnDtoConverter.toReconfigureVMTaskResultDto(vdnInventoryService
                .reconfigureVMVnic(vnicDto.getVnicUuid(), vnicDto.getPortgroupId()));
        return reconfigureVMTaskResultDto;
    }

    // Bodies run by the around closures
    static final List<UiClusterDto> findVdnClustersByDatacenter_aroundBody0(VdnInventoryFacadeImpl ajc$this, String datacenterId, JoinPoint thisJoinPoint) {
        // Each static method in this group takes the facade as ajc$this and calls the same-named
        // method on it with its own arguments. The JoinPoint is never read.
        return ajc$this.findVdnClustersByDatacenter(datacenterId);
    }

    static final List<UiClusterDto> findAllVdnClusters_aroundBody2(VdnInventoryFacadeImpl ajc$this, JoinPoint thisJoinPoint) {
        // Forwards to the no-argument findAllVdnClusters, so the result has no hosts loaded.
        return ajc$this.findAllVdnClusters();
    }

    static final List<UiClusterDto> findAllVdnClusters_aroundBody4(VdnInventoryFacadeImpl ajc$this, List<String> expandedClusterIds, JoinPoint thisJoinPoint) {
        // Forwards the expanded cluster ids unchanged, so the null rule of the public method still
        // applies.
        return ajc$this.findAllVdnClusters(expandedClusterIds);
    }

    static final List<VdnHostDto> findVdnHostsByClusterId_aroundBody6(VdnInventoryFacadeImpl ajc$this, String clusterId, JoinPoint thisJoinPoint) {
        // This one and the next both forward to findVdnHostsByClusterId with the same cluster id.
        return ajc$this.findVdnHostsByClusterId(clusterId);
    }

    static final List<VdnHostDto> findVdnHostsByClusterId_aroundBody8(VdnInventoryFacadeImpl ajc$this, String clusterId, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method, which it matches in every respect.
        return ajc$this.findVdnHostsByClusterId(clusterId);
    }

    static final List<VdnHostDto> findVdnHostsByVdnScopeId_aroundBody10(VdnInventoryFacadeImpl ajc$this, String scopeId, JoinPoint thisJoinPoint) {
        // This one and the next both forward to findVdnHostsByVdnScopeId.
        return ajc$this.findVdnHostsByVdnScopeId(scopeId);
    }

    static final List<VdnHostDto> findVdnHostsByVdnScopeId_aroundBody12(VdnInventoryFacadeImpl ajc$this, String scopeId, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method; the scope id is passed unchanged.
        return ajc$this.findVdnHostsByVdnScopeId(scopeId);
    }

    static final List<UiClusterDto> findClusterDetailsByVdnScopeId_aroundBody14(VdnInventoryFacadeImpl ajc$this, String vdnScopeId, JoinPoint thisJoinPoint) {
        // This one and the next both forward to findClusterDetailsByVdnScopeId, which still checks
        // the scope before loading clusters.
        return ajc$this.findClusterDetailsByVdnScopeId(vdnScopeId);
    }

    static final List<UiClusterDto> findClusterDetailsByVdnScopeId_aroundBody16(VdnInventoryFacadeImpl ajc$this, String vdnScopeId, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.findClusterDetailsByVdnScopeId(vdnScopeId);
    }

    static final Map<String, Object> findVdnScopeById_aroundBody18(VdnInventoryFacadeImpl ajc$this, String vdnScopeId, JoinPoint thisJoinPoint) {
        // This one and the next return the two-entry scope map built by findVdnScopeById.
        return ajc$this.findVdnScopeById(vdnScopeId);
    }

    static final Map<String, Object> findVdnScopeById_aroundBody20(VdnInventoryFacadeImpl ajc$this, String vdnScopeId, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.findVdnScopeById(vdnScopeId);
    }

    static final List<UiHostDto> getVdnHostsByVirtualWire_aroundBody22(VdnInventoryFacadeImpl ajc$this, String virtualWireId, JoinPoint thisJoinPoint) {
        // Forwards to the unpaged host listing, which in turn uses a default PagingInfo.
        return ajc$this.getVdnHostsByVirtualWire(virtualWireId);
    }

    static final List<UiHostDto> getVdnHostsByVirtualWire_aroundBody24(VdnInventoryFacadeImpl ajc$this, String virtualWireId, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.getVdnHostsByVirtualWire(virtualWireId);
    }

    static final DataPage<UiHostDto> getVdnHostsByVirtualWire_aroundBody26(VdnInventoryFacadeImpl ajc$this, String virtualWireId, PagingInfo pagingInfo, JoinPoint thisJoinPoint) {
        // This one and the next forward to the paged host listing with the caller's PagingInfo.
        return ajc$this.getVdnHostsByVirtualWire(virtualWireId, pagingInfo);
    }

    static final DataPage<UiHostDto> getVdnHostsByVirtualWire_aroundBody28(VdnInventoryFacadeImpl ajc$this, String virtualWireId, PagingInfo pagingInfo, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.getVdnHostsByVirtualWire(virtualWireId, pagingInfo);
    }

    static final List<UiVirtualMachineDto> getVMsByVirtualWire_aroundBody30(VdnInventoryFacadeImpl ajc$this, String virtualWireId, JoinPoint thisJoinPoint) {
        // This one and the next forward to getVMsByVirtualWire, the list the extended wire
        // listings count.
        return ajc$this.getVMsByVirtualWire(virtualWireId);
    }

    static final List<UiVirtualMachineDto> getVMsByVirtualWire_aroundBody32(VdnInventoryFacadeImpl ajc$this, String virtualWireId, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.getVMsByVirtualWire(virtualWireId);
    }

    static final List<UiVnicBackedByVirtualWireDto> getAllVnicsConnectedToNonMultiCastVirtualWireByVmId_aroundBody34(VdnInventoryFacadeImpl ajc$this, String vmId, PagingInfo pagingInfo, String filterString) {
        // Unlike most forwarders here it has no JoinPoint parameter; it passes the VM id, paging
        // and filter unchanged.
        return ajc$this.getAllVnicsConnectedToNonMultiCastVirtualWireByVmId(vmId, pagingInfo, filterString);
    }

    static final List<UiVirtualMachineDto> findVMsByName_aroundBody36(VdnInventoryFacadeImpl ajc$this, String vmPattern, String virtualWireId, JoinPoint thisJoinPoint) {
        // This one and the next forward the name pattern and wire id to findVMsByName.
        return ajc$this.findVMsByName(vmPattern, virtualWireId);
    }

    static final List<UiVirtualMachineDto> findVMsByName_aroundBody38(VdnInventoryFacadeImpl ajc$this, String vmPattern, String virtualWireId, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.findVMsByName(vmPattern, virtualWireId);
    }

    static final List<UiVirtualMachineDto> getVMsByVirtualWireId_aroundBody40(VdnInventoryFacadeImpl ajc$this, String virtualWireId, JoinPoint thisJoinPoint) {
        // This one and the next forward to the unpaged getVMsByVirtualWireId.
        return ajc$this.getVMsByVirtualWireId(virtualWireId);
    }

    static final List<UiVirtualMachineDto> getVMsByVirtualWireId_aroundBody42(VdnInventoryFacadeImpl ajc$this, String virtualWireId, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.getVMsByVirtualWireId(virtualWireId);
    }

    static final List<UiVirtualMachineDto> getVMsByVmIds_aroundBody44(VdnInventoryFacadeImpl ajc$this, List<String> vmIds, String virtualWireId, JoinPoint thisJoinPoint) {
        // This one and the next pass the VM id list and wire id to getVMsByVmIds.
        return ajc$this.getVMsByVmIds(vmIds, virtualWireId);
    }

    static final List<UiVirtualMachineDto> getVMsByVmIds_aroundBody46(VdnInventoryFacadeImpl ajc$this, List<String> vmIds, String virtualWireId, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.getVMsByVmIds(vmIds, virtualWireId);
    }

    static final DataPage<UiVirtualWireDto> getAllUiVirtualWires_aroundBody48(VdnInventoryFacadeImpl ajc$this, String vdnScopeId, PagingInfo pagingInfo, boolean extended, JoinPoint thisJoinPoint) {
        // This one and the next forward to the scoped getAllUiVirtualWires, including the extended
        // flag.
        return ajc$this.getAllUiVirtualWires(vdnScopeId, pagingInfo, extended);
    }

    static final DataPage<UiVirtualWireDto> getAllUiVirtualWires_aroundBody50(VdnInventoryFacadeImpl ajc$this, String vdnScopeId, PagingInfo pagingInfo, boolean extended, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.getAllUiVirtualWires(vdnScopeId, pagingInfo, extended);
    }

    static final DataPage<UiVirtualWireDto> getAllUiVirtualWiresList_aroundBody52(VdnInventoryFacadeImpl ajc$this, String vdnScopeId, PagingInfo pagingInfo, boolean extended, JoinPoint thisJoinPoint) {
        // This one and the next forward to getAllUiVirtualWiresList.
        return ajc$this.getAllUiVirtualWiresList(vdnScopeId, pagingInfo, extended);
    }

    static final DataPage<UiVirtualWireDto> getAllUiVirtualWiresList_aroundBody54(VdnInventoryFacadeImpl ajc$this, String vdnScopeId, PagingInfo pagingInfo, boolean extended, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.getAllUiVirtualWiresList(vdnScopeId, pagingInfo, extended);
    }

    static final DataPage<UiVirtualWireDto> filterVirtualWires_aroundBody56(VdnInventoryFacadeImpl ajc$this, String vdnScopeId, PagingInfo pagingInfo, Collection<String> columnNames, String filterString, boolean extended, JoinPoint thisJoinPoint) {
        // This one and the next pass the column names and filter string to filterVirtualWires.
        return ajc$this.filterVirtualWires(vdnScopeId, pagingInfo, columnNames, filterString, extended);
    }

    static final DataPage<UiVirtualWireDto> filterVirtualWires_aroundBody58(VdnInventoryFacadeImpl ajc$this, String vdnScopeId, PagingInfo pagingInfo, Collection<String> columnNames, String filterString, boolean extended, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.filterVirtualWires(vdnScopeId, pagingInfo, columnNames, filterString, extended);
    }

    static final DataPage<UiVirtualWireDto> getUiVwiresByScopeForQueryString_aroundBody60(VdnInventoryFacadeImpl ajc$this, String vdnScopeId, PagingInfo pagingInfo, String queryString, boolean extended, JoinPoint thisJoinPoint) {
        // This one and the next forward to the scoped query-string listing.
        return ajc$this.getUiVwiresByScopeForQueryString(vdnScopeId, pagingInfo, queryString, extended);
    }

    static final DataPage<UiVirtualWireDto> getUiVwiresByScopeForQueryString_aroundBody62(VdnInventoryFacadeImpl ajc$this, String vdnScopeId, PagingInfo pagingInfo, String queryString, boolean extended, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.getUiVwiresByScopeForQueryString(vdnScopeId, pagingInfo, queryString, extended);
    }

    static final DataPage<UiVirtualWireDto> getUiVwiresForQueryString_aroundBody64(VdnInventoryFacadeImpl ajc$this, PagingInfo pagingInfo, String queryString, boolean extended, JoinPoint thisJoinPoint) {
        // This one and the next forward to the unscoped query-string listing.
        return ajc$this.getUiVwiresForQueryString(pagingInfo, queryString, extended);
    }

    static final DataPage<UiVirtualWireDto> getUiVwiresForQueryString_aroundBody66(VdnInventoryFacadeImpl ajc$this, PagingInfo pagingInfo, String queryString, boolean extended, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.getUiVwiresForQueryString(pagingInfo, queryString, extended);
    }

    static final DataPage<UiVirtualWireDto> getAllUiVirtualWires_aroundBody68(VdnInventoryFacadeImpl ajc$this, PagingInfo pagingInfo, boolean extended, JoinPoint thisJoinPoint) {
        // This one and the next forward to the unscoped getAllUiVirtualWires overload.
        return ajc$this.getAllUiVirtualWires(pagingInfo, extended);
    }

    static final DataPage<UiVirtualWireDto> getAllUiVirtualWires_aroundBody70(VdnInventoryFacadeImpl ajc$this, PagingInfo pagingInfo, boolean extended, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.getAllUiVirtualWires(pagingInfo, extended);
    }

    static final UiVirtualWireDto getUiVirtualWire_aroundBody72(VdnInventoryFacadeImpl ajc$this, String virtualWireId, boolean extended, JoinPoint thisJoinPoint) {
        // This one and the next forward to getUiVirtualWire for a single wire.
        return ajc$this.getUiVirtualWire(virtualWireId, extended);
    }

    static final UiVirtualWireDto getUiVirtualWire_aroundBody74(VdnInventoryFacadeImpl ajc$this, String virtualWireId, boolean extended, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.getUiVirtualWire(virtualWireId, extended);
    }

    static final Map<String, Integer> getVdnHostCounts_aroundBody76(VdnInventoryFacadeImpl ajc$this, List<VirtualWire> wires) {
        // Has no JoinPoint parameter and forwards to the private getVdnHostCounts, returning the
        // same scope-to-host-count map.
        return ajc$this.getVdnHostCounts(wires);
    }

    static final int calculateCountForVdnScope_aroundBody78(VdnInventoryFacadeImpl ajc$this, VdnScope scope) {
        // Also has no JoinPoint parameter; it forwards to the private per-scope host sum.
        return ajc$this.calculateCountForVdnScope(scope);
    }

    static final DataPage<UiVirtualWireDto> getAllUiVirtualWiresForLoggedInUser_aroundBody80(VdnInventoryFacadeImpl ajc$this, PagingInfo pagingInfo, boolean extended, JoinPoint thisJoinPoint) {
        // This one and the next forward to the listing for the logged-in user.
        return ajc$this.getAllUiVirtualWiresForLoggedInUser(pagingInfo, extended);
    }

    static final DataPage<UiVirtualWireDto> getAllUiVirtualWiresForLoggedInUser_aroundBody82(VdnInventoryFacadeImpl ajc$this, PagingInfo pagingInfo, boolean extended, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.getAllUiVirtualWiresForLoggedInUser(pagingInfo, extended);
    }

    static final DataPage<VirtualWireDto> getAllVirtualWiresByStatus_aroundBody84(VdnInventoryFacadeImpl ajc$this, PagingInfo pagingInfo, Set<String> vdnStatuses, JoinPoint thisJoinPoint) {
        // This one and the next pass the status names to getAllVirtualWiresByStatus, so invalid
        // names still throw there.
        return ajc$this.getAllVirtualWiresByStatus(pagingInfo, vdnStatuses);
    }

    static final DataPage<VirtualWireDto> getAllVirtualWiresByStatus_aroundBody86(VdnInventoryFacadeImpl ajc$this, PagingInfo pagingInfo, Set<String> vdnStatuses, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.getAllVirtualWiresByStatus(pagingInfo, vdnStatuses);
    }

    static final long getVirtualWiresCountByStatus_aroundBody88(VdnInventoryFacadeImpl ajc$this, Set<String> vdnStatuses, JoinPoint thisJoinPoint) {
        // This one and the next forward to getVirtualWiresCountByStatus and return its long count.
        return ajc$this.getVirtualWiresCountByStatus(vdnStatuses);
    }

    static final long getVirtualWiresCountByStatus_aroundBody90(VdnInventoryFacadeImpl ajc$this, Set<String> vdnStatuses, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.getVirtualWiresCountByStatus(vdnStatuses);
    }

    static final BasicDomainObjectInfoList getAvailableNetworks_aroundBody92(VdnInventoryFacadeImpl ajc$this, String resId, boolean includeStandardPortgroups, boolean includeDistributedPortgroups, JoinPoint thisJoinPoint) {
        // This one and the next pass the resource id and both include flags to
        // getAvailableNetworks.
        return ajc$this.getAvailableNetworks(resId, includeStandardPortgroups, includeDistributedPortgroups);
    }

    static final BasicDomainObjectInfoList getAvailableNetworks_aroundBody94(VdnInventoryFacadeImpl ajc$this, String resId, boolean includeStandardPortgroups, boolean includeDistributedPortgroups, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method.
        return ajc$this.getAvailableNetworks(resId, includeStandardPortgroups, includeDistributedPortgroups);
    }

    static final List<BasicDomainObjectInfo> getNonVxlanDvPortgroupsWithinVirtualwireScope_aroundBody96(VdnInventoryFacadeImpl ajc$this, String vWireId, JoinPoint thisJoinPoint) {
        // The only forwarder for getNonVxlanDvPortgroupsWithinVirtualwireScope; it passes the wire
        // id unchanged.
        return ajc$this.getNonVxlanDvPortgroupsWithinVirtualwireScope(vWireId);
    }

    static final DataPage<UiVirtualMachineDto> getVMsByVirtualWireId_aroundBody98(VdnInventoryFacadeImpl ajc$this, String virtualWireId, PagingInfo pagingInfo, String filterString, Map<String, String> criteriaMap, JoinPoint thisJoinPoint) {
        // This one and the next forward to the paged getVMsByVirtualWireId with the filter string
        // and criteria map.
        return ajc$this.getVMsByVirtualWireId(virtualWireId, pagingInfo, filterString, criteriaMap);
    }

    static final DataPage<UiVirtualMachineDto> getVMsByVirtualWireId_aroundBody100(VdnInventoryFacadeImpl ajc$this, String virtualWireId, PagingInfo pagingInfo, String filterString, Map<String, String> criteriaMap, JoinPoint thisJoinPoint) {
        // Same forwarding as the previous method; the result is the DataPage with paging rebuilt
        // from the page attribute.
        return ajc$this.getVMsByVirtualWireId(virtualWireId, pagingInfo, filterString, criteriaMap);
    }
}
