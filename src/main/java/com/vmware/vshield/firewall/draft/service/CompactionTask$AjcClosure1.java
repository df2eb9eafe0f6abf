/*
 * Wraps a call to CompactionTask.doCompaction as an AspectJ around closure; run invokes it on the
 * target held in args[0].
 */
package com.vmware.vshield.firewall.draft.service;

import org.aspectj.runtime.internal.AroundClosure;

public class CompactionTask$AjcClosure1 extends AroundClosure {
	public CompactionTask$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		((CompactionTask) args[0]).doCompaction();
		return null;
	}
}
