package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.DomainObjectRelationshipDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

/**
 * Utilities to manage relations between vim objects.
 * 
 * The static operations delegate to a single configured instance and mostly
 * work with ids of vim objects.
 * 
 * Errors while changing relations are logged and not passed on.
 * 
 * These should ONLY change relations between two vim objects, and not between a
 * vim object and other kinds of objects.
 * 
 * Attempts to set relations if the target objects do not exist are logged and
 * otherwise ignored.
 * 
 * Objects are not removed when their relations go away, except for vnics in
 * setChildrenDeleteOld.
 */

@Configurable
public class RelationshipUtils {

    private static RelationshipUtils getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class creates the instance on the first getInstance call. JVM class
     * initialization makes that creation happen once, without explicit locking.
     */
    private static class SingletonHolder {
        private static RelationshipUtils instance = new RelationshipUtils();
    }

    static private Logger logger = Logger.getLogger();

    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    private RelationshipManager relationshipManager;

    @Autowired
    private DomainObjectRelationshipDao relationshipDao;

    /**
     * Private so that the holder's instance is the only one; the static methods all delegate to
     * it.
     */
    private RelationshipUtils() {
    }

    private Set<String> _getChildIds(String parentId) {
        return _getChildIds(parentId, VimObject.class);
    }

    @Transactional
    private <E extends VimObject> Set<String> _getChildIds(String parentId,
            Class<E> clazz) {
        long start = System.currentTimeMillis();
        // Always returns a non-null set, empty when the parent has no children of clazz.
        Set<String> existingChildIds = new HashSet<String>();
        logger.debug("getChildIds: {} 1 {} ms", parentId,
                System.currentTimeMillis() - start);
        // The private methods only run on the singleton, so this is the same relationshipManager
        // as the plain field used elsewhere.
        List<Identifier> existingChildren = RelationshipUtils.getInstance().relationshipManager
                .getChildrenIdsByClass(parentId, clazz);
        for (Identifier id : existingChildren) {
            logger.debug("getChildIds: 2 {} ms", System.currentTimeMillis()
                    - start);
            String existingChildId = id.getId();
            existingChildIds.add(existingChildId);
        }
        logger.debug("getChildIds: {} {} ms returning {}", parentId,
                System.currentTimeMillis() - start, existingChildIds);

        return existingChildIds;
    }

    private List<String> _getChildIds(VimObject vimObject) {
        Set<String> ids = _getChildIds(vimObject.getId());
        if (ids == null) {
            return Collections.emptyList();
        } else {
            // A new list is returned; its order follows HashSet iteration and is not defined.
            return new ArrayList<String>(ids);
        }
    }

    /**
     * Creates relations between parent and the given children. Ensures that all
     * the given children have the given parent.
     * 
     * If a parent has additional existing children not defined in the given
     * childIds, their parent-child relations are removed.
     * 
     * If a child of the given parent appears in the childIds, it remains the
     * same child.
     * 
     * This will NOT create, update or delete the objects listed in childIds, It
     * only creates relations if the objects exist.
     * 
     * No changes will be made to the parent or the children.
     * 
     * @return true if any relation was added or removed
     */
    @Transactional
    private boolean _setChildren(String parentId, Collection<String> childIds,
            boolean cascadeParentDelete, boolean cascadeEventToParent) {
        int changes = 0;
        Set<String> existingChildIds = _getChildIds(parentId);
        // childIds must not be null; this loop is outside any try. An empty childIds removes every
        // parent-child relation of the parent.
        for (String childId : childIds) {
            // Removing a matched id from the set does two things. It tests membership, and it
            // leaves only the stale relations for the second loop. For example, existing {a, b}
            // with childIds [b, c] adds c, removes a and leaves b untouched.
            if (!existingChildIds.remove(childId)) {
                /**
                 * Make a child for each of these child ids. This will fail if
                 * the childIds do not exist, and the failure is only logged.
                 */
                try {
                    logger.debug("creating parent-child: {} {}", parentId,
                            childId);
                    long start = System.currentTimeMillis();
                    RelationshipUtils.getInstance().relationshipManager
                            .addParentChild(parentId, childId,
                                    cascadeParentDelete, cascadeEventToParent);
                    // Counted only after addParentChild returns, so a failed add does not make the
                    // method return true.
                    changes++;
                    logger.debug("creating parent-child: {} {} {} ms", parentId,
                            childId, System.currentTimeMillis() - start);
                } catch (Throwable t) {
                    logger.error(ErrorCode.INTERNAL_ERROR.getId(), t, "");
                }
            }
        }

        /**
         * existingChildIds now contains relations to children that are not in
         * childIds. Only these relations are removed; the child objects
         * themselves are NOT deleted.
         */
        for (String deletedChildId : existingChildIds) {
            // Each removal has its own try, so one failure does not stop the remaining removals.
            try {
                logger.debug("deleting parent-child: {} {}", parentId,
                        deletedChildId);
                long start = System.currentTimeMillis();
                RelationshipUtils.getInstance().relationshipManager
                        .removeParentChild(parentId, deletedChildId);
                changes++;
                logger.debug("deleting parent-child: {} {} {}", parentId,
                        deletedChildId, System.currentTimeMillis() - start);
            } catch (Throwable t) {
                logger.error(ErrorCode.INTERNAL_ERROR.getId(), t, "");
            }
        }

        // Returns whether changes is greater than zero, i.e. whether at least one relation was
        // added or removed.
        if (changes > 0)
            return true;
        else
            return false;
    }
    
