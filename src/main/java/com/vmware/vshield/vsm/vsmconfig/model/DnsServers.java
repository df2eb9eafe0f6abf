/*
 * JPA entity mapped to the endnsservers_x table. It holds up to three DNS server addresses as
 * strings, plus a lookup timeout. DnsServerDao loads and saves it as a single settings record.
 */
package com.vmware.vshield.vsm.vsmconfig.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "endnsservers_x")
public class DnsServers {
    /**
     * Default used when a new instance is created and the timeout is not set.
     */
    public static final int DEFAULT_LOOKUP_TIMEOUT = 10000;

    /**
     * The primary key has no generation annotation, so a value must be set before persist.
     */
    @Id
    @Column(name = "jdoid_x")
    private long id;

    /**
     * The address fields start as empty strings rather than null, so a new instance that has not
     * been configured reads as blank.
     */
    @Column(name = "primarydnsip_x")
    private String primaryDnsIp = "";

    @Column(name = "secondarydnsip_x")
    private String secondaryDnsIp = "";
    
    @Column(name = "tertiarydnsip_x")
    private String tertiaryDnsIp = "";
    
    @Column(name = "lookuptimeout_x")
    private int lookupTimeout = DEFAULT_LOOKUP_TIMEOUT;

    public String getPrimaryDnsIp() {
        return primaryDnsIp;
    }

    public void setPrimaryDnsIp(String primaryDnsIp) {
        this.primaryDnsIp = primaryDnsIp;
    }

    public String getSecondaryDnsIp() {
        return secondaryDnsIp;
    }

    public void setSecondaryDnsIp(String secondaryDnsIp) {
        this.secondaryDnsIp = secondaryDnsIp;
    }
    
    public String getTertiaryDnsIp() {
        return tertiaryDnsIp;
    }

    public void setTertiaryDnsIp(String tertiaryDnsIp) {
        this.tertiaryDnsIp = tertiaryDnsIp;
    }
    
    public int getLookupTimeout() {
        return lookupTimeout;
    }

    public void setLookupTimeout(int lookupTimeout) {
        this.lookupTimeout = lookupTimeout;
    }

}
