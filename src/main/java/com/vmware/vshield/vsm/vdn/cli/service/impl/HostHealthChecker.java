/*
 * Runs a fixed series of health checks against one host. Each check runs commands on the host
 * through the VDN command service, parses the text output with regular expressions or line scans,
 * and compares what it finds with NSX Manager data from DAOs and the inventory service. check
 * calls the checks in order and folds each returned Status into the worst one seen with max. Every
 * check appends its findings to one shared StringBuilder. Earlier checks fill instance state that
 * later checks read: the command output cache, the switch uplink maps, and the VXLAN VDS name, MTU
 * and vmknic list. A check that sets stopped skips all remaining checks, and check clears none of
 * this state between calls.
 */
package com.vmware.vshield.vsm.vdn.cli.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.vdn.dao.VdnSegmentDao;
import com.vmware.vshield.vsm.vdn.dao.VdsContextDao;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.aspectj.EnableSpringConfigured;

/**
 * Performs health check on host.
 */
@Configurable(dependencyCheck = true, autowire = Autowire.BY_TYPE)
@EnableSpringConfigured
public class HostHealthChecker {
    private static final Logger logger = Logger.getLogger();
    /**
     * Matches a whole line holding a server element with a dotted-quad address. Group 1 is the
     * address that checkNetConfigByVsm compares with the deployed controllers.
     */
    private static final Pattern  PATTERN_CONFIGBYVSM_SERVER = Pattern.compile("\\s*<server>(\\d+\\.\\d+\\.\\d+\\.\\d+)<\\/server>\\s*");
    /**
     * Used for both the distributed and the standard switch listings. The greedy group also takes
     * trailing spaces, so callers trim group 1.
     */
    private static final Pattern PATTERN_SWITCH_NAME = Pattern.compile("\\s+Name:\\s+(.+)\\s*");
    /**
     * The uplink group may be empty, and checkHostSwitches treats that as a switch with no
     * uplinks.
     */
    private static final Pattern PATTERN_SWITCH_UPLINKS = Pattern.compile("\\s+Uplinks:\\s+(.*)\\s*");
    private static final Pattern PATTERN_NIC_LIST = Pattern.compile("(vmnic\\d+).+(Up|Down)\\s+(Up|Down).+");
    private static final Pattern PATTERN_VXLAN_VDS = Pattern.compile("\\s*VXLAN VDS:\\s*(.+)\\s*");
    private static final Pattern PATTERN_VXLAN_MTU = Pattern.compile("\\s*MTU:\\s*(\\d+)\\s*");
    private static final Pattern PATTERN_VXLAN_GATEWAYIP = Pattern.compile("\\s*Gateway IP:\\s*(\\d+\\.\\d+\\.\\d+\\.\\d+)\\s*");
    /**
     * Each pair of dots accepts any two characters, so group 1 is whatever six colon-separated
     * pairs follow the label.
     */
    private static final Pattern PATTERN_VXLAN_GATEWAYMAC = Pattern.compile("\\s*Gateway MAC:\\s*(..:..:..:..:..:..)\\s*");
    private static final Pattern PATTERN_VXLAN_VMKNICCOUNT = Pattern.compile("\\s*Vmknic count:\\s*(\\d+)\\s*");
    /**
     * The greedy first group stops at the last comma on the line. For example,
     * "com.vmware.common.alias = dvs1 , propType = CONFIG" gives "dvs1 ", which the caller trims
     * to "dvs1".
     */
    private static final Pattern PATTERN_DVS_ALIAS = Pattern.compile("\\s*com.vmware.common.alias =\\s*(.+)(\\s*,.*)");
    private static final Pattern PATTERN_DVS_OVERLAY = Pattern.compile("\\s*com.vmware.netoverlay.layer0 =\\s*(.+)\\s*");
    /**
     * Starts a new VNI block in the net-vdl2 output, and checkVNI resets the block's multicast
     * address when it sees this line.
     */
    private static final Pattern PATTERN_VXLAN_VNI = Pattern.compile("\\s*VXLAN network:\\s*(\\d+)\\s*");
    private static final Pattern PATTERN_VXLAN_VNI_CONTROLLER = Pattern.compile("\\s*Controller:\\s*(.+)\\s*");
    private static final Pattern PATTERN_VXLAN_VNI_MULTICASTIP = Pattern.compile("\\s*Multicast IP:\\s*(.+)\\s*");
    private static final Pattern PATTERN_VXLAN_VNI_CONTROLPLANE = Pattern.compile("\\s*Control plane:\\s*(.+)\\s*");
    
    /**
     * The kernel module names depend on the host's major version: the old names are used for 5.x
     * and the nsx- prefixed names for 6.x and above, as chosen in checkNSXComponents.
     */
    private static final String VDL2_OLD_MODULE_NAME_IN_HOST = "vdl2";
    private static final String VDL2_NEW_MODULE_NAME_IN_HOST = "nsx-vdl2";
    private static final String VDRB_OLD_MODULE_NAME_IN_HOST = "vdrb";
    private static final String VDRB_NEW_MODULE_NAME_IN_HOST = "nsx-vdrb";
    /**
     * The two VIBs that 5.x hosts need when the single 6.x bundle named below is absent.
     */
    private static final String VSIP_VIB_NAME_IN_HOST = "esx-vxip";
    private static final String VXLAN_VIB_NAME_IN_HOST = "esx-vxlan";
    private static final String ESX_NSXV_VIB_NAME_IN_HOST = "esx-nsxv";
    
    /**
     * Substring markers that the parse methods look for with contains, not regular expressions.
     */
    private static final String MEMORY_OVERCOMMIT = "overcommit";
    private static final String FIVE_MIN_AVG = "5-min-average";
    private static final String CPU_LOAD_IN_FIVE_MINUTES = "Load5Minutes";
    private static final String PHYSICAL_MEMORY = "Physical memory estimate:";
    private static final String Free_Memory = "Free:";
    
    @Autowired
    private AgentService agentService;
    @Autowired
    private ControllerService controllerService;
    @Autowired
    private ControllerDao controllerDao;
    @Autowired
    private VdsContextDao vdsContextDao;
    @Autowired
    private VdnSegmentDao vdnSegmentDao;
    @Autowired
    private InventoryService inventoryService;
    
    /**
     * The severity reported when a check throws. It starts as CRITICAL, and hostCmd lowers it to
     * UNHEALTHY before throwing on an empty reply. Nothing raises it again, so the lower value
     * holds for the rest of this instance's life.
     */
    private Status statusOnException;
    private VdnCommandServiceImpl vdnCmd;
    private HostSystem host;
    private String hostId;
    /**
     * Maps each exact command string to its output, so commands shared by several checks run on
     * the host only once. Examples are "net-vdl2 -l" in checkVTEP and checkVNI, and the
     * config-by-vsm.xml read in checkNSXComponents and checkNetConfigByVsm.
     */
    private Map<String, String> hostCmdCache;
    /**
     * Set by a check whose failure makes the later checks meaningless. check tests it before each
     * following step.
     */
    private boolean stopped;
    /**
     * When true, appendMessageToDisplay writes a progress line for each step; when false, the
     * report holds only findings and the final status.
     */
    private boolean displayDetailInfo;
    
    /**
     * Maps switch name to its raw uplink text. It is filled by checkHostSwitches from both
     * distributed and standard switches, and checkVTEP looks up the VXLAN VDS in it.
     */
    private Map<String, String> dvsUplinks;
    private String vxlanVds;    // VXLAN VDS on host
    /**
     * Stays -1 until checkVTEP parses an MTU line. checkVxlanVmknics skips its work while the
     * value is negative, and checkHostVmnics only compares MTUs when it is positive.
     */
    private int vxlanVdsMtu;    // MTU of VXLAN VDS
    /**
     * Names of the VXLAN vmknics collected by checkVTEP, in order of appearance and duplicates
     * included. checkVxlanVmknics then checks their MTU.
     */
    private List<String> vxlanVmknics;
    /**
     * Maps uplink name to switch name. If two switches list the same uplink, the switch parsed
     * last wins.
     */
    private Map<String, String> uplinkToSwitchMap;
    
    /**
     * Declared from least to most severe. max compares ordinals, so reordering these constants
     * changes which status wins.
     */
    private enum Status {
        HEALTHY, WARNING, UNHEALTHY, CRITICAL;
    }
    
