package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for groupStatus complex type.
 * <p>
 *
 * <pre>
 * &lt;complexType name="groupStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="groupId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="exists" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "groupStatus", propOrder = {
        "groupId",
        "exists"
})

public class GroupStatus implements Serializable, Serviceable {

    // Fixed at 1 so serialized instances stay compatible.
    private static final long serialVersionUID = 1L;

    // Null when the groupId element is absent.
    protected String groupId;
    // Boxed so that null means no exists element was sent, which differs from false; unboxing it
    // without a check throws NullPointerException.
    protected Boolean exists;

    /**
     * Gets the value of the groupId property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * Sets the value of the groupId property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setGroupId(String value) {
        this.groupId = value;
    }

    /**
     * Gets the value of the exists property.
     *
     * @return possible object is
     *         {@link Boolean }
     *
     */
    public Boolean isExists() {
        // JavaBeans treats an is-prefixed method as a getter only for primitive boolean; JAXB
        // reads the field, so binding does not depend on this name.
        return exists;
    }

    /**
     * Sets the value of the exists property.
     *
     * @param value
     *            allowed object is
     *            {@link Boolean }
     *
     */
    public void setExists(Boolean value) {
        this.exists = value;
    }

}
