/*
 * Converts between UI packet capture DTOs and the capture model. In one direction a
 * UiPktCapRequestDto becomes a PktCapRequestDto, whose options string is built by
 * captureOptionsBuilder and screened value by value in checkOptionValue. In the other, a
 * PktCapSession becomes a UiPktCapSessionDto: convertSessionToUiRequestDto rebuilds the request
 * from the typed request model and from the original UI options kept in the session context.
 * Status, times, the download name and the file checks from getFileSize and hasCaptureData are
 * then added, and convertSessionsToUiSessionDtos repeats this for a list while counting active
 * sessions. The class holds no mutable state.
 */
package com.vmware.vshield.packetcapture.facade;

import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.centralizedCli.PktCapRequestDto;
import com.vmware.vshield.firewall.model.PktCapDVFilterRequest;
import com.vmware.vshield.firewall.model.PktCapRequest;
import com.vmware.vshield.firewall.model.PktCapRequest.CapPoint;
import com.vmware.vshield.firewall.model.PktCapSession;
import com.vmware.vshield.firewall.model.PktCapSession.SessionStatus;
import com.vmware.vshield.firewall.model.PktCapVmknicRequest;
import com.vmware.vshield.firewall.model.PktCapVmnicRequest;
import com.vmware.vshield.firewall.model.PktCapVnicRequest;
import com.vmware.vshield.packetcapture.dto.UiPktCapOptionsDto;
import com.vmware.vshield.packetcapture.dto.UiPktCapRequestDto;
import com.vmware.vshield.packetcapture.dto.UiPktCapSessionDto;
import com.vmware.vshield.packetcapture.dto.UiPktCapSessionsDto;
import com.vmware.vshield.vsm.utils.ExceptionUtils;

import io.pkts.PacketHandler;
import io.pkts.Pcap;
import io.pkts.packet.Packet;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;

@Service("UiPktCapDtoConverter")
public class UiPktCapDtoConverter {
    private static final String HOST_TYPE = "id";
    private static final String SOURCE_IP_OPTION = " --srcip %s ";
    private static final String SOURCE_MAC_OPTION =  " --mac %s ";
    private static final String SOURCE_PORT_OPTION =  " --srcport %s ";

    private static final String DESTINATION_IP_OPTION =  " --dstip %s ";
    private static final String DESTINATION_MAC_OPTION =  " --dstmac %s ";
    private static final String DESTINATION_PORT_OPTION =  " --dstport %s ";

    private static final String VLAN_OPTION =  " --vlan %s ";
    private static final String VXLAN_OPTION =  " --vxlan %s ";
    private static final String VNI_OPTION =  " --vni %s ";
    private static final String TCP_PORT_OPTION =  " --tcpport %s ";
    private static final String UI_CAPTURE_REQUEST = "uiCaptureRequest";
    private static final String HOST_NAME = "hostname";
    
    /**
     * Null input gives null. Fields copy across one to one, except that pnic becomes vmnic and
     * filterType becomes stage, while the host type and capture source are fixed to "id" and the
     * UI source. A null from captureOptionsBuilder is stored as "", so options is never null. An
     * IllegalArgumentException from value validation propagates to the caller.
     */
    public PktCapRequestDto convertUiRequestDtoToCliRequestDto(UiPktCapRequestDto uiPktCapRequestDto) {
        if (uiPktCapRequestDto == null) {
            return null;
        }
        PktCapRequestDto pktCapRequestDto = new PktCapRequestDto();
        pktCapRequestDto.setHostType(HOST_TYPE);
        pktCapRequestDto.setHostid(uiPktCapRequestDto.getHostId());
        pktCapRequestDto.setCappoint(uiPktCapRequestDto.getCapPoint());
        pktCapRequestDto.setVnic(uiPktCapRequestDto.getVnic());
        pktCapRequestDto.setVmknic(uiPktCapRequestDto.getVmknic());
        pktCapRequestDto.setVmnic(uiPktCapRequestDto.getPnic());
        pktCapRequestDto.setSessionName(uiPktCapRequestDto.getSessionName());
        pktCapRequestDto.setCapSource(PktCapRequest.Source.UI.toString());
        pktCapRequestDto.setDir(uiPktCapRequestDto.getDirection());
        pktCapRequestDto.setFiltername(uiPktCapRequestDto.getFilterName());
        pktCapRequestDto.setStage(uiPktCapRequestDto.getFilterType());
           
        String options = captureOptionsBuilder(uiPktCapRequestDto);
        pktCapRequestDto.setOptions(options != null ? options : "");
        
        return pktCapRequestDto;
    }
    
