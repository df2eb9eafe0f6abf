package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The StoragePod managed object is a folder of datastores with its own
 * summary and storage DRS entry.
 */
@fullyQualifiedVmodlName("vim.StoragePod")
@managed
@versionClass(version7.class)
@wsdlName("StoragePod")
public interface StoragePod extends Folder {

   /**
    * Gets the summary for the StoragePod.
    */
   @name("summary")
   Summary getSummary();

   /**
    * Gets the summary for the StoragePod.
    */
   @readonly
   @name("summary")
   @privilege("System.View")
   @versionClass(version7.class)
   @optional
   void getSummary(@optional Future<Summary> _returnval);

   /**
    * The PodStorageDrsEntry for this particular pod.
    */
   @name("podStorageDrsEntry")
   StorageResourceManager.PodStorageDrsEntry getPodStorageDrsEntry();

   /**
    * The PodStorageDrsEntry for this particular pod.
    */
   @readonly
   @name("podStorageDrsEntry")
   @privilege("System.Read")
   @versionClass(version7.class)
   @optional
   void getPodStorageDrsEntry(@optional Future<StorageResourceManager.PodStorageDrsEntry> _returnval);

   /**
    * Summary of properties of a pod.
    */
   @versionClass(version7.class)
   @wsdlName("StoragePodSummary")
   @data
   @propertyOrder({"name", "capacity", "freeSpace"})
   public static interface Summary
      extends DynamicData
   {
      /**
       * Name of the storage Pod.
       */
      @versionClass(version7.class)
      String getName();

      /**
       * Name of the storage Pod.
       */
      @versionClass(version7.class)
      void setName(String _val);

      /**
       * Total capacity of the pod.
       */
      @versionClass(version7.class)
      long getCapacity();

      /**
       * Total capacity of the pod.
       */
      @versionClass(version7.class)
      void setCapacity(long _val);

      /**
       * Total free space of the pod.
       */
      @versionClass(version7.class)
      long getFreeSpace();

      /**
       * Total free space of the pod.
       */
      @versionClass(version7.class)
      void setFreeSpace(long _val);
   }

}
