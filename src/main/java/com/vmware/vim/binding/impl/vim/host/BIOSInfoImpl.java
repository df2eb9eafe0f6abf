/*
 * Holds firmware identity data as mutable properties: a version string, a release date, a vendor,
 * and four optional numeric release parts. It renders them as indented text after the inherited
 * dynamic type and dynamic properties. The full constructor and the setters store their values
 * unchanged; nothing checks ranges or ties the fields together.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.BIOSInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("unused")
public
class BIOSInfoImpl
   extends
      DynamicDataImpl
   implements
      BIOSInfo
{
   private static final long serialVersionUID = 1L;

   private String biosVersion;

   /**
    * A mutable Calendar stored by reference, so a caller that changes the Calendar it passed in
    * also changes what this object reports.
    */
   private java.util.Calendar releaseDate;

   private String vendor;

   /**
    * This and the three release fields that follow are Integer, not int, so each can be null
    * separately. The default constructor leaves all of them null.
    */
   private Integer majorRelease;

   private Integer minorRelease;

   private Integer firmwareMajorRelease;

   private Integer firmwareMinorRelease;

   /** Default Constructor */
   public BIOSInfoImpl()
   {
      super();
   }

   /** Full Constructor */
   public BIOSInfoImpl(
      final  String biosVersion,
      final  java.util.Calendar releaseDate,
      final  String vendor,
      final  Integer majorRelease,
      final  Integer minorRelease,
      final  Integer firmwareMajorRelease,
      final  Integer firmwareMinorRelease
   )
   {
      // Every argument may be null; none is checked or converted.
      super();
      this.biosVersion = biosVersion;
      this.releaseDate = releaseDate;
      this.vendor = vendor;
      this.majorRelease = majorRelease;
      this.minorRelease = minorRelease;
      this.firmwareMajorRelease = firmwareMajorRelease;
      this.firmwareMinorRelease = firmwareMinorRelease;
   }


   /** Method for biosVersion property */
   @Override
   public String getBiosVersion()
   {
      return this.biosVersion;
   }
   /** Method for biosVersion property */
   @Override
   public void setBiosVersion(final String biosVersion)
   {
      this.biosVersion = biosVersion;
   }


   /** Method for releaseDate property */
   @Override
   public java.util.Calendar getReleaseDate()
   {
      return this.releaseDate;
   }
   /** Method for releaseDate property */
   @Override
   public void setReleaseDate(final java.util.Calendar releaseDate)
   {
      this.releaseDate = releaseDate;
   }


   /** Method for vendor property */
   @Override
   public String getVendor()
   {
      return this.vendor;
   }
   /** Method for vendor property */
   @Override
   public void setVendor(final String vendor)
   {
      this.vendor = vendor;
   }


   /** Method for majorRelease property */
   @Override
   public Integer getMajorRelease()
   {
      return this.majorRelease;
   }
   /** Method for majorRelease property */
   @Override
   public void setMajorRelease(final Integer majorRelease)
   {
      this.majorRelease = majorRelease;
   }


   /** Method for minorRelease property */
   @Override
   public Integer getMinorRelease()
   {
      return this.minorRelease;
   }
   /** Method for minorRelease property */
   @Override
   public void setMinorRelease(final Integer minorRelease)
   {
      this.minorRelease = minorRelease;
   }


   /** Method for firmwareMajorRelease property */
   @Override
   public Integer getFirmwareMajorRelease()
   {
      return this.firmwareMajorRelease;
   }
   /** Method for firmwareMajorRelease property */
   @Override
   public void setFirmwareMajorRelease(final Integer firmwareMajorRelease)
   {
      this.firmwareMajorRelease = firmwareMajorRelease;
   }


   /** Method for firmwareMinorRelease property */
   @Override
   public Integer getFirmwareMinorRelease()
   {
      return this.firmwareMinorRelease;
   }
   /** Method for firmwareMinorRelease property */
   @Override
   public void setFirmwareMinorRelease(final Integer firmwareMinorRelease)
   {
      this.firmwareMinorRelease = firmwareMinorRelease;
   }


   @Override
   public String toString()
   {
      // 360 is only a starting capacity; a long Calendar string makes the builder grow.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.host.BIOSInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if ( this.getDynamicProperty() == null ) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               // A null element becomes "null" through concatenation before it is passed to
               // StringUtil.indent.
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // Commas separate entries: with three entries, indices 0 and 1 get one.
               if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("biosVersion = ").append(this.getBiosVersion()).append(",\n");
      // The Calendar is written through its own toString, or as null, with no date formatting
      // applied.
      objString.append("   ").append("releaseDate = ").append(this.getReleaseDate()).append(",\n");
      objString.append("   ").append("vendor = ").append(this.getVendor()).append(",\n");
      // append(Object) writes null Integer fields as "null", so a missing release part still
      // produces a line.
      objString.append("   ").append("majorRelease = ").append(this.getMajorRelease()).append(",\n");
      objString.append("   ").append("minorRelease = ").append(this.getMinorRelease()).append(",\n");
      objString.append("   ").append("firmwareMajorRelease = ").append(this.getFirmwareMajorRelease()).append(",\n");
      // The final field ends with a bare newline, leaving no comma before the closing brace.
      objString.append("   ").append("firmwareMinorRelease = ").append(this.getFirmwareMinorRelease()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
