/*
 * Declares the operations a Flex client can call remotely through Spring's @RemotingDestination,
 * covering packet capture on hosts. The operations list filters for a host; start, query, stop,
 * restart and delete single sessions; list or delete a host's sessions; and report capture disk
 * space.
 */
package com.vmware.vshield.packetcapture.facade;

import com.vmware.vshield.packetcapture.dto.UiPktCapRequestDto;
import com.vmware.vshield.packetcapture.dto.UiPktCapSessionDto;
import com.vmware.vshield.packetcapture.dto.UiPktCapSessionsDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface UiPktCapFacade {
    List<String> getFilters(String hostId);

    UiPktCapSessionDto restartSession(String id);

    UiPktCapSessionsDto getAllSessions(String hostId);

    UiPktCapSessionDto querySession(String id);

    UiPktCapSessionDto startSession(String hostId, UiPktCapRequestDto pktCapRequest);

    UiPktCapSessionDto stopSession(String id);

    UiPktCapSessionDto deleteSession(String id);

    UiPktCapSessionsDto deleteAllSessions(String hostId);

    long getAvailableDiskSpaceInCapture();
}