    /**
     * Each filter enters optionsMap, keyed by its format string, only when present: strings must
     * be non-null and non-empty, and integers non-null and above zero. All values are validated
     * before any text is built, so one bad value aborts the whole call. Returns null when nothing
     * is set.
     */
    private String captureOptionsBuilder(UiPktCapRequestDto uiPktCapRequestDto) {
        if (uiPktCapRequestDto == null || uiPktCapRequestDto.getOptions() == null) {
            return null;
        }
        
        UiPktCapOptionsDto uiPktCapOptionsDto = uiPktCapRequestDto.getOptions();

        HashMap<String, String> optionsMap = new HashMap<String, String>();

        if (uiPktCapOptionsDto.getSourceIP() != null && !uiPktCapOptionsDto.getSourceIP().isEmpty()) {
            optionsMap.put(SOURCE_IP_OPTION, uiPktCapOptionsDto.getSourceIP());
        }

        if (uiPktCapOptionsDto.getSourceMac() != null && !uiPktCapOptionsDto.getSourceMac().isEmpty()) {
            optionsMap.put(SOURCE_MAC_OPTION, uiPktCapOptionsDto.getSourceMac());
        }

        if (uiPktCapOptionsDto.getSourcePort() != null && !uiPktCapOptionsDto.getSourcePort().isEmpty()) {
            optionsMap.put(SOURCE_PORT_OPTION, uiPktCapOptionsDto.getSourcePort());
        }

        if (uiPktCapOptionsDto.getDestinationIP() != null && !uiPktCapOptionsDto.getDestinationIP().isEmpty()) {
            optionsMap.put(DESTINATION_IP_OPTION, uiPktCapOptionsDto.getDestinationIP());
        }

        if (uiPktCapOptionsDto.getDestinationMac() != null && !uiPktCapOptionsDto.getDestinationMac().isEmpty()) {
            optionsMap.put(DESTINATION_MAC_OPTION, uiPktCapOptionsDto.getDestinationMac());
        }

        if (uiPktCapOptionsDto.getDestinationPort() != null && !uiPktCapOptionsDto.getDestinationPort().isEmpty()) {
            optionsMap.put(DESTINATION_PORT_OPTION, uiPktCapOptionsDto.getDestinationPort());
        }

        if (uiPktCapOptionsDto.getVlan() != null && uiPktCapOptionsDto.getVlan().intValue() > 0) {
            optionsMap.put(VLAN_OPTION, uiPktCapOptionsDto.getVlan().toString());
        }

        if (uiPktCapOptionsDto.getVxlan() != null && uiPktCapOptionsDto.getVxlan().intValue() > 0) {
            optionsMap.put(VXLAN_OPTION, uiPktCapOptionsDto.getVxlan().toString());
        }

        if (uiPktCapOptionsDto.getVni() != null && uiPktCapOptionsDto.getVni().intValue() > 0) {
            optionsMap.put(VNI_OPTION, uiPktCapOptionsDto.getVni().toString());
        }

        if (uiPktCapOptionsDto.getTcpPort() != null && uiPktCapOptionsDto.getTcpPort().intValue() > 0) {
            optionsMap.put(TCP_PORT_OPTION, uiPktCapOptionsDto.getTcpPort().toString());
        }

        if (optionsMap.size() == 0) {
            return null;
        }

        for (String value : optionsMap.values()) {
            checkOptionValue(value);
        }

        StringBuilder builder = new StringBuilder();
        for (String sample : optionsMap.keySet()) {
            builder.append(String.format(sample, optionsMap.get(sample)));
        }
        
        return builder.toString();
    }
    
    private static void checkOptionValue(String value) {
        if (value.startsWith("-")) {
            throw new IllegalArgumentException("Invalid capture filter value: " + value);
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (!Character.isLetterOrDigit(c) && ".:-/,%_".indexOf(c) < 0) {
                throw new IllegalArgumentException("Invalid capture filter value: " + value);
            }
        }
    }

