/*
 * Maps the service-descriptors XML root element to a list of Descriptor entries, each read and
 * written as a service element through field access.
 */
package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Defines a collection of service descriptors
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceDescriptorList", propOrder = { "service" })
@XmlRootElement(name = "service-descriptors")
public class ServiceDescriptorList {

    protected List<Descriptor> service;

    /**
     * Gets the value of the service property.
     * 
     */
    public List<Descriptor> getService() {
        // The list is built on first call, so this never returns null; with no setter, callers add
        // entries to the returned live list.
        if (service == null) {
            service = new ArrayList<Descriptor>();
        }
        return this.service;
    }

}
