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
 * <p>Java class for AffinityRuleType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AffinityRuleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Subject" maxOccurs="unbounded"/>
 *         &lt;element ref="SubjectHubAssignment" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="affinityScopeType" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="affinityPolarity" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AffinityRuleType", propOrder = {
        "subject",
        "subjectHubAssignment"
})
public class AffinityRuleType
        implements Serializable
{

    // Kept at 1 so that instances serialized earlier still deserialize. Changing it makes older
    // streams fail with InvalidClassException.
    private final static long serialVersionUID = 1L;
    // The schema needs at least one Subject, but nothing here enforces that. An empty list
    // marshals to no Subject elements at all.
    @XmlElement(name = "Subject", required = true)
    protected List<Subject> subject;
    // This element is optional and may repeat. When the list has no entries, no
    // SubjectHubAssignment element is written.
    @XmlElement(name = "SubjectHubAssignment")
    protected List<SubjectHubAssignmentType> subjectHubAssignment;
    // Both attributes are free strings. Any value is accepted and written back unchanged, with no
    // check against a fixed set.
    @XmlAttribute(name = "affinityScopeType", required = true)
    protected String affinityScopeType;
    @XmlAttribute(name = "affinityPolarity", required = true)
    protected String affinityPolarity;

    /**
     * Gets the value of the subject property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subject property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubject().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AffinityRuleType.Subject }
     * 
     * 
     */
    public List<AffinityRuleType.Subject> getSubject() {
        // The list is created on first access, so this getter never returns null. Callers add to
        // the returned list, since there is no setter.
        if (subject == null) {
            subject = new ArrayList<AffinityRuleType.Subject>();
        }
        return this.subject;
    }

    /**
     * Gets the value of the subjectHubAssignment property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subjectHubAssignment property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubjectHubAssignment().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SubjectHubAssignmentType }
     * 
     * 
     */
    public List<SubjectHubAssignmentType> getSubjectHubAssignment() {
        // Created lazily like the subject list, so an untouched rule still returns an empty list
        // here rather than null.
        if (subjectHubAssignment == null) {
            subjectHubAssignment = new ArrayList<SubjectHubAssignmentType>();
        }
        return this.subjectHubAssignment;
    }

    /**
     * Gets the value of the affinityScopeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAffinityScopeType() {
        return affinityScopeType;
    }

    /**
     * Sets the value of the affinityScopeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAffinityScopeType(String value) {
        this.affinityScopeType = value;
    }

    /**
     * Gets the value of the affinityPolarity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAffinityPolarity() {
        return affinityPolarity;
    }

    /**
     * Sets the value of the affinityPolarity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAffinityPolarity(String value) {
        this.affinityPolarity = value;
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
     *       &lt;attribute name="subjectUri" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Subject
            implements Serializable
    {

        /**
         * Kept at 1 for the same serialization compatibility as the enclosing class.
         */
        private final static long serialVersionUID = 1L;
        /**
         * The schema types this as anyURI, but it is held as a plain String, so setting it does no
         * URI parsing or checking.
         */
        @XmlAttribute(name = "subjectUri", required = true)
        @XmlSchemaType(name = "anyURI")
        protected String subjectUri;

        /**
         * Gets the value of the subjectUri property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSubjectUri() {
            return subjectUri;
        }

        /**
         * Sets the value of the subjectUri property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSubjectUri(String value) {
            this.subjectUri = value;
        }

    }

}
