/*
 * Converts raw values from deserialized input into typed Literal objects, with one enum constant
 * per DataTypeId. The inputs can be strings, numbers, dates, Maps or datum beans. A constant can
 * be found with findByDataTypeId. Its createLiteral checks that the attribute definition's type id
 * matches the constant, returns null for null input, and otherwise hands off to that constant's
 * transformObjectToLiteral. For structured types, a Map input is first copied into a fresh datum
 * bean through BeanUtils, then the literal is built from the bean. Rejected input is mostly
 * reported as IllegalArgumentException naming the field id.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.vcac.platform.content.fields.AttributeDefinition;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.DateTimeLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.EntityReference;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.Money;
import com.vmware.vcac.platform.content.literals.MoneyRange;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.content.literals.SecureStringLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.content.literals.datum.ComplexDatum;
import com.vmware.vcac.platform.content.literals.datum.EntityReferenceDatum;
import com.vmware.vcac.platform.content.literals.datum.MoneyDatum;
import com.vmware.vcac.platform.content.literals.datum.MoneyRangeDatum;
import com.vmware.vcac.platform.content.literals.datum.MoneyTimeRateDatum;
import com.vmware.vcac.platform.content.literals.datum.TimeSpanDatum;
import com.vmware.vcac.platform.content.util.RequestAndResponseMapTransformer;
import com.vmware.vcac.platform.util.Assert;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.xml.bind.annotation.XmlEnumValue;

import org.apache.commons.beanutils.BeanUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Converts a serialized value into a Literal. Each constant handles
 * a single data type.
 */
public enum DataTypeBasedLiteralUnMarshaller {

   /**
    * Any non-null input is accepted and its toString becomes the value, so the Integer 5 becomes
    * "5".
    */
   STRING(DataTypeId.STRING)
   {
      @Override
      protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
      {
         return new StringLiteral(input.toString());
      }
   },

   INTEGER(DataTypeId.INTEGER)
   {
      @Override
      protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
      {
         // Any Number goes through longValue, which truncates fractions: a Double 2.9 becomes 2.
         if (input instanceof Number) {
            return new IntegerLiteral(((Number)input).longValue());
         }
         // Other input is parsed as text; "2.9" or "abc" throws NumberFormatException.
         return new IntegerLiteral(new Long(input.toString()));
      }
   },

   DECIMAL(DataTypeId.DECIMAL)
   {
      @Override
      protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
      {
         // Only Double is taken directly. An Integer 3 goes through toString, so "3" is parsed to
         // 3.0.
         if (input instanceof Double) {
            return new DecimalLiteral((Double)input);
         }
         return new DecimalLiteral(new Double(input.toString()));
      }
   },

   /**
    * Under JAXB this constant maps to "money"; the other constants map to their constant names.
    */
   @XmlEnumValue("money")
   MONEY(DataTypeId.MONEY)
   {
      @Override
      protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
      {
         // A MoneyDatum is used as it is. A Map is copied into a new MoneyDatum. Anything else, a
         // String included, is rejected.
         if (input instanceof MoneyDatum) {
            MoneyDatum datum = (MoneyDatum) input;
            Money money = new Money(datum.getAmount(), datum.getCurrencyCode());
            return money;
         } else if (input instanceof Map) {
            MoneyDatum datum = new MoneyDatum();
            populateFromMap(datum, (Map) input);
            Money money = new Money(datum.getAmount(), datum.getCurrencyCode());
            return money;
         } else {
            throw new IllegalArgumentException("Expected " + MoneyDatum.class.getName() +
               ", got " + input.getClass().getName() + " for Field: " + def.getId());
         }
      }

      // Returns a new bean on each call, so callers can fill it without sharing state.
      @Override
      public Object emptyDatum()
      {
         return new MoneyDatum();
      }
   },

