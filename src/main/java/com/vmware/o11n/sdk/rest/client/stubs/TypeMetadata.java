package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 *   
 * 
 * <p>Java class for typeMetadata complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="typeMetadata">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attributes" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="attribute" type="{http://www.vmware.com/vco}attributeMetadata" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="relations" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="relation" type="{http://www.vmware.com/o11n/sdk/rest}relationMetadata" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="icon-href" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "typeMetadata", propOrder = {
    "attributes",
    "relations"
})
public class TypeMetadata {

    // JAXB binds the fields directly and ignores the getters and setters. The field is
    // unannotated, so its element is named "attributes" after the field. Renaming it renames the
    // element, and the new name must also go into propOrder, or JAXBContext creation fails. A null
    // wrapper omits the element, while an empty wrapper writes an empty "attributes" element.
    protected TypeMetadata.Attributes attributes;
    // Written after "attributes" because of propOrder. Null leaves out the "relations" element
    // entirely.
    protected TypeMetadata.Relations relations;
    // Written as an attribute, so propOrder does not place it. A null value omits it, and an
    // absent attribute reads back as null.
    @XmlAttribute(name = "icon-href")
    protected String iconHref;
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * Gets the value of the attributes property.
     * 
     * @return
     *     possible object is
     *     {@link TypeMetadata.Attributes }
     *     
     */
    public TypeMetadata.Attributes getAttributes() {
        return attributes;
    }

    /**
     * Sets the value of the attributes property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeMetadata.Attributes }
     *     
     */
    public void setAttributes(TypeMetadata.Attributes value) {
        // Replaces the whole wrapper. Lists fetched earlier from the old wrapper stay with that
        // object and no longer affect this one.
        this.attributes = value;
    }

    /**
     * Gets the value of the relations property.
     * 
     * @return
     *     possible object is
     *     {@link TypeMetadata.Relations }
     *     
     */
    public TypeMetadata.Relations getRelations() {
        return relations;
    }

    /**
     * Sets the value of the relations property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeMetadata.Relations }
     *     
     */
    public void setRelations(TypeMetadata.Relations value) {
        this.relations = value;
    }

    /**
     * Gets the value of the iconHref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIconHref() {
        return iconHref;
    }

    /**
     * Sets the value of the iconHref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIconHref(String value) {
        this.iconHref = value;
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
     * 
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="attribute" type="{http://www.vmware.com/vco}attributeMetadata" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "attribute"
    })
    public static class Attributes {

        // Unannotated, so each item is a repeated "attribute" element inside "attributes". Zero
        // items write nothing inside the wrapper.
        protected List<AttributeMetadata> attribute;

        /**
         * Gets the value of the attribute property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the attribute property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getAttribute().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link AttributeMetadata }
         * 
         * 
         */
        public List<AttributeMetadata> getAttribute() {
            // Created on first access so this getter never returns null. On an empty wrapper the
            // new list adds no items, so the marshalled output does not change.
            if (attribute == null) {
                attribute = new ArrayList<AttributeMetadata>();
            }
            return this.attribute;
        }

    }


    /**
     * 
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="relation" type="{http://www.vmware.com/o11n/sdk/rest}relationMetadata" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "relation"
    })
    public static class Relations {

        // Each item is written as a "relation" element, named after the field.
        protected List<RelationMetadata> relation;

        /**
         * Gets the value of the relation property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the relation property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getRelation().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link RelationMetadata }
         * 
         * 
         */
        public List<RelationMetadata> getRelation() {
            // Same first-access creation as the attribute list, so callers can add without a null
            // check.
            if (relation == null) {
                relation = new ArrayList<RelationMetadata>();
            }
            return this.relation;
        }

    }

}
