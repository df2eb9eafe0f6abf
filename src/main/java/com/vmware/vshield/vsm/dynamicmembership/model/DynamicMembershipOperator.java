/*
 * Lists the two operators, AND and OR, that join dynamic sets and criteria.
 */
package com.vmware.vshield.vsm.dynamicmembership.model;

public enum DynamicMembershipOperator {

  AND("AND"), OR("OR");

  private String value;

  private DynamicMembershipOperator(String op) {
    value = op;
  }

  public String getValue() {
    return value;
  }

  public String toString() {
    return value.toString();
  }

  /**
   * Matches ignoring case, so "or" gives OR. Null, or any other text such as "xor", gives null.
   */
  public static DynamicMembershipOperator fromString(String op) {

    if (op != null) {
      for (DynamicMembershipOperator dynamicSetOperator : DynamicMembershipOperator.values()) {

        if (op.equalsIgnoreCase(dynamicSetOperator.getValue()))
          return dynamicSetOperator;
      }

    }
    return null;
  }
}