    /**
     * When new list of ids are supplied, delete those vnic children which are
     * present in database but not present in new list.
     */

    @Transactional
    private boolean _setChildrenDeleteOld(String parentId,
            Collection<String> childIds,
            boolean cascadeParentDelete, boolean cascadeEventToParent) {
        int changes = 0;
        Map<String, VimVnic> existingChildIds = new HashMap<String, VimVnic>();

        // Only VimVnic children are loaded. If childIds names an existing child of another class,
        // it is missing from the map, so addParentChild is called for it again.
        List<VimVnic> oldVnics = relationshipManager
                .getChildrenByClass(parentId, VimVnic.class);

        // Keyed by identifier id so that the plain id strings in childIds can be matched and
        // removed.
        for (VimVnic oldVnic : oldVnics) {
            existingChildIds.put(oldVnic.getIdentifier().getId(), oldVnic);
        }

        for (String childId : childIds) {
            // A null from remove means the id was not an existing vnic child, so a relation is
            // created.
            if (existingChildIds.remove(childId) == null) {
                try {
                    logger.debug("creating parent-child: {} {}", parentId,
                            childId);
                    long start = System.currentTimeMillis();
                    RelationshipUtils.getInstance().relationshipManager
                            .addParentChild(parentId, childId,
                                    cascadeParentDelete, cascadeEventToParent);
                    changes++;
                    logger.debug("creating parent-child: {} {} {} ms", parentId,
                            childId, System.currentTimeMillis() - start);
                } catch (Throwable t) {
                    logger.error(ErrorCode.INTERNAL_ERROR.getId(), t, "");
                }
            }
        }
        // Vnics left in the map were children before but are not in childIds. Unlike _setChildren,
        // the vnic object itself is deleted through lifecycleManager, not just the relation.
        // Children of other classes were never loaded, so they are neither compared nor removed.
        for (VimVnic deletedChild : existingChildIds.values()) {
            try {
                logger.debug("deleting parent-child: {} {}", parentId,
                        deletedChild);
                long start = System.currentTimeMillis();
                // The change is counted before the delete runs, so a vnic whose delete throws
                // still makes the method return true.
                changes++;
                lifecycleManager.delete(deletedChild, true, true);
                logger.debug("deleting parent-child: {} {} {}", parentId,
                        deletedChild, System.currentTimeMillis() - start);
            } catch (Throwable t) {
                logger.error(ErrorCode.INTERNAL_ERROR.getId(), t, "");
            }
        }
        if (changes > 0)
            return true;
        else
            return false;
    }

    @Transactional
    private boolean _setParent(String childId, String parentId,
            boolean cascadeParentDelete, boolean cascadeEventToParent) {

        int changes = 0;

        try {
            logger.debug("setParent - creating parent-child: {} {}", parentId,
                    childId);

            VimObject vimObject = lifecycleManager.findByIdentifier(
                    VimObject.class, childId);

            // If no object has childId, findByIdentifier's result is dereferenced here. The
            // exception is caught below, logged, and the method returns false.
            DomainObject currentParent = vimObject.getParent();

            if (currentParent == null && parentId == null) {
                logger.debug("No parent exists for {}", childId);
            } else if ((currentParent != null) && parentId == null) {
                logger.debug("parent for the child {} changed from {} to null ",
                        childId, currentParent.getObjectId());
                RelationshipUtils.getInstance().relationshipManager
                        .removeParentChild(currentParent.getObjectId(), childId);
            } else {

                // This branch runs whenever parentId is non-null, even if it is already the
                // current parent. An existing different parent is not removed here; the outcome is
                // left to addParentChild.
                long start = System.currentTimeMillis();
                RelationshipUtils.getInstance().relationshipManager
                        .addParentChild(parentId, childId, cascadeParentDelete,
                                cascadeEventToParent);
                changes++;
                logger.debug("setParent - creating parent-child: {} {} {} ms",
                        parentId, childId, System.currentTimeMillis() - start);
            }
        } catch (Throwable t) {
            logger.error(ErrorCode.INTERNAL_ERROR.getId(), t, "");
        }

        if (changes > 0)
            return true;
        else
            return false;
    }

