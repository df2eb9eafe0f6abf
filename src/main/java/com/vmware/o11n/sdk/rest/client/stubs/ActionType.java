package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for actionType complex type.
 *
 * <p>
 * Java class for actionType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "actionType", namespace = "", propOrder = { "parameters" })
public class ActionType extends BaseType {

    // There is no @XmlElement name and no wrapper, so each Param becomes its own repeated
    // parameters element. For example, two params give two sibling parameters elements.
    protected List<Param> parameters;
    // These four fields are attributes, which is why only parameters appears in propOrder.
    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "resultType")
    protected String resultType;
    @XmlAttribute(name = "version")
    protected String version;
    @XmlAttribute(name = "categoryId")
    protected String categoryId;

    /**
     * Gets the value of the parameters property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the parameters property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getParameters().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Param }
     *
     *
     */
    public List<Param> getParameters() {
        // Created on first access, so the getter never returns null. With no setter, changes go
        // through the returned live list.
        if (parameters == null) {
            parameters = new ArrayList<Param>();
        }
        return this.parameters;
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
     * Gets the value of the resultType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getResultType() {
        return resultType;
    }

    /**
     * Sets the value of the resultType property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setResultType(String value) {
        this.resultType = value;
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
     * Gets the value of the categoryId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Sets the value of the categoryId property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setCategoryId(String value) {
        this.categoryId = value;
    }

}
