/*
 * Persists a versioned deployment spec in si_versioned_deploy_spec: a host version, OVF and VIB
 * locations, two flags and a name. Install rules are kept in one JSON text column.
 * getVibInstallRules and setVibInstallRules use Jackson to convert that column to and from a Set
 * of VibInstallRule, and both throw InvalidDataException if conversion fails. The named query
 * getServicesForVDS takes a spec id as positional parameter 1 and returns the objectIds of
 * services whose deployment spec lists that spec. hasVdsUrlChanged is the change check tied to the
 * vibUrl and ovfUrl fields.
 */
package com.vmware.vshield.vsm.si.model;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.model.Identifiable;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.truststore.exceptions.InvalidDataException;

import java.io.IOException;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = "si_versioned_deploy_spec")
@NamedQuery(
        name = "getServicesForVDS",
        query = "select s.objectId from Service as s join s.deploymentSpec as ds "
                + "left join ds.versionedSpecs as vds where vds.id=(?1)")
public class VersionedDeploymentSpec implements Identifiable {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = Logger.getLogger();

    /**
     * The provider generates the id on insert, and updatable=false keeps it out of every UPDATE,
     * so setId only has an effect before the first persist.
     */
    @Id
    @GeneratedValue
    @Column(insertable = true, updatable = false, nullable = false)
    private long id;

    /**
     * This is the optimistic-lock counter. JPA raises it on each update and rejects a write made
     * from a stale copy.
     */
    @Version
    private long revision;

    public String hostVersion;

    public String ovfUrl;
    public String vibUrl;
    /**
     * Starts as true, so a spec built without calling setVmciEnabled has the flag on.
     */
    public boolean vmciEnabled = true;
    public boolean rebootRequired;
    /**
     * Holds the raw JSON form of the install rules; null means no rules are stored.
     */
    public String vibInstallRules;
    public String name;

    /**
     * Parses the stored JSON into a new Set on every call, so changes made to the returned set are
     * lost unless it is passed back through setVibInstallRules. Returns null when nothing is
     * stored.
     */
    public Set<VibInstallRule> getVibInstallRules() throws InvalidDataException {
        if (vibInstallRules == null)
            return null;
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            return objectMapper.readValue(vibInstallRules,
                    new TypeReference<Set<VibInstallRule>>() {});
        } catch (IOException e) {
            logger.error(e, "Error while getting vib install rules", new Object[0]);
            throw new InvalidDataException(ErrorCode.INVALID_OBJECT);
        }
    }

    /**
     * Serializes the set through each rule's getters; for example, one rule with name regex a and
     * no version regex becomes [{"vibNameRegex":"a","vibVersionRegex":null}]. A null argument
     * returns early and leaves the stored text as it was, so this setter cannot clear existing
     * rules.
     */
    public void setVibInstallRules(Set<VibInstallRule> vibInstallRules)
            throws InvalidDataException {
        if (vibInstallRules == null)
            return;
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            this.vibInstallRules = objectMapper.writeValueAsString(vibInstallRules);
        } catch (IOException e) {
            logger.error(e, "Error while getting vib install rules", new Object[0]);
            throw new InvalidDataException(ErrorCode.INVALID_OBJECT);
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public String getHostVersion() {
        return hostVersion;
    }

    public void setHostVersion(String hostVersion) {
        this.hostVersion = hostVersion;
    }

    public String getOvfUrl() {
        return ovfUrl;
    }

    public void setVibUrl(String vibUrl) {
        this.vibUrl = vibUrl;
    }

    public String getVibUrl() {
        return vibUrl;
    }

    public void setOvfUrl(String ovfUrl) {
        this.ovfUrl = ovfUrl;
    }

    public boolean isVmciEnabled() {
        return vmciEnabled;
    }

    public void setVmciEnabled(boolean vmciEnabled) {
        this.vmciEnabled = vmciEnabled;
    }

    public boolean isRebootRequired() {
        return rebootRequired;
    }

    public void setRebootRequired(boolean rebootRequired) {
        this.rebootRequired = rebootRequired;
    }

    @Override
    public Identifier getIdentifier() {
        // Built from the numeric id as text plus this class's object type, so a spec that has not
        // been saved yet yields the id 0.
        return Identifier.getInstance(Long.toString(getId()),
                ObjectType.getType(VersionedDeploymentSpec.class));
    }



    /**
     * Returns null when the old value is null or the two values are equal ignoring case. Returns
     * true when the new value is null or the texts differ. For example, old x.vib and new X.VIB
     * gives null.
     */
    @VsmNotificationKeyName(name = "vdsUrlChange", fields = {"vibUrl", "ovfUrl"})
    public Boolean hasVdsUrlChanged(Object oldval, Object newval, String field) {
        if (oldval == null)
            return null;
        if (newval == null)
            return true;
        return !oldval.toString().equalsIgnoreCase(newval.toString()) ? true : null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
