/*
 * Application container DTO that XStream maps to an application element, adding a transport
 * element, a layer string and a read-only flag to the inherited container fields.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("application")
public class ApplicationDto extends VsmContainerDto {

    private static final long serialVersionUID = 1L;
    private TransportElementDto element;
    private String layer;
    /**
     * Defaults to false and is exposed as getIsReadOnly/setIsReadOnly rather than following the
     * isX convention.
     */
    private boolean isReadOnly;

    public TransportElementDto getElement() {
        return this.element;
    }

    public void setElement(TransportElementDto element) {
        this.element = element;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public String getLayer() {
        return this.layer;
    }

    public boolean getIsReadOnly() {
        return isReadOnly;
    }

    public void setIsReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }
}
