package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A named list of strings, one Value element each. In JSON this subtype is tagged "list".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StringArrayDataType", propOrder = { "value" })
public class StringArrayDataType
        extends DataType
        implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Value")
    protected List<String> value;

    /**
     * Created on first access, so the getter never returns null.
     */
    public List<String> getValue() {
        if (value == null) {
            value = new ArrayList<String>();
        }
        return this.value;
    }

}
