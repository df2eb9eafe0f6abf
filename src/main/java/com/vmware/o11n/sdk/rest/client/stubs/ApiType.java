package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for apiType complex type.
 * <p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "apiType", namespace = "", propOrder = { "system", "plugins", "scriptCategories" })
@XmlRootElement(name = "api-types", namespace = "")
public class ApiType {

    // namespace "" keeps api-types unqualified. propOrder writes system, then all plugins, then
    // all script categories.
    protected SystemTypes system;
    // There is no @XmlElement name and no wrapper, so each PluginType is a repeated plugins
    // element. For example, three plugins give three sibling plugins elements.
    protected List<PluginType> plugins;
    // Written the same way, as repeated scriptCategories elements placed after every plugins
    // element.
    protected List<ScriptCategoryType> scriptCategories;

    /**
     * Gets the value of the system property.
     *
     * @return possible object is {@link SystemTypes }
     *
     */
    public SystemTypes getSystem() {
        return system;
    }

    /**
     * Sets the value of the system property.
     *
     * @param value
     *            allowed object is {@link SystemTypes }
     *
     */
    public void setSystem(SystemTypes value) {
        this.system = value;
    }

    /**
     * Gets the value of the plugins property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the plugins property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getPlugins().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PluginType }
     *
     *
     */
    public List<PluginType> getPlugins() {
        // Created on first access, so the getter never returns null. With no setter, edits go
        // through this live list.
        if (plugins == null) {
            plugins = new ArrayList<PluginType>();
        }
        return this.plugins;
    }

    /**
     * Gets the value of the scriptCategories property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the scriptCategories property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getScriptCategories().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ScriptCategoryType }
     *
     *
     */
    public List<ScriptCategoryType> getScriptCategories() {
        if (scriptCategories == null) {
            scriptCategories = new ArrayList<ScriptCategoryType>();
        }
        return this.scriptCategories;
    }

}