   MONEY_RANGE(DataTypeId.MONEY_RANGE)
   {
      @Override
      protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
      {
         if (input instanceof MoneyRangeDatum) {
            MoneyRangeDatum datum = (MoneyRangeDatum) input;
            // Same pattern as MONEY, with a minimum, a maximum and one currency code shared by
            // both bounds.
            MoneyRange mr = new MoneyRange(datum.getMinValue(), datum.getMaxValue(), 
               datum.getCurrencyCode());
            return mr;
         } else if (input instanceof Map) {
            MoneyRangeDatum datum = new MoneyRangeDatum();
            populateFromMap(datum, (Map) input);
            MoneyRange mr = new MoneyRange(datum.getMinValue(), datum.getMaxValue(), 
               datum.getCurrencyCode());
            return mr;
         } else {
            throw new IllegalArgumentException("Expected " + MoneyRangeDatum.class.getName() + 
               ", got " + input.getClass().getName() + " for Field: " + def.getId());
         }
      }

      @Override
      public Object emptyDatum()
      {
         return new MoneyRangeDatum();
      }
   },

   MONEY_TIME_RATE(DataTypeId.MONEY_TIME_RATE)
   {
      @Override
      protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
      {
         if (input instanceof MoneyTimeRateDatum) {
            MoneyTimeRateDatum datum = (MoneyTimeRateDatum) input;
            return createMoneyTimeRate(datum);
         } else if (input instanceof Map) {
            MoneyTimeRateDatum datum = new MoneyTimeRateDatum();
            populateFromMap(datum, (Map) input);
            return createMoneyTimeRate(datum);
         } else {
            throw new IllegalArgumentException("Expected MoneyTimeRateDatum, not " +
               input.getClass().getName() + " for Field: " + def.getId());
         }
      }

      // Builds the TimeSpan from the datum's period and the Money from its amount and currency,
      // then pairs them. If getPeriod() returns null, this fails with NullPointerException.
      private Literal createMoneyTimeRate(MoneyTimeRateDatum datum)
      {
         TimeSpan timeSpan = new TimeSpan(datum.getPeriod().getTimeUnit(),
            datum.getPeriod().getAmount());
         Money money = new Money(datum.getAmount(), datum.getCurrencyCode());
         MoneyTimeRate result = new MoneyTimeRate(money, timeSpan);
         return result;
      }

      @Override
      public Object emptyDatum()
      {
         return new MoneyTimeRateDatum();
      }
   },

   BOOLEAN(DataTypeId.BOOLEAN)
   {
      @Override
      protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
      {
         // Boolean.parseBoolean is true only for "true" in any case. "yes" or "1" gives false
         // rather than an error.
         if (input instanceof Boolean) {
            return BooleanLiteral.fromBoolean((Boolean) input);
         }
         return BooleanLiteral.fromBoolean(Boolean.parseBoolean(input.toString()));
      }
   },

   ENTITY_REFERENCE(DataTypeId.ENTITY_REFERENCE)
   {
      @Override
      protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
      {
         // Checked before the input is examined, so even datum or Map input needs an
         // EntityReferenceDataType definition.
         if (!(def.getDataType() instanceof EntityReferenceDataType)) {
            throw new IllegalArgumentException("EntityReference requires an EntityReferenceDataType not a "
               + def.getDataType().getClass().getName() + " for Field: " + def.getId());
         }
         if (input instanceof EntityReferenceDatum) {
            EntityReferenceDatum datum = (EntityReferenceDatum) input;
            return new EntityReference(datum.getComponentId(), datum.getClassId(),
               datum.getId(), datum.getLabel());
         } else if (input instanceof Map) {
            EntityReferenceDatum datum = new EntityReferenceDatum();
            populateFromMap(datum, (Map) input);
            return new EntityReference(datum.getComponentId(), datum.getClassId(),
               datum.getId(), datum.getLabel());
         } else if (input instanceof String && def.getDataType() instanceof EntityReferenceDataType) {
            EntityReferenceDataType entityReferenceDataType = (EntityReferenceDataType) def.getDataType();
            return new EntityReference(entityReferenceDataType.getComponentId(),
               entityReferenceDataType.getClassId(), (String) input, (String) input);
         }
         throw new IllegalArgumentException("Expected EntityReferenceDatum, not " +
            input.getClass().getName() + " for Field: " + def.getId());
      }
   },

