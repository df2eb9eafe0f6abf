/*
 * Spring service facade that passes logical router, LIF, DHCP relay, static route and
 * transport-scope requests on to VdrManagerService, using NvpDtoConverter to turn DTOs into
 * controller model objects going in and back into DTOs coming out. Most mutating methods follow
 * one pattern: log the call, delegate, and on a RuntimeException log an error naming the router,
 * LIF or relay, then rethrow the same exception. Two methods do real work of their own.
 * updateLifAttr_DvsUuids turns switch managed-object ids into UUIDs through the inventory before
 * delegating. getVirtualWiresOnLogicalRouter picks a scope from a router's backings and lists its
 * virtual wires through VirtualWireFacade.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.inventory.model.VmwareDistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.vdn.dto.VirtualWiresDto;
import com.vmware.vshield.vsm.vdn.facade.VirtualWireFacade;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.DhcpRelayConfigDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.LifAttachmentDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.LogicalRouterConfigDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.LogicalRouterPortConfigDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.NvpDtoConverter;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.StaticRouteConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstance;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstanceBacking;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.DhcpRelayConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LifAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.MulticastControllerConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.VdrManagerService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Its only fields are the logger and three injected collaborators, and no method stores anything
 * between calls, so each call depends only on its arguments and on what the services return.
 */
@Service("vdrManagerFacade")
public class VdrManagerFacadeImpl implements VdrManagerFacade {

    private static final Logger logger = com.vmware.nsx.logging.Logger.getLogger();

    @Autowired
    private VdrManagerService vdrManagerService;

    @Autowired
    private VirtualWireFacade virtualWireFacade;

    @Autowired
    private InventoryService inventoryService;


    @Override
    public String createLogicalRouterOnControllerAndHosts(long edgeAssistId,
            String trueEdgeName, String displayName, boolean isUniversal,
            boolean realizeOnHosts, String localEgressZone,
            String nsxCtrlAuthToken, MulticastControllerConfig multicastIps) {
        // Declared outside the try block so the value can be returned after it; the try block is
        // there only to log a failure with the router name and edge id before the exception
        // propagates.
        String lrouterUuid;
        try {
            // Only the edge id, edge name, universal flag, host-realization flag and egress zone
            // are logged; the display name, controller auth token and multicast settings never
            // reach this message.
            logger.info("createLogicalRouterOnControllerAndHosts"
                    + "({}, \"{}\", \"{}\", \"{}\", \"{}\")", edgeAssistId,
                    trueEdgeName, isUniversal, realizeOnHosts, localEgressZone);
            lrouterUuid = vdrManagerService.
                    createLogicalRouterOnControllerAndHosts(edgeAssistId,
                            trueEdgeName, displayName, isUniversal,
                            realizeOnHosts, localEgressZone, nsxCtrlAuthToken,
                            multicastIps);
        } catch (RuntimeException e) {
            // Only RuntimeException is caught, and the same exception object is rethrown, so
            // callers get the service's original type, message and stack trace, with this error
            // line added to the log.
            logger.error(e, "Cannot create logical router (\"{}\" [{}]).",
                    trueEdgeName, edgeAssistId);
            throw e;
        }

        return lrouterUuid;
    }


    @Override
    public void updateLogicalRouterOnController(String realLrouterId,
            long edgeAssistId, String trueEdgeName, String displayName,
            boolean isUniversal, boolean realizeOnHosts, String localEgressZone,
            MulticastControllerConfig multicastIps) {
        try {
            logger.info("updateLogicalRouterOnControllerAndHosts : lrouterUuid: {} "
                    + "({}, \"{}\", \"{}\", \"{}\", \"{}\")", realLrouterId, edgeAssistId,
                    trueEdgeName, isUniversal, realizeOnHosts, localEgressZone);
            // The caller passes in the router id to update, so unlike the create path there is no
            // result to return.
            vdrManagerService.
                    updateLogicalRouterOnController(realLrouterId, edgeAssistId,
                            trueEdgeName, displayName, isUniversal,
                            realizeOnHosts, localEgressZone,
                            multicastIps);
        } catch (RuntimeException e) {
            logger.error(e, "Cannot update logical router uuid: {} (\"{}\" [{}]).",
                    realLrouterId, trueEdgeName, edgeAssistId);
            throw e;
        }
    }

