/*
 * Converts proxy settings between model and transfer object. Outbound, the enums become text and
 * the password is dropped; inbound, the text is parsed back and the password is copied.
 */
package com.vmware.vshield.vsm.telemetry.facade;

import com.vmware.vshield.vsm.telemetry.common.EnabledType;
import com.vmware.vshield.vsm.telemetry.common.SchemeType;
import com.vmware.vshield.vsm.telemetry.dto.TelemetryProxyDto;
import com.vmware.vshield.vsm.telemetry.model.TelemetryProxy;

public class TelemetryProxyConverter {
	public static TelemetryProxyDto fromDo(TelemetryProxy proxyDo) {
		TelemetryProxyDto proxyDto = new TelemetryProxyDto();

		// String.valueOf turns a null enum into the text "null" instead of failing.
		proxyDto.setEnabled(String.valueOf(proxyDo.getEnabled()));
		proxyDto.setScheme(String.valueOf(proxyDo.getScheme()));
		proxyDto.setHostname(proxyDo.getHostname());
		proxyDto.setPort(proxyDo.getPort());
		proxyDto.setUsername(proxyDo.getUsername());
		// Don't return password.

		return proxyDto;
	}

	public static TelemetryProxy toDo(TelemetryProxyDto proxyDto) {
		TelemetryProxy proxyDo = new TelemetryProxy();

		// EnabledType.fromValue throws on null or unknown text, so enabled is required; an empty
		// scheme, by contrast, becomes null.
		proxyDo.setEnabled(EnabledType.fromValue(proxyDto.getEnabled()));
		proxyDo.setScheme(SchemeType.fromValue(proxyDto.getScheme()));
		proxyDo.setHostname(proxyDto.getHostname());
		proxyDo.setPort(proxyDto.getPort());
		proxyDo.setUsername(proxyDto.getUsername());
		proxyDo.setPassword(proxyDto.getPassword());

		return proxyDo;
	}
}
