/*
 * Groups controller modules under one version string. The constructor sets the version and an
 * empty list, and addModule appends to it. XStream then writes a version element with a value
 * attribute and one module child per entry.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("version")
public class ControllerVersionDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamAsAttribute
    private String value;

    @XStreamImplicit(itemFieldName = "module")
    private List<ControllerModuleDto> list;

    public ControllerVersionDto(String version) {
        this.value = version;
        this.list = new ArrayList<ControllerModuleDto>();
    }

    /**
     * Appends in call order with no duplicate check, so the same module can appear twice.
     */
    public void addModule(ControllerModuleDto module) {
        this.list.add(module);
    }

    public String getValue() {
        return value;
    }

    public List<ControllerModuleDto> getList() {
        return list;
    }

    @Override
    public String toString() {
        if (this.list != null) {
            // Uses the platform line separator, so the output begins with a line break and each
            // module prints through its own toString.
            String nL = System.getProperty("line.separator");
            return new StringBuilder(String.valueOf(nL)).append("ControllerVersionDto[ ")
                .append(nL)
                .append("version=")
                .append(this.value)
                .append(nL)
                .append(" list = ")
                .append(this.list.toString())
                .append("]")
                .toString();
        } else {
            return "ControllerVersionDto[]";
        }
    }

}
