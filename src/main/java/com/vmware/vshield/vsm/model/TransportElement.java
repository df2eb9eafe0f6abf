/*
 * Base persisted entity for one transport entry of an application. It keeps the protocol's name in
 * a stored column and the resolved protocol object in a transient field. Constructors and
 * setProtocol fill both from an ApplicationProtocol. getProtocol resolves the name again rather
 * than reading the transient field, so it also works on a loaded row.
 */
package com.vmware.vshield.vsm.model;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Transient;

/**
 * JPA uses this column to tell rows of subclasses such as PortSet apart.
 */
@Entity
@DiscriminatorColumn(name = "type")
public class TransportElement {

    /**
     * An allocation size of 1 means each insert takes the next value from the database sequence,
     * with no preallocated block.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "id_gen")
    @SequenceGenerator(name = "id_gen", sequenceName = "transport_element_id_seq", allocationSize = 1)
    private int id;
    @ManyToOne
    Application application;
    /**
     * Persisted protocol name; getProtocol and getProtocolName both read this field.
     */
    protected String applicationProtocol;
    private Integer protocolNumber;
    private boolean layer2Protocol;

    /**
     * Not stored, so it is unset after loading from the database; subclasses read it directly for
     * validation.
     */
    @Transient
    protected ApplicationProtocol protocol;

    private String layer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application transportSet) {
        this.application = transportSet;
    }

    /**
     * Returns null when no name is stored, for example for an element built for an L7 protocol.
     */
    public ApplicationProtocol getProtocol() {
        if (applicationProtocol != null && !applicationProtocol.isEmpty()) {
            return ApplicationProtocol.getApplicationByName(applicationProtocol);
        }
        return null;
    }

    /**
     * Stores the name and the protocol looked up by that name, not the passed instance itself.
     */
    public void setProtocol(ApplicationProtocol protocol) {
        this.applicationProtocol = protocol.getName().toString();
        this.protocol = ApplicationProtocol.getApplicationByName(this.applicationProtocol);
    }

    /**
     * An L7 protocol is kept only in the transient field, leaving the stored name and protocol
     * number null. Other protocols store their name, the looked-up instance and the number from
     * ProtocolRegistry.
     */
    public TransportElement(ApplicationProtocol protocol) {
        if (protocol.isL7ApplicationProtocol()){
            this.protocol = protocol;
        } else {
            this.applicationProtocol = protocol.getName().toString();
            this.protocol = ApplicationProtocol.getApplicationByName(this.applicationProtocol);
            this.protocolNumber = ProtocolRegistry.getProtocolNumber(this.applicationProtocol);
        }

    }

    /**
     * The caller's protocol number is kept as given, with no registry lookup or range check here.
     */
    public TransportElement(ApplicationProtocol protocol, Integer protocolNumber) {
        this.applicationProtocol = protocol.getName().toString();
        this.protocol = ApplicationProtocol.getApplicationByName(this.applicationProtocol);
        this.protocolNumber = protocolNumber;
    }

    public TransportElement() {
    }

    public Integer getProtocolNumber() {
        return protocolNumber;
    }

    public String getProtocolName() {
        return applicationProtocol;
    }

    public void setProtocolNumber(Integer protocolNumber) {
        this.protocolNumber = protocolNumber;
    }

    public boolean isLayer2Protocol() {
        return layer2Protocol;
    }

    public void setLayer2Protocol(boolean layer2Protocol) {
        this.layer2Protocol = layer2Protocol;
    }

    /**
     * Null or empty values are ignored, so an earlier layer is kept.
     */
    public void setLayer(String layer) {
        if (layer != null && !layer.isEmpty()) {
            this.layer = layer;
        }
    }

    public String getLayer() {
        return layer;
    }

}
