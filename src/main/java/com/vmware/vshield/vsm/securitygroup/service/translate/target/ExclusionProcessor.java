package com.vmware.vshield.vsm.securitygroup.service.translate.target;

import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.Set;

/**
 * Applied by a target translator that needs to apply exclusion translation rules in the final, target translations
 * applied to include results only. This allows the translator to ignore/transform/etc assets based on the exclusions
 * being processed. i.e. Ignore exclusions where the assets being excluded are not in the include assets
 */
public interface ExclusionProcessor {

	/**
	 * Processing exclusions for the data type identified by key.
	 * 
	 * @param key
	 *            Target data contained within the include and exclude details in context.
	 * 
	 * @param context
	 *            Translation context into which individual data type conversions are translated and stored.
	 */
	public Set<TranslatedEntity> exclude(Class<? extends TranslatedEntity> key, TranslationContext context);

}