    /**
     * Returns null for null input. Each branch casts the request to the subclass for its capture
     * point, so this relies on the request object's concrete class matching that point. Enum names
     * are lower-cased, so DVFILTER becomes "dvfilter".
     */
    public UiPktCapRequestDto convertSessionToUiRequestDto(PktCapSession pktCapSession) {
        if (pktCapSession == null) {
            return null;
        }
        UiPktCapRequestDto uiPktCapRequestDto = new UiPktCapRequestDto();
        
        PktCapRequest pktCapRequest = pktCapSession.getRequest();
        uiPktCapRequestDto.setSessionName(pktCapRequest.getSessionName());
        uiPktCapRequestDto.setHostId(pktCapRequest.getHostId());
        uiPktCapRequestDto.setCapPoint(pktCapRequest.getCapPoint().toString().toLowerCase());
        
        // Dvfilter requests carry a filter name and stage but no direction. Every other capture
        // point gets a direction plus at most one nic field, and VDRPORT gets none.
        if (pktCapRequest.getCapPoint() == CapPoint.DVFILTER) {
            PktCapDVFilterRequest request = (PktCapDVFilterRequest) pktCapRequest;
            uiPktCapRequestDto.setFilterName(request.getFilterName());
            uiPktCapRequestDto.setFilterType(request.getStage().toString().toLowerCase());
        } else {
            uiPktCapRequestDto.setDirection(pktCapRequest.getCapDir().toString().toLowerCase());
            
            if (pktCapRequest.getCapPoint() == CapPoint.VNIC) {
                PktCapVnicRequest request = (PktCapVnicRequest) pktCapRequest;
                uiPktCapRequestDto.setVnic(request.getVnic());
            } else if (pktCapRequest.getCapPoint() == CapPoint.VMKNIC){
                PktCapVmknicRequest request = (PktCapVmknicRequest) pktCapRequest;
                uiPktCapRequestDto.setVmknic(request.getVmknic());
            } else if (pktCapRequest.getCapPoint() == CapPoint.VMNIC){
                PktCapVmnicRequest request = (PktCapVmnicRequest) pktCapRequest;
                uiPktCapRequestDto.setPnic(request.getVmnic());
            } else if (pktCapRequest.getCapPoint() == CapPoint.VDRPORT){
            	// nothing extra to set for a vdr port
            }
        }
        
        // The options come from the original UI request saved in the context under
        // "uiCaptureRequest". They are copied into a fresh object so that the returned DTO does
        // not share the stored options instance.
        if (pktCapSession.getContext() != null && pktCapSession.getContext().containsKey(UI_CAPTURE_REQUEST)) {
            UiPktCapRequestDto originalRequestDto = (UiPktCapRequestDto) pktCapSession.getContext().get(UI_CAPTURE_REQUEST);
            if (originalRequestDto != null && originalRequestDto.getOptions() != null) {
                UiPktCapOptionsDto originalOptionDto = originalRequestDto.getOptions();
                UiPktCapOptionsDto newOptionDto = new UiPktCapOptionsDto();
                originalOptionDto.copyTo(newOptionDto);
                uiPktCapRequestDto.setOptions(newOptionDto);
            }
        }
        
        return uiPktCapRequestDto;
    }
    
    /**
     * Opens the file as pcap and reports whether at least one packet is read. The flag is kept in
     * a map because the anonymous handler cannot assign a local variable, and the handler returns
     * false to stop after the first packet. Any exception, such as a missing or unreadable file,
     * is swallowed and gives false. Once the stream is open, close runs in finally.
     */
    private static boolean hasCaptureData(final String filename) {
        final HashMap<String, Boolean> packetMap = new HashMap<String, Boolean>();
        packetMap.put("hasCaptureData", false);
        try {
            Pcap pcap = Pcap.openStream(filename);
            try {
            pcap.loop(new PacketHandler() {
                @Override
                public boolean nextPacket(Packet packet) throws IOException {
                    if (packet != null) {
                        packetMap.put("hasCaptureData", true);
                    }
                    return false;
                }
            });
            } finally {
                pcap.close();
            }
        } catch (Exception e) {}
        return packetMap.get("hasCaptureData");
    }
    
