/*
 * Carries the parameters of a traceflow request as a JSON bean: a node id, metadata, a DVS id and
 * port id, a payload string and a timeout. Values arrive either all at once through the
 * six-argument constructor or one by one through setters, and each getter and setter pair shares a
 * snake_case JSON key.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unlike the observation classes, no NON_NULL rule is set here, so how null members are written is
 * left to the mapper.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VNetTraceflowRequest {

   public VNetTraceflowRequest() {
   }

   public VNetTraceflowRequest(String aInNodeId, String aInMetaData, String aInDvsId, String aInDvPortId,
         String aInPayload, Long aInTimeout) {
      nodeId = aInNodeId;
      metaData = aInMetaData;
      dvsId = aInDvsId;
      dvPortId = aInDvPortId;
      payload = aInPayload;
      timeout = aInTimeout;
   }

   @JsonProperty("node_id")
   public String getNodeId() {
      return nodeId;
   }

   @JsonProperty("node_id")
   public void setNodeId(String aInNodeId) {
      nodeId = aInNodeId;
   }

   @JsonProperty("meta_data")
   public String getMetaData() {
      return metaData;
   }

   @JsonProperty("meta_data")
   public void setMetaData(String aInMetaData) {
      metaData = aInMetaData;
   }

   @JsonProperty("payload")
   public String getPayload() {
      return payload;
   }

   @JsonProperty("payload")
   public void setPayload(String aInPayload) {
      payload = aInPayload;
   }

   @JsonProperty("timeout")
   public Long getTimeout() {
      return timeout;
   }

   @JsonProperty("timeout")
   public void setTimeout(Long aInTimeout) {
      timeout = aInTimeout;
   }

   @JsonProperty("dvs_id")
   public void setDvsId(String aInId) {
      dvsId = aInId;
   }

   @JsonProperty("dvs_id")
   public String getDvsId() {
      return dvsId;
   }

   /**
    * The JSON key is dvs_port_id, while the field is dvPortId and the accessors are named
    * DvsPortId.
    */
   @JsonProperty("dvs_port_id")
   public void setDvsPortId(String aInId) {
      dvPortId = aInId;
   }

   @JsonProperty("dvs_port_id")
   public String getDvsPortId() {
      return dvPortId;
   }

   private String nodeId;
   private String metaData;
   private String dvsId;
   private String dvPortId;
   private Long timeout;
   private String payload;

}
