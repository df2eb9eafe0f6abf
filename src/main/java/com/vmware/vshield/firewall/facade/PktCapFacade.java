/*
 * Connects packet-capture DTOs with the packet-capture service: it converts incoming DTOs to model
 * objects with the converter, calls the service, and converts the results back to DTOs. Starting a
 * session can first resolve a host IP to an inventory host id, then builds a session with a random
 * UUID, creation time, CREATED status and a capture file path before the service sees it. Query
 * methods add the local capture-file size for finished sessions. The public validate and convert
 * methods check hosts, NICs, filters and session state against the inventory, a firewall CLI
 * command or the session itself, and throw AppBaseException when a check fails.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.centralizedCli.PktCapQueryReplyDto;
import com.vmware.vshield.firewall.dto.centralizedCli.PktCapRequestDto;
import com.vmware.vshield.firewall.dto.centralizedCli.PktCapSessionDto;
import com.vmware.vshield.firewall.dto.centralizedCli.PktCapSessionsDto;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;
import com.vmware.vshield.firewall.model.PktCapDVFilterRequest;
import com.vmware.vshield.firewall.model.PktCapQueryReply;
import com.vmware.vshield.firewall.model.PktCapRequest;
import com.vmware.vshield.firewall.model.PktCapSession;
import com.vmware.vshield.firewall.model.PktCapVmknicRequest;
import com.vmware.vshield.firewall.model.PktCapVmnicRequest;
import com.vmware.vshield.firewall.model.PktCapVnicRequest;
import com.vmware.vshield.firewall.service.IPktCapService;
import com.vmware.vshield.vsm.cli.dto.CliInputDto;
import com.vmware.vshield.vsm.inventory.controller.CLIModuleRegistry;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.service.impl.VimHostSystem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("PktCapFacade")
public class PktCapFacade {
    private static final Logger logger = Logger.getLogger();

    /**
     * Host type value, compared ignoring case, meaning the request's host id field holds an IP
     * address that must be resolved to an inventory host id.
     */
    private static final String HOST_TYPE_IP = "ip";
    private static final String FIREWALL_NAME = "firewall";
    /**
     * The CLI module name and command type used by validateFilterName to list the filters on a
     * host.
     */
    private static final String FIREWALL_FILTER_TYPE = "summarize-dvfilter";
    /**
     * Orders sessions by createTime: ascending puts the oldest first, otherwise the newest first;
     * e.g. times 100 and 200 give -1 ascending, so 100 comes first.
     */
    private static class CreateTimeComparator implements Comparator<PktCapSession> {
        boolean ascending;

        CreateTimeComparator(boolean aInAscending) {
            ascending = aInAscending;
        }

        @Override
        public int compare(PktCapSession session1, PktCapSession session2) {
            if (ascending) {
                return Long.compare(session1.getCreateTime(), session2.getCreateTime());
            } else {
                // Swapping the arguments reverses the order; Long.compare avoids the overflow a
                // subtraction of two longs could hit.
                return Long.compare(session2.getCreateTime(), session1.getCreateTime());
            }
        }
    }


    /**
     * Used for the IP-to-host lookup and for existence checks on hosts, vNICs, portgroups and
     * switches.
     */
    @Autowired InventoryService                 inventoryService;
    @Autowired private PktCapDtoConverter       pktCapDtoConverter;
    /**
     * The service bean is picked by the name "PktCap" rather than by type.
     */
    @Resource(name="PktCap") private
               IPktCapService                   pktCapService;
    /**
     * Only getClientId uses this, to find the host configuration that holds the client id.
     */
    @Autowired private MessagingHelper          firewallMessagingHelper;
    @Autowired private CLIModuleRegistry        cliModuleRegistry;

    /**
     * This facade method converts CapRequestDto to session Dto
     * and invokes pkt capture service
     * @param pktCapRequestDto
     * @return PktCapSessionDto
     */
    public PktCapSessionDto startSession(PktCapRequestDto pktCapRequestDto) {
        // create model object for pktCap request
        PktCapRequest pktCapRequest = pktCapDtoConverter.toPktCapRequest(pktCapRequestDto);

        // Runs after conversion because it overwrites the model's host id, and before the session
        // is built so the session stores the resolved id.
        convertHostIPToId(pktCapRequestDto, pktCapRequest);
        // create pkt capture session
        PktCapSession pktCapSession = createSessionFromRequest(pktCapRequest);
        // The returned DTO is built from the local session object; any return value of
        // createCapSession is not used.
        pktCapService.createCapSession(pktCapSession);
        PktCapSessionDto pktCapSessionDto = pktCapDtoConverter.toPktCapSessionDto(pktCapSession);
        return pktCapSessionDto;
    }

    /**
     * This method is used to get pkt cap session details for a given session id
     *
     * @param sessionId
     * @return PktCapSessionDto
     */
    public PktCapSessionDto querySession(String sessionId) {
        PktCapSession pktCapSession = pktCapService.queryCapSession(sessionId);
        PktCapSessionDto pktCapSessionDto = pktCapDtoConverter.toPktCapSessionDto(pktCapSession);
        // Only querySession and queryAllSessions fill in a file size; start, stop and delete
        // results do not.
        setPktCapFileSize(pktCapSession, pktCapSessionDto);
        return pktCapSessionDto;
    }

    /**
     * Only acts when hostType equals "ip" ignoring case; a null or other type leaves the converted
     * host id unchanged. A null or blank lookup result is logged and raises INVALID_HOST_IP with
     * the IP as given.
     */
    private void convertHostIPToId(PktCapRequestDto pktCapRequestDto, PktCapRequest pktCapRequest) {
        String hostType = pktCapRequestDto.getHostType();
        if (hostType != null && hostType.equalsIgnoreCase(HOST_TYPE_IP)) {
            String host_id = getHostIdByIP(pktCapRequestDto.getHostid());
            if (host_id == null || host_id.trim().length() < 1) {
                logger.error(ErrorCode.INVALID_HOST_IP.getId(), "Invalid host ip");
                throw new AppBaseException(ErrorCode.INVALID_HOST_IP, pktCapRequestDto.getHostid());
            }
            pktCapRequest.setHostId(host_id);
        }
    }

    /**
     * Wraps the single IP in a list for the inventory query; if several hosts match, the first
     * one's id is returned, and a null or empty result gives null.
     */
    private String getHostIdByIP(String ip) {
        Collection<String> ipAddresses = new ArrayList<String>();
        ipAddresses.add(ip);
        List<VimHostSystem> hosts = inventoryService.queryHostsByIpAddresses(ipAddresses);
        return (hosts != null && hosts.size() >= 1) ? hosts.get(0).getId() : null;
    }

    /**
     * Sets a size only for FINISHED sessions whose DTO has a non-blank filename; the size is the
     * byte length of that path on this process's filesystem as a string, e.g. a 2048-byte file
     * gives "2048", and a missing file gives "0".
     */
    private void setPktCapFileSize(PktCapSession pktCapSession, PktCapSessionDto dto) {
        if (pktCapSession == null || pktCapSession.getStatus() == null
                || pktCapSession.getStatus() != PktCapSession.SessionStatus.FINISHED) {
            return;
        }
        if (dto == null || dto.getFilename() == null || dto.getFilename().trim().length() < 1) {
            return;
        }
        File capFile = new File(dto.getFilename());
        long fileSize = capFile.exists() ? capFile.length() : 0;
        dto.setFileSize(Long.toString(fileSize));
    }

    /**
     * This method is used to stop pktcap session for a given sessionId
     *
     * @param inSessionId
     * @param inPktCapSessionDto
     * @return PktCapSessionDto
     */
    public PktCapSessionDto stopSession(String inSessionId, PktCapSessionDto inPktCapSessionDto) {
        // The body DTO is converted to a model first; the path session id is passed separately so
        // the service can match the two.
        PktCapSession inPktCapSession = pktCapDtoConverter.toPktCapSession(inPktCapSessionDto);
        PktCapSession pktCapSession = pktCapService.stopCapSession(inSessionId, inPktCapSession);
        PktCapSessionDto pktCapSessionDto = pktCapDtoConverter.toPktCapSessionDto(pktCapSession);
        return pktCapSessionDto;
    }

    /**
     * This method returns all packet capture sessions
     *
     * @return PktCapSessionsDto
     */
    public PktCapSessionsDto queryAllSessions() {
        List<PktCapSession> sessions = pktCapService.queryAllCapSession();
        PktCapSessionsDto pktCapSessionsDto = pktCapDtoConverter.toPktCapSessionsDto(sessions);
        // Pairs model and DTO by index, so it assumes the converter keeps the same order and count
        // as the service list.
        if (sessions != null && !sessions.isEmpty()) {
            for (int index = 0; index < sessions.size(); index++) {
                setPktCapFileSize(sessions.get(index), pktCapSessionsDto.getSessions().get(index));
            }
            return pktCapSessionsDto;
        }
        // For a null or empty list the converter's result is returned without any file sizes.
        return pktCapSessionsDto;
    }

    /**
     * This method is used to delete all packet capture sessions
     *
     * @return PktCapSessionsDto
     */
    public PktCapSessionsDto deleteAllSessions() {
        List<PktCapSession> sessions = pktCapService.queryAllCapSession();
        // With nothing to delete the converter is skipped and an empty DTO is returned.
        if (sessions == null || sessions.size() < 1) {
            return new PktCapSessionsDto();
        }

        PktCapSessionsDto sessionDtos = new PktCapSessionsDto();
        List<PktCapSessionDto> sessionList = new ArrayList<PktCapSessionDto>();

        // delete all sessions and add info to session list
        for (PktCapSession session : sessions) {
            // Each session is deleted through deleteSession; an exception from one ends the loop,
            // leaving the earlier sessions already deleted.
            PktCapSessionDto delDto = deleteSession(session.getSessionId());
            sessionList.add(delDto);
        }

        // set final list of sessions
        sessionDtos.setSessions(sessionList);

        // The result lists the deleted sessions in the order the service returned them.
        return sessionDtos;
    }

    /**
     * This method deletes packt cap session for the given session id
     *
     * @param sessionId
     * @return PktCapSessionDto
     */
    public PktCapSessionDto deleteSession(String sessionId) {
        PktCapSession pktCapSession = pktCapService.deleteCapSession(sessionId);
        PktCapSessionDto pktCapSessionDto = pktCapDtoConverter.toPktCapSessionDto(pktCapSession);
        return pktCapSessionDto;
    }

    /**
     * The host id is passed to the service unchanged, with no validation here.
     */
    public PktCapQueryReplyDto getHelpInfo(String hostId) {
        PktCapQueryReply queryReply = pktCapService.getHelpInfo(hostId);
        PktCapQueryReplyDto pktCapQueryReplyDto =
                pktCapDtoConverter.toPktCapQueryReplyDto(queryReply);
        return pktCapQueryReplyDto;
    }

    /**
     * This function creates session-object from given packet capture request
     *
     * @param pktCapRequest
     * @return PktCapSession
     */
    private PktCapSession createSessionFromRequest(PktCapRequest pktCapRequest) {
        PktCapSession pktCapSession = new PktCapSession();
        pktCapSession.setRequest(pktCapRequest);
        // The id is set before the filename because the path embeds it, e.g. id "abc" gives
        // "/tmp/pktcap/abc.pcap".
        pktCapSession.setSessionId(generateSessionId());
        pktCapSession.setCreateTime(System.currentTimeMillis());
        pktCapSession.setStatus(PktCapSession.SessionStatus.CREATED);

        // set file name for this session
        pktCapSession.setFilename("/tmp/pktcap/" + pktCapSession.getSessionId() + ".pcap");
        return pktCapSession;
    }

    /**
     * This function generates a session-id; Uses UUID to ensure uniqueness
     *
     * @return session id
     */
    private String generateSessionId() {
        // A random UUID string is 36 characters, hyphens included.
        return UUID.randomUUID().toString();
    }

    /**
     * This function is used to validate various fields of request
     *
     * @param pktCapRequest
     */
    public void validateRequest(PktCapRequest pktCapRequest) {
        // The host is checked for every request; a capture point other than the four below gets
        // only this check.
        validateHost(pktCapRequest.getHostId());
        if (pktCapRequest.getCapPoint() == PktCapRequest.CapPoint.VNIC) {
            // The asserts run only when assertions are enabled; otherwise a request of the wrong
            // subclass fails at the cast with ClassCastException.
            assert (pktCapRequest instanceof PktCapVnicRequest);
            PktCapVnicRequest lrequest = (PktCapVnicRequest) pktCapRequest;
            validateVnic(lrequest.getVnic());
        } else if (pktCapRequest.getCapPoint() == PktCapRequest.CapPoint.VMKNIC) {
            assert (pktCapRequest instanceof PktCapVmknicRequest);
            PktCapVmknicRequest lrequest = (PktCapVmknicRequest) pktCapRequest;
            validateVmknic(lrequest.getVmknic());
        } else if (pktCapRequest.getCapPoint() == PktCapRequest.CapPoint.VMNIC) {
            assert (pktCapRequest instanceof PktCapVmnicRequest);
            PktCapVmnicRequest lrequest = (PktCapVmnicRequest) pktCapRequest;
            validateVmnic(lrequest.getVmnic());
        } else if (pktCapRequest.getCapPoint() == PktCapRequest.CapPoint.DVFILTER) {
            assert (pktCapRequest instanceof PktCapDVFilterRequest);
            PktCapDVFilterRequest lrequest = (PktCapDVFilterRequest) pktCapRequest;
            // The filter is looked up on the request's own host.
            validateFilterName(lrequest.getHostId(), lrequest.getFilterName());
        }
    }

    /**
     * A null or blank name is rejected before any CLI call. The firewall module then lists the
     * host's filters, and the name is accepted only if the command output text contains it
     * somewhere; a null output is rejected.
     */
    public void validateFilterName(String hostId, String filterName) {
        // If filter name is null or empty throw an error
        if (filterName == null || filterName.trim().length() < 1) {
            throw new AppBaseException(ErrorCode.INVALID_FILTER_NAME, filterName);
        }
        CliInputDto cliInput = new CliInputDto(FIREWALL_FILTER_TYPE, null);
        String filterSet =
                cliModuleRegistry.getModuleImplementation(FIREWALL_NAME).executeCommand(hostId,
                        cliInput);
        if (filterSet != null && filterSet.contains(filterName)) {
            return;
        }
        throw new AppBaseException(ErrorCode.INVALID_FILTER_NAME, filterName);
    }

    /**
     * The id must resolve to a HostSystem in the inventory, otherwise INVALID_HOST_ID is thrown
     * with the id.
     */
    public void validateHost(String host) {
        HostSystem matchedHost = null;
        matchedHost = inventoryService.find(host, HostSystem.class);
        if (matchedHost == null) {
            throw new AppBaseException(ErrorCode.INVALID_HOST_ID, host);
        }
    }

    /**
     * The id must resolve to a Vnic in the inventory, otherwise INVALID_VNIC_ID is thrown.
     */
    private void validateVnic(String vnic) {
        Vnic matchedVnic = null;
        matchedVnic = inventoryService.find(vnic, Vnic.class);
        if (matchedVnic == null) {
            throw new AppBaseException(ErrorCode.INVALID_VNIC_ID, vnic);
        }
    }

    /**
     * Only null or empty is rejected here; the vmknic is not looked up in the inventory.
     * validateVmnic below follows the same rule.
     */
    private void validateVmknic(String vmknic) {
        if (vmknic == null || vmknic.isEmpty()) {
            throw new AppBaseException(ErrorCode.INVALID_VMKNIC_ID, vmknic);
        }
    }

    private void validateVmnic(String vmnic) {
        if (vmnic == null || vmnic.isEmpty()) {
            throw new AppBaseException(ErrorCode.INVALID_VMNIC_ID, vmnic);
        }
    }

    /**
     * The path id must be non-null and equal the body session's id, and the body status must be
     * STOPPED; both id failures report the body's id, not the path id.
     */
    public void validateStopRequest(String inSessionId, PktCapSession inSession) {
        if (inSessionId == null || inSession.getSessionId() == null) {
            throw new AppBaseException(ErrorCode.INVALID_CAPTURE_SESSION_ID, inSession.getSessionId());
        } else if (!inSessionId.equals(inSession.getSessionId())) {
            throw new AppBaseException(ErrorCode.INVALID_CAPTURE_SESSION_ID, inSession.getSessionId());
        }
        if (inSession.getStatus() == null || inSession.getStatus() != PktCapSession.SessionStatus.STOPPED) {
            throw new AppBaseException(ErrorCode.INVALID_CAPTURE_SESSION_STATUS, inSession.getStatus());
        }
    }

    /**
     * Only VNIC requests are changed; requests for other capture points pass through untouched.
     */
    public void convertRequest(PktCapRequest pktCapRequest) {
        if (pktCapRequest.getCapPoint() == PktCapRequest.CapPoint.VNIC) {
            assert (pktCapRequest instanceof PktCapVnicRequest);
            PktCapVnicRequest lrequest = (PktCapVnicRequest) pktCapRequest;
            convertVnicToDvport(lrequest);
        }
    }

    /**
     * Walks vNIC to port key and portgroup id, portgroup to switch id, and switch to its UUID,
     * then stores the UUID and port key on the request. Each missing link is logged and thrown: a
     * vNIC, port or portgroup failure gives DVPORTGROUP_NOT_FOUND_ERROR with the vNIC id, and a
     * switch failure gives DVS_NOT_FOUND_ERROR with the portgroup id.
     */
    private void convertVnicToDvport(PktCapVnicRequest pktCapVnicRequest) {
        // find vnic object using vnic id to get dvportgroup key
        String vnicId = pktCapVnicRequest.getVnic();
        Vnic vnic = null;
        vnic = inventoryService.find(vnicId, Vnic.class);
        if (vnic == null || vnic.getId() == null) {
            logger.error(ErrorCode.DVPORTGROUP_NOT_FOUND_ERROR.getId(),
                    "No dvportgroup for null vNIC {}", vnicId);
            throw new AppBaseException(ErrorCode.DVPORTGROUP_NOT_FOUND_ERROR, vnicId);
        }

        // get Port Key from vnic
        String lPortKey = vnic.getPortKey();
        // The port key is checked before the portgroup, so a vNIC lacking both reports the port
        // first.
        if (lPortKey == null) {
            logger.error(ErrorCode.DVPORTGROUP_NOT_FOUND_ERROR.getId(),
                    "No port for vNIC {}", vnicId);
            throw new AppBaseException(ErrorCode.DVPORTGROUP_NOT_FOUND_ERROR, vnicId);
        }

        // get pg id from vnic
        String lDvpgId = vnic.getPortgroupId();
        if (lDvpgId == null) {
            logger.error(ErrorCode.DVPORTGROUP_NOT_FOUND_ERROR.getId(),
                    "No dvportgroup {} for vNIC {}", lDvpgId, vnicId);
            throw new AppBaseException(ErrorCode.DVPORTGROUP_NOT_FOUND_ERROR, vnicId);
        }

        DistributedVirtualPortgroup lDvpg = inventoryService
                .find(lDvpgId,
                        DistributedVirtualPortgroup.class);
        if (lDvpg == null) {
            logger.error(ErrorCode.DVPORTGROUP_NOT_FOUND_ERROR.getId(),
                    "No dvportgroup {} for vNIC {}", lDvpgId, vnicId);
            throw new AppBaseException(ErrorCode.DVPORTGROUP_NOT_FOUND_ERROR, vnicId);
        }

        String lDvsId = lDvpg.getDvsId();
        if (lDvsId == null) {
            logger.error(ErrorCode.DVS_NOT_FOUND_ERROR.getId(),
                    "No dvs found for vnic {} port group {}", vnicId, lDvpgId);
            throw new AppBaseException(ErrorCode.DVS_NOT_FOUND_ERROR, lDvpgId);
        }
        DistributedVirtualSwitch lDvs = inventoryService.find(lDvsId,
                                                                        DistributedVirtualSwitch.class);
        if (lDvs == null) {
            logger.error(ErrorCode.DVS_NOT_FOUND_ERROR.getId(),
                         "No dvs found for vnic {} port group {}", vnicId, lDvpgId);
            throw new AppBaseException(ErrorCode.DVS_NOT_FOUND_ERROR, lDvpgId);
        }
        // The switch UUID, not its inventory id, is what is stored as the request's DVS id.
        String dvsUuid = lDvs.getUuid();

        logger.debug("getDvsInfo {}, dvs {} dvport {}", vnicId, dvsUuid, lPortKey);
        pktCapVnicRequest.setDvsId(dvsUuid);
        pktCapVnicRequest.setDvPortId(lPortKey);
    }

    /**
     * Throws HOST_CONFIG_NOT_FOUND when the messaging helper has no configuration for the host.
     */
    public String getClientId(String hostId) {
        HostConfiguration host = firewallMessagingHelper.getAppForHost(hostId);
        if(host == null) {
            throw new AppBaseException(ErrorCode.HOST_CONFIG_NOT_FOUND);
        }
        return host.getClientId();
    }

    /**
     *
     * @return queryId
     */
    public static int getRandomQueryId() {
        // Generate a random integer between 1 and Integer.MAX_VALUE
        Random rand = new Random();
        // nextInt(Integer.MAX_VALUE) yields 0 to MAX_VALUE-1, so adding 1 gives 1 to MAX_VALUE
        // without overflow and never 0.
        int num = rand.nextInt(Integer.MAX_VALUE) + 1;
        return num;
    }

    /**
     * Sorts the given list in place, oldest first, so the caller's list must be modifiable.
     */
    public void sortSessionOnCreateTime(List<PktCapSession> sessions) {
        Collections.sort(sessions, new CreateTimeComparator(true));
    }
}
