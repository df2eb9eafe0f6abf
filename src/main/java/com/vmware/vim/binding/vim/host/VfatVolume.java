package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Volume for FAT (File Allocation Table), the FAT file system is
 * the standard for boot media like floppy disks, flash cards, etc.
 * 
 */
@wsdlName("HostVfatVolume")
@versionClass(version7.class)
@data
public interface VfatVolume extends FileSystemVolume {


}
