package com.vmware.vcloud.api.presentation.entity.extensibility;

import java.io.Serializable;

/**
 * A parameter value of a service offering instance, with the description of the parameter. The
 * parameter's name is the one of its description.
 */
public class Params implements Serializable {

    private static final long serialVersionUID = 1L;

    private final ParamsMetaInfo metaInfo = new ParamsMetaInfo();

    private String value;

    public ParamsMetaInfo getMetaInfo() {
        return metaInfo;
    }

    public void setName(String name) {
        metaInfo.setName(name);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
