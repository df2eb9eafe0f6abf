package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * VStorageObject specification
 * 
 * @vmodl.annotation 
 *    version = "version11"
 */
@versionClass(version11.class)
@wsdlName("VStorageObject")
@data @propertyOrder({ "config" })
public interface VStorageObject extends DynamicData {
   /**
    * The VStorage Object config info
    * 
    * @return The VStorage Object config info
    * @vmodl.type version = "version11"
    * @vmodl.annotation REQUIRED, 
    *    version = "version11"
    */
   @versionClass(version11.class)
   ConfigInfo getConfig();

   /**
    * @see #getConfig()
    * @vmodl.annotation REQUIRED, 
    *    version = "version11"
    */
   @versionClass(version11.class)
   void setConfig(ConfigInfo config);

   /**
    * Config info for a VStorage Object
    * 
    * @vmodl.annotation 
    *    version = "version11"
    */
   @versionClass(version11.class)
   @data @wsdlName("VStorageObjectConfigInfo") @propertyOrder({ "capacityInMB", "consumptionType", "consumerId" })
   public interface ConfigInfo extends BaseConfigInfo {
      /**
       * Capacity in MB
       * 
       * @return Capacity in MB
       * @vmodl.type version = "version11"
       * @vmodl.annotation REQUIRED, 
       *    version = "version11"
       */
      @versionClass(version11.class)
      long getCapacityInMB();

      /**
       * @see #getCapacityInMB()
       * @vmodl.annotation REQUIRED, 
       *    version = "version11"
       */
      @versionClass(version11.class)
      void setCapacityInMB(long capacityInMB);

      /**
       * Consumption type Array of consumption labels associated with this
       * Storage Object.
       * 
       * @return Consumption type Array of consumption labels associated with this
       *             Storage Object.
       * @vmodl.type version = "version11"
       * @vmodl.annotation OPTIONAL, 
       *    version = "version11"
       */
      @map @optional
      @versionClass(version11.class)
      String[] getConsumptionType();

      /**
       * @see #getConsumptionType()
       * @vmodl.annotation OPTIONAL, 
       *    version = "version11"
       */
      @map @optional
      @versionClass(version11.class)
      void setConsumptionType(String[] consumptionType);

      /**
       * VStorageObject ids of consumers consuming this object
       * 
       * @return VStorageObject ids of consumers consuming this object
       * @vmodl.type version = "version11"
       * @vmodl.annotation OPTIONAL, 
       *    version = "version11"
       */
      @list @optional
      @versionClass(version11.class)
      ID[] getConsumerId();

      /**
       * @see #getConsumerId()
       * @vmodl.annotation OPTIONAL, 
       *    version = "version11"
       */
      @list @optional
      @versionClass(version11.class)
      void setConsumerId(ID[] consumerId);

   }

   /**
    * Virtual Storage Object consumption types
    * 
    * @vmodl.annotation 
    *    version = "version11"
    */
   @versionClass(version11.class)
   @wsdlName("VStorageObjectConsumptionType")
   public static enum ConsumptionType {
      /**
       * ConfigInfo.getConsumptionType holds these labels as plain strings, not as this enum, so
       * the constant name is the value that appears in that array. Renaming disk changes what
       * callers must match against. Adding a constant changes nothing in ConfigInfo, which accepts
       * any string. An entry outside this enum can still arrive there, so code mapping entries
       * with valueOf must handle the IllegalArgumentException it throws for an unknown name, and
       * must skip null entries first.
       */
      disk;
   }

}
