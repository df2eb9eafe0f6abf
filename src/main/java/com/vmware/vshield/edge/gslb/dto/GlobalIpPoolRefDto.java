package com.vmware.vshield.edge.gslb.dto;

import com.vmware.vshield.edge.constraints.ValidateAsInteger;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Links a global IP to a pool by poolId, which is required and 1 to 255 characters. Weight is
 * optional.
 */
public class GlobalIpPoolRefDto implements Serializable {

   
   private static final long serialVersionUID = 1L;

   /*
    * String poolId
    */
   @Size(max = 255, min = 1)
   @NotNull
   private String poolId;

   /**
    * String weight
    */
   @ValidateAsInteger(range="1-2147483547",acceptNull=true)
   private String weight;

   /**
    * @return the poolId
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
    * @return the weight
    */
   public String getWeight() {
      return weight;
   }

   /**
    * @param weight the weight to set
    */
   public void setWeight(String weight) {
      // Stored unparsed; the 1-2147483547 range is enforced only when bean validation runs.
      this.weight = weight;
   }

   
   
}
