/*
 * Pairs a required String value with a required String type. The Type enum declares
 * nvmeQualifiedName as its only constant, though getType returns a String rather than Type.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0_3_0.class)
@wsdlName("HostQualifiedName")
@propertyOrder({"value", "type"})
@data
public interface QualifiedName extends DynamicData {
   @versionClass(v7_0_3_0.class)
   String getValue();
   @versionClass(v7_0_3_0.class)
   void setValue(String value);

   @versionClass(v7_0_3_0.class)
   String getType();
   @versionClass(v7_0_3_0.class)
   void setType(String type);

   @versionClass(v7_0_3_0.class)
   @wsdlName("HostQualifiedNameType")
   public enum Type {
      nvmeQualifiedName
   }

}
