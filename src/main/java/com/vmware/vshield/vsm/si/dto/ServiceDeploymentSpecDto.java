/*
 * Describes a service deployment as XML under the serviceDeploymentSpec element: identity fields,
 * the set of strings naming the clusters in scope, the agency id and a set of versioned deployment
 * specs. Each field is stored and returned as given, so the sets passed to the setters are the
 * same objects the getters return.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Set;

/**
 * Where and what to deploy for a service: the clusters in scope, the agency and the versioned
 * specs.
 */
@XStreamAlias("serviceDeploymentSpec")
public class ServiceDeploymentSpecDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;

    private long revision;

    private String name;

    private String description;

    /**
     * A Set of strings, so a cluster listed twice is kept once; it stays null until set.
     */
    private Set<String> deploymentScope;

    private String agencyId;

    /**
     * Held in a Set, so spotting duplicate versioned specs relies on VersionedDeploymentSpecDto's
     * equals and hashCode.
     */
    private Set<VersionedDeploymentSpecDto> versionedSpecs;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Set<String> getDeploymentScope() {
        return deploymentScope;
    }

    public void setDeploymentScope(Set<String> deploymentScope) {
        this.deploymentScope = deploymentScope;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public Set<VersionedDeploymentSpecDto> getVersionedSpecs() {
        return versionedSpecs;
    }

    public void setVersionedSpecs(Set<VersionedDeploymentSpecDto> versionedSpecs) {
        this.versionedSpecs = versionedSpecs;
    }
}