    /**
     * Uses CRITICAL as the default exception severity and sets the MTU sentinel -1 so that later
     * checks can tell the MTU is still unknown.
     */
    public HostHealthChecker() {
        statusOnException = Status.CRITICAL;
        hostCmdCache = new HashMap<String, String>();
        dvsUplinks = new HashMap<String, String>();
        vxlanVdsMtu = -1;
        vxlanVmknics = new LinkedList<String>();
        uplinkToSwitchMap = new HashMap<String, String>();
    }
    
    /**
     * Check host health status.
     * @param vdnCmd
     * @param host
     * @return Health check message
     * 
     */
    public String check(VdnCommandServiceImpl vdnCmd, HostSystem host) {
        // Stored in fields so that hostCmd and the checks can reach them. A null host throws
        // NullPointerException here, outside the try, so the caller gets the exception instead of
        // a report.
        this.vdnCmd = vdnCmd;
        this.host   = host;
        this.hostId = host.getId();
        // Starts at the lowest severity so that any finding from a check raises it.
        Status status = Status.HEALTHY;
        
        StringBuilder result = new StringBuilder();
        
        // Throwable is caught so that any failure still returns a partial report, with an
        // exception line and the final Status line, instead of propagating.
        try {
            // The order is required. checkHostSwitches fills the uplink maps that checkVTEP and
            // checkHostVmnics read. checkVTEP sets the VXLAN VDS, MTU and vmknics that
            // checkVXLANOverlay, checkVNI, checkHostVmnics and checkVxlanVmknics rely on.
            status = max(status, checkNSXComponents(result));
            if (!stopped) {
                status = max(status, checkNetConfigByVsm(result));
            }
            if (!stopped) {
                // Must run before checkVTEP, which looks up the VXLAN VDS uplinks recorded here.
                status = max(status, checkHostSwitches(result));
            }
            if (!stopped) {
                status = max(status, checkFileSystems(result));
            }
            if (!stopped) {
                status = max(status, checkHostCpuAndMemory(result)); 
            }
            if (!stopped) {
                status = max(status, checkVTEP(result));
            }
            if (!stopped) {
                status = max(status, checkVXLANOverlay(result));
            }
            if (!stopped) {
                status = max(status, checkVNI(result));
            }
            if (!stopped) {
                status = max(status, checkHostVmnics(result));
            }
            if (!stopped) {
                status = max(status, checkVxlanVmknics(result));
            }
        } catch (Throwable e) {
            logger.error(e, "Checking host " + hostId + " health status failed");
            // statusOnException is UNHEALTHY when hostCmd got no data from the host, and CRITICAL
            // for any other exception.
            result.append(statusOnException.toString()).append(", Exception found when checking host health status....\n");
            status = max(status, statusOnException);
        }
        
        // Every report ends with this line, and it carries the worst status found, including one
        // raised by an exception.
        result.append("Status: ").append(status).append("\n");
        logger.debug("Host " + hostId + " health status checking result: ");
        String r = result.toString();
        logger.debug(r);
        return r;
    }
    
    /**
     * Does nothing unless detail display is on. A message of length L shorter than FixedWidth gets
     * FixedWidth minus L separators, and a longer one gets exactly one, before "[DONE]". Callers
     * add the step's line before its outcome is known, so [DONE] appears whatever the result.
     */
    private void appendMessageToDisplay(StringBuilder result, String message){
        if(!this.displayDetailInfo){
            return;
        }
        StringBuilder seperatorBuilder = new StringBuilder();
        int distance = 1;
        if(message.length() < HealthCheckConstants.FixedWidth){
            distance = HealthCheckConstants.FixedWidth - message.length() ;
        }
        for(int i = 1;i <= distance; i++){
            seperatorBuilder.append(HealthCheckConstants.DisplaySeperator);
        }
        result.append(String.format("%s%s[DONE]%n", message, seperatorBuilder.toString()));
    }
    
    /**
     * Must be set before check runs, because the progress lines are written during the checks.
     */
    public void setDisplayDetailInfo(boolean displayDetailInfo){
        this.displayDetailInfo = displayDetailInfo;
    }
    
    public boolean getDisplayDetailInfo(){
        return displayDetailInfo;
    }
    
    /**
     * Get host major version, return 6 for 6.x version
     * @param hostVersion
     * @return
     */
    private int getHostMajorVersion(String hostVersion){
        if (hostVersion == null || hostVersion.isEmpty()) {
            return 0;
        }
        String[] versionList = hostVersion.split("\\.");
        int majorVersion = Integer.parseInt(versionList[0]);
        return majorVersion;
    }
    
    /**
     * 1, host in cluster; 2, vdl2 loaded; 3, netcpa running; 4, VIBs installed.
     * @param result
     * @return
     * @throws Exception
     */
    private Status checkNSXComponents(StringBuilder result) throws Exception {
        // check cluster
        appendMessageToDisplay(result, HealthCheckConstants.ClusterChecker);
        // Every failure in this method except the firewall agent one sets stopped, because the
        // later checks assume these components are present.
        ClusterComputeResource cluster = host.getCluster();
        if (cluster == null) {
            stopped = true;
            result.append(Status.CRITICAL.toString()).append(", Host " + hostId + " doesn't belong to a cluster.\n");
            return Status.CRITICAL;
        }
        
        appendMessageToDisplay(result, HealthCheckConstants.NSXComponentChecker);
        // A null or empty agent collection means nothing from NSX was deployed to the host.
        Collection<?> agents = this.agentService.getVSMAgentsOnHost(hostId);
        if (agents == null || agents.size() == 0) {
            stopped = true;
            result.append(Status.CRITICAL.toString()).append(", Host " + hostId + " has no NSX components installed.\n");
            return Status.CRITICAL;
        }
        String vdl2Name;
        String vdrbName;
        //Check the host version to decide the check of vdl2 & vdrb.
        String hostVersion = host.getHostVersion();
        
        
        boolean isHostVersion60Above = false;
        
        // Get host major version
        int majorVersion = getHostMajorVersion(hostVersion);
        // The major version picks the module names to look for and whether the single esx-nsxv
        // bundle is required. Any version below 5, including the 0 returned for an empty version,
        // stops here as unsupported.
        if(majorVersion >= 6){
            vdl2Name = VDL2_NEW_MODULE_NAME_IN_HOST;
            vdrbName = VDRB_NEW_MODULE_NAME_IN_HOST;
            isHostVersion60Above = true;
        }else if (majorVersion == 5){
            vdl2Name = VDL2_OLD_MODULE_NAME_IN_HOST;
            vdrbName = VDRB_OLD_MODULE_NAME_IN_HOST;
        }else{
            stopped = true;
            result.append(Status.CRITICAL.toString()).append(
                    ", Host " + hostId + " version is not supported for checking NSX components.\n");
            return Status.CRITICAL;
        }
        
        boolean vdl2Found = false;
        boolean vdrbFound = false;
        // check vdl2 and vdrb modules are loaded and enabled
        String cmdResult = hostCmd("esxcli system module list");
        for (String line : parseMultiLineText(cmdResult)) {
            String[] row = line.split("\\s+");
            if (row.length < 3) {
                continue;
            }
            String module = row[0];
            String isLoaded = row[1];
            String isEnabled = row[2];
            if (vdl2Name.equals(module) && "true".equals(isLoaded) && "true".equals(isEnabled)) {
                vdl2Found = true;
            }
            if (vdrbName.equals(module) && "true".equals(isLoaded) && "true".equals(isEnabled)) {
                vdrbFound = true;
            }
        }
        logger.debug("Host " + hostId + " module found: " + vdl2Name + " " + vdl2Found + ", " 
                     + vdrbName + " " + vdrbFound);
        // Check NSX vdl2 module
        appendMessageToDisplay(result, HealthCheckConstants.NSXVDLChecker); 
        if (!vdl2Found) {
            stopped = true;
            result.append(Status.CRITICAL.toString()).append(", The NSX module " + vdl2Name
                    + " not installed/loaded/enabled on host " + hostId + ".\n");
            return Status.CRITICAL;
        }
        appendMessageToDisplay(result, HealthCheckConstants.NSXVDRBChecker); 
        // A missing VDR module is critical only when the config-by-vsm.xml file mentions
        // vdrInstance. That file read is cached and reused by checkNetConfigByVsm.
        if (!vdrbFound) {
            cmdResult = hostCmd("cat /etc/vmware/netcpa/config-by-vsm.xml");
            if (cmdResult.indexOf("vdrInstance") > 0) {
                stopped = true;
                result.append(Status.CRITICAL.toString()).append(", The NSX module " + vdrbName
                        + " is not installed/loaded/enabled on host " + hostId + ".\n");
                return Status.CRITICAL;
            }
        }
        
        boolean esxnsxvFound = false;
        // check VIBs
        cmdResult = hostCmd("esxcli software vib list");
        LinkedList<String> vibList = parseMultiLineText(cmdResult);
        for (String line : vibList) {
            String[] row = line.split("\\s+");
            String software = row[0];
            if (ESX_NSXV_VIB_NAME_IN_HOST.equals(software)) {
                esxnsxvFound = true;
            }
        }
        logger.debug("Host " + hostId + " software found: " + ESX_NSXV_VIB_NAME_IN_HOST + " " + esxnsxvFound);
        
        // check bundles
        appendMessageToDisplay(result, HealthCheckConstants.ESXNSXVChecker); 
        // On 6.x and above the single bundle is mandatory. On 5.x its absence is acceptable when
        // both older VIBs are present, and missing either one or both is critical.
        if(!esxnsxvFound){
            if(isHostVersion60Above){
                stopped = true;
                result.append(Status.CRITICAL.toString()).append(", The NSX software " + ESX_NSXV_VIB_NAME_IN_HOST
                        + " is not installed on host " + hostId + ".\n");
                return Status.CRITICAL;
            }else{
                boolean esxvsipFound = false;
                boolean esxvxlanFound = false;
                for (String line : vibList) {
                    String[] row = line.split("\\s+");
                    String software = row[0];
                    if (VSIP_VIB_NAME_IN_HOST.equals(software)) {
                        esxvsipFound = true;
                    }
                    if (VXLAN_VIB_NAME_IN_HOST.equals(software)) {
                        esxvxlanFound = true;
                    }
                }
                
                if(!esxvsipFound && !esxvxlanFound){
                    stopped = true;
                    result.append(Status.CRITICAL.toString()).append(", The NSX software " + ESX_NSXV_VIB_NAME_IN_HOST
                            + " is not installed on host " + hostId + ".\n");
                    return Status.CRITICAL;
                }else if(!esxvsipFound || !esxvxlanFound){
                    // VIB / bundle not found, at least 1 is not in the vib list
                    logger.debug("Host " + hostId + " software found: " + VSIP_VIB_NAME_IN_HOST + " " + esxvsipFound 
                            + ", " + VXLAN_VIB_NAME_IN_HOST + " " + esxvxlanFound);
                    stopped = true;
                    result.append(Status.CRITICAL.toString()).append(", The NSX software " + VSIP_VIB_NAME_IN_HOST
                            + "/" + VXLAN_VIB_NAME_IN_HOST + " is not installed on host " + hostId + ".\n");
                    return Status.CRITICAL;
                }
            }
        }
        
        // check netcpad is running
        cmdResult = hostCmd("/etc/init.d/netcpad status");
        logger.debug("Host " + hostId + " service status: " + cmdResult);
        appendMessageToDisplay(result, HealthCheckConstants.NETCPAChecker); 
        // The status text only has to contain "running" somewhere, and anything else stops all
        // further checks.
        if (cmdResult.indexOf("running") < 0) {
            stopped = true;
            result.append(Status.CRITICAL.toString())
                    .append(", Service netcpad is not running on host " + hostId + ".");
            return Status.CRITICAL;
        }
        
        // check vshield-stateful-firewall is running
        cmdResult = hostCmd("/etc/init.d/vShield-Stateful-Firewall status");
        logger.debug("Host " + hostId + " service status: " + cmdResult);
        appendMessageToDisplay(result, HealthCheckConstants.VSHIELDChecker); 
        // Unlike the other failures here, a stopped firewall agent does not set stopped, so the
        // network checks still run and report.
        if (cmdResult.indexOf("running") < 0) {
            result.append(Status.CRITICAL.toString())
                  .append(", The NSX firewall agent is not running on the host " + hostId + ".\n");
            return Status.CRITICAL;
        }
        
        return Status.HEALTHY;
    }
    
