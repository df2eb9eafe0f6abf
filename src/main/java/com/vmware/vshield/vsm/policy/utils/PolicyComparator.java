package com.vmware.vshield.vsm.policy.utils;

import com.vmware.vshield.vsm.policy.model.Policy;

import java.util.Comparator;

import org.springframework.stereotype.Component;

/**
 * Sorts higher precedence first. Policies with equal precedence compare as 0.
 */
@Component
public class PolicyComparator implements Comparator<Policy> {

   /**
    * This comparator is used to sort policies in desc order.
    */
   @Override
   public int compare(Policy arg0, Policy arg1) {
      // Sort by policy precedence
      return arg1.getPrecedence() - arg0.getPrecedence();
   }

}
