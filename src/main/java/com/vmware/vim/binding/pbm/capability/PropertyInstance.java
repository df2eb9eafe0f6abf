package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Represents a generic PBM Capability PropertyInstance
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilityPropertyInstance")
@data
@propertyOrder({
   "id",
   "value"
})
public interface PropertyInstance extends DynamicData {
   /**
    * Subtype Property.id
    */
   @versionClass(version1.class)
   String getId();

   /**
    * @see PropertyInstance#getId
    */
   @versionClass(version1.class)
   void setId(String id);

   /**
    * Property value
    */
   @versionClass(version1.class)
   Object getValue();

   /**
    * @see PropertyInstance#getValue
    */
   @versionClass(version1.class)
   void setValue(Object value);
}
