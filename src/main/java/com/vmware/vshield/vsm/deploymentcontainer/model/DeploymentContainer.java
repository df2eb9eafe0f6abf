/*
 * Maps a deployment container to the deployment_container table, and keeps its compute and storage
 * identifiers in two separate collection tables. The setters normalize null input: a null
 * hypervisor type becomes VSPHERE, and a null list clears the current list, so none of these
 * setters ever stores null. The named query returns every row whose isGlobal flag is true.
 */
package com.vmware.vshield.vsm.deploymentcontainer.model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;

@Entity
@Table(name="deployment_container")
@NamedQueries({@NamedQuery(name="findGlobalDeploymentContainer", query="select dc from DeploymentContainer dc where isGlobal = true")})
public class DeploymentContainer {
    @Id
    private String objectId;

    @NotNull
    private String name;
    
    private String description;
    
    // JPA increases this on each update and rejects a stale write whose revision no longer matches
    // the stored one.
    @Version
    private long revision;

    @NotNull
    @Enumerated(EnumType.STRING)
    private HypervisorType hypervisorType = HypervisorType.VSPHERE;

    @ElementCollection
    @CollectionTable(name="deployment_container_compute")
    private List<String> compute = new ArrayList<String>();

    @ElementCollection
    @CollectionTable(name="deployment_container_storage")
    private List<String> storage = new ArrayList<String>();
    
    private boolean isGlobal = false;
    
    public DeploymentContainer() {
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    // Lower-cases the enum name, so VSPHERE is returned as vsphere.
    public String getHypervisorTypeString() {
        return hypervisorType.toString().toLowerCase();
    }
    // Accepts any letter case, so vsphere maps to VSPHERE; a name with no matching constant makes
    // valueOf throw IllegalArgumentException.
    public void setHypervisorType(String hypervisorType) {
        this.hypervisorType = hypervisorType != null ?
                HypervisorType.valueOf(hypervisorType.toUpperCase()) : HypervisorType.VSPHERE;
    }
   
    public HypervisorType getHypervisorType() {
        return hypervisorType;
    }

    public void setHypervisorType(HypervisorType hypervisorType) {
        this.hypervisorType = hypervisorType != null ? hypervisorType : HypervisorType.VSPHERE;
    }

    // Returns the live list, so changes made by the caller alter this entity directly.
    public List<String> getCompute() {
        return compute;
    }

    // A non-null argument replaces the field by reference, so later changes to the caller's list
    // show up here; duplicates are kept.
    public void setCompute(List<String> compute) {
        if (compute != null) {
            this.compute = compute;
        } else {
            this.compute.clear();
        }
    }
    
    public void addCompute(String compute) {
        this.compute.add(compute);
    }

    public List<String> getStorage() {
        return storage;
    }

    public void setStorage(List<String> storage) {
        if (storage != null) {
            this.storage = storage;
        } else {
            this.storage.clear();
        }
    }
    
    public void addStorage(String storage) {
        this.storage.add(storage);
    }

    // Defaults to false; only rows set to true match findGlobalDeploymentContainer.
    public boolean getIsGlobal() {
        return isGlobal;
    }

    public void setIsGlobal(boolean isGlobal) {
        this.isGlobal = isGlobal;
    }
    
}
