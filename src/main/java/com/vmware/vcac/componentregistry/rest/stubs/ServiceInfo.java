/*
 * JAXB-bound description of a registered service: naming, ownership and version details, a
 * ServiceType, a single-instance flag and a list of EndPoint records. With XmlAccessType.FIELD,
 * XML binding reads and writes the private fields directly rather than going through the
 * accessors. The endpoint list is created lazily and handed out live, so callers add endpoints by
 * changing the returned list.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A service as the component registry knows it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceInfo")
public class ServiceInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String nameMsgKey;
    private String ownerId;
    private String serviceVersion;
    private ServiceType serviceType;
    /**
     * Starts false, and among the methods only markAsSingleInstance changes it, and only to true.
     */
    private boolean singleInstance;
    private List<EndPoint> endPoints;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameMsgKey() {
        return nameMsgKey;
    }

    public void setNameMsgKey(String nameMsgKey) {
        this.nameMsgKey = nameMsgKey;
    }

    /**
     * @return the solution user the service runs as.
     */
    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * @return whether only one instance of the service runs.
     */
    public boolean isSingleInstance() {
        return singleInstance;
    }

    public void markAsSingleInstance() {
        this.singleInstance = true;
    }

    /**
     * @return the endpoints of the service, live.
     */
    public List<EndPoint> getEndPoints() {
        // The list is null until first requested; creating and storing it here means callers never
        // get null and anything they add through the returned list is kept.
        if (endPoints == null) {
            endPoints = new ArrayList<EndPoint>();
        }
        return endPoints;
    }
}