    /**
     * check netcpa connection to controller
     * @param result
     * @return
     * @throws Exception
     */
    private Status checkNetConfigByVsm(StringBuilder result) throws Exception {
        // sync connected / configured controllers
        List<String> controllerIps = new LinkedList<String>();
        // Builds the list of controller addresses NSX Manager expects; checkNSXComponents has
        // already read the file parsed below and cached it.
        for (Controller c : controllerDao.getAllDeployedControllers()) {
            controllerIps.add(c.getIpAddress());
        }
        List<String> hostControllers = new LinkedList<String>();
        String cmdResult = hostCmd("cat /etc/vmware/netcpa/config-by-vsm.xml");
        for (String line : parseMultiLineText(cmdResult)) {
            Matcher m = PATTERN_CONFIGBYVSM_SERVER.matcher(line);
            if (m.matches()) {
                hostControllers.add(m.group(1));
            }
        }
        logger.debug("Host " + hostId + " controllers from xml: " + hostControllers);
        Collections.sort(controllerIps);
        Collections.sort(hostControllers);
        appendMessageToDisplay(result, HealthCheckConstants.NSXConfigChecker); 
        if (!controllerIps.equals(hostControllers)) {
            result.append(Status.CRITICAL.toString())
                  .append(", The NSX configuration file /etc/vmware/netcpa/config-by-vsm.xml is not synchronized on host " + hostId + ".\n");
            return Status.CRITICAL;
        }
        
        // check connection to controller
        int controllerPort = controllerService.getCachedAllConfigs().getControllerPort();
        // A missing or non-positive configured port falls back to 1234 for the connection pattern.
        if (controllerPort <= 0) {
            controllerPort = 1234;
        }
        Pattern connPattern = Pattern.compile(".+:" + controllerPort + "\\s+ESTABLISHED.+netcpa.+");
        boolean foundConnection = false;
        for (String line : parseMultiLineText(hostCmd("esxcli network ip connection list"))) {
            if (connPattern.matcher(line).matches()) {
                foundConnection = true;
                logger.debug("Host " + hostId + " connection to controller: \"" + line + "\"");
                break;
            }
        }
        appendMessageToDisplay(result, HealthCheckConstants.HostToControllerChecker); 
        if (!foundConnection) {
            result.append(Status.CRITICAL.toString()).append(
                    ", Control plane agent on host is not in established state with controller. Please investigate host connection issue with "
                            + "esxcli network ip connection command.\n");
            return Status.CRITICAL;
        }
        
        return Status.HEALTHY;
    }
    
    /**
     * Get uplink of Distributed vswitch, and Standard vswitch
     * @param result
     * @return
     * @throws Exception
     */
    private Status checkHostSwitches(StringBuilder result) throws Exception {
        Status status = Status.HEALTHY;
        String dvsName = null;
        String cmdResult;
        appendMessageToDisplay(result, HealthCheckConstants.HostDVSSwitchChecker);
        // Works through the listing as a small state machine. A Name line sets the current switch,
        // and the next Uplinks line belongs to it.
        cmdResult = hostCmd("esxcli network vswitch dvs vmware list");
        for (String line : parseMultiLineText(cmdResult)) {
            Matcher m;
            if ((m = PATTERN_SWITCH_NAME.matcher(line)).matches()) {
                dvsName = m.group(1).trim();
                continue;
            }
            if ((m = PATTERN_SWITCH_UPLINKS.matcher(line)).matches()) {
                String uplinks = m.group(1).trim();
                logger.debug("Host " + hostId + " DVS " + dvsName + " uplinks \"" + uplinks + "\"");
                // A distributed switch with no uplinks is not recorded, so if it is the VXLAN VDS,
                // checkVTEP later also reports it as having no uplinks.
                if (uplinks.length() == 0) {
                    result.append(Status.UNHEALTHY.toString()).append(", Districbuted Switch \"" + dvsName + "\" has no uplinks.\n");
                    status = max(status, Status.UNHEALTHY);
                    continue;
                }
                updateSwitchUplink(uplinks, dvsName);
            }
        }
        String vswitchName = null;
        appendMessageToDisplay(result, HealthCheckConstants.HostStandardSwitchChecker);
        cmdResult = hostCmd("esxcli network vswitch standard list");
        for (String line : parseMultiLineText(cmdResult)) {
            Matcher m;
            if ((m = PATTERN_SWITCH_NAME.matcher(line)).matches()) {
                vswitchName = m.group(1).trim();
                continue;
            }
            if ((m = PATTERN_SWITCH_UPLINKS.matcher(line)).matches()) {
                String uplinks = m.group(1).trim();
                logger.debug("Host " + hostId + " VSwitch " + vswitchName + " uplinks \"" + uplinks + "\"");
                if ((uplinks.length() == 0) && (vswitchName == null)) {
                    result.append(Status.UNHEALTHY.toString()).append(", Standard Switch \"" + vswitchName + "\" has no uplinks.\n");
                    status = max(status, Status.UNHEALTHY);
                }
                
                // Only non-empty uplink lists are stored, so a standard switch without uplinks is
                // absent from both maps.
                if(uplinks.length() > 0){
                    updateSwitchUplink(uplinks, vswitchName);
                }
            }
        }
        return status;
    }
    
