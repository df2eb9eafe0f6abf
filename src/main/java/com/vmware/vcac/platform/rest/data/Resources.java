/*
 * Wraps a list of resources for XML binding; in lax mode known elements bind to their classes and
 * unknown ones stay DOM nodes.
 */
package com.vmware.vcac.platform.rest.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A list of resources a service sends or takes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "resources")
public class Resources<T> {

    @XmlAnyElement(lax = true)
    private List<T> content = new ArrayList<T>();

    public Resources() {
    }

    public Resources(Collection<T> content) {
        // Copies the given collection, so later changes to it do not reach this list.
        this.content = new ArrayList<T>(content);
    }

    public Collection<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }
}
