package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for attributeMetadata complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attributeMetadata", propOrder = { "description" })
public class AttributeMetadata {

    // description is the only child element. The other three fields are attributes, hence the
    // single-entry propOrder.
    protected String description;
    // The hyphenated attribute names differ from the field names, so these overrides must stay if
    // the fields are renamed.
    @XmlAttribute(name = "possible-result-type")
    protected String possibleResultType;
    @XmlAttribute(name = "display-name")
    protected String displayName;
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDescription() {
        // Returns null when the description element is absent.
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
     * Gets the value of the possibleResultType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPossibleResultType() {
        return possibleResultType;
    }

    /**
     * Sets the value of the possibleResultType property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setPossibleResultType(String value) {
        this.possibleResultType = value;
    }

    /**
     * Gets the value of the displayName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setDisplayName(String value) {
        this.displayName = value;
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

}
