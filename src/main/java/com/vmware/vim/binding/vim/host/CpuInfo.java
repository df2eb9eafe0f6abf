package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * CPU configuration of the host system.
 */
@versionClass(version1.class)
@wsdlName("HostCpuInfo")
@data
@propertyOrder({
   "numCpuPackages",
   "numCpuCores",
   "numCpuThreads",
   "hz"
})
public interface CpuInfo extends DynamicData {
   /**
    * Number of CPU packages in the system.
    */
   @versionClass(version1.class)
   public short getNumCpuPackages();

   /** @see #getNumCpuPackages */
   @versionClass(version1.class)
   public void setNumCpuPackages(short numCpuPackages);

   /**
    * Number of CPU cores in the system.
    */
   @versionClass(version1.class)
   public short getNumCpuCores();

   /** @see #getNumCpuCores */
   @versionClass(version1.class)
   public void setNumCpuCores(short numCpuCores);

   /**
    * Number of logical CPUs (hyper-threads) available in the system.
    */
   @versionClass(version1.class)
   public short getNumCpuThreads();

   /** @see #getNumCpuThreads */
   @versionClass(version1.class)
   public void setNumCpuThreads(short numCpuThreads);

   /**
    * CPU frequency in Hz.
    */
   @versionClass(version1.class)
   public long getHz();

   /** @see #getHz */
   @versionClass(version1.class)
   public void setHz(long hz);
}
