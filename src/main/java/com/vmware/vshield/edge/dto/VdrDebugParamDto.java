/*
 * Holds debug switches and counters that XStream maps to and from a vdrDebugParam element, and
 * does nothing beyond storing them. Every field is public and also has a getter and setter, so
 * code can read or write the same state directly or through the accessors, and both routes see one
 * value. The booleans form two groups: debug and failure flags that default to false, and
 * permission flags for logical interface and relay changes that default to true. Integer limits
 * default to 10000 and the matching current counters to 0; nothing in this class compares,
 * increments or resets them.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Debug params of vdr lib.
 */
@XStreamAlias("vdrDebugParam")
public class VdrDebugParamDto implements Serializable{

	/**
	 * Fixed version number for Java serialization; changing it makes streams written with the old
	 * number fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This flag and the next four, through resetCurrCounter, start false, so a newly built
	 * instance requests none of them until one is set.
	 */
	public boolean enableDebug = false;

	public boolean failAfterPublish = false;

	public boolean failAfterVdrInstanceDelete = false;

	public boolean disableController = false;

	/**
	 * Reset the counter to Zero.
	 */
	public boolean resetCurrCounter = false;

	/***************************************************
	 * Any mutating operation on logical interface can be
	 * enabled/disabled through this param.
	 ****************************************************/
	public boolean allowAddLif = true;

	/**
	 * Like the other permission flags this defaults to true, so a new instance blocks no interface
	 * or relay change unless a flag is set to false.
	 */
	public boolean allowUpdateLif = true;

	public boolean allowDeleteLif = true;

	/******************************************************
	 * Relay operation enable/disable.
	 ******************************************************/
	public boolean allowAddRelay = true;

	/**
	 * Relay permissions mirror the interface ones, with a separate switch for each of add, update
	 * and delete.
	 */
	public boolean allowUpdateRelay = true;

	public boolean allowDeleteRelay = true;

	/******************************************************
	 * How many times we can allow add/update/delete LIF.
	 ******************************************************/
	public int allowLifAddCounter = 10000;

	/**
	 * Limits are plain ints with no range check here, so a setter stores zero or a negative value
	 * exactly as given.
	 */
	public int allowLifUpdateCounter = 10000;

	public int allowLifDeleteCounter = 10000;

	public int allowRelayAddCounter = 10000;

	public int allowRelayUpdateCounter = 10000;

	public int allowRelayDeleteCounter = 10000;

	/******************************************************
	 * Counters to track Add/update/delete.
	 ******************************************************/
	public int currLifAddCounter = 0;

	/**
	 * Each current counter pairs with the limit of the same kind and operation, for example
	 * currLifUpdateCounter with allowLifUpdateCounter.
	 */
	public int currLifUpdateCounter = 0;

	public int currLifDeleteCounter = 0;

	public int currRelayAddCounter = 0;

	public int currRelayUpdateCounter = 0;

	public int currRelayDeleteCounter = 0;

	/**
	 * The explicit no-argument constructor adds nothing, so a new instance carries only the field
	 * initializer defaults.
	 */
	public VdrDebugParamDto() {
	}

	/**
	 * Accessors follow JavaBean naming, with is for booleans and get for ints, which bean-based
	 * tools rely on to find each property; each one only reads or writes its field.
	 */
	public int getAllowLifAddCounter() {
		return allowLifAddCounter;
	}

	public void setAllowLifAddCounter(int allowLifAddCounter) {
		this.allowLifAddCounter = allowLifAddCounter;
	}

	public boolean isAllowAddRelay() {
		return allowAddRelay;
	}

	public void setAllowAddRelay(boolean allowAddRelay) {
		this.allowAddRelay = allowAddRelay;
	}

	public boolean isAllowUpdateRelay() {
		return allowUpdateRelay;
	}

	public void setAllowUpdateRelay(boolean allowUpdateRelay) {
		this.allowUpdateRelay = allowUpdateRelay;
	}

	public boolean isAllowDeleteRelay() {
		return allowDeleteRelay;
	}

	public void setAllowDeleteRelay(boolean allowDeleteRelay) {
		this.allowDeleteRelay = allowDeleteRelay;
	}

	public int getAllowRelayAddCounter() {
		return allowRelayAddCounter;
	}

	public void setAllowRelayAddCounter(int allowRelayAddCounter) {
		this.allowRelayAddCounter = allowRelayAddCounter;
	}

	public int getAllowRelayUpdateCounter() {
		return allowRelayUpdateCounter;
	}

