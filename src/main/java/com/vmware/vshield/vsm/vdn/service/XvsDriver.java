/*
 * Declares the contract a switch driver fulfils, keyed by switch, cluster and host ids. It covers
 * port group networks, switch fabrics, cluster and host preparation, and opaque-data, BFD, latency
 * and CDO settings. The install, prepare, unprepare, remove and port-update steps return a
 * RunnableTask instead of acting inline, so the caller chooses when that work runs. The other
 * operations are void, or return a boolean, string, count or VdsContext directly. Only
 * getVxlanAgency declares a checked exception.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.ClusterMappingSpec;
import com.vmware.vshield.vsm.vdn.model.VdnHostStatus;
import com.vmware.vshield.vsm.vdn.model.VdnVmknicInfo;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingPolicy;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingUplinkPort;
import com.vmware.vshield.vsm.vdn.types.FeatureConfig;
import com.vmware.vshield.vsm.vdn.types.NetworkSpec;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstraction for an Xvs driver.
 */
public interface XvsDriver {

    /**
     * XvsDriverRegistration takes the driver object itself, not this name.
     */
    public String getName();

    /**
     * Along with getName, this is the only way the contract lets callers tell one driver from
     * another.
     */
    public boolean isVds();

    //network, DVPG
    String createNetwork(String name, String dvsId, NetworkSpec networkSpec);

    /**
     * This overload adds a flag for a port group that already exists; the three-argument form has
     * no such flag.
     */
    String createNetwork(String name, String dvsId, NetworkSpec networkSpec, boolean isExistedDvPortGroup);

    void updateNetworkBackingName(String backingId, String backingName);

    /**
     * Removal needs the backing id, the port group name and the switch id together.
     */
    void deleteNetwork(String backingId, String backingPortGrpName, String dvsId);

    void updateNetwork(String backingId, NetworkSpec networkSpec, String backingPortGrpName);

    /**
     * The result is a boolean, so callers must check it; vlanId is a boxed Integer, so the type
     * permits null.
     */
    public boolean updatePortgroupVlanId(String dvPortGroupId, Integer vlanId);

    /*
     * Creates a task that modifies the switch for the given cluster mapping.
     */
    RunnableTask createModifySwitchTask(VdsContext vdsContext, ClusterMappingSpec clusterMappingSpec, String clusterId);

    /**
     * Unlike updateSwitchFabric, this returns nothing. mtu is boxed while isCDO is a primitive
     * flag.
     */
    public void createSwitchFabric(String dvsId, Integer mtu, boolean isCDO, VdsTeamingPolicy teamingPolicy, List<VdsTeamingUplinkPort> uplinkPorts);

    public void deleteSwitchFabric(String dvsId);

    /**
     * Returns a VdsContext, the same type that the prepare, unprepare and modify-switch tasks
     * take.
     */
    public VdsContext updateSwitchFabric(String dvsId, Integer mtu, boolean isCDO, VdsTeamingPolicy teamingPolicy, List<VdsTeamingUplinkPort> uplinkPorts);

    /**
     * Returns a task for the cluster; eamClusterUninstall below is its counterpart.
     */
    RunnableTask eamClusterInstall(String clusterId);

    RunnableTask eamClusterUninstall(String clusterId);

    RunnableTask prepareSwitch(VdsContext context, int mtu, String clusterId, boolean staticMac);

    RunnableTask configureCdoOnSwitch(VdsContext context, String clusterId);

    /**
     * Takes only the context and an int prepareState, with no cluster id, unlike prepareSwitch.
     */
    RunnableTask unprepareSwitch(VdsContext vdsContext, int prepareState);

    RunnableTask removeSwitch(String switchId);

    /**
     * Preparing needs a VLAN, an external id and an MTU. Unpreparing below needs only the host,
     * the switch and the VLAN.
     */
    RunnableTask prepareHost(String hostId, DistributedVirtualSwitch dvs, int vlan, String externalId, int mtuValue);

    RunnableTask unprepareHost(String hostId, DistributedVirtualSwitch dvs, int vlan);

    RunnableTask removeHost(String hostId);

    /**
     * This returns a task, while configureHostOpaqueData acts directly, takes a mode string and
     * returns a boolean.
     */
    RunnableTask updateHostOpaqueData(String hostId, String dvsId, int vlan);

    boolean configureHostOpaqueData(String hostId, String dvsId, int vlan, String mode);

    VdnHostStatus getHostStatus(String hostId);

    List<VdnVmknicInfo> getVmknicInfoByHost(String hostId);

    /**
     * Callers must catch or declare XvsException here.
     */
    String getVxlanAgency() throws XvsException;

    int getUplinkCount(String dvsId);

    /**
     * Names come back as a Set, so duplicates cannot appear.
     */
    Set<String> getUplinkNames(String dvsId);

    /**
     * One FeatureConfig is applied across a map from string keys to string sets.
     */
    void configNetworkFeatures(
            Map<String, Set<String>> attrAndNetworksMap, FeatureConfig featureConfig, boolean updateNsxManagerInfo);

    void updateNetworkSegment(Map<String, String> srcNameBackingMap,
                              NetworkSpec networkSpec);

    /**
     * Unlike the service form, this takes a cluster id.
     */
    void configurePtepBfd(String dvsId, String clusterId, int interval, int multiplier);

    void configureLatencyConfig(String dvsId, String clusterId, boolean enabled, int sample, int threshold);

    void configBfdGlobalSettings(Set<String> hostIds, boolean enabled, int interval);

    void resetVxlanOpaqueData(String dvsId, String clusterId, int mtu, List<String> addedHosts, List<String> removedHosts, boolean isResetMtu);

    /*
     * 更新dv端口的MTU、VLAN
     */
    RunnableTask updateVxlanPort(int vlan, int mtu);

    void configCdoModeOpaqueData(String dvsId, int modeDetectTimeout, boolean modeEnable);

    void configCdoDetectTime(String dvsId, int detectTime);

    void editVendorConfigOnDvPort(String dvPortGrpId, String dvsId, Map<String, String> attrMap);

    /**
     * A long count, not a collection, of switches on the host.
     */
    long getDvsCountOnHost(String hostId);

    String syncCluster(String clusterId);

    /**
     * Set and unset take the same arguments.
     */
    void setDhcpWhitelistProperty(String dvsId, String property);

    void unsetDhcpWhitelistProperty(String dvsId, String property);
}
