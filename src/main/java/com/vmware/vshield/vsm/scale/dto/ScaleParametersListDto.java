/*
 * Groups capacity parameters with a scale summary and a timestamp into one serializable result
 * that XStream writes as CapacityParameters. The timestamp passes through DateUtil.safeTimestamp
 * on both write and read.
 */
package com.vmware.vshield.vsm.scale.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.utils.DateUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("CapacityParameters")
public class ScaleParametersListDto implements Serializable  {

	private static final long serialVersionUID = 1L;

    private Timestamp timeStamp;

    /**
     * The element name comes from this alias, not from the field name.
     */
    @XStreamAlias("ScaleSummary")
    private ScaleSummaryDto scaleSummaryDto;

	@XStreamImplicit(itemFieldName = "CapacityParameter")
	private List<ScaleParameterDto> parametersList = new ArrayList<ScaleParameterDto>();


	public List<ScaleParameterDto> getParametersList() {
		return parametersList;
	}

	public void setParametersList(List<ScaleParameterDto> parametersList) {
		this.parametersList = parametersList;
	}

	public Timestamp getTimeStamp() {
        return DateUtil.safeTimestamp(timeStamp);
    }

    public void setTimeStamp(Timestamp timeStamp) {
        this.timeStamp = DateUtil.safeTimestamp(timeStamp);
    }

    public ScaleSummaryDto getScaleSummary() {
		return scaleSummaryDto;
	}

	public void setScaleSummary(ScaleSummaryDto scaleSummaryDto) {
		this.scaleSummaryDto = scaleSummaryDto;
	}


}
