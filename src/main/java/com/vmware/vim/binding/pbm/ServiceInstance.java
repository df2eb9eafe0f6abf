package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This is the entry point mob to PBM CS
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmServiceInstance")
public interface ServiceInstance extends ManagedObject {

   /**
    * Retrieves the information about this PBM service instance.
    */
   @readonly
   @name("content")
   @privilege("System.Anonymous")
   @versionClass(version1.class)
   void getContent(Future<ServiceInstanceContent> _returnValue);

   /**
    * Retrieves the information about this PBM service instance.
    */
   @name("content")
   ServiceInstanceContent getContent();

   /**
    * Retrieves the service content about this PBM service instance.
    */
   @versionClass(version1.class)
   @wsdlName("PbmRetrieveServiceContent")
   @privilege("System.Anonymous")
   void retrieveContent(Future<ServiceInstanceContent> _returnValue);

   /**
    * Retrieves the service content about this PBM service instance.
    */
   @wsdlName("PbmRetrieveServiceContent")
   ServiceInstanceContent retrieveContent();

   /**
    * Query the providers Ids of all the providers having defined a specialized
    * AtomFeed generator for the specified type of capability <code>providerType</code>.
    * Note: The desired behavior is for PBM to dispatch the request <code>queryAtomFeedQsProviderIds</code>
    * only to the VASA providers (capable of filtering objects by capability) whose feed
    * generator <code>atomFeedGeneratorId</code> is specific to the given <code>providerType</code> only.
    * If a VASA provider feed generator <code>atomFeedGeneratorId</code> is agnostic to the capability instances,
    * then PBM needs to request its AtomFeedQs. Otherwise, if the atomFeedGeneratorId is capability instance 
    * dependent, atomFeed is not required of that provider.
    * 
    * @param providerType Required. Type of capability.
    * @param _returnValue receives the list of the provider's ids
    */
   @versionClass(version1.class)
   @wsdlName("PbmQueryAtomFeedQsProviderIds")
   @privilege("StorageProfile.View")
   @internal
   @map
   @faults("PbmFault")
   void queryAtomFeedQsProviderIds(
         @name("providerType") @versionClass(version1.class) String providerType,
         @optional @map Future<String[]> _returnValue);

   /**
    * Query the providers Ids of all the providers having defined a specialized
    * AtomFeed generator for the specified type of capability <code>providerType</code>.
    * Note: The desired behavior is for PBM to dispatch the request <code>queryAtomFeedQsProviderIds</code>
    * only to the VASA providers (capable of filtering objects by capability) whose feed
    * generator <code>atomFeedGeneratorId</code> is specific to the given <code>providerType</code> only.
    * If a VASA provider feed generator <code>atomFeedGeneratorId</code> is agnostic to the capability instances,
    * then PBM needs to request its AtomFeedQs. Otherwise, if the atomFeedGeneratorId is capability instance 
    * dependent, atomFeed is not required of that provider.
    * 
    * @param providerType Required. Type of capability.
    * @return the list of the provider's ids
    * @throws PBMFault
    */
   @wsdlName("PbmQueryAtomFeedQsProviderIds")
   @optional
   public String[] queryAtomFeedQsProviderIds(String providerType)
         throws PBMFault;
}
