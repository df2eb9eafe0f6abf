/*
 * Maps string values to other string values for a MappingData. It holds a required base profile
 * path plus two optional lists of MappingPair, each pair linking a source path to a target profile
 * path. The lists are kept apart as apiMapping and profileMapping, and either may be null when
 * absent.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostProfileMappingLookup")
@data
@versionClass(disabled.class)
@propertyOrder({ "baseProfilePath", "apiMapping", "profileMapping" })
public interface MappingLookup extends DynamicData {

   // Unlike the two lists, the base path is not @optional, so every lookup is expected to carry
   // it.
   @versionClass(disabled.class)
      String getBaseProfilePath();
   @versionClass(disabled.class)
      void setBaseProfilePath(String _value) ;

   @list
   @optional
   @versionClass(disabled.class)
   MappingLookup.MappingPair[] getApiMapping();
   @list
   @optional
   @versionClass(disabled.class)
   void setApiMapping(
         MappingLookup.MappingPair[] apiMapping) ;

   @list
   @optional
   @versionClass(disabled.class)
   MappingLookup.MappingPair[] getProfileMapping();
   @list
   @optional
   @versionClass(disabled.class)
   void setProfileMapping(
         MappingLookup.MappingPair[] profileMapping) ;

   // Neither path of a pair is marked @optional, unlike the lists that hold the pairs.
   @data
   @wsdlName("HostProfileMappingLookupMappingPair")
   @versionClass(disabled.class)
   @propertyOrder({ "sourcePath", "targetProfilePath" })
   public interface MappingPair extends DynamicData {

      @versionClass(disabled.class)
      String getSourcePath();
      @versionClass(disabled.class)
      void setSourcePath(String _value) ;

      @versionClass(disabled.class)
      String getTargetProfilePath();
      @versionClass(disabled.class)
      void setTargetProfilePath(String _value) ;
   }
}
