/*
 * Manages namespaces, which are records tying a context (a datacenter, a portgroup or network, a
 * virtual wire, or the global root) to a namespace type, and works out which namespaces apply to
 * any inventory object. New records go through save, which takes an id from the unique id
 * generator and persists through the lifecycle manager; lookups go through the DAO. Datacenter and
 * global-root namespaces are created lazily the first time a lookup needs them, so several read
 * paths can also write. Resolution switches on the entity's VimObjectTypeBinding: compute objects
 * map to their datacenter's default namespace, networks to their own namespace or to the virtual
 * wire they back, and VMs and vnics go through their portgroups. Public entry points call the
 * authorize and license helpers first, and the reverse queries turn a namespace back into
 * portgroup ids, vnics or vnic ids.
 */
package com.vmware.vshield.vsm.namespace.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.service.impl.VimDatacenter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.GlobalRoot;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.model.VsmContainer;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.namespace.model.Namespace;
import com.vmware.vshield.vsm.namespace.service.NamespaceObservable;
import com.vmware.vshield.vsm.namespace.service.NamespaceService;
import com.vmware.vshield.vsm.namespace.service.NamespaceType;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.service.VdnInventoryService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("NamespaceService")
public class NamespaceServiceImpl implements NamespaceService {

    private static Logger logger = Logger.getLogger();

    /**
     * Module name recorded by the auditing annotations on the create and delete operations.
     */
    private static final String MODULE_NAME = "NamespaceService";
    /**
     * Feature name that the security annotations on authorizeRead and authorizeWrite check
     * permissions against.
     */
    private static final String FEATURE_NAME = "namespace.config";

    @Autowired private LifecycleManager lifecycleManager;
    @Autowired private InventoryService inventoryService;
    @Autowired private UniqueIdGenerator uniqueIdGenerator;
    @Autowired private VirtualWireService virtualWireService;
    @Autowired private VdnInventoryService vdnInventoryService;

    @Autowired private NamespaceDao dao;
    /**
     * Handed out by getObservable so that callers can register for namespace events.
     */
    @Autowired private NamespaceObservable observable;

    /**
     * Injection through this setter replaces whatever the field injection above assigned.
     */
    @Autowired
    public void setUniqueIdGenerator(UniqueIdGenerator generator) {
        this.uniqueIdGenerator = generator;
    }

    void validateIfNotUsedAsContainerInFirewall(ManagedEntity entity) {

    }

    private void validateLicense() {

    }

    private void doCompatibilityCheck(String dcId) {
    }

    /**
     * Called with the context id that a read concerns, so the READ check in the annotation is
     * evaluated against that object.
     */
    @VsmSecured(featurename = FEATURE_NAME, objectid = "#scopeId", permission = Permission.READ)
    private void authorizeRead(String scopeId) {

    }

    /**
     * Same as authorizeRead but requires READ_WRITE; add and delete call it before they change
     * anything.
     */
    @VsmSecured(featurename = FEATURE_NAME, objectid = "#scopeId", permission = Permission.READ_WRITE)
    private void authorizeWrite(String scopeId) {

    }

    /**
     * Maps the entity's object type name to the binding enum that every type switch in this class
     * dispatches on.
     */
    private VimObjectTypeBinding getTypeBinding(ManagedEntity entity) {
        return VimObjectTypeBinding.getByObjectTypeName(entity.getObjectType().getName());
    }

    /**
     * Returns a new mutable set: it is empty for a null element, so callers can pass a possibly
     * null id without a check.
     */
    private <T> Set<T> getSetWithElement(T element) {
        Set<T> newSet = new HashSet<T>();
        if (element != null) {
            newSet.add(element);
        }
        return newSet;
    }

    /**
     * Only plain networks and distributed portgroups qualify, and a null entity yields false
     * before any type lookup.
     */
    private boolean canBeNamespace(ManagedEntity entity) {
        if (entity == null) {
            return false;
        }
        VimObjectTypeBinding typeBinding = getTypeBinding(entity);

        switch (typeBinding) {
        case NETWORK:
        case DISTRIBUTED_VIRTUAL_PORTGROUP:
            return true;
        default:
            return false;
    }
}

    @Override
    public Observable getObservable() {
        return observable;
    }


