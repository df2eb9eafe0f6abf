package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for userPasswordState complex type.
 * <p>
 *
 * <pre>
 * &lt;complexType name="userPasswordState">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userDisplayName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="expires" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="lockTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="locked" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="resetUrl" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userPasswordState", propOrder = {
    "userId",
    "userDisplayName",
    "expires",
    "lockTime",
    "locked",
    "resetUrl"
})
public class UserPasswordState implements Serializable, Serviceable
{

    // Fixed at 1 like the other stubs, keeping serialized forms compatible.
    private static final long serialVersionUID = 1L;

    protected String userId;
    protected String userDisplayName;
    // Marshalled as xsd:dateTime text; a Date holds an instant with no zone, so the zone offset in
    // the text comes from the marshaller.
    @XmlSchemaType(name = "dateTime")
    protected Date expires;
    // Same dateTime mapping as expires; null when no lock time was sent.
    @XmlSchemaType(name = "dateTime")
    protected Date lockTime;
    // Boxed: null means the locked element was absent, which is distinct from false, so check it
    // before unboxing.
    protected Boolean locked;
    // Stored as a plain string with no URL check here.
    protected String resetUrl;

    /**
     * Gets the value of the userId property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Gets the value of the userDisplayName property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getUserDisplayName() {
        return userDisplayName;
    }

    /**
     * Sets the value of the userDisplayName property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setUserDisplayName(String value) {
        this.userDisplayName = value;
    }

    /**
     * Gets the value of the expires property.
     *
     * @return possible object is
     *         {@link Date }
     *
     */
    public Date getExpires() {
        // Returns the stored Date itself; changing it through the caller changes this object.
        return expires;
    }

    /**
     * Sets the value of the expires property.
     *
     * @param value
     *            allowed object is
     *            {@link Date }
     *
     */
    public void setExpires(Date value) {
        // Keeps the caller's Date reference rather than a copy.
        this.expires = value;
    }

    /**
     * Gets the value of the lockTime property.
     *
     * @return possible object is
     *         {@link Date }
     *
     */
    public Date getLockTime() {
        return lockTime;
    }

    /**
     * Sets the value of the lockTime property.
     *
     * @param value
     *            allowed object is
     *            {@link Date }
     *
     */
    public void setLockTime(Date value) {
        this.lockTime = value;
    }

    /**
     * Gets the value of the locked property.
     *
     * @return possible object is
     *         {@link Boolean }
     *
     */
    public Boolean isLocked() {
        // JavaBeans accepts an is-prefixed getter only for primitive boolean; JAXB binds the
        // field, so marshalling does not rely on this name.
        return locked;
    }

    /**
     * Sets the value of the locked property.
     *
     * @param value
     *            allowed object is
     *            {@link Boolean }
     *
     */
    public void setLocked(Boolean value) {
        this.locked = value;
    }

    /**
     * Gets the value of the resetUrl property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getResetUrl() {
        return resetUrl;
    }

    /**
     * Sets the value of the resetUrl property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setResetUrl(String value) {
        this.resetUrl = value;
    }

}
