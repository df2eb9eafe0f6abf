package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataInfo;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityProviderInfo;
import com.vmware.vim.binding.pbm.fault.NotFound;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The CapabilityMetadataManager manages the registration and updates of the meta data of
 * capabilties and their properties that are supported by a provider.
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmCapabilityMetadataManager")
public interface CapabilityMetadataManager extends ManagedObject {
   /**
    * Registers the capability and its metadata that is supported by a provider 
    * as identified by the CapabilityProviderInfo.
    *
    * If a provider's capability metadata has been registered previously and needs
    * to be re-registered, it needs to be first unregistered and then registered.
    *
    * @param info Provider information incl. unique identifier for capability provider.
    * @param capabilityMetadata Capability metadata of the provider.
    */
   @versionClass(version1.class)
   @wsdlName("PbmRegisterCapabilityMetadata")
   @privilege("StorageProfile.Update")
   @internal
   @faults("InvalidArgument")
   void registerCapabilityMetadata(
         @name("info") @versionClass(version1.class) CapabilityProviderInfo info, 
         @name("capabilityMetadata") @versionClass(version1.class) CapabilityObjectMetadataInfo capabilityMetadata, 
         Future<Void> _returnValue);

   /**
    * Registers the capability and its metadata that is supported by a provider 
    * as identified by the CapabilityProviderInfo.
    *
    * If a provider's capability metadata has been registered previously and needs
    * to be re-registered, it needs to be first unregistered and then registered.
    *
    * @param info Provider information incl. unique identifier for capability provider.
    * @param capabilityMetadata Capability metadata of the provider.
    * @throws InvalidArgument
    */
   @wsdlName("PbmRegisterCapabilityMetadata")
   void registerCapabilityMetadata(CapabilityProviderInfo info,
         CapabilityObjectMetadataInfo capabilityMetadata) throws InvalidArgument;

   /**
    * Un-registers the capability metadata that is supported by a provider 
    * for a given uniqueId.
    *
    * @param uniqueId The unique identifier of a provider of capability metadata.
    */
   @versionClass(version1.class)
   @wsdlName("PbmUnregisterCapabilityMetadata")
   @privilege("StorageProfile.Update")
   @internal
   @faults("PbmFaultNotFound")
   void unregisterCapabilityMetadata(
         @name("uniqueId")  @versionClass(version1.class) String uniqueId, 
         Future<Void> _returnValue);

   /**
    * Un-registers the capability metadata that is supported by a provider 
    * for a given uniqueId.
    *
    * @param uniqueId The unique identifier of a provider of capability metadata.
    * @throws NotFound
    */
   @wsdlName("PbmUnregisterCapabilityMetadata")
   void unregisterCapabilityMetadata(String uniqueId) throws NotFound;

   /**
    * Gets the uniqueIds of all the providers that have registered an atom feed query service 
    * and can be queried to pull the atom feed related to capability metadata.
    */
   @versionClass(version1.class)
   @wsdlName("PbmQueryCapabilityMetadataQsProviderIds")
   @privilege("StorageProfile.View")
   @internal
   @map
   void queryAtomFeedQsProviderIds(@optional @map Future<String[]> _returnValue);

   /**
    * Gets the uniqueIds of all the providers that have registered an atom feed query service 
    * and can be queried to pull the atom feed related to capability metadata.
    */
   @wsdlName("PbmQueryCapabilityMetadataQsProviderIds")
   @optional
   String[] queryAtomFeedQsProviderIds();
}
