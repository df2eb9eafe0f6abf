/*
 * Caches, per cluster id, whether GI is enabled on that cluster, loading a missing entry from
 * EndpointServiceUtil.
 */
package com.vmware.vshield.vsm.inventory.util;

import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.endpoint.service.EndpointServiceUtil;
import com.vmware.vshield.vsm.utils.IdfwDataCache;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Cache of whether GI is enabled on a cluster, keyed by cluster id.
 *
 */

@Component
public class ClusterWithGiCache extends IdfwDataCache.AbstractIdfwCache<String, Boolean> {

	@Autowired private EndpointServiceUtil endpointServiceUtil;

	public ClusterWithGiCache() {
		super(10, -1, 600);
	}

	@Override
	@SetSecurityContext(role="system_write")
	protected Boolean loadData(String clusterId) {
		return endpointServiceUtil.isGiEnabledOnCluster(clusterId);
	}
}
