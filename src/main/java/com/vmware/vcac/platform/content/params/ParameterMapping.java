/*
 * Pairs a parameter name with the Evaluator that works out its value; both can be set through the
 * constructor or the setters.
 */
package com.vmware.vcac.platform.content.params;

import com.vmware.vcac.platform.content.evaluators.Evaluator;

import java.io.Serializable;

/**
 * A named parameter and how its value is worked out.
 */
public class ParameterMapping implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    /**
     * Java serialization of a mapping also writes this Evaluator, so its runtime class must be
     * Serializable or writing fails.
     */
    private Evaluator value;

    public ParameterMapping() {
    }

    public ParameterMapping(String key, Evaluator value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Evaluator getValue() {
        return value;
    }

    public void setValue(Evaluator value) {
        this.value = value;
    }
}
