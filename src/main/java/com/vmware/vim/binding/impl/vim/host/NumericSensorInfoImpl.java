/*
 * Holds one numeric sensor reading as a mutable bean. It carries a name, a nested
 * ElementDescription health state, the reading as a long with an int unit modifier, base and rate
 * unit strings, a sensor type, an id, an optional sensor number, a timestamp string and a nested
 * Fru object. Values enter through the eleven-argument constructor or the setters and are returned
 * as stored. toString walks them in declaration order after the inherited dynamic fields, printing
 * nested objects through their own toString and scalars as plain values.
 */
package com.vmware.vim.binding.impl.vim.host;

/**
 * {@code NumericSensorInfo} is used for numeric sensors.
 * 
 */
public class NumericSensorInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.NumericSensorInfo { 
   private static final long serialVersionUID = 1L;
   private String name;
   private com.vmware.vim.binding.vim.ElementDescription healthState;
   /**
    * currentReading and unitModifier are primitives and stay 0 with the no-arg constructor, so an
    * unset reading looks the same as a real 0.
    */
   private long currentReading;
   private int unitModifier;
   private String baseUnits;
   private String rateUnits;
   private String sensorType;
   private String id;
   /**
    * A boxed Long, unlike currentReading, so it may be null, and toString then prints sensorNumber
    * = null.
    */
   private Long sensorNumber;
   /**
    * Kept as a plain String; nothing here parses it or checks its format.
    */
   private String timeStamp;
   private com.vmware.vim.binding.vim.host.Fru fru;
   
   public NumericSensorInfoImpl() {
   }
   
   /**
    * Four String parameters in a row (baseUnits, rateUnits, sensorType, id) share one type.
    * Swapping two of them still compiles, and the values are quietly stored in the wrong fields.
    */
   public NumericSensorInfoImpl(String name, com.vmware.vim.binding.vim.ElementDescription healthState, long currentReading, int unitModifier, String baseUnits, String rateUnits, String sensorType, String id, Long sensorNumber, String timeStamp, com.vmware.vim.binding.vim.host.Fru fru) {
      this.name = name;
      // healthState and fru are stored by reference, so later changes to those objects show
      // through this bean.
      this.healthState = healthState;
      this.currentReading = currentReading;
      this.unitModifier = unitModifier;
      this.baseUnits = baseUnits;
      this.rateUnits = rateUnits;
      this.sensorType = sensorType;
      this.id = id;
      this.sensorNumber = sensorNumber;
      this.timeStamp = timeStamp;
      this.fru = fru;
   }
   
   @Override
   public String getName() {
      return name;
   }
   
   @Override
   public void setName(String name) {
      this.name = name;
   }
   
   @Override
   public com.vmware.vim.binding.vim.ElementDescription getHealthState() {
      return healthState;
   }
   
   @Override
   public void setHealthState(com.vmware.vim.binding.vim.ElementDescription healthState) {
      this.healthState = healthState;
   }
   
   @Override
   public long getCurrentReading() {
      return currentReading;
   }
   
   @Override
   public void setCurrentReading(long currentReading) {
      this.currentReading = currentReading;
   }
   
   @Override
   public int getUnitModifier() {
      return unitModifier;
   }
   
   @Override
   public void setUnitModifier(int unitModifier) {
      this.unitModifier = unitModifier;
   }
   
   @Override
   public String getBaseUnits() {
      return baseUnits;
   }
   
   @Override
   public void setBaseUnits(String baseUnits) {
      this.baseUnits = baseUnits;
   }
   
   @Override
   public String getRateUnits() {
      return rateUnits;
   }
   
   @Override
   public void setRateUnits(String rateUnits) {
      this.rateUnits = rateUnits;
   }
   
   @Override
   public String getSensorType() {
      return sensorType;
   }
   
   @Override
   public void setSensorType(String sensorType) {
      this.sensorType = sensorType;
   }
   
   @Override
   public String getId() {
      return id;
   }
   
   @Override
   public void setId(String id) {
      this.id = id;
   }
   
   @Override
   public Long getSensorNumber() {
      return sensorNumber;
   }
   
   @Override
   public void setSensorNumber(Long sensorNumber) {
      this.sensorNumber = sensorNumber;
   }
   
   @Override
   public String getTimeStamp() {
      return timeStamp;
   }
   
   @Override
   public void setTimeStamp(String timeStamp) {
      this.timeStamp = timeStamp;
   }
   
   @Override
   public com.vmware.vim.binding.vim.host.Fru getFru() {
      return fru;
   }
   
   @Override
   public void setFru(com.vmware.vim.binding.vim.host.Fru fru) {
      this.fru = fru;
   }
   
   @Override
   public String toString() {
      // 520 is only the starting capacity, and the builder grows past it when nested objects print
      // long text.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.host.NumericSensorInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("healthState = ");
      // Unlike array elements, this single nested object is passed to StringUtil.indent with
      // false. A null healthState prints as null.
      if (getHealthState() == null) {
          objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil
            .indent("" + getHealthState(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("currentReading = ");
      // Printed as a raw decimal. unitModifier follows as a separate field and is not applied to
      // the reading here.
      objString.append(getCurrentReading());
      objString.append(",\n");
      objString.append("   ");
      objString.append("unitModifier = ");
      objString.append(getUnitModifier());
      objString.append(",\n");
      objString.append("   ");
      objString.append("baseUnits = ");
      objString.append(getBaseUnits());
      objString.append(",\n");
      objString.append("   ");
      objString.append("rateUnits = ");
      objString.append(getRateUnits());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sensorType = ");
      objString.append(getSensorType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sensorNumber = ");
      // append(Object) writes null for a null Long, so this field needs no explicit null check.
      objString.append(getSensorNumber());
      objString.append(",\n");
      objString.append("   ");
      objString.append("timeStamp = ");
      objString.append(getTimeStamp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fru = ");
      // Same null handling as healthState: a null fru prints as null, and otherwise the Fru text
      // is passed to indent with false.
      if (getFru() == null) {
          objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil
            .indent("" + getFru(), false));
      }
      // fru is the last field, so it gets no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
