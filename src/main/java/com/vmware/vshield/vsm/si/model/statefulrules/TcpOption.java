/*
 * Stores one TCP option that an IP qualifier matches, as a kind number, a length and a text value.
 * The option itself holds the link to its IpQualifier.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * One TCP option an IP qualifier matches: option kind (type), length and value.
 */
@Entity
@Table(name = "si_stateful_tcp_option")
public class TcpOption {

    @Id
    @GeneratedValue
    private long id;

    @Version
    private long revision;

    /**
     * Stored as given. Nothing here checks the value against a range or relates it to length or
     * value.
     */
    private int type;

    private int length;

    /**
     * Kept as text. Nothing here parses it or checks it against length.
     */
    private String value;

    // Owning side of IpQualifier.tcpOptions.
    @ManyToOne
    private IpQualifier ipQualifier;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public IpQualifier getIpQualifier() {
        return ipQualifier;
    }

    /**
     * Only this setter stores the qualifier link. An option that is added to the qualifier's
     * collection without calling it is saved unattached.
     */
    public void setIpQualifier(IpQualifier ipQualifier) {
        this.ipQualifier = ipQualifier;
    }
}
