/*
 * Translates every MACSet named in a translation context into MacNode results in one batch. It
 * loads the sets, then fetches their port group ids with a single query from a DAO chosen by the
 * context's target type. It then emits one node per MAC address element. init adds this translator
 * to the registry at startup, and the two type methods declare MACSet as the source and MacNode as
 * the target.
 */
package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.dao.TranslationDao;
import com.vmware.vshield.vsm.dao.TranslationDaoFactory;
import com.vmware.vshield.vsm.model.MACAddress;
import com.vmware.vshield.vsm.model.MACElement;
import com.vmware.vshield.vsm.model.MACSet;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.securitygroup.service.translate.AbstractTranslator;
import com.vmware.vshield.vsm.securitygroup.service.translate.IdValuePair;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * MACSet to Mac node translation
 *
 */
@Component
public class MacSetTranslator extends AbstractTranslator {

    @Autowired
    protected TranslationDaoFactory translationDaoFactory;

    /**
     * Register translator with the translator registry
     */
    @Override
    @PostConstruct
    public void init() {
        translatorRegistry.addTranslator(this);
    }

    @Override
    public void translateInternal(TranslationContext context) {
        // Only MACSet-typed identifiers are taken from the context, and these same ids drive both
        // the set load and the port group query.
        Collection<String> macsetIds = getStringIdentifiers(context, ObjectType.getType(MACSet.class));
        Collection<MACSet> macsets = dao.find(MACSet.class, macsetIds);

        TranslationDao translationDao = translationDaoFactory.getTranslationDao(context.getTargetType());
        // One query covers all the sets. Each pair maps a set id to a port group id.
        List<IdValuePair> pairs = translationDao.getPortGroupIdsForMacIpSets(macsetIds);

        // If a set id appears in several pairs, the last pair read wins, because put overwrites
        // the earlier value.
        HashMap<String, String> portGroupMap = new HashMap<String, String>(pairs.size());
        for (IdValuePair pair : pairs) {
            portGroupMap.put(pair.getId(), pair.getValue());
        }

        ArrayList<TranslatedEntity> results = new ArrayList<TranslatedEntity>();

        for (MACSet macSet : macsets) {
            for (MACElement element : macSet.getElements()) {
                if (element instanceof MACAddress) {
                    MacNode node = new MacNode();
                    String portGroupId = portGroupMap.get(macSet.getIdentifier().getId());
                    // A set with no pair gets no setPortgroup call, so its nodes keep MacNode's
                    // default port group.
                    if (portGroupId != null) {
                        node.setPortgroup(portGroupId);
                    }
                    node.setRawMacAddress(((MACAddress)element).getAddress());
                    // The same address fills both the raw MAC field and the regular MAC field.
                    node.setMacAddress(((MACAddress)element).getAddress());
                    results.add(node);
                }
            }
        }

        // Logs counts only. For example, two sets holding three addresses in total log Macsets: 2,
        // Mac nodes: 3.
        logger.debug("Macset to Mac nodes translation [Macsets: {}, Mac nodes: {}]",
                new Object[] {macsetIds.size(), results.size()});

        // Results go back through the context rather than as a return value.
        context.addResults(results);
    }

    @Override
    public ObjectType[] getTranslationSourceTypes() {
        return new ObjectType[] { ObjectType.getType(MACSet.class) };
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends TranslatedEntity>[] getTranslationTargetTypes() {
        return new Class[] { MacNode.class };
    }
}
