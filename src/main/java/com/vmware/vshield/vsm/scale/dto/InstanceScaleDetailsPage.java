/*
 * Wraps one page of instance scale details in a serializable holder that XStream writes as
 * pagedInstanceScaleDetailsList. The paging data lives in the DataPage it holds, which stays null
 * until set.
 */
package com.vmware.vshield.vsm.scale.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.DataPage;

import java.io.Serializable;

@XStreamAlias("pagedInstanceScaleDetailsList")
public class InstanceScaleDetailsPage implements Serializable {


	private static final long serialVersionUID = 1L;
	private DataPage<InstanceScaleDetailsDto> datapage;

	public DataPage<InstanceScaleDetailsDto> getDatapage() {
		return datapage;
	}

	public void setDatapage(DataPage<InstanceScaleDetailsDto> datapage) {
		this.datapage = datapage;
	}

}
