/*
 * Holds one name and value pair as a serializable bean, written to XML as cliParam when XStream
 * reads its annotations.
 */
package com.vmware.vshield.vsm.cli.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * One parameter of a CLI command: its name and value.
 */
@XStreamAlias("cliParam")
public class CliParamDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String value;

    /**
     * Leaves name and value null.
     */
    public CliParamDto() {
    }

    /**
     * Stores both values as given, without checks.
     */
    public CliParamDto(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
