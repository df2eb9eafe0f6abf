/*
 * A persistent entity for a virtual wire, stored in its primary table plus the secondary table
 * vdn_virtual_wire, which holds the segment, tenant, scope, status and control-plane columns. The
 * named queries on the class serve the lookups, counts and search filters, and most of them hide
 * rows whose status is 4. The wire owns two cascaded child collections, backings and TOR bindings,
 * whose rows carry the foreign key back to the wire. The methods annotated with notification keys
 * take before and after values of a changed field and return true when a change event should fire
 * for that key. Only the LIF usage is transient and is reset to NONE on every new or loaded
 * instance.
 */
package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableDomainObject;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationOnDelete;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.types.VdrLifUsage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SecondaryTable;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

import org.springframework.util.ObjectUtils;

/**
 * Most queries test "status != 4 or status is null", because a comparison against a null column is
 * never true, so "!= 4" alone would also drop wires that have no status. The NoStatusFilter
 * queries, getAllVirtualWiresByIds and getVirtualWireIdsByIds skip that filter, and the status
 * queries match an explicit list. The filter queries compare lowercased name, scope name and
 * description with :searchString as given, so callers must pass a lowercase pattern with its own
 * wildcards. The unattached variants exclude wires whose objectId appears as a networkId in
 * VdrInstanceBacking. The unique constraint on segmentId lets a segment belong to at most one wire
 * row.
 */
