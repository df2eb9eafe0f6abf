package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Abstract common base type for presentations and presentation executions.
 *
 * <p>
 * Java class for abstractPresentationContent complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abstractPresentationContent", propOrder = { "steps", "description" })
@XmlSeeAlso({ Presentation.class, PresentationExecution.class })
public abstract class AbstractPresentationContent extends Linkable {

    // steps and description are child elements, written in that order. id and name are attributes,
    // so they stay out of propOrder.
    protected AbstractPresentationContent.Steps steps;
    protected String description;
    // Null when the attribute is absent. A null attribute is left out on marshal.
    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * Gets the value of the steps property.
     *
     * @return possible object is {@link AbstractPresentationContent.Steps }
     *
     */
    public AbstractPresentationContent.Steps getSteps() {
        // Returns null when the steps element is absent. Unlike getStep, nothing is created here.
        return steps;
    }

    /**
     * Sets the value of the steps property.
     *
     * @param value
     *            allowed object is {@link AbstractPresentationContent.Steps }
     *
     */
    public void setSteps(AbstractPresentationContent.Steps value) {
        this.steps = value;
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
     * <p>
     * Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "step" })
    public static class Steps {

        // Each Step is written as a step element inside steps, in list order.
        protected List<Step> step;

        /**
         * Gets the value of the step property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the step property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getStep().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Step }
         *
         *
         */
        public List<Step> getStep() {
            // Created on first access, so the result is never null. With no setter, adding to this
            // live list is the only way to fill steps.
            if (step == null) {
                step = new ArrayList<Step>();
            }
            return this.step;
        }

    }

}
