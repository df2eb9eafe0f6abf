package com.vmware.vshield.vsm.utils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Restriction is a special collection that maintains only the unique
 * elements, the intersection of added Set(s).<br>
 */
public class Restriction<T> implements Iterable<T> {

	/**
	 * Null means no restriction yet; an empty set means the intersections left nothing.
	 */
	private Set<T> set = null;
	
	public Restriction(){
		
	}
	
	public Restriction(Set<T> restrictions){
		this.intersect(restrictions);
	}
	
	public void intersect(T restriction){
		if(restriction!=null){
			if (this.set==null){
				this.set = new HashSet<T>();
				this.set.add(restriction);
			}else{
				this.set.retainAll(Collections.singleton(restriction));
			}
		}
	}
	
	public void intersect(Set<T> restrictions){
		// A null or empty set is ignored, so it never narrows the restriction.
		if (restrictions!=null && restrictions.size()>0){
			if (this.set==null){
				this.set = new HashSet<T>();
				this.set.addAll(restrictions);
			}else{
				this.set.retainAll(restrictions);
			}
		}
	}
	
	public boolean hasRestrictions(){
		if (this.set!=null)
			return true;
		else 
			return false;
	}
	
	/**
	 * Return the size of the Restriction  
	 * @return Return -1 if the underlying Set is not initiated yet.
	 */
	public int size(){
		return (this.set!=null)?this.set.size():-1;
	}
	
	@Override
	public Iterator<T> iterator(){
		// Null until the first intersect that takes effect; check hasRestrictions first.
		return (this.set!=null)?this.set.iterator():null;
	}

	/**
	 * Live internal set, or null.
	 */
	public Set<T> getRestrictions(){
		return this.set;
	}
	
	@Override
	public String toString(){
		return (this.set!=null)?this.set.toString():"<nil>";
	}

}
