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
     * Decodes the name as URL-encoded UTF-8 and writes the result back into the field, so the
     * field holds the decoded text afterwards. Null or blank names come back unchanged.
     */
    public String getName() {
        try {
            if (this.name != null && !this.name.trim().isEmpty()) {
                name = URLDecoder.decode(this.name, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
        }
        return name;
    }
}
