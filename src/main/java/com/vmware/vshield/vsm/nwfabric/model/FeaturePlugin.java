package com.vmware.vshield.vsm.nwfabric.model;

import java.util.List;
import java.util.Map;

/**
 * {@link FeaturePlugin} generic interface implemented by each network feature
 * <p>
 * which are not limited to VIB-based infrastructure.
 */
public interface FeaturePlugin {

	/**
	 * The operation is passed in so one validate method can check add, modify, remove and sync
	 * requests differently.
	 */
	public void validate(List<ResourceConfig> resourceConfigs,
			NetworkFabricOperations networkFabricOperations);

	public String add(List<ResourceConfig> resourceConfigs);

	public String modify(List<ResourceConfig> resourceConfigs);

	public String sync(List<ResourceConfig> resourceConfigs);

	/**
	 * The force flag is passed through as given; canRemove exists as a separate check.
	 */
	public String remove(List<ResourceConfig> resourceConfigs, boolean force);

	public boolean canRemove(List<ResourceConfig> resourceConfigs);

	public Map<String, FeatureStatus> getStatus(List<String> resourceIds,
			Map<String, Object> options,
			Map<String, ResourceStatus> resourceStatuses);

}
