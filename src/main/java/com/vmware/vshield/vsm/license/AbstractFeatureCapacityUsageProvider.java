/*
 * Base for capacity usage providers. After injection, each provider registers itself with
 * LicenseService. It then answers getCapacityUsageInfo by reading every cluster id from inventory
 * and asking NetworkPrepService for their statuses. For each feature the subclass declares, it
 * collects the hosts and VMs of the clusters where the subclass reports that feature installed,
 * and wraps the LicensingUtils totals together with the feature's LicensingFeature. Subclasses
 * supply only the feature metadata and the installed check.
 */
package com.vmware.vshield.vsm.license;

import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.license.model.CapacityUsageInfo;
import com.vmware.vshield.vsm.license.model.FeatureCapacityUsageInfo;
import com.vmware.vshield.vsm.license.model.LicensingFeature;
import com.vmware.vshield.vsm.license.service.LicenseService;
import com.vmware.vshield.vsm.license.utils.LicensingUtils;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.service.NetworkPrepService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base class to simplify Capacity Usage providers
 */
public abstract class AbstractFeatureCapacityUsageProvider implements
		FeatureCapacityUsageProvider {

	@Autowired
	private LicenseService licenseService;
	@Autowired
	private InventoryService inventoryService;
	@Autowired
	private NetworkPrepService networkPrepService;

	/**
	 * Register myself as a FeatureCapacityUsageProvider
	 */
	@PostConstruct
	protected void init() {
		// Runs after autowiring, so licenseService is already set; registration puts this provider
		// among those LicenseService goes over for capacity usage.
		licenseService.register(this);
	}

	/**
	 * @return a <resdId,LicensingFeature> pairs of the supported add-ons by a
	 *         specific provider
	 */
	protected abstract Map<String, LicensingFeature> getSupportedFeatureMetadata();

	/**
	 * @param featureId
	 * @param status
	 * @return true if the specific feature is installed
	 */
	protected abstract boolean isFeatureInstalled(String featureId,
			ResourceStatus status);

	/**
	 * Main implementation of FeatureCapacityUsageProvider
	 */
	@Override
	public final Collection<FeatureCapacityUsageInfo> getCapacityUsageInfo() {
		Collection<FeatureCapacityUsageInfo> featureCapacityUsageInfos = new ArrayList<FeatureCapacityUsageInfo>();
		Collection<String> clusterIds = inventoryService
				.findAllIds(ClusterComputeResource.class);
		// The status list is fetched once and shared by every feature, so inventory and prep
		// status are read a single time per call.
		List<ResourceStatus> clusterStatusList = networkPrepService
				.getStatus((List<String>) clusterIds);

		// provide capacity usage info for each of the supported featureIds
		Map<String, LicensingFeature> featureMetadata = getSupportedFeatureMetadata();
		// One result per metadata entry: the key is the feature id handed to isFeatureInstalled,
		// and the value is the LicensingFeature reported with the totals. An empty map yields an
		// empty collection.
		for (Map.Entry<String, LicensingFeature> entry : featureMetadata.entrySet()) {
			List<CapacityUsageInfo> totalCapacityUsage = getTotalCapacityUsage(
					entry.getKey(), clusterStatusList);
			featureCapacityUsageInfos
					.add(new FeatureCapacityUsageInfo(entry.getValue(),
							totalCapacityUsage));
		}
		return featureCapacityUsageInfos;
	}

	private List<CapacityUsageInfo> getTotalCapacityUsage(String featureId,
			List<ResourceStatus> clusterStatusList) {
		// Sets, so a host or VM returned for more than one matching cluster is counted once, as
		// judged by its equals.
		Collection<HostSystem> totalHosts = new HashSet<HostSystem>();
		Collection<VirtualMachine> totalVms = new HashSet<VirtualMachine>();
		for (ResourceStatus resourceStatus : clusterStatusList) {
			// Clusters without the feature contribute nothing; if none match, the totals are
			// computed from empty sets.
			if (isFeatureInstalled(featureId, resourceStatus)) {
				String clusterId = resourceStatus.getResourceId();
				ClusterComputeResource cluster = inventoryService.find(
						clusterId, ClusterComputeResource.class);
				Collection<? extends VirtualMachine> vms = inventoryService
						.getVirtualMachines(clusterId);
				totalHosts.addAll(LicensingUtils.getHosts(cluster));
				totalVms.addAll(LicensingUtils.getVms(vms));
			}
		}
		return LicensingUtils.getTotalCapacityUsage(totalHosts, totalVms);
	}
}
