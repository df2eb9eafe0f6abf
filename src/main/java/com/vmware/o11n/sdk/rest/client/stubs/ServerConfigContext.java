package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * password is a child element and importIdentity is an attribute. Only element fields belong in
 * propOrder, so adding an attribute needs no change there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serverConfigContext", propOrder = { "password" })
@XmlRootElement(name = "config-context")
public class ServerConfigContext {

    protected String password;
    // This field is primitive, so a document without the attribute unmarshals to false. required
    // only marks the schema; JAXB does not reject the input unless a schema is set for validation.
    @XmlAttribute(name = "import-identity", required = true)
    protected boolean importIdentity;

    /**
     * Gets the value of the password property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the importIdentity property.
     * 
     */
    public boolean isImportIdentity() {
        return importIdentity;
    }

    /**
     * Sets the value of the importIdentity property.
     * 
     */
    public void setImportIdentity(boolean value) {
        this.importIdentity = value;
    }

}
