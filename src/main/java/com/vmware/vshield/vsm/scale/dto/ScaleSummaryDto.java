/*
 * Counts capacity parameters in three bands: above their supported value, above their threshold,
 * and below their threshold. It is a serializable holder that XStream writes as ScaleSummary.
 */
package com.vmware.vshield.vsm.scale.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("ScaleSummary")
public class ScaleSummaryDto implements Serializable {


	private static final long serialVersionUID = 1L;
	/**
	 * The counts are plain ints, so unlike the Long counts in InstanceScaleSummaryDto they are
	 * never null and read as 0 when unset.
	 */
	private int parametersAboveSupportedValue;
    private int parametersAboveThreshold;
    private int parametersBelowThreshold;

    /**
     * The arguments run above supported, above threshold, below threshold, which is the reverse of
     * InstanceScaleSummaryDto's constructor. Swapping them still compiles because all three are
     * ints, so check the order at each call.
     */
    public ScaleSummaryDto(int parametersAboveSupportedValue,
            int parametersAboveThreshold, int parametersBelowThreshold) {
          this.parametersAboveSupportedValue = parametersAboveSupportedValue;
          this.parametersAboveThreshold = parametersAboveThreshold;
          this.parametersBelowThreshold = parametersBelowThreshold;
    }

    public ScaleSummaryDto() {
          //CHECKSTYLE:OFF
    }

    public int getParametersAboveSupportedValue() {
          return parametersAboveSupportedValue;
    }

    public void setParametersAboveSupportedValue(int parametersAboveSupportedValue) {
          this.parametersAboveSupportedValue = parametersAboveSupportedValue;
    }

    public int getParametersAboveThreshold() {
          return parametersAboveThreshold;
    }

    public void setParametersAboveThreshold(int parametersAboveThreshold) {
          this.parametersAboveThreshold = parametersAboveThreshold;
    }

    public int getParametersBelowThreshold() {
          return parametersBelowThreshold;
    }

    public void setParametersBelowThreshold(int parametersBelowThreshold) {
          this.parametersBelowThreshold = parametersBelowThreshold;
    }
}