    /**
     * check VTEP
     * @param result
     * @return
     * @throws Exception
     */
    private Status checkVTEP(StringBuilder result) throws Exception {
        Status status = Status.HEALTHY;
        // This output is cached and read again by checkVNI. Fields matched in this first pass
        // overwrite each other, so if several VDS blocks appear the last one wins.
        String vdl2 = hostCmd("net-vdl2 -l");
        String gatewayIp = null;
        String gatewayMac = null;
        int vmknicCount = -1;
        for (String line : parseMultiLineText(vdl2)) {
            Matcher m;
            if ((m = PATTERN_VXLAN_VDS.matcher(line)).matches()) {
                vxlanVds = m.group(1).trim();
                continue;
            }
            if ((m = PATTERN_VXLAN_MTU.matcher(line)).matches()) {
                vxlanVdsMtu = Integer.parseInt(m.group(1).trim());
                continue;
            }
            if ((m = PATTERN_VXLAN_GATEWAYMAC.matcher(line)).matches()) {
                gatewayMac = m.group(1).trim();
                continue;
            }
            if ((m = PATTERN_VXLAN_GATEWAYIP.matcher(line)).matches()) {
                gatewayIp = m.group(1).trim();
                continue;
            }
            if ((m = PATTERN_VXLAN_VMKNICCOUNT.matcher(line)).matches()) {
                vmknicCount = Integer.parseInt(m.group(1).trim());
            }
        }
        logger.debug("Host " + hostId + " VXLAN VDS \"" + vxlanVds + "\" gatewayMac \"" + gatewayMac + "\", gatewayIp \"" 
                     + gatewayIp + "\", MTU " + vxlanVdsMtu + ", vmknic count " + vmknicCount);
        appendMessageToDisplay(result, HealthCheckConstants.VXLANVdsChecker);
        // vxlanVds = null, status = CRITICAL
        if (vxlanVds == null) {
            stopped = true;
            result.append(Status.CRITICAL.toString()).append(", No VXLAN VDS is configured on host " + hostId + ".\n");
            status = max(status, Status.CRITICAL);
            return status;
        }
        // vxlanVdsMtu < 1550, status = Warning
        appendMessageToDisplay(result, HealthCheckConstants.VXLANVdsMTUChecker);
        // Below 1550 is only a warning, and the message suggests a VM MTU of at most the VDS MTU
        // minus 50; for example 1500 suggests 1450. An MTU line that was never found leaves -1 and
        // also lands here.
        if (vxlanVdsMtu < 1550) {
            result.append(Status.WARNING.toString()).append(", VXLAN VDS \"" + vxlanVds + "\" MTU is less than 1550: " + vxlanVdsMtu
                                                            + ". Please check MTU value of connected VMs is not greater than " + (vxlanVdsMtu-50) + "\n");
            status = max(status, Status.WARNING);
        }
        // gatewayIp = null, status = CRITICAL
        appendMessageToDisplay(result, HealthCheckConstants.VXLANGatewayIPCheck); 
        // Both the gateway IP and the gateway MAC must have been parsed, or the VDS is critical.
        if (gatewayMac == null || gatewayIp == null) {
            result.append(Status.CRITICAL.toString()).append(", Gateway IP/mac address of VXLAN VDS \"" + vxlanVds + "\" is not resolved\n");
            status = max(status, Status.CRITICAL);
        }
        // vmknicCount <= 0, status = Critical
        appendMessageToDisplay(result, HealthCheckConstants.VXLANVDSVmknicCheck); 
        // vmknicCount stays -1 when the count line is absent, so a missing line is treated the
        // same as zero vmknics.
        if (vmknicCount <= 0) {
            result.append(Status.CRITICAL.toString()).append(", VXLAN VDS \"" + vxlanVds + "\" has no vmknic.\n");
            status = max(status, Status.CRITICAL);
        }
        // Uplink null of VXLAN VDS, status = CRITICAL
        appendMessageToDisplay(result, HealthCheckConstants.VXLANVDSUplinkCheck); 
        // The uplink text comes from checkHostSwitches. A null here means the VXLAN VDS was not
        // listed with uplinks, and that case is reported at the else branch.
        String uplinks = dvsUplinks.get(vxlanVds);
        if (uplinks != null) {
            logger.debug("Host " + hostId + " VXLAN VDS \"" + vxlanVds + "\" uplinks \"" + uplinks + "\"");
            DistributedVirtualSwitch dvs = null;
            // Finds the inventory switch in the host's datacenter by a case-insensitive name match
            // and takes the first hit.
            Collection<? extends DistributedVirtualSwitch> dvss = inventoryService.getVdsForDc(host.getDatacenterId());
            for (DistributedVirtualSwitch d : dvss) {
                if (d.getName().equalsIgnoreCase(vxlanVds)) {
                    dvs = d;
                    break;
                }
            }
            // Sync configuration, status = CRITICAL
            appendMessageToDisplay(result, HealthCheckConstants.VXLANConfigSyncCheck);
            if (dvs == null) {
                stopped = true;
                result.append(Status.CRITICAL.toString())
                        .append(", Configuration of VXLAN VDS " + "\"" + vxlanVds + "\"" + " of host " + hostId
                                + " is not synchronized.\n");
                status = max(status, Status.CRITICAL);
            } else {
                logger.debug("Host " + hostId + " VXLAN VDS " + vxlanVds + " id " + dvs.getId());
                VdsContext vdsContext = null;
                // Get VDSContext
                for (VdsContext v : vdsContextDao.getAllSwitches()) {
                    if (v.getSwitchId().equals(dvs.getId())) {
                        vdsContext = v;
                        break;
                    }
                }
                if (vdsContext == null) {
                    stopped = true;
                    result.append(Status.CRITICAL.toString()).append(", Configuration of VXLAN VDS \"" + vxlanVds
                            + "\" is not defined on NSX Manager.\n");
                    status = max(status, Status.CRITICAL);
                } else {
                    logger.debug("Host " + hostId + " VXLAN VDS " + vxlanVds + " id " + dvs.getId() + " teaming policy: "
                            + vdsContext.getTeamingPolicy());
                    // Source MAC and source port ID teaming need one vmknic per uplink.
                    // "vmnic0,vmnic1" with a vmknic count of 1 is critical. The other listed
                    // policies have no count rule.
                    switch (vdsContext.getTeamingPolicy()) {
                        case LOADBALANCE_SRCMAC:
                        case LOADBALANCE_SRCID:
                            String[] uplinkArr = uplinks.split(",");
                            if (uplinkArr.length != vmknicCount) {
                                result.append(Status.CRITICAL.toString()).append(
                                        ", VXLAN VDS " + vxlanVds
                                                + " vmknic and uplink counts are not equal for teaming policy "
                                                + vdsContext.getTeamingPolicy() + ".\n");
                                status = max(status, Status.CRITICAL);
                            }
                            break;
                        case FAILOVER_ORDER:
                        case ETHER_CHANNEL:
                        case LACP_ACTIVE:
                        case LACP_PASSIVE:
                            break;
                    }
                }
            }
        } else {
            result.append(Status.CRITICAL.toString()).append(", VXLAN VDS \"" + vxlanVds + "\" has no uplinks.\n");
            status = max(status, Status.CRITICAL);
        }
        
        // A second pass over the same output checks each vmknic block. A block opens at a "VXLAN
        // vmknic" line and closes at "Multicast group count", and it must have set IP and Netmask
        // by then.
        Pattern vmknicPattern = Pattern.compile("\\s*VXLAN vmknic:\\s*(.+)\\s*");
        Pattern ipPattern = Pattern.compile("\\s*IP:\\s*(\\d+.\\d+.\\d+.\\d+)\\s*");
        Pattern netmaskPattern = Pattern.compile("\\s*Netmask:\\s*(\\d+.\\d+.\\d+.\\d+)\\s*");
        Pattern multicastGroupPattern = Pattern.compile("\\s*Multicast group count:\\s*(\\d+)\\s*");
        
        String vmknic = null;
        String ip = null;
        String netmask = null;
        boolean invmknic = false;
        appendMessageToDisplay(result, HealthCheckConstants.VXLANVmknicCheck); 
        
        for (String line : parseMultiLineText(vdl2)) {
            Matcher m;
            if ((m = vmknicPattern.matcher(line)).matches()) {
                // A new vmknic line arriving while the previous block was never closed means that
                // block had no count line, so the earlier vmknic is reported as unresolved.
                if (invmknic) {
                    result.append(Status.CRITICAL.toString()).append(", VXLAN VDS " + vxlanVds + " vmknic " + vmknic + " ip address is not resolved.\n");
                    status = max(status, Status.CRITICAL);
                }
                vmknic = m.group(1);
                // Each vmknic name is recorded for checkVxlanVmknics, whether or not its address
                // parses.
                vxlanVmknics.add(vmknic);
                invmknic = true;
                continue;
            }
            if ((m = ipPattern.matcher(line)).matches()) {
                ip = m.group(1);
                continue;
            }
            if ((m = netmaskPattern.matcher(line)).matches()) {
                netmask = m.group(1);
                continue;
            }
            if ((m = multicastGroupPattern.matcher(line)).matches()) {
                if (vmknic == null || ip == null || netmask == null) {
                    result.append(Status.CRITICAL.toString()).append(", VXLAN VDS " + vxlanVds + " vmknic " + vmknic + " ip address is not resolved.\n");
                    status = max(status, Status.CRITICAL);
                }
                invmknic = false;
                vmknic = null;
                ip = null;
                netmask = null;
            }
        }
        
        return status;
    }
    
