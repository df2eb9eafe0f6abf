package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Package import specification.
 * 
 * <p>
 * Java class for packageImportSpecification complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="packageImportSpecification">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="importElements" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="importConfigurationAttributeValues" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="tagImportMode" use="required" type="{}restTagImportMode" />
 *       &lt;attribute name="importConfigSecureStringAttributeValues" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="overwrite" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="importOlderVersions" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "packageImportSpecification", propOrder = { "importElements" })
public class PackageImportSpecification {

    // Under field access this list needs no annotation. Each entry is written as its own
    // importElements element in the propOrder position. A null list and an empty list both write
    // no elements.
    protected List<Id> importElements;
    // The five flags below are attributes, which is why propOrder leaves them out. Primitive
    // booleans are always written, so a new specification sends false for every flag that was not
    // set. A missing attribute also reads back as false.
    @XmlAttribute(name = "importConfigurationAttributeValues", required = true)
    protected boolean importConfigurationAttributeValues;
    // Unlike the flags, this field can be null. When it is null the attribute is left out on
    // write, because required = true is only checked if schema validation is switched on.
    @XmlAttribute(name = "tagImportMode", required = true)
    protected RestTagImportMode tagImportMode;
    @XmlAttribute(name = "importConfigSecureStringAttributeValues", required = true)
    protected boolean importConfigSecureStringAttributeValues;
    @XmlAttribute(name = "overwrite", required = true)
    protected boolean overwrite;
    // There is no tri-state here: a false that was set and a false that was never set look the
    // same on the wire.
    @XmlAttribute(name = "importOlderVersions", required = true)
    protected boolean importOlderVersions;

    /**
     * Gets the value of the importElements property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the importElements property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getImportElements().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Id }
     * 
     * 
     * @return The values of the importElements property.
     */
    public List<Id> getImportElements() {
        // The list is created on first access, so callers never get null and can add straight to
        // the result. The returned list is the field itself, not a copy, so changes to it are what
        // gets marshalled.
        if (importElements == null) {
            importElements = new ArrayList<Id>();
        }
        return this.importElements;
    }

    /**
     * Gets the value of the importConfigurationAttributeValues property.
     * 
     */
    public boolean isImportConfigurationAttributeValues() {
        return importConfigurationAttributeValues;
    }

    /**
     * Sets the value of the importConfigurationAttributeValues property.
     * 
     */
    public void setImportConfigurationAttributeValues(boolean value) {
        this.importConfigurationAttributeValues = value;
    }

    /**
     * Gets the value of the tagImportMode property.
     * 
     * @return possible object is {@link RestTagImportMode }
     * 
     */
    public RestTagImportMode getTagImportMode() {
        return tagImportMode;
    }

    /**
     * Sets the value of the tagImportMode property.
     * 
     * @param value
     *            allowed object is {@link RestTagImportMode }
     * 
     */
    public void setTagImportMode(RestTagImportMode value) {
        this.tagImportMode = value;
    }

    /**
     * Gets the value of the importConfigSecureStringAttributeValues property.
     * 
     */
    public boolean isImportConfigSecureStringAttributeValues() {
        return importConfigSecureStringAttributeValues;
    }

    /**
     * Sets the value of the importConfigSecureStringAttributeValues property.
     * 
     */
    public void setImportConfigSecureStringAttributeValues(boolean value) {
        this.importConfigSecureStringAttributeValues = value;
    }

    /**
     * Gets the value of the overwrite property.
     * 
     */
    public boolean isOverwrite() {
        return overwrite;
    }

    /**
     * Sets the value of the overwrite property.
     * 
     */
    public void setOverwrite(boolean value) {
        this.overwrite = value;
    }

    /**
     * Gets the value of the importOlderVersions property.
     * 
     */
    public boolean isImportOlderVersions() {
        return importOlderVersions;
    }

    /**
     * Sets the value of the importOlderVersions property.
     * 
     */
    public void setImportOlderVersions(boolean value) {
        this.importOlderVersions = value;
    }

}
