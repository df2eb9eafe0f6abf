package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Infrastructure object policy
 * 
 * @vmodl.annotation 
 *    version = "version12"
 */
@versionClass(version12.class)
@wsdlName("vslmInfrastructureObjectPolicy")
@data @propertyOrder({ "name", "backingObjectId", "profileId", "error" })
public interface InfrastructureObjectPolicy extends DynamicData {
   /**
    * Infrastructure object name
    * 
    * @return Infrastructure object name
    * @vmodl.type version = "version12"
    * @vmodl.annotation REQUIRED, 
    *    version = "version12"
    */
   @versionClass(version12.class)
   String getName();

   /**
    * @see #getName()
    * @vmodl.annotation REQUIRED, 
    *    version = "version12"
    */
   @versionClass(version12.class)
   void setName(String name);

   /**
    * Backing object id
    * 
    * @return Backing object id
    * @vmodl.type version = "version12"
    * @vmodl.annotation REQUIRED, 
    *    version = "version12"
    */
   @versionClass(version12.class)
   String getBackingObjectId();

   /**
    * @see #getBackingObjectId()
    * @vmodl.annotation REQUIRED, 
    *    version = "version12"
    */
   @versionClass(version12.class)
   void setBackingObjectId(String backingObjectId);

   /**
    * VM Storage Policy id
    * 
    * @return VM Storage Policy id
    * @vmodl.type version = "version12"
    * @vmodl.annotation REQUIRED, 
    *    version = "version12"
    */
   @versionClass(version12.class)
   String getProfileId();

   /**
    * @see #getProfileId()
    * @vmodl.annotation REQUIRED, 
    *    version = "version12"
    */
   @versionClass(version12.class)
   void setProfileId(String profileId);

   /**
    * Error encountered if any
    * 
    * @return Error encountered if any
    * @vmodl.type version = "version12"
    * @vmodl.annotation OPTIONAL, 
    *    version = "version12"
    */
   @optional
   @versionClass(version12.class)
   Exception getError();

   /**
    * @see #getError()
    * @vmodl.annotation OPTIONAL, 
    *    version = "version12"
    */
   @optional
   @versionClass(version12.class)
   void setError(Exception error);

}