    /**
     * check VXLAN overlay type of VXLAN VDS.
     * @param result
     * @return
     * @throws Exception
     */
    private Status checkVXLANOverlay(StringBuilder result) throws Exception {
        Status status = Status.HEALTHY;
        
        // No VXLAN VDS means there is nothing to compare; checkVTEP normally stops the run before
        // this point in that case.
        if (vxlanVds == null) {
            return status;
        }
        
        String dvsList = hostCmd("net-dvs -l");
        String dvsAlias = null;
        boolean dvsMatched = false;
        appendMessageToDisplay(result, HealthCheckConstants.VXLANOverlayChecker); 
        // An alias line sets the current switch, and the overlay line that follows is judged only
        // when that alias equals the VXLAN VDS name exactly, with case significant here unlike the
        // inventory lookup in checkVTEP.
        for (String line : parseMultiLineText(dvsList)) {
            Matcher m;
            if ((m = PATTERN_DVS_ALIAS.matcher(line)).matches()) {
                dvsAlias = m.group(1).trim();
                continue;
            }
            if ((m = PATTERN_DVS_OVERLAY.matcher(line)).matches()) {
                String overlay = m.group(1).trim();
                if (dvsAlias.equals(vxlanVds)) {
                    dvsMatched = true;
                    // Any overlay value other than this fixed expected string is reported
                    // critical, and the actual value is shown in the message.
                    if (!overlay.equals("0x76.78.6c.61.6e")) {
                        result.append(Status.CRITICAL.toString()).append(", VXLAN VDS " + vxlanVds + " overlay settings are not VXLAN: " + overlay + ".\n");
                        status = max(status, Status.CRITICAL);
                    }
                }
            }
        }
        // Reached when no alias line in the net-dvs output named the VXLAN VDS, so its overlay
        // could not be checked at all.
        if (!dvsMatched) {
            result.append(Status.CRITICAL.toString()).append(", VXLAN VDS " + vxlanVds + " overlay settings are not found.\n");
            status = max(status, Status.CRITICAL);
        }
        
        return status;
    }
    
    /**
     * check VNI
     * @param result
     * @return
     * @throws Exception
     */
    private Status checkVNI(StringBuilder result) throws Exception {
        Status status = Status.HEALTHY;
        
        // Returns the output that checkVTEP cached instead of running the command again.
        String vdl2 = hostCmd("net-vdl2 -l");
        String vni = null;
        String multicastIp = null;
        appendMessageToDisplay(result, HealthCheckConstants.VXLANVNIChecker); 
        for (String line : parseMultiLineText(vdl2)) {
            Matcher m;
            // Each VXLAN network line starts a VNI block and clears the multicast address, so a
            // block without its own multicast line cannot reuse the one from the previous block.
            if ((m = PATTERN_VXLAN_VNI.matcher(line)).matches()) {
                vni = m.group(1).trim();
                multicastIp = null;
                continue;
            }
            if ((m = PATTERN_VXLAN_VNI_CONTROLLER.matcher(line)).matches()) {
                String controller = m.group(1).trim();
                // The controller line only needs to contain "up" to pass, and any other text is
                // reported with the line's own wording.
                if (controller.indexOf("up") < 0) {
                    result.append(Status.CRITICAL.toString()).append(", VXLAN VDS " + vxlanVds + " VNI " + vni + " connection " +
                        "to controller is down: " + controller + ".\n");
                    status = max(status, Status.CRITICAL);
                }
                continue;
            }
            if ((m = PATTERN_VXLAN_VNI_MULTICASTIP.matcher(line)).matches()) {
                multicastIp = m.group(1).trim();
                continue;
            }
            if ((m = PATTERN_VXLAN_VNI_CONTROLPLANE.matcher(line)).matches()) {
                String controlPlane = m.group(1).trim();
                // Only blocks with a dotted-quad multicast address and an active control plane are
                // compared with NSX Manager. A non-address multicast value, or a control plane of
                // "inactive" in any case, skips the lookup.
                if (isValidIpAddress(multicastIp) && !controlPlane.equalsIgnoreCase("inactive")) {
                    VdnSegmentModel vdnSegment = vdnSegmentDao.findByVdnId(Integer.parseInt(vni));
                    if(vdnSegment == null){
                        result.append(Status.CRITICAL.toString()).append(", VXLAN VDS " + vxlanVds + " VNI " + vni 
                                + " segment info is not configured in NSX Manager.\n");
                        status = max(status, Status.CRITICAL);
                        continue;
                    }
                    // The host's multicast address must equal the segment's configured address
                    // exactly, as a string.
                    if (!multicastIp.equals(vdnSegment.getMulticastAddr())) {
                        result.append(Status.CRITICAL.toString()).append(", VXLAN VDS " + vxlanVds + " VNI " + vni 
                                + " multicast addr " + multicastIp + " is not synchronized with "
                                + "NSX Manager, expected value: " + vdnSegment.getMulticastAddr() + ".\n");
                        status = max(status, Status.CRITICAL);
                    }
                }
                continue;
            }
        }
        
        return status;
    }
    
    /**
     * check volume free space
     * @param result
     * @return
     * @throws Exception
     */
    private Status checkFileSystems(StringBuilder result) throws Exception {
        Status status = Status.HEALTHY;
        
        // Only lines starting with "/" are volume rows, so headers and separators are skipped. The
        // test uses the untrimmed line, so rows with leading spaces are skipped too.
        String cmdResult = hostCmd("esxcli storage filesystem list");
        appendMessageToDisplay(result, HealthCheckConstants.StorageVolumeChecker); 
        for (String line : parseMultiLineText( cmdResult)) {
            String[] row = line.trim().split("\\s+");
            if (!line.startsWith("/")) {
                continue;
            }
            int rowLen = row.length;
            // row[0] is mount point
            // row[rowLen-2] is size
            // row[rowLen-1] is free
            String[] volumeNames = new String[rowLen-6];
            System.arraycopy(row, 1, volumeNames, 0, volumeNames.length);
            String mountPoint = row[0];
            String volumeName = combineStringArray(volumeNames, " ");
            long size = Long.parseLong(row[rowLen-2]);
            long free = Long.parseLong(row[rowLen-1]);
            // Integer percentage truncates: 150 free of 1000 gives 15 and 199 of 1000 gives 19,
            // both under 20. A size of 0 throws ArithmeticException, which check reports as an
            // exception.
            long freePercent = free * 100 / size;
            logger.debug("Host " + hostId + " mount point " + mountPoint + " volume \"" + volumeName + "\" size " + size + " free " + free);
            if (freePercent < 20) {
                result.append(Status.UNHEALTHY.toString()).append(", Host " + hostId + " mount point " + mountPoint + " volume \"" + volumeName
                        + "\" free percentage less than 20%: " + freePercent + "%.\n");
                status = max(status, Status.UNHEALTHY);
            }
        }
        
        return status;
        
    }
    
