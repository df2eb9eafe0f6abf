package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Internal managed object for querying virtual machine statistics. InternalServiceInstanceContent
 * refers to it through its internalStatsCollector property.
 */
@fullyQualifiedVmodlName("vim.InternalStatsCollector")
@managed
@wsdlName("InternalStatsCollector")
@internal
@versionClass(version5.class)
public interface InternalStatsCollector extends ManagedObject {

   /**
    * Query the latest statistics for a VM. VM could be powered on or off.
    * 
    * @param vm - the virtual machine to query
    * @param statsSet - name of the stats set to query
    * @param response - receives the queried stats values
    */
   @wsdlName("InternalQueryLatestVmStats")
   @privilege({"System.View"})
   @versionClass(version5.class)
   @internal
   @map
   void queryLatestVmStats(@name("vm") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @name("statsSet") @map @versionClass(version5.class) String[] statsSet,
      @optional @map Future<StatsValue[]> response);
   /**
    * Blocking form of queryLatestVmStats. It shares the wsdlName InternalQueryLatestVmStats with
    * the Future variant above, so the two parameter lists must stay in step. The result is marked
    * optional, so callers should allow for no array.
    */
   @wsdlName("InternalQueryLatestVmStats")
   @optional
   StatsValue[] queryLatestVmStats(ManagedObjectReference vm, String[] statsSet);


   /**
    * Definition of StatsSet
    */
   @internal
   @wsdlName("InternalStatsSet")
   @versionClass(version5.class)
   public enum StatsSet {
      /**
       * Stats set names are passed to queryLatestVmStats as plain strings, not as this enum, so
       * nothing at the call site checks a name against these constants.
       */
      vmMemoryOverheadStats, vmFaultToleranceStats,
   }

   /**
    * A stats value item for a single key
    */
   @data
   @wsdlName("InternalStatsValue")
   @internal
   @versionClass(version5.class)
   @propertyOrder({"key", "value"})
   public interface StatsValue extends DynamicData {

      /**
       * @return the value of property key.
       */
      @versionClass(version5.class)
      String getKey();

      /**
       * @param key the value for property key.
       */
      @versionClass(version5.class)
      void setKey(String key);

      /**
       * @return the value of property value.
       */
      @versionClass(version5.class)
      long getValue();

      /**
       * @param value the value for property value.
       */
      @versionClass(version5.class)
      void setValue(long value);

   }

}
