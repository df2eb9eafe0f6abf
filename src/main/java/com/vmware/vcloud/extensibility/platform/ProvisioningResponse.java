package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike ProvisioningRequest, this class is a root element, so it can be marshalled on its own as
 * a ProvisioningResponse document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "provisionedEntity"
})
@XmlRootElement(name = "ProvisioningResponse")
public class ProvisioningResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Optional. A response without it leaves getProvisionedEntity returning null, and callers must
    // allow for that.
    @XmlElement(name = "ProvisionedEntity")
    protected ProvisionedEntity provisionedEntity;

    /**
     * Gets the value of the provisionedEntity property.
     * 
     * @return
     *     possible object is
     *     {@link ProvisionedEntity }
     *     
     */
    public ProvisionedEntity getProvisionedEntity() {
        return provisionedEntity;
    }

    /**
     * Sets the value of the provisionedEntity property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProvisionedEntity }
     *     
     */
    public void setProvisionedEntity(ProvisionedEntity value) {
        this.provisionedEntity = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="valRef" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ProvisionedEntity
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        /**
         * The reference travels in the required valRef attribute. Nothing here validates it as a
         * URI, and a null value is simply not written.
         */
        @XmlAttribute(name = "valRef", required = true)
        @XmlSchemaType(name = "anyURI")
        protected String valRef;

        /**
         * Gets the value of the valRef property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getValRef() {
            return valRef;
        }

        /**
         * Sets the value of the valRef property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setValRef(String value) {
            this.valRef = value;
        }

    }

}
