/*
 * JPA entity for one syslog destination of the controller cluster, made up of server, port,
 * protocol, certificate and logging level, with each row keyed by a generated id.
 * getAllClusterSyslog loads every row, and dropAllClusterSyslog deletes them all in one statement.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "vnvp_controller_cluster_syslog")
@NamedQueries( {
        // dropAllClusterSyslog is a bulk JPQL delete, so it skips entity lifecycle handling and
        // leaves instances already loaded in the persistence context in place.
        @NamedQuery(name = "getAllClusterSyslog", query = "select this from ControllerClusterSyslog this"),
        @NamedQuery(name = "dropAllClusterSyslog", query = "delete from ControllerClusterSyslog")
})
public class ControllerClusterSyslog {

    // The provider assigns the id on insert, and the column is not updatable, so calling setId on
    // a stored row does not change its key column.
    @Id
    @Column(insertable = true, updatable = false, nullable = false)
    @GeneratedValue
    private long id;

    @Column(name = "syslog_server", table = "vnvp_controller_cluster_syslog")
    private String syslogServer;

    // Primitive int, so the port is 0 until set.
    @Column(name = "port", table = "vnvp_controller_cluster_syslog")
    private int port;

    @Column(name = "protocol", table = "vnvp_controller_cluster_syslog")
    private String protocol;

    @Column(name = "certificate", table = "vnvp_controller_cluster_syslog")
    private String certificate;

    @Column(name = "logging_level", table = "vnvp_controller_cluster_syslog")
    private String loggingLevel;

    @Override
    public String toString() {
        // The certificate is left out of this text, and id and port are formatted as numbers
        // through %d.
        return String.format("ControllerClusterSyslog { '%d', %s, %d, %s, %s }", id, syslogServer, port,
                protocol, loggingLevel);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSyslogServer() {
        return syslogServer;
    }

    public void setSyslogServer(String syslogServer) {
        this.syslogServer = syslogServer;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getLoggingLevel() {
        return loggingLevel;
    }

    public void setLoggingLevel(String loggingLevel) {
        this.loggingLevel = loggingLevel;
    }
}
