/*
 * Base persistent entity for inventory objects mirrored from vCenter, tying each object id to its
 * vSphere reference and parent. Subclasses call mergeData to copy the name and property map from
 * fresh data, and setRelationships to update the parent link. Both rely on static helpers that
 * reconcile stored collections in place. The fetch helpers touch lazy collections so they are
 * loaded, and the equality helpers back the annotated change methods that decide whether a
 * notification fires. The parent is cached in a transient field that is cleared when the parent
 * changes.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.ComputeResource;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperations;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.MapKeyColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;

/**
 * Abstract class to implement methods common to all domain objects that
 * reflect or wrap objects from the Inventory service.
 *
 */
@Entity
@DiscriminatorColumn(name = "type")
@NamedQueries({
        // findByVcref matches at most one row because vcref is unique. findVirtualMachineByUuid
        // compares uuid ignoring case, but compares instanceUuid only against the lowercased
        // parameter.
        @NamedQuery(name = "findByVcref",
                query = "select v from VimObject v where v.vcref = :vcref")
        ,
        
        @NamedQuery(
                name="findVirtualMachineByUuid", 
                query="select v from VimVirtualMachine v where " +
                "lower(v.uuid) = lower(:uuid) or v.instanceUuid = lower(:uuid)"),
        @NamedQuery(
                name="findVirtualMachineByUuidAndVmxPath", 
                query="select v from VimVirtualMachine v where " +
                "lower(v.uuid) = lower(:uuid) and lower(v.vmPathName) = lower(:vmxPath)"),
        @NamedQuery(name = "findRootFolder", query = "select v from VimFolder v where v.vcParent is null"),
        @NamedQuery(name = "findVirtualMachineIdByNamePattern",
                query = "select objectId from VimVirtualMachine as dObj WHERE dObj.name LIKE ?1"),
        @NamedQuery(
                name = "findDvPortgroupsOnDvSwitches",
                query = "select v from VimDistributedVirtualPortgroup v where v.systemResource = :systemResource and v.dvsId in (:dvsIds)"),
        @NamedQuery(
                name = "findDvPortgroupIdsOnDvSwitches",
                query = "select v.objectId from VimDistributedVirtualPortgroup v where v.systemResource = :systemResource and v.dvsId in (:dvsIds)"),
        @NamedQuery(name = "findDvPortgroupsForDvSwitch",
                query = "select v from VimDistributedVirtualPortgroup v where v.dvsId=:dvsId"),
        @NamedQuery(name = "findClusterIdsForNetworkId",
                query = "select v.objectId from VimClusterComputeResource v where :networkId in elements (v.networkIds)"),
        @NamedQuery(name = "findNetworksForHost",
                query = "select v.objectId from VimNetwork v where :hostId in elements (v.hostIds)"),})
