/*
 * Describes one controller module by name, base URI and version, and XStream writes it as a module
 * element with all three values as attributes rather than child elements.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;

@XStreamAlias("module")
public class ControllerModuleDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamAsAttribute
    private String name;

    @XStreamAsAttribute
    private String baseUri;

    @XStreamAsAttribute
    private String version;

    /**
     * There is no no-argument constructor, so code building instances must pass all three values,
     * and nulls are stored as given.
     */
    public ControllerModuleDto(String moduleName, String baseURI, String version) {
        super();
        this.name = moduleName;
        this.baseUri = baseURI;
        this.version = version;
    }

    /**
     * Accessor names differ from field names: moduleName and baseURI read name and baseUri.
     * XStream names the attributes after the fields.
     */
    public String getModuleName() {
        return name;
    }

    public void setModuleName(String moduleName) {
        this.name = moduleName;
    }

    public String getBaseURI() {
        return baseUri;
    }

    public void setBaseURI(String baseURI) {
        this.baseUri = baseURI;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return new StringBuilder("ControllerModuleDto [name=").append(this.name)
            .append(", baseUri=")
            .append(this.baseUri)
            .append(", version=")
            .append(this.version)
            .append("]")
            .toString();
    }

}
