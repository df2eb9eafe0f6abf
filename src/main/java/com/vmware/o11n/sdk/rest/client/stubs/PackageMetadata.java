package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * List of all items that are defined in a package.
 * 
 * <p>
 * Java class for packageMetadata complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="packageMetadata">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="metadataInfo" minOccurs="0"/>
 *         &lt;element name="packageItems" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "packageMetadata", propOrder = { "metadataInfo", "packageItems" })
public class PackageMetadata {

    // This field is optional and never created here, so getMetadataInfo returns null when the
    // element was absent or never set.
    protected MetadataInfo metadataInfo;
    // The element name comes from the field name. Renaming the field changes the XML and must be
    // matched in propOrder, or binding fails.
    protected List<PackageItem> packageItems;

    /**
     * Gets the value of the metadataInfo property.
     * 
     * @return possible object is {@link MetadataInfo }
     * 
     */
    public MetadataInfo getMetadataInfo() {
        return metadataInfo;
    }

    /**
     * Sets the value of the metadataInfo property.
     * 
     * @param value
     *            allowed object is {@link MetadataInfo }
     * 
     */
    public void setMetadataInfo(MetadataInfo value) {
        this.metadataInfo = value;
    }

    /**
     * Gets the value of the packageItems property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the packageItems property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPackageItems().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PackageItem }
     * 
     * 
     * @return The values of the packageItems property.
     */
    public List<PackageItem> getPackageItems() {
        // The list is created on first call, so callers get an empty, writable list instead of
        // null. An empty list writes no packageItems elements.
        if (packageItems == null) {
            packageItems = new ArrayList<PackageItem>();
        }
        return this.packageItems;
    }

}
