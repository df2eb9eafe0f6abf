package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Contains the parameters for a workflow invocation.
 *             
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "executionContext", propOrder = {
    "parameters",
    "profilerOptions"
})
@XmlRootElement(name = "execution-context")
public class ExecutionContext {

    // Parameters and profilerOptions are child elements in propOrder order. executionId is an
    // attribute, so it stays out of propOrder. The type name "executionContext" differs from the
    // root element name "execution-context".
    protected ExecutionContext.Parameters parameters;
    protected WsProfilerOptions profilerOptions;
    // A null executionId leaves the attribute out.
    @XmlAttribute(name = "executionId")
    protected String executionId;

    /**
     * Gets the value of the parameters property.
     * 
     * @return
     *     possible object is
     *     {@link ExecutionContext.Parameters }
     *     
     */
    public ExecutionContext.Parameters getParameters() {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExecutionContext.Parameters }
     *     
     */
    public void setParameters(ExecutionContext.Parameters value) {
        this.parameters = value;
    }

    /**
     * Gets the value of the profilerOptions property.
     * 
     * @return
     *     possible object is
     *     {@link WsProfilerOptions }
     *     
     */
    public WsProfilerOptions getProfilerOptions() {
        return profilerOptions;
    }

    /**
     * Sets the value of the profilerOptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link WsProfilerOptions }
     *     
     */
    public void setProfilerOptions(WsProfilerOptions value) {
        this.profilerOptions = value;
    }

    /**
     * Gets the value of the executionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExecutionId() {
        return executionId;
    }

    /**
     * Sets the value of the executionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExecutionId(String value) {
        this.executionId = value;
    }

    // Anonymous wrapper type that produces a parameters element holding one parameter child per
    // list entry, in list order. A Parameters object with an empty list still writes an empty
    // parameters element, while a null parameters field writes none.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "parameter"
    })
    public static class Parameters {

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
         * For example, to add a new item, do as follows:
         * <pre>
         *    getParameter().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Parameter }
         * 
         * 
         */
        public List<Parameter> getParameter() {
            // The field stays null until the first call. After that, an unmarshalled context with
            // no parameter elements gets a new empty ArrayList here rather than null.
            if (parameter == null) {
                parameter = new ArrayList<Parameter>();
            }
            return this.parameter;
        }

    }

}
