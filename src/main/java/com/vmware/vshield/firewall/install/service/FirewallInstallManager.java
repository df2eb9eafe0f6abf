package com.vmware.vshield.firewall.install.service;

import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.model.ClusterState;

import java.util.List;
import java.util.Set;

/**
 * Firewall network configuration installation service.
 *
 * This service manages the host level networking installation status.
 *
 */
public interface FirewallInstallManager {

	/**
	 * Returns the host's configuration after install. Callers must handle the checked Exception.
	 */
	public HostConfiguration installFirewall(String hostId, String clusterId) throws Exception;
	public void uninstallFirewall(String hostId) throws Exception;
	public void removeFirewall(String hostId) throws Exception;
	public boolean isFirewallInstalled(String hostId);
	public boolean isSetVmxParameterAndFirewallInstalled(String hostId);
	public List<HostConfiguration> getAllProtectedHosts();
	public List<HostConfiguration> getAllProtectedHosts(String clusterId);
	public void setSetVmxParametersSetting(boolean value);
	public boolean getSetVmxParamtersSetting();
	public HostConfiguration getHostConfiguration(String hostId);
	public HostConfiguration getHostConfigurationByClientId(String clientId);
	public void updateHostVersion(String hostId, int version);
	public void updateHostStatus(String hostId, String status);
	/**
	 * Unlike updateHostStatus, this reports a boolean result to the caller.
	 */
	public boolean updateClusterStatus(String clusterId, String status);

	/**
	 * Detects whether firewall at cluster level is enabled.
	 * @param clusterId Cluster id to query state
	 * @return true if firewall is enabled, false otherwise
	 */
	public boolean isFirewallEnabled(String clusterId);

	public ClusterState getClusterStateForCluster(String clusterId);
	/**
	 * Returns a boolean result, unlike the void delete of the same cluster state.
	 */
	public boolean updateClusterStateForCluster(String clusterId, ClusterState newState);
	public void deleteClusterStateForCluster(String clusterId);
	public Set<String> getFirewallEnabledClusterIds();
	public List<HostConfiguration> getProtectedHostWithMinVersion(int hostVersion);
	public Integer getMinVersionFromHosts();
	/**
	 * This overload takes a cluster id and returns a List, while the no-argument form returns a
	 * Set.
	 */
	public List<String> getFirewallEnabledClusterIds(String clusterId);
}
