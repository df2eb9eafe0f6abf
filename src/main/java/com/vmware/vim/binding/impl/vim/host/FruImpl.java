package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.Fru;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Information about a field replaceable unit.
 * Implementation of vim.host.Fru
 */
public class FruImpl extends DynamicDataImpl implements Fru {

    /**
    * vim.host.Fru.serialVersionUID
    */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts null and any may stay null. toString prints null fields as the text null.
     */
    private String type;
    private String partName;
    private String partNumber;
    private String manufacturer;
    private String serialNumber;
    /**
     * Calendar is mutable and is stored and returned by reference, so changes the caller makes to
     * it later show through here.
     */
    private Calendar mfgTimeStamp;

    /**
     * Constructor for deserialization.
     */
    public FruImpl() {
    }

    /**
     * Constructor for FruImpl.
     * @param type Type of FRU.
     * @param partName Name of the part.
     * @param partNumber Part number.
     * @param manufacturer Manufacturer name.
     * @param serialNumber Serial number.
     * @param mfgTimeStamp Manufacturing time stamp.
     */
    public FruImpl(final String type,
        final String partName,
        final String partNumber,
        final String manufacturer,
        final String serialNumber,
        final Calendar mfgTimeStamp) {
        this.type = type;
        this.partName = partName;
        this.partNumber = partNumber;
        this.manufacturer = manufacturer;
        this.serialNumber = serialNumber;
        // None of the arguments are copied. Only the Calendar can change afterwards, since the
        // strings are immutable.
        this.mfgTimeStamp = mfgTimeStamp;
    }

    /**
     * @return Type of FRU.
     */
    public String getType() {
        return this.type;
    }

    /**
     * @param type Type of FRU.
     */
    public void setType(final String type) {
        this.type = type;
    }

    /**
     * @return Name of the part.
     */
    public String getPartName() {
        return this.partName;
    }

    /**
     * @param partName Name of the part.
     */
    public void setPartName(final String partName) {
        this.partName = partName;
    }

    /**
     * @return Part number.
     */
    public String getPartNumber() {
        return this.partNumber;
    }

    /**
     * @param partNumber Part number.
     */
    public void setPartNumber(final String partNumber) {
        this.partNumber = partNumber;
    }

    /**
     * @return Manufacturer name.
     */
    public String getManufacturer() {
        return this.manufacturer;
    }

    /**
     * @param manufacturer Manufacturer name.
     */
    public void setManufacturer(final String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * @return Serial number.
     */
    public String getSerialNumber() {
        return this.serialNumber;
    }

    /**
     * @param serialNumber Serial number.
     */
    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * @return Manufacturing time stamp.
     */
    public Calendar getMfgTimeStamp() {
        // Returns the stored Calendar itself; changing it changes this object.
        return this.mfgTimeStamp;
    }

    /**
     * @param mfgTimeStamp Manufacturing time stamp.
     */
    public void setMfgTimeStamp(final Calendar mfgTimeStamp) {
        this.mfgTimeStamp = mfgTimeStamp;
    }

    @Override
    public String toString() {
        // The starting capacity is larger than in the other types because there are more fields.
        // It is only a sizing hint, and the builder grows as needed.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.host.Fru) {\n   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n   ");
        objString.append("type = ");
        objString.append(getType());
        objString.append(",\n   ");
        objString.append("partName = ");
        objString.append(getPartName());
        objString.append(",\n   ");
        objString.append("partNumber = ");
        objString.append(getPartNumber());
        objString.append(",\n   ");
        objString.append("manufacturer = ");
        objString.append(getManufacturer());
        objString.append(",\n   ");
        objString.append("serialNumber = ");
        objString.append(getSerialNumber());
        objString.append(",\n   ");
        objString.append("mfgTimeStamp = ");
        // The Calendar is appended through its own toString, which for the standard calendar is a
        // long field dump rather than a formatted date.
        objString.append(getMfgTimeStamp());
        objString.append("\n}");
        return objString.toString();
    }
}
