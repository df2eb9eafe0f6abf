/*
 * Maps one row of virtual_center, naming each column explicitly. It holds the manager's name and
 * address, the name and managed object reference of its workload folder, and a compute provider
 * scope string. No field is derived from another.
 */
package com.vmware.vcloud.common.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A hypervisor manager registered with the cloud, with its address and the folder where its
 * workloads go, as the table "virtual_center" keeps it.
 */
@Entity
@Table(name = "virtual_center")
public class VirtualCenterModel implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Has no generator, so under JPA the caller must assign this id before the entity is persisted.
    */
   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @Column(name = "name")
   private String name;

   @Column(name = "url")
   private String url;

   /**
    * The folder's display name is kept apart from its managed object reference in
    * workLoadFolderMoRef. The two are not checked against each other here.
    */
   @Column(name = "workload_folder_name")
   private String workLoadFolderName;

   @Column(name = "workload_folder_moref")
   private String workLoadFolderMoRef;

   /**
    * Stored as a raw string with no parsing or allowed values checked here.
    */
   @Column(name = "compute_provider_scope")
   private String computeProviderScope;

   public BaseObjectId getId() {
      return id;
   }

   public void setId(BaseObjectId id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   /**
    * @return the manager's address, e.g. https://vc.example.com
    */
   public String getUrl() {
      return url;
   }

   public String getWorkLoadFolderName() {
      return workLoadFolderName;
   }

   public void setWorkLoadFolderName(String workLoadFolderName) {
      this.workLoadFolderName = workLoadFolderName;
   }

   public String getWorkLoadFolderMoRef() {
      return workLoadFolderMoRef;
   }

   public void setWorkLoadFolderMoRef(String workLoadFolderMoRef) {
      this.workLoadFolderMoRef = workLoadFolderMoRef;
   }

   public String getComputeProviderScope() {
      return computeProviderScope;
   }

   public void setComputeProviderScope(String computeProviderScope) {
      this.computeProviderScope = computeProviderScope;
   }
}
