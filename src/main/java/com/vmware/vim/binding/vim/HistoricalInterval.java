package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A historical interval for performance metrics.
 */
@versionClass(version1.class)
@wsdlName("PerfInterval")
@data
@propertyOrder(value={"key", "samplingPeriod", "name", "length", "level", "enabled"})
public interface HistoricalInterval
extends DynamicData
{
    /**
     * The key to identify the interval.
     */
    @versionClass(version2.class)
    int getKey();
    // key, level and enabled were added in version2, and the other fields in version1. A version1
    // peer exchanges only samplingPeriod, name and length.
    @versionClass(version2.class)
    void setKey(int _v);

    /**
     * The sampling period, in seconds.
     */
    @versionClass(version1.class)
    int getSamplingPeriod();
    // Measured in seconds. An interval with length 86400 and samplingPeriod 300 spans 288 sampling
    // periods.
    @versionClass(version1.class)
    void setSamplingPeriod(int _v);

    /**
     * A human-readable label of this historical interval.
     */
    @versionClass(version1.class)
    @localizable
    String getName();
    // @localizable sits on both accessors. name is a display label, not an identifier; use key to
    // identify the interval.
    @versionClass(version1.class)
    @localizable
    void setName(String _v);

    /**
     * The length of the interval, in seconds.
     */
    @versionClass(version1.class)
    int getLength();
    @versionClass(version1.class)
    void setLength(int _v);

    /**
     * The performance rollup level.
     */
    @optional
    @versionClass(version2.class)
    java.lang.Integer getLevel();
    // Boxed Integer because it is @optional. Null means no level, which is distinct from 0.
    @optional
    @versionClass(version2.class)
    void setLevel(java.lang.Integer _v);

    /**
     * Specifies if this performance history collection interval is enabled
     * or disabled.
     */
    @versionClass(version2.class)
    boolean isEnabled();
    @versionClass(version2.class)
    void setEnabled(boolean _v);

}
