/*
 * Applies MAC learning and IP discovery settings to each network named in the task data, where a
 * network is either a virtual wire or a VLAN distributed port group. run splits the
 * comma-separated "networkRefs" entry and calls configure once per reference. configure builds a
 * FeatureConfig from the data, has XvsService group port group ids by switch and switches by
 * driver, and gives each driver its share. It then stores the requested features through
 * NetworkFeatureDao and, when a universal wire's MAC learning state changes on the primary
 * replicator, raises the wire's universal revision. The "ignoreExceptions" entry decides whether
 * one network's failure stops the rest.
 */
package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.vdn.dao.NetworkFeatureDao;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.NetworkFeature;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;
import com.vmware.vshield.vsm.vdn.service.XvsDriver;
import com.vmware.vshield.vsm.vdn.service.XvsService;
import com.vmware.vshield.vsm.vdn.types.FeatureConfig;
import com.vmware.vshield.vsm.vdn.types.IPDiscoveryConfig;
import com.vmware.vshield.vsm.vdn.types.MacLearningConfig;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;

@Configurable
public class ConfigureNetworkFeaturesTask extends AbstractRunnableTask {

    private static final Logger logger = Logger.getLogger();
    
    /**
     * Defaults to 600000 ms when the property is absent; getTaskAttributes reports it as the task
     * timeout.
     */
    @Value("#{configProperties['configNetworkFeatures.task.timeout.ms'] ?: 600000 }")
    private long taskTimeout;
    
    @Autowired
    private InventoryService inventoryService;
    
    @Autowired
    private VirtualWireDao virtualWireDao;
    
    @Autowired
    private VirtualWireService virtualWireService;
    
    @Autowired
    private NetworkFeatureDao networkFeatureDao;
    
    @Autowired
    private XvsService xvsService;
    
    @Autowired
    private ReplicationConfigurationService replicatorService;
    
    /**
     * Set by run from the task data; Arrays.asList makes it a fixed-size list.
     */
    private Collection<String> networkRefs;
    
    public ConfigureNetworkFeaturesTask() {
    }
    
    public ConfigureNetworkFeaturesTask(String name, String description) {
        setName(name);
        setDescription(description);
    }
    
    @Override
    public TaskAttributes getTaskAttributes() {
        // Passes taskTimeout and ABORT as both fault policies; the other positional values go to
        // TaskAttributesImpl unchanged.
        return new TaskAttributesImpl(null, 5, taskTimeout, true, true, FaultPolicy.Type.ABORT, 0, 0L,
                FaultPolicy.Type.ABORT, 0, 0L);
    }

    @Override
    public boolean abort() {
        // Reports success without undoing anything, so driver changes and stored features from
        // earlier networks remain.
        return true;
    }

    @Override
    public boolean rollBack() {
        return true;
    }

