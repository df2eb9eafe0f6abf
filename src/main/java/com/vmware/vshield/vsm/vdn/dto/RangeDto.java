/*
 * Adds an id, an int resType, a name and a description to the bounds it inherits from ValueRange,
 * as a serializable bean aliased range for XStream.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.utils.ValueRange;

import java.io.Serializable;

@XStreamAlias("range")
public class RangeDto extends ValueRange implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private int resType;
    private String name;
    private String desc;

    public RangeDto() {
    }

    /**
     * Passes the range to ValueRange's constructor for the inherited part; id and resType stay 0,
     * and name and desc stay null, until their setters are called.
     */
    public RangeDto(ValueRange range) {
        super(range);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
