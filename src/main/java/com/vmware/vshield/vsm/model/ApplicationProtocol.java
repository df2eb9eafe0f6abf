/*
 * Describes one predefined service in one of two shapes. A layer 4 protocol has a name, a
 * transport protocol and a numeric default port. A layer 7 application has an app GUID key and
 * name, a list of transport protocols and a string default port. The two non-empty constructors
 * fill these two shapes, and isL7ApplicationProtocol tells them apart by whether the GUID fields
 * still hold their unset defaults. Static lookups hand off to ProtocolRegistry, and the protocols
 * offered when creating an L7 service start as a fixed list that can be replaced from the
 * transport protocol list.
 */
package com.vmware.vshield.vsm.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * API to fetch the list of predefined services or applications
 * 
 * getApplicationProtocols()
 * 
 */
public class ApplicationProtocol {

    private ApplicationProtocolNames name;

    private TransportProtocol transportProtocol;

    private boolean multivalue;

    private boolean dynamicService;

    private int defaultPort;

    private boolean broadcast;

    private boolean layer2Protocol;

    private boolean isFixedPort = false;

    /**
     * Integer.MIN_VALUE together with a null appGuidName marks an instance with no app GUID; see
     * isL7ApplicationProtocol.
     */
    private int appGuidKey = Integer.MIN_VALUE;

    private String appGuidName = null;

    /**
     * Starts as the immutable empty list, so adding to what the getter returns fails unless a
     * mutable list was set.
     */
    private List<TransportProtocol> transportProtocolsList = Collections.emptyList();

    private String l7DDefaultPort = "";

    /**
     * Default list holds the TCP and UDP names plus the literal string "null". Arrays.asList gives
     * a fixed-size list, so entries can be replaced but not added or removed.
     */
    private List<String> serviceCreationProtocolsForL7 = Arrays
            .asList(new String[] { TransportProtocol.TCP.getName(), TransportProtocol.UDP.getName(),"null" });

    public ApplicationProtocol() {

    }

    /**
     * Layer 4 form: leaves the app GUID fields at their unset defaults, so isL7ApplicationProtocol
     * returns false.
     */
    public ApplicationProtocol(ApplicationProtocolNames name, int defaultPort,
            TransportProtocol transportProtocol, boolean multivalue, boolean broadcast,
            boolean dynamicService, boolean layer2Protocol) {
        super();
        this.defaultPort = defaultPort;
        this.transportProtocol = transportProtocol;
        this.multivalue = multivalue;
        this.name = name;
        this.broadcast = broadcast;
        this.dynamicService = dynamicService;
        this.layer2Protocol = layer2Protocol;
    }

    /**
     * Layer 7 form: name, transportProtocol and defaultPort stay unset (null, null and 0), and the
     * GUID fields decide isL7ApplicationProtocol.
     */
    public ApplicationProtocol(int appGuidKey, String appGuidName,
            List<TransportProtocol> transportProtocolsList, String l7DDefaultPort, boolean multivalue,
            boolean broadcast, boolean dynamicService, boolean layer2Protocol) {
        super();
        this.appGuidKey = appGuidKey;
        this.appGuidName = appGuidName;
        this.transportProtocolsList = transportProtocolsList;
        this.l7DDefaultPort = l7DDefaultPort;
        this.multivalue = multivalue;
        this.broadcast = broadcast;
        this.dynamicService = dynamicService;
        this.layer2Protocol = layer2Protocol;
    }

    public static ApplicationProtocol getApplicationByName(String name) {
        return ProtocolRegistry.getApplicationByName(name);

    }

    public static ApplicationProtocol getApplicationByAppGuid(String appGuid) {
        return ProtocolRegistry.getApplicationByAppGuid(appGuid);
    }

    public static Collection<ApplicationProtocol> getApplicationProtocols() {
        return ProtocolRegistry.getApplicationProtocols();
    }

    public ApplicationProtocolNames getName() {
        return name;
    }

    public TransportProtocol getTransportProtocol() {
        return transportProtocol;
    }

    public boolean isMultivalue() {
        return multivalue;
    }

    public boolean isDynamicService() {
        return dynamicService;
    }

    public int getAppGuidKey() {
        return appGuidKey;
    }

    public void setAppGuidKey(int appGuidKey) {
        this.appGuidKey = appGuidKey;
    }

    public String getAppGuidName() {
        return appGuidName;
    }

    public void setAppGuidName(String appGuidName) {
        this.appGuidName = appGuidName;
    }

    public List<TransportProtocol> getTransportProtocolsList() {
        return transportProtocolsList;
    }

    /**
     * Maps each protocol to its name in list order, and returns null rather than an empty list
     * when the list is null or empty.
     */
    public List<String> getTransportProtocolsListStrings() {
        if (transportProtocolsList != null && !transportProtocolsList.isEmpty()) {
            List<String> listAppGuidProtocolsStr = new ArrayList<String>();
            for (TransportProtocol appGuidProtocol : transportProtocolsList) {
                listAppGuidProtocolsStr.add(appGuidProtocol.getName());
            }
            return listAppGuidProtocolsStr;
        }

        return null;
    }

    public void setTransportProtocolsList(List<TransportProtocol> transportProtocolsList) {
        this.transportProtocolsList = transportProtocolsList;
    }

    /**
     * Default port for this type of scope
     * 
     * @return
     */
    public int getDefaultPort() {
        return defaultPort;
    }

    /**
     * whether service allows broadcast
     * 
     * @return
     */
    public boolean isBroadcast() {
        return broadcast;
    }

    public void setName(ApplicationProtocolNames name) {
        this.name = name;
    }

    public void setTransportProtocol(TransportProtocol transportProtocol) {
        this.transportProtocol = transportProtocol;
    }

    public void setMultivalue(boolean multivalue) {
        this.multivalue = multivalue;
    }

    public void setDynamicService(boolean dynamicService) {
        this.dynamicService = dynamicService;
    }

    public void setDefaultPort(int defaultPort) {
        this.defaultPort = defaultPort;
    }

    public void setBroadcast(boolean broadcast) {
        this.broadcast = broadcast;
    }

    public boolean isLayer2Protocol() {
        return layer2Protocol;
    }

    public void setLayer2Protocol(boolean layer2Protocol) {
        this.layer2Protocol = layer2Protocol;
    }

    /**
     * This method is used to know whether protocol is l7application or l4 port
     */
    public boolean isL7ApplicationProtocol() {
        // Only both unset defaults together mean layer 4. For example, key 5 with a null name, or
        // key MIN_VALUE with any non-null name, both count as L7.
        if (appGuidKey == Integer.MIN_VALUE && appGuidName == null) {
            return false;
        } else {
            return true;
        }
    }

    public String getL7DDefaultPort() {
        return l7DDefaultPort;
    }

    public void setL7DDefaultPort(String l7DefaultPort) {
        l7DDefaultPort = l7DefaultPort;
    }

    public boolean isFixedPort() {
        return isFixedPort;
    }

    public void setFixedPort(boolean isFixedPort) {
        this.isFixedPort = isFixedPort;
    }

    /**
     * Replaces the default list with the names from transportProtocolsList, which makes it null
     * when that list is empty or null. No method restores the default afterwards.
     */
    public void setserviceCreationProtocolsForL7() {
        this.serviceCreationProtocolsForL7 = getTransportProtocolsListStrings();
    }

    public List<String> getServiceCreationProtocolsForL7() {
        return this.serviceCreationProtocolsForL7;
    }
}
