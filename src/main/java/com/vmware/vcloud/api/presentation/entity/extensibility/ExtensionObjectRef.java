package com.vmware.vcloud.api.presentation.entity.extensibility;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;

/**
 * Reference to an object that an extension owns (a service offering or an instance of one): its
 * id, its type and the reference of the extension.
 */
public class ExtensionObjectRef implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String type;

    private EntityRef extensionRef;

    public ExtensionObjectRef() {
    }

    public ExtensionObjectRef(String id, String type, EntityRef extensionRef) {
        this.id = id;
        this.type = type;
        this.extensionRef = extensionRef;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public EntityRef getExtensionRef() {
        return extensionRef;
    }
}
