package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * 
 * <p>Java class for workflowExecution complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="workflowExecution">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.vmware.com/vco}linkable">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.vmware.com/vco}id" minOccurs="0"/>
 *         &lt;element ref="{http://www.vmware.com/vco}state" minOccurs="0"/>
 *         &lt;element name="input-parameters" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{http://www.vmware.com/vco}parameter" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="output-parameters" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{http://www.vmware.com/vco}parameter" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element ref="{http://www.vmware.com/vco}start-date" minOccurs="0"/>
 *         &lt;element ref="{http://www.vmware.com/vco}end-date" minOccurs="0"/>
 *         &lt;element ref="{http://www.vmware.com/vco}business-state" minOccurs="0"/>
 *         &lt;element ref="{http://www.vmware.com/vco}started-by" minOccurs="0"/>
 *         &lt;element ref="{http://www.vmware.com/vco}running-instance-id" minOccurs="0"/>
 *         &lt;element ref="{http://www.vmware.com/vco}name" minOccurs="0"/>
 *         &lt;element ref="{http://www.vmware.com/vco}content-exception" minOccurs="0"/>
 *         &lt;element ref="{http://www.vmware.com/vco}current-item-display-name" minOccurs="0"/>
 *         &lt;element ref="{http://www.vmware.com/vco}execution-stack" minOccurs="0"/>
 *         &lt;element ref="{http://www.vmware.com/vco}workflow-attributes" minOccurs="0"/>
 *         &lt;element ref="{http://www.vmware.com/vco}current-item-for-display" minOccurs="0"/>
 *         &lt;element ref="{http://www.vmware.com/vco}statistic" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflowExecution", propOrder = {
    "id",
    "state",
    "inputParameters",
    "outputParameters",
    "startDate",
    "endDate",
    "businessState",
    "startedBy",
    "runningInstanceId",
    "name",
    "contentException",
    "currentItemDisplayName",
    "executionStack",
    "workflowAttributes",
    "currentItemForDisplay",
    "statistic"
})
@XmlRootElement(name = "workflow-execution")
public class WorkflowExecution
    extends Linkable
{

    // Sixteen child elements follow propOrder exactly, after Linkable's content. Each field must
    // stay listed there, or JAXBContext creation fails. Unannotated fields take their own names as
    // element names.
    protected String id;
    // Typed as WorkflowExecutionState, not the State type UserInteraction uses. Null omits the
    // "state" element.
    protected WorkflowExecutionState state;
    // A null wrapper omits "input-parameters", while an empty one writes an empty element.
    @XmlElement(name = "input-parameters")
    protected WorkflowExecution.InputParameters inputParameters;
    // Separate type from InputParameters though the shape is the same; it is written after the
    // input list.
    @XmlElement(name = "output-parameters")
    protected WorkflowExecution.OutputParameters outputParameters;
    // @XmlSchemaType makes this marshal in xs:dateTime lexical form. The time zone is written as
    // the value holds it, including none when the zone is undefined.
    @XmlElement(name = "start-date")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startDate;
    // Independent of start-date. Nothing here requires it to be set or to be later than the start.
    @XmlElement(name = "end-date")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endDate;
    // A free-form string kept apart from "state"; this class does not tie the two together.
    @XmlElement(name = "business-state")
    protected String businessState;
    // Stored as received, with no lookup against User or UserGroup.
    @XmlElement(name = "started-by")
    protected String startedBy;
    // Written as the "running-instance-id" element, a string separate from "id".
    @XmlElement(name = "running-instance-id")
    protected String runningInstanceId;
    // Unannotated, so the element is "name". It comes after "running-instance-id" per propOrder.
    protected String name;
    // Held as a string, not a Throwable, so only its text travels through XML.
    @XmlElement(name = "content-exception")
    protected String contentException;
    // A different element from "current-item-for-display"; the two fields are independent.
    @XmlElement(name = "current-item-display-name")
    protected String currentItemDisplayName;
    // Null omits "execution-stack"; an empty stack writes an empty element.
    @XmlElement(name = "execution-stack")
    protected WorkflowExecution.ExecutionStack executionStack;
    // Uses the same Parameter item type as the input and output lists, inside its own wrapper
    // type.
    @XmlElement(name = "workflow-attributes")
    protected WorkflowExecution.WorkflowAttributes workflowAttributes;
    // Written near the end, after "workflow-attributes".
    @XmlElement(name = "current-item-for-display")
    protected String currentItemForDisplay;
    // The element is named "statistic" after the field, not after WorkflowExecutionStatistics' own
    // root name. Null omits it.
    protected WorkflowExecutionStatistics statistic;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link WorkflowExecutionState }
     *     
     */
    public WorkflowExecutionState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkflowExecutionState }
     *     
     */
    public void setState(WorkflowExecutionState value) {
        this.state = value;
    }

    /**
     * Gets the value of the inputParameters property.
     * 
     * @return
     *     possible object is
     *     {@link WorkflowExecution.InputParameters }
     *     
     */
    public WorkflowExecution.InputParameters getInputParameters() {
        return inputParameters;
    }

    /**
     * Sets the value of the inputParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkflowExecution.InputParameters }
     *     
     */
    public void setInputParameters(WorkflowExecution.InputParameters value) {
        this.inputParameters = value;
    }

    /**
     * Gets the value of the outputParameters property.
     * 
     * @return
     *     possible object is
     *     {@link WorkflowExecution.OutputParameters }
     *     
     */
    public WorkflowExecution.OutputParameters getOutputParameters() {
        return outputParameters;
    }

    /**
     * Sets the value of the outputParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkflowExecution.OutputParameters }
     *     
     */
    public void setOutputParameters(WorkflowExecution.OutputParameters value) {
        this.outputParameters = value;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStartDate(XMLGregorianCalendar value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the endDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEndDate(XMLGregorianCalendar value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the businessState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBusinessState() {
        return businessState;
    }

    /**
     * Sets the value of the businessState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBusinessState(String value) {
        this.businessState = value;
    }

    /**
     * Gets the value of the startedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartedBy() {
        return startedBy;
    }

    /**
     * Sets the value of the startedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartedBy(String value) {
        this.startedBy = value;
    }

    /**
     * Gets the value of the runningInstanceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRunningInstanceId() {
        return runningInstanceId;
    }

    /**
     * Sets the value of the runningInstanceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRunningInstanceId(String value) {
        this.runningInstanceId = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the contentException property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContentException() {
        return contentException;
    }

    /**
     * Sets the value of the contentException property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContentException(String value) {
        this.contentException = value;
    }

    /**
     * Gets the value of the currentItemDisplayName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentItemDisplayName() {
        return currentItemDisplayName;
    }

    /**
     * Sets the value of the currentItemDisplayName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentItemDisplayName(String value) {
        this.currentItemDisplayName = value;
    }

    /**
     * Gets the value of the executionStack property.
     * 
     * @return
     *     possible object is
     *     {@link WorkflowExecution.ExecutionStack }
     *     
     */
    public WorkflowExecution.ExecutionStack getExecutionStack() {
        return executionStack;
    }

    /**
     * Sets the value of the executionStack property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkflowExecution.ExecutionStack }
     *     
     */
    public void setExecutionStack(WorkflowExecution.ExecutionStack value) {
        this.executionStack = value;
    }

    /**
     * Gets the value of the workflowAttributes property.
     * 
     * @return
     *     possible object is
     *     {@link WorkflowExecution.WorkflowAttributes }
     *     
     */
    public WorkflowExecution.WorkflowAttributes getWorkflowAttributes() {
        return workflowAttributes;
    }

    /**
     * Sets the value of the workflowAttributes property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkflowExecution.WorkflowAttributes }
     *     
     */
    public void setWorkflowAttributes(WorkflowExecution.WorkflowAttributes value) {
        this.workflowAttributes = value;
    }

    /**
     * Gets the value of the currentItemForDisplay property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentItemForDisplay() {
        return currentItemForDisplay;
    }

    /**
     * Sets the value of the currentItemForDisplay property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentItemForDisplay(String value) {
        this.currentItemForDisplay = value;
    }

    /**
     * Gets the value of the statistic property.
     * 
     * @return
     *     possible object is
     *     {@link WorkflowExecutionStatistics }
     *     
     */
    public WorkflowExecutionStatistics getStatistic() {
        // Returns the stored object, so changes to it change this execution.
        return statistic;
    }

    /**
     * Sets the value of the statistic property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkflowExecutionStatistics }
     *     
     */
    public void setStatistic(WorkflowExecutionStatistics value) {
        this.statistic = value;
    }


    /**
     * 
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://www.vmware.com/vco}workflow-item" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "workflowItem"
    })
    public static class ExecutionStack {

        // Each stack item is a "workflow-item" element. Order in the list is kept when marshalling
        // and unmarshalling.
        @XmlElement(name = "workflow-item")
        protected List<ExecutionStackItem> workflowItem;

        /**
         * Gets the value of the workflowItem property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the workflowItem property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getWorkflowItem().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ExecutionStackItem }
         * 
         * 
         */
        public List<ExecutionStackItem> getWorkflowItem() {
            // Created on first access so the getter never returns null.
            if (workflowItem == null) {
                workflowItem = new ArrayList<ExecutionStackItem>();
            }
            return this.workflowItem;
        }

    }


    /**
     * 
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://www.vmware.com/vco}parameter" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "parameter"
    })
    public static class InputParameters {

        // Items are written as "parameter" elements inside "input-parameters".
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
            // Created on first use so callers can add input parameters directly.
            if (parameter == null) {
                parameter = new ArrayList<Parameter>();
            }
            return this.parameter;
        }

    }


    /**
     * 
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://www.vmware.com/vco}parameter" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "parameter"
    })
    public static class OutputParameters {

        // Items are written as "parameter" elements inside "output-parameters".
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
            // Created on first access; the getter never returns null.
            if (parameter == null) {
                parameter = new ArrayList<Parameter>();
            }
            return this.parameter;
        }

    }


    /**
     * 
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://www.vmware.com/vco}parameter" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "parameter"
    })
    public static class WorkflowAttributes {

        // Items are written as "parameter" elements inside "workflow-attributes".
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
            // Created on first use so callers can add attributes without a null check.
            if (parameter == null) {
                parameter = new ArrayList<Parameter>();
            }
            return this.parameter;
        }

    }

}
