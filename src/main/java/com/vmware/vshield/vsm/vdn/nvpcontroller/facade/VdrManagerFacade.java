package com.vmware.vshield.vsm.vdn.nvpcontroller.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.vdn.dto.VirtualWiresDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.DhcpRelayConfigDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.LifAttachmentDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.LogicalRouterConfigDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.LogicalRouterPortConfigDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.StaticRouteConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.MulticastControllerConfig;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed as a Spring Flex remoting destination, so signature changes here change what remote
 * clients can call.
 */
@RemotingDestination
public interface VdrManagerFacade {

    /**
     * Create a logical router representation on controller and also create the logical router on hosts part of transport scope
     *
     * @param vdnScopeId
     * @param name
     * @param description
     * @param distributed
     * @param universal
     * @param tenantId
     * @param lrId
     * @param multicastConfig
     */

    public String createLogicalRouterOnControllerAndHosts(long vdnScopeId, String name, String description,
            boolean distributed, boolean universal, String tenantId, String lrId, MulticastControllerConfig multicastConfig);

    /**
     * Updates logical router associated with logical router id on controller.
     *
     * @param nvpLrId
     * @param vdnScopeId
     * @param name
     * @param description
     * @param distributed
     * @param universal
     */
    public void updateLogicalRouterOnController(String nvpLrId, long vdnScopeId,
            String name, String description, boolean distributed, boolean universal, String tenantId, MulticastControllerConfig multicastConfig);

    /**
     * Create a logical router on hosts part of vdn scope.
     *
     * @param lrId
     * @param vdnScopeId
     * @param name
     * @param description
     * @param distributed
     * @param universal
     */
    public void createLogicalRouterOnHosts(String lrId, long vdnScopeId, String name, String description, boolean distributed,
            boolean universal);

    public LogicalRouterConfigDto getLogicalRouter(String routerId);

    /**
     * Deletes logical router on controller as well hosts.
     */
    public void deleteLogicalRouter(String nvpRouterId, boolean deleteLifsOnController, boolean allowForceDelete);

    /**
     * Adds vdrDeleted to the three-argument form, where the same position is named
     * allowForceDelete.
     */
    public void deleteLogicalRouter(String nvpRouterId, boolean deleteLifsOnController, boolean forceDelete, boolean vdrDeleted);

    public void deleteLogicalRouterFromController(String uuid, boolean deleteLifsOnController);

    /**
     *
     * @param logicalRouterId
     * @param name
     * @param dvPortgroupNames
     * @param attachment
     * @param ipAddress
     * @param connected
     */
    public String createLif(String logicalRouterId, String name, Set<String> dvPortgroupNames, LifAttachmentDto attachment, String ipAddress,
            boolean connected);

    /**
     * Get lif for given interface/port id
     *
     * @param logicalRouterId
     * @param logicalRouterPortId
     */
    public LogicalRouterPortConfigDto getLif(String logicalRouterId, String logicalRouterPortId);

    /**
     * Update lif for given interface/port id
     *
     * @param logicalRouterId
     * @param logicalRouterPortId
     * @param name
     * @param dvPortgoups
     * @param connSet
     * @param lifAttachment
     * @param ipAddress
     * @param connected
     */
    public void updateLif(String logicalRouterId, String logicalRouterPortId, String name, String dvPortgoups, Set<String> connSet,
            LifAttachmentDto lifAttachment, String ipAddress, boolean connected);

    public void updateLifAttr_DvsUuids(String logicalRouterId, String logicalRouterPortId,
            Collection<String> newDvsUuids);

    public void updateLifAttr_MulticastIp(String logicalRouterId, String logicalRouterPortId,
            String newMulticastIp, String vnid);

    /**
     * delete lif
     *
     *
     * @param lifId
     * @param force
     */
    public void deleteLif(String logicalRouterId, String lifId, String logicalPortId, boolean force);

    /**
     * Adds live to the four-argument form. Both forms take logicalPortId alongside lifId.
     */
    public void deleteLif(String logicalRouterId, String lifId, String logicalPortId, boolean force, boolean live);

    /**
     * Get list of virtualwires(logical switches) on the logical router
     *
     * @param logicalRouterId
     *            MOID of the logical router
     * @param pagingInfo
     *            info give as input for paging
     * @return VirtualWriesDto
     */
    public VirtualWiresDto getVirtualWiresOnLogicalRouter(String logicalRouterId, PagingInfo pagingInfo);

    /**
     * VirtualWires with backing portgroups that are VMwware distributed switches. Takes portgroup membership on host into account.
     *
     * @param virtualWireId
     */
    public List<String> getNonVxlanDvPortgroupsAccessibleToVirtualwire(String virtualWireId);

    /**
     * onVdnScopeModify
     *
     * @param vdnScopeId
     * @param addedClusterMorefs
     *            clusters added to transport zone
     * @param removedClusterMorefs
     *            clusters removed from transport zone
     */
    void onVdnScopeModify(String vdnScopeId, Set<String> addedClusterMorefs, Set<String> removedClusterMorefs);

    public void restartVdrProcessForMoid(String controllerId);

    public String createDhcpRelay(String logicalRouterPortId, Set<String> dhcpServerIps);

    public void updateDhcpRelay(DhcpRelayConfigDto dhcpRelayDto);

    public void deleteDhcpRelay(String logicalRouterPortId);

    public void updateRoutingConfig(String logicalRouterId,
            List<StaticRouteConfig> config);

    public void resyncLogicalRouterToHosts(String routerMoid, boolean updateRouteConfig);
}
