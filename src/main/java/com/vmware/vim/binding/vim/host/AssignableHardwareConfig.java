package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * As part of assignable hardware restructuring, this data object type
 * will allow to treat as containers for all the hardware description objects.
**/
@versionClass(v7_0.class)
@wsdlName("HostAssignableHardwareConfig")
@data
@propertyOrder("attributeOverride")
public interface AssignableHardwareConfig extends DynamicData {

   /**
    * Returns the list of attribute overrides.
    *
    * @return the current {@code attributeOverride} value
    * @see #AttributeOverride
    */
   @list
   @optional
   @versionClass(v7_0.class)
   AttributeOverride[] getAttributeOverride();

   /**
    * Assigns a value to {@code attributeOverride}.
    * 
    * @param attributeOverride
    *           A new value for {@code attributeOverride}.
    * @see #AttributeOverride
    */
   @list
   @optional
   @versionClass(v7_0.class)
   void setAttributeOverride(AttributeOverride[] attributeOverride);

   /**
    * The {@code AttributeOverride} data object type contains the originial
    * device's information such as instance id, whether this device is
    * designated GPU, etc.
    */
   @versionClass(v7_0.class)
   @wsdlName("HostAssignableHardwareConfigAttributeOverride")
   @data
   @propertyOrder({"instanceId", "name", "value"})
   public interface AttributeOverride extends DynamicData {

      /**
       * Returns the instance id of the device.
       *
       * @return the current {@code instanceId} value
       */
      @versionClass(v7_0.class)
      String getInstanceId();

      /**
       * Assigns a value to {@code instanceId}.
       * 
       * @param instanceId
       *           A new value for {@code instanceId}.
       */
      @versionClass(v7_0.class)
      void setInstanceId(String instanceId);

      /**
       * Returns the name of an attribute to add or update
       *
       * @return the current {@code name} value
       */
      @versionClass(v7_0.class)
      String getName();

      /**
       * Assigns a value to {@code name}.
       * 
       * @param name
       *           A new value for {@code name}.
       */
      @versionClass(v7_0.class)
      void setName(String name);

      /**
       * Returns the value of an attribute to add or update
       *
       * @return the current {@code value} value
       */
      @optional
      @versionClass(v7_0.class)
      Object getValue();

      /**
       * Assigns a value to {@code value}.
       * 
       * @param value
       *           A new value for {@code value}.
       */
      @optional
      @versionClass(v7_0.class)
      void setValue(Object value);

   }
}
