/*
 * Holds four IGMP timing and robustness integers for a controller multicast configuration and maps
 * them to JSON through Jackson. No @JsonProperty is used, so Jackson takes the JSON keys from the
 * bean names, such as queryInterval. Unknown keys are ignored, and a missing key leaves its field
 * at 0. Every field is a primitive int, so the NON_NULL rule never drops one and all four are
 * always written. equals and hashCode cover the same four fields, so two instances with matching
 * values compare equal and hash alike.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MulticastIgmpControllerConfig {

   /**
    * All four values stay 0 when they are never set or are absent from the parsed JSON, and 0 is
    * then what gets serialized.
    */
   private int queryInterval;
   private int queryMaxResponseTime;
   private int lastMemberQueryInterval;
   private int robustnessVariable;

   public int getQueryInterval() {
      return queryInterval;
   }

   public void setQueryInterval(int queryInterval) {
      this.queryInterval = queryInterval;
   }

   public int getQueryMaxResponseTime() {
      return queryMaxResponseTime;
   }

   public void setQueryMaxResponseTime(int queryMaxResponseTime) {
      this.queryMaxResponseTime = queryMaxResponseTime;
   }

   public int getLastMemberQueryInterval() {
      return lastMemberQueryInterval;
   }

   public void setLastMemberQueryInterval(int lastMemberQueryInterval) {
      this.lastMemberQueryInterval = lastMemberQueryInterval;
   }

   public int getRobustnessVariable() {
      return robustnessVariable;
   }

   public void setRobustnessVariable(int robustnessVariable) {
      this.robustnessVariable = robustnessVariable;
   }

   @Override
   public int hashCode() {
      // This is a 31-multiplier fold over the four fields in a fixed order. With every field at 0
      // the result is 1*31^4 = 923521.
      final int prime = 31;
      int result = 1;
      result = prime * result + robustnessVariable;
      result = prime * result + lastMemberQueryInterval;
      result = prime * result + queryInterval;
      result = prime * result + queryMaxResponseTime;
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      // This compares the exact class rather than using instanceof, so an instance of a subclass
      // never equals an instance of this class.
      if (getClass() != obj.getClass()) {
         return false;
      }
      MulticastIgmpControllerConfig other = (MulticastIgmpControllerConfig) obj;
      // Each field is compared directly as a primitive, and the method returns at the first field
      // that differs.
      if (robustnessVariable != other.robustnessVariable) {
         return false;
      }
      if (lastMemberQueryInterval != other.lastMemberQueryInterval) {
         return false;
      }
      if (queryInterval != other.queryInterval) {
         return false;
      }
      if (queryMaxResponseTime != other.queryMaxResponseTime) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      return new StringBuilder("MulticastIgmpConfig [queryInterval=").append(queryInterval)
                                                                     .append(", queryMaxResponseTime=")
                                                                     .append(queryMaxResponseTime)
                                                                     .append(", lastMemberQueryInterval=")
                                                                     .append(lastMemberQueryInterval)
                                                                     .append(", robustnessVariable=")
                                                                     .append(robustnessVariable).append("]")
                                                                     .toString();
   }
}
