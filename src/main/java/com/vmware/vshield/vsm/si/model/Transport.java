package com.vmware.vshield.vsm.si.model;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = Transport.TABLE_NAME)
public class Transport {

    public static final String TABLE_NAME = "si_transport";

    @Id
    private TransportType type;

    /**
     * The persistence provider manages this for optimistic locking.
     */
    @Version
    private long revision;

    /**
     * The attributes are saved and deleted together with the transport.
     */
    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.ALL })
    private Attributes transportAttributes;

    /**
     * @return the type
     */
    public TransportType getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(TransportType type) {
        this.type = type;
    }

    /**
     * @return the revision
     */
    public long getRevision() {
        return revision;
    }

    /**
     * @param revision the revision to set
     */
    public void setRevision(long revision) {
        this.revision = revision;
    }

    /**
     * @return the transportAttributes
     */
    public Attributes getTransportAttributes() {
        return transportAttributes;
    }

    /**
     * @param transportAttributes the transportAttributes to set
     */
    public void setTransportAttributes(Attributes transportAttributes) {
        this.transportAttributes = transportAttributes;
    }
}
