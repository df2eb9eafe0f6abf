/*
 * Stores, reads and removes per-resource locale id settings for clusters and hosts, and tells the
 * VDR manager which hosts' effective locale changed. Each public method first resolves the
 * resource through the lifecycle manager and rejects ids whose object type name differs from the
 * given resource type. Reads fall back from a host to its parent cluster and from a cluster to the
 * appliance's own UUID. A host with its own stored config overrides its cluster, so cluster-level
 * changes skip such hosts when notifying.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.nwfabric.dao.NetworkFabricConfigDao;
import com.vmware.vshield.vsm.nwfabric.exception.NetworkFabricException;
import com.vmware.vshield.vsm.nwfabric.model.NetworkFabricConfig;
import com.vmware.vshield.vsm.nwfabric.service.NetworkFabricConfigService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.VsmUuid;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.VdrManagerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.VdrUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("NetworkFabricConfigService")
public class NetworkFabricConfigServiceImpl implements NetworkFabricConfigService {
    @Autowired
    private LifecycleManager lifecycleManager;
    @Autowired
    private NetworkFabricConfigDao dao;

    @Autowired
    private VdrManagerService vdrManagerService;

    @Autowired
    private VdrUtil vdrUtil;

    private static final Logger logger = Logger.getLogger();

    /**
     * {@inheritDoc}
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "vdn.provision")
    @VsmAuditable(objectid = "#config.getResourceId", modulename = "NSX Network Fabric", operation = "MODIFY")
    @Transactional
    public String configure(NetworkFabricConfig config) {
        // A missing object and an object of another type both end as ObjectNotFoundException, so a
        // host id sent as a cluster is rejected before anything is written.
        DomainObject domainObject = lifecycleManager.findByIdentifier(config.getResourceId());

        if (domainObject == null || !domainObject.getObjectType().getName().equals(config.getResourceType())) {
            throw new ObjectNotFoundException(config.getResourceType(), config.getResourceId());
        }
        // Assert that we have valid locale id
        if (config.getLocaleId() != null) {
            // A null locale id skips validation and is stored and passed on to the VDR manager as
            // null.
            if (!vdrUtil.isValidUuid(config.getLocaleId())) {
                throw new NetworkFabricException(ErrorCode.INVALID_LOCALE_UUID);
            }
        }

        // Updates the object
        dao.update(config);
        // Notify the VDR manager about the config update.
        Set<String> hostIds = new HashSet<String>();
        // The type is matched against the simple class name "ClusterComputeResource"; any other
        // type is treated as a single host id.
        if (config.getResourceType().equals(ClusterComputeResource.class.getSimpleName())) {
            // Get the hosts for the cluster
            hostIds.addAll(vdrUtil.getHostsForClusters(Collections.singleton(config.getResourceId())));
            // Remove hosts that has explicit locale defined
            List<String> hostIdsToExclude = dao.getResourceIdsByResourceType(HostSystem.class.getSimpleName());
            // Hosts with their own stored config keep their locale. Example: cluster hosts {h1,
            // h2, h3} with a stored host config for h2 gives {h1, h3}. The exclusion list holds
            // host configs from every cluster, not just this one.
            hostIds.removeAll(hostIdsToExclude);
        } else {
            hostIds.add(config.getResourceId());
        }
        // The notification runs after the update inside the same transaction.
        this.vdrManagerService.onLocaleIdChange(hostIds, config.getLocaleId());
        return null;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "vdn.provision")
    @Transactional(readOnly = true)
    public NetworkFabricConfig queryConfig(String resourceId, String resourceType) {
        DomainObject domainObject = lifecycleManager.findByIdentifier(resourceId);

        if (domainObject == null || !domainObject.getObjectType().getName().equals(resourceType)) {
            throw new ObjectNotFoundException(resourceType, resourceId);
        }

        // When several configs are stored for the resource, only the first is returned.
        List<NetworkFabricConfig> configs = dao.getByResourceId(resourceId);

        /**
         * If no locale id is stored for the resource, a cluster gets the
         * default locale id and a host inherits the locale id of its parent
         * cluster.
         */

        if (CollectionUtils.isNullOrEmpty(configs)) {
            NetworkFabricConfig config = new NetworkFabricConfig();
            config.setResourceId(resourceId);
            config.setResourceType(resourceType);
            // A cluster with no stored config gets the appliance UUID from getDefaultLocaleId.
            if (resourceType.equals(ClusterComputeResource.class.getSimpleName())) {
                config.setLocaleId(getDefaultLocaleId());
            } else {
                // Any non-cluster resource uses its parent's id. The recursive call rechecks that
                // the parent's type is a cluster, so a host whose parent is not a cluster ends in
                // ObjectNotFoundException.
                String clusterId = domainObject.getParent().getObjectId();
                logger.info("Host localeId is not set. Lets return the locale for ", new Object[]{clusterId});
                NetworkFabricConfig clusterConfig = queryConfig(clusterId, ClusterComputeResource.class
                        .getSimpleName());
                // The inherited value may itself be the default UUID when the cluster has no
                // stored config. This fallback object is built on the fly and never saved.
                config.setLocaleId(clusterConfig.getLocaleId());
            }
            return config;
        }

        return configs.get(0);
    }

    /**
     * The appliance's own UUID serves as the default locale id.
     */
    private String getDefaultLocaleId() {
        return VsmUuid.getVsmUuId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "vdn.provision")
    @VsmAuditable(objectid = "#resourceId", modulename = "NSX Network Fabric", operation = "DELETE")
    @Transactional
    public String deleteConfig(String resourceId, String resourceType) {
        DomainObject domainObject = lifecycleManager.findByIdentifier(resourceId);

        if (domainObject == null || !domainObject.getObjectType().getName().equals(resourceType)) {
            throw new ObjectNotFoundException(resourceType, resourceId);
        }

        dao.removeByResourceId(resourceId);
        Set<String> hostIds = null;
        // The default stays in effect for clusters and for hosts without a cluster parent.
        String localeId = getDefaultLocaleId();
        if (resourceType.equals(ClusterComputeResource.class.getSimpleName())) {
            // Get the hosts for the cluster
            hostIds = vdrUtil.getHostsForClusters(Collections.singleton(resourceId));
            // Remove hosts that has explicit locale defined
            List<String> hostIdsToExclude = dao.getResourceIdsByResourceType(HostSystem.class.getSimpleName());
            // This uses the same exclusion as configure, so hosts with their own config are not
            // told to change locale.
            hostIds.removeAll(hostIdsToExclude);
        } else {
            hostIds = Collections.singleton(resourceId);
            DomainObject parent = domainObject.getParent();
            // A host under a cluster falls back to the cluster's effective locale, stored or
            // default, as resolved by queryConfig.
            if (parent != null && parent.getObjectType().getName().equals(ClusterComputeResource.class.getSimpleName())) {
                localeId = queryConfig(parent.getObjectId(), ClusterComputeResource.class.getSimpleName()).getLocaleId();
            }
        }
        // Notify the VDR manager that the hosts fall back to the inherited or default locale id.
        this.vdrManagerService.onLocaleIdChange(hostIds, localeId);
        // Like configure, this returns null even after a successful delete.
        return null;
    }

}
