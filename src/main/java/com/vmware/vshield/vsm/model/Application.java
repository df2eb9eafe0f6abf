/*
 * Persistent container whose services are a set of transport elements, stored through a join table
 * and loaded eagerly. Elements are saved and deleted along with the application. add links each
 * element back to its owner before storing it, and the layer of the whole application is read from
 * one of its elements.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;

@Entity
public class Application extends VsmContainer {

    private static final long serialVersionUID = 1L;

    public static final String MODULE_NAME = "APPLICATION";

    private boolean isPrecanned = false;

    /**
     * With orphanRemoval, an element dropped from this set is deleted when the application is
     * saved.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, orphanRemoval = true)
    @JoinTable(name = "domain_object_transport_elements", joinColumns = @JoinColumn(name = "domain_object"), inverseJoinColumns = @JoinColumn(name = "transport_elements"))
    private Set<TransportElement> transportElements;

    public Set<TransportElement> getElements() {
        return transportElements;
    }

    public void setElements(Set<TransportElement> elements) {
        this.transportElements = elements;
    }

    /**
     * Sets the back-reference first so the element points at this application. Relies on the set
     * created in the constructor, so it throws after setElements(null).
     */
    public void add(TransportElement element) {
        element.setApplication(this);
        transportElements.add(element);
    }

    public Application() {
        setObjectType(ObjectType.getType(Utils.getTypeName(Application.class)));
        transportElements = new HashSet<TransportElement>();

    }

    @VsmNotificationKeyName(name = "ports", fields = "transportElements")
    public boolean getPortsProperty(Object oldValue, Object newValue, String operation) {
        // this property is used for allowing users to consume any event that
        // leads to update in services (transport elements)
        return true;
    }

    public boolean isPrecanned() {
        return isPrecanned;
    }

    public void setPrecanned(boolean isPrecanned) {
        this.isPrecanned = isPrecanned;
    }

    /**
     * Returns the layer of the element the set's iterator yields first. A null or empty set, or a
     * null first element, gives an empty string.
     */
    public String getLayer() {
        String layer = "";

        if (transportElements != null && !transportElements.isEmpty()) {
            TransportElement element = transportElements.iterator().next();
            if (element != null) {
                layer = element.getLayer();
            }
        }
        return layer;
    }

}