    /**
     * The id is built from the Namespace type name, and the context id is set only when it is
     * non-null. The object built here is the one returned, not a reloaded copy.
     */
    @Transactional
    private Namespace save(String contextId, NamespaceType type) {
        String id = uniqueIdGenerator.getUniqueIdentifier(ObjectType.getType(Namespace.class).getName());
        Namespace namespace = new Namespace(id);
        namespace.setNamespaceType(type);
        if (contextId != null) {
            namespace.setContextId(contextId);
        }
        id = lifecycleManager.save(namespace);
        return namespace;
    }

    @Transactional
    @VsmAuditable(modulename = MODULE_NAME, operation = "CREATE", objectid = "#contextId")
    @Override
    public Namespace addNamespace(String contextId, NamespaceType namespaceType) {

        authorizeWrite(contextId);
        validateLicense();

        logger.info("Adding namespace for context: " + contextId);

        // An existing namespace for the context is returned unchanged, so repeated adds for one
        // context create no duplicates.
        Namespace namespace = dao.findNamespaceByContext(contextId);
        if (namespace == null) {
            // A namespace type without a case here, such as GLOBALROOT, falls through and returns
            // null.
            switch (namespaceType) {
            case PORTGROUP: {
                DomainObject object = lifecycleManager.findByIdentifier(DomainObject.class, contextId);
                if (object != null) {
                    // A found object that is not a ManagedEntity leaves namespace null, so the
                    // caller gets null rather than an exception.
                    if (object instanceof ManagedEntity) {
                        ManagedEntity entity = (ManagedEntity) object;
                        namespace = addManagedEntityAsNamespace(entity);
                    }
                } else {
                    throw new ObjectNotFoundException(contextId);
                }
                break;
            }
            // The DEFAULT and VIRTUALWIRE cases save directly; unlike PORTGROUP, they do not check
            // that the context object exists.
            case DEFAULT: {
                namespace = addDatacenterAsNamespace(contextId);
                break;
            }
            case VIRTUALWIRE: {
                namespace = addVirtualWireAsNamespace(contextId);
                break;
            }
            } // switch
        }
        return namespace;
    }

    @Transactional
    private Namespace addManagedEntityAsNamespace(ManagedEntity entity) {
        String contextId = entity.getId();

        doCompatibilityCheck(entity.getDatacenterId());

        // Only Network instances are accepted; any other managed entity causes an
        // InvalidArgumentException naming its id.
        if (entity instanceof Network) {
            validateIfNotUsedAsContainerInFirewall(entity);
            return save(contextId, NamespaceType.PORTGROUP);
        } else {
            throw new InvalidArgumentException(contextId);
        }
    }

    @Transactional
    private Namespace addVirtualWireAsNamespace(String  contextId) {
        return save(contextId, NamespaceType.VIRTUALWIRE);
    }

    @Transactional
    private Namespace addDatacenterAsNamespace(String contextId) {
        return save(contextId, NamespaceType.DEFAULT);
    }

    @Override
    @Transactional
    public Namespace getNamespaceForContext(Class clazz, String contextId) {
        // The global root is checked before the null-id check, so it resolves even when no context
        // id is given.
        if (GlobalRoot.class.isAssignableFrom(clazz)) {
            return getGlobalRootNamespace();
        }

        if (contextId == null) {
            return null;
        }

        if (ManagedEntity.class.isAssignableFrom(clazz)) {

            // An interface type is resolved through the inventory service, and a concrete class
            // through the lifecycle manager.
            if (clazz.isInterface()) {
                return getNamespaceForContext((ManagedEntity) inventoryService.find(contextId, clazz));
            }

            ManagedEntity entity = (ManagedEntity) lifecycleManager.findByIdentifier(clazz, contextId);
            return getNamespaceForContext(entity);

        } else if (VirtualWire.class.isAssignableFrom(clazz)) {

            // A virtual wire only has a namespace if one was added for it; none is created here,
            // so the result may be null.
            return dao.findNamespaceByContext(contextId);

        } else if (VsmContainer.class.isAssignableFrom(clazz)) {
            //This is container context, get the scope for the container and build the namespace

            DomainObject scope = lifecycleManager.findByIdentifier(clazz, contextId).getScope();
            // A container takes its scope's namespace by recursing on the scope's class and object
            // id.
            return getNamespaceForContext(scope.getClass(), scope.getObjectId());
        }

        return null;
    }

