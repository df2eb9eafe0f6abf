package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for executionStackItem complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "executionStackItem", propOrder = {
    "workflowAttributes"
})
public class ExecutionStackItem
    extends Linkable
{

    @XmlElement(name = "workflow-attributes")
    protected ExecutionStackItem.WorkflowAttributes workflowAttributes;

    /**
     * Gets the value of the workflowAttributes property.
     * 
     * @return
     *     possible object is
     *     {@link ExecutionStackItem.WorkflowAttributes }
     *     
     */
    public ExecutionStackItem.WorkflowAttributes getWorkflowAttributes() {
        return workflowAttributes;
    }

    /**
     * Sets the value of the workflowAttributes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExecutionStackItem.WorkflowAttributes }
     *     
     */
    public void setWorkflowAttributes(ExecutionStackItem.WorkflowAttributes value) {
        this.workflowAttributes = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "parameter"
    })
    public static class WorkflowAttributes {

        protected List<Parameter> parameter;

        /**
         * Gets the value of the parameter property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the parameter property.
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Parameter }
         * 
         */
        public List<Parameter> getParameter() {
            if (parameter == null) {
                parameter = new ArrayList<Parameter>();
            }
            return this.parameter;
        }

    }

}
