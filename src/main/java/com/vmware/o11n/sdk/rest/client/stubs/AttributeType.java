package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for attributeType complex type.
 *
 * <p>
 * Java class for attributeType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attributeType", namespace = "")
public class AttributeType extends MemberType {

    /**
     * Boolean, so an absent readonly attribute is null, which differs from false. Check for null
     * before unboxing.
     */
    @XmlAttribute(name = "readonly")
    protected Boolean readonly;

    /**
     * Gets the value of the readonly property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isReadonly() {
        return readonly;
    }

    /**
     * Sets the value of the readonly property.
     *
     * @param value
     *            allowed object is {@link Boolean }
     *
     */
    public void setReadonly(Boolean value) {
        this.readonly = value;
    }

}
