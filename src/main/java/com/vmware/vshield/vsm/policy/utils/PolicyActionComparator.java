/*
 * Orders policy actions by weightage, highest first, for use wherever a Comparator of PolicyAction
 * is needed.
 */
package com.vmware.vshield.vsm.policy.utils;

import com.vmware.vshield.vsm.policy.model.PolicyAction;

import java.util.Comparator;

import org.springframework.stereotype.Component;

@Component
public class PolicyActionComparator implements Comparator<PolicyAction> {

   /**
    * This comparator is used to sort policy actions by weightage in desc order.
    */
   @Override
   public int compare(PolicyAction o1, PolicyAction o2) {
      return compareWeightages(o1, o2);
   }

   /**
    * Compares with == and > rather than subtracting, so any two long weightages give a correct
    * sign; weightages 10 and 5 return -1, putting 10 first.
    */
   private int compareWeightages(PolicyAction p1, PolicyAction p2) {
      long p1Precedence = p1.getWeightage();
      long p2Precedece = p2.getWeightage();

      if (p1Precedence == p2Precedece) {
         return 0;
      }

      if (p1Precedence > p2Precedece) {
         return -1;
      }

      return 1;
   }
}
