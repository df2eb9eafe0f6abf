/*
 * Serializable pair of nullable Long values, allocated and limit, set through the two-argument
 * constructor or the setters.
 */
package com.vmware.vcloud.valc.config;

import java.io.Serializable;

public class ResourceCapacityConfig implements Serializable
{

   private static final long serialVersionUID = 1L;

   /**
    * The class stores whatever Long it receives, including null, and never converts a value to
    * this constant.
    */
   public static final int UNLIMITED = 0;

   private Long allocated;

   private Long limit;


   public ResourceCapacityConfig()
   {
   }

   public ResourceCapacityConfig(Long allocated, Long limit)
   {
      setAllocated(allocated);
      setLimit(limit);
   }

   public Long getAllocated()
   {
      return allocated;
   }


   public Long getLimit()
   {
      return limit;
   }


   public void setAllocated(Long allocated)
   {
      this.allocated = allocated;
   }


   public void setLimit(Long limit)
   {
      this.limit = limit;
   }
}
