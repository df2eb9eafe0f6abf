/*
 * JPA entity for a VDN scope that extends DomainObject and keeps its own columns in the secondary
 * table vdn_scope: status, multicast pool id, control plane mode and the CDO flag. It owns the
 * many-to-many link to VdnCluster through vdn_scope_vdn_clusters and is the inverse side of
 * VirtualWire.vdnScope. Two annotated methods feed change notifications. getClustersChange turns a
 * change in the cluster set into added and removed cluster ids, and checkDelete flags deletes of
 * universal scopes.
 */
package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableDomainObject;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationOnDelete;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SecondaryTable;

@Entity
@SecondaryTable(name = "vdn_scope")
@VsmAuditableDomainObject(modulename = "VDN Scope")
@NamedQueries({
        // vdnScopeExists filters on id but returns objectId. getVdnScopesContainingVirtualWires
        // takes a collection bound to the named parameter :vWires. getVdnScopesUsingDvs returns
        // the scopes that hold any cluster linked to a VDS context whose switchId is ?1.
        @NamedQuery(name = "getAllVdnScopeIds", query = "select vdn.objectId from VdnScope as vdn"),
        @NamedQuery(name = "getAllVdnScopes", query = "select vdn from VdnScope as vdn"),
        @NamedQuery(name = "vdnScopeExists", query = "select vdn.objectId from VdnScope as vdn where vdn.id =?1"),
        @NamedQuery(name = "getVdnScopesContainingVirtualWires", query = "select distinct vw.vdnScope from VirtualWire vw where vw.objectId in (:vWires)"),
        @NamedQuery(name = "getVdnScopesUsingDvs", query = "select scope from VdnScope scope, IN(scope.vdnClusters) vdnCluster where vdnCluster.id"
                + " in (select distinct cluster.id from VdnCluster cluster, IN(cluster.vdsContexts) vds where vds.switchId = ?1)")

})
public class VdnScope extends DomainObject {

    private static final long serialVersionUID = 6051148207241744082L;

    // With no @Enumerated, JPA stores this enum by ordinal, so reordering the VdnGenericStatus
    // constants changes the meaning of stored rows. The column accepts null.
    @Column(name = "status", table = "vdn_scope", nullable = true)
    private VdnGenericStatus status;

