package com.vmware.vcloud.api.framework.aspect;

/**
 * Specifies constant for ordering of AOP advices.
 * 
 */
public final class AspectOrder {

   /** Transaction aspect. */
   public static final int TRANSACTION = 0;

   /** Aspects that need to execute inside the transaction boundary. */
   public static final int IN_TRANSACTION = 1;

   /** Aspects that need to execute outside the transaction boundary. */
   public static final int OUT_TRANSACTION = -1;

}