    /**
     * Ensures the dependents of the given parent, of the given class, are
     * exactly dependentIds: missing dependency relations are added and extra
     * ones are removed.
     * 
     * @return true if any relation was added or removed
     */
    @Transactional
    private <E extends VimObject> boolean _setDependents(String parentId,
            Collection<String> dependentIds, Class<E> clazz) {
        int changes = 0;
        Set<String> existingDependentIds = new HashSet<String>();
        long start = System.currentTimeMillis();
        logger.debug("setDependents: 1 {} ms",
                System.currentTimeMillis() - start);
        Set<Identifier> existingDependencyIdList = RelationshipUtils.getInstance().relationshipManager
                .getDependencyIdsByClass(parentId, clazz);
        for (Identifier existingDependencyId : existingDependencyIdList) {
            String existingDependentId = existingDependencyId.getId();
            logger.debug("setDependents: 2 {} {} ms", existingDependentId,
                    System.currentTimeMillis() - start);
            existingDependentIds.add(existingDependentId);
        }

        logger.debug("setDependents: 3 {} ms", System.currentTimeMillis()
                - start);

        // Each add and each remove is counted even if it fails, because _addDependent and
        // _removeDependent log and swallow errors. For example, existing {a, b} with dependentIds
        // [b, c] adds c and removes a, and returns true.
        for (String dependentId : dependentIds) {
            if (!existingDependentIds.remove(dependentId)) {
                _addDependent(parentId, dependentId);
                changes++;
            }
        }
        for (String deletedDependentId : existingDependentIds) {
            _removeDependent(parentId, deletedDependentId);
            changes++;
        }
        if (changes > 0)
            return true;
        else
            return false;

    }

    private VimDistributedVirtualPortgroup _getPortgroupByKey(String portgroupKey) {
        DomainObjectFilter<VimDistributedVirtualPortgroup> filter = new DomainObjectFilter<VimDistributedVirtualPortgroup>(
                VimDistributedVirtualPortgroup.class);
        KeyValueFilter portgroupKeyFilter = KeyValueFilter.equalsFilter(
                "portgroupKey", portgroupKey);
        List<KeyValueFilter> portgroupKeyFilters = Collections
                .singletonList(portgroupKeyFilter);
        filter.setPropertyFilter(portgroupKeyFilters);
        List<VimDistributedVirtualPortgroup> pgs = lifecycleManager
                .find(filter);
        // null when no portgroup has this key. If several match, the first one returned by find is
        // used.
        if (pgs == null || pgs.isEmpty()) {
            return null;
        } else {
            return pgs.get(0);
        }
    }

    private VimNetwork _getNetwork(String networkId) {
        return lifecycleManager
                .findByIdentifier(VimNetwork.class, networkId);
    }

    private boolean _setNetworkToVnicRelationship(String networkId,
            String vnicId, boolean checkIfExists) {

        logger.debug(
                "Checking for relationship between '{}' and '{}' , checkIfExists : '{}'",
                networkId, vnicId, checkIfExists);

        // With checkIfExists, an existing dependent-dependency row from network to vnic ends the
        // call with true, without looking the network up.
        if (checkIfExists) {
            DomainObjectRelationship dRelation = relationshipDao.find(networkId,
                    vnicId, Relationship.DEPENDENT_DEPENDENCY.getName());

            if (dRelation != null) {
                logger.info(
                        "Relationship between '{}' and '{}' already exists - skipping relationship creation again between them.",
                        networkId, vnicId);
                return true;
            }
        }

        VimNetwork network = lifecycleManager
                .findByIdentifier(VimNetwork.class, networkId);

        if (network == null) {
            logger.warn("network {} not found, continuing.", networkId);
            // false means only that the network was not found; no relation is attempted.
            return false;
        } else {
            // false is passed because the existence check was either done above or waived by the
            // caller. A failure inside _addDependent is only logged, so the method still returns
            // true.
            _addDependent(networkId, vnicId, false);
        }

        return true;
    }

    private void _addDependent(String parentId, String dependentId) {
        _addDependent(parentId, dependentId, true);
    }

