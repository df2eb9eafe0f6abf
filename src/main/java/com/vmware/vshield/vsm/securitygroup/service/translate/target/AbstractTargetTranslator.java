package com.vmware.vshield.vsm.securitygroup.service.translate.target;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslatorRegistry;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.Collection;
import java.util.HashSet;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base for target translators. Each instance registers itself with the registry once Spring has
 * built it, and supplies default union and intersection operations that work on the caller's
 * collections.
 */
public abstract class AbstractTargetTranslator<T extends TranslatedEntity> implements TargetTranslator<T> {

	protected Logger logger = Logger.getLogger();

	@Autowired
	protected TranslatorRegistry translatorList;

	@PostConstruct
	public void init() {
		// Runs after injection, so translatorList is set by the time this line runs.
		translatorList.addTargetTranslator(this);
	}

	@Override
	public void translate(TranslationContext context) {
		logger.debug("Invoking translations by target translator {}.", this);
		translateInternal(context);
	}

	/**
	 * Defines the translations rules for the target data type
	 * 
	 * @param context
	 *            Translation context object processed through all the applicable translators. Includes the include and
	 *            exclude collections of results.
	 */
	protected abstract void translateInternal(TranslationContext context);

	/*
	 * Default implementation for a union of itemsets
	 */
	public Collection<T> union(Collection<T> col1, Collection<T> col2) {
		if (col1 == null || col2 == null) {
			// A null side yields the other side unchanged, and both null yields null.
			return (col1 != null) ? col1 : col2;
		}

		// col1 itself is changed and returned; no new collection is built.
		col1.addAll(col2);
		return col1;
	}

	/*
	 * Default implementation for an intersection of itemsets
	 */
	public Collection<T> intersection(Collection<T> col1, Collection<T> col2) {
		if (col1 == null || col2 == null) {
			// A null side yields a new empty set, not null.
			return new HashSet<T>();
		}

		// col1 itself is changed to keep only elements equal to those in col2.
		col1.retainAll(col2);
		return col1;
	}
}
