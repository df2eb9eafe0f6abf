package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Data type describing VM-VM affinity information
 *
 * <p>Java class for VmAffinityDataType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="VmAffinityDataType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.vmware.com/vcloud/extensibility/v1.0}DataType">
 *       &lt;sequence>
 *         &lt;element name="Value" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Vm" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *                   &lt;element name="AffinityType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmAffinityDataType", propOrder = {
        "value"
})
public class VmAffinityDataType
        extends DataType
        implements Serializable {

    // Elements inherited from DataType are written before Value. This is not a root element, so it
    // needs a JAXBElement wrapper to marshal alone.
    private final static long serialVersionUID = 1L;
    // The schema requires at least one Value. The list returned by getValue starts empty, so
    // callers add entries before marshalling.
    @XmlElement(name = "Value", required = true)
    protected List<Value> value;

    /**
     * Gets the value of the value property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the value property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValue().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Value }
     */
    public List<Value> getValue() {
        // Created on first access, so getValue never returns null. Changes to the returned list
        // are changes to this object.
        if (value == null) {
            value = new ArrayList<Value>();
        }
        return this.value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="Vm" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
     *         &lt;element name="AffinityType" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "vm",
            "affinityType"
    })
    public static class Value implements Serializable {

        // An anonymous type bound only to the Value element. Each entry pairs one Vm with one
        // AffinityType, written in that order.
        private final static long serialVersionUID = 1L;
        // anyURI only labels the schema type, and the String is never checked as a URI.
        @XmlElement(name = "Vm", required = true)
        @XmlSchemaType(name = "anyURI")
        protected String vm;
        // A plain string in the schema, so no set of allowed values is enforced here.
        @XmlElement(name = "AffinityType", required = true)
        protected String affinityType;

        /**
         * Gets the value of the vm property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getVm() {
            return vm;
        }

        /**
         * Sets the value of the vm property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setVm(String value) {
            this.vm = value;
        }

        /**
         * Gets the value of the affinityType property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getAffinityType() {
            return affinityType;
        }

        /**
         * Sets the value of the affinityType property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setAffinityType(String value) {
            this.affinityType = value;
        }

    }

}
