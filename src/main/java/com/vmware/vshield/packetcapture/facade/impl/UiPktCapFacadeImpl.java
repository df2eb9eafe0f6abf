/*
 * Exposes packet capture operations to the UI as a Spring service, and every public method carries
 * a VsmSecured check on globalroot-0 for the ui.packet_capture feature with read or read-write
 * permission. Starting a capture turns the UI request DTO into a CLI request DTO and then into a
 * PktCapRequest. It wraps that request in a new session with a random id and a pcap file path,
 * attaches a context map holding the UI request, user id and host name, and hands the session to
 * the IPktCapService. Listing and bulk deletion find a user's sessions by matching the userid
 * entry of that context. Restart deletes a session and starts a fresh one from its stored request,
 * while filter lookup runs a host CLI command and pulls filter names out of its output.
 */
package com.vmware.vshield.packetcapture.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dto.centralizedCli.PktCapRequestDto;
import com.vmware.vshield.firewall.facade.PktCapDtoConverter;
import com.vmware.vshield.firewall.model.PktCapRequest;
import com.vmware.vshield.firewall.model.PktCapSession;
import com.vmware.vshield.firewall.service.IPktCapService;
import com.vmware.vshield.packetcapture.dto.UiPktCapRequestDto;
import com.vmware.vshield.packetcapture.dto.UiPktCapSessionDto;
import com.vmware.vshield.packetcapture.dto.UiPktCapSessionsDto;
import com.vmware.vshield.packetcapture.facade.UiPktCapDtoConverter;
import com.vmware.vshield.packetcapture.facade.UiPktCapFacade;
import com.vmware.vshield.packetcapture.service.UiPktCapManager;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.cli.dto.CliInputDto;
import com.vmware.vshield.vsm.inventory.controller.CLIModuleRegistry;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Ui Packet capture facade implementation
 *
 */
@Service("UiPktCapFacade")
public class UiPktCapFacadeImpl implements UiPktCapFacade {

    private static final String FIREWALL_NAME = "firewall";

    /**
     * Keys of the session context map; startSession and restartSession write them, and
     * getSessionsByUserId and restartSession read them back, so renaming one breaks that link.
     */
    private static final String UI_CAPTURE_REQUEST = "uiCaptureRequest";

    private static final String USER_ID = "userid";

    private static final String HOST_NAME = "hostname";

    private static final String FIREWALL_FILTER_TYPE = "summarize-dvfilter";

    /**
     * matches() is used against it, so the whole line must fit; the greedy group also swallows
     * trailing spaces, which is why callers trim it, e.g. "  name: f1  " gives "f1".
     */
    private static final Pattern FILTER_NAME_PATTERN = Pattern
            .compile("\\s*name:\\s*(.+)\\s*"); // group 1 is name of the filter

    @Autowired
    private UserMgmtService userMgmtService;

    @Autowired
    private CLIModuleRegistry cliModuleRegistry;

    @Autowired
    private UiPktCapManager pktCapManager;

    /**
     * Injected by bean name rather than by type, so it binds to the service registered as
     * "UiPktCap".
     */
    @Resource(name = "UiPktCap")
    private IPktCapService pktCapService;

    @Autowired
    private PktCapDtoConverter pktCapDtoConverter;

    @Autowired
    private UiPktCapDtoConverter uiPktCapDtoConverter;

    @Autowired
    private InventoryService inventoryService;

    private static Logger logger = Logger.getLogger();