@Entity
@SecondaryTable(name = "vdn_virtual_wire", uniqueConstraints = { @UniqueConstraint(columnNames = { "segmentId" }) })
@VsmAuditableDomainObject(modulename = "VirtualWire")
@NamedQueries( { @NamedQuery(name = "findVirtualWireBySegmentId", query = "select vw from VirtualWire vw where vw.segment.vdnId= ?1 and (vw.status != 4 or vw.status is null)"),
                 @NamedQuery(name = "findVirtualWireByName", query = "select vw from VirtualWire vw where vw.name = ?1 and (vw.status != 4 or vw.status is null)"),
                 @NamedQuery(name = "getAllVirtualWires", query = "select vw from VirtualWire vw where vw.status != 4  or vw.status is null order by vw.segment"),
                 @NamedQuery(name = "getAllVirtualWireIds", query = "select objectId from VirtualWire vw where vw.status != 4 or vw.status is null order by vw.segment"),
                 @NamedQuery(name = "getAllVirtualWiresByIds", query = "select vw from VirtualWire vw where vw.objectId in (:objectIds) order by vw.segment"),
                 @NamedQuery(name = "getVirtualWireIdsByVdnScopeId", query = "select vw.objectId from VirtualWire vw where vw.vdnScope.objectId= :moId and (vw.status != 4 or vw.status is null) order by vw.segment"),
                 @NamedQuery(name = "getVirtualWiresByVdnId", query = "select vw from VirtualWire vw where vw.vdnScope.objectId= :moId and (vw.status != 4 or vw.status is null) order by vw.segment"),
                 @NamedQuery(name = "countAllVirtualWires", query = "select count(vw) from VirtualWire vw where vw.status != 4 or vw.status is null"),
                 @NamedQuery(name = "countVirtualWiresByVdnId", query = "select count(vw) from VirtualWire vw where vw.vdnScope.objectId= :moId and (vw.status != 4  or vw.status is null)"),
                 @NamedQuery(name = "getVirtualWireIdsByIds", query = "select objectId from VirtualWire where objectId in (:vWireIds) "),
                 @NamedQuery(name = "getAllVirtualWiresWithFilter", query = "select vw from VirtualWire vw where (lower(vw.name) like :searchString or lower(vw.vdnScope.name) like :searchString  or lower(vw.description) like :searchString) and (vw.status != 4  or vw.status is null) order by vw.segment"),
                 @NamedQuery(name = "getVirtualWiresByVdnIdWithFilter", query = "select vw from VirtualWire vw where vw.vdnScope.objectId= :moId and (lower(vw.name) like :searchString or lower(vw.vdnScope.name) like :searchString  or lower(vw.description) like :searchString) and (vw.status != 4  or vw.status is null) order by vw.segment"),
                 @NamedQuery(name = "countAllVirtualWiresWithFilter", query = "select count(vw) from VirtualWire vw where (lower(vw.name) like :searchString or lower(vw.vdnScope.name) like :searchString  or lower(vw.description) like :searchString) and (vw.status != 4  or vw.status is null)"),
                 @NamedQuery(name = "countVirtualWiresByVdnIdWithFilter", query = "select count(vw) from VirtualWire vw where vw.vdnScope.objectId= :moId and (lower(vw.name) like :searchString or lower(vw.vdnScope.name) like :searchString  or lower(vw.description) like :searchString) and (vw.status != 4  or vw.status is null)"),
                 @NamedQuery(name = "getAllNonMulticastVWires", query = "select vw from VirtualWire vw where (vw.status != 4 or vw.status is null) and (vw.controlPlaneMode = 1 or vw.controlPlaneMode = 2) order by vw.segment"),
                 @NamedQuery(name = "getAllNonMulticastUnattachedVWires", query = "select vw from VirtualWire vw where (vw.status != 4 or vw.status is null) and (vw.controlPlaneMode = 1 or vw.controlPlaneMode = 2) and not exists (select networkId from VdrInstanceBacking vwb where vwb.networkId = vw.objectId) order by vw.segment"),
                 @NamedQuery(name = "getAllUINonMulticastVWires", query = "select vw from VirtualWire vw where (vw.status != 4 or vw.status is null) and (vw.controlPlaneMode = 1 or vw.controlPlaneMode = 2) and vw.isUniversal=false and vw.name like :searchString order by vw.segment"),
                 @NamedQuery(name = "getAllUINonMulticastUnattachedVWires", query = "select vw from VirtualWire vw where (vw.status != 4 or vw.status is null) and (vw.controlPlaneMode = 1 or vw.controlPlaneMode = 2) and vw.isUniversal=false and vw.name like :searchString and not exists (select networkId from VdrInstanceBacking vwb where vwb.networkId = vw.objectId) order by vw.segment"),
                 @NamedQuery(name = "countAllUINonMulticastVWires", query = "select count(vw) from VirtualWire vw where (vw.status != 4 or vw.status is null) and (vw.controlPlaneMode = 1 or vw.controlPlaneMode = 2) and vw.isUniversal=false and vw.name like :searchString"),
                 @NamedQuery(name = "countAllUINonMulticastUnattachedVWires", query = "select count(vw) from VirtualWire vw where (vw.status != 4 or vw.status is null) and (vw.controlPlaneMode = 1 or vw.controlPlaneMode = 2) and vw.isUniversal=false and vw.name like :searchString and not exists (select networkId from VdrInstanceBacking vwb where vwb.networkId = vw.objectId)"),
                 @NamedQuery(name = "findGlobalVirtualWires", query = "select vw from VirtualWire vw where vw.isUniversal=true and (vw.status != 4  or vw.status is null)"),
                 @NamedQuery(name = "countGlobalVirtualWires", query = "select count(vw) from VirtualWire vw where vw.isUniversal=true and (vw.status != 4  or vw.status is null)"),
                 @NamedQuery(name = "findLocalVirtualWires", query = "select vw from VirtualWire vw where vw.isUniversal=false and (vw.status != 4  or vw.status is null)"),
                 @NamedQuery(name = "countLocalVirtualWires", query = "select count(vw) from VirtualWire vw where vw.isUniversal=false and (vw.status != 4  or vw.status is null)"),
                 @NamedQuery(name = "getAllUnTaggedAndNonMulticastVWires", query = "select vw from VirtualWire vw where (vw.status != 4 or vw.status is null) and (vw.controlPlaneMode = 1 or vw.controlPlaneMode = 2) and vw.syncStatus=?1"),
                 @NamedQuery(name = "countUnTaggedNonMulticastVWires", query = "select count(vw) from VirtualWire vw where (vw.status != 4 or vw.status is null) and (vw.controlPlaneMode = 1 or vw.controlPlaneMode = 2) and vw.syncStatus=?1"),
                 @NamedQuery(name = "findDiscardedVWireIdsInVdnScope", query = "select vw.objectId from VirtualWire vw where vw.vdnScope.objectId= :moId and vw.status = 4"),
                 @NamedQuery(name = "countAllVWiresByStatus", query = "select count(vw) from VirtualWire vw where vw.status in (:statuses)"),
                 @NamedQuery(name = "getAllVWiresByStatus", query = "select vw from VirtualWire vw where vw.status in (:statuses)"),
                 @NamedQuery(name = "getAllVirtualWiresNoStatusFilter", query = "select vw from VirtualWire vw order by vw.segment"),
                 @NamedQuery(name = "countAllVirtualWiresNoStatusFilter", query = "select count(vw) from VirtualWire vw"),
                 @NamedQuery(name = "findGlobalVirtualWiresNoStatusFilter", query = "select vw from VirtualWire vw where vw.isUniversal=true"),
                 @NamedQuery(name = "countGlobalVirtualWiresNoStatusFilter", query = "select count(vw) from VirtualWire vw where vw.isUniversal=true"),
                 @NamedQuery(name = "findLocalVirtualWiresNoStatusFilter", query = "select vw from VirtualWire vw where vw.isUniversal=false"),
                 @NamedQuery(name = "countLocalVirtualWiresNoStatusFilter", query = "select count(vw) from VirtualWire vw where vw.isUniversal=false"),
                 @NamedQuery(name = "countNonMultiCastVirtualWires", query = "select count(vw) from VirtualWire vw where (vw.status != 4 or vw.status is null) and (vw.controlPlaneMode = 1 or vw.controlPlaneMode = 2)")})
