package com.vmware.vshield.vsm.ovf;

/**
 * Holds placement targets as plain ID strings. Any field may be null, depending on which
 * constructor or setters were used.
 */
public class VmwPlacementSpec extends PlacementSpec {

   /**
    * Resource Pool this SVM must join.
    */
   private String resourcePoolId;
   
   /**
    * Datastore used by SVM.
    */
   private String datastoreId;
   
   /**
    * Host which will house SVM.
    */
   private String hostId;
   
   /**
    * Folder in which SVM is placed.
    */
   private String vmFolderId;
   
   /**
    * Leaves all four IDs null, so they must be filled in through the setters.
    */
   public VmwPlacementSpec() {}

   /**
    * Sets only the resource pool and datastore. hostId and vmFolderId stay null.
    */
   public VmwPlacementSpec(String resourcePoolId, String datastoreId) {
      this.resourcePoolId = resourcePoolId;
      this.datastoreId = datastoreId;
   }

   /**
    * Sets all four placement IDs at once. Any of them may still be passed as null.
    */
   public VmwPlacementSpec(String resourcePoolId, String datastoreId, String hostId,
         String vmFolderId) {
      this.resourcePoolId = resourcePoolId;
      this.datastoreId = datastoreId;
      this.hostId = hostId;
      this.vmFolderId = vmFolderId;
   }

   /**
    * @return the resourcePoolId
    */
   public String getResourcePoolId() {
      return resourcePoolId;
   }

   /**
    * @param resourcePoolId
    *           the resourcePoolId to set
    */
   public void setResourcePoolId(String resourcePoolId) {
      this.resourcePoolId = resourcePoolId;
   }

   /**
    * @return the datastoreId
    */
   public String getDatastoreId() {
      return datastoreId;
   }

   /**
    * @param datastoreId
    *           the datastoreId to set
    */
   public void setDatastoreId(String datastoreId) {
      this.datastoreId = datastoreId;
   }

   /**
    * @return the hostId
    */
   public String getHostId() {
      return hostId;
   }

   /**
    * @param hostId
    *           the hostId to set
    */
   public void setHostId(String hostId) {
      this.hostId = hostId;
   }

   /**
    * @return the vmFolderId
    */
   public String getVmFolderId() {
      return vmFolderId;
   }

   /**
    * @param vmFolderId
    *           the vmFolderId to set
    */
   public void setVmFolderId(String vmFolderId) {
      this.vmFolderId = vmFolderId;
   }
}
