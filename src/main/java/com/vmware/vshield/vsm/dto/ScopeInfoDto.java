package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

@XStreamAlias("scopeinfo")
public class ScopeInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    String objectTypeName;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setObjectTypeName(String objectTypeName) {
        this.objectTypeName = objectTypeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return this.id;
    }

    public String getObjectTypeName() {
        return this.objectTypeName;
    }

    /**
     * Returns the name decoded as URL-encoded UTF-8; the field keeps the stored text, so every
     * call gives the same result. Null or blank names come back unchanged.
     */
    public String getName() {
        try {
            if (this.name != null && !this.name.trim().isEmpty()) {
                return URLDecoder.decode(this.name, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
        }
        return name;
    }
}
