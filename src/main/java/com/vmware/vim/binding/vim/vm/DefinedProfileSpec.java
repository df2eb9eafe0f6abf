package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.vm.replication.ReplicationSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specifies detailed profile parameters that are needed to set a profile on
 * home datastore or on a disk.
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VirtualMachineDefinedProfileSpec")
@data
@propertyOrder({
    "profileId",
    "replicationSpec",
    "profileData",
    "profileParams",
})
public interface DefinedProfileSpec extends com.vmware.vim.binding.vim.vm.ProfileSpec {

   /**
    * A user defined profile's identifier.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   String getProfileId();

   /**
    * A user defined profile's identifier.
    * 
    * @param profileId A user defined profile's identifier.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   void setProfileId(
         String profileId);

   /**
    * Specification for enabling replication on the disk.
    * 
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   ReplicationSpec getReplicationSpec();

   /**
    * Specification for enabling replication on the disk.
    * 
    * @param replicationSpec Specification for enabling replication on the disk.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   void setReplicationSpec(
         ReplicationSpec replicationSpec);

   /**
    * Specifies inline profile data to be applied to the entity.
    * 
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   ProfileRawData getProfileData();

   /**
    * Specifies inline profile data to be applied to the entity.
    * 
    * @param profileData Specifies inline profile data to be applied to the entity.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   void setProfileData(
         ProfileRawData profileData);

   /**
    * Specifies miscellaneous parameters for setting the profile. The semantics
    * of the parameters depend on the specific profile being set on the
    * entities.
    * 
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   KeyValue[] getProfileParams();

   /**
    * Specifies miscellaneous parameters for setting the profile. The semantics
    * of the parameters depend on the specific profile being set on the
    * entities.
    * 
    * @param profileParams Specifies miscellaneous parameters for setting the profile.
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   void setProfileParams(
         KeyValue[] profileParams);
}
