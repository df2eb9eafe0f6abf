/*
 * Models a BFD status reply as a three-level tree. The top-level statuses array holds TorBfdStatus
 * entries, each with a tor_uuid, and each of those holds Item entries for local and remote VTEP IP
 * pairs. Errors can appear at two levels, per TOR and per item, through err_msg. All three classes
 * ignore unknown keys and omit null fields when writing. Every flag and state is a wrapper or enum
 * reference, so a value missing from the JSON stays null rather than taking a default.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TorBfdStatusResponse {
   /**
    * This stays null when the reply has no statuses key.
    */
   private TorBfdStatus[] torBfdStatuses;

   /**
    * Jackson matches these by constant name, so the JSON must carry the exact lowercase strings
    * down, init, up or admin_down. Under default settings, any other string fails deserialization.
    */
   public enum State {
      down, init, up, admin_down
   };

   /**
    * One BFD session entry between localVtepIp and remoteVtepIp. It carries the local state and
    * diagnostic next to the remote side's state and diagnostic, plus free-form info and an error
    * message.
    */
   @JsonIgnoreProperties(ignoreUnknown = true)
   @JsonSerialize
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public static class Item {
      private String localVtepIp;
      private String remoteVtepIp;
      /**
       * Boolean wrappers keep an absent enabled or forwarding key distinct from an explicit false.
       */
      private Boolean enabled;
      private State state;
      private Boolean forwarding;
      private String diagnostic;
      /**
       * This shares the State enum with state, so the same name-matching rule applies to both
       * fields.
       */
      private State remoteState;
      private String remoteDiagnostic;
      private String info;
      private String errorMessage;

      @JsonProperty("local_ip")
      public String getLocalVtepIp() {
         return localVtepIp;
      }

      @JsonProperty("local_ip")
      public void setLocalVtepIp(String localVtepIp) {
         this.localVtepIp = localVtepIp;
      }

      @JsonProperty("remote_ip")
      public String getRemoteVtepIp() {
         return remoteVtepIp;
      }

      @JsonProperty("remote_ip")
      public void setRemoteVtepIp(String remoteVtepIp) {
         this.remoteVtepIp = remoteVtepIp;
      }

      @JsonProperty("enabled")
      public Boolean getEnabled() {
         return enabled;
      }

      @JsonProperty("enabled")
      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      @JsonProperty("state")
      public State getState() {
         return state;
      }

      @JsonProperty("state")
      public void setState(State state) {
         this.state = state;
      }

      @JsonProperty("forwarding")
      public Boolean getForwarding() {
         return forwarding;
      }

      @JsonProperty("forwarding")
      public void setForwarding(Boolean forwarding) {
         this.forwarding = forwarding;
      }

      @JsonProperty("diagnostic")
      public String getDiagnostic() {
         return diagnostic;
      }

      @JsonProperty("diagnostic")
      public void setDiagnostic(String diagnostic) {
         this.diagnostic = diagnostic;
      }

      @JsonProperty("remote_state")
      public State getRemoteState() {
         return remoteState;
      }

      @JsonProperty("remote_state")
      public void setRemoteState(State remoteState) {
         this.remoteState = remoteState;
      }

      @JsonProperty("remote_diagnostic")
      public String getRemoteDiagnostic() {
         return remoteDiagnostic;
      }

      @JsonProperty("remote_diagnostic")
      public void setRemoteDiagnostic(String remoteDiagnostic) {
         this.remoteDiagnostic = remoteDiagnostic;
      }

      @JsonProperty("info")
      public String getInfo() {
         return info;
      }

      @JsonProperty("info")
      public void setInfo(String info) {
         this.info = info;
      }

      @JsonProperty("err_msg")
      public String getErrorMessage() {
         return errorMessage;
      }

      @JsonProperty("err_msg")
      public void setErrorMessage(String errorMessage) {
         this.errorMessage = errorMessage;
      }
   }

   /**
    * Status for one TOR node, holding an items array, an err_msg, or both. Nothing here requires
    * exactly one of them to be present.
    */
   @JsonIgnoreProperties(ignoreUnknown = true)
   @JsonSerialize
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public static class TorBfdStatus {
      private String torNodeUuid;
      private Item[] items;
      private String errorMessage;

      @JsonProperty("tor_uuid")
      public String getTorNodeUuid() {
         return torNodeUuid;
      }

      @JsonProperty("tor_uuid")
      public void setTorNodeUuid(String torNodeUuid) {
         this.torNodeUuid = torNodeUuid;
      }

      @JsonProperty("items")
      public Item[] getItems() {
         return items;
      }

      @JsonProperty("items")
      public void setItems(Item[] items) {
         this.items = items;
      }

      @JsonProperty("err_msg")
      public String getErrorMessage() {
         return errorMessage;
      }

      @JsonProperty("err_msg")
      public void setErrorMessage(String errorMessage) {
         this.errorMessage = errorMessage;
      }
   }

   /**
    * This maps the top-level statuses key. The array is returned as stored, so a caller that edits
    * it changes this response.
    */
   @JsonProperty("statuses")
   public TorBfdStatus[] getTorBfdStatuses() {
      return torBfdStatuses;
   }

   @JsonProperty("statuses")
   public void setTorBfdStatuses(TorBfdStatus[] torBfdStatuses) {
      this.torBfdStatuses = torBfdStatuses;
   }
}
