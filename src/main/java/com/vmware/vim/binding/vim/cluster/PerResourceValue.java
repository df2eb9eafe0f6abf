package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The value of an individual per-resource setting
 * 
 **/
@versionClass(disabled.class)
@wsdlName("ClusterPerResourceValue")
@data
@propertyOrder({"resourceType", "value"})
public interface PerResourceValue extends DynamicData {
   /**
    * The resource type. Holds one of {@link ResourceType ResourceType}.
    *
    * @return String
    * @see com.vmware.vim.binding.vim.cluster.PerResourceValue.ResourceType
    * @see com.vmware.vim.binding.vim.cluster.PerResourceValue.ResourceType
    * @see com.vmware.vim.binding.vim.cluster.PerResourceValue.ResourceType
    **/
   @versionClass(disabled.class)
   String getResourceType();

   /**
    * Sets value of resourceType for PerResourceValue. 
    *
    * @param String
    * @see com.vmware.vim.binding.vim.cluster.PerResourceValue.ResourceType
    * @see com.vmware.vim.binding.vim.cluster.PerResourceValue.ResourceType
    * @see com.vmware.vim.binding.vim.cluster.PerResourceValue.ResourceType
    **/
   @versionClass(disabled.class)
   void setResourceType(String value);

   /**
    * The resource setting value, in percent
    *
    * @return int
    **/
   @optional
   @versionClass(disabled.class)
   Integer getValue();

   /**
    * Sets value of value for PerResourceValue. 
    *
    * @param int
    **/
   @optional
   @versionClass(disabled.class)
   void setValue(Integer value);

   /**
    * The set of supported resource types in a reservation.
    * 		
    * 			
    **/
   @versionClass(disabled.class)
   @wsdlName("ResourceType")
   public enum ResourceType {
   	/**
   	 *		
   	 * 	CPU reservation.
   	 **/
   	cpu,
   	/**
   	 *		
   	 * 	Memory reservation.
   	 **/
   	memory;
   }

}
