package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for o11NTypes complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="o11NTypes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}o11n-type" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "o11NTypes", propOrder = {
    "o11NType"
})
@XmlRootElement(name = "o11n-types")
public class O11NTypes {

    // Items are written as o11n-type elements, while a standalone O11NType uses its root name
    // o11nType. The same object therefore appears under two element names depending on where it
    // sits.
    @XmlElement(name = "o11n-type")
    protected List<O11NType> o11NType;

    /**
     * Gets the value of the o11NType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the o11NType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getO11NType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link O11NType }
     * 
     * 
     */
    public List<O11NType> getO11NType() {
        // The list is created on first call, so the getter never returns null. An empty o11n-types
        // element reads as an empty list.
        if (o11NType == null) {
            o11NType = new ArrayList<O11NType>();
        }
        return this.o11NType;
    }

}
