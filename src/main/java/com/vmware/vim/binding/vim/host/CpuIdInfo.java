package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Register values returned by the <code>cpuid</code> instruction for a given level.
 */
@versionClass(version1.class)
@wsdlName("HostCpuIdInfo")
@data
@propertyOrder({
   "level",
   "vendor",
   "eax",
   "ebx",
   "ecx",
   "edx"
})
public interface CpuIdInfo extends DynamicData {
   /**
    * Level of the <code>cpuid</code> instruction from which the retrieved information applies.
    */
   @versionClass(version1.class)
   public int getLevel();

   /** @see #getLevel */
   @versionClass(version1.class)
   public void setLevel(int level);

   /**
    * The CPU vendor.
    */
   @optional
   @versionClass(version1.class)
   public String getVendor();

   /** @see #getVendor */
   @optional
   @versionClass(version1.class)
   public void setVendor(String vendor);

   /**
    * The <code>eax</code> register after execution of <code>cpuid</code>.
    */
   @optional
   @versionClass(version1.class)
   public String getEax();

   /** @see #getEax */
   @optional
   @versionClass(version1.class)
   public void setEax(String eax);

   /**
    * The <code>ebx</code> register after execution of <code>cpuid</code>.
    */
   @optional
   @versionClass(version1.class)
   public String getEbx();

   /** @see #getEbx */
   @optional
   @versionClass(version1.class)
   public void setEbx(String ebx);

   /**
    * The <code>ecx</code> register after execution of <code>cpuid</code>.
    */
   @optional
   @versionClass(version1.class)
   public String getEcx();

   /** @see #getEcx */
   @optional
   @versionClass(version1.class)
   public void setEcx(String ecx);

   /**
    * The <code>edx</code> register after execution of <code>cpuid</code>.
    */
   @optional
   @versionClass(version1.class)
   public String getEdx();

   /** @see #getEdx */
   @optional
   @versionClass(version1.class)
   public void setEdx(String edx);
}
