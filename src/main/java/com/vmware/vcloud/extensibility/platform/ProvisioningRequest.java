package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields, not getters, are bound. A list field left null and an empty list both marshal as no
 * elements, so the lazy creation in getContext never changes the XML by itself.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProvisioningRequest", propOrder = {
    "context",
    "targetResourcePool",
    "targetFolder",
    "source"
})
@XmlSeeAlso({
    // Registers the subclass with any JAXBContext built from this class. Instances of
    // VmProvisioningRequest can then be bound wherever this type is declared.
    VmProvisioningRequest.class
})
public class ProvisioningRequest
    implements Serializable
{

    // Changing this value makes instances serialized earlier unreadable by Java serialization.
    private final static long serialVersionUID = 1L;
    // Optional and repeatable. Elements are written in propOrder sequence, so every Context comes
    // before TargetResourcePool, TargetFolder and Source.
    @XmlElement(name = "Context")
    protected List<ContextType> context;
    // required = true shapes the schema only. The setter still accepts null, so a request can be
    // built without a target.
    @XmlElement(name = "TargetResourcePool", required = true)
    protected TargetResourcePool targetResourcePool;
    @XmlElement(name = "TargetFolder", required = true)
    protected TargetFolder targetFolder;
    // Optional, unlike the two targets, so getSource may return null on a valid request.
    @XmlElement(name = "Source")
    protected Source source;

    /**
     * Gets the value of the context property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the context property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContext().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContextType }
     * 
     * 
     */
    public List<ContextType> getContext() {
        // Created on first access so callers never see null and can add items directly. An
        // instance that is never read this way keeps a null field.
        if (context == null) {
            context = new ArrayList<ContextType>();
        }
        return this.context;
    }

    /**
     * Gets the value of the targetResourcePool property.
     * 
     * @return
     *     possible object is
     *     {@link TargetResourcePool }
     *     
     */
    public TargetResourcePool getTargetResourcePool() {
        return targetResourcePool;
    }

    /**
     * Sets the value of the targetResourcePool property.
     * 
     * @param value
     *     allowed object is
     *     {@link TargetResourcePool }
     *     
     */
    public void setTargetResourcePool(TargetResourcePool value) {
        this.targetResourcePool = value;
    }

    /**
     * Gets the value of the targetFolder property.
     * 
     * @return
     *     possible object is
     *     {@link TargetFolder }
     *     
     */
    public TargetFolder getTargetFolder() {
        return targetFolder;
    }

    /**
     * Sets the value of the targetFolder property.
     * 
     * @param value
     *     allowed object is
     *     {@link TargetFolder }
     *     
     */
    public void setTargetFolder(TargetFolder value) {
        this.targetFolder = value;
    }

    /**
     * Gets the value of the source property.
     * 
     * @return
     *     possible object is
     *     {@link Source }
     *     
     */
    public Source getSource() {
        return source;
    }

    /**
     * Sets the value of the source property.
     * 
     * @param value
     *     allowed object is
     *     {@link Source }
     *     
     */
    public void setSource(Source value) {
        this.source = value;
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
    public static class Source
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        /**
         * Carried as an XML attribute, not an element. The setter stores any string; nothing here
         * checks that it is a URI.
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
    public static class TargetFolder
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        /**
         * Same single valRef shape as Source and TargetResourcePool. The three nested classes
         * differ only by the element name they are bound under.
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
    public static class TargetResourcePool
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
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
