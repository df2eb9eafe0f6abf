package com.vmware.vshield.edge.statistics.facade;

import com.vmware.vshield.edge.statistics.dto.DashboardStatsDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * This Facade is used to get the dashboard statistics.
 */
@RemotingDestination
public interface DashboardFacade {

    /*
     * Returns the dashboard statistics.
     * 
     * @param edgeId
     *            edge id
     * @param startTime
     *            Time from which onwards statistics will be fetched
     * @param endTime
     *            End Time
     * @return DashboardStatsDto
     */
    public DashboardStatsDto getStatisticsForDashbaord(String edgeId, String startTime, String endTime);

}
