/*
 * Records where a service instance's runtime is deployed: clusters, data networks, a resource
 * pool, a management network, a datastore and its NICs. It is stored as a JPA entity and reached
 * through the runtime info's cascaded deploymentScope reference. The two string sets go to their
 * own collection tables and the NICs are child entities, all loaded eagerly with the scope.
 */
package com.vmware.vshield.vsm.si.model;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = ServiceInstanceDeploymentScope.TABLE_NAME)
public class ServiceInstanceDeploymentScope {
    public static final String TABLE_NAME = "si_service_instance_runtime_dep_scope";

    @Id
    @GeneratedValue
    private long id;

    /**
     * Optimistic-lock counter that JPA increments on each update of the scope.
     */
    @Version
    private long revision;

    /**
     * Stored as rows of a separate table keyed to this scope, not as a column, and fetched
     * together with the scope so the set can be read after the persistence context closes.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "si_service_instance_runtime_clusters")
    private Set<String> clusters;

    private String resourcePool;

    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "si_service_instance_runtime_data_networks")
    private Set<String> dataNetworks;

    private String mgmtNetwork;

    private String datastore;

    /**
     * The NIC's deploymentScope field owns the relationship, so a NIC added here must also point
     * back at this scope for the link to be stored. Removing a NIC from the set deletes it through
     * orphan removal, and loading orders NICs by their index property.
     */
    @OneToMany(mappedBy = "deploymentScope", fetch = FetchType.EAGER, cascade = CascadeType.ALL, orphanRemoval = true)
    @OrderBy("index")
    private Set<ServiceInstanceRuntimeNicInfo> nics;

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return this.revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public Set<String> getClusters() {
        return this.clusters;
    }

    public void setClusters(Set<String> clusters) {
        this.clusters = clusters;
    }

    public String getResourcePool() {
        return this.resourcePool;
    }

    public void setResourcePool(String resourcePool) {
        this.resourcePool = resourcePool;
    }

    public Set<String> getDataNetworks() {
        return this.dataNetworks;
    }

    public void setDataNetworks(Set<String> dataNetworks) {
        this.dataNetworks = dataNetworks;
    }

    public String getMgmtNetwork() {
        return this.mgmtNetwork;
    }

    public void setMgmtNetwork(String mgmtNetwork) {
        this.mgmtNetwork = mgmtNetwork;
    }

    public String getDatastore() {
        return this.datastore;
    }

    public void setDatastore(String datastore) {
        this.datastore = datastore;
    }

    public Set<ServiceInstanceRuntimeNicInfo> getNics() {
        return this.nics;
    }

    public void setNics(Set<ServiceInstanceRuntimeNicInfo> nics) {
        this.nics = nics;
    }
}
