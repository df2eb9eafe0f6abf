/*
 * Describes one segment range: begin and end bounds plus an id, name, description, an isUniversal
 * flag and a universalRevision counter, mapped by XStream to segmentRange. The full constructor
 * passes the bounds to the two-argument constructor and then sets the remaining fields.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.utils.Utils;

import java.io.Serializable;

@XStreamAlias("segmentRange")
public class SegmentRangeDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private int               id;

	private String            name;

	private String            desc;

	/**
	 * Boxed Long, so begin and end are null after the no-arg constructor; nothing here checks that
	 * begin is at most end.
	 */
	private Long              begin;

	private Long              end;

	/**
	 * Primitive, so it is false and universalRevision is 0 when the no-arg or two-argument
	 * constructor is used.
	 */
	private boolean           isUniversal;

	private long              universalRevision;

	public SegmentRangeDto() {

	}

	public SegmentRangeDto(Long begin, Long end) {
		this.begin = begin;
		this.end = end;
	}

	public SegmentRangeDto(int id, Long begin, Long end, String name,
			String desc, boolean isUniversal, long universalRevision) {
		// The bounds go through the two-argument constructor so both paths set begin and end the
		// same way.
		this(begin, end);
		this.id = id;
		this.name = name;
		this.desc = desc;
		this.isUniversal = isUniversal;
		this.universalRevision = universalRevision;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Long getBegin() {
		return begin;
	}

	public void setBegin(Long begin) {
		this.begin = begin;
	}

	public Long getEnd() {
		return end;
	}

	public void setEnd(Long end) {
		this.end = end;
	}

	/**
	 * Fills the three {} placeholders in order with id, begin and end; name, desc and the
	 * universal fields are left out of the text.
	 */
	@Override
	public String toString() {
		return Utils
				.formatAsLogSFPattern(
						"[Id = '{}', Range = '{}' - '{}']",
						this.id, this.begin, this.end);
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

	public boolean getIsUniversal() {
		return isUniversal;
	}

	public void setIsUniversal(boolean isUniversal) {
		this.isUniversal = isUniversal;
	}

	public long getUniversalRevision() {
		return universalRevision;
	}

	public void setUniversalRevision(long universalRevision) {
		this.universalRevision = universalRevision;
	}
}
