package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 *             vim.profile.host.HostSubSpecification describes a sub-specification
 *             of the host configuration.
 * 
 */
@versionClass(version11.class)
@wsdlName("HostSubSpecification")
@data
@propertyOrder({
   "name",
   "createdTime",
   "data",
   "binaryData"
})
public interface HostSubSpecification extends
      com.vmware.vim.binding.vmodl.DynamicData {

   /**
    * The name of the sub-specification.
    * 
    * 
    * @return the current value of name.
    */   
   @versionClass(version11.class)
   String getName();

   /**
    * The name of the sub-specification.
    * 
    * 
    * @param name the value to set.
    */   
   @versionClass(version11.class)
   void setName(String name);

   /**
    * Timestamp which indicates when this specification was created
    * 
    * 
    * @return the current value of createdTime.
    */   
   @versionClass(version11.class)
   java.util.Calendar getCreatedTime();

   /**
    * Timestamp which indicates when this specification was created
    * 
    * 
    * @param createdTime the value to set.
    */   
   @versionClass(version11.class)
   void setCreatedTime(java.util.Calendar createdTime);

   /**
    * Sub specification's data representation as byte array
    * 
    * 
    * @return the current value of data.
    */   
   @list
   @optional
   @versionClass(version11.class)
   byte[] getData();

   /**
    * Sub specification's data representation as byte array
    * 
    * 
    * @param data the value to set.
    */   
   @list
   @optional
   @versionClass(version11.class)
   void setData(byte[] data);

   /**
    * Sub specification's data representation as Binary
    * 
    * 
    * @return the current value of binaryData.
    */   
   @optional
   @versionClass(version12.class)
   com.vmware.vim.binding.vmodl.Binary getBinaryData();

   /**
    * Sub specification's data representation as Binary
    * 
    * 
    * @param binaryData the value to set.
    */   
   @optional
   @versionClass(version12.class)
   void setBinaryData(com.vmware.vim.binding.vmodl.Binary binaryData);
}
