/*
 * JPA entity holding the controller cluster's DNS servers and prefixes as two strings;
 * getAllClusterDns reads every row.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "vnvp_controller_cluster_dns")
@NamedQueries( { @NamedQuery(name = "getAllClusterDns", query = "select this from ControllerClusterDns this") })
public class ControllerClusterDns {
    // The dnsServers string itself is the primary key, so setting a new value yields a different
    // row rather than an update to the old one.
    @Id
    private String dnsServers;

    private String dnsPrefixes;

    @Override
    public String toString() {
        // Only the servers are quoted: servers a and prefixes b give { 'a', b }.
        return String.format("{ '%s', %s }", dnsServers, dnsPrefixes);
    }

    public String getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(String dnsServers) {
        this.dnsServers = dnsServers;
    }

    public String getDnsPrefixes() {
        return dnsPrefixes;
    }

    public void setDnsPrefixes(String dnsPrefixes) {
        this.dnsPrefixes = dnsPrefixes;
    }
}