    /**
     * Parse Memory OverCommit Info from the output of
     * "vsish -e get /sched/globalStats/memLoad".
     * After a line containing "overcommit" and a line containing "5-min-average",
     * the next two "name:value" lines hold the whole part and the fractional part.
     * @param result
     * @return 5-min-average of Memory OverCommit
     */
    private Double parseMemoryOverCommitInfo(String result){
        if(result == null || result.isEmpty()){
            return null;
        }
        LinkedList<String> lines = parseMultiLineText(result);
        boolean overCommitFound = false;
        boolean fiveMinAvgFound = false;
        boolean wholePartFound = false;
        String wholeResult = null;
        String milliResult = null;
        // The first two flags skip lines until the markers appear in order. The whole and
        // fractional parts are then read from the value after the colon on the next two lines.
        for (String line : lines) {
            if(!overCommitFound){
                if(line.contains(MEMORY_OVERCOMMIT)){
                    overCommitFound = true;
                }
                continue;
            }
            
            if(!fiveMinAvgFound){
                if(line.contains(FIVE_MIN_AVG)){
                    fiveMinAvgFound = true;
                }
                continue;
            }
            
            if(!wholePartFound){
                String[] wholeResults = line.trim().split(":");
                // If the first value line does not split into exactly two parts at colons, the
                // method gives up and returns null.
                if(wholeResults.length != 2){
                    break;
                }
                wholeResult = wholeResults[1];
                wholePartFound = true;
                continue;
            }else{
                String[] milliResults = line.trim().split(":");
                if(milliResults.length == 2){
                    milliResult = milliResults[1];
                }
                break;
            }
        }
        
        if(wholeResult != null && milliResult != null){
            // The two parts are joined as text around a dot, so values "1" and "250" give 1.250.
            // Stray spaces around the digits would make parseDouble throw.
            return Double.parseDouble(String.format("%s.%s", wholeResult, milliResult));
        }
        
        return null;
    }
    
    /**
     * Parse CPU load 5 minutes, the output like this:
     * esxcli system process stats load get
     * CPU:
     *    Reserved:
     *       Load1Minute:       1
     *       Load5Minutes:   0.92
     *       Load15Minutes:   1.52
     */
    private Double parseCpuLoad(String result){
        if(result == null || result.isEmpty()){
            return null;
        }
        LinkedList<String> lines = parseMultiLineText(result);
        boolean loadInFiveMinutesFound = false;
        String load = null;
        for (String line : lines) {
            if(loadInFiveMinutesFound){
                continue;
            }
            
            // Only the first line containing Load5Minutes is used. From the sample output above,
            // "Load5Minutes:   0.92" gives " 0.92", which parseDouble accepts because it trims the
            // spaces.
            if(line.contains(CPU_LOAD_IN_FIVE_MINUTES)){
                String[] loadResult = line.trim().split(":");
                if(loadResult.length == 2){
                    load = loadResult[1];
                }
                break;
            }
        }
        
        if(load != null){
            return Double.parseDouble(load);
        }
        return null;
    }
    
    /**
     * Parse Physical memory, Free memory, the output like this:
     * vsish -e get /memory/comprehensive
     * summary stats:{
     *   Physical memory estimate:2014552 KB
     *   Kernel memory:224612 KB
     *   Free:1789748 KB
     *   User:0 KB
     * }
     */
    private String[] parseMemoryStats(String result){
        if(result == null || result.isEmpty()){
            return null;
        }
        LinkedList<String> lines = parseMultiLineText(result);
        
        boolean physicalMemoryFound = false;
        boolean freeMemoryFound = false;
        
        String physicalMemory = null;
        String freeMemory = null;
        
        // The Free line is only looked for after the physical memory line, so a Free line earlier
        // in the output is ignored.
        for (String line : lines) {
            if(physicalMemoryFound && freeMemoryFound){
                break;
            }
            
            if(!physicalMemoryFound){
                if(!line.contains(PHYSICAL_MEMORY)){
                    continue;
                }
                String[] loadResult = line.trim().split(":");
                if(loadResult.length == 2){
                    physicalMemory = loadResult[1];
                    physicalMemoryFound = true;
                    continue;
                }
            }else{
                if(freeMemoryFound || !line.contains(Free_Memory)){
                    continue;
                }
                String[] loadResult = line.trim().split(":");
                if(loadResult.length == 2){
                    freeMemory = loadResult[1];
                    freeMemoryFound = true;
                    continue;
                }
            }
            // Reached only when a matching line does not split into exactly two parts at colons,
            // which ends parsing with whatever has been found.
            break;
        }
        if(physicalMemory != null && freeMemory != null){
            // The free memory comes first and the physical memory second, and
            // checkHostCpuAndMemory relies on that order.
            return new String[]{freeMemory,physicalMemory};
        }
        return null;
    }
    
    /**
     * 1, memory overcommit (5 minute average), above 0 means memory is over committed
     * 2, physical CPU load (5 minute average), 1 or above is too high
     * 3, free memory percentage, 15% or below is too low
     * @param result
     * @return
     * @throws Exception
     */
    private Status checkHostCpuAndMemory(StringBuilder result) throws Exception {
        Status status;
        status = Status.HEALTHY;
        String cmdResult;
        appendMessageToDisplay(result, HealthCheckConstants.MemoryOvercommitChecker); 
        cmdResult = hostCmd("vsish -e get /sched/globalStats/memLoad");
        Double memoryOverCommit5MinuteAvg = parseMemoryOverCommitInfo(cmdResult);
        
        // Output that cannot be parsed counts as UNHEALTHY, the same as a real overcommit, so a
        // format change shows up in the report.
        if(memoryOverCommit5MinuteAvg == null){
            result.append(Status.UNHEALTHY.toString()).append(
                String.format(", Host %s memory overcommit info from vsish can't be parsed.\n", hostId));
            status = max(status, Status.UNHEALTHY);
        }else if(Double.compare(memoryOverCommit5MinuteAvg, 0) > 0){
            result.append(Status.UNHEALTHY.toString()).append(
                String.format(", Host %s memory is over committed: %s.\n", hostId, memoryOverCommit5MinuteAvg));
            status = max(status, Status.UNHEALTHY);
        }
        
        appendMessageToDisplay(result, HealthCheckConstants.PhysicalCPULoadChecker); 
        cmdResult = hostCmd("esxcli system process stats load get");
        Double physicalCpuLoad5MinutAvg = parseCpuLoad(cmdResult);
        
        if(physicalCpuLoad5MinutAvg == null){
            result.append(Status.UNHEALTHY.toString()).append(
                String.format(", Host %s Physical Cpu Load (5 Minute Avg) info from vsish can't be parsed.\n", hostId));
            status = max(status, Status.UNHEALTHY);
        }else if(physicalCpuLoad5MinutAvg >= 1){
            result.append(Status.UNHEALTHY.toString()).append(
                String.format(", Host %s Physical Cpu Load (5 Minute Avg) is too high: %s.\n", hostId, physicalCpuLoad5MinutAvg));
            status = max(status, Status.UNHEALTHY);
        }
       
        appendMessageToDisplay(result, HealthCheckConstants.FreememoryPercentChecker);
        cmdResult = hostCmd("vsish -e get /memory/comprehensive");
        String[] memoryStats = parseMemoryStats(cmdResult);
        if(memoryStats != null && memoryStats.length == 2){
            // The values still carry their KB unit, which is stripped before parsing. From the
            // sample, 1789748 of 2014552 is about 88.8 percent, which passes; 15 percent or less
            // fails.
            Double freeMemory = Double.parseDouble(memoryStats[0].replace("KB", "").trim());
            Double totalMemory = Double.parseDouble(memoryStats[1].replace("KB", "").trim());
            if(freeMemory * 100/totalMemory <= 15){
                result.append(Status.UNHEALTHY.toString()).append(
                String.format(", Host %s free memory percentage less than 15%%: %s/%s.\n", hostId, memoryStats[0], memoryStats[1]));
                status = max(status, Status.UNHEALTHY);
            }
        }else{
            result.append(Status.UNHEALTHY.toString()).append(
                String.format(", Host %s free/machine memory from vsish can't be parsed.\n", hostId));
            status = max(status, Status.UNHEALTHY); 
        }
        return status;
    }
    
