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
 * <p> Defines the complex type for a task, that holds a Link to a workflow
 * <br> Task state holds information about the state of the task.
 * recurrence-pattern - defines the recurrence pattern of the task
 * recurrence-end-date - says when to stop the recurrence of the task
 * recurrence-start-date - specifies the date the recurrence should start
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "task", propOrder = { "id", "name", "user", "description", "recurrencePattern", "recurrenceCycle", "runningInstanceId", "inputParameters", "state",
        "recurrenceStartDate", "recurrenceEndDate", "workflow", "startMode" })
@XmlRootElement(name = "task")
public class Task extends Linkable {

    // propOrder fixes the order of all thirteen child elements, which follow the Linkable
    // properties. Every element field must appear in propOrder, or the JAXB context cannot be
    // built. Fields without an @XmlElement name, such as id, name, user, description, state and
    // workflow, use the field name as the element name. Renaming any of them changes the XML.
    protected String id;
    protected String name;
    protected String user;
    protected String description;
    // The pattern is kept as a plain String; this class neither parses nor checks it.
    @XmlElement(name = "recurrence-pattern")
    protected String recurrencePattern;
    @XmlElement(name = "recurrence-cycle")
    protected RecurrenceCycle recurrenceCycle;
    @XmlElement(name = "running-instance-id")
    protected String runningInstanceId;
    // input-parameters is a wrapper element holding one parameter child per list entry. A null
    // wrapper omits the element, while an empty wrapper is written with no children.
    @XmlElement(name = "input-parameters")
    protected InputParameters inputParameters;
    // state is a child element named after the field, not an attribute.
    protected TaskState state;
    // required only marks the schema. Without schema validation, an incoming document that lacks
    // this element still unmarshals, with the field null, so readers should not assume it is set.
    // The value is written in xs:dateTime form.
    @XmlElement(name = "recurrence-start-date", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar recurrenceStartDate;
    // This element is optional; a null value omits recurrence-end-date. It uses the same
    // xs:dateTime form as the start date.
    @XmlElement(name = "recurrence-end-date")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar recurrenceEndDate;
    // Like recurrenceStartDate, workflow is required only in the schema. JAXB does not reject a
    // document that lacks it unless a schema is set for validation.
    @XmlElement(required = true)
    protected Workflow workflow;
    // A null value omits start-mode. Written values are the StartMode XML strings "normal" or
    // "start-in-the-past", not the constant names.
    @XmlElement(name = "start-mode")
    protected StartMode startMode;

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
     * Gets the value of the user property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUser(String value) {
        this.user = value;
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
     * Gets the value of the recurrencePattern property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRecurrencePattern() {
        return recurrencePattern;
    }

    /**
     * Sets the value of the recurrencePattern property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRecurrencePattern(String value) {
        this.recurrencePattern = value;
    }

    /**
     * Gets the value of the recurrenceCycle property.
     * 
     * @return possible object is {@link RecurrenceCycle }
     * 
     */
    public RecurrenceCycle getRecurrenceCycle() {
        return recurrenceCycle;
    }

    /**
     * Sets the value of the recurrenceCycle property.
     * 
     * @param value
     *            allowed object is {@link RecurrenceCycle }
     * 
     */
    public void setRecurrenceCycle(RecurrenceCycle value) {
        this.recurrenceCycle = value;
    }

    /**
     * Gets the value of the runningInstanceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRunningInstanceId() {
        return runningInstanceId;
    }

    /**
     * Sets the value of the runningInstanceId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRunningInstanceId(String value) {
        this.runningInstanceId = value;
    }

    /**
     * Gets the value of the inputParameters property.
     * 
     * @return possible object is {@link InputParameters }
     * 
     */
    public InputParameters getInputParameters() {
        return inputParameters;
    }

    /**
     * Sets the value of the inputParameters property.
     * 
     * @param value
     *            allowed object is {@link InputParameters }
     * 
     */
    public void setInputParameters(InputParameters value) {
        this.inputParameters = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link TaskState }
     * 
     */
    public TaskState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *            allowed object is {@link TaskState }
     * 
     */
    public void setState(TaskState value) {
        this.state = value;
    }

    /**
     * Gets the value of the recurrenceStartDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getRecurrenceStartDate() {
        return recurrenceStartDate;
    }

    /**
     * Sets the value of the recurrenceStartDate property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setRecurrenceStartDate(XMLGregorianCalendar value) {
        this.recurrenceStartDate = value;
    }

    /**
     * Gets the value of the recurrenceEndDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getRecurrenceEndDate() {
        return recurrenceEndDate;
    }

    /**
     * Sets the value of the recurrenceEndDate property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setRecurrenceEndDate(XMLGregorianCalendar value) {
        this.recurrenceEndDate = value;
    }

    /**
     * Gets the value of the workflow property.
     * 
     * @return possible object is {@link Workflow }
     * 
     */
    public Workflow getWorkflow() {
        return workflow;
    }

    /**
     * Sets the value of the workflow property.
     * 
     * @param value
     *            allowed object is {@link Workflow }
     * 
     */
    public void setWorkflow(Workflow value) {
        this.workflow = value;
    }

    /**
     * Gets the value of the startMode property.
     * 
     * @return possible object is {@link StartMode }
     * 
     */
    public StartMode getStartMode() {
        return startMode;
    }

    /**
     * Sets the value of the startMode property.
     * 
     * @param value
     *            allowed object is {@link StartMode }
     * 
     */
    public void setStartMode(StartMode value) {
        this.startMode = value;
    }

    // This anonymous type is the input-parameters wrapper. getParameter creates its list on the
    // first call and never returns null; callers add to it in place.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "parameter" })
    public static class InputParameters {

        protected List<Parameter> parameter;

        /**
         * Gets the value of the parameter property.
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