public abstract class VimObject
        extends GroupableDomainObject
        implements ManagedEntity, VimObjectData {

    private static final long serialVersionUID = -2544543079531804923L;

    // vSphere MO id of the object in the vCenter Server that manages it
    @Column(insertable = true, updatable = false, unique = true)
    private String vcref;

    // vSphere MO id of the parent object in the vCenter Server that
    // manages it.
    private String vcParent;

    // Returns a fresh set of the elements in newSet that are not in oldSet. A null newSet gives an
    // empty set, and a null oldSet makes every element an add. Example: old {a,b} and new {b,c}
    // gives {c}.
    protected static <T> Set<T> getAdds(Set<T> oldSet, Set<T> newSet) {
        Set<T> addSet = new HashSet<T>();

        if (newSet == null) {
            return addSet;
        }

        if (oldSet != null) {
            /*
             * There is no way we can determine why the entire 'oldSet' was
             * deleted and 'newSet' was added - delete or update. This is a good
             * approximation for 'add' though.
             */
            Iterator<T> iter = newSet.iterator();
            while (iter.hasNext()) {
                T t = iter.next();
                if (false == oldSet.contains(t)) {
                    addSet.add(t);
                }
            }
        } else {
            addSet.addAll(newSet);
        }

        return addSet;
    }


    /**
     * Compare whether the two sets represented by the supplied object
     * arguments have equal values. A null argument counts as an empty set.
     */
    @SuppressWarnings("unchecked")
    protected static boolean setsEqual(Object objectA, Object objectB) {

        // Null counts as an empty set, so setsEqual(null, an empty set) is true.
        Set<?> setA = objectA != null ? (Set<?>) objectA : Collections.emptySet();

        Set<?> setB = objectB != null ? (Set<?>) objectB : Collections.emptySet();

        // Equal size plus containment means equal content: {a,b} and {b,a} match, while {a,b} and
        // {a,c} do not.
        if (setA.size() != setB.size()) {
            return false;
        }

        if (setA.containsAll(setB)) {
            return true;
        }

        return false;
    }

    /*
     * Determine whether two possibly nullable objects contain equal values.
     */
    protected static boolean objectsEqual(Object o1, Object o2) {
        // Null-safe equality: two nulls are equal, a single null is not, and otherwise equals
        // decides.
        if (o1 == null) {
            if (o2 == null) {
                return true;
            }
            return false;
        }
        if (o2 == null) {
            return false;
        }
        return o1.equals(o2);
    }

    // Always returns a new, mutable HashSet, which is empty for a null input.
    protected static <T> Set<T> newSet(Collection<T> inputList) {
        Set<T> newSet = new HashSet<T>();
        if (inputList != null) {
            newSet.addAll(inputList);
        }
        return newSet;
    }


    // Does not store the new set; callers assign the result back to their field so that later
    // changes persist.
    protected static <T> Set<T> createIfNull(Set<T> set) {
        if (set != null) {
            return set;
        } else {
            return new HashSet<T>();
        }
    }

    // Returns the same set so that changes reach the field, but a null input gives an immutable
    // empty set that cannot be changed.
    protected static <T> Set<T> fetchSet(Set<T> inputList) {
        if (inputList != null) {
            // force fetch from database to ensure we 
            // have a loaded collection 
            Iterator<T> iterator = inputList.iterator();
            if (iterator.hasNext()) {
                iterator.next();
            }
            return inputList;
        } else {
            return Collections.emptySet();
        }
    }

    /*
     * Make the old set equal to the given set.
     */
    protected static <T> void mergeSets(Set<T> oldValues, Set<T> newValues) {

        // Updates oldValues in place, so it must be non-null and mutable; a null newValues empties
        // it.
        if (newValues == null) {
            oldValues.clear();
            return;
        }

        // After the union, oldValues holds every new element, so the size difference counts
        // exactly the stale ones. Example: old {a,b,c} and new {b,d} becomes {a,b,c,d}, the
        // difference is 2, and the loop removes a and c.
        oldValues.addAll(newValues);

        int extraElements = oldValues.size() - newValues.size();

        Iterator<T> oldIterator = oldValues.iterator();
        // Stops as soon as the last stale element is removed, without scanning the rest of the
        // set.
        while (extraElements > 0) {
            assert (oldIterator.hasNext());
            if (false == newValues.contains(oldIterator.next())) {
                oldIterator.remove();
                --extraElements;
            }
        }
    }

    /*
     * Make one map equal to a given map.
     */
    protected static <K, V> void mergeMaps(Map<K, V> oldValues,
            Map<K, V> newValues) {

        if (newValues == null) {
            oldValues.clear();
            return;
        }

        // Adds missing keys and replaces changed values, leaving equal values untouched. A key
        // mapped to null in oldValues is also overwritten.
        for (Map.Entry<K, V> entry : newValues.entrySet()) {
            K key = entry.getKey();
            V val = entry.getValue();
            V oldVal = oldValues.get(key);
            if (oldVal == null) {
                oldValues.put(key, val);
            } else if (false == oldVal.equals(val)) {
                oldValues.put(key, val);
            }
        }

        // Every new key is now present, so the difference counts the stale keys. Example: old
        // {k1:x, k2:y} and new {k1:z} sets k1 to z, then removes k2.
        int extraElements = oldValues.size() - newValues.size();

        Iterator<K> oldIterator = oldValues.keySet().iterator();
        while (extraElements > 0) {
            assert (oldIterator.hasNext());
            K oldKey = oldIterator.next();
            if (false == newValues.containsKey(oldKey)) {
                oldIterator.remove();
                --extraElements;
            }
        }
    }

    /*
     * If the input is a valid map, just return it. Otherwise, return an empty
     * map
     */
    protected static <T, U> Map<T, U> createIfNull(Map<T, U> map) {
        // As with the set version, the caller must store the result.
        if (map != null) {
            return map;
        }
        return new HashMap<T, U>();
    }

    /*
     * Force fetch from database to make sure collection is loaded.
     * A null input yields an empty map.
     */
    protected static <T, U> Map<T, U> fetchMap(Map<T, U> inputMap) {
        // Touching one entry loads a lazy map; the stored map itself is returned.
        if (inputMap != null) {
            Iterator<Map.Entry<T, U>> iterator = inputMap.entrySet().iterator();
            if (iterator.hasNext()) {
                iterator.next();
            }
            return inputMap;
        } else {
            return Collections.emptyMap();
        }
    }

    // String properties keyed by property_key. The field is final and initialized, so mergeData
    // can merge into it without a null check.
    @ElementCollection
    @MapKeyColumn(name = "property_key")
    private final Map<String, String> property = new HashMap<String, String>();

    // vcref is set once from the object id, and its column is not updatable, so the vCenter
    // reference cannot change later.
    protected VimObject(String objectId, ObjectType type) {
        super(objectId, type);
        this.vcref = objectId;
    }

    // Used by JPA when it loads a row.
    public VimObject() {
        super();
    }

    // The domain object id also serves as the vCenter managed object id.
    @Override
    public String getId() {
        return super.getObjectId();
    }

    @Override
    public String getParentId() {
        return RelationshipUtils.getParentId(getId());
    }

    @Override
    public Map<String, String> getProperty() {
        return fetchMap(property);
    }

    // Not persisted. It is filled by getParent or by a lookup, and cleared when the parent
    // changes.
    private transient ManagedEntity parentManagedEntity;

    @Override
    public DomainObject getParent() {
        // Also cache the parent as a ManagedEntity.
        DomainObject parentDomainObject = super.getParent();
        setParentManagedEntity(parentDomainObject);
        return parentDomainObject;
    }

    private void setParentManagedEntity(DomainObject parentDomainObject) {
        // A null parent or one that is not a ManagedEntity leaves the cache as it was.
        if (parentDomainObject != null && parentDomainObject instanceof ManagedEntity) {
            parentManagedEntity = (ManagedEntity) parentDomainObject;
        }
    }

    @Override
    public ManagedEntity getParentManagedEntity() {
        // A null cache triggers a lookup by parent id; if that lookup also yields null, every call
        // repeats it.
        if (parentManagedEntity == null) {
            parentManagedEntity = InventoryServiceImpl.staticFind(getParentId());
        }
        return parentManagedEntity;
    }

    public void merge(VimObject cachedObject) {

    }

    // The name is overwritten as given, and the properties are reconciled in place so the
    // persisted map keeps its identity.
    protected void mergeData(VimObjectData data) {
        this.setName(data.getName());
        assert (data.getProperty() != null);
        mergeMaps(this.property, data.getProperty());

    }

    // Does nothing when the parent id is unchanged. Otherwise it stores the new parent, drops the
    // cached parent and records the link through RelationshipUtils.
    protected void setRelationships(VimObjectData data) {

        // check if new parent set
        if (false == objectsEqual(this.getVcParent(), data.getParentId())) {
            this.setVcParent(data.getParentId());
            // Cleared so that getParentManagedEntity resolves the new parent instead of returning
            // the old one.
            parentManagedEntity = null;
            // set new relationship
            RelationshipUtils.setParent(getObjectId(), data.getParentId(), false,
                    true);
        }
    }

    @Override
    public String getVcParent() {
        return vcParent;
    }

    public void setVcParent(String vcParent) {
        this.vcParent = vcParent;
    }

    @Override
    public String getDatacenterId() {
        return RelationshipUtils.getDatacenterId(getId());
    }

    @Override
    public Datacenter getDatacenter() {
        return RelationshipUtils.getDatacenter(getId());
    }

    @Override
    public ComputeResource getComputeResource() {
        return RelationshipUtils.getComputeResource(getId());
    }

    // Returns null unless the compute resource is a cluster.
    @Override
    public ClusterComputeResource getCluster() {
        ComputeResource computeResource = this.getComputeResource();
        return (computeResource != null && computeResource instanceof ClusterComputeResource)
                ? (ClusterComputeResource) computeResource : null;
    }

    @Override
    public DomainObject getDomainObject() {
        return this;
    }

    // Builds the reference from the mor type name bound to this class and the object id. Returns
    // null when the class has no binding or the binding has no mor type.
    protected ManagedObjectReference getMor() {
        VimObjectTypeBinding voTypeBinding =
                InventoryTypeBinding.getTypeBinding(this.getClass());
        if (voTypeBinding != null) {
            final String morType = voTypeBinding.getMorTypeName();
            if (morType != null) {
                ManagedObjectReference mor = new ManagedObjectReference(morType, getId());
                return mor;
            }
        }
        return null;
    }

    // A scope must be another VimObject that is not a system resource; any other object is
    // rejected.
    @Override
    protected boolean isValidScope(DomainObject scope) {
        if (false == (scope instanceof VimObject)) {
            return false;
        }

        if (true == ((VimObject) scope).isSystemResource()) {
            return false;
        }

        return true;
    }

    // Subclasses that support live vSphere operations override this; all other types throw
    // UnsupportedOperationException.
    @Override
    public <T extends VcOperations> T getVcOperations(VcConnection connection) {
        throw new UnsupportedOperationException();
    }

    // Returns true when the parent values differ, and null otherwise; the order of the arguments
    // does not affect the check.
    @VsmNotificationKeyName(name = "parent", fields = "parent")
    public Boolean getParentUpdate(Object oldvalue, Object newvalue, String field) {
        if (field.equals("parent") && !objectsEqual(oldvalue, newvalue)) {
            return true;
        }
        return null;
    }
}
