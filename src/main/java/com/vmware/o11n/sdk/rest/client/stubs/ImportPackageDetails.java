package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/*
 * 
 *                     Imported package content and certificate information before really import elements.
 *                 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "importPackageDetails", propOrder = {
    "certificateInfo",
    "importElementDetails"
})
public class ImportPackageDetails {

    // certificateInfo and importElementDetails are child elements in propOrder order. The package
    // name and the five flags are attributes. A null certificateInfo omits its element.
    protected PackageCertificateInfo certificateInfo;
    // No @XmlElement, so each entry is written as its own importElementDetails element directly
    // under this type, with no wrapper, in list order.
    protected List<ImportElementDetail> importElementDetails;
    // A missing packageName reads back as null despite the required flag.
    @XmlAttribute(name = "packageName", required = true)
    protected String packageName;
    // The five flags are primitives. Each is always written, and a missing one reads as false, so
    // an absent flag cannot be told from a false one.
    @XmlAttribute(name = "packageAlreadyExists", required = true)
    protected boolean packageAlreadyExists;
    @XmlAttribute(name = "contentVerified", required = true)
    protected boolean contentVerified;
    // certificateValid, certificateTrusted and certificateUnknown are independent fields. Nothing
    // here keeps them consistent with one another or with certificateInfo.
    @XmlAttribute(name = "certificateValid", required = true)
    protected boolean certificateValid;
    @XmlAttribute(name = "certificateTrusted", required = true)
    protected boolean certificateTrusted;
    @XmlAttribute(name = "certificateUnknown", required = true)
    protected boolean certificateUnknown;

    /**
     * Gets the value of the certificateInfo property.
     * 
     * @return
     *     possible object is
     *     {@link PackageCertificateInfo }
     *     
     */
    public PackageCertificateInfo getCertificateInfo() {
        return certificateInfo;
    }

    /**
     * Sets the value of the certificateInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link PackageCertificateInfo }
     *     
     */
    public void setCertificateInfo(PackageCertificateInfo value) {
        this.certificateInfo = value;
    }

    /**
     * Gets the value of the importElementDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the importElementDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getImportElementDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ImportElementDetail }
     * 
     * 
     */
    public List<ImportElementDetail> getImportElementDetails() {
        // The field is null until first accessed. An unmarshalled package with no element details
        // gets a new empty list here.
        if (importElementDetails == null) {
            importElementDetails = new ArrayList<ImportElementDetail>();
        }
        return this.importElementDetails;
    }

    /**
     * Gets the value of the packageName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * Sets the value of the packageName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPackageName(String value) {
        this.packageName = value;
    }

    /**
     * Gets the value of the packageAlreadyExists property.
     * 
     */
    public boolean isPackageAlreadyExists() {
        return packageAlreadyExists;
    }

    /**
     * Sets the value of the packageAlreadyExists property.
     * 
     */
    public void setPackageAlreadyExists(boolean value) {
        this.packageAlreadyExists = value;
    }

    /**
     * Gets the value of the contentVerified property.
     * 
     */
    public boolean isContentVerified() {
        return contentVerified;
    }

    /**
     * Sets the value of the contentVerified property.
     * 
     */
    public void setContentVerified(boolean value) {
        this.contentVerified = value;
    }

    /**
     * Gets the value of the certificateValid property.
     * 
     */
    public boolean isCertificateValid() {
        return certificateValid;
    }

    /**
     * Sets the value of the certificateValid property.
     * 
     */
    public void setCertificateValid(boolean value) {
        this.certificateValid = value;
    }

    /**
     * Gets the value of the certificateTrusted property.
     * 
     */
    public boolean isCertificateTrusted() {
        return certificateTrusted;
    }

    /**
     * Sets the value of the certificateTrusted property.
     * 
     */
    public void setCertificateTrusted(boolean value) {
        this.certificateTrusted = value;
    }

    /**
     * Gets the value of the certificateUnknown property.
     * 
     */
    public boolean isCertificateUnknown() {
        return certificateUnknown;
    }

    /**
     * Sets the value of the certificateUnknown property.
     * 
     */
    public void setCertificateUnknown(boolean value) {
        this.certificateUnknown = value;
    }

}
