/*
 * Plain bean for a single access policy: name, identifiers, device type, score, ttl, priority,
 * network, authentication methods, custom error text and link, groups and the resulting action.
 * Each field has a getter and setter that store and return references as given, with no
 * validation, so collections are shared with callers. Only deviceType and networkName default to
 * empty strings; every other reference starts null and every number starts at zero.
 */
package com.vmware.horizon.restapi.manager.media.accesspolicy;

import com.vmware.horizon.restapi.manager.media.authmethod.AuthMethod;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;

public class BaseAccessPolicy {

   @Nonnull
   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   private String name;

   public UUID getUuid() {
      return uuid;
   }

   public void setUuid(UUID uuid) {
      this.uuid = uuid;
   }

   private UUID uuid;

   public String getDeviceType() {
      return deviceType;
   }

   public void setDeviceType(String deviceType) {
      this.deviceType = deviceType;
   }

   /**
    * Defaults to an empty string, so an unset device type reads back as empty rather than null.
    */
   private String deviceType = "";

   public int getAuthScore() {
      return authScore;
   }

   public void setAuthScore(int authScore) {
      this.authScore = authScore;
   }

   private int authScore;

   public long getTtlInSec() {
      return ttlInSec;
   }

   public void setTtlInSec(long ttlInSec) {
      this.ttlInSec = ttlInSec;
   }

   /**
    * ttlInSec is a long rather than an int, and it reads back as 0 until set.
    */
   private long ttlInSec;

   public int getPriority() {
      return priority;
   }

   public void setPriority(int priority) {
      this.priority = priority;
   }

   private int priority;

   public UUID getNetworkUuid() {
      return networkUuid;
   }

   public void setNetworkUuid(UUID networkUuid) {
      this.networkUuid = networkUuid;
   }

   /**
    * networkUuid and networkName are independent; setting one never updates the other, so an unset
    * policy reports null and an empty string respectively.
    */
   private UUID networkUuid = null;

   public String getNetworkName() {
      return networkName;
   }

   public void setNetworkName(String networkName) {
      this.networkName = networkName;
   }

   private String networkName = "";

   public List<AuthMethod> getAuthMethods() {
      return authMethods;
   }

   /**
    * Stores the caller's list itself, so later edits to that list are visible through
    * getAuthMethods.
    */
   public void setAuthMethods(final List<AuthMethod> authMethods) {
      this.authMethods = authMethods;
   }

   private List<AuthMethod> authMethods;

   public  List<ChainedAuthMethods> getChainedAuthMethodsList() {
      return chainedAuthMethodsList;
   }

   public void setChainedAuthMethodsList(List<ChainedAuthMethods> chainedAuthMethodsList) {
      this.chainedAuthMethodsList = chainedAuthMethodsList;
   }

   /**
    * Starts null like authMethods, and nothing here keeps the two lists consistent with each
    * other.
    */
   private List<ChainedAuthMethods> chainedAuthMethodsList;

   public void setCustomError(String customError) {
      this.customError = customError;
   }

   public String getCustomError() {
      return customError;
   }

   private String customError;

   public String getCustomErrorLinkText(){
      return customErrorLinkText;
   }

   public String getCustomErrorLinkUrl(){
      return customErrorLinkUrl;
   }

   public void setCustomErrorLinkText(String customErrorLinkText){
      this.customErrorLinkText = customErrorLinkText;
   }

   public void setCustomErrorLinkUrl(String customErrorLinkUrl){
      this.customErrorLinkUrl = customErrorLinkUrl;
   }

   /**
    * Link text and URL have separate setters, so either one can be set while the other stays null.
    */
   private String customErrorLinkText;
   private String customErrorLinkUrl;

   public List<UUID> getGroupUuids(){
      return groupUuids;
   }

   public void setGroupUuids(List<UUID> groupUuids){
      this.groupUuids = groupUuids;
   }

   /**
    * Null, not an empty list, until setGroupUuids is called, so readers must tell an unset list
    * apart from an empty one.
    */
   private List<UUID> groupUuids = null;

   public PolicyAction getPolicyAction() {
      return policyAction;
   }

   public void setPolicyAction(PolicyAction policyAction) {
      this.policyAction = policyAction;
   }

   /**
    * Null until set; when present, PolicyAction's Jackson mapping writes it out as its lowercase
    * string.
    */
   private PolicyAction policyAction;


}
