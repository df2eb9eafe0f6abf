/*
 * Turns the IPSet ids in a translation context into IpNodes and adds them to the context's
 * results. It loads all the IPSets in one DAO call and fetches their port group ids in one batch
 * from the translation DAO for the context's target type. Those ids go into a map keyed by IPSet
 * id. Each element of each set becomes one node. Ranges and subnets carry integer start and end
 * bounds, while other elements carry only a start.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.dao.TranslationDao;
import com.vmware.vshield.vsm.dao.TranslationDaoFactory;
import com.vmware.vshield.vsm.model.IPElement;
import com.vmware.vshield.vsm.model.IPRange;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.model.SubNet;
import com.vmware.vshield.vsm.securitygroup.service.translate.AbstractTranslator;
import com.vmware.vshield.vsm.securitygroup.service.translate.IdValuePair;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class IpSetTranslator extends AbstractTranslator {

    @Autowired 
    protected TranslationDaoFactory translationDaoFactory;
    
	@Override
	protected void translateInternal(final TranslationContext context) {
		Collection<String> ipsetIds = getStringIdentifiers(context, ObjectType.getType(IPSet.class));
		// dao comes from AbstractTranslator and loads every requested IPSet in one call.
		Collection<IPSet> ipsets = dao.find(IPSet.class, ipsetIds);
        TranslationDao translMac = translationDaoFactory.getTranslationDao(context.getTargetType());
        List<IdValuePair> macIpsetPairs = translMac.getPortGroupIdsForMacIpSets(ipsetIds);
        // Keyed by IPSet id. If an id appears twice in the batch, the later port group value wins.
        HashMap<String, String> macIpsetPairsMap = new HashMap<String, String>(macIpsetPairs.size());
        for(IdValuePair pair : macIpsetPairs) {
            macIpsetPairsMap.put(pair.getId(), pair.getValue());
        }
        List<TranslatedEntity> results = new ArrayList<TranslatedEntity>();
		for (IPSet ipset : ipsets) {
			Set<IPElement> elements = ipset.getElements();
			for (IPElement element : elements) {
				IpNode ipNode = new IpNode();
				String pgId = macIpsetPairsMap.get(ipset.getIdentifier().getId());
				// An IPSet with no port group pair leaves the node's port group unset.
				if(pgId != null) {
                    ipNode.setPortgroup(pgId);
                }
				List<String> ips = new ArrayList<String>();
				ips.add(element.toString());
				// The raw and parsed address lists are the same single-entry list, holding the
				// element's string form.
				ipNode.setRawIpAddresses(ips);
				ipNode.setIpAddresses(ips);
				IpNode.IntegerIpRange range;
				// Ranges and subnets carry both bounds, so the node gets a start and an end.
				if(element instanceof SubNet || element instanceof IPRange) {
				    range = new IpNode.IntegerIpRange(element.getStartIpInt(),
	                        element.getEndIpInt(), element.toString());
				} else {
				    // single addresses carry only a start value
	                range = new IpNode.IntegerIpRange(element.getStartIpInt(),
	                        element.toString());
				}
				ipNode.setIpAddressInts(Collections.singletonList(range));
				results.add(ipNode);
			}
		}
		// Logs the number of ids requested, which can differ from the number of IPSets found, and
		// the nodes produced.
		logger.debug("Ipset to Ip nodes translation [Ipset: {}, Ip nodes: {}]", 
		        new Object[] {ipsetIds.size(), results.size()});
		context.addResults(results);
	}

	@Override
	public ObjectType[] getTranslationSourceTypes() {
		// Declares IPSet as the only source type this translator handles.
		return new ObjectType[] {ObjectType.getType(IPSet.class) };
	}

	@Override
	public Class<? extends TranslatedEntity>[] getTranslationTargetTypes() {
		// Declares IpNode as the only target type this translator produces.
		return new Class[] { IpNode.class };
	}
}
