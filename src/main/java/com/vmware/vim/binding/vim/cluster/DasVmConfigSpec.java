package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <pre>
 * This data object type describes changes for a per VM DAS configuration
 * option.
 * </pre>
 */
@versionClass(
   version1.class
)@wsdlName(
   "ClusterDasVmConfigSpec"
)@data
@propertyOrder(value = {"info"}
)
public interface DasVmConfigSpec extends ArrayUpdateSpec {

   /**
    * <pre>
    * The changed information for a per VM DAS configuration.
    * </pre>
    * 
    * @returns The changed information for a per VM DAS configuration.
    */
   @optional
   @versionClass(
      version1.class
   )
   public DasVmConfigInfo getInfo();

   /**
    * <pre>
    * The changed information for a per VM DAS configuration.
    * </pre>
    * 
    * @param info The changed information for a per VM DAS configuration.
    */
   @optional
   @versionClass(
      version1.class
   )
   public void setInfo(DasVmConfigInfo info);
}
