/*
 * Answers inventory queries over VimObject records held by the dao and linked through
 * relationshipManager. Public methods typed by ManagedEntity interfaces map the requested class to
 * its VimObject class through InventoryTypeBinding, query that class, and cast the stored objects
 * back. After injection, init registers a scope binding provider, a scope type provider and four
 * translation providers, and destroy removes those same registrations. Scope queries expand a
 * scope object (the global root, a datacenter, a network or a portgroup) into objects of a
 * requested type, recursing through datacenters and networks. A static self reference lets the
 * static helpers reach the bean, and a few write methods change system-resource, spoof guard,
 * uplink or config path fields and persist them.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.ComputeResource;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.Folder;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.HostVirtualNicInfo;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.inventory.model.ResourcePool;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualApp;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryMgmtService;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.GlobalRoot;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.scope.ScopeBindingProvider;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.scope.ScopeTypeProvider;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraverserRegistry;
import com.vmware.vshield.vsm.service.GlobalRootService;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;
import com.vmware.vshield.vsm.translation.service.TranslationService;
import com.vmware.vshield.vsm.universalroot.UniversalRootService;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vdn.model.VdnVmknicInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
class InventoryServiceImpl implements InventoryService, InventoryMgmtService {
    Logger logger = Logger.getLogger();

    /**
     * Finds objects by identifier or filter and persists changes; setServiceVm, setSystemDvpg,
     * updateVirtualMachine and the uplink marking call its update after changing a field.
     */
    @Autowired
    LifecycleManager lifecycleManager;

    /**
     * Supplies the global root that getGlobalRoot returns and that the scope type provider checks
     * for.
     */
    @Autowired
    private GlobalRootService globalRootService;

    @Autowired
    UniversalRootService universalRootService;

    /**
     * Holds the parent, ancestor, descendant and dependency links between inventory objects;
     * lookups that follow links use it instead of a stored dao query.
     */
    @Autowired
    RelationshipManager relationshipManager;

    /**
     * Store for VimObject records, queried by id, by class, by filter, and through the many custom
     * queries that methods here pass straight through.
     */
    @Autowired
    private VimObjectDao dao;

    /**
     * Receives the four VimObject translation providers in init and loses them again in destroy.
     */
    @Autowired
    private TranslationService translationService;

    /**
     * Receives the scope providers in init; it also answers the scope ids of an object and the
     * scopes of a VM during scope filtering.
     */
    @Autowired
    private ScopeRegistry scopeRegistry;

    /**
     * Told in init which inventory object types use leaf node traversal.
     */
    @Autowired
    private TraverserRegistry traverserRegistry;

    /**
     * Set by the constructor so staticFind, staticSetSystemResourceOnUplinkPort and
     * staticGetNetworksfromHost can reach the bean; they read it without a null check, so they
     * must not run before an instance is constructed.
     */
    private static InventoryServiceImpl self;

    /** Read by InventoryServiceImpl$5 for its assertion, as javac's own flag would be. */
    static final boolean $assertionsOff = !InventoryServiceImpl.class.desiredAssertionStatus();

    /**
     * Gives getConfigPathAtHost the connection it uses to ask a VM's operations for its config
     * path when the stored value is null.
     */
    @Autowired
    private DefaultVcConnection defaultVcConnection;

    /*
     * The following providers translate VIM objects into NSX node types.
     */
    private final TranslationProvider<VimObject, IpNode> ipnodeTranslationProvider = new InventoryServiceImpl$1(this);

    /**
     * Collects the objects of targetObjectType that can be reached from a vNIC: the vNIC itself,
     * objects linked to it through the inverse DEPENDENT_DEPENDENCY relation, and its ancestors
     * other than folders. Passing VimVnic.class returns only the vNIC, while passing
     * VimObject.class adds the vNIC and still runs both relationship lookups. For example, a
     * request for VimVirtualMachine.class leaves the vNIC out and can return the VM found among
     * its ancestors. Results go into a HashSet, so an object reached both as a dependency and as
     * an ancestor appears once.
     */
    final Set<VimObject> performVnicLookup(VimVnic vnic,
            Class<VimObject> targetObjectType) {
        Set<VimObject> results = new HashSet<VimObject>();
        // True when the caller asked for the base VimObject class, which keeps the method going
        // after the vNIC itself has been added.
        boolean lookupObjects = targetObjectType.equals(VimObject.class);

        if (targetObjectType.equals(VimVnic.class) || lookupObjects) {

            /*
             * If the target object type is ourself or VimObject, we will be
             * returning ourselves (maybe amongst other objects)
             */
            results.add(vnic);
            // A request for exactly VimVnic.class stops here with a one-element set and skips both
            // relationship lookups.
            if (!lookupObjects) {
                return results;
            }
        }

        /*
         * It is possible we will find network dependencies.
         */
        Collection<VimObject> connectedNetworks = relationshipManager.getInverseRelatedObjectsByClass(vnic.getId(),
                Relationship.DEPENDENT_DEPENDENCY, targetObjectType);
        // A null result from the relationship manager counts as no related objects rather than
        // failing addAll.
        if (connectedNetworks != null) {
            results.addAll(connectedNetworks);
        }

        /*
         * It is possible we will find equipment ancestors.
         */
        Collection<VimObject> parentList = relationshipManager.getAncestorByClass(vnic.getObjectId(),
                targetObjectType);
        if (parentList != null) {
            for (VimObject parentObject : parentList) {
                // Folders are left out of the ancestor results even when they match the target
                // class, which matters when the target is VimObject itself.
                if (!(parentObject instanceof VimFolder)) {
                    results.add(parentObject);
                }
            }
            return results;
        }

        return results;
    }

    /**
     * These providers are registered in init and unregistered in destroy; the same field instance
     * has to be passed both times for the registration to match.
     */
    private final TranslationProvider<VimObject, MacNode> macnodeTranslationProvider = new InventoryServiceImpl$2(this);

    private final TranslationProvider<VimObject, VnicNode> vnicnodeTranslationProvider = new InventoryServiceImpl$3(this);

    private final TranslationProvider<VimObject, VmNode> vmnodeTranslationProvider = new InventoryServiceImpl$4(this);

    /**
     * Registered in init for VimObject: the scopes of an inventory object and the objects of a scope.
     */
    private final ScopeBindingProvider scopeBindingProvider = new InventoryServiceImpl$5(this);

    /**
     * Answers which scope types this inventory offers, lists them, and checks whether a given
     * scope object is valid; it reads the enclosing instance's dao, globalRootService and
     * lifecycleManager, so it is only usable after injection, which is why init registers it.
     */
    private final ScopeTypeProvider scopeTypeProvider = new ScopeTypeProvider() {

        // The four classes a scope may have here, filled in the anonymous HashSet's initializer
        // and then wrapped unmodifiable so the set cannot change after construction.
        @SuppressWarnings({
            "unchecked", "serial"
        })
        private final Set<Class<? extends DomainObject>> vimScopeTypes =
                Collections.unmodifiableSet(new HashSet<Class<? extends DomainObject>>() {
                    private static final long serialVersionUID = 1L;

                    {
                        add(GlobalRoot.class);
                        add(VimDatacenter.class);
                        add(VimNetwork.class);
                        add(VimDistributedVirtualPortgroup.class);
                    }
                });

        @SuppressWarnings("unchecked")
        @Override
        public boolean validateScope(DomainObject scope) {
            // Class objects compare by identity, so only the exact listed classes count; a
            // subclass of a listed type is not accepted as a scope here.
            Class<? extends DomainObject> type = scope.getClass();
            if (vimScopeTypes.contains(type)) {
                /*
                 * Since our scope is a VIM type, we now need to validate that the
                 * scope object exists in the inventory.
                 */
                if (scope.getClass().equals(GlobalRoot.class)) {
                    // The global root is valid whenever the root service returns one; no dao
                    // lookup is made for it.
                    return (globalRootService.getGlobalRoot() != null);
                } else {
                    // Other scope types must exist in the dao under the scope's object id and must
                    // not be a system resource; a missing record or a system resource yields
                    // false.
                    VimObject vimObject = dao.find((Class<? extends VimObject>) scope.getClass(), scope.getObjectId());
                    return ((vimObject != null) && !vimObject.isSystemResource());
                }
            }
            return false;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Collection<DomainObject> getScopes() {

            // Gathers the global root from the root service plus, for the other three scope types,
            // the dao's records queried with false as the system-resource flag; the set merges any
            // object returned for two types.
            Set<DomainObject> allScopes = new HashSet<DomainObject>();
            for (Class<? extends DomainObject> type : vimScopeTypes) {
                if (type.equals(GlobalRoot.class)) {
                    allScopes.add(globalRootService.getGlobalRoot());
                } else {
                    allScopes.addAll((Collection<DomainObject>) (Collection<?>) dao.findAll((Class<? extends VimObject>) type, false));
                }
            }
            return allScopes;
        }

        @Override
        public <E extends DomainObject> Collection<E> getScopes(Class<E> type) {
            // A type outside the four scope classes returns an empty set without any query.
            if (vimScopeTypes.contains(type)) {
                if (type.equals(GlobalRoot.class)) {
                    // Here the global root comes from lifecycleManager.findAll, whereas
                    // validateScope and getScopes use globalRootService.
                    return (Collection<E>) (Collection<?>) lifecycleManager.findAll(GlobalRoot.class);
                }
                return (Collection<E>) (Collection<?>) dao.findAll((Class<? extends VimObject>) type, false);
            }
            return Collections.emptySet();
        }

        @Override
        public Set<Class<? extends DomainObject>> getScopeTypes() {
            // Returns a fresh HashSet copy, so callers may change the result without affecting
            // vimScopeTypes.
            return new HashSet<Class<? extends DomainObject>>(vimScopeTypes);
        }
    };

    /**
     * Publishes this instance to the static self field; if the class is constructed more than
     * once, the latest instance is the one the static helpers use.
     */
    InventoryServiceImpl() {
        // Assign ourself to self
        self = this;
    }

    /**
     * Runs once injection is complete: registers the scope binding and scope type providers for
     * VimObject, the four translation providers from VimObject to IpNode, MacNode, VnicNode and
     * VmNode, and marks eleven inventory object types, from clusters to vNICs, for leaf node
     * traversal.
     */
    @PostConstruct
    public void init() {
        scopeRegistry.registerBindingProvider(VimObject.class, scopeBindingProvider);
        scopeRegistry.registerTypeProvider(scopeTypeProvider);

        translationService.register(VimObject.class, IpNode.class, ipnodeTranslationProvider);
        translationService.register(VimObject.class, MacNode.class, macnodeTranslationProvider);
        translationService.register(VimObject.class, VnicNode.class, vnicnodeTranslationProvider);
        translationService.register(VimObject.class, VmNode.class, vmnodeTranslationProvider);

        /*
         * Configure our traversers to leverage the leaf node logic.
         */
        traverserRegistry.useLeafNodeTraverser(VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType());
        traverserRegistry.useLeafNodeTraverser(VimObjectTypeBinding.DATACENTER.getObjectType());
        traverserRegistry.useLeafNodeTraverser(VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.getObjectType());
        traverserRegistry.useLeafNodeTraverser(VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_SWITCH.getObjectType());
        traverserRegistry.useLeafNodeTraverser(VimObjectTypeBinding.HOST_SYSTEM.getObjectType());
        traverserRegistry.useLeafNodeTraverser(VimObjectTypeBinding.NETWORK.getObjectType());
        traverserRegistry.useLeafNodeTraverser(VimObjectTypeBinding.RESOURCE_POOL.getObjectType());
        traverserRegistry.useLeafNodeTraverser(VimObjectTypeBinding.VIRTUAL_APP.getObjectType());
        traverserRegistry.useLeafNodeTraverser(VimObjectTypeBinding.VIRTUAL_MACHINE.getObjectType());
        traverserRegistry.useLeafNodeTraverser(VimObjectTypeBinding.VIRTUAL_WIRE.getObjectType());
        traverserRegistry.useLeafNodeTraverser(VimObjectTypeBinding.VNIC.getObjectType());
    }

    /**
     * Undoes the scope and translation registrations made in init, passing the same provider
     * instances; the leaf node traverser settings from init are left as they are.
     */
    @PreDestroy
    public void destroy() {
        scopeRegistry.unregisterBindingProvider(VimObject.class, scopeBindingProvider);
        scopeRegistry.unregisterTypeProvider(scopeTypeProvider);

        translationService.unregister(VimObject.class, IpNode.class, ipnodeTranslationProvider);
        translationService.unregister(VimObject.class, MacNode.class, macnodeTranslationProvider);
        translationService.unregister(VimObject.class, VnicNode.class, vnicnodeTranslationProvider);
        translationService.unregister(VimObject.class, VmNode.class, vmnodeTranslationProvider);
    }

    @Override
    @Transactional
    public GlobalRoot getGlobalRoot() {
        return globalRootService.getGlobalRoot();
    }

    @Override
    public VimFolder getRootFolder() {
        return dao.findRootFolder();
    }

    /**
     * Package-level pass-through that asks the scope registry for the scope identifiers of an
     * object id.
     */
    List<Identifier> getScopeIds(String moid) {
        return scopeRegistry.getScopeIds(moid);
    }

    /**
     * Copies the datacenters into a new ArrayList so the element type can widen from VimDatacenter
     * to Datacenter.
     */
    @Override
    @Transactional
    public Collection<Datacenter> getAllDatacenters() {
        return new ArrayList<Datacenter>(getAllVimDatacenters());
    }

    /**
     * Datacenters are found as descendants of the root folder; when no root folder is stored the
     * method returns an empty list instead of walking from null.
     */
    @Transactional
    private Collection<VimDatacenter> getAllVimDatacenters() {
        VimFolder rootFolder = dao.findRootFolder();
        if (rootFolder == null) {
            return Collections.emptyList();
        }
        return RelationshipUtils.getAllDescendants(rootFolder, VimDatacenter.class);
    }

    @Override
    public Collection<? extends ClusterComputeResource> getClusters(String contextMoid) {
        return getVimClusters(contextMoid);
    }

    /**
     * Walks descendants of the context object for cluster records; the context may be any object
     * id that has descendants.
     */
    @Transactional
    private Collection<VimClusterComputeResource> getVimClusters(String contextMoid) {
        return RelationshipUtils.getAllDescendants(contextMoid, VimClusterComputeResource.class);
    }

    @Override
    public Collection<? extends DistributedVirtualSwitch> getVdsForDc(String dcMoid) {
        return getVimVdsForDc(dcMoid);
    }

    @Transactional
    private Collection<VimDistributedVirtualSwitch> getVimVdsForDc(String dcMoid) {
        return RelationshipUtils.getAllDescendants(dcMoid, VimDistributedVirtualSwitch.class);
    }

    @Override
    @Transactional
    public Collection<? extends Network> getNetworksForDc(String dcMmoid) {
        return getVimNetworksForDc(dcMmoid);
    }

    /**
     * Networks are searched under the datacenter's network folder, not under the datacenter
     * itself; an unknown datacenter id gives an empty list.
     */
    @Transactional
    private Collection<VimNetwork> getVimNetworksForDc(String dcMmoid) {
        VimDatacenter dc = dao.find(VimDatacenter.class, dcMmoid);

        if (dc != null) {
            return RelationshipUtils.getAllDescendants(dc.getNetworkFolderId(), VimNetwork.class);
        }

        return Collections.emptyList();
    }

    /**
     * Same walk as getVimNetworksForDc but adds the NETWORK object type as a further criterion;
     * scope queries use it when includeChildren is false.
     */
    @Transactional
    private Collection<VimNetwork> getVimNetworkInstancesForDc(String dcMmoid) {
        VimDatacenter dc = dao.find(VimDatacenter.class, dcMmoid);

        if (dc != null) {
            return RelationshipUtils.getAllDescendants(dc.getNetworkFolderId(),
                    VimNetwork.class, VimObjectTypeBinding.NETWORK.getObjectType());
        }

        return Collections.emptyList();
    }

    @Override
    @Transactional
    public Collection<? extends DistributedVirtualPortgroup> getDvpgsForDc(String dcMmoid) {
        return getVimDvpgsForDc(dcMmoid);
    }

    /**
     * Portgroups are searched under the datacenter's network folder; an unknown datacenter id
     * gives an empty list.
     */
    @Transactional
    private Collection<VimDistributedVirtualPortgroup> getVimDvpgsForDc(String dcMmoid) {
        VimDatacenter dc = dao.find(VimDatacenter.class, dcMmoid);

        if (dc != null) {
            return RelationshipUtils.getAllDescendants(dc.getNetworkFolderId(),
                    VimDistributedVirtualPortgroup.class);
        }

        return Collections.emptyList();
    }

    @Override
    @Transactional
    public Collection<? extends DistributedVirtualPortgroup> getDvpgsForVds(String vdsMoid) {

        return dao.getDvPortgroupsForDvSwitch(vdsMoid);
    }

    @Override
    public List<? extends DistributedVirtualPortgroup> getDvPortgroupsOnDvSwitches(Collection<String> dvsIds,
            boolean isSystemResource) {
        return dao.getDvPortgroupsOnDvSwitches(dvsIds, isSystemResource);
    }

    /**
     * Walks descendants of moid directly, unlike getAllVimVirtualMachines, which treats
     * portgroups, VMs and vNICs as special cases.
     */
    @Override
    public Collection<? extends VirtualMachine> getVirtualMachines(String moid) {
        return RelationshipUtils.getAllDescendants(moid, VimVirtualMachine.class);
    }

    /**
     * Chooses a lookup by the context object's type: a network or portgroup finds VMs through its
     * attached vNICs, a VM returns itself, a vNIC returns its owning VM, and any other type walks
     * descendants. An unknown moid gives an empty list, while a null moid throws
     * InvalidParameterException from find.
     */
    Collection<VimVirtualMachine> getAllVimVirtualMachines(String contextMoid) {
        Collection<VimVirtualMachine> vms;
        ManagedEntity context = find(contextMoid);
        if (context == null) {
            return Collections.emptyList();
        }
        VimObjectTypeBinding typeBinding = VimObjectTypeBinding.getByObjectTypeName(context.getObjectType().getName());
        switch (typeBinding) {
        case DISTRIBUTED_VIRTUAL_PORTGROUP:
        case NETWORK:
            /*
             * Look the VMs up through the vNICs attached to the portgroup
             * rather than by recursion.
             */
            return getVirtualMachinesForPg(contextMoid);

        case VIRTUAL_MACHINE:
            vms = new HashSet<VimVirtualMachine>();
            vms.add((VimVirtualMachine) context);
            return vms;

        case VNIC:
            /*
             * Look up the VM that owns the vNIC directly.
             */
            VimVirtualMachine vm = (VimVirtualMachine) getVirtualMachineForVnic(contextMoid);
            // A vNIC with no parent VM gives an empty list rather than a set holding null.
            if (vm == null) {
                return Collections.emptyList();
            }
            return Collections.singleton(vm);

        default:
            return RelationshipUtils.getAllDescendants(contextMoid, VimVirtualMachine.class);
        }

    }

    /*
     * Uses the vNICs attached to the portgroup (network or DVPG) and looks up
     * the VMs those vNICs belong to.
     */
    private Collection<VimVirtualMachine> getVirtualMachinesForPg(String contextMoid) {
        // Passes a one-element set, so the dao's portgroup query covers just this network or
        // portgroup.
        Collection<? extends Vnic> vnics = getVnicsForPGs(Collections.singleton(contextMoid));
        Set<VimVirtualMachine> vms = new HashSet<VimVirtualMachine>();

        // Each vNIC costs a vNIC lookup plus a parent lookup; vNICs without a VM are skipped, and
        // the HashSet keeps one entry for a VM reached through several vNICs.
        for (Vnic vnic : vnics) {
            VimVirtualMachine vm = (VimVirtualMachine) getVirtualMachineForVnic(vnic.getId());
            if (vm != null)
                vms.add(vm);
        }

        return vms;
    }

    /**
     * Loads the VMs matching the filter and system-resource flag, then keeps those whose
     * registered scopes contain the scope object. The identifiers globalroot-0 and universalroot-0
     * skip the scope check and return every VM the filter matched. For example, with three
     * filtered VMs and a datacenter scope, a VM is kept only when scopeRegistry.getScopes for it
     * lists that datacenter object.
     */
    @Override
    @Transactional
    public Collection<? extends VirtualMachine> getVirtualMachines(String scope,
            DomainObjectFilter<? extends DomainObject> filter, Boolean bSystemResources) {
        Collection<VimVirtualMachine> virtualMachines = getAllVimVirtualMachines((DomainObjectFilter<? extends VirtualMachine>) filter, bSystemResources);
        logger.debug("All virtual machines (without scope filtering) count : {}", virtualMachines.size());

        // The global and universal roots include every VM; any other scope is
        // checked against the scopes of each VM.
        Collection<VirtualMachine> allVirtualMachines = new HashSet<VirtualMachine>();

        // Resolved once before the loop, then compared against each VM's scope collection through
        // contains, so it relies on the scope objects' equality.
        DomainObject scopeObject = lifecycleManager.findByIdentifier(scope);

        // scope must not be null, since equals is called on it.
        if (!scope.equals("globalroot-0") && !scope.equals("universalroot-0")) {
            for (VimVirtualMachine vm : virtualMachines) {
                // Reloads each VM by id through lifecycleManager and asks the scope registry about
                // that instance rather than the object the dao query returned.
                VimVirtualMachine vmtemp = lifecycleManager.findByIdentifier(VimVirtualMachine.class, vm.getId());
                Collection<DomainObject> vmScopes = scopeRegistry.getScopes(vmtemp);
                if (vmScopes.contains(scopeObject)) {
                    allVirtualMachines.add(vm);
                }
            }
            logger.debug("Scope is {}. Returning all {} virtual machines", scope, virtualMachines.size());
            return allVirtualMachines;
        }

        logger.debug("Scope is GlobalRoot. Returning all {} virtual machines", virtualMachines.size());
        allVirtualMachines.addAll(virtualMachines);
        return allVirtualMachines;
    }

    /**
     * Rebuilds the caller's filter for the VimVirtualMachine class, copying its property filter
     * and, when one is set, its conjunction operation, so the dao queries the stored VM class
     * rather than the interface the caller named. filter must not be null, since its getters are
     * called directly.
     */
    @Transactional
    Collection<VimVirtualMachine> getAllVimVirtualMachines(final DomainObjectFilter<? extends VirtualMachine> filter, Boolean bSystemResources) {

        DomainObjectFilter<VimVirtualMachine> vimVmFilter = new DomainObjectFilter<VimVirtualMachine>(
                VimVirtualMachine.class);
        vimVmFilter.setPropertyFilter(filter.getPropertyFilter());

        // A null conjunction operation leaves the new filter with its own default instead of being
        // copied over.
        if (filter.getConjunctionOperation() != null) {
            vimVmFilter.setConjunctionOperation(filter.getConjunctionOperation());
        }
        logger.debug("Modified filter : {}", vimVmFilter.toString());

        return dao.find(vimVmFilter, bSystemResources);
    }

    /**
     * Chooses a path by the context object's type: a network or portgroup follows dependency links
     * to vNICs, a vNIC returns itself, a host gathers the vNICs of its VMs, a VM returns its
     * direct vNIC children, and any other type walks descendants. An unknown moid gives an empty
     * list; a null moid throws from find.
     */
    Collection<VimVnic> getAllVimVnics(String contextMoid) {
        ManagedEntity context = find(contextMoid);
        if (context == null) {
            return Collections.emptyList();
        }
        if (context.getObjectType().equals(VimObjectTypeBinding.NETWORK.getObjectType())
                || context.getObjectType().equals(VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.getObjectType())) {
            return RelationshipUtils.getAllDependencies(contextMoid, VimVnic.class);
        } else if (context.getObjectType().equals(VimObjectTypeBinding.VNIC.getObjectType())) {
            Collection<VimVnic> vnics = new HashSet<VimVnic>();
            vnics.add((VimVnic) context);
            return vnics;
        } else if (context.getObjectType().equals(VimObjectTypeBinding.HOST_SYSTEM.getObjectType())) {
            return getAllVimVnicsForHost(contextMoid);
        } else if (context.getObjectType().equals(VimObjectTypeBinding.VIRTUAL_MACHINE.getObjectType())) {
            return relationshipManager.getChildrenByClass(contextMoid, VimVnic.class);
        }
        return RelationshipUtils.getAllDescendants(contextMoid, VimVnic.class);
    }

    /**
     * Reads the VM ids stored on the host and walks each VM's descendants for vNICs; the HashSet
     * merges the per-VM results, and an unknown host id gives an empty set.
     */
    @Transactional
    private Collection<VimVnic> getAllVimVnicsForHost(String moid) {
        VimHostSystem host = dao.find(VimHostSystem.class, moid);
        if (host == null) {
            return Collections.emptySet();
        }

        Collection<VimVnic> allVnics = new HashSet<VimVnic>();
        for (String vmId : host.getVmIds()) {
            Collection<VimVnic> moreVnics = RelationshipUtils.getAllDescendants(vmId, VimVnic.class);
            allVnics.addAll(moreVnics);
        }

        return allVnics;
    }

    @Override
    public Collection<? extends Vnic> getAllVnics(String moid) {
        return getAllVimVnics(moid);
    }

    /**
     * Returns the VimObject type associated with an entityType.
     */
    private static Class<? extends VimObject> getVimObjectType(Class<? extends ManagedEntity> entityType) {
        // Returns null for an entity class that has no VimObject mapping; the lookups below treat
        // that null as no result.
        return InventoryTypeBinding.mapEntityToVimObject(entityType);
    }

    /**
     * Rejects a null moid with InvalidParameterException, then looks the id up as the base
     * ManagedEntity class, which the type binding maps to a VimObject class.
     */
    @Override
    public ManagedEntity find(String moid) {
        if (moid == null) {
            throw new InvalidParameterException("moid is null.", "moid", "null");
        }
        return find(moid, ManagedEntity.class);
    }

    /**
     * Maps the requested interface to its VimObject class and reads that class from the dao; an
     * unmapped class or a missing record gives null. The assert checks the record against the
     * requested type only when assertions are enabled, and the cast to E is unchecked.
     */
    @SuppressWarnings("unchecked")
    @Override
    @Transactional  (readOnly = true)
    public <E extends ManagedEntity> E find(String moid, Class<E> entityType) {
        Class<? extends VimObject> vimObjectType = getVimObjectType(entityType);
        if (vimObjectType != null) {
            VimObject vimObject = dao.find(vimObjectType, moid);
            if (vimObject != null) {
                assert entityType.isInstance(vimObject);
                return (E) vimObject;
            }
        }
        return null;
    }

    /**
     * An empty id collection returns an empty list before the type is mapped or the dao is
     * queried; otherwise the dao's result is returned cast to the requested element type.
     */
    @Override
    @Transactional  (readOnly =  true)
    public <E extends ManagedEntity> Collection<E> find(Collection<String> moids, Class<E> entityType) {
        if (!moids.isEmpty()) {
            Class<? extends VimObject> vimObjectType = getVimObjectType(entityType);
            if (vimObjectType != null) {
                Collection<? extends VimObject> results = dao.find(vimObjectType, moids);
                return (Collection<E>) results;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Same as the two-argument form, but the system-resource flag is passed through to the dao
     * query.
     */
    @Override
    @Transactional  (readOnly =  true)
    public <E extends ManagedEntity> Collection<E> find(Collection<String> moids, Class<E> entityType, boolean bSystemResources) {
        if (!moids.isEmpty()) {
            Class<? extends VimObject> vimObjectType = getVimObjectType(entityType);
            if (vimObjectType != null) {
                Collection<? extends VimObject> results = dao.find(vimObjectType, moids, bSystemResources);
                return (Collection<E>) results;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Returns an empty list when the class has no VimObject mapping; otherwise the dao's records
     * for the mapped class are returned as they are.
     */
    @Override
    @Transactional
    public <E extends ManagedEntity> Collection<E> findAll(Class<E> entityType) {
        Class<? extends VimObject> vimObjectType = getVimObjectType(entityType);
        if (vimObjectType != null) {
            Collection<? extends VimObject> results = dao.findAll(vimObjectType);
            return (Collection<E>) results;
        }
        return Collections.emptyList();
    }

    /**
     * Same as findAll(Class) but hands the system-resource flag to the dao.
     */
    @Override
    public <E extends ManagedEntity> Collection<E> findAll(Class<E> entityType, boolean bSystemResources) {
        Class<? extends VimObject> vimObjectType = getVimObjectType(entityType);
        if (vimObjectType != null) {
            Collection<? extends VimObject> results = dao.findAll(vimObjectType, bSystemResources);
            return (Collection<E>) results;
        }
        return Collections.emptyList();
    }

    @Override
    @Transactional
    public <E extends ManagedEntity> Collection<String> findAllIds(Class<E> entityType) {
        Class<? extends VimObject> vimObjectType = getVimObjectType(entityType);
        if (vimObjectType != null) {
            Collection<String> ids = dao.findAllIds(vimObjectType);
            return ids;
        }
        return Collections.emptyList();
    }

    @Override
    public <E extends ManagedEntity> Collection<String> findAllIds(Class<E> entityType, boolean bSystemResources) {
        Class<? extends VimObject> vimObjectType = getVimObjectType(entityType);
        if (vimObjectType != null) {
            Collection<String> ids = dao.findAllIds(vimObjectType, bSystemResources);
            return ids;
        }
        return Collections.emptyList();
    }

    /**
     * Walks the descendants of moid for the mapped VimObject class; no system-resource filtering
     * happens here.
     */
    @Override
    public <E extends ManagedEntity> Collection<E> findAllChildren(String moid, Class<E> entityType) {
        Class<? extends VimObject> vimObjectType = getVimObjectType(entityType);
        if (vimObjectType != null) {
            Collection<? extends VimObject> results = RelationshipUtils.getAllDescendants(moid, vimObjectType);
            return (Collection<E>) results;
        }
        return Collections.emptyList();
    }

    /**
     * Filters the descendant list in memory, keeping entries whose system-resource flag equals
     * bSystemResources. For example, with bSystemResources false and descendants A (a system
     * resource) and B (not one), only B is returned.
     */
    @Override
    public <E extends ManagedEntity> Collection<E> findAllChildren(String moid, Class<E> entityType, boolean bSystemResources) {

        Collection<? extends ManagedEntity> allValues = findAllChildren(moid, entityType);
        Collection<E> retValues = new ArrayList<E>();

        for (ManagedEntity eachValue : allValues) {
            if (bSystemResources == eachValue.isSystemResource()) {
                retValues.add((E) eachValue);
            }
        }
        return retValues;
    }

    @Override
    public Collection<? extends ResourcePool> getResourcePools(String moid) {
        return getVimResourcePools(moid);
    }

    @Transactional
    private Collection<VimResourcePool> getVimResourcePools(String contextMoid) {
        return RelationshipUtils.getAllDescendants(contextMoid, VimResourcePool.class);
    }

    /**
     * Adds the RESOURCE_POOL object type as a criterion to the descendant walk; scope queries use
     * it when includeChildren is false.
     */
    @Transactional
    private Collection<VimResourcePool> getVimResourcePoolInstances(String contextMoid) {
        return RelationshipUtils.getAllDescendants(contextMoid, VimResourcePool.class, VimObjectTypeBinding.RESOURCE_POOL.getObjectType());
    }

    @Override
    public Collection<? extends VirtualApp> getVirtualApps(String moid) {
        return getVimVirtualApps(moid);
    }

    @Transactional
    private Collection<VimVirtualApp> getVimVirtualApps(String contextMoid) {
        return RelationshipUtils.getAllDescendants(contextMoid, VimVirtualApp.class);
    }

    /**
     * Resolves through the binding's entity type, so a binding whose entity type has no VimObject
     * mapping gives null.
     */
    @Override
    public ManagedEntity find(String moid, VimObjectTypeBinding objectType) {
        ManagedEntity entity = find(moid, objectType.getEntityType());
        return entity;
    }

    /**
     * The binding's entity class is cast unchecked to Class<ManagedEntity> so the generic findAll
     * can be reused; the three overloads below do the same.
     */
    @Override
    public Collection<ManagedEntity> findAll(VimObjectTypeBinding objectType) {
        return findAll((Class<ManagedEntity>) objectType.getEntityType());
    }

    @Override
    public Collection<ManagedEntity> findAll(VimObjectTypeBinding objectType, boolean bSystemResources) {
        return findAll((Class<ManagedEntity>) objectType.getEntityType(), bSystemResources);
    }

    @Override
    public Collection<ManagedEntity> findAllChildren(String moid, VimObjectTypeBinding objectType) {
        return findAllChildren(moid, (Class<ManagedEntity>) objectType.getEntityType());
    }

    @Override
    public Collection<ManagedEntity> findAllChildren(String moid, VimObjectTypeBinding objectType, boolean bSystemResources) {
        return findAllChildren(moid, (Class<ManagedEntity>) objectType.getEntityType(), bSystemResources);
    }

    @Override
    public Collection<? extends VimObject> findAll(VimObjectTypeBinding objectType,
            DomainObjectPageAttribute pagingInfo) {
        return findAll(objectType.getEntityType(), pagingInfo);
    }

    /**
     * Paging is handled by the dao; an unmapped class returns an empty list and ignores the paging
     * attributes.
     */
    @Override
    public <E extends ManagedEntity> Collection<? extends VimObject> findAll(Class<E> entityType,
            DomainObjectPageAttribute pagingInfo) {

        Class<? extends VimObject> vimObjectType = getVimObjectType(entityType);
        if (vimObjectType != null) {
            return dao.findAll(vimObjectType, pagingInfo);
        }
        return Collections.emptyList();
    }

    /*
     * Static lookup through the singleton service instance.
     */
    static ManagedEntity staticFind(String nsxMoid) {
        // A null id returns null here rather than reaching find, which would throw
        // InvalidParameterException.
        if (nsxMoid == null) {
            return null;
        }

        // Uses the instance captured by the constructor; see the self field.
        return self.find(nsxMoid);
    }

    @Override
    @Transactional
    public Vnic getVnicByVnicUuid(String vnicUuid) {
        return dao.getVnicByVnicUuid(vnicUuid);
    }

    /**
     * Unions the descendants of each moid into a HashSet, so an object found under two of the
     * given roots appears once; an empty moids collection gives an empty set.
     */
    @Override
    public <E extends ManagedEntity> Collection<E> findAllChildren(Collection<String> moids, Class<E> entityType) {
        Collection<ManagedEntity> children = new HashSet<ManagedEntity>();
        for (String moid : moids) {
            children.addAll(findAllChildren(moid, entityType));
        }
        return (Collection<E>) children;
    }

    /**
     * Passes the mapped VimObject class straight to the relationship manager's ancestor lookup and
     * casts the result to the requested element type.
     */
    @Override
    public <E extends ManagedEntity> Collection<E> getAllAncestors(String moid, Class<E> entityType) {
        return (Collection<E>) relationshipManager.getAncestorByClass(moid, getVimObjectType(entityType));
    }

    @Override
    public Collection<? extends HostSystem> getContainedHosts(String moid) {
        return getContainedVimHosts(moid);
    }

    /**
     * Takes the hosts from relationshipManager's descendant lookup rather than from
     * RelationshipUtils, which the other descendant queries here use.
     */
    @Transactional
    private Collection<VimHostSystem> getContainedVimHosts(String contextMoid) {
        return relationshipManager.getDescendentsByClass(contextMoid, VimHostSystem.class);
    }

    @Override
    public Collection<? extends Network> getNetworksForVlan(String dcMoid, int vlanid) {
        // Not implemented; always returns null.
        return null;
    }

    @Override
    public Collection<? extends VirtualMachine> getAppVMs(String moid) {
        // The lookup result is discarded; always returns null.
        relationshipManager.getDescendentsByClass(moid, VimVirtualMachine.class);
        return null;
    }

    /**
     * Walks the whole tree from the root folder for portgroups and copies the result into an
     * ArrayList typed by the interface.
     */
    @Override
    @Transactional
    public Collection<DistributedVirtualPortgroup> getAllDVPGs() {
        VimFolder rootFolder = dao.findRootFolder();
        return new ArrayList<DistributedVirtualPortgroup>(RelationshipUtils.getAllDescendants(rootFolder,
                VimDistributedVirtualPortgroup.class));
    }

    @Override
    public VirtualMachine getVmByUuid(String uuid) {
        return dao.findVirtualMachineByUuid(uuid);
    }

    @Override
    public Collection<String> getVmMoidsByInstanceUuid(String instanceUuid) {
        logger.debug("Getting VMs for Instance UUID : {}", instanceUuid);
        return dao.getVmMoidsByInstanceUuid(instanceUuid);
    }

    @Override
    public List<VmNode> getVmNodesByVnicIds(Collection<String> vnicIds) {
        return dao.getVmNodesByVnicIds(vnicIds);
    }

    /**
     * Indexes the dao's mappings by vNIC id; when two mappings share an id, the later one in the
     * list replaces the earlier. For example, mappings for v1, v2 and then v1 again give a
     * two-entry map holding the second v1 mapping.
     */
    @Override
    public Map<String, VimVnicVmMapping> getVnicVmMappingsByVnics(Collection<String> vnicIds){
        Map<String, VimVnicVmMapping> vnicToMvMap = new HashMap<String, VimVnicVmMapping>();
        List<VimVnicVmMapping> data = dao.getVimVnicVmMappings(vnicIds);
        for(VimVnicVmMapping vimVnicVmMapping : data){
            vnicToMvMap.put(vimVnicVmMapping.getVnicId(), vimVnicVmMapping);
        }
        return vnicToMvMap;
    }


    @Override
    public List<String> getVirtualMachinesByNamedPattern(String pattern) {
        return dao.findVirtualMachineByNamedPattern(pattern);
    }

    /**
     * Collects the datacenter's VM folder together with the folders it depends
     * on.
     */
    private Collection<Folder> getVMFoldersForDatacenterUsingDependecies(Datacenter dc) {
        // The VM folder itself goes in first, then the folders it depends on; a missing folder or
        // a null dependency set adds nothing.
        List<Folder> foldersToRet = new ArrayList<Folder>();
        VimFolder foldderByFind = this.find(dc.getVmFolderId(), VimFolder.class);
        if (foldderByFind != null) {
            foldersToRet.add(foldderByFind);
        }
        Set<VimFolder> folders = relationshipManager.getAllDependenciesByClass(dc.getVmFolderId(), VimFolder.class);
        if (folders != null) {
            foldersToRet.addAll(folders);
        }
        logger.debug("{}->folders using Dependencies : {}", "getVMFoldersForDatacenterUsingDependecies", foldersToRet);
        return foldersToRet;
    }

    /**
     * Merges the folders below the datacenter's VM folder with the VM folder and its dependency
     * folders, and returns them as a HashSet so a folder found both ways appears once. An unknown
     * datacenter id gives an empty list.
     */
    @Override
    public Collection<Folder> getVMFoldersForDatacenter(String dcid) {
        Datacenter dc = this.find(dcid, Datacenter.class);
        if (dc != null) {
            List<Folder> foldersToRet = new ArrayList<Folder>();
            List<VimFolder> folders = relationshipManager.getDescendentsByClass(dc.getVmFolderId(), VimFolder.class);
            if (folders != null) {
                foldersToRet.addAll(folders);
            }

            logger.debug("{}->, folders using Descendents : {}", "getVMFoldersForDatacenter", foldersToRet);

            Collection<Folder> foldersUsingDependecies = getVMFoldersForDatacenterUsingDependecies(dc);
            if (foldersUsingDependecies != null) {
                foldersToRet.addAll(getVMFoldersForDatacenterUsingDependecies(dc));
            }
            // The HashSet collapses duplicates gathered by the descendant and dependency lookups.
            Set<Folder> allFolders = new HashSet<Folder>(foldersToRet);
            logger.info("{}->DC id : {}, VmFolderId : {}, all folders : {}", "getVMFoldersForDatacenter", dcid,
                    dc.getVmFolderId(), allFolders);
            return allFolders;
        }

        return Collections.emptyList();
    }

    /**
     * Sets the VM's system-resource flag and pushes the same value down to its vNICs, calling
     * lifecycleManager.update only for objects whose flag differs. Returns false for an unknown VM
     * id and true otherwise, even when nothing changed.
     */
    @Override
    @Transactional
    public boolean setServiceVm(String svmMoid, boolean isServiceVm) {
        VimVirtualMachine vm = dao.find(VimVirtualMachine.class, svmMoid);
        if (vm == null) {
            logger.warn("Virtual machine {} not found for marking as system resource", svmMoid);
            return false;
        }
        // The VM is written only on a change, but the vNIC loop below runs either way, so vNICs
        // that disagree with an unchanged VM are still brought in line.
        if (vm.isSystemResource() != isServiceVm) {
            logger.info("Marking the virtual machine: {} with ID {} as a system resource", vm.getName(), vm.getId());
            vm.setSystemResource(isServiceVm);
            lifecycleManager.update(vm);
        }

        /*
         * Keep the VM's vNICs in line with the VM's system resource flag.
         */
        Collection<VimVnic> vnics = vm.fetchVnics();
        for (VimVnic vnic : vnics) {
            if (vnic.isSystemResource() != isServiceVm) {
                vnic.setSystemResource(isServiceVm);
                lifecycleManager.update(vnic);
            }
        }

        return true;
    }

    /**
     * Unlike setServiceVm, this writes the flag and calls update even when the portgroup already
     * has that value; an unknown id returns false.
     */
    @Override
    @Transactional
    public boolean setSystemDvpg(String dvpgId, boolean isSystemDvpg) {
        VimDistributedVirtualPortgroup dvpg = dao.find(VimDistributedVirtualPortgroup.class, dvpgId);
        if (dvpg == null) {
            return false;
        }

        dvpg.setSystemResource(isSystemDvpg);
        lifecycleManager.update(dvpg);

        return true;
    }

    /**
     * Confirms the vNIC exists, then takes its parent id from the relationship manager and loads
     * that id as a VM record; a missing vNIC or a missing parent gives null.
     */
    @Override
    @Transactional
    public VirtualMachine getVirtualMachineForVnic(String vnicId) {
        VimVnic vnic = dao.find(VimVnic.class, vnicId);
        if (vnic != null) {
            Identifier id = relationshipManager.getParentId(vnicId);
            if (id != null) {
                return dao.find(VimVirtualMachine.class, id.getId());
            }
        }

        return null;
    }

    @Override
    @Transactional
    public Collection<? extends Vnic> getVnicsForPGs(Collection<String> pgIds) {
        return dao.findVnicByPortGroup(pgIds);
    }

    @Override
    @Transactional
    public Collection<String> getVnicIdsForPGs(Collection<String> pgIds) {
        return dao.findVnicIdByPortGroup(pgIds);
    }

    /**
     * Asks the relationship manager for the ids of vNIC descendants of the cluster whose
     * portgroupId property equals the given portgroup id.
     */
    @Override
    public Collection<String> getVnicIdsInClusterAndPG(String clusterId, String portgroupId) {
        return relationshipManager.getDescendentIds(clusterId, VimVnic.class, "portgroupId", portgroupId);
    }

    /**
     * Builds a filter for the mapped VimObject class that carries the caller's property filter,
     * finds moid through lifecycleManager with it, and returns the match only when its
     * system-resource flag equals bSystemResources. An unmapped class or no match gives null.
     */
    @Override
    @Transactional
    public <E extends ManagedEntity> E find(String moid, Class<E> entityType, DomainObjectFilter<? extends ManagedEntity> filter, Boolean bSystemResources) {
        Class<? extends VimObject> vimObjectType = getVimObjectType(entityType);
        if (vimObjectType != null) {
            DomainObjectFilter<VimObject>  vimObjectfilter = new DomainObjectFilter<VimObject>((Class<VimObject>) vimObjectType);
             vimObjectfilter.setPropertyFilter(filter.getPropertyFilter());
            E result = (E) lifecycleManager.find(moid, vimObjectfilter);
            // bSystemResources is unboxed in this comparison, so it must not be null.
            if (result != null && (bSystemResources == result.isSystemResource())) {
                return result;
            }
        }

        return null;
    }

    /**
     * Finds the vNICs holding the address, removes duplicates by vNIC id when more than one comes
     * back, and maps each remaining vNIC to its VM. For example, rows v1, v1 and v2 become v1 and
     * v2, giving two VM entries, which are the same VM when both vNICs belong to it.
     */
    @Override
    @Transactional
    public Collection<? extends VirtualMachine> getVirtualMachinesByIPAddress(String ipAddress) {
        logger.debug("Fetching VMs for IP: {}", ipAddress);
        Collection<? extends Vnic> vnics = getVnicsByIPAddress(ipAddress);

        // Using a map to remove duplicate entries with the same vnic id
        if (vnics.size() > 1) {
            // Keyed by vNIC id, so the last row for an id wins; the map's values become the vNIC
            // collection used below.
            Map<String, Vnic> vnicMap = new HashMap<String, Vnic>();
            for (Vnic vnic : vnics) {
                vnicMap.put(vnic.getId(), vnic);
            }

            vnics = vnicMap.values();
        }

        Collection<VimVirtualMachine> vms = getVirtualMachinesForVnics(vnics);
        logger.debug("Fetched VMs: {},  for IP: {}", vms, ipAddress);

        return vms;
    }

    /**
     * The vNICs from the range query are mapped to VMs in the order the dao returns them, without
     * the id-based de-duplication done for a single address.
     */
    @Override
    @Transactional
    public Collection<? extends VirtualMachine> getVirtualMachinesByIPAddressRange(String startIpAddress,
            String endIpAddress) {

        logger.debug("Fetching VMs for IP range {} to {}", startIpAddress, endIpAddress);

        Collection<? extends Vnic> vnics = getVnicsByIPRange(startIpAddress, endIpAddress);
        Collection<VimVirtualMachine> vms = getVirtualMachinesForVnics(vnics);

        logger.debug("Returning {} VMs for IP range {} to {}", vms.size(), startIpAddress, endIpAddress);
        return vms;
    }

    /*
     * Helper method to fetch list of VM for the list of VNIC(s)
     */
    private Collection<VimVirtualMachine> getVirtualMachinesForVnics(Collection<? extends Vnic> vnics) {
        // Builds a list in vNIC order, so a VM owning two of the listed vNICs appears twice.
        List<VimVirtualMachine> vms = new ArrayList<VimVirtualMachine>();
        for (Vnic vnic : vnics) {
            vms.add((VimVirtualMachine) getVirtualMachineForVnic(vnic.getId()));
        }

        return vms;
    }

    /*
     * Returns the vNICs whose IP address lies within the given range.
     */
    final Collection<? extends Vnic> getVnicsByIPRange(String startIpAddress, String endIpAddress) {
        // Both ends are converted to numbers by IpAddressUtil, so the dao compares addresses as a
        // numeric range with both ends given by the caller.
        return dao.getVnicsByIpRange(IpAddressUtil.convertToNumber(startIpAddress),
                IpAddressUtil.convertToNumber(endIpAddress));
    }

    /**
     * Same numeric conversion as getVnicsByIPRange, but the dao returns ids from its
     * discovered-vNIC query.
     */
    final List<String> getDiscoveredVnicsByIPRange(String startIpAddress, String endIpAddress) {
        logger.debug("Getting vNics for startIpAddress : {} , endIpAddress : {}", startIpAddress, endIpAddress);

        return dao.getDiscoveredVnicsByIPRange(IpAddressUtil.convertToNumber(startIpAddress),
                IpAddressUtil.convertToNumber(endIpAddress));
    }

    @Override
    @Transactional
    public Collection<? extends Vnic> getVnicsByIPAddress(String ipAddress) {
        return dao.getVnicsByIp(ipAddress);
    }

    @Override
    @Transactional
    public Collection<? extends Vnic> getVnicsByIPAddresses(Collection<String> ipAddresses) {
        return dao.getVnicsByIpList(ipAddresses);
    }

    @Override
    @Transactional
    public Collection<? extends Vnic> getVnicsDetailByIPAddresses(Collection<String> ipAddresses) {
        return dao.getVnicsDetailByIpList(ipAddresses);
    }

    /**
     * Validates the address first and throws InvalidArgumentException with INVALID_IP_ADDRESS when
     * the check fails. Otherwise it resolves each matching vNIC's portgroup id and collects the
     * non-null results in a HashSet, so several vNICs on one portgroup give one network.
     */
    @Override
    @Transactional
    public <E extends Network> Collection<E> getNetworksByIPAddress(String ipAddress) {

        logger.debug("Finding Networks for IP : {}", ipAddress);
        if (IpAddressUtil.isValidIPAddress(ipAddress)) {
            Collection<? extends Vnic> vnics = getVnicsByIPAddress(ipAddress);
            Collection<E> networks = new HashSet<E>();

            for (Vnic vnic : vnics) {
                // Unchecked cast: whatever find returns for the portgroup id is treated as E; a
                // null portgroup id makes find throw.
                @SuppressWarnings("unchecked")
                E network = (E) find(vnic.getPortgroupId());
                if (network != null) {
                    logger.info("Got Network {} for IP {}", network.getId(), ipAddress);
                    networks.add(network);
                } else {
                    logger.info("No Network found for IP {}", ipAddress);
                }
            }

            return networks;
        }

        throw new InvalidArgumentException(ErrorCode.INVALID_IP_ADDRESS, ipAddress);
    }

    /**
     * Unlike getNetworksByIPAddress, no address validation happens first; both ends go to
     * IpAddressUtil through getVnicsByIPRange, and networks are de-duplicated by the HashSet.
     */
    @Override
    @Transactional(readOnly = true)
    public <E extends Network> Collection<E> getNetworksByIPRange(String startIp, String endIp) {
        logger.debug("Finding Networks for IpRange : {} - {}", startIp, endIp);
        Collection<? extends Vnic> vnics = getVnicsByIPRange(startIp, endIp);
        Collection<E> networks = new HashSet<E>();
        for (Vnic vnic : vnics) {
            @SuppressWarnings("unchecked")
            E network = (E) find(vnic.getPortgroupId());
            if (network != null) {
                logger.debug("Got Network {} for IpRange : {} - {}", network.getId(), startIp, endIp);
                networks.add(network);
            }
        }
        return networks;
    }

    /**
     * Storing published addresses also turns spoof guard on for the vNIC, and the change is
     * written through the dao; an unknown vNIC id is ignored.
     */
    @Override
    public void setPublishedIpAddress(String vnicUuid, Set<String> publishedIps) {
        VimVnic vim = dao.find(VimVnic.class, vnicUuid);

        if (vim == null) {
            return;
        }

        vim.setSpoofguardEnabled(true);
        vim.setPublishedIpAddress(publishedIps);
        dao.update(vim);
    }

    /**
     * An entity class with no VimObject mapping gives an empty list; otherwise the relationship
     * manager's list for the mapped class is cast to the requested type.
     */
    @Override
    @Transactional(readOnly = true)
    public <E extends ManagedEntity> List<E> getRelatedManagedEntities(String objectId,
            RelationshipType relationShip, Class<E> clazz) {

        Class<? extends VimObject> vimObjectClass = InventoryTypeBinding.mapEntityToVimObject(clazz);
        if (vimObjectClass == null) {
            return Collections.emptyList();
        }
        return (List<E>) relationshipManager.getRelatedObjectsByClass(objectId, relationShip, vimObjectClass);
    }
         
    /**
     * Same as the id-based form, but the relationship lookup starts from the source object itself.
     */
    @Override
    @Transactional(readOnly = true)
    public <E extends ManagedEntity, S extends DomainObject> List<E> getRelatedManagedEntities(S source,
            RelationshipType relationShip, Class<E> clazz) {

        Class<? extends VimObject> vimObjectClass = InventoryTypeBinding.mapEntityToVimObject(clazz);
        if (vimObjectClass == null) {
            return Collections.emptyList();
        }
        return (List<E>) relationshipManager.getRelatedObjectsByClass(source, relationShip, vimObjectClass);
    }

    /**
     * Rebuilds the caller's filter for the mapped VimObject class, keeping its property filter,
     * and returns the objects of the page the relationship manager sends back.
     */
    @Override
    @Transactional(readOnly = true)
    public <E extends ManagedEntity> List<E> getRelatedManagedEntities(String objectId, RelationshipType relationShip,
            DomainObjectFilter<E> filter) {

        Class<? extends VimObject> vimObjectClass = InventoryTypeBinding.mapEntityToVimObject(filter.getClassFilter());
        if (vimObjectClass == null) {
            return Collections.emptyList();
        }
        DomainObjectFilter<VimObject> vimObjectFilter = new DomainObjectFilter<VimObject>((Class<VimObject>) vimObjectClass);
        vimObjectFilter.setPropertyFilter(filter.getPropertyFilter());

        return (List<E>) relationshipManager.getRelatedObjects(objectId, relationShip, vimObjectFilter, null)
                .getObjects();
    }

    /**
     * An unknown vNIC id is ignored; otherwise the spoof guard flag is set and written through the
     * dao.
     */
    @Override
    public void setSpoofGuardEnabled(String vnicUuid, boolean spoofGuardEnabled) {
        VimVnic vim = dao.find(VimVnic.class, vnicUuid);
        if (vim == null) {
            return;
        }
        vim.setSpoofguardEnabled(spoofGuardEnabled);
        dao.update(vim);
    }

    /**
     * Returns a Boolean so an unknown id can be reported as null instead of false.
     */
    @Override
    @Transactional  (readOnly = true)
    public Boolean isSystemResource(String id) {
        VimObject vimObject = dao.findByIdentifier(id);
        if (vimObject == null) {
            return null;
        }
        return vimObject.isSystemResource();
    }

    /**
     * Resolves the scope id through lifecycleManager and throws ObjectNotFoundException when
     * nothing matches, then hands the scope object to the private lookup.
     */
    @Override
    public <E extends DomainObject> Collection<E> getVimObjectsForScope(String scope, Class<E> cls,
        boolean includeChildren, boolean bSystemResource) {

        DomainObject scopeObject = lifecycleManager.findByIdentifier(scope);
        if (scopeObject == null) {
            throw new ObjectNotFoundException(scope);
        }

        return getVimObjectsForScope(scopeObject, cls, includeChildren, bSystemResource);
    }

    /** The accessor InventoryServiceImpl$5 calls for the private lookup below. */
    static <E, F extends DomainObject> Set<E> access$7(InventoryServiceImpl service, F scopeObject, Class<E> objectClass,
            boolean includeChildren, boolean bSystemResource) {
        return service.getVimObjectsForScope(scopeObject, objectClass, includeChildren, bSystemResource);
    }

    /**
     * Returns an empty set for a class outside VimObject; otherwise it finds that class's object
     * type, gathers matching objects under the scope, and keeps those whose system-resource flag
     * equals bSystemResource. For example, asking for VimVirtualMachine with bSystemResource false
     * drops the VMs that setServiceVm marked as system resources.
     */
    private <E, F extends DomainObject> Set<E> getVimObjectsForScope(F scopeObject, Class<E> objectClass, boolean includeChildren, boolean bSystemResource) {
        if (!VimObject.class.isAssignableFrom(objectClass)) {
            return Collections.emptySet();
        }

        @SuppressWarnings("unchecked")
        Class<VimObject> vimObjectClass = (Class<VimObject>) objectClass;
        // The class must have a binding in InventoryTypeBinding, since getObjectType is called on
        // the result directly.
        ObjectType objectType = InventoryTypeBinding.getTypeBinding(vimObjectClass).getObjectType();
        Set<E> objects = new HashSet<E>();
        for (VimObject vimObject : getVimObjectsForScope(scopeObject, objectType, includeChildren)) {
            if (vimObject.isSystemResource() == bSystemResource) {
                @SuppressWarnings("unchecked")
                E object = (E) vimObject;
                objects.add(object);
            }
        }
        return objects;
    }

    /**
     * Expands a scope into objects of vimObjectType. A scope of the requested type returns itself,
     * the global root expands to datacenters and recurses into each one, a network or portgroup
     * gives its vNICs when vNICs are requested, and a datacenter dispatches on the requested type.
     * A network or portgroup scope asked for another type, or a scope of any other type, gives an
     * empty set.
     */
    private Collection<VimObject> getVimObjectsForScope(DomainObject scopeObject, ObjectType vimObjectType, boolean includeChildren) {
        ObjectType scopeType = scopeObject.getObjectType();
        String scopeId = scopeObject.getObjectId();
        Set<VimObject> vimObjects = new HashSet<VimObject>();

        // For example, a datacenter scope asked for the DATACENTER type returns a one-element set
        // holding that datacenter.
        if (scopeType.equals(vimObjectType)) {
            vimObjects.add((VimObject) scopeObject);
            return vimObjects;
        }

        GlobalRoot globalRoot = getGlobalRoot();
        // The global root is recognised by comparing its id with the scope's object id, not by
        // type.
        if (globalRoot.getId().equals(scopeId)) {
            // Fetch all datacenters
            Collection<VimDatacenter> datacenters = getAllVimDatacenters();
            // When datacenters are requested they are the answer; otherwise each datacenter
            // becomes the scope of a recursive call whose results are merged.
            if (vimObjectType.equals(VimObjectTypeBinding.DATACENTER.getObjectType())) {
                vimObjects.addAll(datacenters);
            } else {
                // Recurse through all datacenters
                for (VimDatacenter dc : datacenters) {
                    vimObjects.addAll(getVimObjectsForScope(dc, vimObjectType, includeChildren));
                }
            }

            return vimObjects;
        }

        switch (VimObjectTypeBinding.getByObjectTypeName(scopeType.getName())) {
        case DISTRIBUTED_VIRTUAL_PORTGROUP:
        case NETWORK:
            // A network or portgroup scope yields results only for vNIC requests, gathered through
            // the dependency links in getAllVimVnics.
            if (vimObjectType.equals(VimObjectTypeBinding.VNIC.getObjectType())) {
                vimObjects.addAll(getAllVimVnics(scopeId));
            }
            break;
        case DATACENTER:
            switch (VimObjectTypeBinding.getByObjectTypeName(vimObjectType.getName())) {
            case DISTRIBUTED_VIRTUAL_PORTGROUP:
                vimObjects.addAll(getVimDvpgsForDc(scopeId));
                break;
            case DISTRIBUTED_VIRTUAL_SWITCH:
                vimObjects.addAll(getVimVdsForDc(scopeId));
                break;
            case CLUSTER_COMPUTE_RESOURCE:
                vimObjects.addAll(getVimClusters(scopeId));
                break;
            case HOST_SYSTEM:
                vimObjects.addAll(getContainedVimHosts(scopeId));
                break;
            case VIRTUAL_APP:
                vimObjects.addAll(getVimVirtualApps(scopeId));
                break;
            case VIRTUAL_MACHINE:
                // Uses the type-dispatching VM lookup; a datacenter is none of its special cases,
                // so its VM descendants are walked.
                vimObjects.addAll(getAllVimVirtualMachines(scopeId));
                break;
            case NETWORK:
                // With includeChildren true every network descendant of the network folder is
                // returned; with false the walk is limited to the NETWORK object type.
                if (includeChildren) {
                 vimObjects.addAll(getVimNetworksForDc(scopeId));
                } else {
                vimObjects.addAll(getVimNetworkInstancesForDc(scopeId));
                }
                break;
            case RESOURCE_POOL:
                if (includeChildren) {
                    vimObjects.addAll(getVimResourcePools(scopeId));
                } else {
                    vimObjects.addAll(getVimResourcePoolInstances(scopeId));
                }
                break;
            // For other requested types, such as VNIC, each network of the datacenter becomes the
            // scope of a recursive call, so a datacenter reaches its vNICs through its networks
            // and portgroups.
            default:
                // Find all networks and filter networks recursively
                for (VimNetwork network : getVimNetworksForDc(scopeId)) {
                    vimObjects.addAll(getVimObjectsForScope(network, vimObjectType, includeChildren));
                }
                break;
            }
        // The datacenter case reaches this label after its inner switch, since the inner break
        // statements leave only the inner switch.
        default:
            break;
        }

        return vimObjects;
    }

    /**
     * Returns the VM's stored config path. When that is null, it asks the VM's operations over the
     * default connection for the path matching the VM's vmPathName, stores the answer through
     * updateVirtualMachine and returns it. A null vmId returns null, and any exception along the
     * way, including one from a lookup that fails, is logged and also gives null.
     */
    @Override
    public String getConfigPathAtHost(String vmId) {
        if (vmId != null) {
            try {
                VimVirtualMachine virtualMachine = lifecycleManager.findByIdentifier(
                        VimVirtualMachine.class, vmId);
                String configPath = virtualMachine.getConfigPathAtHost();
                if (configPath ==  null) {
                    VirtualMachineOperations vcops =
                            (VirtualMachineOperations) virtualMachine.getVcOperations(defaultVcConnection.getVcConnection());
                    configPath = vcops.getConfigPathAtHost(virtualMachine.getVmPathName());
                    // updateVirtualMachine reloads the VM by id before setting the path, so the
                    // update goes through lifecycleManager's own instance.
                    updateVirtualMachine(vmId, configPath);
                    logger.debug("Config Path for the VM {} is  {}", virtualMachine.getId(), configPath);
                }
                return configPath;
            } catch (Exception e) {
                logger.error(e, "Error while fetching datastore url from VC");
            }
        }
        return null;
    }

    @Transactional
    private void updateVirtualMachine(String vmId, String configPath) {
        VimVirtualMachine virtualMachine = lifecycleManager.findByIdentifier(
                VimVirtualMachine.class, vmId);
        virtualMachine.setConfigPathAtHost(configPath);
        lifecycleManager.update(virtualMachine);
    }

    /**
     * Returns null, not an empty collection, for an unknown cluster; otherwise it asks the dao for
     * portgroup records among the cluster's network ids, passing false as the system-resource
     * flag.
     */
    @Override
    @Transactional
    public Collection<? extends DistributedVirtualPortgroup>
        getDvpgsForCluster(String clusterId) {
        VimClusterComputeResource cluster =
            dao.find(VimClusterComputeResource.class, clusterId);
        if (cluster == null) {
            // Cluster not found
            return null;
        }
        
        Set<String> networkIds = cluster.getNetworkIds();
        Collection<VimDistributedVirtualPortgroup> returnList = dao.find(VimDistributedVirtualPortgroup.class, (Collection<String>)networkIds,
                false);
        return returnList;      
    }

    /**
     * Returns a page of VM descendants of the given clusters; filterString, the paging attributes
     * and criteriaMap are handled by the relationship manager.
     */
    @Override
    public DomainObjectDataPage<?> getVirtualMachinesForClusters(List<String> clusterIds, String filterString,
            DomainObjectPageAttribute domainObjectPageAttribute, Map<String, String> criteriaMap) {
        return relationshipManager.getDescendentsByClassForObjects(clusterIds, VimVirtualMachine.class, filterString, domainObjectPageAttribute,
                criteriaMap);
    }
    
    @Override
    @Transactional   ( readOnly =  true )
    public List<String> getVnicIdsByVmList(Collection<String> vmIdList) {        
        return dao.getVnicIdsByVmList(vmIdList);  
    }

    @Override
    @Transactional   ( readOnly =  true )
    public List<String> getClusterIdsForNetworkId(String networkId) {
        return dao.getClusterIdsForNetworkId(networkId);
    }

    @Override
    public Collection<? extends DistributedVirtualPortgroup> getDvpgsForVlan(int vlanId, String dvsId) {

        return dao.getDvPortgroupsForVlan(vlanId, dvsId);
    }

    @Override
    public Collection<? extends DistributedVirtualPortgroup> getDvPortgroupsFromVxlanPreparedDvs() {

        return dao.getDvPortgroupsFromVxlanPreparedDvs();
    }

    @Override
    public List<? extends VirtualMachine> getAllVMsConnectedToNonMultiCastVirtualWire(
            DomainObjectPageAttribute pagingInfo, String filterString) {
        return dao.getAllVMsConnectedToNonMultiCastVirtualWire(pagingInfo, filterString);
    }

    @Override
    public List<? extends VirtualMachine> getAllVMsConnectedToVirtualWire(String virtualWireId,
            DomainObjectPageAttribute pagingInfo, String filterString) {
        return dao.getAllVMsConnectedToVirtualWire(virtualWireId, pagingInfo, filterString);
    }

    @Override
    public List<? extends VirtualMachine> getAllVMsNotConnectedToVirtualWire(String virtualWireId,
            DomainObjectPageAttribute pagingInfo, String filterString) {
        return dao.getAllVMsNotConnectedToVirtualWire(virtualWireId, pagingInfo, filterString);
    }

    @Override
    public List<? extends Vnic> getAllVnicsConnectedToNonMultiCastVirtualWireByVmId(String vmId,
            DomainObjectPageAttribute pagingInfo, String filterString) {
        return dao.getAllVnicsConnectedToNonMultiCastVirtualWireByVmId(vmId, pagingInfo, filterString);
    }

    /**
     * Turns a mix of VM, host, resource pool, compute resource and cluster ids into one set of
     * host ids, then lists networks of their shared datacenter that those hosts can reach. A null
     * or empty input returns an empty list, an unknown id throws ObjectNotFoundException, any
     * other object type throws InvalidArgumentException with RESOURCE_NOT_FOUND, and ids from two
     * datacenters give an empty list.
     */
    @Override
    @Transactional(readOnly = true)
    public Collection<Network> getAvailableNetworks(Collection<String> vmOrResourcePoolOrHostIds,
            boolean includeStandardPortgroups, boolean includeDistributedPortgroups,
            Collection<String> networksToExclude) {
        if (CollectionUtils.isNullOrEmpty(vmOrResourcePoolOrHostIds)) {
            return Collections.emptyList();
        }

        Set<String> hostIds = new HashSet<String>();
        String datacenterId = null;

        for (String id : vmOrResourcePoolOrHostIds) {
            ManagedEntity managedEntity = find(id, ManagedEntity.class);
            if (managedEntity == null) {
                throw new ObjectNotFoundException(id);
            }

            // The first entity fixes the datacenter, and each later entity must match it. For
            // example, a VM in datacenter A followed by a host in datacenter B ends the loop with
            // an empty list.
            if (datacenterId == null) {
                datacenterId = managedEntity.getDatacenterId();
            } else if (!datacenterId.equals(managedEntity.getDatacenterId())) {
                logger.error("All VMs, resource pools or hosts are not in the same datacenter. Returning empty results.");
                return Collections.emptyList();
            }

            if (managedEntity.getObjectType().equals(VimObjectTypeBinding.VIRTUAL_MACHINE.getObjectType())) {
                // A VM contributes the host it runs on, not itself.
                hostIds.add(((VirtualMachine) managedEntity).getHostId());
            } else if (managedEntity.getObjectType().equals(VimObjectTypeBinding.HOST_SYSTEM.getObjectType())) {
                hostIds.add(((HostSystem) managedEntity).getId());
            } else if (managedEntity.getObjectType().equals(VimObjectTypeBinding.RESOURCE_POOL.getObjectType())) {
                // A resource pool contributes the hosts of its compute resource; a missing compute
                // resource or host list adds nothing.
                ComputeResource computeResource = managedEntity.getComputeResource();
                if (computeResource != null && computeResource.getHostIds() != null) {
                    hostIds.addAll(computeResource.getHostIds());
                }
            } else if (managedEntity.getObjectType().equals(VimObjectTypeBinding.COMPUTE_RESOURCE.getObjectType())
                    || managedEntity.getObjectType().equals(VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType())) {
                // Compute resources and clusters list their hosts directly; a null host list adds
                // nothing.
                ComputeResource computeResource = (ComputeResource) managedEntity;
                if (computeResource.getHostIds() != null) {
                    hostIds.addAll(computeResource.getHostIds());
                }
            } else {
                throw new InvalidArgumentException(ErrorCode.RESOURCE_NOT_FOUND, vmOrResourcePoolOrHostIds);
            }
        }

        logger.debug("Specified resource pools, cluster and hosts belong to datacenter '{}'. Consolidated hosts list = '{}'",
                datacenterId, CollectionUtils.join(hostIds, ","));
        return getAvailableNetworks(hostIds, datacenterId, includeStandardPortgroups, includeDistributedPortgroups, networksToExclude);
    }

    /**
     * Keeps the datacenter's networks that are not in networksToExclude, are not system resources,
     * and can reach every requested host. Portgroups are judged by their switch's host members and
     * other networks by their own host ids, and each kind is considered only when its include flag
     * is set.
     */
    @Transactional(readOnly = true)
    private Collection<Network> getAvailableNetworks(Collection<String> hostIds, String datacenterId,
            boolean includeStandardPortgroups, boolean includeDistributedPortgroups, Collection<String> networksToExclude) {
        // Find all networks that are
        // 1. Accessible by all specified hosts
        // 2. Not excluded, reserved
        List<Network> availableNetworks = new ArrayList<Network>();
        // Relies on the datacenter network lookup returning a List, since the result is cast
        // rather than copied.
        List<Network> allNetworks = (List<Network>) getNetworksForDc(datacenterId);

        // Cache switch availability
        Map<String, Boolean> switchAvailabilityMap = new HashMap<String, Boolean>();
        // switchAvailabilityMap caches one verdict per switch id, so portgroups on one switch load
        // it once. For example, with requested hosts h1 and h2 and a switch spanning h1, h2 and
        // h3, the first portgroup stores true and later portgroups on that switch reuse it.
        for (Network network : allNetworks) {
            if (networksToExclude != null && networksToExclude.contains(network.getId())) {
                // Network to be excluded
                continue;
            }

            if (network.isSystemResource()) {
                logger.debug("Network '{}' is excluded from results as it is a system resource.", network.getId());
                continue;
            }

            if (network instanceof DistributedVirtualPortgroup) {
                if (includeDistributedPortgroups) {
                    String switchId = ((DistributedVirtualPortgroup) network).getDvsId();
                    if (!switchAvailabilityMap.containsKey(switchId)) {
                        // Loads the switch with its host members; an unknown switch id throws
                        // ObjectNotFoundException out of this method.
                        DistributedVirtualSwitch dvSwitch = getDistributedVirtualSwitch(switchId, false, true);
                        Set<String> hostMemberIds = dvSwitch.getHostMemberIds();
                        // containsAll on an empty hostIds is true, so when no hosts were
                        // collected, every portgroup that passed the earlier checks is accepted.
                        if (hostMemberIds.containsAll(hostIds)) {
                            // Switch accessible from all specified hosts
                            switchAvailabilityMap.put(switchId, true);
                        } else {
                            logger.debug(
                                    "Network '{}' is excluded from results as switch '{}' spans hosts '{}'.",
                                    network.getId(), switchId, CollectionUtils.join(hostMemberIds, ","));
                            switchAvailabilityMap.put(switchId, false);
                        }
                    }

                    if (switchAvailabilityMap.get(switchId)) {
                        availableNetworks.add(network);
                    }
                }
            } else if (includeStandardPortgroups) {
                // Any network that is not a distributed portgroup
                Set<String> networkHostIds = network.getHostIds();
                // Standard networks use the same rule with their own host ids: the network must
                // reach every requested host.
                if (networkHostIds.containsAll(hostIds)) {
                    availableNetworks.add(network);
                } else {
                    logger.debug("Network '{}' is excluded from results as it spans hosts '{}'.", network.getId(),
                            CollectionUtils.join(networkHostIds, ","));
                }
            }
        }
        return availableNetworks;
    }

    /**
     * Throws ObjectNotFoundException for an unknown id. The two flags only decide which getters
     * are called here; their values are discarded and the same switch object is returned either
     * way.
     */
    @Override
    @Transactional(readOnly = true)
    public DistributedVirtualSwitch getDistributedVirtualSwitch(String switchId, boolean includePortgroups,
            boolean includeHostMembers) {
        DistributedVirtualSwitch distributedVirtualSwitch = find(switchId, DistributedVirtualSwitch.class);
        if (distributedVirtualSwitch == null) {
            logger.warn("Failed to find distributed virtual switch with ID = '{}'.", switchId);
            throw new ObjectNotFoundException(switchId);
        }

        if (includePortgroups) {
            distributedVirtualSwitch.getDvportgroupIds();
            distributedVirtualSwitch.getUplinkPgIds();
        }

        if (includeHostMembers) {
            distributedVirtualSwitch.getHostMemberIds();
        }

        return distributedVirtualSwitch;
    }

    @Override
    public List<VimVirtualMachine> getEligibleVMsForSecurityTag(DomainObjectPageAttribute pagingInfo, Set<String> taggedVms, String filterString) {
        return dao.getEligibleVMsForSecurityTag(pagingInfo, taggedVms, filterString);
    }

    @Transactional(readOnly = true)
    @Override
    public List<VmNode> getFilteredVMsConnectedToLogicalSwitch(Set<String> virtualWireIds, DomainObjectPageAttribute pagingInfo,
            String filterString) {
        return dao.getFilteredVMsConnectedToLogicalSwitch(virtualWireIds, pagingInfo, filterString);
    }

    /**
     * Counts through the dao only when the id names a portgroup of the
     * DISTRIBUTED_VIRTUAL_PORTGROUP type; an unknown id returns zero, and another object type
     * returns zero with a warning. A null id throws from find.
     */
    @Override
    public long countHostVmknicsByPortgroup(String dvpgMoid) {
        ManagedEntity context = find(dvpgMoid);
        if (context == null) {
            logger.debug("Returning zero count for Host Vmknics, as unable to find given DVPG {} in Inventory.", dvpgMoid);
            return 0;
        }
        if (context.getObjectType().equals(VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.getObjectType())) {
            long vmknicCount = dao.countHostVmknicsByPortgroup(dvpgMoid);
            logger.debug("Found {} vmknics for DVPG {} on VimHostSystem", vmknicCount, dvpgMoid);
            return vmknicCount;
        }
        logger.warn("Object type associated with objectId {} not supported. Returning zero count for Host Vmknics.", dvpgMoid);
        return 0;
    }

    @Override
    @Transactional(readOnly =  true)
    public List<VimHostSystem> queryHostsByIpAddresses(Collection<String> ipAddresses) {
        return dao.queryHostsByIpAddresses(ipAddresses);
    }

    /**
     * Static route to the instance's uplink marking; a null id returns false without touching
     * self.
     */
    static boolean staticSetSystemResourceOnUplinkPort(String dvpgId) {
        if (dvpgId == null) {
            return false;
        }

        return self.setSystemResourceOnUplinkPort(dvpgId);
    }

    /**
     * Marks a portgroup as an uplink portgroup and as a system resource and updates it through
     * lifecycleManager; an unknown id returns false.
     */
    @Transactional
    private boolean setSystemResourceOnUplinkPort(String dvpgId) {
        logger.debug("Before settng the dvpg {} as an uplink port ", dvpgId);
        VimDistributedVirtualPortgroup dvpg = dao.find(VimDistributedVirtualPortgroup.class, dvpgId);
        if (dvpg == null) {
            return false;
        }

        logger.debug("DVPG {} isSystemResource {}, isUplink {} ", dvpgId, dvpg.isSystemResource(),
                dvpg.isUplinkPortgroup());
        dvpg.setUplinkPortgroup();
        dvpg.setSystemResource();
        lifecycleManager.update(dvpg);       
        return true;
    }

    @Override
    public Collection<? extends DistributedVirtualSwitch> getDVSsfromHost(String hostId) {
        return getVimDVSsfromHost(hostId);
    }

    /**
     * Queries the dao only when the id names a host; an unknown id or another object type gives an
     * empty list.
     */
    @Transactional
    private Collection<VimDistributedVirtualSwitch> getVimDVSsfromHost(String hostMoid) {
        ManagedEntity context = find(hostMoid);

        if (context == null) {
            logger.debug("Returning zero DVS, as unable to find given host {} in Inventory.", hostMoid);
            return Collections.emptyList();
        }

        if (context.getObjectType().equals(VimObjectTypeBinding.HOST_SYSTEM.getObjectType())) {
            Collection<VimDistributedVirtualSwitch> dvs = dao.getDVSsfromHost(hostMoid);
            logger.debug("Found {} dvs for Host {} in data-center", dvs.size(), hostMoid);
            return dvs;
        }

        logger.warn("Object type associated with objectId {} not supported. Returning zero count for DVS.", hostMoid);
        return Collections.emptyList();
    }

    /**
     * Checks that the id exists but not that it is a cluster; an existing id of any type gets its
     * VM descendant ids from the relationship manager.
     */
    @Override
    @Transactional
    public Collection<String> getChildVmIds(String clusterId) {
        ManagedEntity cluster = find(clusterId);
        if (cluster == null) {
            logger.warn("Cluster {} not found.", clusterId);
            return Collections.emptyList();
        } else 
        return relationshipManager.getDescendentIds(clusterId, VimVirtualMachine.class);
    }

    /**
     * Static route, through the instance captured in self, to the dao's list of network ids for a
     * host.
     */
    static List<String> staticGetNetworksfromHost(String moid) {
          return self.getNetworksfromHost(moid);
    }
    
    private List<String> getNetworksfromHost(String moid){        
        return dao.getNetworksfromHost(moid);
    }

    @Override
    public List<? extends HostSystem> getAllHostsConnectedToClusters(List<String> clusters, DomainObjectPageAttribute pagingInfo) {
        return dao.getAllHostsConnectedToClusters(clusters, pagingInfo);
    }

    /**
     * Host id, paging, column names and filter value are handed to the dao's VM listing unchanged.
     */
    @Override
    @Transactional(readOnly = true)
    public List<VimVirtualMachine> getVMsForHost(String hostId, DomainObjectPageAttribute pagingInfo, List<String> columnNames, String filterValue) {
        List<VimVirtualMachine> listOfVMs = dao.listVirtualMachines(hostId, pagingInfo, columnNames, filterValue);
        logger.debug("listOfVMs : {}", listOfVMs);
        return listOfVMs;
    }

    /**
     * An unknown host gives an empty list; otherwise the host's vmknic collection is converted to
     * a list of strings by CollectionUtils.safeCastList.
     */
    @Override
    @Transactional(readOnly = true)
    public List<String> getVmKnicsForHost(String hostId) {
        VimHostSystem host = dao.find(VimHostSystem.class, hostId);
        if (host == null) {
            logger.warn("No host found for host id :{}", hostId);
            return Collections.emptyList();
        }
        List<String> vmKnicsForHost = CollectionUtils.safeCastList(host.getHostVmknics());
        logger.debug("vmKnics for host : {} are : {}", hostId, vmKnicsForHost);
        return vmKnicsForHost;
    }

    @Override
    @Transactional(readOnly = true)
    public List<String> getPNicsForHost(String hostId) {
        VimHostSystem host = dao.find(VimHostSystem.class, hostId);
        if (host == null) {
            logger.warn("No host found for host id :{}", hostId);
            return Collections.emptyList();
        }
        List<String> pNicsForHost = CollectionUtils.safeCastList(host.getPNicIds());
        logger.debug("pNics for host : {} are : {}", hostId, pNicsForHost);
        return pNicsForHost;
    }

    /**
     * Looks up the host's virtual NIC info under the fixed device id vmk0 and returns its IP
     * address; an unknown host or a missing NIC gives an empty IP string, while the device id
     * stays set.
     */
    @Override
    @Transactional
    public VdnVmknicInfo getPNicIpForHost(String hostId) {
        VdnVmknicInfo vdnInfo = new VdnVmknicInfo();
        vdnInfo.setDeviceId("vmk0"); 
        VimHostSystem host = dao.find(VimHostSystem.class, hostId);
        if (host == null) {
            logger.warn("No host found for host id :{} Returning no pNic IP address.", hostId);
            
            vdnInfo.setIpAddress("");
            return vdnInfo;
        }

        HostVirtualNicInfo nic = host.getHostVirtualNicInfo(vdnInfo.getDeviceId());
        
        if (nic != null) {
            logger.debug("nicIP {} for host {}", nic.getIpAddress(), hostId);
            vdnInfo.setIpAddress(nic.getIpAddress());
        } else {
            logger.info("Returning no pNic IP for host {}", hostId);
            vdnInfo.setIpAddress("");
        }
        return vdnInfo;
    }
    
    /**
     * An unknown host gives an empty map; otherwise the host's own pNic-to-link-speed map is
     * returned as it is.
     */
    @Override
    @Transactional(readOnly = true)
    public Map<String, Integer> getPNicLinkspeedForHost(String hostId) {
        VimHostSystem host = dao.find(VimHostSystem.class, hostId);
        if (host == null) {
            logger.warn("No host found for host id :{}", hostId);
            return Collections.emptyMap();
        }
        Map<String, Integer> pNicLinkspeedMap = host.getPNicToLinkSpeedMap();
        logger.debug("pNics to linkspeed map for host : {} - : {}", hostId, pNicLinkspeedMap);
        return pNicLinkspeedMap;
    }

    @Override
    public long getSGCountHavingStaticVMMember() {
        logger.debug("Fetching SecurityGroup count in which VM(s) has been added as static member ");
        return dao.getSGCountHavingStaticVMMember();
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final Object getGlobalRoot_aroundBody0(InventoryServiceImpl ajc$this) {
        // These static bodies take the instance as their first argument and call the instance
        // method of the same name with the remaining arguments, so the instance method's own rules
        // apply unchanged.
        return ajc$this.getGlobalRoot();
    }

    static final Object getAllDatacenters_aroundBody2(InventoryServiceImpl ajc$this) {
        return ajc$this.getAllDatacenters();
    }

    static final Object getAllVimDatacenters_aroundBody4(InventoryServiceImpl ajc$this) {
        return ajc$this.getAllVimDatacenters();
    }

    static final Object getVimClusters_aroundBody6(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getVimClusters(a0);
    }

    static final Object getVimVdsForDc_aroundBody8(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getVimVdsForDc(a0);
    }

    static final Object getNetworksForDc_aroundBody10(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getNetworksForDc(a0);
    }

    static final Object getVimNetworksForDc_aroundBody12(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getVimNetworksForDc(a0);
    }

    static final Object getVimNetworkInstancesForDc_aroundBody14(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getVimNetworkInstancesForDc(a0);
    }

    static final Object getDvpgsForDc_aroundBody16(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getDvpgsForDc(a0);
    }

    static final Object getVimDvpgsForDc_aroundBody18(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getVimDvpgsForDc(a0);
    }

    static final Object getDvpgsForVds_aroundBody20(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getDvpgsForVds(a0);
    }

    static final Object getVirtualMachines_aroundBody22(InventoryServiceImpl ajc$this, String a0, DomainObjectFilter a1, Boolean a2) {
        return ajc$this.getVirtualMachines(a0, a1, a2);
    }

    static final Object getAllVimVirtualMachines_aroundBody24(InventoryServiceImpl ajc$this, DomainObjectFilter a0, Boolean a1) {
        return ajc$this.getAllVimVirtualMachines(a0, a1);
    }

    static final Object getAllVimVnicsForHost_aroundBody26(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getAllVimVnicsForHost(a0);
    }

    /**
     * Overload resolution on the raw parameter types picks the matching find overload, so find
     * bodies 28, 30, 32 and 60 each stand for one of the four typed find methods.
     */
    static final Object find_aroundBody28(InventoryServiceImpl ajc$this, String a0, Class a1) {
        return ajc$this.find(a0, a1);
    }

    static final Object find_aroundBody30(InventoryServiceImpl ajc$this, Collection a0, Class a1) {
        return ajc$this.find(a0, a1);
    }

    static final Object find_aroundBody32(InventoryServiceImpl ajc$this, Collection a0, Class a1, boolean a2) {
        return ajc$this.find(a0, a1, a2);
    }

    static final Object findAll_aroundBody34(InventoryServiceImpl ajc$this, Class a0) {
        return ajc$this.findAll(a0);
    }

    static final Object findAllIds_aroundBody36(InventoryServiceImpl ajc$this, Class a0) {
        return ajc$this.findAllIds(a0);
    }

    static final Object getVimResourcePools_aroundBody38(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getVimResourcePools(a0);
    }

    static final Object getVimResourcePoolInstances_aroundBody40(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getVimResourcePoolInstances(a0);
    }

    static final Object getVimVirtualApps_aroundBody42(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getVimVirtualApps(a0);
    }

    static final Object getVnicByVnicUuid_aroundBody44(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getVnicByVnicUuid(a0);
    }

    static final Object getContainedVimHosts_aroundBody46(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getContainedVimHosts(a0);
    }

    static final Object getAllDVPGs_aroundBody48(InventoryServiceImpl ajc$this) {
        return ajc$this.getAllDVPGs();
    }

    /**
     * Methods that return boolean keep a boolean body, so their result is not boxed as an Object.
     */
    static final boolean setServiceVm_aroundBody50(InventoryServiceImpl ajc$this, String a0, boolean a1) {
        return ajc$this.setServiceVm(a0, a1);
    }

    static final boolean setSystemDvpg_aroundBody52(InventoryServiceImpl ajc$this, String a0, boolean a1) {
        return ajc$this.setSystemDvpg(a0, a1);
    }

    static final Object getVirtualMachineForVnic_aroundBody54(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getVirtualMachineForVnic(a0);
    }

    static final Object getVnicsForPGs_aroundBody56(InventoryServiceImpl ajc$this, Collection a0) {
        return ajc$this.getVnicsForPGs(a0);
    }

    static final Object getVnicIdsForPGs_aroundBody58(InventoryServiceImpl ajc$this, Collection a0) {
        return ajc$this.getVnicIdsForPGs(a0);
    }

    static final Object find_aroundBody60(InventoryServiceImpl ajc$this, String a0, Class a1, DomainObjectFilter a2, Boolean a3) {
        return ajc$this.find(a0, a1, a2, a3);
    }

    static final Object getVirtualMachinesByIPAddress_aroundBody62(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getVirtualMachinesByIPAddress(a0);
    }

    static final Object getVirtualMachinesByIPAddressRange_aroundBody64(InventoryServiceImpl ajc$this, String a0, String a1) {
        return ajc$this.getVirtualMachinesByIPAddressRange(a0, a1);
    }

    static final Object getVnicsByIPAddress_aroundBody66(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getVnicsByIPAddress(a0);
    }

    static final Object getVnicsByIPAddresses_aroundBody68(InventoryServiceImpl ajc$this, Collection a0) {
        return ajc$this.getVnicsByIPAddresses(a0);
    }

    static final Object getVnicsDetailByIPAddresses_aroundBody70(InventoryServiceImpl ajc$this, Collection a0) {
        return ajc$this.getVnicsDetailByIPAddresses(a0);
    }

    static final Object getNetworksByIPAddress_aroundBody72(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getNetworksByIPAddress(a0);
    }

    static final Object getNetworksByIPRange_aroundBody74(InventoryServiceImpl ajc$this, String a0, String a1) {
        return ajc$this.getNetworksByIPRange(a0, a1);
    }

    static final Object getRelatedManagedEntities_aroundBody76(InventoryServiceImpl ajc$this, String a0, RelationshipType a1, Class a2) {
        return ajc$this.getRelatedManagedEntities(a0, a1, a2);
    }

    static final Object getRelatedManagedEntities_aroundBody78(InventoryServiceImpl ajc$this, DomainObject a0, RelationshipType a1, Class a2) {
        return ajc$this.getRelatedManagedEntities(a0, a1, a2);
    }

    static final Object getRelatedManagedEntities_aroundBody80(InventoryServiceImpl ajc$this, String a0, RelationshipType a1, DomainObjectFilter a2) {
        return ajc$this.getRelatedManagedEntities(a0, a1, a2);
    }

    static final Object isSystemResource_aroundBody82(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.isSystemResource(a0);
    }

    /**
     * The updateVirtualMachine body is void and passes both strings through in order: vmId first,
     * then the config path.
     */
    static final void updateVirtualMachine_aroundBody84(InventoryServiceImpl ajc$this, String a0, String a1) {
        ajc$this.updateVirtualMachine(a0, a1);
    }

    static final Object getDvpgsForCluster_aroundBody86(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getDvpgsForCluster(a0);
    }

    static final Object getVnicIdsByVmList_aroundBody88(InventoryServiceImpl ajc$this, Collection a0) {
        return ajc$this.getVnicIdsByVmList(a0);
    }

    static final Object getClusterIdsForNetworkId_aroundBody90(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getClusterIdsForNetworkId(a0);
    }

    static final Object getAvailableNetworks_aroundBody92(InventoryServiceImpl ajc$this, Collection a0, boolean a1, boolean a2, Collection a3) {
        return ajc$this.getAvailableNetworks(a0, a1, a2, a3);
    }

    /**
     * The extra String datacenter id makes this call select the private host-id overload of
     * getAvailableNetworks instead of the public one above.
     */
    static final Object getAvailableNetworks_aroundBody94(InventoryServiceImpl ajc$this, Collection a0, String a1, boolean a2, boolean a3, Collection a4) {
        return ajc$this.getAvailableNetworks(a0, a1, a2, a3, a4);
    }

    static final Object getDistributedVirtualSwitch_aroundBody96(InventoryServiceImpl ajc$this, String a0, boolean a1, boolean a2) {
        return ajc$this.getDistributedVirtualSwitch(a0, a1, a2);
    }

    static final Object getFilteredVMsConnectedToLogicalSwitch_aroundBody98(InventoryServiceImpl ajc$this, Set a0, DomainObjectPageAttribute a1, String a2) {
        return ajc$this.getFilteredVMsConnectedToLogicalSwitch(a0, a1, a2);
    }

    static final Object queryHostsByIpAddresses_aroundBody100(InventoryServiceImpl ajc$this, Collection a0) {
        return ajc$this.queryHostsByIpAddresses(a0);
    }

    static final boolean setSystemResourceOnUplinkPort_aroundBody102(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.setSystemResourceOnUplinkPort(a0);
    }

    static final Object getVimDVSsfromHost_aroundBody104(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getVimDVSsfromHost(a0);
    }

    static final Object getChildVmIds_aroundBody106(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getChildVmIds(a0);
    }

    static final Object getVMsForHost_aroundBody108(InventoryServiceImpl ajc$this, String a0, DomainObjectPageAttribute a1, List a2, String a3) {
        return ajc$this.getVMsForHost(a0, a1, a2, a3);
    }

    static final Object getVmKnicsForHost_aroundBody110(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getVmKnicsForHost(a0);
    }

    static final Object getPNicsForHost_aroundBody112(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getPNicsForHost(a0);
    }

    static final Object getPNicIpForHost_aroundBody114(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getPNicIpForHost(a0);
    }

    /**
     * Last of the bodies; the number after aroundBody grows by two from one body to the next,
     * ending at 116.
     */
    static final Object getPNicLinkspeedForHost_aroundBody116(InventoryServiceImpl ajc$this, String a0) {
        return ajc$this.getPNicLinkspeedForHost(a0);
    }
}
