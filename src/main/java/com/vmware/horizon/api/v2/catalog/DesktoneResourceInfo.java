/*
 * Shared fields for Desktone resources: pool identity, domain, server, OS, pattern type, launch
 * protocols and client, plus an online flag and an external id. The constraints are checked only
 * when a validator runs, for example through the @Valid cascade on Resource.authInfo. The setters
 * enforce nothing. Being abstract, it binds from JSON only through a concrete subclass.
 */
package com.vmware.horizon.api.v2.catalog;

import java.util.List;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;

public abstract class DesktoneResourceInfo extends AuthInfo {

   @NotBlank(message="desktoneDesktop.poolId.required")
   private String poolId;

   @NotBlank(message="desktoneDesktop.poolName.required")
   private String poolName;

   @NotBlank(message="desktoneDesktop.domainName.required")
   private String domainName;

   @NotBlank(message="desktoneDesktop.desktoneServer.required")
   private String desktoneServer;

   @NotBlank(message="desktoneDesktop.poolOS.required")
   private String poolOS;

   /**
    * A primitive boolean, so it is false unless set; the setter's parameter is named enabled.
    */
   private boolean online;

   /**
    * Both null and a list with zero elements fail this check.
    */
   @NotEmpty(message="desktone.supportedLaunchClients.required")
   private List<String> supportedPoolProtocols;

   /**
    * Starts as "NONE", so a new object passes this check unless a caller sets null or blank. JSON
    * that omits the property leaves the default in place.
    */
   @NotBlank(message="app.defaultLaunchClient.invalid")
   private String defaultLaunchClient = "NONE";

   /**
    * No constraint, and nothing here checks it against supportedPoolProtocols.
    */
   private String defaultPoolProtocol;

   @NotBlank(message="desktoneDesktop.patternType.required")
   private String desktopPatternType;

   /**
    * Unconstrained, so null is allowed.
    */
   private String externalId;

   public String getPoolId() {
      return poolId;
   }

   public void setPoolId(String poolId) {
      this.poolId = poolId;
   }

   public String getPoolName() {
      return poolName;
   }

   public void setPoolName(String poolName) {
      this.poolName = poolName;
   }

   public String getDomainName() {
      return domainName;
   }

   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   public String getDesktoneServer() {
      return desktoneServer;
   }

   public void setDesktoneServer(String desktoneServer) {
      this.desktoneServer = desktoneServer;
   }

   public String getPoolOS() {
      return poolOS;
   }

   public void setPoolOS(String poolOS) {
      this.poolOS = poolOS;
   }

   public boolean isOnline() {
      return online;
   }

   public void setOnline(boolean enabled) {
      this.online = enabled;
   }

   /**
    * Returns the stored list, not a copy.
    */
   public List<String> getSupportedPoolProtocols() {
      return supportedPoolProtocols;
   }

   /**
    * Keeps the caller's list reference, so later changes to that list change this object.
    */
   public void setSupportedPoolProtocols(List<String> supportedPoolProtocols) {
      this.supportedPoolProtocols = supportedPoolProtocols;
   }

   public String getDefaultPoolProtocol() {
      return defaultPoolProtocol;
   }

   public void setDefaultPoolProtocol(String defaultPoolProtocol) {
      this.defaultPoolProtocol = defaultPoolProtocol;
   }

   public String getDesktopPatternType() {
      return desktopPatternType;
   }

   public void setDesktopPatternType(String desktopPatternType) {
      this.desktopPatternType = desktopPatternType;
   }

   public void setExternalId(String externalId) {
      this.externalId = externalId;
   }

   public String getExternalId() {
      return externalId;
   }

   public String getDefaultLaunchClient() {
      return defaultLaunchClient;
   }

   public void setDefaultLaunchClient(String defaultLaunchClient) {
      this.defaultLaunchClient = defaultLaunchClient;
   }

}