    @Override
    public void createLogicalRouterOnHosts(String lrouterUuid,
            long edgeAssistId, String trueEdgeName,
            String authenticationToken, boolean globalLrouter,
            boolean realizeOnHosts) {

        try {
            logger.info("createLogicalRouterOnHosts"
                    + "({}, \"{}\" for  \"{}\")", edgeAssistId, trueEdgeName, lrouterUuid);
            // Takes a router UUID that already exists, so unlike the create method it returns
            // nothing and only pushes the router to hosts.
            vdrManagerService.createLogicalRouterOnHosts(lrouterUuid, edgeAssistId,
                    trueEdgeName, authenticationToken, globalLrouter, realizeOnHosts);
        } catch (RuntimeException e) {
            logger.error(e, "Cannot create logical router (\"{}\" [{}]).",
                    trueEdgeName, edgeAssistId);
            throw e;
        }

    }


    /**
     * The arguments are passed by position, so cascade becomes forceRealize and dlr becomes
     * globalLrouter in the four-argument overload, and realizeOnHosts is always true; for example
     * deleteLogicalRouter(id, false, true) deletes with forceRealize false, globalLrouter true,
     * realizeOnHosts true.
     */
    @Override
    public void deleteLogicalRouter(String logicalRouterUuid,
            boolean cascade, boolean dlr) {
        deleteLogicalRouter(logicalRouterUuid, cascade, dlr, true);
    }

    @Override
    public void deleteLogicalRouter(String logicalRouterUuid,
            boolean forceRealize, boolean globalLrouter, boolean realizeOnHosts) {

        try {
            logger.info("deleteLogicalRouter({}) from controller and host",
                    logicalRouterUuid);
            vdrManagerService.deleteLogicalRouter(logicalRouterUuid, forceRealize,
                    globalLrouter, realizeOnHosts);
        } catch (RuntimeException e) {
            logger.error(e, "Cannot delete logical router ({}) from controller and host.",
                    logicalRouterUuid);
            throw e;
        }

    }

    @Override
    public void deleteLogicalRouterFromController(String logicalRouterUuid,
            boolean forceRealize) {

        try {
            logger.info("deleteLogicalRouter({}) from controller",
                    logicalRouterUuid);
            // Unlike deleteLogicalRouter, no host-realization flag is passed, and the log text
            // says the router is deleted from the controller only.
            vdrManagerService.deleteLogicalRouterFromController(logicalRouterUuid,
                    forceRealize);
        } catch (RuntimeException e) {
            logger.error(e, "Cannot delete logical router ({}) from controller.",
                    logicalRouterUuid);
            throw e;
        }

    }


    @Override
    public LogicalRouterConfigDto getLogicalRouter(String logicalRouterUuid) {
        // No try/catch here, so a failure in the lookup or the conversion reaches the caller
        // without an error log entry from this facade.
        return NvpDtoConverter.toLogicalRouterConfigDto(vdrManagerService.getLogicalRouter(logicalRouterUuid));
    }


    @Override
    public String createLif(String vxlanId, String vdrUuid,
            Set<String> distributedCidrs, LifAttachmentDto distributedPort,
            String dhcpRelayId, boolean realizeOnController) {

        String lifId;
        // Stays null when no attachment is given; the null name is then used in both the info and
        // the error log lines.
        String lifName = null;

        if (distributedPort != null) {
            lifName = distributedPort.getLifName();
        }

        try {
            logger.info("createLif({}, {}, name:\"{}\", dhcpRelayUuid:\"{}\")",
                    vxlanId, vdrUuid, lifName, dhcpRelayId);

            // The conversion runs inside the try block, so a conversion failure is logged with the
            // LIF name and router id just like a service failure.
            LifAttachment distPort = NvpDtoConverter.toLifAttachment(distributedPort);
            lifId = vdrManagerService.createLif(vxlanId, vdrUuid, distributedCidrs,
                    distPort, dhcpRelayId, realizeOnController);
        } catch (RuntimeException e) {
            logger.error(e, "Cannot create LIF (\"{}\") on logical router ({}).", lifName, vdrUuid);
            throw e;
        }
        return lifId;
    }

    @Override
    public LogicalRouterPortConfigDto getLif(String logicalRouterUuid, String lifUuid) {
        return NvpDtoConverter.toLogicalRouterPortConfigDto(vdrManagerService.getLif(logicalRouterUuid, lifUuid));
    }


