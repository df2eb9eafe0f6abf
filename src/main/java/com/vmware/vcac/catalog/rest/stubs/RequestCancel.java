package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RequestCancel complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RequestCancel"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="force" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestCancel", propOrder = {
        "force"
})
@XmlRootElement(name = "RequestCancel")
public class RequestCancel implements Serializable, Serviceable {

    // Java serialization checks this value. Changing it makes instances serialized before the
    // change fail to deserialize.
    private static final long serialVersionUID = 1L;
    // This is a primitive boolean, so a new instance and input missing the force element both read
    // as false. It is always written when marshalling, which is why the schema lists it as
    // required.
    protected boolean force;

    /**
     * Gets the value of the force property.
     *
     */
    public boolean isForce() {
        return force;
    }

    /**
     * Sets the value of the force property.
     *
     */
    public void setForce(boolean value) {
        this.force = value;
    }

}
