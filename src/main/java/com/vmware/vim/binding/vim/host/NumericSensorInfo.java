package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.version.hwh;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Contains the information about a numeric sensor.
 * 
 * @see DynamicData
 */
@data
@wsdlName("HostNumericSensorInfo")
@propertyOrder({
    "name",
    "healthState",
    "currentReading",
    "unitModifier",
    "baseUnits",
    "rateUnits",
    "sensorType",
    "id",
    "sensorNumber",
    "timeStamp",
    "fru",
})
@versionClass(version2.class)
public interface NumericSensorInfo
    extends DynamicData {

    /**
     * The name of the numeric sensor.
     */
    @versionClass(version2.class)
    String getName();
    @versionClass(version2.class)
    void setName(String newname);

    /**
     * The health state of the numeric sensor.
     */
    @optional
    @versionClass(version2.class)
    @localizable
    ElementDescription getHealthState();
    // Optional, so null is allowed. When present, its key is meant to be one of the HealthState
    // constant names below.
    @optional
    @versionClass(version2.class)
    @localizable
    void setHealthState(ElementDescription newhealthState);

    /**
     * The current reading reported by the sensor.
     */
    @versionClass(version2.class)
    long getCurrentReading();
    // The reading is a raw long. Read it together with unitModifier, baseUnits and rateUnits; it
    // carries no unit of its own.
    @versionClass(version2.class)
    void setCurrentReading(long newcurrentReading);

    /**
     * The unit modifier for the current reading.
     */
    @versionClass(version2.class)
    int getUnitModifier();
    @versionClass(version2.class)
    void setUnitModifier(int newunitModifier);

    /**
     * The base units for the sensor.
     */
    @versionClass(version2.class)
    String getBaseUnits();
    @versionClass(version2.class)
    void setBaseUnits(String newbaseUnits);

    /**
     * The rate units for the sensor.
     */
    @optional
    @versionClass(version2.class)
    String getRateUnits();
    @optional
    @versionClass(version2.class)
    void setRateUnits(String newrateUnits);

    /**
     * The type of the sensor.
     * 
     * @see SensorType
     */
    @versionClass(version2.class)
    String getSensorType();
    // The field is a String, not SensorType, so nothing here rejects a value outside that enum.
    @versionClass(version2.class)
    void setSensorType(String newsensorType);

    /**
     * The ID of the numeric sensor.
     */
    @optional
    @versionClass(version11.class)
    String getId();
    // Tagged version11 while the type is version2, so a peer speaking only version2 leaves this
    // null.
    @optional
    @versionClass(version11.class)
    void setId(String newid);

    /**
     * The sensor number of the numeric sensor.
     */
    @optional
    @versionClass(hwh.class)
    Long getSensorNumber();
    // Boxed Long rather than long so that null can mean the sensor number was not supplied.
    @optional
    @versionClass(hwh.class)
    void setSensorNumber(Long newsensorNumber);

    /**
     * The timestamp for the sensor data retrieval.
     */
    @optional
    @versionClass(version11.class)
    String getTimeStamp();
    @optional
    @versionClass(version11.class)
    void setTimeStamp(String newtimeStamp);

    @optional
    @versionClass(hwh.class)
    Fru getFru();
    // Optional and tagged hwh like sensorNumber, so it may be null.
    @optional
    @versionClass(hwh.class)
    void setFru(Fru newfru);

    /**
     * List of legal values for {@linkplain version2 HostNumericSensorInfo.healthstate}.
     */
    @wsdlName("HostNumericSensorHealthState")
    @versionClass(version2.class)
    enum HealthState {
        /**
         * These constant names are the legal healthState keys. Renaming one breaks matching
         * against received keys.
         */
        unknown,
        green,
        yellow,
        red,
    }

    /**
     * List of legal values for {@linkplain version2 HostNumericSensorInfo.sensorType}.
     */
    @wsdlName("HostNumericSensorType")
    @versionClass(version2.class)
    enum SensorType {
        fan,
        power,
        temperature,
        voltage,
        other,
        processor,
        memory,
        storage,
        systemBoard,
        battery,
        bios,
        cable,
        watchdog,
    }
}
