package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for taskState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="taskState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="pending"/>
 *     &lt;enumeration value="running"/>
 *     &lt;enumeration value="suspended"/>
 *     &lt;enumeration value="completed"/>
 *     &lt;enumeration value="canceled"/>
 *     &lt;enumeration value="failed"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "taskState")
@XmlEnum
public enum TaskState {

    @XmlEnumValue("pending")
    PENDING("pending"),
    @XmlEnumValue("running")
    RUNNING("running"),
    @XmlEnumValue("suspended")
    SUSPENDED("suspended"),
    @XmlEnumValue("completed")
    COMPLETED("completed"),
    @XmlEnumValue("canceled")
    CANCELED("canceled"),
    @XmlEnumValue("failed")
    FAILED("failed");
    private final String value;

    TaskState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static TaskState fromValue(String v) {
        for (TaskState c: TaskState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
