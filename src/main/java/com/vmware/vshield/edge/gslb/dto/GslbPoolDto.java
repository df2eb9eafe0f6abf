package com.vmware.vshield.edge.gslb.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateAsInteger;
import com.vmware.vshield.edge.constraints.ValidateString;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Bound to gslbPool. poolId has no constraint, but name is required and must be 1 to 255
 * characters.
 */
@XStreamAlias("gslbPool")
public class GslbPoolDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /*
    * String poolId
    */
   private String poolId;

   /*
    * String name
    */
   @Size(max = 255, min = 1)
   @NotNull
   private String name;

   /*
    * String description
    */
   @Size(max = 1024)
   private String description;

   /*
    * String algorithm
    */
   @ValidateString(enumClass = "com.vmware.vshield.edge.gslb.enums.PoolAlgorithmType", message = "GSLB_INVALID_POOL_ALGORITHM")
   private String algorithm;
   
   /**
    * String fallbackAlgorithm
    */
   @ValidateString(enumClass = "com.vmware.vshield.edge.gslb.enums.PoolAlgorithmType", message = "GSLB_INVALID_POOL_ALGORITHM")
   private String fallbackAlgorithm;
   
   /*
    * String ttl
    */
   @ValidateAsInteger(range="1-2147483547",acceptNull=true)
   private String ttl;

   /*
    * List<String> monitorId
    */
   @Valid
   @XStreamImplicit(itemFieldName="monitorId")
   private List<String> monitorId;

   /*
    * List<GslbPoolMemberDto> poolMember
    */
   @Valid
   @XStreamImplicit(itemFieldName="poolMember")    
   private List<GslbPoolMemberDto> poolMember;

   /**
    * @return String the poolId
    */
   public String getPoolId() {
      return poolId;
   }

   /**
    * @param poolId the poolId to set
    */
   public void setPoolId(String poolId) {
      this.poolId = poolId;
   }

   /**
    * @return String the name
    */
   public String getName() {
      return name;
   }

   /**
    * @param name the name to set
    */
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @return String the description
    */
   public String getDescription() {
      return description;
   }

   /**
    * @param description the description to set
    */
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * @return String the algorithm
    */
   public String getAlgorithm() {
      return algorithm;
   }

   /**
    * @param algorithm the algorithm to set
    */
   public void setAlgorithm(String algorithm) {
      this.algorithm = algorithm;
   }

   /**
    * @return String the ttl
    */
   public String getTtl() {
      return ttl;
   }

   /**
    * @param ttl the ttl to set
    */
   public void setTtl(String ttl) {
      this.ttl = ttl;
   }

   /**
    * @return List<String> the monitorId
    */
   public List<String> getMonitorId() {
      // Monitor ids are written as repeated monitorId elements directly inside the pool.
      return monitorId;
   }

   /**
    * @param monitorId the monitorId to set
    */
   public void setMonitorId(List<String> monitorId) {
      this.monitorId = monitorId;
   }

   /**
    * @return List<GslbPoolMemberDto> the poolMember
    */
   public List<GslbPoolMemberDto> getPoolMember() {
      // @Valid runs each member's own constraints during validation.
      return poolMember;
   }

   /**
    * @param poolMember the poolMember to set
    */
   public void setPoolMember(List<GslbPoolMemberDto> poolMember) {
      this.poolMember = poolMember;
   }

   /**
    * Checked against the same enum and message as algorithm, so an error does not say which of the
    * two fields failed.
    */
   public String getFallbackAlgorithm() {
      return fallbackAlgorithm;
   }

   public void setFallbackAlgorithm(String fallbackAlgorithm) {
      this.fallbackAlgorithm = fallbackAlgorithm;
   }

}
