/*
 * Serialises as keyValueFilter and holds one filter condition as three strings.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * One filter condition: key, value and the operator symbol (see QueryOperator) that relates them.
 */
@XStreamAlias("keyValueFilter")
public class KeyValueFilterDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;

    private String value;

    /**
     * The operator is kept as symbol text and is not checked against any operator set here.
     */
    private String operator;

    public KeyValueFilterDto() {
    }

    /**
     * There are no setters, so this constructor or deserialisation are the only ways to fill the
     * fields.
     */
    public KeyValueFilterDto(String key, String value, String operator) {
        this.key = key;
        this.value = value;
        this.operator = operator;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getOperator() {
        return operator;
    }
}