    private void _addDependent(String parentId, String dependentId,
            boolean checkIfExists) {
        try {
            long start = System.currentTimeMillis();
            relationshipManager.addDependent(
                    parentId, dependentId, false, checkIfExists);
            logger.debug("creating dependent-dependency: {} {}  {} ms",
                    parentId, dependentId, System.currentTimeMillis() - start);
        } catch (Throwable t) {
            logger.error(ErrorCode.INTERNAL_ERROR.getId(), t, "");
        }
    }

    private boolean _removeDependent(String parentId,
            Class<? extends VimObject> parentClass, String dependentId) {
        VimObject parent = lifecycleManager
                .findByIdentifier(parentClass, parentId);
        // false only when the parent cannot be found. A failed removal is logged inside
        // _removeDependent and still returns true.
        if (parent == null) {
            logger.warn("Dependent {} not found, continuing.", parentId);
            return false;
        } else {
            _removeDependent(parentId, dependentId);
        }
        return true;
    }

    private void _removeDependent(String parentId, String dependentId) {
        try {
            long start = System.currentTimeMillis();
            relationshipManager
                    .removeDependent(parentId, dependentId);
            logger.debug("deleting dependent-dependency: {} {}  {} ms",
                    parentId, dependentId, System.currentTimeMillis() - start);
        } catch (Throwable t) {
            logger.error(ErrorCode.INTERNAL_ERROR.getId(), t, "");
        }
    }

    private <E extends VimObject> E _getAncestor(String id, Class<E> clazz) {
        List<E> ancestors = RelationshipUtils.getInstance().relationshipManager
                .getAncestorByClass(id, clazz);
        // The first ancestor of the class in the order getAncestorByClass returns; null when there
        // is none.
        if (ancestors != null && ancestors.size() > 0)
            return ancestors.get(0);
        else
            return null;
    }

    private String _getParentId(String id) {
        Identifier parentIdentifier = RelationshipUtils.getInstance().relationshipManager
                .getParentId(id);
        // null when the object has no parent.
        return parentIdentifier == null ? null : parentIdentifier.getId();
    }

    private <E extends VimObject> List<E> _getAllDescendants(VimObject parent,
            Class<E> clazz) {
        return _getAllDescendants(parent.getId(), clazz);
    }

    private <E extends VimObject> List<E> _getAllDescendants(String parentId,
            Class<E> clazz) {
        return RelationshipUtils.getInstance().relationshipManager
                .getDescendentsByClass(parentId, clazz);
    }

    private <E extends VimObject> List<E> _getAllDescendants(String parentId,
            Class<E> clazz, ObjectType objectType) {
        return RelationshipUtils.getInstance().relationshipManager
                .getDescendentsByClass(parentId, clazz, objectType);
    }

    private <E extends VimObject> Collection<E> _getAllDependencies(
            String parentId, Class<E> clazz) {
        return RelationshipUtils.getInstance().relationshipManager
                .getDependenciesByClass(parentId, clazz);
    }

    /**
     * Sets the object as a system resource object
     */
    @SuppressWarnings("unchecked")
    private <E extends VimObject> boolean _setSystemResource(Class<E> clazz,
            String objectId) {
        VimObject vimObject = lifecycleManager.findByIdentifier(clazz,
                objectId);
        // false only when the object is not found; nothing is changed then.
        if (vimObject == null) {
            logger.warn("Object {} not found, continuing.", objectId);
            return false;
        }
        // update is only called when the flag changes. true is returned whether or not an update
        // happened.
        if (!vimObject.isSystemResource()) {
            vimObject.setSystemResource();
            lifecycleManager.update(vimObject);
        }
        return true;
    }

    static boolean setChildren(String parentId, Collection<String> childIds,
            boolean cascadeParentDelete, boolean cascadeEventToParent) {
        return getInstance()._setChildren(parentId, childIds,
                cascadeParentDelete, cascadeEventToParent);
    }

    static boolean setChildrenDeleteOld(String parentId,
            Collection<String> childIds, boolean cascadeParentDelete,
            boolean cascadeEventToParent) {
        return getInstance()._setChildrenDeleteOld(parentId, childIds,
                cascadeParentDelete, cascadeEventToParent);
    }

    static boolean setParent(String childId, String parentId,
            boolean cascadeParentDelete, boolean cascadeEventToParent) {
        return getInstance()._setParent(childId, parentId, cascadeParentDelete,
                cascadeEventToParent);
    }

    /**
     * Compares against dependencies of any VimObject class, so dependents of every class that are
     * not in dependentIds are removed.
     */
    static boolean setDependents(String parentId, Collection<String> dependentIds) {
        return getInstance()._setDependents(parentId, dependentIds,
                VimObject.class);
    }