    @Override
    @Transactional
    public Namespace getNamespaceForContext(String contextId) {

        authorizeRead(contextId);
        validateLicense();
        logger.debug("Getting details for context: " + contextId);

        // The class registered for the id decides the branch above; an unknown id is rejected as
        // an invalid parameter instead of returning null.
        Class<?> clz = lifecycleManager.findClassById(contextId);
        if (clz == null) {
            throw new InvalidParameterException("contextId: " + contextId, "contextId", contextId);
        }

        return getNamespaceForContext(clz, contextId);
    }

    @SuppressWarnings("unused")
    @Transactional
    private Namespace getNamespaceForContext(ManagedEntity entity) {
        // Any exception in the switch below, including the one thrown for unsupported types, is
        // caught and logged, so the caller gets whatever namespace was assigned before it,
        // normally null.
        String datacenterId = entity.getDatacenterId();
        Namespace namespace = null;

        try {

            switch (getTypeBinding(entity)) {
            case DATACENTER:
            case CLUSTER_COMPUTE_RESOURCE:
            case RESOURCE_POOL:
            case VIRTUAL_APP:
            // All compute containers share their datacenter's default namespace, which is created
            // on first use.
            case HOST_SYSTEM:
                namespace = getDefaultNamespace(datacenterId);
                break;

            case VNIC:
                Vnic vnic = (Vnic) entity;
                String portgroupId = vnic.getPortgroupId();
                // A vnic without a portgroup id leaves namespace null. A portgroup id that is not
                // yet in inventory falls back to the datacenter default.
                if (portgroupId != null) {
                    Network portgroup = inventoryService.find(portgroupId, Network.class);
                    if (portgroup == null) {
                        //handle pg import
                        namespace = getDefaultNamespace(datacenterId);
                    } else {
                        namespace = getNamespaceForContext(portgroup);
                    }
                }
                break;
            case DISTRIBUTED_VIRTUAL_PORTGROUP:
            case NETWORK:
                /*
                 * If we get system network object, it means we received backing
                 * id as context update. So translate it to virtual wire and
                 * validate
                 */
                String contextId = null;
                // For a system network, the entity id is a backing id. Example: a backing id
                // mapped to virtual wire "vw-1" is looked up as "vw-1" together with the
                // datacenter id.
                if (entity.isSystemResource()) {
                    contextId = virtualWireService.getVirtualWireByBackingId(entity.getId());
                    if (contextId == null) {
                        /*
                         * possible of no VW is created till now, hence return
                         * null
                         */
                        return null;
                    }
                } else {
                    contextId = entity.getId();
                }
                namespace = dao.findNamespaceByContextOrDc(contextId, datacenterId);
                break;

            case VIRTUAL_MACHINE:
                VirtualMachine virtualMachine = (VirtualMachine) entity;
                Collection <Vnic> vnics = virtualMachine.getVnics();
                // Only a VM with exactly one vnic is resolved through its portgroup, using the
                // public string overload, which also authorizes and looks up the class. With zero
                // or several vnics, or an empty portgroup id, the datacenter default is used.
                if (vnics.size() == 1) {
                    for (Vnic vnicEntry : vnics) {
                        String pgId = vnicEntry.getPortgroupId();
                        if (pgId != null && !pgId.isEmpty()) {
                            return getNamespaceForContext(pgId);
                        }
                    }
                }
                // fall back to the datacenter namespace when no single usable portgroup is found
                namespace = getDefaultNamespace(datacenterId);

                break;

            default:
                // Unsupported bindings throw here, but the catch below turns this into a logged
                // error and a null result.
                throw new InvalidParameterException("contextId: " + entity.getId(),
                        "contextId", entity.getId());
            }
        } catch (Exception ex) {
            logger.error(ex, "Exception for ");
        }
        return namespace;
    }

    @Override
    @Transactional
    @VsmAuditable(modulename = MODULE_NAME, operation = "DELETE", objectid = "#namespaceId")
    public void deleteNamespace(String namespaceId) {

        validateLicense();
        logger.info("Delete namespace for namespace: " + namespaceId);
        // getNamespace already performs a read check; the write check then runs against the
        // namespace's context before deletion. A missing namespace makes this a no-op.
        Namespace namespace = getNamespace(namespaceId);
        if (namespace != null) {
            authorizeWrite(namespace.getContextId());
            lifecycleManager.delete(namespace);
        }
    }

