package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualIDEControllerOption data object indicates the IDE controller
 * option list for a virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VirtualIDEControllerOption")
@data
@propertyOrder({ "numIDEDisks", "numIDECdroms" })
public interface VirtualIDEControllerOption extends VirtualControllerOption {
   /**
    * No. of IDE disks for each IDE controller that can be created.
    */
   @versionClass(version1.class)
   IntOption getNumIDEDisks();

   /**
    * No. of IDE disks for each IDE controller that can be created.
    */
   @versionClass(version1.class)
   void setNumIDEDisks(IntOption numIDEDisks);

   /**
    * No. of IDE CD-ROM devices for each IDE controller that can be created.
    */
   @versionClass(version1.class)
   IntOption getNumIDECdroms();

   /**
    * No. of IDE CD-ROM devices for each IDE controller that can be created.
    */
   @versionClass(version1.class)
   void setNumIDECdroms(IntOption numIDECdroms);
}
