package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for objectType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="objectType">
 *   &lt;complexContent>
 *     &lt;extension base="{}baseType">
 *       &lt;sequence>
 *         &lt;element name="attributes" type="{}attributeType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="constructors" type="{}methodType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="methods" type="{}methodType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="members" type="{}memberType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="events" type="{}baseType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "objectType", namespace = "", propOrder = {
    "attributes",
    "constructors",
    "methods",
    "members",
    "events"
})
public class ObjectType
    extends BaseType
{

    // propOrder fixes the XML order as attributes, constructors, methods, members, events,
    // whatever the order of these declarations. Each list item becomes its own element named after
    // the field.
    protected List<AttributeType> attributes;
    // Constructors and methods share the MethodType type and differ only by element name, so
    // moving an item between the lists changes which element it is written under.
    protected List<MethodType> constructors;
    protected List<MethodType> methods;
    // This list is typed MemberType, so through MemberType's @XmlSeeAlso it may also hold
    // MethodType or AttributeType items.
    protected List<MemberType> members;
    protected List<BaseType> events;

    /**
     * Gets the value of the attributes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attributes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttributes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AttributeType }
     * 
     * 
     */
    public List<AttributeType> getAttributes() {
        // Like the other four getters, this one creates its list on first call, so callers never
        // see null. JAXB writes nothing for an empty list, so after a round trip an empty list and
        // an absent one look the same.
        if (attributes == null) {
            attributes = new ArrayList<AttributeType>();
        }
        return this.attributes;
    }

    /**
     * Gets the value of the constructors property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the constructors property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConstructors().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MethodType }
     * 
     * 
     */
    public List<MethodType> getConstructors() {
        if (constructors == null) {
            constructors = new ArrayList<MethodType>();
        }
        return this.constructors;
    }

    /**
     * Gets the value of the methods property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the methods property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMethods().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MethodType }
     * 
     * 
     */
    public List<MethodType> getMethods() {
        if (methods == null) {
            methods = new ArrayList<MethodType>();
        }
        return this.methods;
    }

    /**
     * Gets the value of the members property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the members property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMembers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MemberType }
     * 
     * 
     */
    public List<MemberType> getMembers() {
        if (members == null) {
            members = new ArrayList<MemberType>();
        }
        return this.members;
    }

    /**
     * Gets the value of the events property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the events property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEvents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BaseType }
     * 
     * 
     */
    public List<BaseType> getEvents() {
        if (events == null) {
            events = new ArrayList<BaseType>();
        }
        return this.events;
    }

}
