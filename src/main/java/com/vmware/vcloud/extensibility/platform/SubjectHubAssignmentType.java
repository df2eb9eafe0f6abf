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
 * Messages are written before the StorageAssignment element per propOrder. subjectId and hubUri
 * are attributes and sit outside that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubjectHubAssignmentType", propOrder = {
    "message",
    "storageAssignment"
})
public class SubjectHubAssignmentType
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Message")
    protected List<LocalizableMessageType> message;
    @XmlElement(name = "StorageAssignment")
    protected StorageFabricDataType storageAssignment;
    // A plain string here, whereas RejectedHub types its subjectId as anyURI.
    @XmlAttribute(name = "subjectId", required = true)
    protected String subjectId;
    // Optional, unlike the required hubUri on RankData and RejectedHub. A null value is left out
    // of the XML.
    @XmlAttribute(name = "hubUri")
    @XmlSchemaType(name = "anyURI")
    protected String hubUri;

    /**
     * Gets the value of the message property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the message property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMessage().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalizableMessageType }
     * 
     * 
     */
    public List<LocalizableMessageType> getMessage() {
        // Lazily created live list. Messages are attached by adding through this reference, since
        // there is no setter.
        if (message == null) {
            message = new ArrayList<LocalizableMessageType>();
        }
        return this.message;
    }

    /**
     * Gets the value of the storageAssignment property.
     * 
     * @return
     *     possible object is
     *     {@link StorageFabricDataType }
     *     
     */
    public StorageFabricDataType getStorageAssignment() {
        return storageAssignment;
    }

    /**
     * Sets the value of the storageAssignment property.
     * 
     * @param value
     *     allowed object is
     *     {@link StorageFabricDataType }
     *     
     */
    public void setStorageAssignment(StorageFabricDataType value) {
        this.storageAssignment = value;
    }

    /**
     * Gets the value of the subjectId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubjectId() {
        return subjectId;
    }

    /**
     * Sets the value of the subjectId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubjectId(String value) {
        this.subjectId = value;
    }

    /**
     * Gets the value of the hubUri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHubUri() {
        return hubUri;
    }

    /**
     * Sets the value of the hubUri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHubUri(String value) {
        this.hubUri = value;
    }

}
