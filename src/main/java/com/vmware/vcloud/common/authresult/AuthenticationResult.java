package com.vmware.vcloud.common.authresult;

import com.vmware.vcloud.common.model.BaseObjectId;

/**
 * The outcome of one login: who tried, in which organization, from which address (and through
 * which proxy), and whether it succeeded. A successful login also names the organization member
 * that logged in.
 */
public class AuthenticationResult {

   private final boolean successful;
   private final String username;
   private final BaseObjectId orgMemberId;
   private final BaseObjectId orgId;
   private final String clientIpAddress;
   private final String proxyAddress;

   public AuthenticationResult(boolean successful, String username, BaseObjectId orgMemberId, BaseObjectId orgId,
                               String clientIpAddress, String proxyAddress) {
      this.successful = successful;
      this.username = username;
      this.orgMemberId = orgMemberId;
      this.orgId = orgId;
      this.clientIpAddress = clientIpAddress;
      this.proxyAddress = proxyAddress;
   }

   public boolean isSuccessful() {
      return successful;
   }

   public String getUsername() {
      return username;
   }

   /**
    * @return the member that logged in, or null for a failed login
    */
   public BaseObjectId getOrgMemberId() {
      return orgMemberId;
   }

   public BaseObjectId getOrgId() {
      return orgId;
   }

   public String getClientIpAddress() {
      return clientIpAddress;
   }

   public String getProxyAddress() {
      return proxyAddress;
   }
}
