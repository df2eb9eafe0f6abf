package com.vmware.vshield.edge.gslb.dto;

import com.vmware.vshield.edge.constraints.ValidateAsInteger;

import java.io.Serializable;

/**
 * Both fields are optional integer text: maxSize from 1 to 1024, ttl from 1 to 2147483547.
 */
public class GslbPersistentCacheDto implements Serializable{

   private static final long serialVersionUID = 1L;

   /*
    * String maxSize
    */
   @ValidateAsInteger(range="1-1024",acceptNull=true)
   private String maxSize;
   
   /*
    * String ttl
    */
   @ValidateAsInteger(range="1-2147483547",acceptNull=true)
   private String ttl;

   /**
    * @return the maxSize
    */
   public String getMaxSize() {
      return maxSize;
   }

   /**
    * @param maxSize the maxSize to set
    */
   public void setMaxSize(String maxSize) {
      this.maxSize = maxSize;
   }

   /**
    * @return the ttl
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
   
   
}
