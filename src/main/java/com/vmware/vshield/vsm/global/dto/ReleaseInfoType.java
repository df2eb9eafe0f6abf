/*
 * Carries a required build number and an optional location string named vseLocationOnVsm.
 */
package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XStreamAlias("ReleaseInfoType")
public class ReleaseInfoType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * On unmarshal, CollapsedStringAdapter trims leading and trailing whitespace and turns inner
     * runs of whitespace into one space, so " 1234 " binds as "1234"; NMTOKEN marks the value as a
     * single token in the schema.
     */
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String buildNumber;

    protected String vseLocationOnVsm;

    
    public String getBuildNumber() {
        return buildNumber;
    }

    
    public void setBuildNumber(String value) {
        this.buildNumber = value;
    }

    
    public String getVseLocationOnVsm() {
        return vseLocationOnVsm;
    }

    
    public void setVseLocationOnVsm(String value) {
        this.vseLocationOnVsm = value;
    }

}