    /**
     * Writes an esxtop configuration for the host's major version and then reads one batch sample
     * as CSV: a header line followed by one value line. The column positions are found by header
     * text.
     */
    private Status checkCPUMemory(StringBuilder result) throws Exception {
        Status status;
        status = Status.HEALTHY;
        String cmdResult;
        
        String hostVersion = host.getHostVersion();
        int majorVersion = getHostMajorVersion(hostVersion);
        appendMessageToDisplay(result, HealthCheckConstants.HostVersionChecker);
        // The config text differs between 5.x and 6.x, and any other version ends the check before
        // esxtop runs.
        if(majorVersion >= 6){
            saveFile("/tmp/esxtop_cfg", ESXTOP_CFG_60);
        }else if(majorVersion == 5){
            saveFile("/tmp/esxtop_cfg", ESXTOP_CFG_55);
        }else{
            result.append(Status.UNHEALTHY.toString()).
            append(", Host " + hostId + " version is not supported for checking memory/CPU info: " + hostVersion + ".\n");
            status = max(status, Status.UNHEALTHY);  
            return status;
        }
        
        cmdResult = hostCmd("esxtop -c /tmp/esxtop_cfg -b -n 1");
        
        LinkedList<String> lines = parseMultiLineText(cmdResult);
        // poll returns null on an empty list, so fewer than two non-blank lines of output is
        // reported as unparseable.
        String headLine = lines.poll();
        String valueLine = lines.poll();
        
        appendMessageToDisplay(result, HealthCheckConstants.CPUAndMemParseChecker);
        if (headLine == null || valueLine == null) {
            result.append(Status.UNHEALTHY.toString()).
            append(", Unable to parse CPU/memory runtime info for Host " + hostId + ".\n");
            status = max(status, Status.UNHEALTHY);
            return status;
        }
        
        String[] columns = headLine.split(",");
        String[] values = valueLine.split(",");
        
        int machineMBytesIndex = -1;
        int freeMBytesIndex = -1;
        int physicalCpuLoad5MinutAgvIndex = -1;
        int memoryOverCommit5MinuteAvgIndex = -1;
        // Finds each wanted column by substring of its header and stops scanning once all four
        // positions are known; the doubled backslashes match single backslashes in the esxtop
        // headers.
        for (int i = 0; i < columns.length; i++) {
            if(columns[i].indexOf("Memory\\Memory Overcommit (5 Minute Avg)") >= 0){
                memoryOverCommit5MinuteAvgIndex = i;
                logger.debug("Host " + hostId + " esxtop " + columns[i] + " " + values[i]);
            }else if(columns[i].indexOf("Physical Cpu Load\\Cpu Load (5 Minute Avg)") >= 0){
                physicalCpuLoad5MinutAgvIndex = i;
                logger.debug("Host " + hostId + " esxtop " + columns[i] + " " + values[i]);
            }else if(columns[i].indexOf("Memory\\Machine MBytes") >= 0){
                machineMBytesIndex = i;
                logger.debug("Host " + hostId + " esxtop " + columns[i] + " " + values[i]);
            }else if(columns[i].indexOf("Memory\\Free MBytes") >= 0){
                freeMBytesIndex = i;
                logger.debug("Host " + hostId + " esxtop " + columns[i] + " " + values[i]);
            }
            if(memoryOverCommit5MinuteAvgIndex >= 0 && physicalCpuLoad5MinutAgvIndex >= 0 && machineMBytesIndex >= 0 && freeMBytesIndex >= 0){
                break;
            }
        }
        appendMessageToDisplay(result, HealthCheckConstants.MemoryOvercommitChecker);
        if(memoryOverCommit5MinuteAvgIndex < 0){
            result.append(Status.UNHEALTHY.toString()).append(
            ", Host " + hostId + " memory overcommit info from esxtop can't be parsed.\n");
            status = max(status, Status.UNHEALTHY);
        }else if(str2double(values[memoryOverCommit5MinuteAvgIndex]) > 0){
            result.append(Status.UNHEALTHY.toString()).append(
            ", Host " + hostId + " memory is over committed: " + values[memoryOverCommit5MinuteAvgIndex] + ".\n");
            status = max(status, Status.UNHEALTHY);   
        }
        appendMessageToDisplay(result, HealthCheckConstants.PhysicalCPULoadChecker);
        if(physicalCpuLoad5MinutAgvIndex < 0){
            result.append(Status.UNHEALTHY.toString()).append(
            ", Host " + hostId + " Physical Cpu Load (5 Minute Avg) info from esxtop can't be parsed.\n");
            status = max(status, Status.UNHEALTHY);
        }else if(str2double(values[physicalCpuLoad5MinutAgvIndex]) >= 1){
            result.append(Status.UNHEALTHY.toString()).append(
            ", Host " + hostId + " Physical Cpu Load (5 Minute Avg) is too high: " + values[physicalCpuLoad5MinutAgvIndex] + ".\n");
            status = max(status, Status.UNHEALTHY);
        }
        appendMessageToDisplay(result, HealthCheckConstants.FreememoryPercentChecker);
        if(freeMBytesIndex < 0 || machineMBytesIndex < 0){
            result.append(Status.UNHEALTHY.toString()).append(
            ", Host " + hostId + " free/machine memory from esxtop can't be parsed.\n");
            status = max(status, Status.UNHEALTHY);  
        }else if(str2double(values[freeMBytesIndex]) * 100/str2double(values[machineMBytesIndex]) <= 15){
            result.append(Status.UNHEALTHY.toString()).append(
            ", Host " + hostId + " free memory percentage less than 15%: " + values[freeMBytesIndex] + "/" + 
            values[machineMBytesIndex] + ".\n");
            status = max(status, Status.UNHEALTHY);
        }
        return status;
    }
    
    /**
     * Check each vmknic's MTU is not less than VXLAN VDS MTU value.
     * @param result
     * @return
     * @throws Exception
     */
    private Status checkVxlanVmknics(StringBuilder result) throws Exception {
        Status status = Status.HEALTHY;
        // Without an MTU parsed by checkVTEP there is nothing to compare against, so the method
        // returns HEALTHY.
        if (vxlanVdsMtu < 0) {
            return status;
        }
        String text = hostCmd("esxcfg-vmknic -l");
        String columnHeaderStr = 
                "Interface+|Port Group/DVPort+|IP Family+|IP Address+|" +
                        "Netmask+|Broadcast+|MAC Address+|MTU+|" +
                        "TSO MSS+|Enabled+|Type+|NetStack+";
        // Column 0 holds the interface name and column 7 the MTU, in the order given by this
        // header string.
        List<String[]> rows = TextUtil.parseFixedWidthText(text, columnHeaderStr, null);
        Set<String> checkedVmknics = new HashSet<String>();
        appendMessageToDisplay(result, HealthCheckConstants.VXLANVMKNICChecker); 
        for (String[] row : rows) {
            String vmknicName = row[0];
            String vmknicMtuStr = row[7];
            logger.debug("Host " + hostId + " vmknic " + vmknicName + " MTU " + vmknicMtuStr);
            // Only vmknics that checkVTEP found are checked. A name appearing on several rows is
            // judged on the first row that parses, because the name is added to the checked set
            // only after a successful parse.
            if (vxlanVmknics.contains(vmknicName) && !checkedVmknics.contains(vmknicName)) {
                try {
                    int vmknicMtu = Integer.parseInt(vmknicMtuStr);
                    if (vmknicMtu < vxlanVdsMtu) {
                        result.append(Status.CRITICAL.toString())
                                .append(", VXLAN vmknic " + vmknicName + " MTU " + vmknicMtu + " is less than VXLAN VDS MTU "
                                        + vxlanVdsMtu + ".\n");
                        status = max(status, Status.CRITICAL);
                    }
                    checkedVmknics.add(vmknicName);
                } catch (Throwable e) {
                    result.append(Status.UNHEALTHY.toString()).
                    append(", Parsing vmknic " + vmknicName + " MTU infomation failed : " + Arrays.asList(row) + ".\n");
                    status = max(status, Status.UNHEALTHY);
                }
            }
        }
        return status;
    }
    
