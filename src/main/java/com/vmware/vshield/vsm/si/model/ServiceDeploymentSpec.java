/*
 * ServiceDeploymentSpec is a JPA entity in si_service_deploy_spec that describes how a service is
 * deployed: a name, a description, a scope of string identifiers, an agency id, an IPAM flag and a
 * set of versioned specs. Service holds it through a cascading one-to-one, so saving or removing a
 * Service also saves or removes its spec. The revision field gives optimistic locking on updates.
 */
package com.vmware.vshield.vsm.si.model;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = "si_service_deploy_spec")
public class ServiceDeploymentSpec {

   /**
    * The id is generated by the provider and is not updatable, so after insert, changing it
    * through setId is not written to the database.
    */
   @Id
   @GeneratedValue
   @Column(insertable = true, updatable = false, nullable = false)
   private long            id;
   
   @Version
   private long            revision;
   
   private String          name;
   
   private String          description;
   
   /**
    * Scope entries are plain strings kept in si_service_deploy_spec_scope and loaded eagerly, with
    * duplicates collapsed by the Set.
    */
   @ElementCollection(fetch=FetchType.EAGER)
   @CollectionTable (name="si_service_deploy_spec_scope")
   private Set<String> deploymentScope;
   
   /**
    * This is a one-way one-to-many with a join column, so the foreign key lives in the versioned
    * spec table and points at this id. A versioned spec removed from the set is deleted.
    */
   @OneToMany ( orphanRemoval = true ,  cascade = CascadeType.ALL, fetch = FetchType.EAGER )
   @JoinColumn(referencedColumnName="id")
   private Set<VersionedDeploymentSpec> versionedSpecs;
   
   private String agencyId;
   
   /**
    * A primitive boolean, so it is false unless set and is never null.
    */
   private boolean          ipamRequired;
   

   public long getId() {
      return id;
   }

   public void setId(long id) {
      this.id = id;
   }

   public long getRevision() {
      return revision;
   }

   public void setRevision(long revision) {
      this.revision = revision;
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

   public Set<String> getDeploymentScope() {
      return deploymentScope;
   }

   public void setDeploymentScope(Set<String> deploymentScope) {
      this.deploymentScope = deploymentScope;
   }

   public String getAgencyId() {
      return agencyId;
   }

   public void setAgencyId(String agencyId) {
      this.agencyId = agencyId;
   }
   
   public Set<VersionedDeploymentSpec> getVersionedSpecs() {
      return versionedSpecs;
   }
   
   public void setVersionedSpecs(Set<VersionedDeploymentSpec> versionedSpecs) {
      this.versionedSpecs = versionedSpecs;
   }
   
   public boolean isIpamRequired() {
      return ipamRequired;
   }
   
   public void setIpamRequired(boolean ipamRequired) {
      this.ipamRequired = ipamRequired;
   }
}
