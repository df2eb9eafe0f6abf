/*
 * JPA entity that stores each desired tunable as one row of the host_tunables_info table, with the
 * tunable name as key and its value as text; the named queries either read every row or delete
 * them all.
 */
package com.vmware.vshield.vsm.hosttunables.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "host_tunables_info")
@NamedQueries({
        @NamedQuery(name = "getAllHostTunableInfos", query = "select hostTunable from HostTunablesInfo as hostTunable"),
        @NamedQuery(name = "deleteAllHostTunableInfos", query = "delete from HostTunablesInfo") })
public class HostTunablesInfo {

    // The tunable name is the primary key, so each name appears at most once in the table.
    @Id
    @Column(name = "host_tunable_key")
    private String hostTunable;
    @Column(name = "host_tunable_value")
    private String value;

    public String getHostTunable() {
        return hostTunable;
    }

    public void setHostTunable(String hostTunable) {
        this.hostTunable = hostTunable;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
