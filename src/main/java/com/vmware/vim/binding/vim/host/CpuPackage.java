package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Information about a CPU that is installed on the host.
 */
@versionClass(version1.class)
@wsdlName("HostCpuPackage")
@data
@propertyOrder({
   "index",
   "vendor",
   "hz",
   "busHz",
   "description",
   "threadId",
   "cpuFeature"
})
public interface CpuPackage extends DynamicData {
   /**
    * Physical CPU package number.
    */
   @versionClass(version1.class)
   short getIndex();

   /** @see #getIndex */
   @versionClass(version1.class)
   void setIndex(short index);

   /**
    * CPU vendor.
    */
   @versionClass(version1.class)
   String getVendor();

   /** @see #getVendor */
   @versionClass(version1.class)
   void setVendor(String vendor);

   /**
    * CPU speed in Hz.
    */
   @versionClass(version1.class)
   long getHz();

   /** @see #getHz */
   @versionClass(version1.class)
   void setHz(long hz);

   /**
    * Bus speed of the CPU.
    */
   @versionClass(version1.class)
   long getBusHz();

   /** @see #getBusHz */
   @versionClass(version1.class)
   void setBusHz(long busHz);

   /**
    * CPU description.
    */
   @versionClass(version1.class)
   String getDescription();

   /** @see #getDescription */
   @versionClass(version1.class)
   void setDescription(String description);

   /**
    * ID of each hyper-thread on the CPU package.
    */
   @list
   @versionClass(version1.class)
   public short[] getThreadId();

   /** @see #getThreadId */
   @list
   @versionClass(version1.class)
   public void setThreadId(short[] threadId);

   /**
    * Describes CPU features supported by the package.
    */
   @list
   @optional
   @versionClass(version1.class)
   public CpuIdInfo[] getCpuFeature();

   /** @see #getCpuFeature */
   @list
   @optional
   @versionClass(version1.class)
   public void setCpuFeature(CpuIdInfo[] cpuFeature);

   /**
    * CPU vendor.
    */
   @versionClass(version1.class)
   @wsdlName("HostCpuPackageVendor")
   public static enum Vendor {
      /**
       * getVendor() returns a String, not this enum, so a vendor text may match none of these
       * constants. Vendor.valueOf throws IllegalArgumentException on such text and is
       * case-sensitive, so "Intel" does not match intel. Compare names, or catch the exception and
       * fall back to unknown.
       */
      unknown,
      intel,
      amd,
      hygon,
      /**
       * Keep the existing order when adding constants. Ordinals run unknown=0 through arm=4, and
       * inserting a constant shifts every later one.
       */
      arm
   }
}
