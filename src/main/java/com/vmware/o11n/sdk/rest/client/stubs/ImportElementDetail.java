package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/*
 * 
 *                     Imported element detail as source receiver types and versions,
 *                     if content is verified, etc...
 *             
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "importElementDetail")
public class ImportElementDetail {

    /**
     * Every property is an XML attribute, so there is no propOrder. The required flags describe
     * the schema only; a missing String or enum attribute reads back as null.
     */
    @XmlAttribute(name = "id", required = true)
    protected String id;
    /**
     * Enum attributes are written as constant names, and a null value omits the attribute.
     */
    @XmlAttribute(name = "type", required = true)
    protected PackageElementType type;
    /**
     * The file-side attributes (fileObjectName, fileCategory, fileObjectVersion) and the
     * server-side ones (serverObjectName, serverCategory, serverObjectVersion) form two parallel
     * sets of name, category and version.
     */
    @XmlAttribute(name = "fileObjectName", required = true)
    protected String fileObjectName;
    @XmlAttribute(name = "fileCategory", required = true)
    protected String fileCategory;
    /**
     * An enum attribute. The comparison result is stored, not computed; this class never looks at
     * the two version strings itself.
     */
    @XmlAttribute(name = "versionComparison", required = true)
    protected VersionComparison versionComparison;
    /**
     * Versions are kept as opaque strings, neither parsed nor ordered here.
     */
    @XmlAttribute(name = "fileObjectVersion", required = true)
    protected String fileObjectVersion;
    @XmlAttribute(name = "serverObjectName", required = true)
    protected String serverObjectName;
    @XmlAttribute(name = "serverCategory", required = true)
    protected String serverCategory;
    @XmlAttribute(name = "serverObjectVersion", required = true)
    protected String serverObjectVersion;
    /**
     * importIt and hasTenantConflict are primitives. A missing attribute reads as false, and both
     * are always written, so a detail built without setting them marshals as importIt="false".
     */
    @XmlAttribute(name = "importIt", required = true)
    protected boolean importIt;
    @XmlAttribute(name = "hasTenantConflict", required = true)
    protected boolean hasTenantConflict;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        // May be null if the id attribute was missing from the input.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link PackageElementType }
     *     
     */
    public PackageElementType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link PackageElementType }
     *     
     */
    public void setType(PackageElementType value) {
        this.type = value;
    }

    /**
     * Gets the value of the fileObjectName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileObjectName() {
        return fileObjectName;
    }

    /**
     * Sets the value of the fileObjectName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileObjectName(String value) {
        this.fileObjectName = value;
    }

    /**
     * Gets the value of the fileCategory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileCategory() {
        return fileCategory;
    }

    /**
     * Sets the value of the fileCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileCategory(String value) {
        this.fileCategory = value;
    }

    /**
     * Gets the value of the versionComparison property.
     * 
     * @return
     *     possible object is
     *     {@link VersionComparison }
     *     
     */
    public VersionComparison getVersionComparison() {
        return versionComparison;
    }

    /**
     * Sets the value of the versionComparison property.
     * 
     * @param value
     *     allowed object is
     *     {@link VersionComparison }
     *     
     */
    public void setVersionComparison(VersionComparison value) {
        this.versionComparison = value;
    }

    /**
     * Gets the value of the fileObjectVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileObjectVersion() {
        return fileObjectVersion;
    }

    /**
     * Sets the value of the fileObjectVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileObjectVersion(String value) {
        this.fileObjectVersion = value;
    }

    /**
     * Gets the value of the serverObjectName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerObjectName() {
        return serverObjectName;
    }

    /**
     * Sets the value of the serverObjectName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerObjectName(String value) {
        this.serverObjectName = value;
    }

    /**
     * Gets the value of the serverCategory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerCategory() {
        return serverCategory;
    }

    /**
     * Sets the value of the serverCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerCategory(String value) {
        this.serverCategory = value;
    }

    /**
     * Gets the value of the serverObjectVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerObjectVersion() {
        return serverObjectVersion;
    }

    /**
     * Sets the value of the serverObjectVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerObjectVersion(String value) {
        this.serverObjectVersion = value;
    }

    /**
     * Gets the value of the importIt property.
     * 
     */
    public boolean isImportIt() {
        return importIt;
    }

    /**
     * Sets the value of the importIt property.
     * 
     */
    public void setImportIt(boolean value) {
        // Changes only this object. The new value reaches the server only if this detail is
        // marshalled again.
        this.importIt = value;
    }

    /**
     * Gets the value of the hasTenantConflict property.
     * 
     */
    public boolean isHasTenantConflict() {
        return hasTenantConflict;
    }

    /**
     * Sets the value of the hasTenantConflict property.
     * 
     */
    public void setHasTenantConflict(boolean value) {
        this.hasTenantConflict = value;
    }

}
