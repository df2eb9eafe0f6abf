package com.vmware.vcloud.api.presentation.entity.query;

import java.io.Serializable;

/**
 * One condition of a query: a property, a comparison operator ("==", "!=", "<", "<=", ">",
 * ">=") and the value the property is compared with.
 */
public class QueryConstraint implements Serializable {

    private static final long serialVersionUID = 1L;

    private String property;

    private String operator;

    private Object value;

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
