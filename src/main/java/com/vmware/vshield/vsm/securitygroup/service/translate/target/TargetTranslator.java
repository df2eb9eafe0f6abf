package com.vmware.vshield.vsm.securitygroup.service.translate.target;

import com.vmware.vshield.vsm.securitygroup.service.translate.Translator;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.Collection;

/**
 * Translator that post-processes entities of a single target type and defines union and intersection for them.
 */
public interface TargetTranslator<T extends TranslatedEntity> extends Translator {

	/**
	 * Define union function between Elements of the same target type
	 */
	public Collection<T> union(Collection<T> col1, Collection<T> col2);

	/**
	 * Define intersection function between Elements of the same target type
	 */
	public Collection<T> intersection(Collection<T> col1, Collection<T> col2);
}
