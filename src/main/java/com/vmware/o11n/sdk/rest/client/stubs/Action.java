package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for action complex type.
 * <p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "action", propOrder = { "id", "inputParameters", "name", "module", "description", "iconId" })
@XmlRootElement(name = "action")
public class Action extends Linkable {

    // Here id is a child element listed first in propOrder, not an attribute. propOrder fixes the
    // element order, so any new element field must be added there as well.
    protected String id;
    // The element is named input-parameters. Without this override JAXB would use the field name
    // inputParameters.
    @XmlElement(name = "input-parameters")
    protected Action.InputParameters inputParameters;
    protected String name;
    protected String module;
    protected String description;
    // Maps icon-id, for the same reason as input-parameters.
    @XmlElement(name = "icon-id")
    protected String iconId;
    // The fields from here on are attributes. They stay out of propOrder, and XML attributes carry
    // no order.
    @XmlAttribute(name = "output-type")
    protected String outputType;
    @XmlAttribute(name = "version")
    protected String version;
    @XmlAttribute(name = "fqn")
    protected String fqn;
    @XmlAttribute(name = "script")
    protected String script;
    // Boolean rather than boolean, so an absent attribute stays null instead of reading as false.
    @XmlAttribute(name = "bundle-has-content")
    protected Boolean bundleHasContent;
    @XmlAttribute(name = "runtime")
    protected String runtime;
    // Long rather than long, so an absent limit is null rather than 0. Unboxing a null here throws
    // NullPointerException.
    @XmlAttribute(name = "runtime-memory-limit")
    protected Long runtimeMemoryLimit;
    // Follows the same null rule as runtimeMemoryLimit.
    @XmlAttribute(name = "runtime-timeout")
    protected Long runtimeTimeout;
    @XmlAttribute(name = "entry-point")
    protected String entryPoint;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the inputParameters property.
     *
     * @return possible object is {@link Action.InputParameters }
     *
     */
    public Action.InputParameters getInputParameters() {
        // Returns null when the input-parameters element is absent. Unlike getParameter, nothing
        // is created here.
        return inputParameters;
    }

    /**
     * Sets the value of the inputParameters property.
     *
     * @param value
     *            allowed object is {@link Action.InputParameters }
     *
     */
    public void setInputParameters(Action.InputParameters value) {
        this.inputParameters = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the module property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getModule() {
        return module;
    }

    /**
     * Sets the value of the module property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setModule(String value) {
        this.module = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the iconId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIconId() {
        return iconId;
    }

    /**
     * Sets the value of the iconId property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setIconId(String value) {
        this.iconId = value;
    }

    /**
     * Gets the value of the outputType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOutputType() {
        return outputType;
    }

    /**
     * Sets the value of the outputType property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setOutputType(String value) {
        this.outputType = value;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the fqn property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFqn() {
        return fqn;
    }

    /**
     * Sets the value of the fqn property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setFqn(String value) {
        this.fqn = value;
    }

    /**
     * Gets the value of the script property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getScript() {
        return script;
    }

    /**
     * Sets the value of the script property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setScript(String value) {
        this.script = value;
    }

    /**
     * Gets the value of the bundleHasContent property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isBundleHasContent() {
        // Can return null despite the is-prefix. Using a null Boolean as a condition throws
        // NullPointerException.
        return bundleHasContent;
    }

    /**
     * Sets the value of the bundleHasContent property.
     *
     * @param value
     *            allowed object is {@link Boolean }
     *
     */
    public void setBundleHasContent(Boolean value) {
        this.bundleHasContent = value;
    }

    /**
     * Gets the value of the runtime property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRuntime() {
        return runtime;
    }

    /**
     * Sets the value of the runtime property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setRuntime(String value) {
        this.runtime = value;
    }

    /**
     * Gets the value of the runtimeMemoryLimit property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getRuntimeMemoryLimit() {
        return runtimeMemoryLimit;
    }

    /**
     * Sets the value of the runtimeMemoryLimit property.
     *
     * @param value
     *            allowed object is {@link Long }
     *
     */
    public void setRuntimeMemoryLimit(Long value) {
        this.runtimeMemoryLimit = value;
    }

    /**
     * Gets the value of the runtimeTimeout property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getRuntimeTimeout() {
        return runtimeTimeout;
    }

    /**
     * Sets the value of the runtimeTimeout property.
     *
     * @param value
     *            allowed object is {@link Long }
     *
     */
    public void setRuntimeTimeout(Long value) {
        this.runtimeTimeout = value;
    }

    /**
     * Gets the value of the entryPoint property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getEntryPoint() {
        return entryPoint;
    }

    /**
     * Sets the value of the entryPoint property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setEntryPoint(String value) {
        this.entryPoint = value;
    }

    // Holds each input as a parameter element inside input-parameters, in list order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "parameter" })
    public static class InputParameters {

        protected List<Parameter> parameter;

        /**
         * Gets the value of the parameter property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the parameter property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getParameter().add(newItem);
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
            // Created on first access, so the getter never returns null. With no setter, edits go
            // through this live list.
            if (parameter == null) {
                parameter = new ArrayList<Parameter>();
            }
            return this.parameter;
        }

    }

}
