/*
 * Serializable XStream bean, written as performanceTestConfig, holding one key and value pair.
 */
package com.vmware.vshield.vsm.messaging.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * One setting of the messaging performance test.
 */
@XStreamAlias("performanceTestConfig")
public class PerformanceTestConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    /**
     * Kept as a String; any numeric or boolean reading of it happens outside this class.
     */
    private String value;

    public PerformanceTestConfigDto() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