    @Override
    public void setJobOutput(TaskDataMap<String, String> jobData) {
    }
    
    
    @Override
    @Transactional
    public void run() {
        
        // Boolean.parseBoolean gives true only for "true" in any case, so an absent or other value
        // makes the first failure end the task.
        logger.info("Task: Running task [{}] with ignoreExceptions = [{}]", new Object[] { this.getName(),
                Boolean.parseBoolean(getData().get("ignoreExceptions")) });
        // If "networkRefs" is absent, split is called on null and throws NullPointerException
        // before any network is handled.
        networkRefs = getNetworkRefs(getData().get("networkRefs"));
        // Networks are handled in list order, and those configured before a rethrown failure stay
        // configured.
        for (String networkRef : networkRefs) {
            try {
                configure(networkRef);
            } catch (XvsException xvsEx) {
                logger.info("Caught XvsException while configuring network features on vWire. Ignoring [{}] Exception is {}",
                        new Object[] { Boolean.parseBoolean(getData().get("ignoreExceptions")), xvsEx.getMessage() });
                if (!Boolean.parseBoolean(getData().get("ignoreExceptions"))) {
                    throw xvsEx;
                }
            } catch (RuntimeException ex) {
                logger.info("Caught RuntimeException while configuring network features on vWire. Ignoring [{}] Exception is {}",
                        new Object[] { Boolean.parseBoolean(getData().get("ignoreExceptions")), ex.getMessage() });
                if (!Boolean.parseBoolean(getData().get("ignoreExceptions"))) {
                    throw ex;
                }
            }
        }
    }
    
    
    /**
     * Resolves one network, pushes the feature settings to its drivers, then records them and
     * updates the universal revision where needed.
     */
    public void configure(String networkRef) {
        
        TaskDataMap data = getData();
        // True means networkRef is a virtual wire id; otherwise it is looked up as a distributed
        // port group.
        boolean configVwire = Boolean.parseBoolean((String) data.get("configVwire"));
        boolean isMacLearningConfigRequired = false;
        FeatureConfig featureConfig = new FeatureConfig();
        // A feature missing from the data leaves its config null, which updateFeaturesInDb skips
        // and isMacLearningConfigRequired treats as no change; new Boolean(String) is true only
        // for "true" ignoring case.
        if (data.get("ipDiscovery") != null) {
            IPDiscoveryConfig ipDiscoveryConfig = new IPDiscoveryConfig();
            ipDiscoveryConfig.setEnabled(new Boolean((String) data.get("ipDiscovery")));
            featureConfig.setIpDiscoveryConfig(ipDiscoveryConfig);
        }
        if (data.get("macLearning") != null) {
            MacLearningConfig macLearningConfig = new MacLearningConfig();
            macLearningConfig.setEnabled(new Boolean((String) data.get("macLearning")));
            featureConfig.setMacLearningConfig(macLearningConfig);
        }
        
        Map<String, Set<String>> pgMoidsBySwitchId = new HashMap<String, Set<String>>();
        Map<String, Set<String>> switchIdsByXvsDriverName = new HashMap<String, Set<String>>();
        // An empty default means that when the wire lookup fails no driver is called, yet the
        // features are still stored and the task is marked successful.
        Map<String, XvsDriver> xvsDriverByName = Collections.emptyMap();
        VirtualWire vWire = null;
        if (configVwire) {
            vWire = this.virtualWireDao.findVirtualWire(networkRef);
            // Unlike the port group branch, a missing wire or one without backings is only logged,
            // not thrown.
            if (vWire == null || CollectionUtils.isNullOrEmpty(vWire.getBackings())) {
                logger.error(
                        "Cannot enable feature [{}] on vWire [{}] , since either the Virtual Wire couldn't be found in Inventory or doesn't have any backing DVPG.",
                        new Object[] { featureConfig, networkRef });
            } else {
                // The two maps passed in start empty and are read afterwards as filled by this
                // call, alongside the returned drivers keyed by name.
                xvsDriverByName = this.xvsService.populateNetworkConfigTaskData(vWire, null, pgMoidsBySwitchId, switchIdsByXvsDriverName);
                
                // Read before updateFeaturesInDb runs, so this compares the stored state with the
                // requested one; reading it afterwards would always match.
                boolean isMacLearningCurrentlyEnabled = isMacLearningEnabledOnLS(networkRef);
                isMacLearningConfigRequired = isMacLearningConfigRequired(isMacLearningCurrentlyEnabled, featureConfig.getMacLearningConfig());
                logger.debug("MacLearning configuration is required = {} on VirtualWire {}", new Object[] {
                        isMacLearningConfigRequired, networkRef });
                
            }
        } else {
            DistributedVirtualPortgroup dvpg = this.inventoryService.find(networkRef, DistributedVirtualPortgroup.class);
            if (dvpg == null) {
                logger.error("Cannot enable feature [{}] on vlan DVPG [{}] , since the DVPG couldn't be found in Inventory.",
                        new Object[] { featureConfig, networkRef });
                // run then rethrows or skips this according to ignoreExceptions.
                throw new XvsException(ErrorCode.RESOURCE_NOT_FOUND, new Object[] { networkRef });
            } else {
                xvsDriverByName = this.xvsService.populateNetworkConfigTaskData(null, dvpg, pgMoidsBySwitchId, switchIdsByXvsDriverName);
            }
        }
        for (Map.Entry<String, XvsDriver> xvsDriverEntry : xvsDriverByName.entrySet()) {
            String xvsDriverName = xvsDriverEntry.getKey();
            XvsDriver xvsDriver = xvsDriverEntry.getValue();
            // Narrows the switch map to this driver's switches; for example, with switches s1 and
            // s2 on driver A and pgMoidsBySwitchId {s1:{pg1}, s2:{pg2}, s3:{pg3}}, A receives
            // {s1:{pg1}, s2:{pg2}}.
            Map<String, Set<String>> finalPgMoidsBySwitchId = new HashMap<String, Set<String>>();
            // Each returned driver name needs an entry here, since a null set would throw
            // NullPointerException in this loop.
            for (String switchId : switchIdsByXvsDriverName.get(xvsDriverName)) {
                finalPgMoidsBySwitchId.put(switchId, pgMoidsBySwitchId.get(switchId));
            }
            xvsDriver.configNetworkFeatures(finalPgMoidsBySwitchId, featureConfig, configVwire);
        }
        
        updateFeaturesInDb(networkRef, featureConfig);
        
        // The revision changes only for an existing universal wire, on the primary replicator,
        // when the requested MAC learning value differs from the stored one.
        if (configVwire && vWire != null && vWire.isUniversal() && this.replicatorService.isPrimary() && isMacLearningConfigRequired) {
            MacLearningConfig wireMacLearningConfig = featureConfig.getMacLearningConfig();
            if (wireMacLearningConfig != null) {
                long curUniversalConfigRev = vWire.getUniversalRevision();
                // Pre-increment, so a revision of 7 is stored and logged as 8.
                vWire.setUniversalRevision(++curUniversalConfigRev);
                logger.info("Updating MacLearning = {} for ULS VirtualWire {}. Incrementing UniversalRevision to {}", new Object[] {
                        wireMacLearningConfig, vWire.getObjectId(), curUniversalConfigRev });
                updateVirtualWireProperties(vWire);
            }
        }
        
        // Set once per network, after the drivers and the database have been updated.
        setSuccessful(true);
        logger.debug(new StringBuilder("Task: Completed task ").append(this.getName()).toString());
    }
    
    
    
