/*
 * Holds plain value objects for storage I/O allocation, IORM configuration and options, device
 * models, performance summaries, pod storage DRS entries and profile space statistics. Each is a
 * static nested class that extends DynamicDataImpl and implements the matching
 * StorageResourceManager interface. Values live in private fields that only constructors and
 * setters write and getters return unchanged, so arrays and nested objects are shared by reference
 * with the caller. Each toString builds a multi-line, brace-delimited dump: a type tag, the
 * inherited dynamicType and dynamicProperty, then every field in declaration order. No call order
 * is required; no-argument constructors leave reference fields null and primitives at zero or
 * false.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.SharesOption;
import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.cluster.ActionHistory;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.storageDrs.ConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has no fields or methods of its own and serves only as the enclosing scope for the nested
 * classes. Every nested class is static, so each can be created with new
 * StorageResourceManager_Impl.XImpl() without any outer instance.
 */
public class StorageResourceManager_Impl {

   /**
    * Carries an I/O allocation as three optional values: a Long limit, a SharesInfo and an Integer
    * reservation. Because all three are wrapper or reference types, any of them may be null.
    */
   public static class IOAllocationInfoImpl extends DynamicDataImpl implements
         StorageResourceManager.IOAllocationInfo {



      /**
       * Java serialization compares this fixed value when reading a stream, so changing it makes
       * instances written under 1L fail to deserialize with InvalidClassException. The same holds
       * for the identical constant in every nested class below.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Uses the wrapper Long, so null is a legal state distinct from zero; toString prints it as
       * the text "null".
       */
      private Long limit;
      private SharesInfo shares;
      private Integer reservation;

      /**
       * Leaves limit, shares and reservation all null; the setters can then fill them in any
       * order.
       */
      public IOAllocationInfoImpl() {
      }

      /**
       * Accepts every argument as given, null included, with no range or consistency checks
       * between limit and reservation.
       */
      public IOAllocationInfoImpl(
         Long limit,
         SharesInfo shares,
         Integer reservation
      ) {
         this.limit = limit;
         // Stores the caller's SharesInfo reference itself, so later changes the caller makes to
         // that object are visible through getShares and toString.
         this.shares = shares;
         this.reservation = reservation;
      }

      public Long getLimit() {
         return this.limit;
      }

      public void setLimit(Long limit) {
         this.limit = limit;
      }

      public SharesInfo getShares() {
         return this.shares;
      }

      public void setShares(SharesInfo shares) {
         this.shares = shares;
      }

      public Integer getReservation() {
         return this.reservation;
      }

      public void setReservation(Integer reservation) {
         this.reservation = reservation;
      }

      /**
       * Produces a block that opens with "(vim.IOAllocationInfo) {" and closes with "}". Each
       * field sits on its own line, indented three spaces, with ",\n" between fields and none
       * after the last.
       */
      @Override
      public String toString() {
         // The 200 is only the starting buffer size; StringBuilder grows as needed, so longer
         // output is not cut off.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.IOAllocationInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         // Called on the inherited DynamicDataImpl; if it returns null, StringBuilder.append
         // writes the four characters "null" instead of throwing.
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints a bare "null". A zero-length array takes the else branch and prints
         // "(vmodl.DynamicProperty) [", a newline, then "   ]", so the two cases stay
         // distinguishable in the output.
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // getDynamicProperty() is called again on each pass and for the length check, so the loop
         // reads whatever array the inherited accessor returns at that moment.
         for(int i=0;i<this.getDynamicProperty().length;i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i], true));
            // Adds a comma after every element except the last. For a length of 3, i < 2 holds at
            // i = 0 and 1, so commas follow the first two elements only.
            if(i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         }
         // Closes the dynamicProperty entry, whichever branch ran, so the limit line always starts
         // on a fresh, comma-separated line.
         objString.append(",\n");
         objString.append("   ");
         objString.append("limit = ");
         // getLimit returns a Long, so this goes through append(Object); a null limit prints
         // "null" and a value of 500 prints "500".
         objString.append(this.getLimit());
         objString.append(",\n");
         objString.append("   ");
         objString.append("shares = ");
         // A null SharesInfo is printed directly, without going through StringUtil.indent. A
         // present one has its own toString text passed to indent with false, the flag used for
         // every single nested object in this file.
         if(this.getShares() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getShares(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("reservation = ");
         objString.append(this.getReservation());
         // The last field is followed by "\n}" rather than ",\n". Any field added after
         // reservation must also move this separator so the output keeps one comma between
         // entries.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Describes the allowed ranges for an I/O allocation as a LongOption for the limit and a
    * SharesOption for shares. Both are nullable references stored without copying.
    */
   public static class IOAllocationOptionImpl extends DynamicDataImpl implements
         StorageResourceManager.IOAllocationOption {



      private static final long serialVersionUID = 1L;
      private LongOption limitOption;
      private SharesOption sharesOption;

      /**
       * Leaves both option references null; toString prints each as "null" until a setter or the
       * other constructor fills it.
       */
      public IOAllocationOptionImpl() {
      }

      /**
       * Stores the two option objects by reference, accepting null for either.
       */
      public IOAllocationOptionImpl(
         LongOption limitOption,
         SharesOption sharesOption
      ) {
         this.limitOption = limitOption;
         this.sharesOption = sharesOption;
      }

      public LongOption getLimitOption() {
         return this.limitOption;
      }

      public void setLimitOption(LongOption limitOption) {
         this.limitOption = limitOption;
      }

      public SharesOption getSharesOption() {
         return this.sharesOption;
      }

      public void setSharesOption(SharesOption sharesOption) {
         this.sharesOption = sharesOption;
      }

      /**
       * Follows the same layout as IOAllocationInfoImpl.toString but tags the block
       * "(vim.IOAllocationOption)" and prints two nested option objects instead of scalars.
       */
      @Override
      public String toString() {
         // 160 is an initial capacity hint only; longer nested option text simply grows the
         // buffer.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.IOAllocationOption) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0;i<this.getDynamicProperty().length;i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i], true));
            if(i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("limitOption = ");
         // A null limitOption prints as "null"; otherwise the LongOption's own toString is passed
         // through StringUtil.indent so its lines nest under this block.
         if(this.getLimitOption() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getLimitOption(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("sharesOption = ");
         if(this.getSharesOption() == null) {
            objString.append("null");
         } else {
            // sharesOption is the last entry, so no comma follows it before the closing "\n}".
            objString.append(StringUtil.indent("" + this.getSharesOption(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Reports the current IORM settings. enabled and congestionThreshold are primitives and always
    * hold a value, defaulting to false and 0 with the no-argument constructor. The other six
    * fields are nullable wrappers or a String.
    */
   public static class IORMConfigInfoImpl extends DynamicDataImpl implements
         StorageResourceManager.IORMConfigInfo {



      private static final long serialVersionUID = 1L;
      /**
       * A primitive boolean, so it can never be null here, unlike the Boolean enabled in
       * IORMConfigSpecImpl below.
       */
      private boolean enabled;
      /**
       * Kept as a free-form String; this class neither checks it against a set of modes nor
       * relates it to congestionThreshold.
       */
      private String congestionThresholdMode;
      /**
       * A primitive int, so an unset value is indistinguishable from 0 in this class.
       */
      private int congestionThreshold;
      private Integer percentOfPeakThroughput;
      private Boolean statsCollectionEnabled;
      private Boolean reservationEnabled;
      private Boolean statsAggregationDisabled;
      private Integer reservableIopsThreshold;

      public IORMConfigInfoImpl() {
      }

      /**
       * enabled and congestionThreshold take primitives. Passing a null Boolean or Integer here
       * auto-unboxes and throws NullPointerException before the constructor body runs; the other
       * six parameters accept null.
       */
      public IORMConfigInfoImpl(
         boolean enabled,
         String congestionThresholdMode,
         int congestionThreshold,
         Integer percentOfPeakThroughput,
         Boolean statsCollectionEnabled,
         Boolean reservationEnabled,
         Boolean statsAggregationDisabled,
         Integer reservableIopsThreshold
      ) {
         this.enabled = enabled;
         this.congestionThresholdMode = congestionThresholdMode;
         this.congestionThreshold = congestionThreshold;
         this.percentOfPeakThroughput = percentOfPeakThroughput;
         this.statsCollectionEnabled = statsCollectionEnabled;
         this.reservationEnabled = reservationEnabled;
         this.statsAggregationDisabled = statsAggregationDisabled;
         this.reservableIopsThreshold = reservableIopsThreshold;
      }

      /**
       * Returns the primitive directly, so callers get false rather than null when nothing was
       * set.
       */
      public boolean isEnabled() {
         return this.enabled;
      }

      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      public String getCongestionThresholdMode() {
         return this.congestionThresholdMode;
      }

      public void setCongestionThresholdMode(String congestionThresholdMode) {
         this.congestionThresholdMode = congestionThresholdMode;
      }

      public int getCongestionThreshold() {
         return this.congestionThreshold;
      }

      public void setCongestionThreshold(int congestionThreshold) {
         this.congestionThreshold = congestionThreshold;
      }

      public Integer getPercentOfPeakThroughput() {
         return this.percentOfPeakThroughput;
      }

      public void setPercentOfPeakThroughput(Integer percentOfPeakThroughput) {
         this.percentOfPeakThroughput = percentOfPeakThroughput;
      }

      /**
       * isStatsCollectionEnabled and getStatsCollectionEnabled read the same field, so both always
       * agree. Both return the wrapper Boolean, which may be null.
       */
      public Boolean isStatsCollectionEnabled() {
         return this.statsCollectionEnabled;
      }

      public Boolean getStatsCollectionEnabled() {
         return this.statsCollectionEnabled;
      }

      public void setStatsCollectionEnabled(Boolean statsCollectionEnabled) {
         this.statsCollectionEnabled = statsCollectionEnabled;
      }

      /**
       * isReservationEnabled and getReservationEnabled share one field, so writing through
       * setReservationEnabled changes what both return.
       */
      public Boolean isReservationEnabled() {
         return this.reservationEnabled;
      }

      public Boolean getReservationEnabled() {
         return this.reservationEnabled;
      }

      public void setReservationEnabled(Boolean reservationEnabled) {
         this.reservationEnabled = reservationEnabled;
      }

      /**
       * Like the two pairs above, isStatsAggregationDisabled and getStatsAggregationDisabled read
       * one field and may return null.
       */
      public Boolean isStatsAggregationDisabled() {
         return this.statsAggregationDisabled;
      }

      public Boolean getStatsAggregationDisabled() {
         return this.statsAggregationDisabled;
      }

      public void setStatsAggregationDisabled(Boolean statsAggregationDisabled) {
         this.statsAggregationDisabled = statsAggregationDisabled;
      }

      /**
       * May be null; nothing here ties it to reservationEnabled, so either can be set without the
       * other.
       */
      public Integer getReservableIopsThreshold() {
         return this.reservableIopsThreshold;
      }

      public void setReservableIopsThreshold(Integer reservableIopsThreshold) {
         this.reservableIopsThreshold = reservableIopsThreshold;
      }

      @Override
      public String toString() {
         // Starts at 400 characters for eight fields plus the dynamic header; the buffer grows
         // past that if needed.
         final StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.IORMConfigInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0;i<this.getDynamicProperty().length;i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i], true));
            if(i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("enabled = ");
         // Always prints "true" or "false" because the field is primitive. The nullable Boolean
         // fields further down can print "null".
         objString.append(this.isEnabled());
         objString.append(",\n");
         objString.append("   ");
         objString.append("congestionThresholdMode = ");
         // A null mode prints "null", as append(String) does with null.
         objString.append(this.getCongestionThresholdMode());
         objString.append(",\n");
         objString.append("   ");
         objString.append("congestionThreshold = ");
         objString.append(this.getCongestionThreshold());
         objString.append(",\n");
         objString.append("   ");
         objString.append("percentOfPeakThroughput = ");
         objString.append(this.getPercentOfPeakThroughput());
         objString.append(",\n");
         objString.append("   ");
         objString.append("statsCollectionEnabled = ");
         // Uses the is-form accessor; since it returns the same field as the get-form, switching
         // between them would not change the output.
         objString.append(this.isStatsCollectionEnabled());
         objString.append(",\n");
         objString.append("   ");
         objString.append("reservationEnabled = ");
         objString.append(this.isReservationEnabled());
         objString.append(",\n");
         objString.append("   ");
         objString.append("statsAggregationDisabled = ");
         objString.append(this.isStatsAggregationDisabled());
         objString.append(",\n");
         objString.append("   ");
         objString.append("reservableIopsThreshold = ");
         objString.append(this.getReservableIopsThreshold());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Carries a requested IORM configuration with the same eight settings as IORMConfigInfoImpl,
    * but every one is a wrapper or String. Any of them can therefore be null, including enabled
    * and congestionThreshold, and a freshly built instance has all eight null.
    */
   public static class IORMConfigSpecImpl extends DynamicDataImpl implements
         StorageResourceManager.IORMConfigSpec {



      private static final long serialVersionUID = 1L;
      /**
       * Boolean rather than boolean, so three states are possible: true, false and null.
       */
      private Boolean enabled;
      private String congestionThresholdMode;
      /**
       * Integer rather than int, so null and 0 are distinct values here, unlike in
       * IORMConfigInfoImpl.
       */
      private Integer congestionThreshold;
      private Integer percentOfPeakThroughput;
      private Boolean statsCollectionEnabled;
      private Boolean reservationEnabled;
      private Boolean statsAggregationDisabled;
      private Integer reservableIopsThreshold;

      public IORMConfigSpecImpl() {
      }

      /**
       * Every parameter is a reference type, so callers may pass null for any setting without an
       * unboxing exception.
       */
      public IORMConfigSpecImpl(
         Boolean enabled,
         String congestionThresholdMode,
         Integer congestionThreshold,
         Integer percentOfPeakThroughput,
         Boolean statsCollectionEnabled,
         Boolean reservationEnabled,
         Boolean statsAggregationDisabled,
         Integer reservableIopsThreshold
      ) {
         this.enabled = enabled;
         this.congestionThresholdMode = congestionThresholdMode;
         this.congestionThreshold = congestionThreshold;
         this.percentOfPeakThroughput = percentOfPeakThroughput;
         this.statsCollectionEnabled = statsCollectionEnabled;
         this.reservationEnabled = reservationEnabled;
         this.statsAggregationDisabled = statsAggregationDisabled;
         this.reservableIopsThreshold = reservableIopsThreshold;
      }

      /**
       * Returns the Boolean wrapper. Code that assigns it to a primitive boolean throws
       * NullPointerException when the field is null, so it must be null-checked first.
       */
      public Boolean isEnabled() {
         return this.enabled;
      }

      /**
       * Same field as isEnabled; both names exist side by side and always return the same object.
       */
      public Boolean getEnabled() {
         return this.enabled;
      }

      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      public String getCongestionThresholdMode() {
         return this.congestionThresholdMode;
      }

      public void setCongestionThresholdMode(String congestionThresholdMode) {
         this.congestionThresholdMode = congestionThresholdMode;
      }

      public Integer getCongestionThreshold() {
         return this.congestionThreshold;
      }

      /**
       * Stores null as readily as a number; no range check is made here.
       */
      public void setCongestionThreshold(Integer congestionThreshold) {
         this.congestionThreshold = congestionThreshold;
      }

      public Integer getPercentOfPeakThroughput() {
         return this.percentOfPeakThroughput;
      }

      public void setPercentOfPeakThroughput(Integer percentOfPeakThroughput) {
         this.percentOfPeakThroughput = percentOfPeakThroughput;
      }

      /**
       * As in IORMConfigInfoImpl, each is/get pair in this class reads one shared field, so both
       * names stay in step.
       */
      public Boolean isStatsCollectionEnabled() {
         return this.statsCollectionEnabled;
      }

      public Boolean getStatsCollectionEnabled() {
         return this.statsCollectionEnabled;
      }

      public void setStatsCollectionEnabled(Boolean statsCollectionEnabled) {
         this.statsCollectionEnabled = statsCollectionEnabled;
      }

      public Boolean isReservationEnabled() {
         return this.reservationEnabled;
      }

      public Boolean getReservationEnabled() {
         return this.reservationEnabled;
      }

      public void setReservationEnabled(Boolean reservationEnabled) {
         this.reservationEnabled = reservationEnabled;
      }

      public Boolean isStatsAggregationDisabled() {
         return this.statsAggregationDisabled;
      }

      public Boolean getStatsAggregationDisabled() {
         return this.statsAggregationDisabled;
      }

      public void setStatsAggregationDisabled(Boolean statsAggregationDisabled) {
         this.statsAggregationDisabled = statsAggregationDisabled;
      }

      public Integer getReservableIopsThreshold() {
         return this.reservableIopsThreshold;
      }

      public void setReservableIopsThreshold(Integer reservableIopsThreshold) {
         this.reservableIopsThreshold = reservableIopsThreshold;
      }

      @Override
      public String toString() {
         // Matches IORMConfigInfoImpl.toString line for line, except for the
         // "(vim.IORMConfigSpec)" tag, so both dumps can be compared field by field.
         final StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.IORMConfigSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0;i<this.getDynamicProperty().length;i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i], true));
            if(i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("enabled = ");
         // Unlike the info variant, this can print "null" because enabled is a Boolean wrapper.
         objString.append(this.isEnabled());
         objString.append(",\n");
         objString.append("   ");
         objString.append("congestionThresholdMode = ");
         objString.append(this.getCongestionThresholdMode());
         objString.append(",\n");
         objString.append("   ");
         objString.append("congestionThreshold = ");
         // Prints "null" for an unset threshold and the number otherwise, for example "30".
         objString.append(this.getCongestionThreshold());
         objString.append(",\n");
         objString.append("   ");
         objString.append("percentOfPeakThroughput = ");
         objString.append(this.getPercentOfPeakThroughput());
         objString.append(",\n");
         objString.append("   ");
         objString.append("statsCollectionEnabled = ");
         objString.append(this.isStatsCollectionEnabled());
         objString.append(",\n");
         objString.append("   ");
         objString.append("reservationEnabled = ");
         objString.append(this.isReservationEnabled());
         objString.append(",\n");
         objString.append("   ");
         objString.append("statsAggregationDisabled = ");
         objString.append(this.isStatsAggregationDisabled());
         objString.append(",\n");
         objString.append("   ");
         objString.append("reservableIopsThreshold = ");
         objString.append(this.getReservableIopsThreshold());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Groups the option descriptors for IORM settings: three BoolOption fields and one IntOption
    * for the congestion threshold. All four are nullable references held without copying.
    */
   public static class IORMConfigOptionImpl extends DynamicDataImpl implements
         StorageResourceManager.IORMConfigOption {



      private static final long serialVersionUID = 1L;
      private BoolOption enabledOption;
      private IntOption congestionThresholdOption;
      private BoolOption statsCollectionEnabledOption;
      private BoolOption reservationEnabledOption;

      /**
       * Leaves all four options null.
       */
      public IORMConfigOptionImpl() {
      }

      /**
       * Stores each option object as passed, null included; later changes to those objects show
       * through the getters.
       */
      public IORMConfigOptionImpl(
         BoolOption enabledOption,
         IntOption congestionThresholdOption,
         BoolOption statsCollectionEnabledOption,
         BoolOption reservationEnabledOption
      ) {
         this.enabledOption = enabledOption;
         this.congestionThresholdOption = congestionThresholdOption;
         this.statsCollectionEnabledOption = statsCollectionEnabledOption;
         this.reservationEnabledOption = reservationEnabledOption;
      }

      public BoolOption getEnabledOption() {
         return this.enabledOption;
      }

      public void setEnabledOption(BoolOption enabledOption) {
         this.enabledOption = enabledOption;
      }

      public IntOption getCongestionThresholdOption() {
         return this.congestionThresholdOption;
      }

      public void setCongestionThresholdOption(
         IntOption congestionThresholdOption) {
         this.congestionThresholdOption = congestionThresholdOption;
      }

      public BoolOption getStatsCollectionEnabledOption() {
         return this.statsCollectionEnabledOption;
      }

      public void setStatsCollectionEnabledOption(
         BoolOption statsCollectionEnabledOption) {
         this.statsCollectionEnabledOption = statsCollectionEnabledOption;
      }

      public BoolOption getReservationEnabledOption() {
         return this.reservationEnabledOption;
      }

      public void setReservationEnabledOption(
         BoolOption reservationEnabledOption) {
         this.reservationEnabledOption = reservationEnabledOption;
      }

      @Override
      public String toString() {
         // 240 is only a starting size for four nested option dumps.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.IORMConfigOption) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0;i<this.getDynamicProperty().length;i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i], true));
            if(i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("enabledOption = ");
         // Each of the four options gets the same treatment: "null" when absent, otherwise its own
         // toString passed through StringUtil.indent with false.
         if(this.getEnabledOption() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getEnabledOption(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("congestionThresholdOption = ");
         if(this.getCongestionThresholdOption() == null) {
            objString.append("null");
         } else {
            // The call is split over two lines only for width; it behaves exactly like the
            // single-line form used for enabledOption.
            objString.append(StringUtil.indent(
               "" + this.getCongestionThresholdOption(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("statsCollectionEnabledOption = ");
         if(this.getStatsCollectionEnabledOption() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + this.getStatsCollectionEnabledOption(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("reservationEnabledOption = ");
         if(this.getReservationEnabledOption() == null) {
            objString.append("null");
         } else {
            // Last entry, so the closing "\n}" follows directly with no trailing comma.
            objString.append(StringUtil.indent(
               "" + this.getReservationEnabledOption(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds two doubles named lqSlope and lqIntercept. Nothing here combines them; they are stored,
    * returned and printed independently.
    */
   public static class IORMDeviceModelImpl extends DynamicDataImpl implements
         StorageResourceManager.IORMDeviceModel {



      private static final long serialVersionUID = 1L;
      /**
       * A primitive double, so a fresh instance from the no-argument constructor holds 0.0, never
       * null.
       */
      private double lqSlope;
      private double lqIntercept;

      public IORMDeviceModelImpl() {
      }

      /**
       * Accepts any double, including NaN and infinities, without checks.
       */
      public IORMDeviceModelImpl(
         double lqSlope,
         double lqIntercept
      ) {
         this.lqSlope = lqSlope;
         this.lqIntercept = lqIntercept;
      }

      public double getLqSlope() {
         return this.lqSlope;
      }

      public void setLqSlope(double lqSlope) {
         this.lqSlope = lqSlope;
      }

      public double getLqIntercept() {
         return this.lqIntercept;
      }

      public void setLqIntercept(double lqIntercept) {
         this.lqIntercept = lqIntercept;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.IORMDeviceModel) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0;i<this.getDynamicProperty().length;i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i], true));
            if(i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("lqSlope = ");
         // append(double) uses Double.toString formatting: 0.5 prints "0.5", 2 prints "2.0" and
         // NaN prints "NaN".
         objString.append(this.getLqSlope());
         objString.append(",\n");
         objString.append("   ");
         objString.append("lqIntercept = ");
         objString.append(this.getLqIntercept());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Bundles a sampling interval, a percentile list, five per-datastore latency and IOPS arrays,
    * and a siocActivityDuration count. This class checks no relation between array lengths, so
    * each array is stored and printed on its own.
    */
   public static class StoragePerformanceSummaryImpl extends DynamicDataImpl
         implements StorageResourceManager.StoragePerformanceSummary {



      private static final long serialVersionUID = 1L;
      /**
       * A primitive int; with the no-argument constructor it starts at 0.
       */
      private int interval;
      /**
       * An int array that the other arrays may be read against by position; nothing here requires
       * them to have the same length.
       */
      private int[] percentile;
      private double[] datastoreReadLatency;
      private double[] datastoreWriteLatency;
      private double[] datastoreVmLatency;
      private double[] datastoreReadIops;
      private double[] datastoreWriteIops;
      private int siocActivityDuration;

      public StoragePerformanceSummaryImpl() {
      }

      public StoragePerformanceSummaryImpl(
         int interval,
         int[] percentile,
         double[] datastoreReadLatency,
         double[] datastoreWriteLatency,
         double[] datastoreVmLatency,
         double[] datastoreReadIops,
         double[] datastoreWriteIops,
         int siocActivityDuration
      ) {
         this.interval = interval;
         // Keeps the caller's array itself, so changes the caller makes to its elements later are
         // visible through getPercentile and toString.
         this.percentile = percentile;
         this.datastoreReadLatency = datastoreReadLatency;
         this.datastoreWriteLatency = datastoreWriteLatency;
         this.datastoreVmLatency = datastoreVmLatency;
         this.datastoreReadIops = datastoreReadIops;
         this.datastoreWriteIops = datastoreWriteIops;
         this.siocActivityDuration = siocActivityDuration;
      }

      public int getInterval() {
         return this.interval;
      }

      public void setInterval(int interval) {
         this.interval = interval;
      }

      /**
       * Returns the stored array, not a copy, so writing into the returned array changes this
       * object's state.
       */
      public int[] getPercentile() {
         return this.percentile;
      }

      /**
       * Replaces the reference; passing null makes toString print "percentile = null".
       */
      public void setPercentile(int[] percentile) {
         this.percentile = percentile;
      }

      public double[] getDatastoreReadLatency() {
         return this.datastoreReadLatency;
      }

      public void setDatastoreReadLatency(double[] datastoreReadLatency) {
         this.datastoreReadLatency = datastoreReadLatency;
      }

      public double[] getDatastoreWriteLatency() {
         return this.datastoreWriteLatency;
      }

      public void setDatastoreWriteLatency(double[] datastoreWriteLatency) {
         this.datastoreWriteLatency = datastoreWriteLatency;
      }

      public double[] getDatastoreVmLatency() {
         return this.datastoreVmLatency;
      }

      public void setDatastoreVmLatency(double[] datastoreVmLatency) {
         this.datastoreVmLatency = datastoreVmLatency;
      }

      public double[] getDatastoreReadIops() {
         return this.datastoreReadIops;
      }

      public void setDatastoreReadIops(double[] datastoreReadIops) {
         this.datastoreReadIops = datastoreReadIops;
      }

      public double[] getDatastoreWriteIops() {
         return this.datastoreWriteIops;
      }

      public void setDatastoreWriteIops(double[] datastoreWriteIops) {
         this.datastoreWriteIops = datastoreWriteIops;
      }

      public int getSiocActivityDuration() {
         return this.siocActivityDuration;
      }

      public void setSiocActivityDuration(int siocActivityDuration) {
         this.siocActivityDuration = siocActivityDuration;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.StoragePerformanceSummary) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0;i<this.getDynamicProperty().length;i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i], true));
            if(i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("interval = ");
         objString.append(this.getInterval());
         objString.append(",\n");
         objString.append("   ");
         objString.append("percentile = ");
         // Primitive int elements need no null check or indent call, so each value is appended
         // straight after six spaces. For {50, 90} the lines read "      50," and "      90"
         // inside "(INT) [ ... ]".
         if(this.getPercentile() == null) {
            objString.append("null");
         } else {
            objString.append("(INT) [\n");
            for(int i=0;i<this.getPercentile().length;i++) {
               objString.append("      ");
               objString.append(this.getPercentile()[i]);
               if(i<this.getPercentile().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("datastoreReadLatency = ");
         if(this.getDatastoreReadLatency() == null) {
            objString.append("null");
         } else {
            // Double arrays use the "(DOUBLE) [" tag and the same one-per-line layout. An empty
            // array prints the tag, a newline and "   ]", while a null array prints "null".
            objString.append("(DOUBLE) [\n");
            for(int i=0;i<this.getDatastoreReadLatency().length;i++) {
               objString.append("      ");
               // append(double) prints a read latency of 3 as "3.0", following Double.toString.
               objString.append(this.getDatastoreReadLatency()[i]);
               if(i<this.getDatastoreReadLatency().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("datastoreWriteLatency = ");
         if(this.getDatastoreWriteLatency() == null) {
            objString.append("null");
         } else {
            objString.append("(DOUBLE) [\n");
            for(int i=0;i<this.getDatastoreWriteLatency().length;i++) {
               objString.append("      ");
               // Same per-element layout as datastoreReadLatency, with the comma test bound to
               // this array's own length.
               objString.append(this.getDatastoreWriteLatency()[i]);
               if(i<this.getDatastoreWriteLatency().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("datastoreVmLatency = ");
         if(this.getDatastoreVmLatency() == null) {
            objString.append("null");
         } else {
            objString.append("(DOUBLE) [\n");
            for(int i=0;i<this.getDatastoreVmLatency().length;i++) {
               objString.append("      ");
               // The comma test uses this array's own length, so arrays of different lengths each
               // end without a trailing comma.
               objString.append(this.getDatastoreVmLatency()[i]);
               if(i<this.getDatastoreVmLatency().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("datastoreReadIops = ");
         if(this.getDatastoreReadIops() == null) {
            objString.append("null");
         } else {
            objString.append("(DOUBLE) [\n");
            for(int i=0;i<this.getDatastoreReadIops().length;i++) {
               objString.append("      ");
               // Each IOPS value is written with Double.toString formatting, one per line.
               objString.append(this.getDatastoreReadIops()[i]);
               if(i<this.getDatastoreReadIops().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("datastoreWriteIops = ");
         if(this.getDatastoreWriteIops() == null) {
            objString.append("null");
         } else {
            objString.append("(DOUBLE) [\n");
            for(int i=0;i<this.getDatastoreWriteIops().length;i++) {
               objString.append("      ");
               // The last array entry; its closing "]" is followed by ",\n" because
               // siocActivityDuration still follows.
               objString.append(this.getDatastoreWriteIops()[i]);
               if(i<this.getDatastoreWriteIops().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("siocActivityDuration = ");
         // A primitive int, printed as a plain number and never as "null".
         objString.append(this.getSiocActivityDuration());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Ties a storage DRS ConfigInfo to three arrays: Recommendation, DrsFaults and ActionHistory.
    * Each array may be null or empty, and the two cases print differently in toString.
    */
   public static class PodStorageDrsEntryImpl extends DynamicDataImpl
         implements StorageResourceManager.PodStorageDrsEntry {



      private static final long serialVersionUID = 1L;
      /**
       * This ConfigInfo is the one imported from the storageDrs package, not a cluster-level type.
       */
      private ConfigInfo storageDrsConfig;
      /**
       * Stored by reference. getRecommendation returns this same array, so changes made through
       * either side are shared.
       */
      private Recommendation[] recommendation;
      private DrsFaults[] drsFault;
      private ActionHistory[] actionHistory;

      public PodStorageDrsEntryImpl() {
      }

      public PodStorageDrsEntryImpl(
         ConfigInfo storageDrsConfig,
         Recommendation[] recommendation,
         DrsFaults[] drsFault,
         ActionHistory[] actionHistory
      ) {
         // Takes the config and all three arrays as given; null is accepted for each.
         this.storageDrsConfig = storageDrsConfig;
         this.recommendation = recommendation;
         this.drsFault = drsFault;
         this.actionHistory = actionHistory;
      }

      public ConfigInfo getStorageDrsConfig() {
         return this.storageDrsConfig;
      }

      public void setStorageDrsConfig(ConfigInfo storageDrsConfig) {
         this.storageDrsConfig = storageDrsConfig;
      }

      public Recommendation[] getRecommendation() {
         return this.recommendation;
      }

      public void setRecommendation(Recommendation[] recommendation) {
         this.recommendation = recommendation;
      }

      public DrsFaults[] getDrsFault() {
         return this.drsFault;
      }

      public void setDrsFault(DrsFaults[] drsFault) {
         this.drsFault = drsFault;
      }

      public ActionHistory[] getActionHistory() {
         return this.actionHistory;
      }

      public void setActionHistory(ActionHistory[] actionHistory) {
         this.actionHistory = actionHistory;
      }

      @Override
      public String toString() {
         // Starts at 240 characters; nested recommendations and faults can make the text much
         // longer, and the builder grows to fit.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.PodStorageDrsEntry) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0;i<this.getDynamicProperty().length;i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i], true));
            if(i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("storageDrsConfig = ");
         // A single nested object, so it is indented with false like the other non-array nested
         // values in this file.
         if(this.getStorageDrsConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + this.getStorageDrsConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("recommendation = ");
         if(this.getRecommendation() == null) {
            objString.append("null");
         } else {
            // Array elements reuse the dynamicProperty layout: six leading spaces, the element's
            // text through StringUtil.indent with true, and a comma after all but the last. A null
            // element prints "null" through the "" concatenation.
            objString.append("(vim.cluster.Recommendation) [\n");
            for(int i=0;i<this.getRecommendation().length;i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + this.getRecommendation()[i], true));
               if(i<this.getRecommendation().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("drsFault = ");
         if(this.getDrsFault() == null) {
            objString.append("null");
         } else {
            // Same element layout as recommendation, tagged "(vim.cluster.DrsFaults)".
            objString.append("(vim.cluster.DrsFaults) [\n");
            for(int i=0;i<this.getDrsFault().length;i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + this.getDrsFault()[i], true));
               if(i<this.getDrsFault().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("actionHistory = ");
         if(this.getActionHistory() == null) {
            objString.append("null");
         } else {
            // Last field; after its "]" or "null" the block closes with "\n}".
            objString.append("(vim.cluster.ActionHistory) [\n");
            for(int i=0;i<this.getActionHistory().length;i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + this.getActionHistory()[i], true));
               if(i<this.getActionHistory().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Reports space figures for one profile: a String identifier plus total and used sizes in
    * megabytes as longs. The class computes nothing from them, such as free space or a usage
    * ratio.
    */
   public static class StorageProfileStatisticsImpl extends DynamicDataImpl
         implements StorageResourceManager.StorageProfileStatistics {



      private static final long serialVersionUID = 1L;
      /**
       * Any String, null included, is stored and later printed as is.
       */
      private String profileId;
      /**
       * A primitive long, so it cannot be null and defaults to 0.
       */
      private long totalSpaceMB;
      /**
       * Stored independently of totalSpaceMB; the class does not compare the two values.
       */
      private long usedSpaceMB;

      public StorageProfileStatisticsImpl() {
      }

      /**
       * Assigns the three values directly with no validation.
       */
      public StorageProfileStatisticsImpl(
         String profileId,
         long totalSpaceMB,
         long usedSpaceMB
      ) {
         this.profileId = profileId;
         this.totalSpaceMB = totalSpaceMB;
         this.usedSpaceMB = usedSpaceMB;
      }

      public String getProfileId() {
         return this.profileId;
      }

      public void setProfileId(String profileId) {
         this.profileId = profileId;
      }

      public long getTotalSpaceMB() {
         return this.totalSpaceMB;
      }

      public void setTotalSpaceMB(long totalSpaceMB) {
         this.totalSpaceMB = totalSpaceMB;
      }

      public long getUsedSpaceMB() {
         return this.usedSpaceMB;
      }

      public void setUsedSpaceMB(long usedSpaceMB) {
         this.usedSpaceMB = usedSpaceMB;
      }

      @Override
      public String toString() {
         // 200 characters is the starting capacity; it grows for long profile identifiers.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.StorageProfileStatistics) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0;i<this.getDynamicProperty().length;i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i], true));
            if(i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("profileId = ");
         // A null identifier prints as "null" through append(String).
         objString.append(this.getProfileId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("totalSpaceMB = ");
         // Printed as a plain long, so 2048 MB appears as "2048" with no unit.
         objString.append(this.getTotalSpaceMB());
         objString.append(",\n");
         objString.append("   ");
         objString.append("usedSpaceMB = ");
         objString.append(this.getUsedSpaceMB());
         objString.append("\n}");
         return objString.toString();
      }
   }

}
