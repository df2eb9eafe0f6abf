package com.vmware.vim.binding.vim.vslm.vcenter;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * List of disks associated with an VStorageObject.
 */
@versionClass(
   value = {version12.class }
)
@wsdlName(
   value = "VStorageObjectAssociations"
)
@data
@propertyOrder(
   value = {"id", "vmDiskAssociations", "fault"}
)
public interface VStorageObjectAssociations extends DynamicData {

   /**
    * vStorageObject ID of a fcd 
    * vStorageObject ID of associated fcd.
    */
   @versionClass(
      value = {version12.class }
   )
   public ID getId();

   /**
    * vStorageObject ID of a fcd 
    * vStorageObject ID of associated fcd.
    */
   @versionClass(
      value = {version12.class }
   )
   public void setId(final ID Id);

   /**
    * List of VMs and diskkeys associated with
    * VStorageObject. VM id and Disk Key where the fcd is attached. Even
    * if multiple disks of a same VM refers to same VStorageObject,
    * it will be reflected only once in this list.
    */
   @list
   @optional
   @versionClass(
      value = {version12.class }
   )
   public VStorageObjectAssociations.VmDiskAssociations[] getVmDiskAssociations();

   /**
    * List of VMs and diskkeys associated with
    * VStorageObject. VM id and Disk Key where the fcd is attached. Even
    * if multiple disks of a same VM refers to same VStorageObject,
    * it will be reflected only once in this list.
    */
   @list
   @optional
   @versionClass(
      value = {version12.class }
   )
   public void setVmDiskAssociations(final VStorageObjectAssociations.VmDiskAssociations[] VmDiskAssociations);

   /**
    * Fault 
    * Fault occurred during Association and stored as per fcd.
    */
   @optional
   @versionClass(
      value = {version12.class }
   )
   public Exception getFault();

   /**
    * Fault 
    * Fault occurred during Association and stored as per fcd.
    */
   @optional
   @versionClass(
      value = {version12.class }
   )
   public void setFault(final Exception Fault);

   /**
    * Associations
    * List of disks associated with an vStorageObject.
    */
   @versionClass(
      value = {version12.class }
   )
   @wsdlName(
      value = "VStorageObjectAssociationsVmDiskAssociations"
   )
   @data
   @propertyOrder(
      value = {"vmId", "diskKey"}
   )
   public interface VmDiskAssociations extends DynamicData {

      /**
       * VM Identifier of a VM 
       * VM Identifier of a VM where a particular vStorageObject is attached.
       */
      @versionClass(
         value = {version12.class }
      )
      public String getVmId();

      /**
       * VM Identifier of a VM 
       * VM Identifier of a VM where a particular vStorageObject is attached.
       */
      @versionClass(
         value = {version12.class }
      )
      public void setVmId(final String VmId);

      /**
       * Disk Key of the disk 
       * Disk key of the disk where a particular vStorageObject is attached.
       */
      @versionClass(
         value = {version12.class }
      )
      public int getDiskKey();

      /**
       * Disk Key of the disk 
       * Disk key of the disk where a particular vStorageObject is attached.
       */
      @versionClass(
         value = {version12.class }
      )
      public void setDiskKey(final int DiskKey);

   }

}
