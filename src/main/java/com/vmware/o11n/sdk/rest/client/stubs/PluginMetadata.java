package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The metadata of a 'known' SdkClass element in a plugin.
 * 
 * <p>
 * Java class for pluginMetadata complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pluginMetadata">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="types">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="type" type="{}typeMetadata" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="namespace" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pluginMetadata", propOrder = { "types" })
@XmlRootElement(name = "module-metadata")
public class PluginMetadata {

    // The schema requires this wrapper, but it is not created on demand. getTypes returns null
    // when the types element is absent or was never set, so check it before calling getType on it.
    protected PluginMetadata.Types types;
    // namespace is an attribute on module-metadata, so propOrder leaves it out. It is null when
    // missing, and a null value leaves it out on write.
    @XmlAttribute(name = "namespace")
    protected String namespace;

    /**
     * Gets the value of the types property.
     * 
     * @return possible object is
     *         {@link PluginMetadata.Types }
     * 
     */
    public PluginMetadata.Types getTypes() {
        return types;
    }

    /**
     * Sets the value of the types property.
     * 
     * @param value
     *            allowed object is
     *            {@link PluginMetadata.Types }
     * 
     */
    public void setTypes(PluginMetadata.Types value) {
        this.types = value;
    }

    /**
     * Gets the value of the namespace property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNamespace() {
        return namespace;
    }

    /**
     * Sets the value of the namespace property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNamespace(String value) {
        this.namespace = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="type" type="{}typeMetadata" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "type" })
    public static class Types {

        // Each entry is written as a type element inside the types wrapper, one level below the
        // module-metadata root. Entries are never placed directly under the root.
        protected List<TypeMetadata> type;

        /**
         * 
         * 
         *                     The type metadata.
         *                 Gets the value of the type property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there
         * is not a
         * <CODE>set</CODE> method for the type property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getType().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TypeMetadata }
         * 
         * 
         */
        public List<TypeMetadata> getType() {
            // Unlike the outer getTypes, this getter never returns null. It creates the list on
            // first use and returns the field itself, so entries added to it are written.
            if (type == null) {
                type = new ArrayList<TypeMetadata>();
            }
            return this.type;
        }

    }

}
