package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * {@code ActiveDirectoryInfo} data object type contains information about an
 * Active Directory id source.
**/
@versionClass(version6.class)
@wsdlName("HostActiveDirectoryInfo")
@data
@propertyOrder({"joinedDomain", "trustedDomain", "domainMembershipStatus", "smartCardAuthenticationEnabled"})
public interface ActiveDirectoryInfo extends DirectoryStoreInfo {

   /**
    * Returns the name of the Active Directory domain that the ESX host has joined.
    *
    * @return the current {@code joinedDomain} value
    */
   @optional
   @versionClass(version6.class)
   String getJoinedDomain();

   /**
    * Assigns a value to {@code joinedDomain}.
    * 
    * @param joinedDomain
    *           A new value for {@code joinedDomain}.
    */
   @optional
   @versionClass(version6.class)
   void setJoinedDomain(String joinedDomain);

   /**
    * Returns the list of domains that the user can access.
    *
    * @return the current {@code trustedDomain} value
    */
   @map
   @optional
   @versionClass(version6.class)
   String[] getTrustedDomain();

   /**
    * Assigns a value to {@code trustedDomain}.
    * 
    * @param trustedDomain
    *           A new value for {@code trustedDomain}.
    */
   @map
   @optional
   @versionClass(version6.class)
   void setTrustedDomain(String[] trustedDomain);

   /**
    * Returns the join status of the host to an Active Directory domain.
    *
    * @return the current {@code domainMembershipStatus} value
    * @see #DomainMembershipStatus
    */
   @optional
   @versionClass(version6.class)
   String getDomainMembershipStatus();

   /**
    * Assigns a value to {@code domainMembershipStatus}.
    * 
    * @param domainMembershipStatus
    *           A new value for {@code domainMembershipStatus}.
    * @see #DomainMembershipStatus
    */
   @optional
   @versionClass(version6.class)
   void setDomainMembershipStatus(String domainMembershipStatus);

   /**
    * This API to check Smart Card authentication enabled on the host is
    * deprecated.
    * 
    * @deprecated
    * @return true if authentication through Smart Card is enabled.
    */
   @Deprecated
   @optional
   @versionClass(version10.class)
   Boolean isSmartCardAuthenticationEnabled();

   /**
    * Returns true if authentication through SmartCard is enabled.
    * 
    * @return the current {@code  smartCardAuthenticationEnabled} value
    */
   @optional
   @versionClass(version10.class)
   Boolean getSmartCardAuthenticationEnabled();

   /**
    * Assigns a value to {@code  smartCardAuthenticationEnabled}.
    * 
    * @param smartCardAuthenticationEnabled
    *           The new value
    */
   @optional
   @versionClass(version10.class)
   void setSmartCardAuthenticationEnabled(Boolean smartCardAuthenticationEnabled);

   /**
    * The {@code DomainMembershipStatus} type defines valid values for the join
    * status of the host to an Active Directory domain.
    * <p>
    * The join status can have the following values:
    * <dl>
    * <dt>{@code unknown}</dt>
    * <dd>Join status with Active Directory domain is unknown by this host.</dd>
    * <dt>{@code ok}</dt>
    * <dd>The host is a member of the domain, and trust relationship with one or
    * more domain controllers is healthy.</dd>
    * <dt>{@code noServers}</dt>
    * <dd>No Active Directory domain controller was located.</dd>
    * <dt>{@code clientTrustBroken}</dt>
    * <dd>Client trust with Active Directory domain is broken. Domain controller
    * trust is fine.</dd>
    * <dt>{@code serverTrustBroken}</dt>
    * <dd>Server trust with Active Directory domain is broken. Client trust is
    * fine.</dd>
    * <dt>{@code inconsistentTrust}</dt>
    * <dd>Client and Server trust with Active Directory domain are broken.</dd>
    * <dt>{@code otherProblem}</dt>
    * <dd>A problem has occurred that's not a type of trust relationship
    * issue.</dd>
    * </dl>
    */
   @versionClass(version6.class)
   @wsdlName("HostActiveDirectoryInfoDomainMembershipStatus")
   enum DomainMembershipStatus {
      /**
       * Join status with Active Directory domain is unknown by this host.
       */
      unknown,
      /**
       * Client and server trusts with one or more domain controllers is good.
       */
      ok,
      /**
       * No Active Directory domain controller was located.
       */
      noServers,
      /**
       * Client trust with Active Directory domain is broken. Domain controller
       * truts is fine.
       */
      clientTrustBroken,
      /**
       * Server trust with Active Directory domain is broken. Client trust is
       * fine.
       */
      serverTrustBroken,
      /**
       * Client and Server trust with Active Directory domain are broken.
       */
      inconsistentTrust,

      /**
       * A problem has occurred that's not a type of trust relationship issue.
       */
      otherProblem;
   }
}