    /**
     * UI USE ONLY. ONLY USE FOR UI.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "ui.packet_capture", permission = Permission.READ)
    public List<String> getFilters(String hostId) {
        // host CLI => execute CLI command (summarize-dvfilter) => (selective)
        String filterData = null;
        // The summarize-dvfilter command is sent with a null argument to the firewall CLI module,
        // which runs it on the given host and returns its text output.
        CliInputDto cliInput = new CliInputDto(FIREWALL_FILTER_TYPE, null);
        filterData = cliModuleRegistry.getModuleImplementation(FIREWALL_NAME)
                .executeCommand(hostId, cliInput);
        if (filterData != null && !filterData.isEmpty()) {
            // Empty lines are already dropped here; each remaining line is tested on its own
            // against the name pattern.
            List<String> originalData = parseMultiLineText(filterData);
            // A set removes duplicate filter names, so the returned list has no repeats and its
            // order follows the HashSet, not the CLI output.
            HashSet<String> resultSet = new HashSet<String>();
            for (String line: originalData) {
                Matcher matcher = FILTER_NAME_PATTERN.matcher(line);
                if (matcher.matches()) {
                    String filter = matcher.group(1).trim();
                    if (!resultSet.contains(filter)) {
                        resultSet.add(filter);
                    }
                }
            }
            // Output that holds no "name:" lines is reported the same way as no output at all, as
            // null rather than an empty list.
            if (resultSet.isEmpty()) {
                return null;
            }
            return new ArrayList<String>(resultSet);
        }
        return null;
    }

    /**
     * Parse results from host CLI.
     *
     * @param text
     * @return LinkedList<String>
     */
    private LinkedList<String> parseMultiLineText(String text) {
        // Splits on line breaks via BufferedReader.readLine, so "\n", "\r" and "\r\n" all end a
        // line; only zero-length lines are skipped, while lines of spaces are kept.
        LinkedList<String> lines = new LinkedList<String>();
        try {
            BufferedReader br = new BufferedReader(new StringReader(text));
            String line = null;
            while ((line = br.readLine()) != null) {
                if (line != null && !line.isEmpty()) {
                    lines.add(line);
                }
            }
            br.close();
        } catch (IOException e) {
            // The checked IOException from the reader is rethrown unchecked so the method
            // signature stays free of it.
            throw new RuntimeException(e);
        }
        return lines;
    }

    /**
     * Restart packet capture session
     * Deletes the session and creates a new one from its request
     * @param sessionId
     * @return UiPktCapSessionDto
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "ui.packet_capture", permission = Permission.READ_WRITE)
    public UiPktCapSessionDto restartSession(String sessionId) {
        String userId = null;
        String hostName = null;
        // The old session is removed first and its returned copy is the only source for rebuilding
        // the request, user id and host name.
        PktCapSession deleteSession = pktCapService.deleteCapSession(sessionId);
        UiPktCapRequestDto uiRequestDto = uiPktCapDtoConverter.convertSessionToUiRequestDto(deleteSession);
        // When the deleted session had no context, the user id and host name fall back to empty
        // strings; an empty user id means getSessionsByUserId will never list the new session.
        userId = ((deleteSession.getContext() != null) ? deleteSession.getContext().get(USER_ID)
                .toString() : "");
        hostName = ((deleteSession.getContext() != null) ? deleteSession.getContext()
                .get(HOST_NAME).toString() : "");

        PktCapRequestDto requestDto = uiPktCapDtoConverter.convertUiRequestDtoToCliRequestDto(uiRequestDto);
        logger.debug(" ui packet capture request information : {}",
                new Object[] { requestDto });

        PktCapRequest pktCapRequest = pktCapDtoConverter.toPktCapRequest(requestDto);
        // The new session gets a fresh UUID and file name, so the id in the returned DTO differs
        // from the sessionId passed in.
        PktCapSession pktCapSession = createSessionFromRequest(pktCapRequest);

        Map<String, Object> context = new HashMap<String, Object>();
        // The context is rebuilt with the same three keys as startSession so that later listing
        // and restarting treat restarted sessions like new ones.
        context.put(UI_CAPTURE_REQUEST, uiRequestDto);
        // the userId is used to check whether ui user has permission to access the session
        context.put(USER_ID, userId);
        context.put(HOST_NAME, hostName);
        pktCapSession.setContext(context);
        pktCapService.createCapSession(pktCapSession);
        return uiPktCapDtoConverter.convertSessionToUiSessionDto(pktCapSession);
    }

    /**
     * Get all packet capture sessions information, only if there is permission
     *
     * @param userId
     * @return UiPktCapSessionsDto
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "ui.packet_capture", permission = Permission.READ)
    public UiPktCapSessionsDto getAllSessions(String userId) {
        UiPktCapSessionsDto uiPktCapSessionsDto = null;

        // Null comes back for a null or empty user id or when the service holds no sessions; an
        // empty list comes back when none belong to this user, and both cases give null below.
        List<PktCapSession> uiSessions = getSessionsByUserId(userId);
        if (uiSessions == null || uiSessions.isEmpty()) {
            return null;
        }

        if (uiSessions.size() > 0) {
            uiPktCapSessionsDto = uiPktCapDtoConverter.convertSessionsToUiSessionDtos(uiSessions);
        }
        return uiPktCapSessionsDto;
    }

    /**
     * Create packet session from packet request
     *
     * Based on request create session including session id, file name etc
     *
     * @param PktCapRequest
     * @return PktCapSession
     */
    private PktCapSession createSessionFromRequest(PktCapRequest pktCapRequest) {
        PktCapSession pktCapSession = new PktCapSession();
        pktCapSession.setRequest(pktCapRequest);
        // The session id doubles as the capture file name, so each session writes to its own pcap
        // file.
        pktCapSession.setSessionId(UUID.randomUUID().toString());
        // Creation time is milliseconds since the epoch.
        pktCapSession.setCreateTime(System.currentTimeMillis());
        pktCapSession.setStatus(PktCapSession.SessionStatus.CREATED);
        pktCapSession.setFilename(generateCaptureFileName(pktCapSession.getSessionId()));
        return pktCapSession;
    }

