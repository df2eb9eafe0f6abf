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
 * Describes a provisioning subject and a set of requirements for
 * the subject.
 * <p/>
 * <p>Java class for SubjectType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="SubjectType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Context" type="{http://www.vmware.com/vcloud/extensibility/v1.0}ContextType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Requirement" type="{http://www.vmware.com/vcloud/extensibility/v1.0}RequirementType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="existing" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="existingSubjectUri" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubjectType", propOrder = {"context", "requirement"})
public class SubjectType implements Serializable {

    // Changing this value makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1L;
    // Context elements are written before Requirement elements because of propOrder, so renaming a
    // field means updating propOrder to match.
    @XmlElement(name = "Context")
    protected List<ContextType> context;
    @XmlElement(name = "Requirement")
    protected List<RequirementType> requirement;
    // With FIELD access, JAXB reads and writes these fields directly and never calls the setters
    // below. The required flag shapes the schema only, and the setters store null without
    // complaint.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "existing", required = true)
    protected boolean existing;
    @XmlAttribute(name = "type", required = true)
    protected String type;
    // Optional, so null leaves the attribute out on marshal. anyURI only labels the schema type,
    // and the String is never parsed as a URI.
    @XmlAttribute(name = "existingSubjectUri")
    @XmlSchemaType(name = "anyURI")
    protected String existingSubjectUri;

    /**
     * Gets the value of the context property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the context property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContext().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContextType }
     */
    public List<ContextType> getContext() {
        // The list is created on first access, so this getter never returns null. A null list and
        // an empty list both marshal as no Context elements.
        if (context == null) {
            context = new ArrayList<ContextType>();
        }
        return this.context;
    }

    /**
     * Gets the value of the requirement property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the requirement property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRequirement().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RequirementType }
     */
    public List<RequirementType> getRequirement() {
        // Created lazily like the context list. With no setter, callers add entries to the
        // returned live list.
        if (requirement == null) {
            requirement = new ArrayList<RequirementType>();
        }
        return this.requirement;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public boolean isExisting() {
        return existing;
    }

    public void setExisting(boolean value) {
        this.existing = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getExistingSubjectUri() {
        return existingSubjectUri;
    }

    public void setExistingSubjectUri(String value) {
        this.existingSubjectUri = value;
    }

}