   DATE_TIME(DataTypeId.DATE_TIME)
   {
      @Override
      protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
      {
         // A Date is kept as it is, and a Joda DateTime is converted through its epoch
         // milliseconds.
         if (input instanceof Date) {
            return new DateTimeLiteral((Date)input);
         }
         if (input instanceof DateTime) {
            return new DateTimeLiteral(new Date(((DateTime)input).getMillis()));
         }
         // A Number is read as epoch milliseconds, so 0 means 1970-01-01T00:00:00Z.
         if (input instanceof Number) {
            Number milliSeconds = (Number)input;
            return new DateTimeLiteral(new Date(milliSeconds.longValue()));
         }
         // SimpleDateFormat is not thread-safe, and enum constants are shared, so a new formatter
         // is built on each call. Milliseconds are required: "2015-03-01T10:15:30.000Z" parses,
         // but "2015-03-01T10:15:30Z" does not. Z, +01:00, +0100 or +01 is accepted, with the
         // offset minutes kept; the patterns are tried in that order.
         ParseException failure = null;
         // DateFormat.parse(String) need not consume the whole string, so text after a matched
         // offset is ignored. The default lenient mode lets out-of-range fields roll over.
         for (String pattern : new String[] {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXX", "yyyy-MM-dd'T'HH:mm:ss.SSSX"}) {
            DateFormat df = new SimpleDateFormat(pattern);
            try {
               Date date = df.parse(input.toString());
               return new DateTimeLiteral(date);
            } catch (ParseException e) {
               failure = e;
            }
         }
         // The cause is the ParseException from the last pattern tried.
         throw new IllegalArgumentException(input.toString() + " is not a valid ISO8601 date/time string for Field: "
            + def.getId(), failure);
      }
   },

   TIME_SPAN(DataTypeId.TIME_SPAN)
   {
      @Override
      protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
      {
         // Same datum-or-Map pattern as the money types.
         if (input instanceof TimeSpanDatum) {
            TimeSpanDatum tsd = (TimeSpanDatum)input;
            TimeSpan result = new TimeSpan(tsd.getTimeUnit(), tsd.getAmount());
            return result;
         } else if (input instanceof Map) {
            TimeSpanDatum tsd = new TimeSpanDatum();
            populateFromMap(tsd, (Map) input);
            TimeSpan result = new TimeSpan(tsd.getTimeUnit(), tsd.getAmount());
            return result;
         }
         // Unlike the other errors here, this message omits the input's class.
         throw new IllegalArgumentException("Expected a timeSpanDatum object for Field: " + def.getId());
      }

      @Override
      public Object emptyDatum()
      {
         return new TimeSpanDatum();
      }
   },

   SECURE_STRING(DataTypeId.SECURE_STRING)
   {
      @Override
      protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
      {
         // Same conversion as STRING, but the text is wrapped in SecureStringLiteral.
         return new SecureStringLiteral(input.toString());
      }
   },

   COMPLEX(DataTypeId.COMPLEX)
   {
      @Override
      protected Literal transformObjectToLiteral(Object input, AttributeDefinition def)
      {
         if (!(input instanceof Map)) {
            throw new IllegalArgumentException("complex requires a Map input, not " +
               input.getClass().getName() + " for Field: " + def.getId());
         }
         // The cast assumes the definition's data type is a ComplexDataType; any other type fails
         // with ClassCastException.
         ComplexDataType dt = (ComplexDataType)def.getDataType();
         Assert.notNull(dt.getSchema(),
            "Field " + def.getId() + " has a NULL schema (" + dt + ")");
         // The nested schema's fields drive the conversion of the data map into a LiteralMap.
         RequestAndResponseMapTransformer schema =
            new RequestAndResponseMapTransformer(dt.getSchema().getFields());
         @SuppressWarnings("unchecked")
         Map<String, Object> map = (Map<String, Object>) input;
         @SuppressWarnings("unchecked")
         Map<String, Object> dataMap = (Map<String, Object>) map.get("data");
         LiteralMap lm = schema.createLiteralMap(dataMap);
         // The result carries the data type's component type, component, class and type filter,
         // together with the converted values.
         ComplexLiteral output = new ComplexLiteral(dt.getComponentTypeId(),
            dt.getComponentId(), dt.getClassId(), dt.getTypeFilter(), lm);
         return output;
      }

      @Override
      public Object emptyDatum()
      {
         return new ComplexDatum();
      }
   };

   /**
    * Shared by all constants; createLiteral logs every call at debug level.
    */
   protected final static Logger logger =
      LoggerFactory.getLogger(DataTypeBasedLiteralUnMarshaller.class);

   /**
    * Fixed for each constant, and compared by identity against the definition's type id in
    * createLiteral.
    */
   private final DataTypeId dataTypeId;

   DataTypeBasedLiteralUnMarshaller(DataTypeId dataTypeId) {
      this.dataTypeId = dataTypeId;
   }

   public DataTypeId getDataTypeId() {
      return dataTypeId;
   }

   /**
    * Create a Literal out of the given non-null Object.
    */
   protected abstract Literal transformObjectToLiteral(Object input,
      AttributeDefinition def);

   /**
    * Creates a Literal out of the given Object.
    *
    * @param input A serialized representation of a Literal; may be NULL
    * @param def The AttributeDefinition for which the serialization is representative
    * @return A Literal that represents the serialized input, or NULL if the input is NULL.
    */
   public final Literal createLiteral(Object input, AttributeDefinition def)
   {
      // Checked before the input, so a null definition throws even when the input is null.
      if (def == null) {
         throw new IllegalArgumentException("AttributeDefinition is required.");
      }
      logger.debug("createLiteral def={}, input={}", def, input);          
      // The type check comes before the null-input shortcut, so a null input with a mismatched
      // definition still throws.
      if (getDataTypeId() != def.getDataType().getTypeId()) {
         throw new IllegalArgumentException("The given AttributeDefinition of type " +
            def.getDataType().getTypeId().toString() + " does not match " + toString());
      }
      return input == null ? null : transformObjectToLiteral(input, def);
   }

   /**
    * Null for the scalar types. MONEY, MONEY_RANGE, MONEY_TIME_RATE, TIME_SPAN and COMPLEX
    * override this to return a new bean of their datum type.
    */
   public Object emptyDatum()
   {
      return null;
   }

   /**
    * BeanUtils copies each key that names a writable property of the target and skips unknown
    * keys. Any reflection or conversion exception is rewrapped with the map and the target class
    * in the message.
    */
   protected final void populateFromMap(Object target, Map input)
   {
      try {
         BeanUtils.populate(target, input);
      } catch (Exception e) {
         throw new IllegalArgumentException("Map (" + input + ") " +
            "could not be converted to " + target.getClass().getName(), e);
      }
   }

   public static DataTypeBasedLiteralUnMarshaller findByDataTypeId(DataTypeId dataTypeId)
   {
      // Usually this will match the ordinal.  When ordinal is incorrect, we search for it.
      DataTypeBasedLiteralUnMarshaller result = values()[dataTypeId.ordinal()];
      if (result.getDataTypeId() == dataTypeId) {
         return result;
      }
      // When the constant at the ordinal position holds a different type id, every constant is
      // scanned in declaration order and the first match is returned.
      for (DataTypeBasedLiteralUnMarshaller extendedDataTypeId : values()) {
         if (extendedDataTypeId.getDataTypeId() == dataTypeId) {
            return extendedDataTypeId;
         }
      }
      // Reached only when no constant is bound to this DataTypeId.
      throw new IllegalArgumentException(DataTypeBasedLiteralUnMarshaller.class.getSimpleName() +
         "." + dataTypeId.toString() + " is not defined.");
   }
}
