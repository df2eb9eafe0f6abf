/*
 * Reconciles stored firewall cluster and host status records with the current inventory under
 * "globalroot-0". Host status entries whose host is no longer in its recorded cluster are deleted
 * first. Then each inventory cluster with no record, no state or an UNPREP state has its state
 * recomputed from its hosts' install records, and that state is saved. New records are seeded with
 * the current maximal section generation number and one host entry per install record. Every
 * inventory cluster, whether recomputed or not, is then passed to verifyClusterStatus.
 */
package com.vmware.vshield.firewall.install.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.install.dao.FirewallInstallDao;
import com.vmware.vshield.firewall.install.dto.FirewallHostStatus;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.install.service.FirewallInstallUpgradeService;
import com.vmware.vshield.firewall.model.ClusterState;
import com.vmware.vshield.firewall.model.FirewallStatusCluster;
import com.vmware.vshield.firewall.model.FirewallStatusHost;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.service.impl.ConfigurationPublisher;
import com.vmware.vshield.firewall.versionmgmt.model.FirewallSwitchState;
import com.vmware.vshield.firewall.versionmgmt.model.FirewallSwitchStateEnum;
import com.vmware.vshield.firewall.versionmgmt.service.IFirewallVersionMgmtService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FirewallInstallUpgradeServiceImpl implements
		FirewallInstallUpgradeService {
	private static Logger log = Logger.getLogger();

	@Autowired
	private FirewallInstallDao installDao;
	@Autowired
	private InventoryUtils inventoryUtils;
	@Autowired
	private IFirewallService firewallService;
	@Autowired
	private IFirewallVersionMgmtService firewallVersionMgmtService;
	@Autowired
	private ConfigurationPublisher configurationPublisher;

	/**
	 * Indexes the records by cluster id. If two records share an id, the later one in the list
	 * wins.
	 */
	private Map<String, FirewallStatusCluster> getClusterStatus(
			List<FirewallStatusCluster> statusList) {
		Map<String, FirewallStatusCluster> clusterStatusMap = new HashMap<String, FirewallStatusCluster>();
		for (FirewallStatusCluster status : statusList) {
			clusterStatusMap.put(status.getClusterId(), status);
		}
		return clusterStatusMap;
	}

	@Override
	@Transactional
	public boolean syncFirewallClusterStatus() {
		log.info("Sync Cluster Status");
		// Read once and reused for every new cluster and host record created in this pass.
		Long generationNumber = firewallService
				.getMaximalSectionGenerationNumber();

		List<FirewallStatusCluster> statusList = installDao
				.getFirewallStatusClusterList();
		Map<String, FirewallStatusCluster> clusterStatusMap = getClusterStatus(statusList);

		FirewallSwitchState vsmState = firewallVersionMgmtService
				.getSwitchState("globalroot-0");
		// When no switch state is stored for the root, the state defaults to FORWARD, which
		// affects the empty-cluster case below.
		FirewallSwitchStateEnum switchState = FirewallSwitchStateEnum.FORWARD;
		if (vsmState != null) {
			switchState = vsmState.getSwitchState();
		}

		// Stale host entries are pruned before the loop so that the new host entries added below
		// are not checked. This is a direct private call, so it runs in this method's transaction.
		syncFirewallHostStatus();

		// Sync cluster state
		Set<String> clusterList = inventoryUtils
				.getClusterIdList("globalroot-0");
		for (String cluster : clusterList) {
			// UNPREP is kept when a cluster has no hosts and either the switch state is not
			// FORWARD or no record existed, or when none of its hosts has an install record.
			ClusterState state = ClusterState.UNPREP;

			FirewallStatusCluster clusterStatus = clusterStatusMap.get(cluster);
			boolean noClusterStatus = clusterStatus == null;
			// Only clusters without a known prepared state are recomputed
			if (noClusterStatus
					|| clusterStatus.getState() == null
					|| ClusterState.UNPREP == clusterStatus.getStateEnum()) {

				if (noClusterStatus) {
					log.info("No cluster status found for {}", cluster);
					clusterStatus = new FirewallStatusCluster();
					clusterStatus.setClusterId(cluster);
					clusterStatus.setGenerationNumber(generationNumber);
				}

				List<String> hostList = inventoryUtils.getHostIds(clusterStatus
						.getClusterId());

				// For example, an existing record with no hosts under FORWARD becomes DISABLED,
				// while a newly created record with no hosts is saved as UNPREP.
				if (hostList.size() == 0) {
					if ((switchState == FirewallSwitchStateEnum.FORWARD)
							&& (!noClusterStatus)) {
						state = ClusterState.DISABLED;
					}
				} else {
					List<HostConfiguration> configs = installDao
							.getByHostIdList(hostList);

					// Hosts with install records start the cluster at ENABLED. For example, if one
					// config is INSTALLED_DISABLED and the others hold any status besides UNKNOWN,
					// the cluster ends up DISABLED.
					if (!configs.isEmpty()) {
						state = ClusterState.ENABLED;
						for (HostConfiguration config : configs) {
							// Host entries are added only to newly created records. An existing
							// UNPREP record keeps its current host entries.
							if (noClusterStatus) {
								log.info(
										"Adding status for host {} in cluster {}.",
										config.getHostId(), cluster);
								FirewallStatusHost hostStatus = new FirewallStatusHost();

								hostStatus.setClusterInfo(clusterStatus);
								hostStatus.setHostId(config.getHostId());
								hostStatus
										.setLatestGenerationNumber(generationNumber);
								clusterStatus.addHostStatus(hostStatus);
							}

							// Any host not actively enabled marks the whole cluster disabled
							FirewallHostStatus hostStatus = FirewallHostStatus
									.valueOf(config.getStatus());
							// Enum.valueOf throws on a stored status string that is not a constant
							// name, which aborts the whole sync.
							if (hostStatus == FirewallHostStatus.UNKNOWN
									|| hostStatus == FirewallHostStatus.INSTALLED_DISABLED) {
								state = ClusterState.DISABLED;
							}
						}
					}
				}

				log.info("Adding state {} for cluster {}", state, cluster);
				// The state is persisted as the enum constant's name.
				clusterStatus.setState(state.name());
				installDao.saveFirewallStatusCluster(clusterStatus);
			}

			// Runs for every inventory cluster, including those whose stored state was left
			// unchanged.
			firewallService.verifyClusterStatus(cluster);
		}
		// Returns true whenever the loop completes. Failures surface as exceptions rather than as
		// false.
		return true;
	}

	@Transactional
	private void syncFirewallHostStatus() {
		log.info("Sync Host Status");
		// Maps each inventory cluster to its current host ids, so each host entry can be checked
		// against the cluster it records.
		Map<String, Set<String>> clusterHostMap = new HashMap<String, Set<String>>();
		Set<String> clusterList = inventoryUtils
				.getClusterIdList("globalroot-0");
		for (String cluster : clusterList) {
			Set<String> hostSet = new HashSet<String>();
			hostSet.addAll(inventoryUtils.getHostIds(cluster));
			clusterHostMap.put(cluster, hostSet);
			log.info("Found {} hosts for cluster {}", hostSet.size(), cluster);
		}

		List<FirewallStatusHost> hostStatusList = installDao
				.getHostStatusList();

		log.info("Found {} hostStatus entries", hostStatusList.size());
		for (FirewallStatusHost hostStatus : hostStatusList) {
			String hostId = hostStatus.getHostId();
			String clusterId = null;
			// An entry without cluster info gets a null cluster id. The lookup below then yields
			// null and the entry is deleted.
			if (hostStatus.getClusterInfo() != null) {
				clusterId = hostStatus.getClusterInfo().getClusterId();
			}

			log.info("Host status {} has parent cluster {}", hostId, clusterId);
			Set<String> hostList = clusterHostMap.get(clusterId);
			// An entry is kept only if its host is currently in the same cluster. A host that
			// moved to another cluster has its entry deleted.
			if (hostList != null && hostList.contains(hostId)) {
				log.info("Found host {} belongs to {} cluster", hostId,
						clusterId);
			} else {
				log.info("Deleting firewall status host entry for host {}",
						hostId);
				// Deletion is keyed by host id and goes through the configuration publisher.
				configurationPublisher.removeFirewallStatusHost(hostId);
			}
		}
	}
}
