package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Cloud-initialization related information
 *
 */
@versionClass(v7_0_3_0.class)
@wsdlName("CustomizationCloudinitPrep")
@data
@propertyOrder({
   "metadata",
   "userdata",
})
public interface CloudinitPrep extends IdentitySettings {
   /**
    * Metadata for cloud-init
    */
   @versionClass(v7_0_3_0.class)
   public String getMetadata();

   /**
    * Metadata for cloud-init
    */
   @versionClass(v7_0_3_0.class)
   public void setMetadata(String metadata);

   /**
    * Instance specific data for cloudinit
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public String getUserdata();

   /**
    * Instance specific data for cloudinit
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public void setUserdata(String userdata);
}
