/*
 * Maps rows of the transport element view to a read-only entity and defines two named queries that
 * return the ids of elements matching a protocol number and port. The first query limits matches
 * to one application guid and the second to rows with no application guid. In both queries a null
 * protocol number matches any protocol, and a 0 to 0 port range matches any port.
 */
package com.vmware.vshield.flow.appvisibility.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Transport element (protocol and port range) of a service, read from the transport element view.
 */

@Entity
@Table(name = "transport_element_view")
@NamedQueries({
        // Example with proto 6 and port 443: a row with protocol 6 and range 400 to 500 matches,
        // and so does a row with a null protocol and range 0 to 0, but a row with protocol 6 and
        // range 0 to 100 does not.
        @NamedQuery(name = "findByAppGuidProtocolNumberAndPort", query = "select id from ServiceTransportElement f where "
                +
                "((f.protocolNumber is null or f.protocolNumber = (:proto)) and " +
                "(f.appGuid = (:guid)) and " +
                "((f.minPort <= (:port) and f.maxPort >= (:port)) or (f.minPort = 0 and f.maxPort = 0)))"),
        @NamedQuery(
                name = "findByProtocolNumberAndPort",
                query = "select id from ServiceTransportElement f where "
                        + "((f.protocolNumber is null or f.protocolNumber = (:proto)) and "
                        + "f.appGuid is null and "
                        + "((f.minPort <= (:port) and f.maxPort >= (:port)) or (f.minPort = 0 and f.maxPort = 0)))")
})
public class ServiceTransportElement {

    @Id
    private int id;

    // Nullable column; a null value makes the element apply to every protocol in both named
    // queries.
    @Column(name = "protocol_number")
    private Integer protocolNumber;

    // Nullable column; a null value marks an element that only findByProtocolNumberAndPort can
    // select.
    @Column(name = "app_guid")
    private Integer appGuid;

    // Inclusive lower bound; together with a maxPort of 0, a value of 0 means any port.
    @Column(name = "min_port")
    private int minPort;

    // Inclusive upper bound of the port range checked by both named queries.
    @Column(name = "max_port")
    private int maxPort;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProtocolNumber() {
        return protocolNumber;
    }

    public void setProtocolNumber(int protocolNumber) {
        this.protocolNumber = protocolNumber;
    }

    public int getAppGuid() {
        return appGuid;
    }

    public void setAppGuid(int appGuid) {
        this.appGuid = appGuid;
    }

    public int getMinPort() {
        return minPort;
    }

    public void setMinPort(int minPort) {
        this.minPort = minPort;
    }

    public int getMaxPort() {
        return maxPort;
    }

    public void setMaxPort(int maxPort) {
        this.maxPort = maxPort;
    }


}
