package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for linkable complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="linkable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="relations" type="{}relations" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="href" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "linkable", propOrder = {
    "relations"
})
@XmlSeeAlso({
    // JAXB learns these subclasses through this list, so a context built from Linkable can read
    // and write them. A new subtype left off the list is not known through Linkable.
    PolicyTemplate.class,
    PolicyList.class,
    Action.class,
    Tag.class,
    TaskList.class,
    InventoryItem.class,
    Workflow.class,
    Resource.class,
    UserInteraction.class,
    UserGroup.class,
    Task.class,
    TagInstance.class,
    Configuration.class,
    PolicyTemplateList.class,
    Policy.class,
    PermissionEntry.class,
    ServerObject.class,
    PresentationExecutionsList.class,
    WorkflowExecution.class,
    Category.class,
    AbstractPresentationContent.class,
    ExecutionStackItem.class
})
public abstract class Linkable {

    // With field access and no annotation, this is written as a relations element. It is the only
    // entry in propOrder, and when the element is absent the field stays null.
    protected Relations relations;
    // href is an attribute, so it stays out of propOrder. A null value leaves the attribute out on
    // write.
    @XmlAttribute(name = "href")
    protected String href;

    /**
     * Gets the value of the relations property.
     * 
     * @return
     *     possible object is
     *     {@link Relations }
     *     
     */
    public Relations getRelations() {
        return relations;
    }

    /**
     * Sets the value of the relations property.
     * 
     * @param value
     *     allowed object is
     *     {@link Relations }
     *     
     */
    public void setRelations(Relations value) {
        this.relations = value;
    }

    /**
     * Gets the value of the href property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHref() {
        return href;
    }

    /**
     * Sets the value of the href property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHref(String value) {
        this.href = value;
    }

}
