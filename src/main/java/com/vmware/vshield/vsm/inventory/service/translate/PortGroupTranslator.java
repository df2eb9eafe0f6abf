/*
 * Merges distributed port group ids and network ids from the context into one set. It resolves
 * that set in one DAO query into target nodes and adds them to the context results.
 */
package com.vmware.vshield.vsm.inventory.service.translate;

import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class PortGroupTranslator extends AbstractVimObjectTranslator {

	@Override
	public void translateInternal(TranslationContext context) {
		Collection<String> portGroupIds = 
				getStringIdentifiers(context,
				        VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.getObjectType());

		Collection<String> networkIds =
				getStringIdentifiers(context,
				        VimObjectTypeBinding.NETWORK.getObjectType());

		// The HashSet keeps only one copy of an id that appears under both types. There is no
		// empty check, so the DAO is queried even when the set is empty.
		HashSet<String> stringIds = new HashSet<String>();
		stringIds.addAll(networkIds);
		stringIds.addAll(portGroupIds);

		List<? extends TranslatedEntity> nodes = getTranslationDao(
				context).getTargetNodesForPortGroups(stringIds);
		// Counts the translated nodes for the log message, treating a null list as zero.
		int size = nodes != null ? nodes.size() : 0;
		logger.info("Port Group/Network translation [PG/N ids : {}, translated nodes {}", stringIds.size(), size );
		context.addResults(new HashSet<TranslatedEntity>(nodes));
	}

	/**
	 * @see com.vmware.vshield.vsm.securitygroup.service.translate.Translator#getTranslationSourceTypes()
	 */
	@Override
	public ObjectType[] getTranslationSourceTypes() {
		// Both port group and network source types route to this translator.
		return new ObjectType[] { VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP .getObjectType(),  VimObjectTypeBinding.NETWORK.getObjectType()};
	}

}
