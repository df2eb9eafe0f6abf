/*
 * Records publish status for one container on one host as a JPA entity, with at most one row per
 * container and host pair enforced by the table's unique constraint. Each row owns a profile-set
 * status and a container status child, both loaded eagerly and cascaded, so saving or deleting the
 * row saves or deletes them too. The named queries find rows by host, by container, or by the
 * cluster id held inside the profile-set status.
 */
package com.vmware.vshield.vsm.si.model;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "si_host_publish_status", uniqueConstraints = { @UniqueConstraint(columnNames = {
        "container_id", "host_id" }) })
@NamedQueries({
        // The cluster-scoped queries reach clusterId through profileSetStatus; a path in the WHERE
        // clause is an inner join, so rows whose profileSetStatus is null never match them.
        @NamedQuery(name = "selectAllStatusForHost", query = "select s from SiHostPublishStatus s "
                + "where s.hostId = :hostId"),
        @NamedQuery(name = "selectAllStatusForCluster", query = "select s from SiHostPublishStatus s "
                + "where s.profileSetStatus.clusterId = :clusterId"),
        @NamedQuery(name = "getStatusForContainerHost", query = "select s from SiHostPublishStatus s where "
                + "s.containerId = :containerId and s.hostId = :hostId"),
        @NamedQuery(name = "getStatusForContainerCluster", query = "select s from SiHostPublishStatus s where "
                + "s.containerId = :containerId and s.profileSetStatus.clusterId = :clusterId"),
        @NamedQuery(name = "getAllStatusForContainer", query = "select s from SiHostPublishStatus s "
                + " where s.containerId = :containerId"),

})
public class SiHostPublishStatus implements Serializable {

    private static final long serialVersionUID = -8915338944902453151L;

    // Assigned by the provider on persist, so getId returns null for a new, unsaved row.
    @Id
    @GeneratedValue
    private Long id;

    @Column(name = "container_id")
    private String containerId;

    @Column(name = "host_id")
    private String hostId;

    // With orphanRemoval, replacing this child through the setter on a managed row deletes the
    // previous child at flush; the same holds for containerStatus below.
    @OneToOne(cascade = CascadeType.ALL, fetch = FetchType.EAGER, orphanRemoval = true)
    private SiStatusProfileSet profileSetStatus;

    @OneToOne(cascade = CascadeType.ALL, fetch = FetchType.EAGER, orphanRemoval = true)
    private SiStatusContainer containerStatus;

    // Required by JPA for loading rows.
    public SiHostPublishStatus() {

    }

    // Both status children stay null until set through their setters.
    public SiHostPublishStatus(String containerId, String hostId) {
        this.containerId = containerId;
        this.hostId = hostId;
    }

    public Long getId() {
        return id;
    }

    public String getContainerId() {
        return containerId;
    }

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public SiStatusProfileSet getProfileSetStatus() {
        return profileSetStatus;
    }

    public void setProfileSetStatus(SiStatusProfileSet profileSetStatus) {
        this.profileSetStatus = profileSetStatus;
    }

    public SiStatusContainer getContainerStatus() {
        return containerStatus;
    }

    public void setContainerStatus(SiStatusContainer containerStatus) {
        this.containerStatus = containerStatus;
    }

}
