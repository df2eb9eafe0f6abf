package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.utils.Utils;

import java.io.Serializable;

/**
 * XStream writes this class as a segmentRange element and uses the field names as child element
 * names, so renaming a field changes the XML.
 */
@XStreamAlias("segmentRange")
public class SegmentRangeDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String name;
    private String desc;
    /**
     * Boxed so a range can be absent. Both stay null when only the no-arg constructor is used.
     */
    private Long begin;
    private Long end;
    private boolean isUniversal;
    //universal segment Id pool revision
    private long universalRevision;
    

    public SegmentRangeDto() {
        super();
    }

    /**
     * @param begin
     * @param end
     */
    public SegmentRangeDto(Long begin, Long end) {
        super();
        this.begin = begin;
        this.end = end;
    }


    public SegmentRangeDto(int id, Long begin, Long end, String name, 
                                    String desc, boolean isUniversal, long universalRevision) {
        // Sets begin and end through the two-argument constructor before filling the remaining
        // fields.
        this(begin, end);
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.isUniversal = isUniversal;
        this.universalRevision = universalRevision;
    }
    
    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return the begin
     */
    public Long getBegin() {
        return begin;
    }

    /**
     * @param begin the begin to set
     */
    public void setBegin(Long begin) {
        this.begin = begin;
    }

    /**
     * @return the end
     */
    public Long getEnd() {
        return end;
    }

    /**
     * @param end the end to set
     */
    public void setEnd(Long end) {
        this.end = end;
    }

    @Override
    public String toString() {
        // Placeholders are filled in order with id, begin and end. A null bound is printed as it
        // is.
        return Utils.formatAsLogSFPattern("[Id = '{}', Range = '{}' - '{}']", 
                                                        new Object[]{id, begin, end});
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param desc the desc to set
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * @return the desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * @return the isUniversal
     */
    public boolean getIsUniversal() {
        return isUniversal;
    }

    /**
     * @param isUniversal the isUniversal to set
     */
    public void setIsUniversal(boolean isUniversal) {
        this.isUniversal = isUniversal;
    }

    /**
     * @return the universalRevision
     */
    public long getUniversalRevision() {
        return universalRevision;
    }

    /**
     * @param universalRevision the universalRevision to set
     */
    public void setUniversalRevision(long universalRevision) {
        this.universalRevision = universalRevision;
    }
}
