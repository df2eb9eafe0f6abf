package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The run state of a workflow execution.
 * 
 * <p>Java class for workflowExecutionState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="workflowExecutionState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="canceled"/>
 *     &lt;enumeration value="completed"/>
 *     &lt;enumeration value="failed"/>
 *     &lt;enumeration value="running"/>
 *     &lt;enumeration value="waiting"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "workflowExecutionState")
@XmlEnum
public enum WorkflowExecutionState {

    @XmlEnumValue("canceled")
    CANCELED("canceled"),
    @XmlEnumValue("completed")
    COMPLETED("completed"),
    @XmlEnumValue("failed")
    FAILED("failed"),
    @XmlEnumValue("running")
    RUNNING("running"),
    @XmlEnumValue("waiting")
    WAITING("waiting");
    private final String value;

    WorkflowExecutionState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static WorkflowExecutionState fromValue(String v) {
        for (WorkflowExecutionState c: WorkflowExecutionState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
