/*
 * Carries one descriptive file of an API definition as a serializable object filled through
 * setters and read back unchanged through getters; it names its definition by reference, while the
 * definition holds full FileDescriptor objects in its fileDescriptors set.
 */
package com.vmware.vcloud.api.presentation.entity.extensibility;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;

/**
 * A file that describes an API definition, found at a URL.
 */
public class FileDescriptor implements Serializable {

    private static final long serialVersionUID = 1L;

    private EntityRef entityRef;

    /**
     * Back-reference to the owning definition, separate from entityRef, which names this
     * descriptor itself.
     */
    private EntityRef definitionRef;

    private String name;

    private String description;

    /**
     * Stored as text; nothing in this class fetches or checks it.
     */
    private String fileUrl;

    private String fileMimeType;

    public EntityRef getEntityRef() {
        return entityRef;
    }

    public void setEntityRef(EntityRef entityRef) {
        this.entityRef = entityRef;
    }

    public EntityRef getDefinitionRef() {
        return definitionRef;
    }

    public void setDefinitionRef(EntityRef definitionRef) {
        this.definitionRef = definitionRef;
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

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileMimeType() {
        return fileMimeType;
    }

    public void setFileMimeType(String fileMimeType) {
        this.fileMimeType = fileMimeType;
    }
}