    @Override
    @Transactional
    @VsmAuditable(modulename = MODULE_NAME, operation = "DELETE", objectid = "#contextId")
    public void deleteNamespaceForContext(String contextId) {

        validateLicense();
        logger.info("Delete namespace for context: " + contextId);

        // A context without a namespace makes this a no-op rather than an error.
        Namespace namespace = dao.findNamespaceByContext(contextId);
        if (namespace != null) {
            lifecycleManager.delete(namespace);
        }
    }

    /**
     * A null collection yields an empty set, and entities with the same id collapse into one
     * entry.
     */
    private Set<String> getObjectIds(Collection<? extends ManagedEntity> contextList) {
        Set<String> contextIdList = new HashSet<String>();

        if (contextList != null) {
            for (ManagedEntity entity : contextList) {
                contextIdList.add(entity.getId());
            }
        }
        return contextIdList;
    }

    /*
     * Exclude uplink portgroups from valid portgroup set.
     */
    private Set<String> getValidPortgroupIds(Collection<? extends ManagedEntity> contextList) {

        Set<String> contextIdList = new HashSet<String>();
        if (contextList != null) {
            for (ManagedEntity entity : contextList) {
                // Only distributed portgroups can be uplinks; standard networks are always kept.
                if (entity instanceof DistributedVirtualPortgroup) {
                    DistributedVirtualPortgroup dvpg = (DistributedVirtualPortgroup) entity;
                    if (dvpg.isUplinkPortgroup()) {
                        continue;
                    }
                }
                contextIdList.add(entity.getId());
            }
        }
        return contextIdList;
    }

   @Override
    public Set<Namespace> getCandidateNamespaces(String datacenterId) {
        authorizeRead(datacenterId);
        validateLicense();
        doCompatibilityCheck(datacenterId);

        // Example: networks A, B and uplink C, with a namespace already on A. Filtering leaves {A,
        // B}, removing configured ones leaves {B}, and one PORTGROUP candidate for B is returned.
        Collection<? extends Network> portgroups = inventoryService.getNetworksForDc(datacenterId);
        Set<String> portgroupIds = getValidPortgroupIds(portgroups);

        /*
         * Remove all the existing namespaces from the portgroups.
         * Rest of them are potential candidates
         */

        Collection<Namespace> configuredNamespaces = dao.findNamespaceByContextList(portgroupIds);

        for (Namespace configuredNs : configuredNamespaces) {
            portgroupIds.remove(configuredNs.getContextId());
        }

        Set<Namespace> candidateList = new HashSet<Namespace>();

        /*
         * Send list of candidate port group namespaces for those not configured.
         */
        for (String portgroupId : portgroupIds) {
            // Candidates are transient objects without an id and are never saved; they only
            // describe portgroups that could become namespaces.
            Namespace candidate = new Namespace();
            candidate.setNamespaceType(NamespaceType.PORTGROUP);
            candidate.setContextId(portgroupId);
            candidateList.add(candidate);
        }
        return candidateList;
    }

    private Set<String> getVirtualWireIdsForHosts(Collection<String> hostIds) {

        Set<String> vwSet = new HashSet<String>();

        // Collects the object ids of every virtual wire present on any of the hosts, merged into
        // one set.
        for (String hostId : hostIds) {
            Collection<VirtualWire> vwList = vdnInventoryService.getVirtualWireByHostId(hostId);
            for (VirtualWire vw : vwList) {
                vwSet.add(vw.getObjectId());
            }
        }

        return vwSet;
    }

    private Set<Namespace> getNamespacesForContextIds(Collection<String> contextIds) {
        Set<Namespace> namespaceSet = new HashSet<Namespace>();
        namespaceSet.addAll(dao.findNamespaceByContextList(contextIds));
        return namespaceSet;
    }

