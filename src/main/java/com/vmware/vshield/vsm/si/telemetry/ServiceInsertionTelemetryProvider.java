/*
 * Reports service-insertion usage counts and a vendor bitmap to a metric collector. After
 * injection the bean registers itself with the collector, which later calls getMetrics. That
 * method sends each supported metric key to one collector method, which queries the injected
 * inventory and service-insertion services. Each value is returned as a string. Most collectors
 * that throw log the error and yield null, while the endpoint count keeps its partial sum.
 */
package com.vmware.vshield.vsm.si.telemetry;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceInstanceConfig;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo;
import com.vmware.vshield.vsm.si.model.ServiceManager;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.si.service.ServiceManagerService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.telemetry.provider.TelemetryMetricProvider;
import com.vmware.vshield.vsm.telemetry.service.MetricCollectorService;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ServiceInsertionTelemetryProvider implements TelemetryMetricProvider {
    private final Logger                    logger = Logger.getLogger();

    /**
     * Key under which this provider registers with the metric collector.
     */
    private static final String             PROVIDER_ID = "VSM_SERVICEINSERTION";
    /**
     * Keys that getMetrics reports; a key not handled in getMetricsData would map to null.
     */
    private static final Set<String>        allSupportedMetrics = new HashSet<String>();

    private static final String SI_HOST_BASED_VNIC_DEPLOYMENT = "SI_HostBased_Vnic_Deployments";
    private static final String SI_HOST_BASED_ENDPOINT_DEPLOYMENT = "SI_HostBased_EndPoint_Deployments";
    private static final String SI_RULES = "SI_Rules";
    private static final String SI_PROFILES = "SI_Profiles";
    private static final String SI_VENDOR_IDS = "SI_Vendor_IDs";
    /**
     * Eight '0' characters, one per bitmap position; getVendorList copies it with toCharArray, so
     * this template stays unchanged.
     */
    private static String DEFAULT_VENDORIDS_BITMAP = "00000000";
    /**
     * A width of 8 equals the seven VendorInfo constants plus the unmatched slot at position 0,
     * and the modulo in getVendorList relies on this.
     */
    private static int VENDOR_BITMAP_SIZE = DEFAULT_VENDORIDS_BITMAP.length();

    /**
     * Maps each VendorInfo name to its keywords; every constant is filled in, so lookups by enum
     * name never return null.
     */
    private static Map<String, List<String>> vendorIds_whitelist = new HashMap<String, List<String>> ();
    private static List<String> PALOALTO_VENDOR_WHITELIST = Arrays.asList("PaloAlto", "Panorama", "PAN");
    private static List<String> CHECKPOINT_VENDOR_WHITELIST = Arrays.asList("Checkpoint", "vSec");
    private static List<String> TRENDMICRO_VENDOR_WHITELIST = Arrays.asList("Trendmicro", "DeepSecurity", "Trend");
    private static List<String> GIGAMON_VENDOR_WHITELIST = Arrays.asList("Gigamon", "GigaVUE", "Giga");
    private static List<String> MCAFEE_VENDOR_WHITELIST = Arrays.asList("McAfee");
    private static List<String> FORTINET_VENDOR_WHITELIST = Arrays.asList("Fortinet", "FortiGate", "VMX");
    private static List<String> JUNIPER_VENDOR_WHITELIST = Arrays.asList("Juniper", "Junos", "Space Security Director", "vSRX");

    static {
        allSupportedMetrics.add(SI_HOST_BASED_VNIC_DEPLOYMENT);
        allSupportedMetrics.add(SI_HOST_BASED_ENDPOINT_DEPLOYMENT);
        allSupportedMetrics.add(SI_VENDOR_IDS);
        allSupportedMetrics.add(SI_RULES);
        allSupportedMetrics.add(SI_PROFILES);

        // Keys use the enum name so getVendorList can fetch the lists in VendorInfo order.
        vendorIds_whitelist.put(VendorInfo.PALOALTO_NETWORK.name(), PALOALTO_VENDOR_WHITELIST);
        vendorIds_whitelist.put(VendorInfo.CHECKPOINT.name(), CHECKPOINT_VENDOR_WHITELIST);
        vendorIds_whitelist.put(VendorInfo.TRENDMICRO.name(), TRENDMICRO_VENDOR_WHITELIST);
        vendorIds_whitelist.put(VendorInfo.GIGAMON.name(), GIGAMON_VENDOR_WHITELIST);
        vendorIds_whitelist.put(VendorInfo.MCAFEE.name(), MCAFEE_VENDOR_WHITELIST);
        vendorIds_whitelist.put(VendorInfo.FORTINET.name(), FORTINET_VENDOR_WHITELIST);
        vendorIds_whitelist.put(VendorInfo.JUNIPER.name(), JUNIPER_VENDOR_WHITELIST);
    }

    @Autowired
    private InventoryService                inventoryService;
    @Autowired
    private MetricCollectorService          mcService;
    @Autowired
    private ServiceProfileService           serviceProfileService;
    @Autowired
    private ServiceInsertionService         serviceInsertionService;
    @Autowired
    private ServiceManagerService           serviceManagerService;
    @Autowired
    private ServiceInstanceService          serviceInstanceService;
    @Autowired
    private DeploymentUnitService           deploymentUnitService;


    /**
     * Runs after field injection, so mcService is already set when register is called.
     */
    @PostConstruct
    private void init() {
        register();
    }

    private void register() {
        mcService.register(PROVIDER_ID, this);
    }

    /**
     * Returns one entry per supported key; a key whose collector failed maps to null.
     */
    @Override
    public Map<String, String> getMetrics() {
       Map<String, String> metricData = new HashMap<String, String>();
       for (String metric : allSupportedMetrics) {
           metricData.put(metric, getMetricsData(metric));
       }

       return metricData;
    }

    /**
     * An unknown key falls through every branch and returns null.
     */
    private String getMetricsData(String key) {
        String result = null;

        if (SI_HOST_BASED_VNIC_DEPLOYMENT.equals(key)) {
            result = getHostVnicBasedDeploymentCount();
        } else if (SI_HOST_BASED_ENDPOINT_DEPLOYMENT.equals(key)) {
            result = getHostEndpointBasedDeploymentCount();
        } else if (SI_RULES.equals(key)) {
            result = getAllRuleCount();
        } else if (SI_PROFILES.equals(key)) {
            result = getProfileCount();
        } else if (SI_VENDOR_IDS.equals(key)) {
            result = getVendorList();
        }

        logger.info("key : {}, count:{}",key, result);
        return result;
    }

    /*
     * Builds a bitmap of the vendors in use: bits 1..7 follow the VendorInfo order,
     * bit 0 marks a service manager that matches none of the known vendors.
     */
    private String getVendorList() {
        String result = null;
        // A fresh copy per call, so bits from an earlier collection never carry over.
        char[] vendor_bitmap = DEFAULT_VENDORIDS_BITMAP.toCharArray();
        int index= 0;
        for (ServiceManager serviceManager : serviceManagerService.getAll()) {
            // Internal service managers are skipped and set no bit.
            if (serviceManager.isInternalServiceManager()) {
                continue;
            } else {
                VendorInfo[] values = VendorInfo.values();
                // index counts the vendors checked before the first match. For example, a manager
                // matching CHECKPOINT breaks at index 1 and sets position 2, giving "00100000".
                // One matching nothing ends at 7, and (7+1)%8 sets position 0.
                for (VendorInfo vendor : values) {
                    // The first match in enum order wins, so a manager whose names hit several
                    // lists sets only the earliest vendor's bit.
                    if (isVendorPresent(serviceManager, vendorIds_whitelist.get(vendor.name()))) {
                        break;
                    }
                    index = index + 1;
                }
                // Bits only turn on, so several managers of one vendor still give a single '1'.
                vendor_bitmap[(index + 1) % VENDOR_BITMAP_SIZE] = '1';
                // Reset so the next manager starts counting from the first vendor.
                index = 0;
            }
        }
        result = new String(vendor_bitmap);

        return result;
    }

    /**
     * Checks the vendor ID, then the vendor name, then each service name, and stops at the first
     * hit; a null or empty service set only skips the last step.
     */
    private boolean isVendorPresent(ServiceManager serviceManager, List<String> dictionary) {
        if (isPresent(serviceManager.getVendorId(), dictionary)
                || isPresent(serviceManager.getVendorName(), dictionary)) {
            return true;
        } else {
            if ((serviceManager.getServices() != null) && (serviceManager.getServices().size() != 0)) {
                for (Service service : serviceManager.getServices()) {
                   if (isPresent(service.getName(), dictionary)) {
                       return true;
                   }
                }
            }

            return false;
        }
    }

    // Case-insensitive match after stripping punctuation, whitespace, underscores and dashes from the input.
    private boolean isPresent(String input, List<String> dictionary) {
        // Null or empty input never matches, whatever the dictionary holds.
        if ((input == null) || (input.isEmpty())) {
            return false;
        }

        for (String word : dictionary) {
            // This is a substring match. For example, "Palo Alto_Networks" becomes
            // "paloaltonetworks", which contains "paloalto". Short words such as "pan" also match
            // inside longer names.
            if (input.replaceAll("[()?:!.,;{}\\s_-]+", "").toLowerCase().contains(word.toLowerCase())) {
                return true;
            }
        }

        return false;
    }

    @Transactional(readOnly = true)
    private String getHostVnicBasedDeploymentCount() {
        String result = null;
        Long deploymentCount = 0L;

        try {
            // For each host-based VNIC or VNIC-endpoint instance, adds the hosts in every cluster
            // of every runtime's deployment scope, so a host reached through several runtimes is
            // counted each time. For example, two runtimes each scoped to a 3-host cluster give 6.
            Collection<ServiceInstance> instances = serviceInstanceService.getAll();

            for (ServiceInstance instance : instances) {
                ServiceInstanceConfig instanceConfig = instance.getInstanceConfig();

                if(instanceConfig != null) {
                    Implementation implementation = instanceConfig.getImplementation();

                    // Instances without an implementation are skipped, as are those with a null
                    // config by the outer check.
                    if (implementation == null) {
                        continue;
                    }

                    if(implementation.getType() ==  ImplementationType.HOST_BASED_VNIC ||
                            implementation.getType() ==  ImplementationType.HOST_BASED_VNIC_ENDPOINT){
                        Set<ServiceInstanceRuntimeInfo> runtimes = instance.getRuntimeInfos();
                        for (ServiceInstanceRuntimeInfo runtime : runtimes) {
                            // Runtimes without a scope or cluster list add nothing.
                            if ((runtime.getDeploymentScope() != null) && (runtime.getDeploymentScope().getClusters() != null)) {
                                for (String clusterMoId : runtime.getDeploymentScope().getClusters()) {
                                    Collection<?> hosts = inventoryService.getContainedHosts(clusterMoId);
                                    deploymentCount += hosts.size();
                                }
                            }
                        }
                    }
                }
            }
            // Set only after the loop completes, so any exception leaves the result null rather
            // than a partial count.
            result = String.valueOf(deploymentCount);
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in ServiceInsertion Deployment Count");
        }

        return result;
    }

    private String getHostEndpointBasedDeploymentCount() {
        String result = null;
        Long deploymentCount = 0L;

        try {
            Collection<Service> serviceCollection = serviceInsertionService.getAll();
            for (Service service : serviceCollection) {
                Implementation impl = service.getImplementation();

                if (impl == null) {
                    continue;
                }

                // Only HOST_BASED_ENDPOINT services count, adding one per deployment unit found by
                // service name; a null collection adds 0.
                if (impl.getType() == ImplementationType.HOST_BASED_ENDPOINT) {
                    Collection<?> DeploymentUnits = deploymentUnitService.getDeploymentUnitsForService(service.getName());
                    deploymentCount +=  (DeploymentUnits != null) ? DeploymentUnits.size() : 0 ;
                }
            }
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in HostEndpointBasedDeploymentCount");
        }
        // Assigned after the catch, so a failure mid-loop still reports the units counted so far,
        // unlike the VNIC count.
        result = String.valueOf(deploymentCount);

        return result;
    }

    private String getAllRuleCount() {
        String result = null;
        try {
            // Any exception from the profile service leaves the result null.
            result = String.valueOf(serviceProfileService.getAllRuleCount());
            logger.info("DataProvider - SI Rule Count : {}", result);
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in ServiceInsertion getAllRuleCount");
        }

        return result;
    }

    private String getProfileCount() {
        String result = null;

        try {
            Collection<?> sp = serviceProfileService.getAll();
            // A null collection, like an exception, yields null rather than "0".
            if(sp != null){
                result = String.valueOf(sp.size());
            }
        } catch (Exception ex) {
            logger.error(ex, "DataProvider - Exception in get ServiceInsertion ProfileCount");
        }

        return result;
    }
}
