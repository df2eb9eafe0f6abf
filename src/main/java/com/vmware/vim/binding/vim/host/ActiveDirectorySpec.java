package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * spec to join/leave to a AD domain.
**/
@versionClass(version6.class)
@wsdlName("HostActiveDirectory")
@data
@propertyOrder({"changeOperation", "spec"})
public interface ActiveDirectorySpec extends DynamicData {

   /**
    * Returns type of change that is being made: join or leave.
    *
    * @return the current {@code changeOperation} value
    */
   @versionClass(version6.class)
   String getChangeOperation();

   /**
    * Assigns a value to {@code changeOperation}.
    * 
    * @param changeOperation
    *           A new value for {@code changeOperation}.
    */
   @versionClass(version6.class)
   void setChangeOperation(String changeOperation);

   /**
    * Returns spec for ActiveDirectory host to join
    *
    * @return the current {@code spec} value
    * @see #Specification
    */
   @optional
   @versionClass(version6.class)
   Specification getSpec();

   /**
    * Assigns a value to {@code spec}.
    * 
    * @param spec A new value for {@code spec}.
    * @see #Specification
    */
   @optional
   @versionClass(version6.class)
   void setSpec(Specification spec);

   /**
    * {@code Specification} data object type contains information required for a
    * host to join/rejoin an Active Directory domain.
    * <p>
    * If the domain's {@code domainName} field contains a fully qualified domain
    * name that ESX Server can resolve, some or all of the remaining fields in
    * this object may be ignored. However, if the domain name does not fall
    * under the list of default DNS suffixes configured on the ESX Server, ESX
    * Server will not be able to resolve the name and so joining the domain will
    * fail. In that case, {@code camServer} contains a Windows domain
    * controller. Once the ESX Server is able to talk to that controller, the
    * name-to-IP resolution operation can be performed on the ESX Server.
    */
   @versionClass(version6.class)
   @wsdlName("HostActiveDirectorySpec")
   @data
   @propertyOrder({"domainName", "userName", "password", "camServer", "thumbprint", "smartCardAuthenticationEnabled", "smartCardTrustAnchors"})
   public interface Specification extends DynamicData {

      /**
       * Returns the domain to join.
       *
       * @return the current {@code domainName} value
       */
      @optional
      @versionClass(version6.class)
      String getDomainName();

      /**
       * Assigns a value to {@code domainName}.
       * 
       * @param domainName
       *           A new value for {@code domainName}.
       */
      @optional
      @versionClass(version6.class)
      void setDomainName(String domainName);

      /**
       * Returns the name of the user who is to join the domain.
       *
       * @return the current {@code userName} value
       */
      @optional
      @versionClass(version6.class)
      String getUserName();

      /**
       * Assigns a value to {@code userName}.
       * 
       * @param userName
       *           A new value for {@code userName}.
       */
      @optional
      @versionClass(version6.class)
      void setUserName(String userName);

      /**
       * Returns the password of the user who is to join the domain.
       *
       * @return the current {@code password} value
       */
      @secret
      @optional
      @versionClass(version6.class)
      String getPassword();

      /**
       * Assigns a value to {@code password}.
       * 
       * @param password
       *           A new value for {@code password}.
       */
      @secret
      @optional
      @versionClass(version6.class)
      void setPassword(String password);

      /**
       * Returns the FQDN or IP adress of the Active Directory domain controller
       * to reach and join the domain.
       *
       * @return the current {@code camServer} value
       */
      @optional
      @versionClass(version7.class)
      String getCamServer();

      /**
       * Assigns a value to {@code camServer}.
       * 
       * @param camServer
       *           A new value for {@code camServer}.
       */
      @optional
      @versionClass(version7.class)
      void setCamServer(String camServer);

      /**
       * Returns the thumbprint of the certificate of the Active Directory
       * domain controller to reach and join the domain.
       *
       * @return the current {@code thumbprint} value
       */
      @optional
      @versionClass(version7.class)
      String getThumbprint();

      /**
       * Assigns a value to {@code thumbprint}.
       * 
       * @param thumbprint
       *           A new value for {@code thumbprint}.
       */
      @optional
      @versionClass(version7.class)
      void setThumbprint(String thumbprint);
      
      /**
       * This API for to set Smart Card authentication enabled on the host is deprecated.
       * 
       * @deprecated
       * @return true if authentication through Smart Card is enabled.
       */
      @Deprecated
      @optional
      @versionClass(version10.class)
      Boolean isSmartCardAuthenticationEnabled();

      /**
       * Return true if authentication through Smart Card is enabled on host.
       * 
       * @return the current {@code  smartCardAuthenticationEnabled} value
       */
      @optional
      @versionClass(version10.class)
      Boolean getSmartCardAuthenticationEnabled();

      /**
       * Assigns a value to {@code  smartCardAuthenticationEnabled}.
       * 
       * @param smartCardAuthenticationEnabled The new value
       */
      @optional
      @versionClass(version10.class)
      void setSmartCardAuthenticationEnabled(Boolean smartCardAuthenticationEnabled);
      
      /**
       * Returns the list of trust anchor certificates that need to be
       * configured for using smart card authentication.
       * 
       * @return the current {@code  smartCardTrustAnchors} value
       */
      @map
      @optional
      @versionClass(version10.class)
      String[] getSmartCardTrustAnchors();

      /**
       * Assigns a value to {@code  smartCardTrustAnchors}.
       * 
       * @param smartCardTrustAnchors The new value
       */
      @map
      @optional
      @versionClass(version10.class)
      void setSmartCardTrustAnchors(String[] smartCardTrustAnchors);

   }
}