    private Set<Namespace> getNamespacesForNetworkIds(Collection<String> networkIds) {
        Set<Namespace> namespaceSet = new HashSet<Namespace>();

        for (String networkId : networkIds) {
            // Each network id is treated as a possible virtual-wire backing; when it maps to a
            // wire, that wire's namespace is resolved through the public string overload, which
            // also authorizes read on the wire id.
            String vwId = virtualWireService.getVirtualWireByBackingId(networkId);

            Namespace vwNamespace = (vwId != null) ? getNamespaceForContext(vwId) : null;
            if (vwNamespace != null) {
                namespaceSet.add(vwNamespace);
            }
        }

        // Namespaces configured directly on the ids are added as well, so a portgroup can
        // contribute both its own namespace and its virtual wire's.
        namespaceSet.addAll(dao.findNamespaceByContextList(networkIds));

        return namespaceSet;
    }

    @Override
    public Set<Namespace> getConfiguredNamespaces(String  contextId) {

        authorizeRead(contextId);
        validateLicense();
        doCompatibilityCheck(contextId);

        DomainObject object = lifecycleManager.findByIdentifier(DomainObject.class, contextId);

        if (object == null) {
            logger.info("Unable to retrieve information for context :" + contextId);
            throw new ObjectNotFoundException(contextId);
        }

        // A virtual wire yields at most one namespace, its own, or an empty set.
        if (object instanceof VirtualWire) {
            Namespace namespace = dao.findNamespaceByContext(contextId);
            if (namespace == null) {
                return Collections.emptySet();
            }
            return getSetWithElement(namespace);
        }

        if (object instanceof ManagedEntity) {
            ManagedEntity entity = (ManagedEntity) object;
            Set<String> portgroupIds, contextSet = new HashSet<String>();

            switch (getTypeBinding(entity)) {

            // A datacenter covers its own default namespace, every non-uplink network in it, and
            // every virtual wire found on its contained hosts.
            case DATACENTER:

                contextSet.add(contextId);
                Collection<? extends Network> portgroups = inventoryService.getNetworksForDc(contextId);
                contextSet.addAll(getValidPortgroupIds(portgroups));
                Collection<? extends HostSystem> hosts = inventoryService.getContainedHosts(contextId);
                contextSet.addAll(getVirtualWireIdsForHosts(getObjectIds(hosts)));
                return getNamespacesForContextIds(contextSet);

            // A cluster covers the virtual wires on its hosts, its networks without uplink
            // filtering, and its datacenter's namespace.
            case CLUSTER_COMPUTE_RESOURCE:

                ClusterComputeResource cluster = (ClusterComputeResource) entity;
                contextSet.addAll(getVirtualWireIdsForHosts(cluster.getHostIds()));
                contextSet.addAll(cluster.getNetworkIds());
                contextSet.add(entity.getDatacenterId());
                return getNamespacesForContextIds(contextSet);

            // A host covers its datacenter, the virtual wires present on it, and its networks.
            case HOST_SYSTEM:

                contextSet.add(entity.getDatacenterId());

                contextSet.addAll(getVirtualWireIdsForHosts(getSetWithElement(contextId)));
                HostSystem host = (HostSystem) entity;
                contextSet.addAll(host.getNetworkIds());
                return getNamespacesForContextIds(contextSet);

            case VIRTUAL_MACHINE:

                VirtualMachine virtualMachine = (VirtualMachine) entity;
                portgroupIds = new HashSet<String>();

                Collection<Vnic> vnics = virtualMachine.getVnics();
                for (Vnic vnic : vnics) {
                    String portgroupId = vnic.getPortgroupId();
                    // Vnics without a portgroup are skipped; if none has one, the VM has no
                    // configured namespaces.
                    if (portgroupId != null) {
                        portgroupIds.add(portgroupId);
                    }
                }

                if (portgroupIds.isEmpty()) {
                    return Collections.emptySet();
                }
                return getNamespacesForNetworkIds(portgroupIds);

            case NETWORK:
            case DISTRIBUTED_VIRTUAL_PORTGROUP:

                // The datacenter id travels through getNamespacesForNetworkIds too, so the
                // datacenter's namespace is picked up by the direct context lookup at its end.
                contextSet.add(contextId);
                contextSet.add(entity.getDatacenterId());

                return getNamespacesForNetworkIds(contextSet);

            default:
                break;

            } // switch
        }
        // Reached for managed entities of other types and for objects that are neither virtual
        // wires nor managed entities.
        logger.info("Unable to retrieve namespace for context :" + contextId);
        throw new InvalidArgumentException(contextId);
    }

