/*
 * Holds one SNMP manager as a JPA entity, stored with its target URL and port, an enabled flag and
 * a community string. Its identity is the generated key alone: equals and hashCode both look only
 * at managerId, so two instances with the same id count as the same manager whatever their other
 * fields hold. The id is kept as a short but read and written as an int.
 */
package com.vmware.vshield.vsm.snmp.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class SnmpManager {

    /**
     * The key is generated by the persistence provider, so a manager not yet saved holds 0 here,
     * and any two such managers are equal under equals.
     */
    @Id
    @GeneratedValue
    @Column(name = "mgrid")
    private short managerId;

    @Column(name = "url")
    private String url;

    @Column(name = "port")
    private int port;

    @Column(name = "mgr_enabled")
    private boolean enabled;

    @Column(name = "community_string")
    private String communityString;

    public SnmpManager() {
        super();
    }

    /**
     * The int id is narrowed to short, so values outside -32768 to 32767 wrap; for example 70000
     * is stored as 70000 - 65536 = 4464.
     */
    public SnmpManager(int managerId, String url, int port, boolean enabled,
            String communityString) {
        super();
        this.managerId = (short)managerId;
        this.url = url;
        this.port = port;
        this.enabled = enabled;
        this.communityString = communityString;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels match the table's column names, so log lines can be read against stored rows.
        sb.append("mgrid: ").append(getManagerId()).append(" url: ").append(
                getUrl()).append(" port: ").append(
                getPort()).append(" mgr_enabled: ").append(
                this.isEnabled()).append(" community_string: ").append(getCommunityString());

        return sb.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only managerId so that equal managers hash alike; for id 5 the result is
        // 31 * 1 + 5 = 36.
        final int prime = 31;
        int result = 1;
        result = prime * result + (int)managerId;
        return result;
    }

    /*
     * managerId is the primary key column for this table.
     * Hence it is checked in equals API.
     */
    @Override
    public boolean equals(Object obj) {
        // Subclasses of SnmpManager pass this test too, so an instance can equal a subclass
        // instance with the same id.
        if (obj == null || !(obj instanceof SnmpManager)) {
            return false;
        } else {
            if (this.getManagerId() == ((SnmpManager)obj).getManagerId()) {
                return true;
            }
            return false;
        }

    }

    public int getManagerId() {
        return managerId;
    }

    /**
     * Narrowed the same way as in the constructor, so getManagerId can return a different number
     * than was passed in.
     */
    public void setManagerId(int managerId) {
        this.managerId = (short)managerId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getCommunityString() {
        return communityString;
    }

    public void setCommunityString(String communityString) {
        this.communityString = communityString;
    }

}