	public void setAllowRelayUpdateCounter(int allowRelayUpdateCounter) {
		this.allowRelayUpdateCounter = allowRelayUpdateCounter;
	}

	public int getAllowRelayDeleteCounter() {
		return allowRelayDeleteCounter;
	}

	public void setAllowRelayDeleteCounter(int allowRelayDeleteCounter) {
		this.allowRelayDeleteCounter = allowRelayDeleteCounter;
	}

	public int getCurrRelayAddCounter() {
		return currRelayAddCounter;
	}

	public void setCurrRelayAddCounter(int currRelayAddCounter) {
		this.currRelayAddCounter = currRelayAddCounter;
	}

	public int getCurrRelayUpdateCounter() {
		return currRelayUpdateCounter;
	}

	public void setCurrRelayUpdateCounter(int currRelayUpdateCounter) {
		this.currRelayUpdateCounter = currRelayUpdateCounter;
	}

	public int getCurrRelayDeleteCounter() {
		return currRelayDeleteCounter;
	}

	public void setCurrRelayDeleteCounter(int currRelayDeleteCounter) {
		this.currRelayDeleteCounter = currRelayDeleteCounter;
	}

	public int getAllowLifUpdateCounter() {
		return allowLifUpdateCounter;
	}

	public void setAllowLifUpdateCounter(int allowLifUpdateCounter) {
		this.allowLifUpdateCounter = allowLifUpdateCounter;
	}

	public int getAllowLifDeleteCounter() {
		return allowLifDeleteCounter;
	}

	public void setAllowLifDeleteCounter(int allowLifDeleteCounter) {
		this.allowLifDeleteCounter = allowLifDeleteCounter;
	}

	public int getCurrLifAddCounter() {
		return currLifAddCounter;
	}

	public void setCurrLifAddCounter(int currLifAddCounter) {
		this.currLifAddCounter = currLifAddCounter;
	}

	public int getCurrLifUpdateCounter() {
		return currLifUpdateCounter;
	}

	public void setCurrLifUpdateCounter(int currLifUpdateCounter) {
		this.currLifUpdateCounter = currLifUpdateCounter;
	}

	public int getCurrLifDeleteCounter() {
		return currLifDeleteCounter;
	}

	public void setCurrLifDeleteCounter(int currLifDeleteCounter) {
		this.currLifDeleteCounter = currLifDeleteCounter;
	}

	public boolean isDisableController() {
		return disableController;
	}

	public void setDisableController(boolean disableController) {
		this.disableController = disableController;
	}

	public boolean isFailAfterVdrInstanceDelete() {
		return failAfterVdrInstanceDelete;
	}

	public boolean isAllowAddLif() {
		return allowAddLif;
	}

	public boolean isAllowUpdateLif() {
		return allowUpdateLif;
	}

	public boolean isAllowDeleteLif() {
		return allowDeleteLif;
	}

	public void setFailAfterVdrInstanceDelete(boolean failAfterVdrInstanceDelete) {
		this.failAfterVdrInstanceDelete = failAfterVdrInstanceDelete;
	}

	public void setAllowAddLif(boolean allowAddLif) {
		this.allowAddLif = allowAddLif;
	}

	public void setAllowUpdateLif(boolean allowUpdateLif) {
		this.allowUpdateLif = allowUpdateLif;
	}

	public void setAllowDeleteLif(boolean allowDeleteLif) {
		this.allowDeleteLif = allowDeleteLif;
	}

	/**
	 * @return the enableDebug
	 */
	public boolean isEnableDebug() {
		return enableDebug;
	}

	/**
	 * @param enableDebug
	 *            the enableDebug to set
	 */
	public void setEnableDebug(boolean enableDebug) {
		this.enableDebug = enableDebug;
	}

	/**
	 * @return the failAfterPublish
	 */
	public boolean isFailAfterPublish() {
		return failAfterPublish;
	}

	/**
	 * @param failAfterPublish
	 *            the failAfterPublish to set
	 */
	public void setFailAfterPublish(boolean failAfterPublish) {
		this.failAfterPublish = failAfterPublish;
	}

	/**
	 * @return the resetCurrCounter
	 */
	public boolean isResetCurrCounter() {
		return resetCurrCounter;
	}

	/**
	 * Only stores the flag; setting it to true does not zero any current counter here, so any
	 * reset depends on code that reads this flag.
	 */
	public void setResetCurrCounter(boolean resetCurrCounter) {
		this.resetCurrCounter = resetCurrCounter;
	}
}
