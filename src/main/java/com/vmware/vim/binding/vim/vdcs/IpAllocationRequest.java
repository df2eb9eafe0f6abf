package com.vmware.vim.binding.vim.vdcs;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Allocates IP address to entity
 * 
 */
@wsdlName("VdcsIpAllocationRequest")
@versionClass(disabled.class)
@data
@propertyOrder({"entityId","networkId","subnetId","addressType","address"})
@internal
public interface IpAllocationRequest extends DynamicData {

   /**
    * Either vNIC or an entity running behind vNIC (like VM, LB, Gateway).
    * Should be specified if address field is empty 
    */
   @optional
   @versionClass(disabled.class)
   String getEntityId();

   /**
    * Either vNIC or an entity running behind vNIC (like VM, LB, Gateway).
    * Should be specified if address field is empty 
    */
   @optional
   @versionClass(disabled.class)
   void setEntityId(String entityId);

   /**
    * Network/portgroup from which address should be allocated 
    * Needs to specfied if address field is empty 
    */
   @optional
   @versionClass(disabled.class)
   String getNetworkId();

   /**
    * Network/portgroup from which address should be allocated 
    * Needs to specfied if address field is empty 
    */
   @optional
   @versionClass(disabled.class)
   void setNetworkId(String networkId);

   /**
    * subnet to which this allocation belongs. Needs to specfied if address field is empty 
    */
   @optional
   @versionClass(disabled.class)
   String getSubnetId();

   /**
    * subnet to which this allocation belongs. Needs to specfied if address field is empty 
    */
   @optional
   @versionClass(disabled.class)
   void setSubnetId(String subnetId);

   /**
    * Desired address type. Optional 
    */
   @optional
   @versionClass(disabled.class)
   String getAddressType();

   /**
    * Desired address type. Optional 
    */
   @optional
   @versionClass(disabled.class)
   void setAddressType(String addressType);

   /**
    * Optional in-use desired IP address
    * Optional 
    */
   @optional
   @versionClass(disabled.class)
   String getAddress();

   /**
    * Optional in-use desired IP address
    * Optional 
    */
   @optional
   @versionClass(disabled.class)
   void setAddress(String address);
}