    private Namespace getGlobalRootNamespace() {
        Namespace namespace =  dao.getGlobalRootNamespace();
        if (namespace == null) {
            namespace = save("globalroot-0", NamespaceType.GLOBALROOT);
        }
        return namespace;
    }

    private Namespace getDefaultNamespace(String datacenterId) {
        Namespace namespace = dao.findNamespaceByContext(datacenterId);
        if (namespace == null) {
            namespace = save(datacenterId, NamespaceType.DEFAULT);
        }
        return namespace;
    }

    @Override
    public Namespace getNamespace(String namespaceId) {
        Namespace namespace = null;
        validateLicense();

        namespace = dao.findNamespaceById(namespaceId);

        // The read check runs only when a namespace was found, against its context id; an unknown
        // id returns null.
        if (namespace != null) {
            authorizeRead(namespace.getContextId());
            return namespace;
        }
        return null;
    }

    @Override
    public Set<String> getPortGroupIdsDefaultIPNamespace(String  datacenterId) {

        authorizeRead(datacenterId);

        validateLicense();

        doCompatibilityCheck(datacenterId);

        /*
         * Sanity check to verify datacenterId is right
         */
        if (lifecycleManager.findByIdentifier(VimDatacenter.class, datacenterId) == null) {
            throw new InvalidArgumentException(datacenterId);
        }

        // Example: networks P1, P2 and a system network S, none of them uplinks, with a namespace
        // on P1. S is removed as a system resource and P1 as configured, leaving {P2}.
        Collection<? extends Network> portgroups = inventoryService.getNetworksForDc(datacenterId);
        Set<String> portgroupIds = getValidPortgroupIds(portgroups);

        /*
         * Remove the system resource network objects as well
         */
        for (Network portgroup : portgroups) {
            if (portgroup.isSystemResource()) {
                portgroupIds.remove(portgroup.getId());
            }
        }

        /*
         * iterate over all namespaces corresponding to all DVPG's portgroups
         * and those of standalone ones and remove them, so that we can give
         * the list of those which are not yet part of any namespaces.
         */
        Collection<Namespace> namespaceList = getNamespacesForContextIds(portgroupIds);

        for (Namespace namespace : namespaceList) {
            portgroupIds.remove(namespace.getContextId());
        }

        return portgroupIds;
    }

    @Override
    public Set<String> getPortGroupsIdsIPNamespace(String namespaceId) {

        validateLicense();

        // Unlike getNamespace, this loads through the lifecycle manager and throws when the id is
        // unknown.
        Namespace namespace = lifecycleManager.findByIdentifier(Namespace.class, namespaceId);

        if (namespace == null) {
            throw new ObjectNotFoundException(namespaceId);
        }

        return getPortgroupIds(namespace);
    }

    @Override
    public Set<String> getPortgroupIds(Namespace namespace) {

        switch (namespace.getNamespaceType()) {
        // A default namespace covers the portgroups of its datacenter that have no namespace of
        // their own.
        case DEFAULT: {
            authorizeRead(namespace.getContextId());
            return getPortGroupIdsDefaultIPNamespace(namespace.getContextId());
        }
        case VIRTUALWIRE: {
            authorizeRead(namespace.getContextId());
            Set<String> pgSet = new HashSet<String>();

            VirtualWire virtualWire = virtualWireService.get(namespace.getContextId());

            if (virtualWire == null) {
                throw new ObjectNotFoundException(namespace.getContextId());
            }

            // A virtual wire's portgroups are the managed object ids of its backings.
            for (VirtualWireBacking backing : virtualWire.getBackings()) {
                pgSet.add(backing.getMoid());
            }
            return pgSet;
        }
        case PORTGROUP: {
            authorizeRead(namespace.getContextId());
            return getSetWithElement(namespace.getContextId());
        }
        default:
            break;
        }
        // Namespace types without a branch above, such as GLOBALROOT, are rejected.
        throw new InvalidArgumentException(namespace.getNamespaceType());
    }

