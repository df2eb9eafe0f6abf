package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Contains elements that define the plugin state context.
 *         
 * 
 * <p>
 * Java class for pluginStateContext complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pluginStateContext">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="enabled" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pluginStateContext")
@XmlRootElement(name = "state-context")
public class PluginStateContext {

    /**
     * The field is a primitive, so it is always written. A new context sends enabled="false"
     * unless it is set, and a missing attribute also reads as false, so "disabled" and "not
     * stated" look the same.
     */
    @XmlAttribute(name = "enabled", required = true)
    protected boolean enabled;

    /**
     * 
     *                 Defines if a plugin is enabled.
     *             
     * 
     */
    public boolean isEnabled() {
        // There is no null state, so callers cannot tell whether the server left the attribute
        // out.
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

}
