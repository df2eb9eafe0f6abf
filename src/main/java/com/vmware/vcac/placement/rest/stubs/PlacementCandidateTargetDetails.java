package com.vmware.vcac.placement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields, not the accessors, and writes elements in propOrder order; any new field
 * must also be listed there or the context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementCandidateTargetDetails", propOrder = {
    "id",
    "name",
    "endpoint",
    "cluster",
    "datastores",
    "unknownCluster",
    "unknownDatastores"
})
@XmlRootElement(name = "placementCandidateTargetDetails")
public class PlacementCandidateTargetDetails
            implements Serializable, Serviceable {

	// Changing this breaks Java deserialization of instances serialized under the current value.
	private static final long serialVersionUID = 1L;

    protected String id;
    protected String name;
    protected String endpoint;
    protected String cluster;
    // Nillable lets a null entry in the list travel as an element marked xsi:nil instead of being
    // dropped.
    @XmlElement(nillable = true)
    protected List<String> datastores;
    // The wrapper type lets this stay null, so an absent value differs from false; callers
    // unboxing it must check for null.
    protected Boolean unknownCluster;
    @XmlElement(nillable = true)
    protected List<String> unknownDatastores;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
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
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the endpoint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndpoint() {
        return endpoint;
    }

    /**
     * Sets the value of the endpoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndpoint(String value) {
        this.endpoint = value;
    }

    /**
     * Gets the value of the cluster property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCluster() {
        return cluster;
    }

    /**
     * Sets the value of the cluster property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCluster(String value) {
        this.cluster = value;
    }

    /**
     * Gets the value of the datastores property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the datastores property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDatastores().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDatastores() {
        // Lazy creation means this never returns null, and adding to the result changes what is
        // marshalled. An empty list and a null field both produce no datastores elements.
        if (datastores == null) {
            datastores = new ArrayList<String>();
        }
        return this.datastores;
    }

    /**
     * Gets the value of the unknownCluster property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUnknownCluster() {
        // Returns the wrapper as stored; it may be null when the element was absent.
        return unknownCluster;
    }

    /**
     * Sets the value of the unknownCluster property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUnknownCluster(Boolean value) {
        this.unknownCluster = value;
    }

    /**
     * Gets the value of the unknownDatastores property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the unknownDatastores property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUnknownDatastores().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getUnknownDatastores() {
        // Same lazy rule as datastores. Unmarshalling fills the field directly and does not pass
        // through here.
        if (unknownDatastores == null) {
            unknownDatastores = new ArrayList<String>();
        }
        return this.unknownDatastores;
    }

}
