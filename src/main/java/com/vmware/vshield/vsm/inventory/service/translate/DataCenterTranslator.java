/*
 * Resolves each datacenter id in the context into the target nodes found under that datacenter's
 * path. The lookup uses the DAO chosen for the context's target type, and the nodes are added to
 * the context results.
 */
package com.vmware.vshield.vsm.inventory.service.translate;

import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.impl.VimDatacenter;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class DataCenterTranslator extends AbstractVimObjectTranslator {

	@Override
	public void translateInternal(TranslationContext context) {
		Collection<String> dcIds = getStringIdentifiers(context, VimObjectTypeBinding.DATACENTER.getObjectType());
		if (dcIds.isEmpty()) {
			return;
		}

		// Each datacenter costs one entity lookup and one path query, so the work grows with the
		// number of ids.
		for (String dcId : dcIds) {
			VimDatacenter datacenter = dao.findByIdentifier(VimDatacenter.class, dcId);
			List<? extends TranslatedEntity> nodes = getTranslationDao(context).getTargetNodesByPath(datacenter);
			// The HashSet drops duplicate nodes within one datacenter's list before they are
			// added.
			context.addResults(new HashSet<TranslatedEntity>(nodes));

		}
	}

	/**
	 * @see com.vmware.vshield.vsm.securitygroup.service.translate.Translator#getTranslationSourceTypes()
	 */
	@Override
	public ObjectType[] getTranslationSourceTypes() {
		return new ObjectType[] { VimObjectTypeBinding.DATACENTER.getObjectType() };
	}

}
