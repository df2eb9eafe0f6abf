/*
 * Holds statistics entries grouped into ten per-interface lists, vNic_0 through vNic_9, serialized
 * by XStream under a "data" element. Each list is marked implicit, so its entries appear as
 * repeated elements directly inside "data" with no wrapping element per list. Every list starts
 * null. The add methods create a list on first use, the setters replace a list outright, and the
 * getters return the field itself, so a caller can see null for an interface that never received
 * data.
 */
package com.vmware.vshield.edge.statistics.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value="cbmStatsData", description="Statistics data.")
@XStreamAlias(value = "data")
public class DataDto implements Serializable {

	/**
	 * Fixed at 1. Changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null until addVNic_0 or setVNic_0 is called. The other nine lists follow the same rule.
	 */
	@XStreamImplicit
	private List<CbmStatDto> vNic_0;
	
	@XStreamImplicit
	private List<CbmStatDto> vNic_1;
	
	@XStreamImplicit
	private List<CbmStatDto> vNic_2;
	
	@XStreamImplicit
	private List<CbmStatDto> vNic_3;
	
	@XStreamImplicit
	private List<CbmStatDto> vNic_4;
	
	@XStreamImplicit
	private List<CbmStatDto> vNic_5;
	
	@XStreamImplicit
	private List<CbmStatDto> vNic_6;
	
	@XStreamImplicit
	private List<CbmStatDto> vNic_7;
	
	@XStreamImplicit
	private List<CbmStatDto> vNic_8;
	
	@XStreamImplicit
	private List<CbmStatDto> vNic_9;
	
	
	
	/**
	 * Returns null, not an empty list, when nothing was added or set for this interface.
	 */
	public List<CbmStatDto> getVNic_0() {
		return vNic_0;
	}

	/**
	 * Creates the ArrayList lazily, then appends. Duplicates and null entries are appended as
	 * given, so three calls with the same entry leave three items.
	 */
	public void addVNic_0(CbmStatDto vNic_0) {
		if (this.vNic_0 == null) {
			this.vNic_0 = new ArrayList<CbmStatDto>();
		}
		this.vNic_0.add(vNic_0);
	}
	
	/**
	 * Replaces the whole list, and later adds append to the list passed here. An unmodifiable list
	 * would make addVNic_0 throw, and passing null makes the next add start a fresh list.
	 */
	public void setVNic_0(List<CbmStatDto> vNic_0) {
		this.vNic_0 = vNic_0;
	}

	public List<CbmStatDto> getVNic_1() {
		return vNic_1;
	}

	public void addVNic_1(CbmStatDto vNic_1) {
		if (this.vNic_1 == null) {
			this.vNic_1 = new ArrayList<CbmStatDto>();
		}
		this.vNic_1.add(vNic_1);
	}
	
	public void setVNic_1(List<CbmStatDto> vNic_1) {
		this.vNic_1 = vNic_1;
	}

	public List<CbmStatDto> getVNic_2() {
		return vNic_2;
	}

	public void addVNic_2(CbmStatDto vNic_2) {
		if (this.vNic_2 == null) {
			this.vNic_2 = new ArrayList<CbmStatDto>();
		}
		this.vNic_2.add(vNic_2);
	}
	
	public void setVNic_2(List<CbmStatDto> vNic_2) {
		this.vNic_2 = vNic_2;
	}

	public List<CbmStatDto> getVNic_3() {
		return vNic_3;
	}

	public void addVNic_3(CbmStatDto vNic_3) {
		if (this.vNic_3 == null) {
			this.vNic_3 = new ArrayList<CbmStatDto>();
		}
		this.vNic_3.add(vNic_3);
	}
	
	public void setVNic_3(List<CbmStatDto> vNic_3) {
		this.vNic_3 = vNic_3;
	}

	public List<CbmStatDto> getVNic_4() {
		return vNic_4;
	}

	public void addVNic_4(CbmStatDto vNic_4) {
		if (this.vNic_4 == null) {
			this.vNic_4 = new ArrayList<CbmStatDto>();
		}
		this.vNic_4.add(vNic_4);
	}
	
	public void setVNic_4(List<CbmStatDto> vNic_4) {
		this.vNic_4 = vNic_4;
	}

	public List<CbmStatDto> getVNic_5() {
		return vNic_5;
	}

	public void addVNic_5(CbmStatDto vNic_5) {
		if (this.vNic_5 == null) {
			this.vNic_5 = new ArrayList<CbmStatDto>();
		}
		this.vNic_5.add(vNic_5);
	}
	
	public void setVNic_5(List<CbmStatDto> vNic_5) {
		this.vNic_5 = vNic_5;
	}

	public List<CbmStatDto> getVNic_6() {
		return vNic_6;
	}

	public void addVNic_6(CbmStatDto vNic_6) {
		if (this.vNic_6 == null) {
			this.vNic_6 = new ArrayList<CbmStatDto>();
		}
		this.vNic_6.add(vNic_6);
	}
	
	public void setVNic_6(List<CbmStatDto> vNic_6) {
		this.vNic_6 = vNic_6;
	}

	public List<CbmStatDto> getVNic_7() {
		return vNic_7;
	}

	public void addVNic_7(CbmStatDto vNic_7) {
		if (this.vNic_7 == null) {
			this.vNic_7 = new ArrayList<CbmStatDto>();
		}
		this.vNic_7.add(vNic_7);
	}
	
	public void setVNic_7(List<CbmStatDto> vNic_7) {
		this.vNic_7 = vNic_7;
	}

	public List<CbmStatDto> getVNic_8() {
		return vNic_8;
	}

	public void addVNic_8(CbmStatDto vNic_8) {
		if (this.vNic_8 == null) {
			this.vNic_8 = new ArrayList<CbmStatDto>();
		}
		this.vNic_8.add(vNic_8);
	}
	
	public void setVNic_8(List<CbmStatDto> vNic_8) {
		this.vNic_8 = vNic_8;
	}

	public List<CbmStatDto> getVNic_9() {
		return vNic_9;
	}

	/**
	 * Same lazy creation as addVNic_0. The first call makes vNic_9 a new one-element list, and
	 * later calls append to it.
	 */
	public void addVNic_9(CbmStatDto vNic_9) {
		if (this.vNic_9 == null) {
			this.vNic_9 = new ArrayList<CbmStatDto>();
		}
		this.vNic_9.add(vNic_9);
	}
	
	public void setVNic_9(List<CbmStatDto> vNic_9) {
		this.vNic_9 = vNic_9;
	}
	
	
}