    /**
     * A null session gives null. The start time is set only when createTime is positive, and it is
     * stored as its decimal text.
     */
    public UiPktCapSessionDto convertSessionToUiSessionDto(PktCapSession pktCapSession) {
        if (pktCapSession == null) {
            return null;
        }
        UiPktCapSessionDto uiPktCapSessionDto = new UiPktCapSessionDto();
        UiPktCapRequestDto uiPktCapRequestDto = this.convertSessionToUiRequestDto(pktCapSession);
        uiPktCapSessionDto.setRequestDto(uiPktCapRequestDto);
        uiPktCapSessionDto.setSessionId(pktCapSession.getSessionId());
        uiPktCapSessionDto.setErrorMessage(pktCapSession.getErrorMsg());
        long createDate = pktCapSession.getCreateTime();
        if (createDate > 0) {
            uiPktCapSessionDto.setStartTime(String.valueOf(createDate));
        }
        // The status-dependent reads happen while holding the session's monitor, so they agree
        // with each other against any code that also synchronizes on the session. The end time
        // appears only once the session is past CREATED and STARTED and has a positive stop time.
        synchronized (pktCapSession) {
            if (pktCapSession.getStatus() != SessionStatus.CREATED && pktCapSession.getStatus() != SessionStatus.STARTED) {
                long endDate = pktCapSession.getStopTime(); 
                if (endDate > 0) {
                    uiPktCapSessionDto.setEndTime(String.valueOf(endDate));
                }
            }
                    
            // For FINISHED sessions the download name is the session id plus ".pcap", so id 7
            // gives "7.pcap". The no-packet message replaces any session error message. Because ||
            // short-circuits, the file is opened only when its size is not "0".
            if (pktCapSession.getStatus() == SessionStatus.FINISHED) {
                uiPktCapSessionDto.setDownloadUrl(String.format("%s%s", pktCapSession.getSessionId(), ".pcap"));
                uiPktCapSessionDto.setFileSize(Long.toString(getFileSize(pktCapSession.getFilename())));
                if (uiPktCapSessionDto.getFileSize().equals("0") || !hasCaptureData(pktCapSession.getFilename())) {
                    uiPktCapSessionDto.setErrorMessage(ExceptionUtils.getMessageFromErrorCode(
                            ExceptionUtils.getMessageSource(),
                            ErrorCode.NO_PACKET_IN_CAPTURE,
                            null,
                            "No packet in the capture file"));
                }
            }
            
            uiPktCapSessionDto.setStatus(pktCapSession.getStatus().toString().toLowerCase());
        }
        // The host name comes from the session context; a null value is shown as "", and a missing
        // key leaves the host name unset.
        if (pktCapSession.getContext() != null && pktCapSession.getContext().containsKey(HOST_NAME)) {
            Object hostName = pktCapSession.getContext().get(HOST_NAME);
            uiPktCapSessionDto.setHostName(hostName != null ? hostName.toString() : ""); 
        }
        
        return uiPktCapSessionDto;
    }
    
    /**
     * A missing file counts as size 0.
     */
    private long getFileSize(String filename) {
        File capFile = new File(filename);
        return capFile.exists() ? capFile.length() : 0;
    }
    
    /**
     * Values of zero or below give null; other values are read as epoch milliseconds.
     */
    public Date parseDate(long dtValue) {
        return dtValue <= 0 ? null : new Date(dtValue);
    }

    /**
     * A null or empty list gives null, not an empty DTO. A session counts as active when its
     * lower-cased status text equals CREATED or STARTED, compared ignoring case.
     */
    public UiPktCapSessionsDto convertSessionsToUiSessionDtos(List<PktCapSession> pktCapSessions) {
        if (pktCapSessions == null || pktCapSessions.isEmpty()) {
            return null;
        }
        List<UiPktCapSessionDto> list = new ArrayList<UiPktCapSessionDto>();
        UiPktCapSessionsDto uiPktCapSessionsDto = new UiPktCapSessionsDto();
        Integer activeSessions = 0;
        for (PktCapSession pktCapSession : pktCapSessions) {
            UiPktCapSessionDto dto = convertSessionToUiSessionDto(pktCapSession);
            list.add(dto);
            if ((dto.getStatus().equalsIgnoreCase(PktCapSession.SessionStatus.CREATED.toString())) ||
            (dto.getStatus().equalsIgnoreCase(PktCapSession.SessionStatus.STARTED.toString()))) {
                activeSessions++;
            }
        }
        uiPktCapSessionsDto.setSessionDtos(list);
        uiPktCapSessionsDto.setActiveSessions(activeSessions);
        return uiPktCapSessionsDto;
    }

}
