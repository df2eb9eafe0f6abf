/*
 * JPA entity for table vdn_cluster that ties a cluster id to a VLAN, an IP pool id, a vmknic count
 * and a many-to-many set of VdsContext rows. This class owns the link to VDS contexts through the
 * vdn_cluster_vds_contexts table, while VdnScope owns the link to scopes. Named queries find a
 * cluster by id, count or filter clusters by VDS context and VLAN, and list the cluster ids on a
 * switch. Equality and hashing rest on clusterId alone, not on the generated database id.
 */
package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.utils.Utils;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Entity
@Table(name = "vdn_cluster")
@NamedQueries({
        // Parameters are positional. The two VdsContext VLAN queries split the clusters of VDS
        // context ?1 into those whose vlanId equals ?2 and those whose vlanId differs.
        // getClustersUsingDvs matches the context's switchId and returns distinct clusterId
        // strings rather than entities.
        @NamedQuery(name = "findVdnCluster", query = "select cluster from VdnCluster cluster where "
                + "cluster.clusterId= ?1"),
        @NamedQuery(name = "getNumberVdnClustersUsingVdsContext", query = "select count(vdn)"
                + " from VdnCluster vdn, IN(vdn.vdsContexts) vds where" + " vds.id =?1"),
        @NamedQuery(name = "findVdnClustersUsingVdsContextVlan", query = "select cluster from VdnCluster cluster, IN(cluster.vdsContexts) vds where"
                + " vds.id= ?1 AND cluster.vlanId= ?2"),
        @NamedQuery(name = "findVdnClustersUsingVdsContextWithoutVlan", query = "select cluster from VdnCluster cluster, IN(cluster.vdsContexts) vds where"
                + " vds.id= ?1 AND cluster.vlanId!= ?2"),
        @NamedQuery(name = "getAllVdnClusters", query = "select clusters from VdnCluster clusters order by clusters.clusterId"),
        @NamedQuery(name = "getClustersUsingDvs", query = "select distinct cluster.clusterId from VdnCluster cluster, IN(cluster.vdsContexts) vds"
                + " where vds.switchId = ?1"),
})
public class VdnCluster {

    @Id
    @GeneratedValue
    @Column(insertable = true, updatable = false, nullable = false)
    private long id;

    private String clusterId;

    private int vlanId;

    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "vdn_cluster_vds_contexts", inverseJoinColumns = @JoinColumn(name = "vds_context_id_fk", referencedColumnName = "id"), joinColumns = @JoinColumn(name = "vdn_cluster_id_fk", referencedColumnName = "id"))
    private Set<VdsContext> vdsContexts;

    // This is the inverse side of VdnScope.vdnClusters, so addVdnScope changes only this in-memory
    // set; the join rows follow what is set on the VdnScope side.
    @ManyToMany(mappedBy = "vdnClusters")
    private Set<VdnScope> vdnScopes = new HashSet<VdnScope>();

    // IP pool assignment configuration
    private String ipPoolId;

    private int vmknicCount;

    // vdsContexts is created here so that addVdsContext works on a new object; after
    // setVdsContexts(null), later add or remove calls throw NullPointerException.
    public VdnCluster() {
        vdsContexts = new HashSet<VdsContext>();
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public int getVlanId() {
        return vlanId;
    }

    public void setVlanId(int vlanId) {
        this.vlanId = vlanId;
    }

    public Set<VdsContext> getVdsContexts() {
        return Utils.fetchSet(this.vdsContexts);
    }

    public void setVdsContexts(Set<VdsContext> vdsContexts) {
        this.vdsContexts = vdsContexts;
    }

    public void addVdsContext(VdsContext vdsContext) {
        this.vdsContexts.add(vdsContext);
    }

    public void removeVdsContext(VdsContext vdsContext) {
        this.vdsContexts.remove(vdsContext);
    }

    public Set<VdnScope> getVdnScopes() {
        return Utils.fetchSet(this.vdnScopes);
    }

    public void setVdnScopes(Set<VdnScope> vdnScopes) {
        this.vdnScopes = vdnScopes;
    }

    public void addVdnScope(VdnScope vdnScope) {
        this.vdnScopes.add(vdnScope);
    }

    public String getIpPoolId() {
        return this.ipPoolId;
    }

    public void setIpPoolId(String value) {
        this.ipPoolId = value;
    }

    public int getVmknicCount() {
        return this.vmknicCount;
    }

    // Values below 1 are raised to 1, so 0 or -3 is stored as 1. The @Id on a field makes JPA use
    // field access, so a value loaded from the table bypasses this check, and a new object holds 0
    // until this setter runs.
    public void setVmknicCount(int value) {
        if (value < 1) {
            value = 1;
        }
        this.vmknicCount = value;
    }

    // Built from clusterId only, matching equals. Changing clusterId while the object sits in a
    // hash-based set leaves it filed under its old hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(clusterId).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        VdnCluster other = (VdnCluster) obj;
        if (clusterId == null) {
            if (other.clusterId != null) {
                return false;
            }
        }
        else if (!clusterId.equals(other.clusterId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return clusterId;
    }

}
