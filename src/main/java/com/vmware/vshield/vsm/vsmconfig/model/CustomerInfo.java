package com.vmware.vshield.vsm.vsmconfig.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Persisted customer settings of the appliance: time zone, NTP server and license key. The table
 * holds one row.
 * <p>
 */
@Entity
@Table(name = "customerinfo_x")
public class CustomerInfo {

    @Id
    @Column(name = "jdoid_x")
    private long jdoid;

    @Column(name = "timezone_x")
    private String timeZone;

    @Column(name = "ntpserver_x")
    private String ntpServer;

    @Column(name = "lkey_x")
    private String lKey;

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getNtpServer() {
        return ntpServer;
    }

    public void setNtpServer(String ntpServer) {
        this.ntpServer = ntpServer;
    }

    public void setLKey(String lKey) {
        this.lKey = lKey;
    }

}
