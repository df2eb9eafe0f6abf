package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents locally available plugin.
 * 
 * <p>
 * Java class for plugin-bundle complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="plugin-bundle">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="url" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="buildNumber" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="moduleName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="displayName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="infoText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="enabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="hasValidation" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="configurable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="hasInstallActions" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "plugin-bundle", propOrder = { "url", "version", "buildNumber", "moduleName", "displayName", "infoText", "enabled", "hasValidation", "configurable", "hasInstallActions" })
public class PluginBundle {

    // None of the ten fields is annotated, so all of them are child elements named after their
    // fields and written in propOrder order. Renaming a field changes its element name and needs a
    // matching change in propOrder. The url is kept as plain text and is not parsed or checked
    // here.
    protected String url;
    // The version is held as a string, so string order is not version order. For example, "10.0"
    // sorts before "9.0".
    protected String version;
    // This field is a primitive, so it is always written and reads as 0 when the element is
    // missing. An absent build number therefore cannot be told apart from 0.
    protected long buildNumber;
    protected String moduleName;
    protected String displayName;
    protected String infoText;
    // These four flags are primitives too. They are always written, read as false when missing,
    // and are false on a new bundle until set.
    protected boolean enabled;
    protected boolean hasValidation;
    protected boolean configurable;
    protected boolean hasInstallActions;

    /**
     * Gets the value of the url property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUrl() {
        // This returns null when the url element was absent, because the element is optional.
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the version property.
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
     * Gets the value of the buildNumber property.
     * 
     */
    public long getBuildNumber() {
        return buildNumber;
    }

    /**
     * Sets the value of the buildNumber property.
     * 
     */
    public void setBuildNumber(long value) {
        this.buildNumber = value;
    }

    /**
     * Gets the value of the moduleName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getModuleName() {
        return moduleName;
    }

    /**
     * Sets the value of the moduleName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setModuleName(String value) {
        this.moduleName = value;
    }

    /**
     * Gets the value of the displayName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * Gets the value of the infoText property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInfoText() {
        return infoText;
    }

    /**
     * Sets the value of the infoText property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInfoText(String value) {
        this.infoText = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the hasValidation property.
     * 
     */
    public boolean isHasValidation() {
        return hasValidation;
    }

    /**
     * Sets the value of the hasValidation property.
     * 
     */
    public void setHasValidation(boolean value) {
        this.hasValidation = value;
    }

    /**
     * Gets the value of the configurable property.
     * 
     */
    public boolean isConfigurable() {
        return configurable;
    }

    /**
     * Sets the value of the configurable property.
     * 
     */
    public void setConfigurable(boolean value) {
        this.configurable = value;
    }

    /**
     * Gets the value of the hasInstallActions property.
     * 
     */
    public boolean isHasInstallActions() {
        return hasInstallActions;
    }

    /**
     * Sets the value of the hasInstallActions property.
     * 
     */
    public void setHasInstallActions(boolean value) {
        this.hasInstallActions = value;
    }

}
