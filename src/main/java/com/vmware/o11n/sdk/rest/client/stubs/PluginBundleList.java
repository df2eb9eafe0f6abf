package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List of linked local plugin bundles.
 * 
 * <p>
 * Java class for pluginBundleList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pluginBundleList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="plugin" type="{}plugin-bundle" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="total" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pluginBundleList", propOrder = { "plugin" })
@XmlRootElement(name = "plugins")
public class PluginBundleList {

    // Entries are written as plugin elements directly under the plugins root, with no wrapper
    // element between them.
    protected List<PluginBundle> plugin;
    // This count is set on its own. Nothing here keeps it equal to getPlugin().size(), so a list
    // with 3 entries can still carry total="10". A null total leaves the attribute out.
    @XmlAttribute(name = "total")
    protected Integer total;

    /**
     * Gets the value of the plugin property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not
     * a <CODE>set</CODE> method for the plugin property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPlugin().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PluginBundle }
     * 
     * 
     * @return The values of the plugin property.
     */
    public List<PluginBundle> getPlugin() {
        // The list is created on first call, so the result is never null and can be added to
        // directly. The returned list is the field itself.
        if (plugin == null) {
            plugin = new ArrayList<PluginBundle>();
        }
        return this.plugin;
    }

    /**
     * Gets the value of the total property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getTotal() {
        return total;
    }

    /**
     * Sets the value of the total property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setTotal(Integer value) {
        this.total = value;
    }

}
