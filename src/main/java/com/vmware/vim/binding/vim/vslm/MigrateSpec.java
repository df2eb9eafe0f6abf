package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Virtual storage object migrate specification
 * 
 * @vmodl.annotation 
 *    version = "version11"
 */
@versionClass(version11.class)
@wsdlName("VslmMigrateSpec")
@data @propertyOrder({ "backingSpec", "profile", "consolidate", "disksCrypto" })
public interface MigrateSpec extends DynamicData {
   /**
    * Disk backing.
    * 
    * @return Disk backing.
    * @vmodl.type version = "version11"
    * @vmodl.annotation REQUIRED, 
    *    version = "version11"
    */
   @versionClass(version11.class)
   CreateSpec.BackingSpec getBackingSpec();

   /**
    * @see #getBackingSpec()
    * @vmodl.annotation REQUIRED, 
    *    version = "version11"
    */
   @versionClass(version11.class)
   void setBackingSpec(CreateSpec.BackingSpec backingSpec);

   /**
    * Profile specification
    * 
    * @return Profile specification
    * @vmodl.type version = "version12"
    * @vmodl.annotation OPTIONAL, 
    *    version = "version12"
    */
   @list @optional
   @versionClass(version12.class)
   ProfileSpec[] getProfile();

   /**
    * @see #getProfile()
    * @vmodl.annotation OPTIONAL, 
    *    version = "version12"
    */
   @list @optional
   @versionClass(version12.class)
   void setProfile(ProfileSpec[] profile);

   /**
    * Flag to specify whether or not to consolidate VM disks while migrating.
    * 
    * @return Flag to specify whether or not to consolidate VM disks while
    *             migrating.
    * @vmodl.type version = "version11"
    * @vmodl.annotation OPTIONAL, 
    *    version = "version11"
    */
   @Deprecated
   @optional
   @versionClass(version11.class)
   Boolean isConsolidate();

   /**
    * Flag to specify whether or not to consolidate VM disks while migrating.
    * 
    * @return Flag to specify whether or not to consolidate VM disks while
    *             migrating.
    * @vmodl.type version = "version11"
    * @vmodl.annotation OPTIONAL, 
    *    version = "version11"
    */
   @optional
   @versionClass(version11.class)
   Boolean getConsolidate();

   /**
    * @see #getConsolidate()
    * @vmodl.annotation OPTIONAL, 
    *    version = "version11"
    */
   @optional
   @versionClass(version11.class)
   void setConsolidate(Boolean consolidate);

   /**
    * Crypto changes requested for the disks.
    * 
    * @return List of key Ids and flag for each disks.
    * @vmodl.type version = "v7_0"
    * @vmodl.annotation OPTIONAL, 
    *    version = "v7_0"
    */
   @optional
   @versionClass(v7_0.class)
   DiskCryptoSpec getDisksCrypto();

   /**
    * @see #getDisksCrypto()
    * @vmodl.annotation OPTIONAL, 
    *    version = "v7_0"
    */
   @optional
   @versionClass(v7_0.class)
   void setDisksCrypto(DiskCryptoSpec disksCrypto);

}
