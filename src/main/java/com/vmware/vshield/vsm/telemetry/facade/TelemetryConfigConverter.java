/*
 * Copies telemetry schedule settings between the model and the transfer object, turning the day
 * and frequency enums into text and back.
 */
package com.vmware.vshield.vsm.telemetry.facade;

import com.vmware.vshield.vsm.telemetry.common.DayOfWeek;
import com.vmware.vshield.vsm.telemetry.common.Frequency;
import com.vmware.vshield.vsm.telemetry.dto.TelemetryConfigDto;
import com.vmware.vshield.vsm.telemetry.model.TelemetryConfig;
import com.vmware.vshield.vsm.utils.Utils;

public class TelemetryConfigConverter {
	public static TelemetryConfigDto fromDo(TelemetryConfig configDo) {
		TelemetryConfigDto configDto = new TelemetryConfigDto();

		configDto.setEnabled(configDo.isEnabled());
		// Day and frequency are read with toString, so the model must hold both as non-null or
		// this throws NullPointerException.
		configDto.setDayOfWeek(configDo.getDayOfWeek().toString());
		configDto.setHourOfDay(configDo.getHourOfDay());
		configDto.setMinutes(configDo.getMinutes());
		configDto.setFrequency(configDo.getFrequency().toString());
		configDto.setLastCollectionTime(configDo.getLastCollectionTime());

		return configDto;
	}

	public static TelemetryConfig toDo(TelemetryConfigDto configDto) {
		TelemetryConfig configDo = new TelemetryConfig();

		configDo.setEnabled(configDto.getEnabled());

		String dayOfWeek = configDto.getDayOfWeek();
		// Null or empty text maps to no day rather than an error; unknown text still throws from
		// DayOfWeek.fromValue.
		configDo.setDayOfWeek(Utils.isNullOrEmpty(dayOfWeek) ? null : DayOfWeek.fromValue(dayOfWeek));
		configDo.setHourOfDay(configDto.getHourOfDay());

		int minutes = configDto.getMinutes();
		// Out-of-range minutes are replaced, not rejected: 75 or -1 becomes 0, while 0 to 59 pass
		// through. hourOfDay above is copied unchecked.
		configDo.setMinutes(minutes < 0 || minutes > 59 ? 0 : minutes);

		String frequency = configDto.getFrequency();
		configDo.setFrequency(Utils.isNullOrEmpty(frequency) ? null : Frequency.fromValue(frequency));

		return configDo;
	}
}
