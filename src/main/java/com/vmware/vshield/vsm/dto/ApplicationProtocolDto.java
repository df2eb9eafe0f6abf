/*
 * Describes one application protocol for XStream as an applicationProtocol element. It holds the
 * name, transport protocol, default port, several protocol-kind flags, the app GUID key and name,
 * and two string lists used for layer-7 handling. It is a plain bean: setters store values as
 * given, getters return them, and nothing checks one field against another.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("applicationProtocol")
public class ApplicationProtocolDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String transportProtocol;
    private boolean multivalue;
    private boolean dynamicService;
    /**
     * This is a primitive int, so an unset value reads as 0, while the layer-7 default port below
     * is a String instead.
     */
    private int defaultPort;
    private boolean broadcast;
    private boolean layer2Protocol;
    private String l7DefaultPort;
    private boolean layer7Protocol;
    /**
     * Also a primitive int, so it reads as 0 when never set.
     */
    private int appGuidKey;
    private String appGuidName;
    private List<String> transportProtocolsForL7;
    private List<String> serviceCreationProtocolsForL7;
    /**
     * Explicitly starts as false. The accessor pair is getFixedPort/setFixedPort, while XStream
     * uses the field name isFixedPort.
     */
    private boolean isFixedPort = false;

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen by this object.
     */
    public List<String> getTransportProtocolsForL7() {
        return transportProtocolsForL7;
    }

    public void setTransportProtocolsForL7(List<String> transportProtocolsForL7) {
        this.transportProtocolsForL7 = transportProtocolsForL7;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTransportProtocol() {
        return this.transportProtocol;
    }

    public void setTransportProtocol(String transportProtocol) {
        this.transportProtocol = transportProtocol;
    }

    public boolean isMultivalue() {
        return multivalue;
    }

    public void setMultivalue(boolean multivalue) {
        this.multivalue = multivalue;
    }

    public boolean isDynamicService() {
        return dynamicService;
    }

    public void setDynamicService(boolean dynamicService) {
        this.dynamicService = dynamicService;
    }

    public int getDefaultPort() {
        return this.defaultPort;
    }

    public void setDefaultPort(int defaultPort) {
        this.defaultPort = defaultPort;
    }

    public boolean isBroadcast() {
        return this.broadcast;
    }

    public void setBroadcast(boolean broadcast) {
        this.broadcast = broadcast;
    }

    public boolean isLayer2Protocol() {
        return this.layer2Protocol;
    }

    public void setLayer2Protocol(boolean layer2Protocol) {
        this.layer2Protocol = layer2Protocol;
    }

    public String getL7DefaultPort() {
        return this.l7DefaultPort;
    }

    public void setL7DefaultPort(String l7DefaultPort) {
        this.l7DefaultPort = l7DefaultPort;
    }

    public boolean isLayer7Protocol() {
        return this.layer7Protocol;
    }

    public void setLayer7Protocol(boolean layer7Protocol) {
        this.layer7Protocol = layer7Protocol;
    }

    public int getAppGuidKey() {
        return this.appGuidKey;
    }

    public void setAppGuidKey(int appGuidKey) {
        this.appGuidKey = appGuidKey;
    }

    public String getAppGuidName() {
        return this.appGuidName;
    }

    public void setAppGuidName(String appGuidName) {
        this.appGuidName = appGuidName;
    }

    public List<String> getServiceCreationProtocolsForL7() {
        return serviceCreationProtocolsForL7;
    }

    public void setServiceCreationProtocolsForL7(List<String> serviceCreationProtocolsForL7) {
        this.serviceCreationProtocolsForL7 = serviceCreationProtocolsForL7;
    }

    /**
     * Uses a get prefix rather than is, so bean introspection sees the boolean property as
     * fixedPort.
     */
    public boolean getFixedPort() {
        return isFixedPort;
    }

    public void setFixedPort(boolean isFixedPort) {
        this.isFixedPort = isFixedPort;
    }
}