    /**
     * Generate capture fileName used to create the pcap file
     *
     * @param sessionId
     * @return
     */
    private String generateCaptureFileName(String sessionId) {
        // Builds an absolute path under /tmp/uipktcap, e.g. session id "abc" gives
        // "/tmp/uipktcap/abc.pcap".
        return String.format("%s%s%s", "/tmp/uipktcap/", sessionId, ".pcap");
    }

    /**
     * User id validation.
     */
    private boolean IsValidUser(String userId) {
        UserInfo userInfo = userMgmtService.getUserInfo(userId);
        if (userInfo != null) {
            return true;
        }
        return false;
    }

    /**
     * Get packet capture sessions by user Id
     *
     * @param userId
     * @return List<PktCapSession>
     */
    private List<PktCapSession> getSessionsByUserId(String userId) {
        // check sessions input
        if (userId == null || userId.isEmpty()) {
            return null;
        }

        // read input sessions
        List<PktCapSession> sessions = pktCapService.queryAllCapSession();
        if (sessions == null || sessions.isEmpty()) {
            return null;
        }

        List<PktCapSession> usersessions = new ArrayList<PktCapSession>();
        // filter by user id
        for (PktCapSession tmpSession: sessions) {
            // Sessions without a context were not created through this facade's start or restart
            // paths and carry no owner, so they are skipped.
            if (tmpSession.getContext() == null) {
                continue;
            }

            // The user id is compared with equals against the stored Object, so only a String
            // equal to userId matches.
            if ((userId.equals(tmpSession.getContext().get(USER_ID)))){
                usersessions.add(tmpSession);
            }
        }

        return usersessions;
    }
    /**
     * Query the specified packet capture session
     *
     * @param sessionId
     * @return UiPktCapSessionDto
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "ui.packet_capture", permission =
            Permission.READ)
    public UiPktCapSessionDto querySession(String sessionId) {
        // The service lookup decides the outcome; an unknown id gives null instead of a DTO.
        PktCapSession session = pktCapService.queryCapSession(sessionId);
        if (session == null) {
            return null;
        }

        UiPktCapSessionDto uiPktCapSessionDto = uiPktCapDtoConverter
                .convertSessionToUiSessionDto(session);
        return uiPktCapSessionDto;
    }

    /**
     * Start packet capture session
     *
     * @param userId
     *            , UiPktCapRequestDto
     * @return UiPktCapSessionDto
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "ui.packet_capture", permission = Permission.READ_WRITE)
    public UiPktCapSessionDto startSession(String userId, UiPktCapRequestDto uiPktCapRequestDto) {
        PktCapRequestDto requestDto = uiPktCapDtoConverter
                .convertUiRequestDtoToCliRequestDto(uiPktCapRequestDto);
        // The request DTO is formatted eagerly with toString, even when debug logging is off.
        logger.debug(String.format(" ui packet capture request information : %s",
            requestDto.toString()));
        PktCapRequest pktCapRequest = pktCapDtoConverter.toPktCapRequest(requestDto);

        PktCapSession pktCapSession = createSessionFromRequest(pktCapRequest);

        Map<String, Object> context = new HashMap<String, Object>();
        context.put(UI_CAPTURE_REQUEST, uiPktCapRequestDto);
        // the userId is used to check whether ui user has permission to access the session
        context.put(USER_ID, userId);
        // The host name is looked up once at start and stored, so later renames of the host are
        // not reflected in the session.
        context.put(HOST_NAME, getHostNameById(pktCapRequest.getHostId()));
        pktCapSession.setContext(context);
        pktCapService.createCapSession(pktCapSession);
        return uiPktCapDtoConverter.convertSessionToUiSessionDto(pktCapSession);
    }

    /**
     * Get host name by Id
     * @param hostId
     * @return
     */
    private String getHostNameById(String hostId) {
        HostSystem host = inventoryService.find(hostId, HostSystem.class);
        // An unknown host id gives an empty name rather than null, so the context value is never
        // null here.
        return host!= null? host.getName() : "";
    }