    @Override
    public void updateLif(String newWireId, String oldWireId,
            String vdrUuid, String lifUuid, Set<String> cidrs,
            LifAttachmentDto attachment, String dhcpRelayUuid,
            boolean realizeOnController) {

        String lifName = null;

        if (attachment != null) {
            lifName = attachment.getLifName();
        }

        try {
            // The ternary gives the same value as lifName; the log shows the network change in
            // old-to-new order even though the method takes the new wire id first.
            logger.info("updateLif(network:[{} -> {}], {}/{}, {}, DhcpRelayUuid: {})",
                    oldWireId, newWireId, vdrUuid, lifUuid, (attachment != null) ?
                            attachment.getLifName() : null,
                    dhcpRelayUuid);
            // The converted attachment, the CIDR set and the relay id go to the service as given;
            // the facade neither checks nor merges them.
            LifAttachment port = NvpDtoConverter.toLifAttachment(attachment);
            vdrManagerService.updateLif(newWireId, oldWireId, vdrUuid, lifUuid,
                    cidrs, port, dhcpRelayUuid, realizeOnController);
        } catch (RuntimeException e) {
            logger.error(e, "Cannot update LIF ({}) on logical router ({}).", lifName, vdrUuid);
            throw e;
        }
    }

    @Override
    public void updateLifAttr_DvsUuids(String realLrouterId, String lifId, Collection<String> dvsMoIds) {

        try {
            logger.info("updateLifAttr_DvsUuids({}/{}, {})", realLrouterId, lifId, dvsMoIds);
            // UUIDs are collected in the order the ids are iterated, and the service is called
            // only after every id resolves, so one bad id means the service is never called.
            List<String> dvsUuids = new ArrayList<>();
            for (String dvsMoId : dvsMoIds) {
                VmwareDistributedVirtualSwitch dvs = inventoryService.find(dvsMoId, VmwareDistributedVirtualSwitch.class);
                // An id with no distributed switch in the inventory stops the loop; for ids [a, b]
                // where only a resolves, the loop throws "Invalid DV switch ID: b", which the
                // catch below logs and rethrows.
                if (dvs == null) {
                    throw new RuntimeException(String.format("Invalid DV switch ID: %s", dvsMoId));
                }
                // The switch's inventory UUID is reformatted through NvpDtoConverter into RFC 4122
                // form before it is passed on to the service.
                String dvsUuid = NvpDtoConverter.toRfc4122Uuid(dvs.getUuid());
                dvsUuids.add(dvsUuid);
            }

            vdrManagerService.updateLifAttr_DvsUuids(realLrouterId, lifId, dvsUuids);
        } catch (RuntimeException e) {
            logger.error(e, "Cannot update LIF ({}/{}) DVS UUIDS on logical router.", realLrouterId, lifId);
            throw e;
        }

    }

    @Override
    public void updateLifAttr_MulticastIp(String newMgWireId, String oldMgWireId, String realLrouterId, String lifId) {

        try {
            logger.info("updateLifAttr_MulticastIp({}/{}, {})", realLrouterId, lifId);
            // Both the old and the new multicast wire ids are passed on unchanged; the facade does
            // not compare them.
            vdrManagerService.updateLifAttr_MulticastIp(newMgWireId, oldMgWireId, realLrouterId, lifId);
        } catch (RuntimeException e) {
            logger.error(e, "Cannot update LIF ({}/{}) (selective) fields on logical router.", realLrouterId, lifId);
            throw e;
        }

    }


    /**
     * Delegates with forceRealize set to true, so callers of this overload cannot turn forced
     * realization off.
     */
    @Override
    public void deleteLif(String vxlanId, String vdrUuid, String lifUuid, boolean realizeOnController) {
        deleteLif(vxlanId, vdrUuid, lifUuid, true, realizeOnController);
    }

    @Override
    public void deleteLif(String vxlanId, String vdrUuid, String lifUuid,
            boolean forceRealize, boolean realizeOnController) {
        try {
            logger.info("deleteLif({}, {}/{})", vxlanId, vdrUuid, lifUuid);
            vdrManagerService.deleteLif(vxlanId, vdrUuid, lifUuid, forceRealize, realizeOnController);
        } catch (RuntimeException e) {
            logger.error(e, "Cannot delete LIF ({}) on logical router ({}).", lifUuid, vdrUuid);
            throw e;
        }
    }


    /**
     * Runs in a read-only transaction, so the instance lookup and the wire listing read inside one
     * transaction and the method is not expected to write.
     */
    @Override
    @Transactional(readOnly = true)
    @Deprecated
    public VirtualWiresDto getVirtualWiresOnLogicalRouter(String logicalRouterUuid, PagingInfo pagingInfo) {
        VdrInstance vdr = vdrManagerService.getVdrInstance(logicalRouterUuid);
        // A set, so several backings that point at the same scope id count once.
        Set<String> scopeIds = new HashSet<>();
        for (VdrInstanceBacking backing : vdr.getBackings()) {
            if (backing.isVirtualWire()) {
                scopeIds.add(backing.getBackingId());
            }
        }

        // A router with no virtual-wire backings gets an empty result that still carries the
        // caller's paging info, and VirtualWireFacade is not called.
        if (scopeIds.isEmpty()) {
            return new VirtualWiresDto(pagingInfo);
        }

        // Only one scope is listed; if the backings name more than one distinct scope id, which
        // one is used depends on HashSet iteration order, which is not defined.
        String scopeId = scopeIds.iterator().next();
        return virtualWireFacade.getAll(scopeId, pagingInfo);
    }

