package com.vmware.vcloud.common.model;

import java.io.Serializable;

/**
 * A hypervisor manager registered with the cloud, with the folder where its workloads go.
 */
public class VirtualCenterModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id;

   private String name;

   private String workLoadFolderName;

   private String workLoadFolderMoRef;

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
}
