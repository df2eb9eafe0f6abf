package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * {@code BIOSInfo} data object type contains information related to the BIOS.
**/
@versionClass(version2.class)
@wsdlName("HostBIOSInfo")
@data
@propertyOrder({"biosVersion", "releaseDate", "vendor", "majorRelease",
        "minorRelease", "firmwareMajorRelease", "firmwareMinorRelease"})
public interface BIOSInfo extends DynamicData {

   /**
    * Returns the version string of the BIOS on the ESX Server BootBank that
    * will be used on the next boot. The BIOS version of the currently running
    * system will be different if the BIOS has been updated as present on the
    * ESX system BootBank but yet to be applied.
    * 
    * @return the current {@code biosVersion} value
    */
   @optional
   @versionClass(version2.class)
   String getBiosVersion();

   /**
    * Assigns the value to {@code biosVersion}.
    * 
    * @param biosVersion
    *            The new value.
    */
   @optional
   @versionClass(version2.class)
   void setBiosVersion(String biosVersion);

   /**
    * Returns the release date of the BIOS on the ESX Server BootBank, that will
    * be used on the next boot. The BIOS version of the currently running system
    * will be different if the BIOS has been updated as present on the ESX
    * system BootBank but yet to be applied.
    * 
    * @return the current {@code releaseDate} value
    */
   @optional
   @versionClass(version2.class)
   Calendar getReleaseDate();

   /**
    * Assigns the value to {@code releaseDate}
    * 
    * @param releaseDate
    *            The new value
    */
   @optional
   @versionClass(version2.class)
   void setReleaseDate(Calendar releaseDate);

   /**
    * Returns the BIOS vendor string on the ESX Server BootBank image used for
    * booting next.
    * 
    * @return the current {@code vendor} value
    */
   @optional
   @versionClass(version11.class)
   String getVendor();

   /**
    * Assigns the value to {@code vendor}.
    * 
    * @param vendor The new value.
    */
   @optional
   @versionClass(version11.class)
   void setVendor(String vendor);

   /**
    * Returns the major unsigned BIOS version number on the ESX Server BootBank image used for booting next. The
    * version may or may not match the version of the currently running system if the BIOS has been updated on the
    * ESX Server BootBank but is yet to be applied (pending for a reboot).
    * <p>
    * For example, in common scenario of the version string "1.2" for a BIOS,
    * {@code majorRelease = 1} and {@code minorRelease = 2}
    * <p>
    * Note that not all platforms expose their binary numeric BIOS versions.
    * Where the BIOS version retrieval is not handled by ESX Server, the
    * major/minor version value as well as firmware version information is
    * unavailable.
    * @return the current {@code majorRelease} value
    */
   @optional
   @versionClass(version11.class)
   Integer getMajorRelease();

   /**
    * Assigns the value to {@code majorRelease}.
    * 
    * @param majorRelease The new major version number.
    */
   @optional
   @versionClass(version11.class)
   void setMajorRelease(Integer majorRelease);

   /**
    * Returns the minor unsigned BIOS version number on the ESX Server BootBank image used for booting next. The
    * version may or may not match the version of the currently running system if the BIOS has been updated on the
    * ESX Server BootBank but is yet to be applied (pending for a reboot).
    * <p>
    * For example, in common scenario of the version string "1.2" for a BIOS,
    * {@code majorRelease = 1} and {@code minorRelease = 2}
    * <p>
    * Note that not all platforms expose their binary numeric BIOS versions.
    * Where the BIOS version retrieval is not handled by ESX Server, the
    * major/minor version value as well as firmware version information is
    * unavailable.
    * @return the current {@code minorRelease} value
    */
   @optional
   @versionClass(version11.class)
   Integer getMinorRelease();

   /**
    * Assigns the value to {@code minorRelease}.
    * 
    * @param minorRelease The new minor version number.
    */
   @optional
   @versionClass(version11.class)
   void setMinorRelease(Integer minorRelease);

   /**
    * Returns the major unsigned version number of the firmware (e.g. ME/AMT)
    * on the ESX Server BootBank image used for booting next. It matches the
    * {@code majorRelease} of the currently running system unless changed on
    * BootBank but pending for a reboot.
    * <p>
    * For example, in common scenario of the version string "3.1.25.1234" for a
    * firmware, {@code firmwareMajorRelease = 3} and
    * {@code firmwareMinorRelease = 1}
    * <p>
    * Note that not all platforms expose their binary numeric firmware versions.
    * Where the firmware version retrieval is not handled by ESX Server, this
    * value as well as the {@code firmwareMinorRelease} is unavailable.
    * @return the current {@code firmwareMajorRelease} value
    */
   @optional
   @versionClass(version11.class)
   Integer getFirmwareMajorRelease();

   /**
    * Assigns the value to {@code firmwareMajorRelease}.
    * 
    * @param firmwareMajorRelease The new major firmware version number.
    */
   @optional
   @versionClass(version11.class)
   void setFirmwareMajorRelease(Integer firmwareMajorRelease);

   /**
    * Returns the minor unsigned version number of the firmware (e.g. ME/AMT)
    * on the ESX Server BootBank image used for booting next. It matches the
    * {@code minorRelease} of the currently running system unless changed on
    * BootBank but pending for a reboot.
    * <p>
    * For example, in common scenario of the version string "3.1.25.1234" for a
    * firmware, {@code firmwareMajorRelease = 3} and
    * {@code firmwareMinorRelease = 1}
    * <p>
    * Note that not all platforms expose their binary numeric firmware versions.
    * Where the firmware version retrieval is not handled by ESX Server, this
    * value as well as the {@code firmwareMajorRelease} is unavailable.
    * @return the current {@code firmwareMinorRelease} value
    */
   @optional
   @versionClass(version11.class)
   Integer getFirmwareMinorRelease();

   /**
    * Assigns the value to {@code firmwareMinorRelease}.
    * 
    * @param firmwareMinorRelease The new minor firmware version number.
    */
   @optional
   @versionClass(version11.class)
   void setFirmwareMinorRelease(Integer firmwareMinorRelease);
}