    static <E extends VimObject> boolean setDependents(String parentId,
            Collection<String> dependentIds, Class<E> clazz) {
        return getInstance()._setDependents(parentId, dependentIds, clazz);
    }

    static VimDatacenter getDatacenter(String id) {
        return getInstance()._getAncestor(id, VimDatacenter.class);
    }

    static String getDatacenterId(String id) {
        Datacenter datacenter = RelationshipUtils.getDatacenter(id);
        return datacenter == null ? null : datacenter.getId();
    }

    static VimComputeResource getComputeResource(String id) {
        return getInstance()._getAncestor(id, VimComputeResource.class);
    }

    static String getParentId(String id) {
        return getInstance()._getParentId(id);
    }

    /**
     * This deletes the relationship between parentId and targetId only from
     * relationship manager table , there will be no cascade delete happen on
     * deletion of the target object id.
     * 
     */
    public static void removeDependent(String parentId, String targetId) {
        // Errors are logged and not passed on, so the caller cannot tell whether the relation was
        // removed.
        getInstance()._removeDependent(parentId, targetId);
    }

    /**
     * This adds the relationship between parentId and targetId only to
     * relationship manager table , there will be no cascade delete happen on
     * deletion of the target object id.
     * 
     */
    public static void addDependent(String parentId, String targetId) {
        // Errors are logged and not passed on. This overload passes true for checkIfExists.
        getInstance()._addDependent(parentId, targetId);
    }

    /**
     * For a given network id and vnic id sets the dependency of the vnic on
     * the network
     * 
     * @return false if the network does not exist
     */
    public static boolean setNetworkToVnicRelationship(String networkId,
            String vnicId, boolean checkIfExists) {
        return getInstance()._setNetworkToVnicRelationship(networkId, vnicId,
                checkIfExists);
    }

    /**
     * Get Portgroup by given portgroup Key
     */
    static VimDistributedVirtualPortgroup getPortgroupByKey(String portgroupKey) {
        return getInstance()._getPortgroupByKey(portgroupKey);
    }

    /**
     * Get Network by given Network Id
     */
    static VimNetwork getNetwork(String networkId) {
        return getInstance()._getNetwork(networkId);
    }

    /**
     * Removes the relationship between parentId and dependentId if the parent
     * object of the given class exists.
     * 
     * @return false if the parent does not exist
     */

    public static boolean removeDependent(String parentId,
            Class<? extends VimObject> parentClass, String dependentId) {
        return getInstance()._removeDependent(parentId, parentClass,
                dependentId);
    }

    public static <E extends VimObject> Collection<E> getAllDescendants(
            VimObject parent, Class<E> clazz) {
        return getInstance()._getAllDescendants(parent, clazz);
    }

    /**
     * Get all descendants object of the given class. For example give me all
     * the virtual machines under this cluster
     */
    public static <E extends VimObject> Collection<E> getAllDescendants(
            String parentId, Class<E> clazz) {
        return getInstance()._getAllDescendants(parentId, clazz);
    }

    /**
     * Get all descendants object of the given class for the given object type.
     * For example give me all the virtual machines under vimNetwork / vimPortgroupId
     */
    public static <E extends VimObject> Collection<E> getAllDescendants(
            String parentId, Class<E> clazz, ObjectType objectType) {
        return getInstance()._getAllDescendants(parentId, clazz, objectType);
    }

    /**
     * Get child ids of the given vim object
     */
    public static Collection<String> getChildIds(VimObject vimObject) {
        return getInstance()._getChildIds(vimObject);
    }

    /**
     * Get all child ids for a vim object, but with a specific child class only
     * (e.g all vnic child ids of portgroups)
     */
    public static <E extends VimObject> Collection<String> getChildIds(
            VimObject vimObject, Class<E> clazz) {
        // Only children of clazz are returned; children of other classes are ignored.
        return getInstance()._getChildIds(vimObject.getId(), clazz);
    }

    /**
     * Get all dependencies for a vim object specified by clazz (e.g all
     * portgroup dependencies of a vm)
     */
    public static <E extends VimObject> Collection<E> getAllDependencies(
            String parentId, Class<E> clazz) {
        return getInstance()._getAllDependencies(parentId, clazz);
    }

    /**
     * Sets the object as a system resource object
     */
    @SuppressWarnings("unchecked")
    static <E extends VimObject> boolean setSystemResource(Class<E> clazz,
            String objectId) {
        return getInstance()._setSystemResource(clazz, objectId);
    }

}
