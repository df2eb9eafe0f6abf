/*
 * Has the TranslationContext remove excluded VmNode results from the included ones, with no
 * exclusion processor. VmNode is the only declared target type, and union and intersection come
 * from the base class.
 */
package com.vmware.vshield.vsm.securitygroup.service.translate.target;

import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import org.springframework.stereotype.Component;

@Component
public class VmNodeTargetTranslator extends AbstractTargetTranslator<VmNode> {

	@Override
	public void translateInternal(TranslationContext context) {
		// Remove exclusions from inclusions.
		context.removeExclusions(VmNode.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class<? extends TranslatedEntity>[] getTranslationTargetTypes() {
		return new Class[] { VmNode.class };
	}

}
