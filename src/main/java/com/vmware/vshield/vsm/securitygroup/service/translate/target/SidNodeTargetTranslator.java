/*
 * Has the TranslationContext remove excluded SidNode results from the included ones, with no
 * exclusion processor. SidNode is the only declared target type, and union and intersection come
 * unchanged from the base class.
 */
package com.vmware.vshield.vsm.securitygroup.service.translate.target;

import com.vmware.vshield.vsm.common.SidNode;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import org.springframework.stereotype.Component;

@Component
public class SidNodeTargetTranslator extends AbstractTargetTranslator<SidNode> {

	@Override
	public void translateInternal(TranslationContext context) {
		// Remove exclusions from inclusions.
		context.removeExclusions(SidNode.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class<? extends TranslatedEntity>[] getTranslationTargetTypes() {
		Class<? extends TranslatedEntity>[] targetTypes = new Class[] { SidNode.class };
		return targetTypes;
	}

}
