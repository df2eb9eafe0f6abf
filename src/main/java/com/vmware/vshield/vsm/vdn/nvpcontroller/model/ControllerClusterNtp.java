/*
 * JPA entity holding the controller cluster's NTP servers as one string, which is also the primary
 * key, so a changed value is a new row. getAllClusterNtp reads every row.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "vnvp_controller_cluster_ntp")
@NamedQueries( { @NamedQuery(name = "getAllClusterNtp", query = "select this from ControllerClusterNtp this") })
public class ControllerClusterNtp {
    @Id
    private String ntpServers;

    @Override
    public String toString() {
        return String.format("{ %s }", ntpServers);
    }

    public String getNtpServers() {
        return ntpServers;
    }

    public void setNtpServers(String ntpServers) {
        this.ntpServers = ntpServers;
    }
}
