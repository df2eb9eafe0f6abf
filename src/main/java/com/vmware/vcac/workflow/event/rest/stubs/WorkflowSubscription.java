/*
 * JAXB-mapped data holder for a subscription that ties a workflow id to an event topic id. It
 * carries publish status, flags, matching criteria, a priority and a timeout. Field access governs
 * the XML mapping: the fields marked as attributes become XML attributes and the rest become child
 * elements. Equality and hashing both rest on the id when it is set and fall back to object
 * identity when it is not, so the two stay consistent.
 */
package com.vmware.vcac.workflow.event.rest.stubs;

import com.vmware.vcac.designer.rest.stubs.DesignerPublishStatus;
import com.vmware.vcac.designer.rest.stubs.Version;
import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Because of field access, JAXB reads and writes the fields directly, and getter names such as
 * failsOnError play no part in the XML mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkflowSubscription", propOrder = {
    "id",
    "workflowId",
    "eventTopicId",
    "name",
    "status",
    "statusName",
    "version",
    "description",
    "tenantId",
    "blocking",
    "failOnError",
    "reply",
    "criteria",
    "priority",
    "timeout"
})
@XmlRootElement(name = "WorkflowSubscription")
public class WorkflowSubscription implements Serializable, Serviceable
{
    // The field initializer applies this value to each new instance, so any object whose priority
    // is never set or read in keeps 10.
    public static final int DEFAULT_PRIORITY = 10;

    private static final long serialVersionUID = 1L;

    protected String id;

    protected String workflowId;

    @XmlAttribute(name = "eventTopicId")
    protected String eventTopicId;

    protected String name;

    protected DesignerPublishStatus status;

    protected String statusName;

    protected Version version;

    protected String description;

    @XmlAttribute(name = "tenantId")
    protected String tenantId;

    // This is a primitive, so when no value is supplied the field stays false rather than null.
    @XmlAttribute(name = "blocking", required = true)
    protected boolean blocking;

    @XmlAttribute(name = "failOnError", required = false)
    protected boolean failOnError;

    @XmlAttribute(name = "reply", required = false)
    protected boolean reply;

    // Criteria and timeout carry no attribute annotation, so they map as child elements.
    private Clause criteria;

    @XmlAttribute(name = "priority", required = false)
    private int priority = DEFAULT_PRIORITY;

    // An Integer rather than an int, so "not set" stays null and can be told apart from an
    // explicit 0.
    private Integer timeout;

    public String getId()
    {
        return id;
    }

    public void setId(String value)
    {
        this.id = value;
    }

    public String getWorkflowId()
    {
        return workflowId;
    }

    public void setWorkflowId(String value)
    {
        this.workflowId = value;
    }

    public String getEventTopicId()
    {
        return eventTopicId;
    }

    public void setEventTopicId(String value)
    {
        this.eventTopicId = value;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public DesignerPublishStatus getStatus()
    {
        return status;
    }

    public void setStatus(DesignerPublishStatus value)
    {
        this.status = value;
    }

    public String getStatusName()
    {
        return statusName;
    }

    public void setStatusName(String value)
    {
        this.statusName = value;
    }

    public Version getVersion()
    {
        return version;
    }

    public void setVersion(Version value)
    {
        this.version = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    public String getTenantId()
    {
        return tenantId;
    }

    public void setTenantId(String value)
    {
        this.tenantId = value;
    }

    public boolean isBlocking()
    {
        return blocking;
    }

    public void setBlocking(boolean value)
    {
        this.blocking = value;
    }

    // The accessor is named failsOnError, not isFailOnError.
    public boolean failsOnError()
    {
        return failOnError;
    }

    public void setFailOnError(boolean value)
    {
        this.failOnError = value;
    }

    public boolean isReply()
    {
        return reply;
    }

    public void setReply(boolean value)
    {
        this.reply = value;
    }

    public Clause getCriteria()
    {
        return criteria;
    }

    public void setCriteria(Clause criteria)
    {
        this.criteria = criteria;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Null and same-instance checks run first, so a subscription without an id still equals
        // itself.
        if(obj == null)
        {
            return false;
        }

        if(obj == this)
        {
            return true;
        }

        if( !(obj instanceof WorkflowSubscription) )
        {
            return false;
        }

        // Two separate instances that both have id "a" are equal, but two instances with null ids
        // are not, because the null guard below fails before equals is called.
        WorkflowSubscription other = (WorkflowSubscription)obj;

        // Without an id only the same instance is equal, matching hashCode()
        return this.getId() != null && this.getId().equals(other.getId());
    }

    @Override
    public int hashCode()
    {
        // A null id falls back to the identity hash, which matches equals. If the id is changed
        // after the object is placed in a hash-based collection, its hash changes as well.
        return id != null ? id.hashCode() : super.hashCode();
    }

    @Override
    public String toString()
    {
        // Only id, topic, workflow, tenant, status, name and criteria are shown, and unset fields
        // print as "null".
        return this.getClass().getSimpleName() +
             "[id=" + this.getId() +
             ", topicId=" + this.getEventTopicId() +
             ", workflowId=" + this.getWorkflowId() +
             ", tenantId=" + this.getTenantId() +
             ", status=" + this.getStatus() +
             ", name=" + this.getName() +
             ", criteria=" + this.getCriteria() +
             "]";
    }

    public int getPriority()
    {
        return priority;
    }

    public void setPriority(int priority)
    {
        this.priority = priority;
    }

    public Integer getTimeout()
    {
        return timeout;
    }

    public void setTimeout( Integer timeout )
    {
        this.timeout = timeout;
    }
}
