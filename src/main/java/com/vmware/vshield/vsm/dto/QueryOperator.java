/*
 * Lists the comparison operators a query filter can use, each paired with its text token and the
 * value type it accepts. fromString maps a token back to its operator ignoring case, and
 * isValueTypeValid checks a candidate value's class against that operator's type.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("QueryOperator")
public enum QueryOperator implements Serializable {

    /**
     * IS_NULL and IS_NOT_NULL take no operand, so their allowed type is null and the type check
     * passes for them.
     */
    EQUAL("=", Object.class), NOT_EQUAL("!=", Object.class), IS_NULL("isnull", null), IS_NOT_NULL("isnotnull", null),
    LESS_THAN("<", Comparable.class), GREATER_THAN(">", Comparable.class), LESS_THAN_EQUAL("<=", Comparable.class),
    GREATER_THAN_EQUAL(">=", Comparable.class), CONTAINS("contains", String.class),
    STARTS_WITH("starts_with", String.class), ENDS_WITH("ends_with", String.class),
    SIMILAR_TO("similar_to", String.class);

    private String value;
    private Class<?> allowedValueType;

    QueryOperator(String name, Class<?> allowedValueType) {
        this.value = name;
        this.allowedValueType = allowedValueType;
    }

    @Override
    public String toString() {
        return value.toString();
    }

    /**
     * Returns null both for null input and for an unknown token. For example, "Starts_With" gives
     * STARTS_WITH and "like" gives null.
     */
    public static QueryOperator fromString(String text) {
        if (text != null) {
            for (QueryOperator op : QueryOperator.values()) {
                if (text.equalsIgnoreCase(op.value)) {
                    return op;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Return true if the given value type is not present or if it can be
     * assigned to allowed value types.
     */
    public boolean isValueTypeValid(Object value) {
        // The short-circuit means a null allowed type returns true without touching the value.
        // Otherwise, a LESS_THAN with an Integer passes because Integer implements Comparable, and
        // a CONTAINS with an Integer fails. EQUAL accepts any non-null value, and a null value
        // with a non-null allowed type throws NullPointerException from getClass.
        if (this.allowedValueType == null
                || this.allowedValueType.isAssignableFrom(value.getClass())) {
            return true;
        }
        return false;
    }
}
