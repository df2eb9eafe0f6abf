/*
 * Takes a set of changed IP addresses and sends one data change notification that marks each IPSet
 * the translation service matches to those addresses as modified on its "vmlist" property. run
 * passes the addresses given at construction to handleIpAddressChange. That method looks up the
 * IPSets and adds a MODIFY operation plus the property to one shared UnitOfWork for each IPSet. It
 * then hands that unit to the gateway in a single call.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.dcn.gateways.UnitOfWorkGateway;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.model.Identifiable;
import com.vmware.vshield.vsm.modelsupport.UnitOfWork;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.translation.service.TranslationService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

@Configurable
public class IPSetDCNGenerationTask extends AbstractRunnableTask {
    private final String name_key = "core.services.ipset.dcn.generator.task.name";

    @Autowired
    private TranslationService translationService;

    @Autowired
    private UnitOfWorkGateway unitOfWorkGateway;
    
    /**
     * Kept as the caller's own set, not a copy, so changes made to it before run executes are seen
     * by the lookup.
     */
    private Set<String> ipAddresses;

    Logger logger = Logger.getLogger();

    private static final String VM_LIST_PROPERTY_NAME = "vmlist";

    public IPSetDCNGenerationTask(Set<String> ipAddresses) {
        // The task name is set to this key string as is.
        setName(name_key);
        this.ipAddresses = ipAddresses;
    }

    @Override
    public void run() {
        handleIpAddressChange(ipAddresses);
    }

    /**
     * Generates DCN for all the IPSets corresponding to the provided IP
     * Addresses
     */
    @Transactional
    private void handleIpAddressChange(Set<String> modifiedIpAddresses) {
        logger.debug("Generating DCNs for IPSet corresponding to following IP addresses: " +
                modifiedIpAddresses.toString());

        // Get list of all IPSets for this IP Address
        IpNode ipNode = new IpNode();
        // The lookup takes the addresses as a list, so the set is copied into a new ArrayList.
        ipNode.setIpAddresses(new ArrayList<String>(modifiedIpAddresses));
        Collection<IPSet> ipSets = translationService.lookup(ipNode, IPSet.class);
        // The ids are computed only to build this debug text, and they are computed even when
        // debug logging is off.
        logger.debug("Generating notification for vmlist property on " + getIdsFromEntities(ipSets).toString());

        // One unit of work gathers every matched IPSet, so the gateway is called exactly once per
        // run, even when the lookup returns no IPSets.
        UnitOfWork unitOfWork = new UnitOfWork();
        for (IPSet ipset : ipSets) {
            buildUnitOfWork(unitOfWork, ipset, VM_LIST_PROPERTY_NAME);
        }
        unitOfWorkGateway.notifyUnitOfWork(unitOfWork);
    }

    /**
     * Returns Collection of only ids from Collection of Identifiable Object
     */
    private Collection<String> getIdsFromEntities(Collection<? extends Identifiable> entities) {
        // A HashSet drops repeated ids, so two entities with the same id appear once, in no fixed
        // order.
        Set<String> ids = new HashSet<String>();
        for (Identifiable entity : entities) {
            ids.add(entity.getIdentifier().getId());
        }
        return ids;
    }

    /**
     * Adds a modify operation and the given property for the entity's
     * identifier and revision to a unit of work object
     */
    private void buildUnitOfWork(UnitOfWork unitOfWork, Identifiable entity, String property) {
        // Add operation and revision
        unitOfWork.addOperation(entity.getIdentifier(), DataChangeNotificationType.MODIFY,
                entity.getRevision());

        // Add property
        unitOfWork.addProperty(entity.getIdentifier(), property, "true", entity.getRevision());
    }
}