    /**
     * stop packet capture session
     *
     * @param sessionId
     * @return UiPktCapSessionDto
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "ui.packet_capture", permission = Permission.READ_WRITE)
    public UiPktCapSessionDto stopSession(String sessionId) {
        // Only the id and the STOPPED status are set on this session; it serves as the update
        // passed to the service, which returns the resulting session.
        PktCapSession inputSession = new PktCapSession();
        inputSession.setSessionId(sessionId);
        inputSession.setStatus(PktCapSession.SessionStatus.STOPPED);
        PktCapSession stoppedSession = pktCapService.stopCapSession(sessionId, inputSession);
        return uiPktCapDtoConverter.convertSessionToUiSessionDto(stoppedSession);
    }

    /**
     * Delete packet capture session
     *
     * @param sessionId
     * @return UiPktCapSessionDto
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "ui.packet_capture", permission = Permission.READ_WRITE)
    public UiPktCapSessionDto deleteSession(String sessionId) {
        // A null from the service, meaning nothing was deleted, is passed on as null.
        PktCapSession session = pktCapService.deleteCapSession(sessionId);
        if (session == null) {
            return null;
        }

        UiPktCapSessionDto uiPktCapSessionDto = uiPktCapDtoConverter
                .convertSessionToUiSessionDto(session);
        return uiPktCapSessionDto;
    }

    /**
     * Delete all sessions if user has permission
     *
     * @return UiPktCapSessionsDto
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "ui.packet_capture", permission = Permission.READ_WRITE)
    public UiPktCapSessionsDto deleteAllSessions(String userId) {
        // Only sessions whose context holds this user id are deleted; sessions of other users and
        // sessions with no context stay.
        List<PktCapSession> uiSessions = getSessionsByUserId(userId);
        if (uiSessions ==null || uiSessions.isEmpty()) {
            return null;
        }

        List<PktCapSession> returnSessions = new ArrayList<PktCapSession>();
        //do the real work
        for (PktCapSession tmpSession : uiSessions) {
            // Sessions are deleted one at a time in the order the service listed them.
            PktCapSession deleteSession = pktCapService.deleteCapSession(tmpSession.getSessionId());
            returnSessions.add(deleteSession);
        }

        // The returned DTO is built from the sessions as read before deletion.
        UiPktCapSessionsDto retSession = uiPktCapDtoConverter.convertSessionsToUiSessionDtos(uiSessions);
        return retSession;
    }

    /**
     * Get available disk space
     *
     * @return long
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "ui.packet_capture", permission = Permission.READ)
    public long getAvailableDiskSpaceInCapture() {
        // Delegates to the capture manager; the value is returned unchanged.
        return pktCapManager.getAvailableDiskSpace();
    }

}
