package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for providerResourceAction complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="providerResourceAction"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="iconId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="providerTypeId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="targetResourceTypeId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="targetCriteria" type="clause" minOccurs="0"/&gt;
 *         &lt;element name="organization" type="CatalogOrganizationReference" minOccurs="0"/&gt;
 *         &lt;element name="requestSchema" type="SchemaInfo" minOccurs="0"/&gt;
 *         &lt;element name="forms" type="ResourceActionForms" minOccurs="0"/&gt;
 *         &lt;element name="appearsAfterOperationId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="lifecycleAction" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="callbacks" type="ResourceActionCallbackSupport" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="entitleable" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="catalogResourceActionId" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="deleted" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerResourceAction", propOrder = {
        "id",
        "name",
        "description",
        "iconId",
        "providerTypeId",
        "targetResourceTypeId",
        "targetCriteria",
        "organization",
        "requestSchema",
        "forms",
        "appearsAfterOperationId",
        "lifecycleAction",
        "callbacks"
})
@XmlRootElement(name = "providerResourceAction")
public class ProviderResourceAction implements Serializable, Serviceable {

    // Java serialization checks this value. Changing it makes instances serialized before the
    // change fail to deserialize.
    private static final long serialVersionUID = 1L;

    // FIELD access binds fields directly, and every element field must appear in propOrder or the
    // JAXB context fails to build. The required flag on id, name, providerTypeId and
    // targetResourceTypeId only affects the generated schema, so these may still arrive as null.
    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String name;
    // Members without required are optional elements. They stay null when absent from input, and
    // null ones are left out when marshalling.
    protected String description;
    protected String iconId;
    @XmlElement(required = true)
    protected String providerTypeId;
    @XmlElement(required = true)
    protected String targetResourceTypeId;
    protected Clause targetCriteria;
    protected CatalogOrganizationReference organization;
    protected SchemaInfo requestSchema;
    protected ResourceActionForms forms;
    protected String appearsAfterOperationId;
    protected String lifecycleAction;
    protected ResourceActionCallbackSupport callbacks;
    // The next three members are XML attributes rather than elements, so they stay out of
    // propOrder, which orders only elements. entitleable is a Boolean wrapper: an absent attribute
    // leaves it null, and unboxing it in a condition then throws NullPointerException.
    @XmlAttribute(name = "entitleable")
    protected Boolean entitleable;
    // This is null when the attribute is absent and is not written while null.
    @XmlAttribute(name = "catalogResourceActionId")
    protected String catalogResourceActionId;
    // This is a primitive, so an absent attribute reads as false and cannot be told apart from an
    // explicit false. It is always written when marshalling, for example deleted="false" on a new
    // instance.
    @XmlAttribute(name = "deleted", required = true)
    protected boolean deleted;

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
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the iconId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIconId() {
        return iconId;
    }

    /**
     * Sets the value of the iconId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIconId(String value) {
        this.iconId = value;
    }

    /**
     * Gets the value of the providerTypeId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getProviderTypeId() {
        return providerTypeId;
    }

    /**
     * Sets the value of the providerTypeId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setProviderTypeId(String value) {
        this.providerTypeId = value;
    }

    /**
     * Gets the value of the targetResourceTypeId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTargetResourceTypeId() {
        return targetResourceTypeId;
    }

    /**
     * Sets the value of the targetResourceTypeId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTargetResourceTypeId(String value) {
        this.targetResourceTypeId = value;
    }

    /**
     * Gets the value of the targetCriteria property.
     *
     * @return
     *     possible object is
     *     {@link Clause }
     *
     */
    public Clause getTargetCriteria() {
        return targetCriteria;
    }

    /**
     * Sets the value of the targetCriteria property.
     *
     * @param value
     *     allowed object is
     *     {@link Clause }
     *
     */
    public void setTargetCriteria(Clause value) {
        this.targetCriteria = value;
    }

    /**
     * Gets the value of the organization property.
     *
     * @return
     *     possible object is
     *     {@link CatalogOrganizationReference }
     *
     */
    public CatalogOrganizationReference getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     *
     * @param value
     *     allowed object is
     *     {@link CatalogOrganizationReference }
     *
     */
    public void setOrganization(CatalogOrganizationReference value) {
        this.organization = value;
    }

    /**
     * Gets the value of the requestSchema property.
     *
     * @return
     *     possible object is
     *     {@link SchemaInfo }
     *
     */
    public SchemaInfo getRequestSchema() {
        return requestSchema;
    }

    /**
     * Sets the value of the requestSchema property.
     *
     * @param value
     *     allowed object is
     *     {@link SchemaInfo }
     *
     */
    public void setRequestSchema(SchemaInfo value) {
        this.requestSchema = value;
    }

    /**
     * Gets the value of the forms property.
     *
     * @return
     *     possible object is
     *     {@link ResourceActionForms }
     *
     */
    public ResourceActionForms getForms() {
        return forms;
    }

    /**
     * Sets the value of the forms property.
     *
     * @param value
     *     allowed object is
     *     {@link ResourceActionForms }
     *
     */
    public void setForms(ResourceActionForms value) {
        this.forms = value;
    }

    /**
     * Gets the value of the appearsAfterOperationId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAppearsAfterOperationId() {
        return appearsAfterOperationId;
    }

    /**
     * Sets the value of the appearsAfterOperationId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAppearsAfterOperationId(String value) {
        this.appearsAfterOperationId = value;
    }

    /**
     * Gets the value of the lifecycleAction property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLifecycleAction() {
        return lifecycleAction;
    }

    /**
     * Sets the value of the lifecycleAction property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLifecycleAction(String value) {
        this.lifecycleAction = value;
    }

    /**
     * Gets the value of the callbacks property.
     *
     * @return
     *     possible object is
     *     {@link ResourceActionCallbackSupport }
     *
     */
    public ResourceActionCallbackSupport getCallbacks() {
        return callbacks;
    }

    /**
     * Sets the value of the callbacks property.
     *
     * @param value
     *     allowed object is
     *     {@link ResourceActionCallbackSupport }
     *
     */
    public void setCallbacks(ResourceActionCallbackSupport value) {
        this.callbacks = value;
    }

    /**
     * Gets the value of the entitleable property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isEntitleable() {
        // This can return null. JavaBeans introspection treats an is-prefix as a getter only for
        // primitive boolean, so getter-based tools may not see this property. JAXB reads the field
        // instead.
        return entitleable;
    }

    /**
     * Sets the value of the entitleable property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setEntitleable(Boolean value) {
        // Passing null removes the attribute from marshalled output.
        this.entitleable = value;
    }

    /**
     * Gets the value of the catalogResourceActionId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCatalogResourceActionId() {
        return catalogResourceActionId;
    }

    /**
     * Sets the value of the catalogResourceActionId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCatalogResourceActionId(String value) {
        this.catalogResourceActionId = value;
    }

    /**
     * Gets the value of the deleted property.
     *
     */
    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Sets the value of the deleted property.
     *
     */
    public void setDeleted(boolean value) {
        this.deleted = value;
    }

}
