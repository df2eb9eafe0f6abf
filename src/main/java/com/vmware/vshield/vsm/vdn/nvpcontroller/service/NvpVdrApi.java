/*
 * Declares controller calls for logical routers, their LIFs, DHCP relays and static routes. A
 * router is created or updated from a VNI, a name, a description, two vdr flags, a vsm uuid and a
 * MulticastControllerConfig, and both calls return a String.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.StaticRouteConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.StaticRoutesConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.DhcpRelayConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LifAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterPortConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.MulticastControllerConfig;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A client for NVP controller REST API
 */
public interface NvpVdrApi {

    public String createLogicalRouter(long vni, String routerName, String description, boolean vdrEnabled,
            boolean vdrOn, String vsmUuid, MulticastControllerConfig multicastConfig);

    public String updateLogicalRouter(String lrUuid, long vni, String routerName, String description,
            boolean vdrEnabled, boolean vdrOn, String vsmUuid,
            MulticastControllerConfig multicastConfig);

    public void deleteLogicalRouter(String lifUuid);

    public LogicalRouterConfig getLogicalRouter(String lifUuid);

    public String createLif(String lrUuid, String tunnelId, Set<String> ipAddresses, String memberIndex);

    /**
     * Takes the router uuid first, whereas getLif and getLifAttachment take the LIF uuid first and
     * the router uuid second.
     */
    public void deleteLif(String lrUuid, String lifUuid);

    public LogicalRouterPortConfig getLif(String lifUuid, String lrUuid);

    public LifAttachment getLifAttachment(String lifUuid, String lrUuid);

    public void updateLif(String lifUuid, String lrUuid, LogicalRouterPortConfig portConfig);

    /**
     * There are three updateLif overloads: one replaces the port config, one passes both new and
     * old router uuids with a LifAttachment, and one passes only the new router uuid.
     */
    public void updateLif(String lifUuid, String lrUuidNew, String lrUuidOld, LifAttachment lifAttachment);

    public void updateLif(String lifUuid, String newLrUuid, LifAttachment lif);

    public String createDhcpRelay(DhcpRelayConfig dhcpRelayProfileConfig);

    public void deleteDhcpRelay(String dhcpRelayId);

    public DhcpRelayConfig getDhcpRelay(String dhcpRelayId);

    public void updateDhcpRelay(DhcpRelayConfig dhcpRelayProfileConfig);

    public Map<String, LogicalRouterConfig> getAllLogicalRouters(boolean checkUniversal, int updateInitAllLrsWaitTime);

    public Map<String, LogicalRouterPortConfig> getAllLifs(String memberId, int updateInitAllLrsWaitTime);

    /**
     * Takes its wait time as a String, while the router and LIF listings take an int.
     */
    public Map<String, DhcpRelayConfig> getAllDhcpRelay(String updateInitRelaysWaitTime);

    public List<LogicalRouterConfig> getAllUnTaggedLogicalRouters();


    /**
     * The route add, update and delete calls are keyed by lifUuid and each carries one
     * StaticRouteConfig; getRoutingConfig returns the routes together as a StaticRoutesConfig.
     */
    public void addRoute(String lifUuid, StaticRouteConfig config);

    public void updateRoute(String lifUuid, StaticRouteConfig config);

    public void deleteRoute(String lifUuid, StaticRouteConfig config);

    public StaticRoutesConfig getRoutingConfig(String lifUuid);

}
