package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/*
 * 
 *                     Imported package content detail before really import elements.
 *                 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "importPackageDetailsExtended", propOrder = {
    "importElementDetails"
})
public class ImportPackageDetailsExtended {

    // Carries the same list and first three attributes as ImportPackageDetails, without
    // certificateInfo or the certificate flags. The two classes share no base type, so a change to
    // one is not reflected in the other.
    protected List<ImportElementDetail> importElementDetails;
    // Primitive flags below read as false when their attribute is missing, and are always written
    // on output.
    @XmlAttribute(name = "packageName", required = true)
    protected String packageName;
    @XmlAttribute(name = "packageAlreadyExists", required = true)
    protected boolean packageAlreadyExists;
    @XmlAttribute(name = "contentVerified", required = true)
    protected boolean contentVerified;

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
        // Entries are written as repeated importElementDetails elements with no wrapper. The list
        // is created empty on first access, so callers can add without checking for null.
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

}
