/*
 * Carries a fault-handling policy as a serializable bean that XStream maps to the faultPolicy
 * element. The policy holds the action to take on failure, a retry limit and an interval between
 * retries.
 */
package com.vmware.vshield.vsm.task.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("faultPolicy")
public class FaultPolicyDto implements Serializable {

   private static final long serialVersionUID = 1L;
   public static enum Action{RETRY, ABORT, ROLLBACK, ROLLBACK_RETRY, IGNORE, UNKNOWN};

   private Action faultAction;
   /**
    * Both primitive retry fields stay zero until they are set.
    */
   private int retryLimit;
   private long retryInterval;

   public Action getFaultAction() {
      return faultAction;
   }

   public void setFaultAction(Action faultAction) {
      this.faultAction = faultAction;
   }

   public int getRetryLimit() {
      return retryLimit;
   }

   public void setRetryLimit(int retryLimit) {
      this.retryLimit = retryLimit;
   }

   public long getRetryInterval() {
      return retryInterval;
   }

   public void setRetryInterval(long retryInterval) {
      this.retryInterval = retryInterval;
   }

}
