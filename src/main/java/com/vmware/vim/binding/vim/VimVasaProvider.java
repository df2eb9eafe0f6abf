package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Type representing a provider of VASA capabilities to VC
 */
@versionClass(version10.class)
@wsdlName("VimVasaProvider")
@propertyOrder(value = {
   "uid",
   "url",
   "name",
   "selfSignedCertificate",
})
@data
public interface VimVasaProvider extends DynamicData 
{

   /**
    * @optional
    */
   @versionClass(version12.class)
   @optional
   String getUid();
   // uid carries version12 while the rest of the type is version10. It is optional, so providers
   // built without it stay valid.
   @versionClass(version12.class)
   @optional
   void setUid(String arg);

   /**
    * URL of the VASA provider
    */
   @versionClass(version10.class)
   String getUrl();
   // url is the only provider field without @optional, so every provider must set it.
   @versionClass(version10.class)
   void setUrl(String arg);

   /**
    * User-friendly name of the provider
    */
   @optional
   @versionClass(version10.class)
   String getName();
   @optional
   @versionClass(version10.class)
   void setName(String arg);

   /**
    * Self-signed certificate used for SSL connection to VP
    */
   @versionClass(version10.class)
   @optional
   String getSelfSignedCertificate();
   @versionClass(version10.class)
   @optional
   void setSelfSignedCertificate(String arg);

   /**
    * The VP specific state for an array.
    */
   @versionClass(version10.class)
   @wsdlName("VimVasaProviderStatePerArray")
   @propertyOrder(value = {
      "priority",
      "arrayId",
      "active",
   })
   @data
   public interface StatePerArray extends DynamicData 
   {

      /**
       * Priority assigned by the VP for this array.
       */
      @versionClass(version10.class)
      int getPriority();
      // priority is a primitive int, so every per-array state carries one.
      @versionClass(version10.class)
      void setPriority(int arg);

      // arrayId has no @optional, so each state names the array it applies to.
      @versionClass(version10.class)
      String getArrayId();
      @versionClass(version10.class)
      void setArrayId(String arg);

      /**
       * Whether this VP is active for the array.
       */
      @versionClass(version10.class)
      boolean isActive();
      // active is a primitive boolean and is always present.
      @versionClass(version10.class)
      void setActive(boolean arg);

   }

}
