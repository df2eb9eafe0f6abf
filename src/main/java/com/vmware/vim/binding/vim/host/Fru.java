package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.hwh;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * The {@code Fru} data object type contains information about a field
 * -replaceable unit (FRU) installed on the host.
 */
@wsdlName("HostFru")
@propertyOrder({
    "type",
    "partName",
    "partNumber",
    "manufacturer",
    "serialNumber",
    "mfgTimeStamp"
})
@data
@versionClass(hwh.class)
public interface Fru
    extends DynamicData
{
    /**
     * The type of FRU. This identifies whether the FRU is the host itself
     *  or a an expansion FRU.
     *<p>
     * If this property is unset, there is no information available.
     *</p>
     * @return the type
     */
    @versionClass(hwh.class)
    @optional
    public String getType();

    /**
     * Set tyep field in the given {@link Fru}.
     * @param type the type to set value in the given {@link Fru}.
     */
    @versionClass(hwh.class)
    @optional
    public void setType(String type);

    /**
     * The name of the FRU.
     *<p>
     * If this property is unset, there is no information available.
     *</p>
     * @return the partName
     */
    @versionClass(hwh.class)
    @optional
    public String getPartName();

    /**
     * Set the partName field in the given {@link Fru}.
     * @param partName the partName value to set in the given {@link Fru}.
     */
    @versionClass(hwh.class)
    @optional
    public void setPartName(String partName);

    /**
     * The part number of the FRU.
     *<p>
     * If this property is unset, there is no information available.
     *</p>
     * @return the partNumber
     */
    @versionClass(hwh.class)
    @optional
    public String getPartNumber();

    /**
     * Set the partNumber field in the given {@link Fru}.
     * @param partNumber the partNumber value to set in the given {@link Fru}.
     */
    @versionClass(hwh.class)
    @optional
    public void setPartNumber(String partNumber);

    /**
     * The name of the manufacturer.
     *<p>
     * If this property is unset, there is no information available.
     *</p>
     * @return the manufacturer
     */
    @versionClass(hwh.class)
    @optional
    public String getManufacturer();

    /**
     * Set the manufacturer field in the given {@link Fru}.
     * @param manufacturer the manufacturer value to
     * set in the given {@link Fru}.
     */
    @versionClass(hwh.class)
    @optional
    public void setManufacturer(String manufacturer);

    /**
     * The serial number of the FRU.
     *<p>
     * If this property is unset, there is no information available.
     *</p>
     * @return the serialNumber
     */
    @versionClass(hwh.class)
    @optional
    public String getSerialNumber();

    /**
     * Set the serialNumber field in the given {@link Fru}.
     * @param serialNumber the serialNumber value to set in the given {@link Fru}.
     */
    @versionClass(hwh.class)
    @optional
    public void setSerialNumber(String serialNumber);

    /**
     * The time stamp for the manufacture date.
     *<p>
     * If this property is unset, there is no information available.
     *</p>
     * @return the mfgTimeStamp
     */
    @versionClass(hwh.class)
    @optional
    public Calendar getMfgTimeStamp();

    /**
     * Set the mfgTimeStamp filed in the given {@link Fru}.
     * @param mfgTimeStamp the mfgTimeStamp value to set in the
     * given {@link Fru}.
     */
    @versionClass(hwh.class)
    @optional
    public void setMfgTimeStamp(Calendar mfgTimeStamp);

    /**
     * @see Fru#getType()
     */
    @wsdlName("HostFruFruType")
    @versionClass(version1.class)
    public enum FruType
    {

        /**
         * A value that indicates that the FRU type cannot be determined.
         */
        undefined,

        /**
         * A type designation in which the FRU is a board. Examples are a main
         * system board, an I/O card, a power supply, etc.
         */
        board,

        /**
         * A type designation in which the FRU is a vendor-specific package
         * within the larger chassis.
         */
        product,
    }
}
