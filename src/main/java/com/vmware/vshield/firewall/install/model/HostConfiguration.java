/*
 * JPA entity for one row of the firewall_appliance table, holding a host's identifiers, a status
 * text and a configuration version. FirewallInstallDao runs its named queries by name to look rows
 * up by host, client, datacenter or a list of host ids, to filter and take the minimum on version,
 * and to delete by host id. The firewall install handler stores a FirewallHostStatus constant name
 * in status and later parses it back with valueOf.
 */
package com.vmware.vshield.firewall.install.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "firewall_appliance")
@NamedQueries({
    // This bulk delete runs through executeUpdate and removes every row with the given host id,
    // not just one.
    @NamedQuery(name = "deleteByHostId",
            query = "delete from HostConfiguration t where t.hostId = :hostId"), 
    @NamedQuery(name = "getAllProtectedHost",
            query = "select t from HostConfiguration t"), 
    @NamedQuery(name = "getProtectedHostById",
            query = "select t from HostConfiguration t where t.id = :id"), 
    @NamedQuery(name = "getProtectedHostByClientId",
            query = "select t from HostConfiguration t where t.clientId = :clientId"), 
    @NamedQuery(name = "getProtectedHostByHostId",
            query = "select t from HostConfiguration t where hostId = :hostId"),
    @NamedQuery(name = "getProtectedHostByDatacenterId",
            query = "select t from HostConfiguration t where datacenterId = :datacenterId"),
    @NamedQuery(name = "getProtectedHostFromHostList",
            query = "select t from HostConfiguration t where t.hostId in (:hostIdList)"), 
    @NamedQuery(name = "getProtectedHostWithMinVersion",
            query = "select t from HostConfiguration t where t.version >= :version"),
    @NamedQuery(name = "getMinVersionFromHost",
            query = "select min(t.version) from HostConfiguration t") })
public class HostConfiguration {
    
    // Keys come from the firewall_appliance_id_seq sequence. allocationSize 1 makes each new row
    // take the next sequence value, with no block of ids reserved ahead in memory.
    @Id
    @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="id_gen")
    @SequenceGenerator(name="id_gen", sequenceName="firewall_appliance_id_seq", allocationSize = 1)
    long id;
    // The fields below carry no annotations, but JPA's default mapping still persists them, since
    // the @Id on a field makes field access the default. No uniqueness is declared on hostId or
    // clientId, so the DAO's single-row lookups log and take the first row if several match.
    String hostId;
    String clientId;
    String hostVersion;
    String datacenterId;
    String clusterId;
    String queueId;
    // Holds a FirewallHostStatus name as written by the install handler, such as
    // INSTALLED_DISABLED. A value that is not an exact constant name makes the handler's valueOf
    // call throw.
    String status;
    
    // Configuration version of the host, used by the minimum-version queries
    int version;
    
    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }
    public String getHostId() {
        return hostId;
    }
    
    public void setHostId(String hostId) {
        this.hostId = hostId;
    }
    
    public String getClientId() {
        return clientId;
    }
    
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
    
    public String getHostVersion() {
        return hostVersion;
    }
    
    public void setHostVersion(String hostVersion) {
        this.hostVersion = hostVersion;
    }
    
    public String getStatus() {
        return status;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
    
    public String getDatacenterId() {
        return datacenterId;
    }
    
    public void setDatacenterId(String datacenterId) {
        this.datacenterId = datacenterId;
    }
    public String getQueueId() {
        return queueId;
    }
    
    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }
    public String getClusterId() {
        return clusterId;
    }
    
    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }
    
    public int getVersion() {
        return version;
    }
    
    public void setVersion(int version) {
        this.version = version;
    }
    
    // Lists every field, including version, for the DAO's debug logs.
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("AppConfiguration [id=");
        builder.append(id);
        builder.append(", hostId=");
        builder.append(hostId);
        builder.append(", clientId=");
        builder.append(clientId);
        builder.append(", hostVersion=");
        builder.append(hostVersion);
        builder.append(", datacenterId=");
        builder.append(datacenterId);
        builder.append(", clusterId=");
        builder.append(clusterId);
        builder.append(", queueId=");
        builder.append(queueId);
        builder.append(", status=");
        builder.append(status);
        builder.append(", version=");
        builder.append(version);
        builder.append("]");
        return builder.toString();
    }
}
