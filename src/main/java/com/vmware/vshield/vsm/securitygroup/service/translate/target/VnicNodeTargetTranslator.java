/*
 * Has the TranslationContext remove excluded VnicNode results from the included ones, with no
 * exclusion processor. VnicNode is the only declared target type, and union and intersection come
 * from the base class.
 */
package com.vmware.vshield.vsm.securitygroup.service.translate.target;

import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import org.springframework.stereotype.Component;

@Component
public class VnicNodeTargetTranslator extends AbstractTargetTranslator<VnicNode> {

	@Override
	public void translateInternal(TranslationContext context) {
		// Remove exclusions from inclusions.
		context.removeExclusions(VnicNode.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class<? extends TranslatedEntity>[] getTranslationTargetTypes() {
		return new Class[] { VnicNode.class };
	}

}
