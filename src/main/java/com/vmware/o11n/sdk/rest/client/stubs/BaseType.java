package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for baseType complex type.
 *
 * <p>
 * Java class for baseType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baseType", namespace = "")
@XmlSeeAlso({ PluginDetailsType.class, ScriptCategoryDetailsType.class, ScriptCategoryType.class, EnumType.class,
        SdkType.class, ObjectType.class, Param.class, PluginType.class, SystemTypes.class, ActionType.class,
        MemberType.class })
public class BaseType {

    // Every field here is an attribute, and the subclasses in @XmlSeeAlso add their own fields on
    // top of these five. A subclass left off that list is unknown to a context built from BaseType
    // alone.
    @XmlAttribute(name = "description")
    protected String description;
    @XmlAttribute(name = "icon")
    protected String icon;
    @XmlAttribute(name = "name")
    protected String name;
    // The camel-case attribute name externalUrl is the form written to the XML, unlike the
    // hyphenated names in other types.
    @XmlAttribute(name = "externalUrl")
    protected String externalUrl;
    // Converted through ItemState's own XML mapping. It is null when the attribute is absent.
    @XmlAttribute(name = "state")
    protected ItemState state;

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
     * Gets the value of the icon property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIcon() {
        return icon;
    }

    /**
     * Sets the value of the icon property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setIcon(String value) {
        this.icon = value;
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
     * Gets the value of the externalUrl property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getExternalUrl() {
        return externalUrl;
    }

    /**
     * Sets the value of the externalUrl property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setExternalUrl(String value) {
        this.externalUrl = value;
    }

    /**
     * Gets the value of the state property.
     *
     * @return possible object is {@link ItemState }
     *
     */
    public ItemState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value
     *            allowed object is {@link ItemState }
     *
     */
    public void setState(ItemState value) {
        this.state = value;
    }

}
