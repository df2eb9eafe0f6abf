package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * subjectType is the only required part. Both StorageContainer and the VmDiskStorageContainer
 * entries may be absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageFabricDataType", propOrder = {
    "storageContainer",
    "vmDiskStorageContainer"
})
public class StorageFabricDataType
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // At most one StorageContainer, while VmDiskStorageContainer may repeat, one entry per disk
    // reference.
    @XmlElement(name = "StorageContainer")
    protected StorageContainer storageContainer;
    @XmlElement(name = "VmDiskStorageContainer")
    protected List<VmDiskStorageContainer> vmDiskStorageContainer;
    // An attribute, so it is not listed in propOrder, which orders elements only.
    @XmlAttribute(name = "subjectType", required = true)
    protected String subjectType;

    /**
     * Gets the value of the storageContainer property.
     * 
     * @return
     *     possible object is
     *     {@link StorageContainer }
     *     
     */
    public StorageContainer getStorageContainer() {
        return storageContainer;
    }

    /**
     * Sets the value of the storageContainer property.
     * 
     * @param value
     *     allowed object is
     *     {@link StorageContainer }
     *     
     */
    public void setStorageContainer(StorageContainer value) {
        this.storageContainer = value;
    }

    /**
     * Gets the value of the vmDiskStorageContainer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vmDiskStorageContainer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVmDiskStorageContainer().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VmDiskStorageContainer }
     * 
     * 
     */
    public List<VmDiskStorageContainer> getVmDiskStorageContainer() {
        // Lazily created live list. Adding through it is the only way to attach disk containers.
        if (vmDiskStorageContainer == null) {
            vmDiskStorageContainer = new ArrayList<VmDiskStorageContainer>();
        }
        return this.vmDiskStorageContainer;
    }

    /**
     * Gets the value of the subjectType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubjectType() {
        return subjectType;
    }

    /**
     * Sets the value of the subjectType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubjectType(String value) {
        this.subjectType = value;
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
     *       &lt;attribute name="VmDiskRef" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class VmDiskStorageContainer
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        /**
         * Each entry pairs one container reference with one disk reference, and both attributes
         * are required.
         */
        @XmlAttribute(name = "valRef", required = true)
        @XmlSchemaType(name = "anyURI")
        protected String valRef;
        /**
         * The XML name is VmDiskRef with a capital V, unlike valRef. Only this annotation sets it,
         * so renaming the field leaves the XML unchanged, but editing the name breaks existing
         * documents.
         */
        @XmlAttribute(name = "VmDiskRef", required = true)
        @XmlSchemaType(name = "anyURI")
        protected String vmDiskRef;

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

        /**
         * Gets the value of the vmDiskRef property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVmDiskRef() {
            return vmDiskRef;
        }

        /**
         * Sets the value of the vmDiskRef property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVmDiskRef(String value) {
            this.vmDiskRef = value;
        }

    }

}