    @Override
    public boolean isNamespace(String nodeId) {

        validateLicense();

        DomainObject object = lifecycleManager.findByIdentifier(DomainObject.class, nodeId);
        if (object == null) {
            throw new ObjectNotFoundException(nodeId);
        }

        // A virtual wire counts as a namespace only when a record exists for it.
        if (object instanceof VirtualWire) {
            Namespace namespace = dao.findNamespaceByContext(nodeId);
            if (namespace != null) {
                return true;
            }
            return false;
        }

        if (object instanceof ManagedEntity) {
            ManagedEntity entity = (ManagedEntity) object;

            Namespace namespace;
            switch (getTypeBinding(entity)) {
            case DISTRIBUTED_VIRTUAL_PORTGROUP:
            case NETWORK:
                authorizeRead(nodeId);
                namespace = dao.findNamespaceByContext(nodeId);
                if (namespace != null) {
                    return true;
                }
                return false;

            // A datacenter always counts, since its default namespace is created on demand by
            // getDefaultNamespace.
            case DATACENTER:
                authorizeRead(nodeId);
                return true;

            default:
                break;
        }
    }
        // Managed entities of any other type, and other object kinds, are reported as not being
        // namespaces.
        return false;
    }

    @Override
    public Collection<Namespace> getAllNamespaces() {
        return lifecycleManager.findAll(Namespace.class);
    }


    @Override
    public List<Vnic> getVnicsForContext(String contextId, Namespace namespace) {

    Set<String> pgIds = null;
    List<Vnic> vnicList = null;

    // When the context is the namespace's own, all vnics on the namespace's portgroups are
    // returned; otherwise only the namespace-independent lookup below applies.
    if (contextId.equals(namespace.getContextId())) {
        pgIds = getPortgroupIds(namespace);
    } else {
        DomainObject object = lifecycleManager.findByIdentifier(DomainObject.class, contextId);
        ManagedEntity entity = (ManagedEntity) object;
        VimObjectTypeBinding typeBinding = getTypeBinding(entity);

        // Networks resolve to the vnics attached to them, a VM to all of its own vnics, and a vnic
        // to itself; any other type leaves the result null.
        switch (typeBinding) {
        case DISTRIBUTED_VIRTUAL_PORTGROUP:
        case NETWORK: {
            pgIds = new HashSet<String>();
            pgIds.add(contextId);
            break;
        }
        case VIRTUAL_MACHINE: {
            VirtualMachine vm = (VirtualMachine) entity;
            vnicList = new ArrayList<Vnic>();
            for (Vnic vnic : vm.getVnics()) {
                vnicList.add(vnic);
            }

            break;
        }
        case VNIC: {
            vnicList = new ArrayList<Vnic>();
            vnicList.add((Vnic) entity);
            break;
        }
        default:
            break;
        }
    }
        if (pgIds != null) {
            vnicList =  (List<Vnic>) inventoryService.getVnicsForPGs(pgIds);
        }

        return vnicList;
    }

    @Override
    public List<String> getVnicIdsForContext(String contextId, Namespace namespace) {

        Set<String> pgIds = null;
        List<String> vnicIdList = null;

        // Mirrors getVnicsForContext but returns ids: a VM contributes its vnic UUIDs, and a vnic
        // context returns its own context id.
        if (contextId.equals(namespace.getContextId())) {
            pgIds = getPortgroupIds(namespace);
        } else {
            DomainObject object = lifecycleManager.findByIdentifier(DomainObject.class, contextId);
            ManagedEntity entity = (ManagedEntity) object;
            VimObjectTypeBinding typeBinding = getTypeBinding(entity);

            switch (typeBinding) {
            case DISTRIBUTED_VIRTUAL_PORTGROUP:
            case NETWORK: {
                pgIds = new HashSet<String>();
                pgIds.add(contextId);
                break;
            }
            case VIRTUAL_MACHINE: {
                VirtualMachine vm = (VirtualMachine) entity;
                vnicIdList = new ArrayList<String>();
                for (Vnic vnic : vm.getVnics()) {
                    vnicIdList.add(vnic.getVnicUuid());
                }

                break;
            }
            case VNIC: {
                vnicIdList = new ArrayList<String>();
                vnicIdList.add(contextId);
                break;
            }
            default:
                break;
            }
        }
            // The portgroup set, when one was built, replaces any list made above with the ids of
            // vnics on those portgroups.
            if (pgIds != null) {
                vnicIdList =  (List<String>) inventoryService.getVnicIdsForPGs(pgIds);
            }

            return vnicIdList;
        }

}
