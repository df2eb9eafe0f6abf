package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.utils.ValueRange;

/**
 * A range of a VXLAN resource (segment ids, multicast addresses...) as stored in xvs_range: the
 * resource type, a name and description, whether the range is global (universal), and its
 * universal revision.
 */
public class RangeModel extends ValueRange {

    private static final long serialVersionUID = 1L;

    private int id;

    private int resType;

    private String name;

    private String desc;

    private boolean global;

    private long universalRevision;

    public RangeModel(long begin, long end) {
        super(begin, end);
    }

    public RangeModel(ValueRange range) {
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

    public boolean isGlobal() {
        return global;
    }

    public void setGlobal(boolean global) {
        this.global = global;
    }

    public long getUniversalRevision() {
        return universalRevision;
    }

    public void setUniversalRevision(long universalRevision) {
        this.universalRevision = universalRevision;
    }
}
