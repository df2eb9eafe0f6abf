package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * A layer 2 flow of the flow stats export; the fields are those of AbstractFlowStatsDto.
 **/
@XStreamAlias("flowStatsLayer2")
public class FlowStatsLayer2Dto extends AbstractFlowStatsDto {

   private static final long serialVersionUID = 1L;
}
