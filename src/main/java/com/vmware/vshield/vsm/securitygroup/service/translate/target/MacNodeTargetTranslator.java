/*
 * Derives MacNode results from the VnicNode include and exclude results of the TranslationContext,
 * then has the context remove excluded MacNodes from the included ones. Unlike the IP translator
 * it passes no exclusion processor and keeps the inherited union and intersection.
 */
package com.vmware.vshield.vsm.securitygroup.service.translate.target;

import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Iterator;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class MacNodeTargetTranslator extends AbstractTargetTranslator<MacNode> {

	@Override
	public void translateInternal(TranslationContext context) {

		Set<TranslatedEntity> vnics = context.getIncludeResults().getResults(VnicNode.class);
		if (vnics != null && vnics.size() > 0) {
			Iterator<TranslatedEntity> iter = vnics.iterator();
			int count = 0;
			while (iter.hasNext()) {
				VnicNode node = (VnicNode) iter.next();
				MacNode macNode = node.getMacNode();
				// A VnicNode adds its MacNode only when one exists and has a non-empty MAC
				// address, so the logged count can be lower than the number of VnicNodes.
				if ( macNode != null && !Utils.isNullOrEmpty(macNode.getMacAddress())) {
					context.addIncludeResult(macNode);
					count++;
				}
			}
			logger.debug("Include Vnic Node to Mac Node translation [Mac Nodes: {}, Out of vnic nodes: {}]", count, vnics.size());
		}

		vnics = context.getExcludeResults().getResults(VnicNode.class);
		if (vnics != null && vnics.size() > 0) {
			Iterator<TranslatedEntity> iter = vnics.iterator();
			int count = 0;
			while (iter.hasNext()) {
				VnicNode node = (VnicNode) iter.next();
				MacNode macNode = node.getMacNode();
				// The exclude side is filled the same way, and must be complete before the removal
				// call below.
				if ( macNode != null && !Utils.isNullOrEmpty(macNode.getMacAddress())) {
					context.addExcludeResult(macNode);
					count++;
				}
			}			
			logger.debug("Exclude Vnic Node to Mac Node translation [Mac Nodes: {}, Out of vnic nodes: {}]", count, vnics.size());
		}

		// Remove exclusions from inclusions.
		context.removeExclusions(MacNode.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class<? extends TranslatedEntity>[] getTranslationTargetTypes() {
		// MacNode is the only target type; the raw Class array needs the unchecked suppression.
		return new Class[] { MacNode.class };
	}

}
