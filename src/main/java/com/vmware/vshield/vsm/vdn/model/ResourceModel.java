package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.utils.DateUtil;

import java.sql.Timestamp;

/**
 * Plain model, not a JPA entity.
 */
public class ResourceModel{

	private int id;
	private int resType;
	private long resValue;
	private int refCount;
	private int rangeId;
	private Timestamp ts;

	public ResourceModel() {
	}

	
	/**
	 * @return the id
	 */
	public int getId(){
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id){
		this.id = id;
	}

	/**
	 * @return the resType
	 */
	public int getResType(){
		return resType;
	}

	/**
	 * @param resType the resType to set
	 */
	public void setResType(int resType){
		this.resType = resType;
	}

	/**
	 * @return the resValue
	 */
	public long getResValue(){
		return resValue;
	}

	/**
	 * @param resValue the resValue to set
	 */
	public void setResValue(long resValue){
		this.resValue = resValue;
	}

	/**
	 * @return the refCount
	 */
	public int getRefCount(){
		return refCount;
	}

	/**
	 * @param refCount the refCount to set
	 */
	public void setRefCount(int refCount){
		this.refCount = refCount;
	}
	
	/**
	 * @param adjustment the amount to add to the refCount
	 * @return the refCount
	 */
	public int adjustRefCount(int adjustment){
		// Adds the adjustment and returns the new count. For example, refCount 2 with adjustment
		// -1 gives 1. There is no bound, so it can go below zero or wrap past the int range.
		return this.refCount += adjustment;
	}

	/**
	 * @return the rangeId
	 */
	public int getRangeId(){
		return rangeId;
	}

	/**
	 * @param rangeId the rangeId to set
	 */
	public void setRangeId(int rangeId){
		this.rangeId = rangeId;
	}

	/**
	 * @return a copy of the timestamp
	 */
	public Timestamp getTs(){
		// Returns a clone, so callers cannot change the stored timestamp. Null stays null.
		return (Timestamp) (ts == null ? ts : ts.clone());
	}

	/**
	 * @param ts the timestamp to set
	 */
	public void setTs(Timestamp ts){
		this.ts = DateUtil.safeTimestamp(ts);
	}
}
