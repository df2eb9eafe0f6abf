/*
 * Adapts inventory model entities such as datacenters, clusters, resource pools, hosts,
 * datastores, VMs, vnics, portgroups and switches into the DTO shapes the facade interface
 * returns. Most lookup methods follow one path: fetch entities from InventoryService, pass them
 * through filterEntities to drop FT-secondary VMs and system resources, then map each one through
 * the domain object converter, which skips nulls and never returns a null collection. Owner names
 * for the enhanced DTOs come from walking parent links in the inventory. The paged variants build
 * a full list first and then cut one page from it in applyFilterAndPaging; only the by-host VM
 * query pages inside the service. The static one-line helpers at the end delegate to the public
 * methods, passing the instance and the arguments through.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.converter.EnhancedDomainObjectConverter;
import com.vmware.vshield.vsm.converter.PagingInfoConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.EnhancedDomainObjectInfo;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.inventory.converter.VimObjectConverter;
import com.vmware.vshield.vsm.inventory.dto.HostSystemDto;
import com.vmware.vshield.vsm.inventory.dto.VnicDto;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.ComputeResource;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.Datastore;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.ResourcePool;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingPolicy;
import com.vmware.vshield.vsm.vdn.service.DvsSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("InventoryFacade")
@Transactional
public class InventoryFacadeImpl implements InventoryFacade {

    /**
     * The main source of entities; almost every lookup here starts with a call on it.
     */
    @Autowired
    InventoryService              inventoryService;

    @Autowired
    DomainObjectConverter         domainObjectConverter;

    @Autowired
    EnhancedDomainObjectConverter enhancedObjectConverter;

    @Autowired
    VimObjectConverter            vimObjectConverter;

    /**
     * Used only by getAsBDOI(String), which resolves an id without knowing its inventory type.
     */
    @Autowired
    private LifecycleManager      lifecycleManager;

    /**
     * Decides per switch which VdsTeamingPolicy values are supported, for
     * getSupportedTeamingPolicies.
     */
    @Autowired
    private DvsSupport            dvsSupport;
    
    /**
     * Turns the caller's PagingInfo into the DomainObjectPageAttribute the service queries take.
     */
    @Autowired
    private PagingInfoConverter   pagingInfoConverter;

    /**
     * Role value of an FT primary VM; filterEntities drops any VM whose role is greater than this,
     * so role 2 and above never appear in the results.
     */
    private static final int      VM_FT_PRIMARY = 1;

    Logger                        logger        = Logger.getLogger();

    /**
     * Returns null for a null entity so the collection helpers can skip it; otherwise converts the
     * entity's wrapped DomainObject.
     */
    private BasicDomainObjectInfo getBasicDomainObjectInfo(
                                                           ManagedEntity entity) {
        if (entity == null) {
            return null;
        }
        BasicDomainObjectInfo bdoi = domainObjectConverter
                .toDto(entity.getDomainObject());
        return bdoi;
    }

    /**
     * Same null-in, null-out contract as the ManagedEntity overload, for ids that lifecycleManager
     * resolves straight to a DomainObject.
     */
    private BasicDomainObjectInfo getBasicDomainObjectInfo(
                                                           DomainObject domainObject) {
        if (domainObject == null) {
            return null;
        }
        BasicDomainObjectInfo bdoi = domainObjectConverter.toDto(domainObject);
        return bdoi;
    }

    /**
     * Never returns null: a null input gives an empty list, and any entity whose conversion yields
     * null is left out, so the result can be shorter than the input.
     */
    private <E extends ManagedEntity> List<BasicDomainObjectInfo> getBasicDomainObjectInfoCollection(
                                                                                                     Collection<E> entities) {
        List<BasicDomainObjectInfo> newCollection = new ArrayList<BasicDomainObjectInfo>();
        if (entities != null) {
            for (ManagedEntity entity : entities) {
                BasicDomainObjectInfo bdoi = getBasicDomainObjectInfo(entity);
                if (bdoi != null) {
                    newCollection.add(bdoi);
                }
            }
            return newCollection;
        } else {
            return newCollection;
        }
    }

    /**
     * Same contract as getBasicDomainObjectInfoCollection but builds the host-specific DTO through
     * vimObjectConverter; used by getHostsForDatastore.
     */
    private Collection<HostSystemDto> getHostSystemCollection(
	                                                          Collection<HostSystem> hosts) {
		Collection<HostSystemDto> newCollection = new ArrayList<HostSystemDto>();
		if (hosts != null) {
			for (HostSystem host : hosts) {
			    
				HostSystemDto bdoi = vimObjectConverter.toHostSystemDto(host);
				if (bdoi != null) {
					newCollection.add(bdoi);
				}
			}
			return newCollection;
		} else {
			return newCollection;
		}
	}

    /**
     * Does not check for null; each caller passes an entity taken from a non-null service result.
     */
    EnhancedDomainObjectInfo getEnhancedObjectInfo(ManagedEntity object) {
        EnhancedDomainObjectInfo objectInfo = enhancedObjectConverter
                .toDto(object.getDomainObject());
        return objectInfo;
    }

    /**
     * Package-private no-arg constructor; the autowired fields are filled in by Spring after
     * construction, so none of them may be used here.
     */
    InventoryFacadeImpl() {
    }

    /**
     * Returns an empty list when the service gives null. Each datacenter's owner name is the name
     * of its parent entity, left unset when there is no parent.
     */
    public Collection<EnhancedDomainObjectInfo> getDatacenters() {
        Collection<EnhancedDomainObjectInfo> list = new ArrayList<EnhancedDomainObjectInfo>();

        Collection<Datacenter> datacenters = inventoryService
                .getAllDatacenters();
        if (datacenters == null)
            return list;

        // The DTO is added to the list before the owner name is set; this works because the list
        // holds the same object that is changed afterwards.
        for (Datacenter datacenter : datacenters) {
            EnhancedDomainObjectInfo objectInfo = getEnhancedObjectInfo(datacenter);
            list.add(objectInfo);
            // set parent vc
            ManagedEntity parent = datacenter.getParentManagedEntity();
            if (parent != null)
                objectInfo.setOwnerName(parent.getName());
        }
        return list;
    }

    /**
     * Walks datacenter by datacenter, so each cluster's owner name is the datacenter it was found
     * under rather than a name read from the cluster itself.
     */
    public Collection<EnhancedDomainObjectInfo> getClusters() {
        Collection<EnhancedDomainObjectInfo> list = new ArrayList<EnhancedDomainObjectInfo>();

        Collection<Datacenter> datacenters = inventoryService
                .getAllDatacenters();
        if (datacenters == null)
            return list;

        for (Datacenter datacenter : datacenters) {
            // Find all clusters under this datacenter
            Collection<ClusterComputeResource> clusters = inventoryService
                    .findAllChildren(datacenter.getId(),
                            ClusterComputeResource.class);
            for (ClusterComputeResource cluster : clusters) {
                EnhancedDomainObjectInfo objectInfo = getEnhancedObjectInfo(cluster);
                list.add(objectInfo);
                // set parent datacenter
                objectInfo.setOwnerName(datacenter.getName());
            }
        }
        return list;
    }

    /**
     * Returns null for a pool that should not be listed. Example: a pool under a cluster is the
     * hidden root pool and yields null; a pool under another pool whose own parent is a cluster
     * yields that cluster's name; if the grandparent is a standalone ComputeResource, the name of
     * the first of its hosts that resolves is used.
     */
    private String getOwnerName(ResourcePool resourcePool) {
        ManagedEntity parent = inventoryService.find(resourcePool
                .getParentId());
        // An unresolvable parent means the pool is dropped from getResourcePools.
        if (parent == null)
            return null;

        ObjectType parentObjectType = parent.getObjectType();
        if (VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType()
                .equals(parentObjectType)) {
            // the resource pool is the dummy under a cluster
            return null;
        }
        if (VimObjectTypeBinding.COMPUTE_RESOURCE.getObjectType().equals(
                parentObjectType)) {
            // standalone host case
            return null;
        }
        if (VimObjectTypeBinding.VIRTUAL_APP.getObjectType().equals(
                parentObjectType)) {
            // System resource case, vService owns it.
            return parent.getName();
        }
        if (VimObjectTypeBinding.RESOURCE_POOL.getObjectType().equals(
                parentObjectType)) {
            ManagedEntity parent2 = inventoryService.find(parent
                    .getParentId());
            if (parent2 == null)
                return null;

            if (VimObjectTypeBinding.RESOURCE_POOL.getObjectType().equals(
                    parent2.getObjectType())) {
                // in this case, parent is the owner
                return parent.getName();
            }

            if (VimObjectTypeBinding.VIRTUAL_APP.getObjectType().equals(
                    parent2.getObjectType())) {
                // in this case, parent is the owner
                return parent.getName();
            }

            if (VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType()
                    .equals(parent2.getObjectType())) {
                // in this case, the cluster is the owner
                return parent2.getName();
            }

            if (VimObjectTypeBinding.COMPUTE_RESOURCE.getObjectType().equals(
                    parent2.getObjectType())) {
                // in this case, the host is the owner
                assert (parent2 instanceof ComputeResource);
                ComputeResource computeResource = (ComputeResource) parent2;
                // Host ids come from a Set, so when the compute resource has several hosts the one
                // picked depends on the set's iteration order; ids that are null or do not resolve
                // are skipped.
                Set<String> hostIds = computeResource.getHostIds();
                if (hostIds != null) {
                    for (String hostId : hostIds) {
                        if (hostId != null) {
                            HostSystem host = inventoryService.find(hostId,
                                    HostSystem.class);
                            if (host != null) {
                                return host.getName();
                            }
                        }
                    }
                }
            }
            // With assertions enabled (-ea), reaching either assert(false) throws AssertionError;
            // without them, control reaches return null and the pool is left out.
            assert (false); // should not come here
        }
        assert (false); // should not come here
        return null;
    }

    /**
     * Lists only pools for which getOwnerName gives a name, so the hidden root pools under
     * clusters and standalone hosts never appear. This method does not call filterEntities.
     */
    public Collection<EnhancedDomainObjectInfo> getResourcePools() {
        Collection<EnhancedDomainObjectInfo> list = new ArrayList<EnhancedDomainObjectInfo>();

        // Find all resource pools
        Collection<ResourcePool> resourcePools = inventoryService
                .findAll(ResourcePool.class, false);

        for (ResourcePool resourcePool : resourcePools) {
            String ownerName = getOwnerName(resourcePool);
            if (ownerName != null) {
                EnhancedDomainObjectInfo objectInfo = getEnhancedObjectInfo(resourcePool);
                list.add(objectInfo);
                objectInfo.setOwnerName(ownerName);
            }
        }
        return list;
    }

    /**
     * Looks the id up through lifecycleManager rather than inventoryService, so it works for any
     * domain object type; unknown ids give null.
     */
    public BasicDomainObjectInfo getAsBDOI(String moid) {
        DomainObject domainObject = lifecycleManager.findByIdentifier(moid);
        return getBasicDomainObjectInfo(domainObject);
    }

    /**
     * The type name is mapped to a VimObjectTypeBinding first, so the lookup is restricted to that
     * inventory type.
     */
    public BasicDomainObjectInfo getAsBDOI(String moid, String objectType) {
        return getBasicDomainObjectInfo(inventoryService.find(moid,
                getVimObjectTypeBinding(objectType)));
    }

    /**
     * The false passed to findAll and to filterEntities sets the system-resource flag; only
     * entities that are not system resources are kept.
     */
    public Collection<BasicDomainObjectInfo> getAllAsBDOI(String objectType) {
        Collection<? extends ManagedEntity> entities = inventoryService.findAll(
                getVimObjectTypeBinding(objectType), false);
        entities = filterEntities(entities,false);
        return getBasicDomainObjectInfoCollection(entities);
    }

    /**
     * Same filtering as getAllAsBDOI, limited to children of the given id.
     */
    public Collection<BasicDomainObjectInfo> getAllChildrenAsBDOI(String moid,
                                                                  String objectType) {
        Collection<? extends ManagedEntity> entities = inventoryService
                .findAllChildren(moid, getVimObjectTypeBinding(objectType),
                        false);
        entities = filterEntities(entities,false);
        return getBasicDomainObjectInfoCollection(entities);

    }

    public Collection<BasicDomainObjectInfo> getAllDatacentersAsBDOI() {
        Collection<? extends ManagedEntity> entities = inventoryService.getAllDatacenters();
        entities = filterEntities(entities,false);
        return getBasicDomainObjectInfoCollection(entities);
    }

    public Collection<BasicDomainObjectInfo> getAllDistributedVirtualPortgroupsAsBDOI() {
        Collection<? extends ManagedEntity> entities = inventoryService.getAllDVPGs();
        entities = filterEntities(entities,false);
        return getBasicDomainObjectInfoCollection(entities);
    }

    public Collection<BasicDomainObjectInfo> getAllVnicsAsBDOI(String moid) {

        Collection<? extends ManagedEntity> entities = inventoryService.getAllVnics(moid);
        entities = filterEntities(entities,false);
        return getBasicDomainObjectInfoCollection(entities);
    }

    public Collection<BasicDomainObjectInfo> getClustersAsBDOI(String moid) {
        Collection<? extends ManagedEntity> entities = inventoryService.getClusters(moid);
        entities = filterEntities(entities,false);
        return getBasicDomainObjectInfoCollection(entities);
    }

    public BasicDomainObjectInfo getClusterByIdAsBDOI(String moid) {
        ClusterComputeResource entity = inventoryService.find(moid,
                ClusterComputeResource.class);
        return getBasicDomainObjectInfo(entity);
    }

    /**
     * Unlike the sibling methods, the result is not passed through filterEntities, so
     * system-resource pools are included.
     */
    public Collection<BasicDomainObjectInfo> getResourcePoolsAsBDOI(String moid) {

        Collection<? extends ManagedEntity> entities = inventoryService.findAllChildren(
                moid, ResourcePool.class, false);
        return getBasicDomainObjectInfoCollection(entities);
    }


    /**
     * Keeps an entity only when its isSystemResource() equals bSystemResource. Every caller in
     * this class passes false, so system resources are always removed. VMs with role above
     * VM_FT_PRIMARY are dropped first, whatever the flag.
     */
    private <E extends ManagedEntity> Collection<E> filterEntities(Collection<E> in,
            boolean bSystemResource) {

        Collection<E> out = new ArrayList<E>();
        // A null input produces an empty list rather than null.
        if (in != null) {
            for (ManagedEntity mEntity : in) {
                // Filter the FT secondary VM, since FT primary VM
                // will be reported
                if (mEntity instanceof VirtualMachine) {
                    int role = ((VirtualMachine) mEntity).getRole();
                    logger.debug("filterEntities::VM role : {} for VM : {}",
                            role, mEntity.getId());
                    if (role > VM_FT_PRIMARY) {
                        continue;
                    }
                }

                if (mEntity.isSystemResource() == bSystemResource) {
                    // The cast is unchecked but holds, because each element came from the
                    // Collection<E> passed in.
                    out.add((E) mEntity);
                }
            }
        }

        logger.debug("VimObjects Collection after filtering : {}", out);
        return out;
    }

    /**
     * The suppression covers the wildcard collection returned by the service; filtering and
     * conversion follow the common path.
     */
    @SuppressWarnings("unchecked")
    public Collection<BasicDomainObjectInfo> getNetworksForDcAsBDOI(String moid) {
        Collection<? extends ManagedEntity> entities = null;
        entities = inventoryService.getNetworksForDc(moid);

        entities = filterEntities(entities,false);

        return getBasicDomainObjectInfoCollection(entities);
    }

    /**
     * Portgroups under the given datacenter, minus system resources.
     */
    @Override
    public Collection<BasicDomainObjectInfo> getDvpgsForDcAsBDOI(String dcMoid) {
        Collection<? extends ManagedEntity> entities = null;
        entities = inventoryService.getDvpgsForDc(dcMoid);

        entities = filterEntities(entities,false);

        return getBasicDomainObjectInfoCollection(entities);
    }

    /**
     * Portgroups on the given distributed switch, minus system resources.
     */
    @Override
    public Collection<BasicDomainObjectInfo> getDvpgsForVdsAsBDOI(String vdsMoid) {
        Collection<? extends ManagedEntity> entities = null;
        entities = inventoryService.getDvpgsForVds(vdsMoid);

        entities = filterEntities(entities,false);

        return getBasicDomainObjectInfoCollection(entities);
    }


    public Collection<BasicDomainObjectInfo> getVdsForDcAsBDOI(String moid) {
        Collection<? extends ManagedEntity> entities = inventoryService.getVdsForDc(moid);
        entities = filterEntities(entities,false);

        return getBasicDomainObjectInfoCollection(entities);
    }

    /**
     * Delegates to the lifecycleManager lookup, so it does not check that the id refers to a
     * switch.
     */
    public BasicDomainObjectInfo getVdsByIdAsBDOI(String moid) {
        // This api takes care of user provisioned.
        return getAsBDOI(moid);
    }

    /**
     * Returns null when the id does not resolve to a VirtualMachine.
     */
    public BasicDomainObjectInfo getVirtualMachineByIdAsBDOI(String moid) {
        VirtualMachine entity = inventoryService
                .find(moid, VirtualMachine.class);
        return getBasicDomainObjectInfo(entity);
    }

    public Collection<BasicDomainObjectInfo> getVirtualAppsAsBDOI(String moid) {
        Collection<? extends ManagedEntity> entities = inventoryService.getVirtualApps(moid);
        entities = filterEntities(entities,false);
        return getBasicDomainObjectInfoCollection(entities);
    }

    /**
     * Passes the service's answer through unchanged, including a null if the service returns one.
     */
    @Override
    @Transactional(readOnly = true)
    public Boolean isSystemResource(String id) {
        return inventoryService.isSystemResource(id);
    }

    /**
     * FT-secondary VMs and system-resource VMs are removed before conversion.
     */
    public Collection<BasicDomainObjectInfo> getVirtualMachinesAsBDOI(String moid) {
        Collection<? extends ManagedEntity> entities = inventoryService.getVirtualMachines(moid);
        entities = filterEntities(entities,false);
        return getBasicDomainObjectInfoCollection(entities);
    }

    /**
     * Maps a vnic UUID to its inventory id; null when no vnic has that UUID.
     */
    @Override
    public String getVnicIdFromVnicUuid(String vnicUuid) {
        Vnic vnic = inventoryService.getVnicByVnicUuid(vnicUuid);
        if (null != vnic) {
            return vnic.getId();
        }
        return null;
    }

    /**
     * Folders are converted without filterEntities, so system resources are not removed here.
     */
    @Transactional(readOnly = true)
    public Collection<BasicDomainObjectInfo> getVMFoldersForDatacenter(
            String dcid) {
        Collection<? extends ManagedEntity> foldersToRet = this.inventoryService
                .getVMFoldersForDatacenter(dcid);
        return this.getBasicDomainObjectInfoCollection(foldersToRet);
    }

    /**
     * Checks only that the id names a ResourcePool; returns an empty list otherwise, then resolves
     * datastores through the pool's compute resource in getDatastores.
     */
    @Transactional(readOnly = true)
    public Collection<BasicDomainObjectInfo> getDatastoresForResourcePool(
                                                                          String resPoolId) {
        ResourcePool pool = inventoryService.find(resPoolId,
                ResourcePool.class);
        if (pool == null) {
            return Collections.<BasicDomainObjectInfo> emptyList();
        }
        // Ultimately, this boils down to the datastores for the cluster of
        // the resource pool, consequently the datastores for the parent
        // host(s) of the cluster.
        return getDatastores(resPoolId);
    }

    /**
     * Example: hosts H1 with datastores {d1,d2} and H2 with {d2,d3} give three DTOs. The map is
     * keyed by datastore id, so a datastore shared by hosts appears once. Datastore ids that do
     * not resolve are skipped.
     */
    private Collection<BasicDomainObjectInfo> getDatastoresForHosts(
                                                                    Collection<? extends HostSystem> hosts) {
        if (hosts == null || hosts.size() == 0) {
            return Collections.<BasicDomainObjectInfo> emptyList();
        }
        Map<String, BasicDomainObjectInfo> datastoreMap = new HashMap<String, BasicDomainObjectInfo>();
        for (HostSystem host : hosts) {
            Collection<String> datastoreIds = host.getDatastoreIds();
            if (datastoreIds != null) {
                for (String dsId : datastoreIds) {
                    Datastore datastore = inventoryService.find(dsId,
                            Datastore.class);
                    if (datastore != null) {
                        datastoreMap
                                .put(dsId, getBasicDomainObjectInfo(datastore));
                    }
                }
            }
        }
        // Returns the HashMap's values view, so the order is not defined.
        return datastoreMap.values();
    }

    /**
     * Resolves the id to a set of hosts, then unions their datastores. Datacenters and compute
     * resources use all contained hosts; a host uses itself; a resource pool uses the hosts of its
     * compute resource. Any other entity type, or an unknown id, gives an empty list.
     */
    @Override
    @Transactional(readOnly = true)
    public Collection<BasicDomainObjectInfo> getDatastores(String moid) {
        Collection<BasicDomainObjectInfo> datastoreBDOIs = Collections.<BasicDomainObjectInfo> emptyList();
        ManagedEntity managedEntity = inventoryService.find(moid);
        // No such managed entity
        if (managedEntity == null) {
            return datastoreBDOIs;
        }

        Collection<? extends HostSystem> hosts = null;
        if (managedEntity instanceof Datacenter
                || managedEntity instanceof ComputeResource) {
            hosts = inventoryService.getContainedHosts(moid);
        } else if (managedEntity instanceof HostSystem) {
            hosts = Arrays.asList((HostSystem) managedEntity);
        } else if (managedEntity instanceof ResourcePool) {
            hosts = inventoryService.getContainedHosts(managedEntity
                    .getComputeResource().getId());
        } else {
            return datastoreBDOIs;
        }

        if (hosts != null) {
            datastoreBDOIs = getDatastoresForHosts(hosts);
        }
        return datastoreBDOIs;
    }

    /**
     * Despite the parameter name, the id may name a ComputeResource or a ResourcePool. Only hosts
     * of that compute resource that list the datastore id are returned; any other type gives an
     * empty list.
     */
    @Override
    @Transactional(readOnly = true)
    public Collection<HostSystemDto> getHostsForDatastore(String resPoolId,
                                                                 String datastoreId) {
        ManagedEntity managedEntity = inventoryService.find(resPoolId);
        if (managedEntity == null) {
            return Collections.<HostSystemDto> emptyList();
        }

        ComputeResource computeResource = null;
        if (managedEntity instanceof ComputeResource) {
            computeResource = (ComputeResource) managedEntity;
        } else if (managedEntity instanceof ResourcePool) {
            computeResource = managedEntity.getComputeResource();
        }

        if (computeResource != null) {
            Collection<? extends HostSystem> hosts = inventoryService
                    .getContainedHosts(computeResource.getId());
            if (hosts != null) {
                // A HashSet keeps each host only once before filtering.
                Collection<HostSystem> hostList = new HashSet<HostSystem>();
                for (HostSystem host : hosts) {
                    Collection<String> datastoreIds = host.getDatastoreIds();
                    if (datastoreIds != null && datastoreIds.contains(datastoreId)) {
                        hostList.add(host);
                    }
                }
                // Hosts are not VMs, so only the system-resource check applies here.
                hostList = filterEntities(hostList,false);
                return getHostSystemCollection(hostList);
            }
        }
        // If we come here, either we got a resource pool that is not part of
        // a compute resource or the hosts list is null for this compute resource
        // No valid hosts for these cases
        return Collections.<HostSystemDto> emptyList();
    }


    /**
     * Goes portgroup to vnics, then each vnic to its VM. A VM with several vnics on the portgroup
     * is looked up once per vnic, and the HashSet holds each equal DTO only once. A null vnic list
     * gives an empty set; vnics with no VM are skipped.
     */
    @Override
    @Transactional(readOnly = true)
    public Collection<BasicDomainObjectInfo> getVirtualMachinesForPortgroup(String pgId) {
        Collection<Vnic> vnics = (Collection<Vnic>) inventoryService.getAllVnics(pgId);
        if(vnics != null) {
            Collection<BasicDomainObjectInfo> virtualMachines = new HashSet<BasicDomainObjectInfo>();
            for(Vnic vnic : vnics) {
                VirtualMachine vm = inventoryService.getVirtualMachineForVnic(vnic.getId());
                if(vm != null) {
                    virtualMachines.add(getBasicDomainObjectInfo(vm));
                }
            }
            return virtualMachines;
        } else {
            return Collections.<BasicDomainObjectInfo>emptySet();
        }
    }

    /**
     * Unlike the BDOI methods, this one converts through the VnicToDtoFilter, which both converts
     * each vnic and rejects some of them.
     */
    @Transactional(readOnly = true)
    @Override
    public Collection<VnicDto> getAllVnics(String moid) {
        Collection<? extends ManagedEntity> entities = inventoryService.getAllVnics(moid);

        Collection<VnicDto> vnicDtos = new ArrayList<VnicDto>();
        if (entities == null) {
            return vnicDtos;
        }
        // System-resource vnics are left out: the filter gives null for them.
        EntityFilter<Vnic, VnicDto> filter = new VnicToDtoFilter(this);
        for (Vnic vnic : (Collection<Vnic>) entities) {
            VnicDto dto = filter.accept(vnic);
            if (dto != null) {
                vnicDtos.add(dto);
            }
        }
        return vnicDtos;
    }

    /**
     * Converts an entity to its DTO or returns null to reject it; getAllVnics keeps only the
     * non-null results.
     */
    interface EntityFilter<E extends ManagedEntity, D extends BasicDomainObjectInfo> {
        D accept(E entity);
    }

    /**
     * Maps a type name string to its binding; the lookups above pass the result straight on to the
     * service.
     */
    private VimObjectTypeBinding getVimObjectTypeBinding(String objectType) {
        return VimObjectTypeBinding.getByObjectTypeName(objectType);
    }

    /**
     * Checks each VdsTeamingPolicy value in enum declaration order against the switch and returns
     * the names of the supported ones. An unknown switch id gives an empty list.
     */
    @Override
    public List<String> getSupportedTeamingPolicies(String switchId) {
        DistributedVirtualSwitch dvs = inventoryService.find(switchId,
                DistributedVirtualSwitch.class);
        if (dvs == null) {
            return Collections.emptyList();
        }

        List<String> teamingPolicies = new ArrayList<String>();
        for (VdsTeamingPolicy policy : VdsTeamingPolicy.values()) {
            if (dvsSupport.isTeamingPolicySupported(dvs, policy)) {
                // we don't ever want to send out this teaming policy for dvpg configuration
                // and that is why we skip sending it
                if (policy.equals(VdsTeamingPolicy.LOADBALANCE_LOADBASED)) {
                    continue;
                }
                teamingPolicies.add(policy.toString());
            }
        }

        return teamingPolicies;
    }


    /**
     * Returns null, not an empty collection, when the service has no result for the id;
     * getDvpgsForClusters relies on this to leave such clusters out.
     */
    @Override
    @Transactional(readOnly = true)
    public Collection<BasicDomainObjectInfo> getDvpgsForCluster(String clusterId) {
        Collection<? extends ManagedEntity> entities  = inventoryService.getDvpgsForCluster (clusterId);
        if(entities == null) {
            return null;
        }
        entities = filterEntities(entities, false);
        return getBasicDomainObjectInfoCollection(entities);
    }

    /**
     * Cluster ids whose lookup returns null have no map entry, while clusters with an empty
     * portgroup list map to an empty collection.
     */
    @Override
    @Transactional(readOnly = true)
    public Map<String, Collection<BasicDomainObjectInfo>> getDvpgsForClusters(Set<String> clusterIds) {
        Map<String, Collection<BasicDomainObjectInfo>> returnMap = new HashMap<String, Collection<BasicDomainObjectInfo>>();

        Collection<BasicDomainObjectInfo> dvpgsForCluster = null;

        for (String clusterId : clusterIds) {
            dvpgsForCluster = getDvpgsForCluster(clusterId);
            if (dvpgsForCluster != null) {
                returnMap.put(clusterId, dvpgsForCluster);
            }
        }
        return returnMap;
    }

    /**
     * Sorting counts as requested whenever sortBy is set, whatever the other paging fields hold.
     */
    private boolean isSortingRequested(PagingInfo pagingInfo) {
        if (pagingInfo.getSortBy() != null) {
            return true;
        }
        return false;
    }

    /**
     * The converted page attribute goes to the findAll overload that takes it, which is the path
     * used when a sort order is requested.
     */
    private List<BasicDomainObjectInfo> getAllAsSortedBDOI(String objectType, PagingInfo pagingInfo) {
        DomainObjectPageAttribute domainObjectPageAttribute = pagingInfoConverter.toDo(pagingInfo);

        Collection<? extends ManagedEntity> entities = inventoryService.findAll(
                getVimObjectTypeBinding(objectType), domainObjectPageAttribute);
        entities = filterEntities(entities, false);

        return getBasicDomainObjectInfoCollection(entities);
    }

    /**
     * Without a sort field the full unsorted list is fetched. With one, the list comes from the
     * sorted query. Both lists then go through the same filter or page step.
     */
    public DataPage<BasicDomainObjectInfo> getAllAsBDOI(String objectType, PagingInfo pagingInfo,
            String filterString) {

        List<BasicDomainObjectInfo> bdoiList = null;

        if (!isSortingRequested(pagingInfo)) {

            // if sorting is not required get all the requested object types.
            bdoiList = CollectionUtils.safeCastList(getAllAsBDOI(objectType));
        } else {

            // if sorting is required, get data already sorted from the DataBase
            bdoiList = getAllAsSortedBDOI(objectType, pagingInfo);
        }
        return applyFilterAndPaging(bdoiList, pagingInfo, filterString);
    }

    /**
     * The service selects the networks; they are converted without filterEntities and then
     * filtered or paged like the other lists.
     */
    @Override
    public DataPage<BasicDomainObjectInfo> getAvailableNetworksAsBDOI(
            Collection<String> vmOrResourcePoolOrHostIds, boolean includeStandardPortgroups,
            boolean includeDistributedPortgroups, Collection<String> networksToExclude, PagingInfo pagingInfo,
            String filterString) {

        List<BasicDomainObjectInfo> bdoiList = null;

        Collection<? extends ManagedEntity> networks = inventoryService.getAvailableNetworks(
                vmOrResourcePoolOrHostIds, includeStandardPortgroups, includeDistributedPortgroups,
                networksToExclude);
        bdoiList = getBasicDomainObjectInfoCollection(networks);

        return applyFilterAndPaging(bdoiList, pagingInfo, filterString);
    }

    /**
     * When filterString is set, every name match is returned and no page is cut. Otherwise a page
     * is cut from the list. Total count is always the number of matches or the full list size,
     * never the page size.
     */
    private DataPage<BasicDomainObjectInfo> applyFilterAndPaging(List<BasicDomainObjectInfo> bdoiList,
            PagingInfo pagingInfo, String filterString) {

        PagingInfo pageInfo = new PagingInfo();
        int i;
        DataPage<BasicDomainObjectInfo> dataPage = new DataPage<BasicDomainObjectInfo>();
        List<BasicDomainObjectInfo> adjustedBdoiObjests = new ArrayList<BasicDomainObjectInfo>();

        // Matching is case-insensitive containment, so the filter "web" matches the name
        // "Prod-WEB-01".
        if (filterString != null) {
            for (BasicDomainObjectInfo bdoi : bdoiList) {
                // A substring test against the lower-cased name and the lower-cased filter string.
                if ((bdoi.getName().toLowerCase()).indexOf(filterString.toLowerCase()) != -1) {
                    adjustedBdoiObjests.add(bdoi);
                }
            }
            dataPage.setData(adjustedBdoiObjests);
            pageInfo.setTotalCount(adjustedBdoiObjests.size());
            dataPage.setPagingInfo(pageInfo);
            return dataPage;
        }

        int totalCount = bdoiList.size();
        int pageSize = pagingInfo.getPageSize();

        int startIndex = 0, endIndex = 0;

        // check if request is beyond total number of records
        if ((startIndex = pagingInfo.getStartIndex()) >= totalCount) {

            // adjust start index
            if (pageSize > totalCount) {

                // if there is only one page of data then set data from index 0
                startIndex = 0;
            } else {
                // Page size is used as a divisor, so this branch expects a positive page size.
                int lastPageSize = totalCount % pageSize;
                if (lastPageSize == 0) {

                    // If last page has full data then jump to last page youngest data
                    startIndex = totalCount - pageSize;
                } else {

                    // reset index to get youngest data
                    startIndex = totalCount - lastPageSize;
                }
            }
        }

        // apply page size
        if (startIndex + pageSize > totalCount)
            endIndex = totalCount - 1;
        else
            endIndex = startIndex + pageSize - 1;

        // apply paging
        for (i = startIndex; i <= endIndex; i++) {
            adjustedBdoiObjests.add(bdoiList.get(i));
        }
        dataPage.setData(adjustedBdoiObjests);
        pageInfo.setTotalCount(bdoiList.size());
        dataPage.setPagingInfo(pageInfo);
        return dataPage;
    }

    /**
     * Filtering, sorting and paging all happen in the service query. The total count is then read
     * back from the same page attribute object passed to getVMsForHost, so it holds whatever that
     * call left there.
     */
    @Override
    public DataPage<BasicDomainObjectInfo> getVirtualMachinesByHost(String hostId,
            PagingInfo pagingInfo, List<String> filterColumns, String filterValue) {

        DomainObjectPageAttribute domainObjectPageAttribute = pagingInfoConverter.toDo(pagingInfo);

        List<? extends VirtualMachine> virtualMachines = inventoryService.getVMsForHost(hostId,
                domainObjectPageAttribute, filterColumns, filterValue);

        DataPage<BasicDomainObjectInfo> dataPage = new DataPage<BasicDomainObjectInfo>();
        PagingInfo pageInfo = new PagingInfo();

        List<BasicDomainObjectInfo> vmsAsBDOI = getBasicDomainObjectInfoCollection(virtualMachines);
        dataPage.setData(vmsAsBDOI);

        pageInfo.setTotalCount(domainObjectPageAttribute.getTotalCount());
        dataPage.setPagingInfo(pageInfo);
        return dataPage;
    }

    /**
     * Passes the host id straight to the service and returns its list unchanged.
     */
    @Override
    public List<String> getHostVmknics(String hostId) {
        return inventoryService.getVmKnicsForHost(hostId);
    }

    /**
     * Passes the host id straight to the service and returns its list unchanged.
     */
    @Override
    public List<String> getHostPNics(String hostId) {
        return inventoryService.getPNicsForHost(hostId);
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final Object getDatacenters_aroundBody0(InventoryFacadeImpl ajc$this) {
        // Returns the instance method's result unchanged, typed as Object. Every helper below
        // follows the same pattern: the instance comes first, then the method's arguments in
        // order.
        return ajc$this.getDatacenters();
    }

    static final Object getClusters_aroundBody2(InventoryFacadeImpl ajc$this) {
        return ajc$this.getClusters();
    }

    static final Object getResourcePools_aroundBody4(InventoryFacadeImpl ajc$this) {
        return ajc$this.getResourcePools();
    }

    static final Object getAsBDOI_aroundBody6(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getAsBDOI(a0);
    }

    static final Object getAsBDOI_aroundBody8(InventoryFacadeImpl ajc$this, String a0, String a1) {
        return ajc$this.getAsBDOI(a0, a1);
    }

    static final Object getAllAsBDOI_aroundBody10(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getAllAsBDOI(a0);
    }

    static final Object getAllChildrenAsBDOI_aroundBody12(InventoryFacadeImpl ajc$this, String a0, String a1) {
        return ajc$this.getAllChildrenAsBDOI(a0, a1);
    }

    static final Object getAllDatacentersAsBDOI_aroundBody14(InventoryFacadeImpl ajc$this) {
        return ajc$this.getAllDatacentersAsBDOI();
    }

    static final Object getAllDistributedVirtualPortgroupsAsBDOI_aroundBody16(InventoryFacadeImpl ajc$this) {
        return ajc$this.getAllDistributedVirtualPortgroupsAsBDOI();
    }

    static final Object getAllVnicsAsBDOI_aroundBody18(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getAllVnicsAsBDOI(a0);
    }

    static final Object getClustersAsBDOI_aroundBody20(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getClustersAsBDOI(a0);
    }

    static final Object getClusterByIdAsBDOI_aroundBody22(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getClusterByIdAsBDOI(a0);
    }

    static final Object getResourcePoolsAsBDOI_aroundBody24(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getResourcePoolsAsBDOI(a0);
    }

    static final Object getNetworksForDcAsBDOI_aroundBody26(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getNetworksForDcAsBDOI(a0);
    }

    static final Object getDvpgsForDcAsBDOI_aroundBody28(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getDvpgsForDcAsBDOI(a0);
    }

    static final Object getDvpgsForVdsAsBDOI_aroundBody30(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getDvpgsForVdsAsBDOI(a0);
    }

    static final Object getVdsForDcAsBDOI_aroundBody32(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getVdsForDcAsBDOI(a0);
    }

    static final Object getVdsByIdAsBDOI_aroundBody34(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getVdsByIdAsBDOI(a0);
    }

    static final Object getVirtualMachineByIdAsBDOI_aroundBody36(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getVirtualMachineByIdAsBDOI(a0);
    }

    static final Object getVirtualAppsAsBDOI_aroundBody38(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getVirtualAppsAsBDOI(a0);
    }

    /**
     * The Boolean result is returned as the Object with no unboxing.
     */
    static final Object isSystemResource_aroundBody40(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.isSystemResource(a0);
    }

    static final Object getVirtualMachinesAsBDOI_aroundBody42(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getVirtualMachinesAsBDOI(a0);
    }

    static final Object getVnicIdFromVnicUuid_aroundBody44(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getVnicIdFromVnicUuid(a0);
    }

    static final Object getVMFoldersForDatacenter_aroundBody46(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getVMFoldersForDatacenter(a0);
    }

    static final Object getDatastoresForResourcePool_aroundBody48(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getDatastoresForResourcePool(a0);
    }

    static final Object getDatastores_aroundBody50(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getDatastores(a0);
    }

    static final Object getHostsForDatastore_aroundBody52(InventoryFacadeImpl ajc$this, String a0, String a1) {
        return ajc$this.getHostsForDatastore(a0, a1);
    }

    static final Object getVirtualMachinesForPortgroup_aroundBody54(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getVirtualMachinesForPortgroup(a0);
    }

    static final Object getAllVnics_aroundBody56(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getAllVnics(a0);
    }

    static final Object getSupportedTeamingPolicies_aroundBody58(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getSupportedTeamingPolicies(a0);
    }

    static final Object getDvpgsForCluster_aroundBody60(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getDvpgsForCluster(a0);
    }

    static final Object getDvpgsForClusters_aroundBody62(InventoryFacadeImpl ajc$this, Set a0) {
        // The raw Set parameter is passed as the Set<String> that getDvpgsForClusters declares.
        return ajc$this.getDvpgsForClusters(a0);
    }

    static final Object getAllAsBDOI_aroundBody64(InventoryFacadeImpl ajc$this, String a0, PagingInfo a1, String a2) {
        return ajc$this.getAllAsBDOI(a0, a1, a2);
    }

    static final Object getAvailableNetworksAsBDOI_aroundBody66(InventoryFacadeImpl ajc$this, Collection a0, boolean a1, boolean a2, Collection a3, PagingInfo a4, String a5) {
        // The six arguments keep the public method's order: ids, the two portgroup-kind flags,
        // exclusions, paging info and filter string.
        return ajc$this.getAvailableNetworksAsBDOI(a0, a1, a2, a3, a4, a5);
    }

    static final Object getVirtualMachinesByHost_aroundBody68(InventoryFacadeImpl ajc$this, String a0, PagingInfo a1, List a2, String a3) {
        return ajc$this.getVirtualMachinesByHost(a0, a1, a2, a3);
    }

    static final Object getHostVmknics_aroundBody70(InventoryFacadeImpl ajc$this, String a0) {
        return ajc$this.getHostVmknics(a0);
    }

    static final Object getHostPNics_aroundBody72(InventoryFacadeImpl ajc$this, String a0) {
        // Last delegate; like the rest, it adds no behavior beyond the call.
        return ajc$this.getHostPNics(a0);
    }
}
