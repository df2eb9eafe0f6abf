/*
 * Declares the operations of a logical router manager without implementing them: creating,
 * updating, resyncing and deleting logical routers on a controller and on hosts, managing their
 * interfaces (LIFs), backings, DHCP relays and static routes, and reacting to changes of a VDN
 * scope, of VXLAN configuration and of locale ids. Routers are named by string ids and come back
 * either as VdrInstance records or as LogicalRouterConfig objects.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service;

import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrInstanceBackingSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.StaticRouteConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstance;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstanceBacking;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.DhcpRelayConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LifAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterPortConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.MulticastControllerConfig;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface VdrManagerService {

    public abstract String createLogicalRouterOnControllerAndHosts(
            long scopeId, String lrouterName, String tenantId,
            boolean distributed, boolean universal, String description,
            String routerId, MulticastControllerConfig mcConfig);

    /**
     * Takes the same router fields as creation, minus nothing but the return value; the router id
     * comes first here instead of near the end.
     */
    void updateLogicalRouterOnController(String routerId, long scopeId,
            String lrouterName, String tenantId, boolean distributed, boolean universal, String description, MulticastControllerConfig mcConfig);

    /**
     * Host-side creation takes one host id and, unlike the controller calls, no description or
     * multicast settings.
     */
    void createLogicalRouterOnHosts(String hostId, long scopeId,
            String lrouterName, String tenantId, boolean distributed, boolean universal);

    void saveVdrInstanceToDb(VdrInstance vdrInstance);

    /**
     * Four inputs: the router id and flags for resync, universal routers and whether the stored
     * record is removed too.
     */
    void deleteLogicalRouter(String lRouterId, boolean resync, boolean universal, boolean deleteFromDb);

    void deleteLogicalRouterFromController(String logicalRouterId, boolean universal);

    LogicalRouterConfig getLogicalRouter(String logicalRouterUuid);

    public List<VdrInstance> getAllLogicalRouterInfos();

    public VdrInstance getVdrInstance(String id);

    public VdrInstance getVdrInstanceNoThrow(String id);

    String createLif(String logicalRouterId, String name, Set<String> hostIds, LifAttachment attach, String ip, boolean failSafe);

    void deleteLif(String logicalRouterId, String lifId, String hostId, boolean deleteFromDb, boolean skipQueueRequest);

    LogicalRouterPortConfig getLif(String vdrUuid, String logicalRouterPortId);

    /**
     * updateLif is overloaded: this form takes one attachment and a failSafe flag, while the later
     * form also takes the hosts of the attachment, a multicast ip type and a flag to skip
     * queueing; updateLifAttributes has exactly this form's parameters.
     */
    void updateLif(String logicalRouterId, String lifId, String name, String ipAddress, LifAttachment attach, boolean failSafe);

    public void updateLifAttributes(String logicalRouterId, String lifId, String name, String ipAddress, LifAttachment attach, boolean failSafe);

	void updateLifInTxn(String logicalRouterId, String lifId, String name,
			String ipAddress, LifAttachment attach);

	/**
	 * These two calls each change a single attribute of a LIF, the DVS uuids or the multicast
	 * address with its type, instead of the whole LIF.
	 */
	void updateLifAttr_DvsUuids(String logicalRouterId, String lifId,
			List<String> lifDvsUuidsInLifAttachmentSpec);

	void updateLifAttr_MulticastIp(String logicalRouterId, String lifId,
			String ip, String ipType);

	void updateLif(String logicalRouterId, String lifId, String name, String ip,
			Set<String> hostsInLifAttachmentSpec,
			LifAttachment lifAttachmentSpec,
			String mcastIpType, boolean skipQueueRequest);

    Set<VdrInstance> getVdrInstancesByHostId(String hostId);

    List<String> getNonVxlanDvPortgroupsAccessibleToVirtualwire(
            String virtualwireId);

    void addBacking(VdrInstanceBackingSpec vdrInstanceBackingSpec);

    void deleteBacking(VdrInstanceBackingSpec vdrInstanceBackingSpec);

    Collection<VdrInstanceBacking> getVdrInstanceBackingsByVdrId(String id);

    void onVdnScopeModify(String vdnScopeId, Set<String> newClusters, Set<String> removedClusters);

    void onVxlanConfigure(boolean enable, String vdsId, String mtu);

    void onLocaleIdChange(Set<String> hostIds, String newLid);

    void restartVdrProcessForMoid(String moid);

    /**
     * Creating and syncing a DHCP relay both return a String, while updating returns nothing and
     * deletion is by the relay proxy uuid.
     */
    String createDhcpRelay(DhcpRelayConfig dhcpRelayConfig);

    void updateDhcpRelay(DhcpRelayConfig dhcpRelayConfig);

    String syncDhcpRelay(DhcpRelayConfig dhcpRelayConfig);

    void deleteDhcpRelay(String dhcpRelayProxyUuid);

    void updateRoutingConfig(String logicalRouterId, List<StaticRouteConfig> staticRoutesList);

    /**
     * Takes the same parameters as updateRoutingConfig, a router id and the full static route
     * list.
     */
    void syncRoutingConfig(String logicalRouterId, List<StaticRouteConfig> staticRoutesList);

    void updateLrouterId(String vdrId, String lrouterId, LogicalRouterConfig nvpConfig);

    void resyncLogicalRouterToHosts(String logicalRouterUuid, boolean failSafe, boolean failIfNoController);

    Map<String, DhcpRelayConfig> getAllDhcpRelay(String logicalRouterUuid);
}
