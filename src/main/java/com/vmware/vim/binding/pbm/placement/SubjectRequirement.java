/*
 * Declares the subject requirement data type, which is a placement subject together with a list of
 * requirements and extends the dynamic data base type. Its annotations set the version and WSDL
 * name, and they order the properties as subject and then requirement.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(
   version1.class
)
@wsdlName("PbmPlacementSubjectRequirement")
@data
@propertyOrder({"subject", "requirement"})
public interface SubjectRequirement extends DynamicData {
   @versionClass(
      version1.class
   )
   PlacementSubject getSubject();

   @versionClass(
      version1.class
   )
   void setSubject(PlacementSubject subject);

   // Marks the requirement property as list-valued, so it is exposed to Java code as an array.
   @list
   @versionClass(
      version1.class
   )
   Requirement[] getRequirement();

   @list
   @versionClass(
      version1.class
   )
   void setRequirement(Requirement[] requirement);
}
