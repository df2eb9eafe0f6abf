package com.vmware.vcloud.api.framework.authz;

import java.util.HashMap;
import java.util.Map;

/**
 * The Enum PrincipalTypeEnum.
 */
public enum PrincipalTypeEnum {
   
   /** The RIGHT. */
   RIGHT(1), 
   
   /** The USER. */
   USER(2),
   
   /** The ANY. */
   ANY(3);

   /** The cached values. */
   private static final Map<Integer, PrincipalTypeEnum> cachedValues;

   /**
    * Builds the map.
    */
   static {
      // Keys are the val() numbers 1, 2 and 3, so fromValue returns null for any other int, such
      // as 0 or 4.
      cachedValues = new HashMap<Integer, PrincipalTypeEnum>();
      for (PrincipalTypeEnum c : values()) {
         cachedValues.put(c.val, c);
      }
   }

   /** Static mappings of enum values to entity types */
   private static Map<Integer,String> PRINCIPLAL_VAL_TO_ENTITY_TYPE;
   private static Map<String,Integer> ENTITY_TYPE_TO_PRINCIPAL_VAL;
   
   static {
      PRINCIPLAL_VAL_TO_ENTITY_TYPE = new HashMap<Integer,String>();
      ENTITY_TYPE_TO_PRINCIPAL_VAL = new HashMap<String,Integer>();

      // Only USER and RIGHT get an entity type. ANY has none, so fromValueToEntityType(3) returns
      // null and fromEntityType can never yield ANY.
      PRINCIPLAL_VAL_TO_ENTITY_TYPE.put(USER.val(), "com.vmware.vcloud.entity.user");
      PRINCIPLAL_VAL_TO_ENTITY_TYPE.put(RIGHT.val(), "com.vmware.vcloud.entity.right");

      // The reverse map is built from the forward map, so entity type strings must stay distinct
      // or a later entry overwrites an earlier one.
      for(int principlalVal:PRINCIPLAL_VAL_TO_ENTITY_TYPE.keySet()) {
         ENTITY_TYPE_TO_PRINCIPAL_VAL.put(PRINCIPLAL_VAL_TO_ENTITY_TYPE.get(principlalVal), principlalVal);
      }
   }
   
   /**
    * Instantiates a new principal type enum.
    */
   PrincipalTypeEnum() {
      val = 3;
   }

   /**
    * Instantiates a new principal type enum.
    * 
    * @param val the value
    */
   PrincipalTypeEnum(int val) {
      this.val = val;
   }

   /** The val. */
   private int val = 3;

   /**
    * Returns the value of val
    * 
    * @return val
    */
   public int val() {
      return val;
   }
   
   /**
    * Returns the enum matching the specified value
    * 
    * @param val the value
    * @return the matching enum, or null if there is none
    */
   public static PrincipalTypeEnum fromValue(int val) {
      return cachedValues.get(val);
   }

   /**
    * Returns the enum matching the specified entity type.
    */
   public static PrincipalTypeEnum fromEntityType(String type) {
      Integer val = ENTITY_TYPE_TO_PRINCIPAL_VAL.get(type);
      // Unlike fromValue, an unmapped or null type throws instead of returning null.
      if (val == null || val == 0) {
         throw new IllegalArgumentException("Entity type " + type + " cannot be converted to PrincipalEnumType");
      }
      return fromValue(val);
   }

   public static String fromValueToEntityType(int val) {
      String type = PRINCIPLAL_VAL_TO_ENTITY_TYPE.get(val);

      return type;
   }
}
