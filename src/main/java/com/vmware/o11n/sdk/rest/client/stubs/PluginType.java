package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         		A type in a system that has a workflow plugin.
 *         	
 * 
 * <p>
 * Java class for pluginType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pluginType">
 *   &lt;complexContent>
 *     &lt;extension base="{}baseType">
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="build" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="detailsLink" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pluginType", namespace = "")
public class PluginType extends BaseType {

    /**
     * All three fields are optional attributes, and the type adds no elements to BaseType, which
     * is why it has no propOrder.
     */
    @XmlAttribute(name = "version")
    protected String version;
    /**
     * This is a boxed Long, so it is null when absent and is then left out on write. Unbox it only
     * after a null check.
     */
    @XmlAttribute(name = "build")
    protected Long build;
    /**
     * The link is held as plain text. Nothing here resolves it or checks its format.
     */
    @XmlAttribute(name = "detailsLink")
    protected String detailsLink;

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
     * Gets the value of the build property.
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

    /**
     * Gets the value of the detailsLink property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDetailsLink() {
        return detailsLink;
    }

    /**
     * Sets the value of the detailsLink property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDetailsLink(String value) {
        this.detailsLink = value;
    }

}
