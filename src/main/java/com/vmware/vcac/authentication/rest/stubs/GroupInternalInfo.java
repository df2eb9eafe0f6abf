package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for groupInternalInfo complex type.
 * <p>
 *
 * <pre>
 * &lt;complexType name="groupInternalInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="horizonId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "groupInternalInfo", propOrder = {
    "horizonId"
})
@XmlRootElement(name = "groupInternalInfo")
public class GroupInternalInfo implements Serializable, Serviceable
{

    // Kept at 1 so serialized instances stay readable across builds; change it only with an
    // incompatible field change.
    private static final long serialVersionUID = 1L;

    // Bound by field access to the optional horizonId element; stays null when the element is
    // absent.
    protected String horizonId;

    /**
     * Gets the value of the horizonId property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getHorizonId() {
        return horizonId;
    }

    /**
     * Sets the value of the horizonId property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setHorizonId(String value) {
        this.horizonId = value;
    }

}
