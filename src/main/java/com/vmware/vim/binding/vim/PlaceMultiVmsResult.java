/*
 * Carries the outcome of placing several virtual machines as a plain data object: an optional
 * array of host entries and an optional DrsFaults value. Each host entry pairs a reference to a
 * HostSystem with a reference to a Task, so a reader walks hostInfos and follows each entry's host
 * and task references. The property order annotations fix serialization as hostInfos then drsFault
 * at the top level, and as host then task inside each entry.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Both properties are marked optional, so either getter can return null and neither one is
 * required by the annotations; a reader has to check hostInfos and drsFault separately.
 */
@internal
@versionClass(v7_0.class)
@wsdlName("PlaceMultiVmsResult")
@data
@propertyOrder({"hostInfos", "drsFault"})
public interface PlaceMultiVmsResult extends DynamicData {
   /**
    * Recommended host to place VMs on.
    */
   @list
   @optional
   @versionClass(v7_0.class)
   HostInfo[] getHostInfos();

   /**
    * Recommended host to place VMs on.
    */
   @list
   @optional
   @versionClass(v7_0.class)
   void setHostInfos(HostInfo[] hostInfos);

   /**
    * @see com.vmware.vim.binding.vim.cluster.DrsFaults
    */
   @optional
   @versionClass(v7_0.class)
   DrsFaults getDrsFault();

   /**
    * @see com.vmware.vim.binding.vim.cluster.DrsFaults
    */
   @optional
   @versionClass(v7_0.class)
   void setDrsFault(DrsFaults drsFault);

   // One placement entry. Unlike the enclosing result's properties, host and task carry no
   // optional marker, and each reference is limited by its annotation to a single managed object
   // type, HostSystem or Task.
   @internal
   @versionClass(v7_0.class)
   @wsdlName("PlaceMultiVmsResultHostInfo")
   @data
   @propertyOrder({"host", "task"})
   public interface HostInfo extends DynamicData {
      /**
       * Host for placing VM.
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(v7_0.class)
      ManagedObjectReference getHost();

      /**
       * Host for placing VM.
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(v7_0.class)
      void setHost(ManagedObjectReference host);

      /**
       * @see com.vmware.vim.binding.vim.Task
       */
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @versionClass(v7_0.class)
      ManagedObjectReference getTask();

      /**
       * @see com.vmware.vim.binding.vim.Task
       */
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @versionClass(v7_0.class)
      void setTask(ManagedObjectReference task);
   }
}
