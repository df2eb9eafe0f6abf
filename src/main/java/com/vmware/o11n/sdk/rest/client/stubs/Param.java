package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Used to describe a method parameter.
 * 
 * 
 * <p>
 * Java class for param complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="param">
 *   &lt;complexContent>
 *     &lt;extension base="{}baseType">
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="position" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "param", namespace = "")
public class Param extends BaseType {

    /**
     * Both fields are attributes, so neither appears in propOrder. This type adds no child
     * elements of its own to BaseType.
     */
    @XmlAttribute(name = "type")
    protected String type;
    /**
     * The field is boxed so that a missing position stays null rather than 0, and a null position
     * leaves the attribute out on write. Callers must check for null before unboxing, or they get
     * a NullPointerException.
     */
    @XmlAttribute(name = "position")
    protected Integer position;

    /**
     * 
     *                 Parameter type.
     *             
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * 
     *                 Parameter's position.
     *             
     * 
     * @return possible
     *         object is
     *         {@link Integer }
     * 
     */
    public Integer getPosition() {
        return position;
    }

    /**
     * Sets the value of the position property.
     * 
     * @param value
     *            allowed object is
     *            {@link Integer }
     * 
     */
    public void setPosition(Integer value) {
        this.position = value;
    }

}
