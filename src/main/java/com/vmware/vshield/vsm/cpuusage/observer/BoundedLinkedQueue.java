package com.vmware.vshield.vsm.cpuusage.observer;

import java.util.LinkedList;

/**
 * A queue holding at most its bound of elements: adding to a full queue drops the oldest.
 */
public class BoundedLinkedQueue<E> extends LinkedList<E> {

	private static final long serialVersionUID = 1L;

	private final int bound;

	public BoundedLinkedQueue(int bound) {
		this.bound = bound;
	}

	@Override
	public boolean add(E element) {
		super.add(element);
		while (size() > bound) {
			removeFirst();
		}
		return true;
	}
}
