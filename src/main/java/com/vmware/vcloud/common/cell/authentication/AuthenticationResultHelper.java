/*
 * Builds the AuthenticationResult of a login through two success and two failure factories; each
 * short form passes null for the client and proxy addresses to its long form, and only the long
 * forms construct the result.
 */
package com.vmware.vcloud.common.cell.authentication;

import com.vmware.vcloud.common.authresult.AuthenticationResult;
import com.vmware.vcloud.common.model.BaseObjectId;

/**
 * Makes the {@link AuthenticationResult} of a login. The forms without addresses are for logins
 * that come in through no HTTP request (e.g. over JMX).
 */
public final class AuthenticationResultHelper {

   private AuthenticationResultHelper() {
   }

   /**
    * For a login that came in through no HTTP request, so there is no address to record.
    */
   public static AuthenticationResult success(String username, BaseObjectId orgMemberId, BaseObjectId orgId) {
      return success(username, orgMemberId, orgId, null, null);
   }

   public static AuthenticationResult success(String username, BaseObjectId orgMemberId, BaseObjectId orgId,
                                              String clientIpAddress, String proxyAddress) {
      return new AuthenticationResult(true, username, orgMemberId, orgId, clientIpAddress, proxyAddress);
   }

   public static AuthenticationResult failure(String username, BaseObjectId orgId) {
      return failure(username, orgId, null, null);
   }

   public static AuthenticationResult failure(String username, BaseObjectId orgId, String clientIpAddress,
                                              String proxyAddress) {
      // A failed login names no member: the member id is null here, so getOrgMemberId returns null
      // for every failure.
      return new AuthenticationResult(false, username, null, orgId, clientIpAddress, proxyAddress);
   }
}
