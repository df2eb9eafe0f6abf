/*
 * Ties a string id to a ParameterMappingData, which is a MappingData with one extra isKey flag.
 * Each entry therefore carries the four optional mapping properties plus that flag.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostProfileParameterMapping")
@data
@versionClass(disabled.class)
@propertyOrder({ "id", "data" })
public interface ParameterMapping extends DynamicData {

      @versionClass(disabled.class)
      String getId();
      @versionClass(disabled.class)
      void setId(String _value) ;

      @versionClass(disabled.class)
   ParameterMapping.ParameterMappingData getData();
      @versionClass(disabled.class)
   void setData(ParameterMapping.ParameterMappingData data) ;

      @data
   @wsdlName("HostProfileParameterMappingParameterMappingData")
   @versionClass(disabled.class)
   @propertyOrder("isKey")
   public interface ParameterMappingData extends MappingData {

         /**
          * The property is named isKey, and the boolean getter adds an is prefix to it, giving
          * isIsKey. As a primitive, the value cannot be null.
          */
         @versionClass(disabled.class)
         boolean isIsKey();
         @versionClass(disabled.class)
         void setIsKey(boolean _value) ;
      }
}
