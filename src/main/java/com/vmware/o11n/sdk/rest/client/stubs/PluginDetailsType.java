package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 *         		Contains extended information about a plugin.
 *         	
 * 
 * <p>
 * Java class for pluginDetailsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pluginDetailsType">
 *   &lt;complexContent>
 *     &lt;extension base="{}baseType">
 *       &lt;sequence>
 *         &lt;element name="objects" type="{}objectType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="enums" type="{}enumType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="types" type="{}sdkType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="build" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pluginDetailsType", namespace = "", propOrder = { "objects", "enums", "types" })
@XmlRootElement(name = "plugin-details", namespace = "")
public class PluginDetailsType extends BaseType {

    // There are three separate repeated elements, objects, enums and types, each written without a
    // wrapper. propOrder fixes this order on output, so all objects entries come before any enums
    // entry.
    protected List<ObjectType> objects;
    protected List<EnumType> enums;
    protected List<SdkType> types;
    // version and build are attributes on plugin-details, so propOrder leaves them out. They are
    // null when absent.
    @XmlAttribute(name = "version")
    protected String version;
    // The build is a boxed Long, so a missing build stays null rather than 0, unlike
    // PluginBundle.buildNumber, which is a primitive. Callers must check for null before unboxing.
    @XmlAttribute(name = "build")
    protected Long build;

    /**
     * 
     *         		The list of objects that are included in the plugin.
     *         	Gets the value of the objects property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the objects property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getObjects().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ObjectType }
     * 
     * 
     */
    public List<ObjectType> getObjects() {
        // Each list getter creates its list on first use, so none of them ever returns null.
        // Callers add to the returned list, which is the field itself, to change what gets
        // marshalled.
        if (objects == null) {
            objects = new ArrayList<ObjectType>();
        }
        return this.objects;
    }

    /**
     * 
     *         		The list of enums that are included in the plugin.
     *         	Gets the value of the enums property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the enums property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEnums().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link EnumType }
     * 
     * 
     */
    public List<EnumType> getEnums() {
        // As with objects, an empty list and a list that was never created both write no enums
        // elements.
        if (enums == null) {
            enums = new ArrayList<EnumType>();
        }
        return this.enums;
    }

    /**
     * Gets the value of the types property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the types property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTypes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SdkType }
     * 
     * 
     */
    public List<SdkType> getTypes() {
        // This getter follows the same rule. Reading a plugin-details with no types elements gives
        // an empty list, not null.
        if (types == null) {
            types = new ArrayList<SdkType>();
        }
        return this.types;
    }

    /**
     * 
     *         		Plugin version.
     *         	
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * 
     *         		Plugin build.
     *         	
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getBuild() {
        return build;
    }

    /**
     * Sets the value of the build property.
     * 
     * @param value
     *            allowed object is {@link Long }
     * 
     */
    public void setBuild(Long value) {
        this.build = value;
    }

}