    /**
     * Check host physical NIC status from esxcfg-nics output. The output format is like this:
     * Name    PCI           Driver      Link Speed      Duplex MAC Address       MTU    Description
     * vmnic0  0000:001:00.0 e1000       Up   1000Mbps   Full   00:00:00:00:00:01 1500   Intel Corporation 82545EM Gigabit Ethernet Controller (Copper)
     * vmnic1  0000:002:00.0 e1000       Up   1000Mbps   Full   00:00:00:00:00:02 9000   Intel Corporation 82545EM Gigabit Ethernet Controller (Copper)
     * vmnic2  0000:004:00.0 e1000       Up   1000Mbps   Full   00:00:00:00:00:03 1500   Intel Corporation 82545EM Gigabit Ethernet Controller (Copper)
     * 
     * @param result
     * @return
     * @throws Exception
     */
    private Status checkHostVmnics(StringBuilder result) throws Exception {
        Status status = Status.HEALTHY;
        // Rows are split by the header columns, with the link state at index 3 and the MTU at
        // index 7.
        String text = hostCmd("esxcfg-nics -l");
        String columnHeaderStr = "Name|PCI|Driver|Link|Speed|Duplex|MAC Address|MTU|Description";
        List<String[]> rows = TextUtil.parseFixedWidthText(text, columnHeaderStr, null);
        appendMessageToDisplay(result, HealthCheckConstants.HostVMNICChecker);
        for (String[] row : rows) {
            String nicName = row[0];
            String linkStatus = row[3];
            String mtuStr = row[7];
            String switchName = uplinkToSwitchMap.get(nicName);
            logger.debug("Host " + hostId + " vmnic \"" + nicName + "\" " + linkStatus + " MTU " + mtuStr + " switch " + (switchName == null ? "N/A" : switchName));
            // NICs that no switch uses as an uplink are not judged at all.
            if (switchName == null) { // not uplink of any switch
                continue;
            }
            
            // Network adapter is down
            if (!linkStatus.equalsIgnoreCase("Up")) {
                logger.debug("Host " + hostId + " switch " + switchName + " uplink \"" + nicName + "\" is not Up: " + linkStatus);
                Status newStatus = Status.UNHEALTHY;
                // A down uplink of the VXLAN VDS is CRITICAL, and a down uplink of any other
                // switch is UNHEALTHY; the switch name is compared without regard to case.
                if (switchName.equalsIgnoreCase(vxlanVds)) {
                    newStatus = Status.CRITICAL;
                }
                status = max(status, newStatus);
                result.append(newStatus.toString()).append(", Network adapter " + nicName + " is " + linkStatus + ", it is uplink of switch " + switchName + ".\n");
            }
            
            // Network adapter is lower than VDS's MTU
            try {
                int mtu = Integer.parseInt(mtuStr);
                // Only uplinks of the VXLAN VDS are held to its MTU. For example vmnic1 at 1500
                // under a VDS MTU of 1600 is CRITICAL, and the message shows the accumulated
                // status, which is CRITICAL by then.
                if (vxlanVdsMtu > 0 && switchName.equalsIgnoreCase(vxlanVds) && mtu < vxlanVdsMtu) {
                    status = max(status, Status.CRITICAL);
                    result.append(status).append(", Network adapter " + nicName + " MTU " + mtuStr + " is less than VXLAN VDS MTU " + vxlanVdsMtu + ".\n");
                }
            } catch (Throwable e) {
                // An MTU column that is not a number is treated as critical for every uplink, not
                // only for uplinks of the VXLAN VDS.
                status = max(status, Status.CRITICAL);
                result.append(status).append(", Parsing Network adapter " + nicName + " MTU failed: " + Arrays.asList(row) + ".\n");
            }
        }
        return status;
    }
    
    /**
     * Builds one shell line that writes each non-blank line of text, using ">" for the first so
     * the file is replaced and ">>" after that. For example "a\nb" gives " echo a > /tmp/f; echo b
     * >> /tmp/f". Because it runs through hostCmd, the same text and path are written only once
     * per instance.
     */
    private void saveFile(String pathOnHost, String text) throws Exception {
        StringBuilder builder = new StringBuilder();
        for (String line : parseMultiLineText(text)) {
            if (builder.length() == 0) {
                builder.append(" echo ").append(line).append(" > ").append(pathOnHost);
            } else {
                builder.append("; echo ").append(line).append(" >> ").append(pathOnHost);
            }
        }
        hostCmd(builder.toString());
    }
    
    /**
     * Execute command on host
     * @param cmd
     * @return
     * @throws Exception
     */
    private String hostCmd(String cmd) throws Exception {
        
        // A cache hit returns the earlier output without contacting the host again.
        if (hostCmdCache.containsKey(cmd)) {
            return hostCmdCache.get(cmd);
        }
        
        // Execute command on host
        String result = vdnCmd.executeOnHost(hostId, cmd, 15000L);
        
        // A null reply lowers the exception severity to UNHEALTHY and then throws, which ends
        // every remaining check. Null replies are never cached.
        if (result == null) {
            statusOnException = Status.UNHEALTHY;
            throw new RuntimeException("Host " + hostId + "returns no data for command " + "\"" + cmd + "\"");
        }
        hostCmdCache.put(cmd, result);
        return result;
    }
    
    /**
     * Parse multi line text to lines, removes empty line
     * @param text
     * @return
     */
    private LinkedList<String> parseMultiLineText(String text) {
        // Lines that are only whitespace are dropped, but the lines kept retain their leading
        // spaces, which the patterns allow for. A null text makes StringReader throw
        // NullPointerException.
        LinkedList<String> lines = new LinkedList<String>();
        try {
            BufferedReader br = new BufferedReader(new StringReader(text));
            String line = null;
            while ((line = br.readLine()) != null) {
                if (line.trim().length() == 0) {
                    continue;
                }
                lines.add(line);
            }
            br.close();
        } catch (IOException e) {
            // StringReader does no real I/O, so this IOException is wrapped as unchecked to keep
            // the helper's signature simple.
            throw new RuntimeException(e);
        }
        return lines;
    }
    
    /**
     * The status with the higher ordinal wins, and on a tie s2 is returned, which is the same
     * value.
     */
    private Status max(Status s1, Status s2) {
        if (s1.ordinal() > s2.ordinal()) {
            return s1;
        }
        return s2;
    }

    /**
     * Joins the parts with the delimiter: ["my", "data"] with a space gives "my data". An empty
     * array gives an empty string.
     */
    private static String combineStringArray(String[] strs, String delimiter) {
        StringBuilder text = new StringBuilder(128);

        for (int i = 0; i < strs.length; i++) {
            if (i > 0) {
                text.append(delimiter);
            }
            text.append(strs[i]);
        }
        return text.toString();
    }
    
    /**
     * Only the first character is checked for a quote, and both the first and last characters are
     * then removed; for example "\" 12.5\"" gives 12.5 after trimming.
     */
    private static double str2double(String value) {
        if (value.startsWith("\"")) {
            value = value.substring(1, value.length()-1);
        }
        return Double.parseDouble(value.trim());
    }
    
    /**
     * The raw text is kept per switch, and the split allows spaces after commas, so "vmnic0,
     * vmnic1" maps both names to this switch.
     */
    private void updateSwitchUplink(String uplinksStr, String switchName){
        dvsUplinks.put(switchName, uplinksStr);
        // Build Uplink -> Switch
        String[] uplinks = uplinksStr.trim().split(",\\s*");
        for (String uplink : uplinks) {
            uplinkToSwitchMap.put(uplink, switchName);
        }
    }
    
    private static final Pattern PATTERN_IPV4 = Pattern.compile("(\\d+\\.\\d+\\.\\d+\\.\\d+)");
    private static boolean isValidIpAddress(String ipAddress){
        if(ipAddress != null && ipAddress.trim().length() > 0 
                && PATTERN_IPV4.matcher(ipAddress).matches()){
            return true;
        }else{
            return false;
        }
    }
    
    /**
     * Written to /tmp/esxtop_cfg by checkCPUMemory for 5.x hosts and handed to esxtop with -c. The
     * 6.x text below differs in its sixth line and adds one more line.
     */
    private static final String ESXTOP_CFG_55 = 
            "abcdefghij\n" +
            "aBcDefgHijKLmnOpq\n" +
            "ABCdEfGhijkl\n" +
            "ABcdeFGhIjklmnop\n" +
            "aBCDEFGH\n" +
            "AbcDEFGHIJKLmno\n" +
            "ABCDeF\n" +
            "ABCDe\n" +
            "5c\n";

    private static final String ESXTOP_CFG_60 = 
            "abcdefghij\n" +
            "aBcDefgHijKLmnOpq\n" +
            "ABCdEfGhijkl\n" +
            "ABcdeFGhIjklmnop\n" +
            "aBCDEFGH\n" +
            "AbcDEFGHIJKLMNopq\n" +
            "ABCDeF\n" +
            "ABCDe\n" +
            "ABCd\n" +
            "5c\n";        
}