    // Owning side: each join-table row is keyed by this scope's objectid and the cluster's id, and
    // VdnCluster.vdnScopes mirrors it.
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "vdn_scope_vdn_clusters", inverseJoinColumns = @JoinColumn(name = "vdn_cluster_id_fk", referencedColumnName = "id"), joinColumns = @JoinColumn(name = "vdn_scope_objectid_fk", referencedColumnName = "objectid"))
    private Set<VdnCluster> vdnClusters = new HashSet<VdnCluster>();

    // Inverse side, so the database link is set through VirtualWire.vdnScope, not by changing this
    // set.
    @OneToMany(mappedBy = "vdnScope")
    private Set<VirtualWire> virtualWires = new HashSet<VirtualWire>();

    @Column(name = "mcast_addr_pool_id", table = "vdn_scope")
    private Integer mcastAddrPoolId;

    // Also stored by ordinal. The column is not nullable, so the mode must be set before the scope
    // is persisted.
    @Column(name = "controlPlaneMode", table = "vdn_scope", nullable = false)
    private VdnControlPlaneMode controlPlaneMode;

    @Column(name = "cdoModeEnabled", table = "vdn_scope", nullable = false)
    private boolean CdoModeEnabled;

    // Sets the object type from VdnScope's class because no identifier is given; the other
    // constructor passes both to DomainObject.
    public VdnScope() {
        setObjectType(ObjectType.getType(VdnScope.class));
    }

    public VdnScope(String identifier) {
        super(identifier, ObjectType.getType(VdnScope.class));

    }

    public Set<VdnCluster> getVdnClusters() {
        return Utils.fetchSet(this.vdnClusters);
    }

    public void addVdnCluster(VdnCluster vdnCluster) {
        this.vdnClusters.add(vdnCluster);
    }

    public void removeVdnCluster(VdnCluster vdnCluster) {
        this.vdnClusters.remove(vdnCluster);
    }

    public void setVdnClusters(Set<VdnCluster> vdnClusters) {
        this.vdnClusters = vdnClusters;
    }

    public void setVirtualWires(Set<VirtualWire> virtualWires) {
        this.virtualWires = virtualWires;
    }

    public Set<VirtualWire> getVirtualWires() {
        return Utils.fetchSet(virtualWires);
    }

    public VdnGenericStatus getStatus() {
        return status;
    }

    public void setStatus(VdnGenericStatus status) {
        this.status = status;
    }

    public Integer getMcastAddrPoolId() {
        return this.mcastAddrPoolId;
    }

    public void setMcastAddrPoolId(Integer mcastAddrPoolId) {
        this.mcastAddrPoolId = mcastAddrPoolId;
    }

    public VdnControlPlaneMode getControlPlaneMode() {
        return this.controlPlaneMode;
    }

    public void setControlPlaneMode(VdnControlPlaneMode controlPlaneMode) {
        this.controlPlaneMode = controlPlaneMode;
    }

    public boolean isCdoModeEnabled() {
        return CdoModeEnabled;
    }

    public void setCdoModeEnabled(boolean cdoModeEnabled) {
        CdoModeEnabled = cdoModeEnabled;
    }

    // Acts only for the vdnClusters field. arg1 is read as the added clusters and arg2 as the
    // removed ones, and each is turned into a set of cluster ids; for example, arg1 holding
    // clusters c1 and c2 and arg2 holding c3 give added {c1, c2} and removed {c3}. Any other field
    // name, or sets that CollectionUtils.setsEqual deems equal, yield null. A null fieldName
    // throws NullPointerException.
    @VsmNotificationKeyName(name = "ClustersChange", fields = { "vdnClusters" })
    public VdnScopeClusterChange getClustersChange(Object arg1, Object arg2, String fieldName) {

        // Reports the added and removed cluster ids when the cluster set has changed
        if (fieldName.equals("vdnClusters")
                && !CollectionUtils.setsEqual(arg1, arg2)) {

            try {
                @SuppressWarnings("unchecked")
                Set<VdnCluster> addedClusters = (Set<VdnCluster>) arg1;

                @SuppressWarnings("unchecked")
                Set<VdnCluster> removedClusters = (Set<VdnCluster>) arg2;

                return new VdnScopeClusterChange(extractClusterIds(addedClusters),
                        extractClusterIds(removedClusters));
            } catch (RuntimeException e) {
                throw e;
            }
        } else {
            return null;
        }

    }

    // Returns TRUE only when isUniversal() is true; for any other scope it returns null.
    @VsmNotificationOnDelete(name = "universal")
    public Object checkDelete() {
        // A delete notification is only generated for a universal VdnScope
        if (this.isUniversal()) {
            return Boolean.TRUE;
        } else {
            return null;
        }

    }

    // Duplicate cluster ids collapse into one entry, and a cluster with no id adds null to the
    // result.
    private Set<String> extractClusterIds(Set<VdnCluster> vdnClusters) {
        Set<String> clusterIds = new HashSet<String>();

        for (VdnCluster vdnCluster : vdnClusters) {
            clusterIds.add(vdnCluster.getClusterId());
        }
        return clusterIds;
    }

    // Value returned by getClustersChange. Its two final sets are rejected when null but may be
    // empty.
    public static class VdnScopeClusterChange {

        public final Set<String> addedClusters; // never null
        public final Set<String> removedClusters; // never null

        /**
         * 
         * @param addedClusterIds - must be non null
         * @param removedClusterIds - must be non null
         */
        public VdnScopeClusterChange(Set<String> addedClusterIds, Set<String> removedClusterIds) {
            if (addedClusterIds == null || removedClusterIds == null) {
                throw new IllegalArgumentException(
                        "addedClusters & removed clusters cannot be null.");
            }
            this.addedClusters = addedClusterIds;
            this.removedClusters = removedClusterIds;
        }
    }

}
