/*
 * Declares the service-level contract above XvsDriver. Many driver operations appear here with
 * fewer or different arguments: createNetwork has no name, and updateVxlanPort takes only a VLAN.
 * The contract also adds switch-context and cluster-mapping lookups, cluster and host preparation,
 * and network feature queries. The prepare, unprepare and feature-configuration calls return
 * Strings, and updateVxlanPort returns a list of tasks for the caller to run.
 * populateNetworkConfigTaskData and getAllXvsDrivers are the only members that hand drivers back
 * to the caller.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.vdn.model.ClusterMapping;
import com.vmware.vshield.vsm.vdn.model.ClusterMappingSpec;
import com.vmware.vshield.vsm.vdn.model.VdnHostStatus;
import com.vmware.vshield.vsm.vdn.model.VdnVmknicInfo;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingPolicy;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingUplinkPort;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.types.FeatureConfig;
import com.vmware.vshield.vsm.vdn.types.NetworkSpec;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Service for Xvs.
 *
 */
public interface XvsService {
    /**
     * Get all XVS Drivers
     */
    XvsDriver getAllXvsDrivers();

    public boolean isVMwareSwitch(String objectId);

    public boolean isVxlanBackingPortGroup(String backingPortGroupId);

    //NETWORK
    /**
     * 创建网络
     */
    String createNetwork(String dvsId, NetworkSpec networkSpec);

    /**
     * Matches XvsDriver's four-argument createNetwork, minus the name.
     */
    String createNetwork(String dvsId, NetworkSpec networkSpec, boolean isExistedDvPortGroup);

    /**
     * 更改网络名
     */
    void updateNetworkBackingName(String backingId, String backingPortGrpId, String backingPortGrpName);

    /**
     * 删除网络
     */
    void deleteNetwork(String backingPortGrpId, String backingPortGrpName);

    /**
     * 更新网络
     */
    void updateNetwork(String backingId, NetworkSpec networkSpec, String backingPortGrpName);

    //SWITCH
    /**
     * 创建交换机
     */
    void createSwitchFabric(String switchName, Integer mtu, boolean isCDO, VdsTeamingPolicy teamingPolicy, List<VdsTeamingUplinkPort> uplinkPorts);

    /**
     * 删除交换机
     */
    void deleteSwitchFabric(String dvsId);

    /**
     * Same parameters and return type as XvsDriver.createModifySwitchTask.
     */
    public RunnableTask createModifySwitchTask(VdsContext vdsContext, ClusterMappingSpec clusterMappingSpec, String clusterId);

    public VdsContext updateSwitchFabric(String dvsId, Integer mtu, boolean isCDO, VdsTeamingPolicy teamingPolicy, List<VdsTeamingUplinkPort> uplinkPorts);

    public boolean updatePortgroupVlanId(String dvPortGroupId, Integer vlanId);

    /**
     * 更新VXLAN端口的VLAN
     */
    List<RunnableTask> updateVxlanPort(int vlan);

    /**
     * Takes an MTU as well and returns one task, matching the driver's updateVxlanPort(vlan, mtu).
     */
    RunnableTask updateVxlanPortAdvance(int vlan, int mtu);

    //CONTEXT
    public VdsContext getVdsContextById(String dvsId);

    public List<VdsContext> getVdsContextsByDatacenter(String dcObjectId);

    public List<VdsContext> getAllVdsContexts();

    //MAPPING
    public ClusterMapping getMappingByCluster(String clusterId);

    public ClusterMapping getMappingByClusterNoThrow(String clusterId);
    /**
     * A switch can yield several mappings, so a list comes back; a cluster yields one
     * ClusterMapping.
     */
    public List<ClusterMapping> getMappingBySwitch(String dvsId);
    public List<ClusterMapping> getAllClusterMappings();

    /**
     * Returns a String, not a task; prepareAllClusters returns a list of Strings.
     */
    public String prepareCluster(String clusterId, ClusterMappingSpec cmSpec);

    public String prepareHost(String hostId);

    public String unprepareCluster(String clusterId,boolean skipPrecheck);

    /**
     * Needs the cluster id as well as the host, while prepareHost takes the host alone.
     */
    public String unprepareHost(String hostId, String clusterId);

    public void validateAddHostToSwitch(String dvsId, Set<String> hostIds);

    /**
     * Both take a second string beyond the host id, unlike the driver forms, which take only the
     * host id.
     */
    public VdnHostStatus getHostStatus(String hostId, String bStatus);
    public List<VdnVmknicInfo> getVmknicInfoByHost(String hostId, String vmknic);

    public List<String> prepareAllClusters();

    public int getUplinkCount(String dvsId);

    public boolean isClusterPrepared(String clusterId);
    public boolean isClusterInVdnScope(String clusterId);

    /**
     * Reads one network's FeatureConfig. configNetworkFeatures writes one FeatureConfig to a
     * collection of ids and adds an isTaskScheduled flag that the driver form lacks.
     */
    public FeatureConfig getNetworkFeatures(String VMwareNetworkId);

    public String configNetworkFeatures(
            Collection<String> VMwareNetworkIds, FeatureConfig featureConfig, boolean updateNSXInfo, boolean isTaskScheduled);

    /**
     * Both input maps have the same shape that XvsDriver.configNetworkFeatures accepts; the result
     * maps string keys to drivers.
     */
    public Map<String, XvsDriver> populateNetworkConfigTaskData(VirtualWire vw,
                                                                            DistributedVirtualPortgroup vdnDvpg, Map<String, Set<String>> xvsFeatureMap,
                                                                            Map<String, Set<String>> xvsAttrMap);

    public String configDefaultNetworkFeatures(boolean isTaskScheduled);

    /**
     * srcDestNetworkIdMap <srcNetworkId, destNetworkId>
     */
    public void updateNetworkSegment(Map<String, String> srcDestNetworkIdMap, NetworkSpec networkSpec);

    /**
     * Neither overload takes a cluster id. The second replaces interval with vni and adds a
     * deleteGroup flag.
     */
    public void configurePtepBfd(String dvsId, int interval, int multiplier);

    public void configurePtepBfd(String dvsId, int vni, int multiplier, boolean deleteGroup);

    public void configureLatencyConfig(String dvsId, String clusterId, boolean enable, int sample, int threshold);

    /**
     * The driver form also needs a cluster, an MTU value and added and removed host lists.
     */
    public void resetVxlanProperties(String dvsId, boolean isResetMtu);

    /**
     * Answers per host and VLAN with a plain boolean.
     */
    public boolean isVmknicMissingOnHost(String hostId, int vlan);

    public boolean removeClusterFromVds(String dvsId, String clusterId);

    /**
     * The int here is a VLAN, whereas configCdoModeOpaqueData on the driver takes a timeout in
     * that position.
     */
    public void configCdoModeProperties(String dvsId, int vlan, boolean detectionEnable);

    public void configCdoModeDetectTime(String dvsId, int modeDetectTimeout);

    public void editVendorConfigOnDvPort(String dvPortGrpId, String dvsId, Map<String, String> attrMap);

    public void configBfdGlobalSettings(Set<String> hostIds, boolean enabled, int interval);

    /**
     * Same arguments as the driver's pair, so calls can pass straight through.
     */
    public void setDhcpWhitelistProperty(String dvsId, String property);

    public void unsetDhcpWhitelistProperty(String dvsId, String property);
}
