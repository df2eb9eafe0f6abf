package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Holds a list of host summaries, which XStream writes as repeated edgeHostSummary elements
 * without a wrapper.
 */
@XStreamAlias("edgeHostSummaries")
public class EdgeHostSummariesDto implements Serializable {

	private static final long			serialVersionUID	= 1L;

	@NotNull
	@XStreamImplicit(itemFieldName = "edgeHostSummary")
	private List<EdgeHostSummaryDto> hosts = new LinkedList<EdgeHostSummaryDto>();

	/**
	 * The accessors use the name cliHosts while the field is hosts; XStream reads the field
	 * directly, so its XML follows the field's annotation.
	 */
	public List<EdgeHostSummaryDto> getCliHosts() {
		return hosts;
	}

	public void setCliHosts(List<EdgeHostSummaryDto> cliHosts) {
		this.hosts = cliHosts;
	}

}
