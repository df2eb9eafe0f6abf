/*
 * Serialises as deploymentContainer for the REST API. It carries identity, name, description, a
 * revision and the hypervisor type. Compute and storage resources are not separate fields but
 * key-value entries in one list.
 */
package com.vmware.vshield.vsm.deploymentcontainer.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.KeyValueDto;

import java.io.Serializable;
import java.util.List;

/**
 * A deployment container as the REST API reads and writes it. Its compute and storage resources
 * are keyValue entries (computeResource, computeResource-list, storageResource,
 * storageResource-list).
 */
@XStreamAlias("deploymentContainer")
public class DeploymentContainerDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * An object id string; null on a container that has not been created yet.
     */
    private String id;

    private String name;

    private String description;

    /**
     * Boxed, so an absent revision is null rather than 0.
     */
    private Long revision;

    private String hypervisorType;

    /**
     * Each entry becomes a keyValue element directly under deploymentContainer, with no wrapping
     * list element.
     */
    @XStreamImplicit(itemFieldName = "keyValue")
    private List<KeyValueDto> keyValue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public String getHypervisorType() {
        return hypervisorType;
    }

    public void setHypervisorType(String hypervisorType) {
        this.hypervisorType = hypervisorType;
    }

    public List<KeyValueDto> getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(List<KeyValueDto> keyValue) {
        this.keyValue = keyValue;
    }
}
