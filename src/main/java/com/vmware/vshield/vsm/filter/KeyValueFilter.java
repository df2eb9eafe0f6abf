/*
 * Represents one query condition: a string key, a value and a QueryOperator, plus a
 * case-sensitivity flag that defaults to false. Both constructors validate their arguments before
 * storing them, so any instance has passed the checks, and with no setters the fields keep the
 * values they were built with. Static factories fix the operator for common conditions, and toDto
 * converts the filter into a KeyValueFilterDto carrying string forms of the value and operator.
 */
package com.vmware.vshield.vsm.filter;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.KeyValueFilterDto;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

/**
 * The KeyValueFilter represents an immutable filter that can be used to filter or query key/value data,
 * with the key being a string, and the value being typed
 * The only requirement is that a filter operator associated with every filter instance
 */
public class KeyValueFilter {

    private String key;
    private Object value;
    private QueryOperator operator;
    private boolean isCaseSensitive = false;

    /**
     * The operator is non-null here because validation calls a method on it during construction; a
     * null value is passed on as null rather than as a string.
     */
    public KeyValueFilterDto toDto() {
        return new KeyValueFilterDto(this.key, this.value == null ? null : this.value.toString(), this.operator.toString());
    }

    /**
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * @return the value
     */
    public Object getValue() {
        return value;
    }

    /**
     * @return the operator
     */
    public QueryOperator getOperator() {
        return operator;
    }

    /**
     * @return the isCaseSensitive
     */
    public boolean isCaseSensitive() {
        return isCaseSensitive;
    }

    public KeyValueFilter(String key, Object value, QueryOperator operator) {
        // Validation runs before any field is assigned, so a rejected argument throws from the
        // constructor and no instance is produced.
        validateValueType(operator, key, value);
        this.key = key;
        this.value = value;
        this.operator = operator;
    }

    public KeyValueFilter(String key, Object value, QueryOperator operator, boolean isCaseSensitive) {
        validateValueType(operator, key, value);
        this.key = key;
        this.value = value;
        this.operator = operator;
        this.isCaseSensitive = isCaseSensitive;
    }

    /**
     * A null key or value is accepted only for IS_NULL and IS_NOT_NULL; for example,
     * equalsFilter("name", null) throws INVALID_KEY_OR_VALUE_NULL. Past that check the operator
     * itself decides whether the value's type suits it, and a mismatch throws with the value and
     * operator as arguments.
     */
    private void validateValueType(QueryOperator operator, String key, Object value) {
        if ((value == null || key == null)
                && operator != QueryOperator.IS_NULL
                && operator != QueryOperator.IS_NOT_NULL) {
            throw new InvalidArgumentException(ErrorCode.INVALID_KEY_OR_VALUE_NULL, new Object[0]);
        }
        if (!(operator.isValueTypeValid(value))) {
            throw new InvalidArgumentException(ErrorCode.INVALID_VALUE_TYPE_FOR_OPERATOR, new Object[] {value, operator});
        }
    }

    // Static Factory methods
    public static KeyValueFilter equalsFilter(String key, Object value) {
        return new KeyValueFilter(key, value, QueryOperator.EQUAL);
    }

    public static KeyValueFilter isNullFilter(String key) {
        // The null value gets past the null check only because the operator is IS_NULL; the
        // operator's type check then receives null.
        return new KeyValueFilter(key, null, QueryOperator.IS_NULL);
    }

    public static KeyValueFilter isNotNullFilter(String key) {
        return new KeyValueFilter(key, null, QueryOperator.IS_NOT_NULL);
    }

    public static KeyValueFilter containsFilter(String key, String value) {
        return new KeyValueFilter(key, value, QueryOperator.CONTAINS);
    }

    public static KeyValueFilter startsWithFilter(String key, String value) {
        return new KeyValueFilter(key, value, QueryOperator.STARTS_WITH);
    }

    public static KeyValueFilter endsWithFilter(String key, String value) {
        return new KeyValueFilter(key, value, QueryOperator.ENDS_WITH);
    }

    /**
     * The Comparable parameter narrows the value only at compile time; the operator's own type
     * check still runs in the constructor.
     */
    public static KeyValueFilter lessThanFilter(String key, Comparable<?> value) {
        return new KeyValueFilter(key, value, QueryOperator.LESS_THAN);
    }

    public static KeyValueFilter lessThanOrEqualToFilter(String key, Comparable<?> value) {
        return new KeyValueFilter(key, value, QueryOperator.LESS_THAN_EQUAL);
    }

    public static KeyValueFilter greaterThanFilter(String key, Comparable<?> value) {
        return new KeyValueFilter(key, value, QueryOperator.GREATER_THAN);
    }

    public static KeyValueFilter greaterThanOrEqualToFilter(String key, Comparable<?> value) {
        return new KeyValueFilter(key, value, QueryOperator.GREATER_THAN_EQUAL);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KeyValueFilter [key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", operator=");
        // Prints the enum constant name, whereas toDto uses the operator's toString.
        sb.append(this.operator == null ? "NULL" : this.operator.name());
        sb.append("]");
        return sb.toString();
    }



}
