/*
 * Groups a TOR node id, switch name, port id, VLAN, VNI, binding entity id and source VSM UUID
 * into one JSON object. Each field maps to a snake_case key such as tor_id, switch_name or
 * port_id. Unknown keys are ignored on reading, and null fields are dropped on writing.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TorAttachment {
   private String torNodeUuid;
   private String torSwitch;
   private String torPort;
   /**
    * vlan and vni are Integer rather than int, so an absent value stays null and NON_NULL omits it
    * instead of writing 0.
    */
   private Integer vlan;
   private Integer vni;
   private String torBindingEntityId;
   /**
    * This starts as the empty string, and no constructor replaces it. Unless it is set, it is
    * serialized as "" rather than omitted, unlike PtepCluster, which fills it from VsmUuid.
    */
   private String vsmUuid = "";

   @JsonProperty("tor_id")
   public String getTorNodeUuid() {
      return torNodeUuid;
   }

   @JsonProperty("tor_id")
   public void setTorNodeUuid(String torNodeUuid) {
      this.torNodeUuid = torNodeUuid;
   }

   @JsonProperty("switch_name")
   public String getTorSwitch() {
      return torSwitch;
   }

   @JsonProperty("switch_name")
   public void setTorSwitch(String torSwitch) {
      this.torSwitch = torSwitch;
   }

   @JsonProperty("port_id")
   public String getTorPort() {
      return torPort;
   }

   @JsonProperty("port_id")
   public void setTorPort(String torPort) {
      this.torPort = torPort;
   }

   @JsonProperty("vlan_id")
   public Integer getVlan() {
      return vlan;
   }

   @JsonProperty("vlan_id")
   public void setVlan(Integer vlan) {
      this.vlan = vlan;
   }

   @JsonProperty("vni")
   public Integer getVni() {
      return vni;
   }

   @JsonProperty("vni")
   public void setVni(Integer vni) {
      this.vni = vni;
   }

   @JsonProperty("tor_binding_entity_id")
   public String getTorBindingEntityId() {
      return torBindingEntityId;
   }

   @JsonProperty("tor_binding_entity_id")
   public void setTorBindingEntityId(String torBindingEntityId) {
      this.torBindingEntityId = torBindingEntityId;
   }

   @JsonProperty("source_vsm_uuid")
   public String getVsmUuid() {
      return vsmUuid;
   }

   @JsonProperty("source_vsm_uuid")
   public void setVsmUuid(String vsmUuid) {
      this.vsmUuid = vsmUuid;
   }
}