public class VirtualWire extends GroupableDomainObject {

    private static final long serialVersionUID = -1002799349593161376L;

    // An eager one-to-one whose join column segmentId lives in the secondary table. The unique
    // constraint means that assigning a segment already used by another wire fails when the row is
    // written.
    @OneToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "segmentId", table = "vdn_virtual_wire")
    private VdnSegmentModel segment;

    @Column(name = "tenantId", table = "vdn_virtual_wire")
    private String tenantId;

    // Many wires share a scope, and the scope-based queries navigate vdnScope.objectId. Eager
    // fetching loads the scope with every wire.
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(table = "vdn_virtual_wire")
    private VdnScope vdnScope;

    // The VirtualWireBacking.virtualWire side owns this relationship (mappedBy), so a backing
    // added here without its virtualWire set is not linked in the database. Cascade ALL persists
    // and removes backings along with the wire. The HashSet relies on the backing's moid-based
    // hashCode and equals.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "virtualWire", fetch = FetchType.LAZY)
    private Set<VirtualWireBacking> backings = new HashSet<VirtualWireBacking>();

    // Like backings, this list is mapped by the binding's virtualWire field and cascades every
    // operation from the wire. It loads only when first accessed.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "virtualWire", fetch = FetchType.LAZY)
    private List<TorBinding> torBindings = new ArrayList<TorBinding>();

    @Column(name = "backingType", table = "vdn_virtual_wire", nullable = true)
    private Integer backingType;

    // Nullable, and the named queries treat null the same as any status other than 4, so a wire
    // with no status still shows up in the normal listings.
    @Column(name = "status", table = "vdn_virtual_wire", nullable = true)
    private VdnGenericStatus status;

    // Mapped to a non-null column; the primitive defaults to false when it is never set.
    @Column(name = "guestVlanAllowed", table = "vdn_virtual_wire", nullable = false)
    private boolean guestVlanAllowed;

    @Column(name = "lSwitchUuid", table = "vdn_virtual_wire", nullable = true)
    private String lSwitchUuid;

    // The column is not nullable, so a mode must be set before the wire is persisted. The
    // multicast-related queries select wires whose stored mode is 1 or 2.
    @Column(name = "controlPlaneMode", table = "vdn_virtual_wire", nullable = false)
    private VdnControlPlaneMode controlPlaneMode;

    // Matched against the ?1 parameter of getAllUnTaggedAndNonMulticastVWires and
    // countUnTaggedNonMulticastVWires.
    @Column(name = "sync_status", table = "vdn_virtual_wire")
    private String syncStatus;

    // Not persisted, so a wire loaded from the database always starts with NONE until a caller
    // sets the usage.
    @Transient
    private VdrLifUsage lifUsage = VdrLifUsage.NONE;

    public VirtualWire() {
        // Every instance records its own object type at construction, including instances the
        // persistence provider creates when loading rows.
        setObjectType(ObjectType.getType(VirtualWire.class));
    }

    /**
     * 
     * @return underlying vdn scope
     */
    public VdnScope getVdnScope() {
        return vdnScope;
    }

    /**
     * associate a vdnScope
     * @param vdnScope vdnScope of vWire
     */
    public void setVdnScope(VdnScope vdnScope) {
        this.vdnScope = vdnScope;
    }

    /**
     * 
     * @return get vdnSegment
     */
    public VdnSegmentModel getSegment() {
        return segment;
    }

    /**
     * set vdnSegment
     * @param segment vdnsegment of vwire
     */
    public void setSegment(VdnSegmentModel segment) {
        this.segment = segment;
    }

    /**
     * 
     * @param backings set of vwirebacking
     */
    public void setBackings(Set<VirtualWireBacking> backings) {
       this.backings = backings;
    }

    /**
     * 
     * @return associated vwire backings
     */
    public Set<VirtualWireBacking> getBackings() {
        return Utils.fetchSet(backings);
    }

    /**
     * 
     * @return associated tenantId
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * associate tenant id   
     * @param tenantId tenant id of virtual wire
     */
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
    
    /**
     * 
     * @return backing type of virtual wire
     */
    public Integer getBackingType() {
        return backingType;
    }
    
    /**
     * associate backing type to virtual wire
     * @param backingType backing type of virtual wire
     */
    public void setBackingType(Integer backingType) {
        this.backingType = backingType;
    }

    /**
     * return underlying vwire status
     * @return virtual wire status
     */
    public VdnGenericStatus getStatus() {
        return status;
    }

    /**
     * set virtual wire status.
     * @param status virtual wirestatus
     */
    public void setStatus(VdnGenericStatus status) {
        this.status = status;
    }

    /** GetLSwitchUuid returns the lswitch uuid of the logical switch */
    public String getLSwitchUuid() {
        return lSwitchUuid;
    }


    /**
     * SetLSwitchUuid sets the given lswitchUuid
     * @param lswitchUuid logical switch uuid
     */
    public void setLSwitchUuid( String lswitchUuid)
    {
        lSwitchUuid = lswitchUuid;
    }

    /**
     * 
     * @return sync status of the wire
     */
    public String getSyncStatus()
    {
        return syncStatus;
    }

    /**
     * SetSyncStatus sets the given syncStatus
     * @param syncStatus
     */
    public void setSyncStatus( String syncStatus)
    {
        this.syncStatus = syncStatus;
    }

    /**
     * 
     * @return whether there is change in existing set of backings
     */
    @VsmNotificationKeyName(name = "backingChange", fields = "backings")
    public boolean getBackingChange(Object adds, Object deletes, String field) {
        // Only the backings field is considered. When it changes, Utils.setsEqual compares the
        // added and removed values, and the method returns true unless it reports them equal. A
        // field name other than backings always yields false, and a null field throws
        // NullPointerException.
        if (field.equals("backings")) {
            if (!Utils.setsEqual(adds, deletes)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return whether the control plane mode changed
     */
    @VsmNotificationKeyName(name="controlPlaneModeChange", fields = "controlPlaneMode")
    public boolean getControlPlaneModeChange(Object newValue, Object oldValue, String field) {
        // The field name is ignored. nullSafeEquals treats two nulls as equal, so null to null
        // gives false, while null to a mode, or one mode to another, gives true.
        return !ObjectUtils.nullSafeEquals(oldValue, newValue);
    }

    /**
     * 
     * @return whether guest vlan tagging is allowed.
     */
    public boolean isGuestVlanAllowed() {
        return guestVlanAllowed;
    }

    /**
     * Set a guest vlan tagging flag.
     * @param guestVlanAllowed guest vlan tagging flag
     */
    public void setGuestVlanAllowed(boolean guestVlanAllowed) {
        this.guestVlanAllowed = guestVlanAllowed;
    }

    /**
     * 
     * @return control plane mode
     */
    public VdnControlPlaneMode getControlPlaneMode() {
        return controlPlaneMode;
    }

    /**
     * Set a control plane mode
     * @param controlPlaneMode control plane mode
     */
    public void setControlPlaneMode(VdnControlPlaneMode controlPlaneMode) {
        this.controlPlaneMode = controlPlaneMode;
    }

    /**
     * 
     * @return getLifUsage
     */
    public VdrLifUsage getLifUsage() {
        return lifUsage;
    }

    /**
     * setLifUsage
     * @param usage
     */
    public void setLifUsage(VdrLifUsage usage) {
        lifUsage = usage;
    }

    /**
     * Reports a change in the related objects; the key is propagated
     * from dependencies but not to the parent.
     * 
     * @return true/false
     */
    @VsmNotificationKeyName(name = "iplist", fields = { "relatedObjects" }, propagateFromDependencies = true, propagateToParent=false)
    public boolean getIplist(Object adds, Object deletes, String field) {
        // Uses the private setsEqual below rather than Utils.setsEqual. For example, adds {x} with
        // deletes {x} gives false, while adds {x} with deletes null gives true, because null
        // counts as an empty set and the sizes 1 and 0 differ.
        if (field.equals("relatedObjects")) {
            if (!setsEqual(adds, deletes)) {
                return true;
            }
        }
        return false;
    }

    // Same test as getIplist under the maclist key, so for the same input all three list keys
    // return the same answer.
    @VsmNotificationKeyName(name = "maclist", fields = { "relatedObjects" }, propagateFromDependencies = true, propagateToParent=false)
    public boolean getMaclist(Object adds, Object deletes, String field) {
        if (field.equals("relatedObjects")) {
            if (!setsEqual(adds, deletes)) {
                return true;
            }
        }
        return false;
    }

    // Same test again under the vmlist key, driven by changes to relatedObjects.
    @VsmNotificationKeyName(name = "vmlist", fields = { "relatedObjects" }, propagateFromDependencies = true, propagateToParent=false)
    public boolean getVmlist(Object adds, Object deletes, String field) {
        if (field.equals("relatedObjects")) {
            if (!setsEqual(adds, deletes)) {
                return true;
            }
        }
        return false;
    }

    /*
     * marks the delete notification of a universal wire
     */
    @VsmNotificationOnDelete(name = "universal")
    public Object checkDelete() {
        // Local wires yield null rather than Boolean.FALSE, so only universal wires attach a value
        // to the delete notification.
        if (isUniversal()) {
            return Boolean.TRUE;
        }
        return null;
    }

    @Override
    public String toString() {
        // Renders the name, then the object id in brackets, for example "web [vw-1]"; a missing
        // name or id prints as "null".
        return String.format("%s [%s]", getName(), getObjectId());
    }

    /**
     * compares two sets of same type.
     * @param objectA
     * @param objectB
     * @return true if both have same elements, false otherwise
     */
    private static boolean setsEqual(Object objectA, Object objectB) {
        // A null argument counts as an empty set. Any non-null argument must be a Set, or the cast
        // throws ClassCastException.
        Set<?> setA = objectA != null ? (Set<?>) objectA : Collections.emptySet();
        Set<?> setB = objectB != null ? (Set<?>) objectB : Collections.emptySet();

        // A size mismatch settles the answer at once; for example, {1} against {1,2} returns false
        // here.
        if (setA.size() != setB.size()) {
            return false;
        }
        // Sets hold no duplicates, so equal sizes plus containment in one direction mean the same
        // elements. For example, {1,2} against {2,1} is true, while {1,2} against {2,3} fails
        // here.
        if (!setA.containsAll(setB)) {
            return false;
        }
        return true;
    }

    /**
     * @return the torBinding
     */
    public List<TorBinding> getTorBindings() {
        return Utils.fetchList(torBindings);
    }

    /**
     * @param torBindings the torBinding to set
     */
    public void setTorBindings(List<TorBinding> torBindings) {
        this.torBindings = torBindings;
    }
}