    @Override
    public List<String> getNonVxlanDvPortgroupsAccessibleToVirtualwire(String vwire) {
        // Plain pass-through with no logging or exception handling.
        return vdrManagerService.getNonVxlanDvPortgroupsAccessibleToVirtualwire(vwire);
    }

    @Override
    public void onVdnScopeModify(String vdnScopeId, Set<String> addedClusters, Set<String> removedClusters) {
        try {
            logger.info("onVdnScopeModify({}, add:{}, remove:{})", vdnScopeId, addedClusters, removedClusters);
            // The added and removed cluster sets are passed on as given; the facade neither checks
            // that they are disjoint nor handles a null set.
            vdrManagerService.onVdnScopeModify(vdnScopeId, addedClusters, removedClusters);
        } catch (RuntimeException e) {
            logger.error(e, "Cannot process VdnScope modify: {}", vdnScopeId);
            throw e;
        }
    }


    @Override
    public void restartVdrProcessForMoid(String moid) {
        // No logging or catch, so any exception from the service reaches the caller without an
        // error entry from this facade.
        vdrManagerService.restartVdrProcessForMoid(moid);
    }


    @Override
    public String createDhcpRelay(String displayName, Set<String> dhcpServerAddrs) {

        try {
            logger.info("Create DHCP relay config...");
            // The relay config is built here from two plain fields instead of through
            // NvpDtoConverter, and only the display name and server addresses are set before the
            // service creates it and returns its id.
            DhcpRelayConfig dhcpRelayConfig = new DhcpRelayConfig();
            dhcpRelayConfig.setDisplayName(displayName);
            dhcpRelayConfig.setDhcpServerIps(dhcpServerAddrs);

            return vdrManagerService.createDhcpRelay(dhcpRelayConfig);
        } catch (RuntimeException e) {
            logger.error(e, "Cannot create DHCP relay config.");
            throw e;
        }

    }

    @Override
    public void updateDhcpRelay(DhcpRelayConfigDto dhcpRelayConfigDto) {

        try {
            logger.info("Update DHCP relay config...");
            // Unlike create, update takes a whole DTO and converts it, so every field the
            // converter maps is sent to the service.
            DhcpRelayConfig dhcpRelayConfig = NvpDtoConverter.toDhcpRelayConfig(dhcpRelayConfigDto);
            vdrManagerService.updateDhcpRelay(dhcpRelayConfig);
        } catch (RuntimeException e) {
            logger.error(e, "Cannot update DHCP relay config.");
            throw e;
        }

    }

    @Override
    public void deleteDhcpRelay(String dhcpRelayId) {
        try {
            logger.info("Delete DHCP relay config...");
            // The log lines on both the success and the failure path give no relay id, so the id
            // appears in neither message.
            vdrManagerService.deleteDhcpRelay(dhcpRelayId);
        } catch (RuntimeException e) {
            logger.error(e, "Cannot delete DHCP relay config.");
            throw e;
        }

    }

    @Override
    public void updateRoutingConfig(String logicalRouterUuid, List<StaticRouteConfig> staticRoutes) {

        try {
            logger.info("update routing config for logical router: {}", logicalRouterUuid );
            // The static route list is passed unchanged, so the caller's list is what the service
            // receives.
            vdrManagerService.updateRoutingConfig(logicalRouterUuid, staticRoutes);
        } catch (RuntimeException e) {
            logger.error(e, "Cannot update routing config");
            throw e;
        }

    }

    @Override
    public void resyncLogicalRouterToHosts(String realLrouterId, boolean forceFlapAllConnections) {
        try {
            logger.info("resync LR to hosts: {}", realLrouterId);
            // The service's second argument is always true from this facade; callers choose only
            // whether every connection is forced to flap.
            vdrManagerService.resyncLogicalRouterToHosts(realLrouterId,
                    true,
                    forceFlapAllConnections);
        } catch (RuntimeException e) {
            logger.error(e, "Cannot resync LR to hosts.");
            throw e;
        }
    }

}
