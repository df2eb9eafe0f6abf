/*
 * Describes one object substitution inside a firewall rule: the rule id, the object being
 * replaced, the object replacing it, and a replaceAll flag. The only constructor takes all four
 * values and routes them through the setters. There is no no-argument constructor, so code that
 * creates instances reflectively without arguments cannot build this class.
 */
package com.vmware.vshield.firewall.dto;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;

/* Holds two object references for a rule. Source is old object and target is new object. */

public class ResolveObjectDto implements Serializable {
	
    private static final long serialVersionUID = 1L;
    /**
     * A primitive long, so the rule id is never absent; zero and negative ids are stored like any
     * other value.
     */
    private long ruleId;
    private BasicDomainObjectInfo sourceObject; //old object
    private BasicDomainObjectInfo targetObject; //new object
    private boolean replaceAll;
    
   

	/**
	 * No checks are made here: null objects, or the same object as both source and target, are
	 * stored as given.
	 */
	public ResolveObjectDto(long ruleId, BasicDomainObjectInfo sourceObj,
			BasicDomainObjectInfo targetObj, boolean replaceAll) {
		this.setRuleId(ruleId);
		this.setSourceObject(sourceObj);
		this.setTargetObject(targetObj);
		this.setReplaceAll(replaceAll);
	}

	public long getRuleId() {
		return ruleId;
	}

	public void setRuleId(long ruleId) {
		this.ruleId = ruleId;
	}

	public BasicDomainObjectInfo getSourceObject() {
		return sourceObject;
	}

	public void setSourceObject(BasicDomainObjectInfo sourceObject) {
		this.sourceObject = sourceObject;
	}

	public BasicDomainObjectInfo getTargetObject() {
		return targetObject;
	}

	public void setTargetObject(BasicDomainObjectInfo targetObject) {
		this.targetObject = targetObject;
	}

	public boolean isReplaceAll() {
		return replaceAll;
	}

	public void setReplaceAll(boolean replaceAll) {
		this.replaceAll = replaceAll;
	}


}
