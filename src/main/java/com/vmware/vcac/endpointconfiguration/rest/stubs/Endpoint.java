/*
 * Serializable record of a configured endpoint: an id, a name, a type id and a LiteralMap of
 * extension data, each null until its setter runs. The setters store references and the getters
 * hand them back without copying. There are no lazy defaults, so unset extension data comes back
 * as null.
 */
package com.vmware.vcac.endpointconfiguration.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;

import java.io.Serializable;

/**
 * A configured endpoint.
 */
public class Endpoint implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String typeId;
    private LiteralMap extensionData;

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

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public LiteralMap getExtensionData() {
        return extensionData;
    }

    public void setExtensionData(LiteralMap extensionData) {
        this.extensionData = extensionData;
    }
}