    /**
     * Writes one row per requested feature, keyed by network id and feature name, through
     * addOrUpdate; features absent from featureConfig are left untouched.
     */
    private void updateFeaturesInDb(String networkRef, FeatureConfig featureConfig) {
        
        
        MacLearningConfig macLearningConfig = featureConfig.getMacLearningConfig();
        if (macLearningConfig != null) {
            NetworkFeature nf = new NetworkFeature();
            nf.setObjectId(networkRef);
            nf.setFeatureName("macLearning");
            nf.setEnabled(macLearningConfig.isEnabled());
            networkFeatureDao.addOrUpdate(nf);
            logger.debug("Updated feature {} for networkRef {} in database.", new Object[] { macLearningConfig, networkRef });
        }
        
        IPDiscoveryConfig ipDiscoveryConfig = featureConfig.getIpDiscoveryConfig();
        if (ipDiscoveryConfig != null) {
            NetworkFeature nf = new NetworkFeature();
            nf.setObjectId(networkRef);
            nf.setFeatureName("ipDiscovery");
            nf.setEnabled(ipDiscoveryConfig.isEnabled());
            networkFeatureDao.addOrUpdate(nf);
            logger.debug("Updated feature {} for networkRef {} in database.", new Object[] { ipDiscoveryConfig, networkRef });
        }
    }
    
    
    
    /**
     * Splits only on commas without trimming, so "a,b" gives ["a","b"], "a, b" gives ["a"," b"],
     * and an empty string gives a single empty reference.
     */
    private Collection<String> getNetworkRefs(String networkRefStr) {
        String[] networkRefArr = networkRefStr.split(",");
        return Arrays.asList(networkRefArr);
    }
    
    @Transactional
    private void updateVirtualWireProperties(VirtualWire virtualWire) {
        // Copies the new revision onto the instance returned by VirtualWireService.get; no
        // explicit save happens here.
        VirtualWire vw = this.virtualWireService.get(virtualWire.getObjectId());
        vw.setUniversalRevision(virtualWire.getUniversalRevision());
    }
    
    /**
     * Any exception from the lookup is logged and treated as MAC learning disabled, and a missing
     * row counts as disabled too.
     */
    private boolean isMacLearningEnabledOnLS(String vwireId) {
        NetworkFeature macLearningFeature = null;
        try {
            macLearningFeature = this.networkFeatureDao.findFeatureByKey(vwireId, "macLearning");
        } catch (Exception e) {
            logger.error("Error while fetching NetworkFeatures for VirtualWire {}. Assuming No NetworkFeatures enabled on VirtualWire.",
                    new Object[] { vwireId });
            return false;
        }
        if (macLearningFeature != null && macLearningFeature.isEnabled()) {
            logger.debug("MacLearning is enabled on VirtualWire {}", new Object[] { vwireId });
            return true;
        } else {
            logger.debug("MacLearning is either not configured or disabled on VirtualWire {}", new Object[] { vwireId });
            return false;
        }
    }
    
    /**
     * Reports a change only when a MAC learning value was requested and differs from the current
     * one; for example, current true and requested false gives true, and a null request gives
     * false.
     */
    private boolean isMacLearningConfigRequired(boolean isMacLearningCurrentlyEnabled, MacLearningConfig desiredMacLearningConfig) {
        if (desiredMacLearningConfig == null)
            return false;
        if (isMacLearningCurrentlyEnabled != desiredMacLearningConfig.isEnabled()) {
            return true;
        }
        return false;
    }
    
}
