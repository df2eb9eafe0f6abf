/*
 * A Dozer custom converter between String fields and enum fields. Text becomes an enum constant by
 * an exact name match, or else by a case-insensitive match on the constant's toString. An enum
 * becomes the lowercased form of its toString. Any other pair of types raises a MappingException.
 */
package com.vmware.vshield.vsm.utils.dozerconverters;

import org.dozer.CustomConverter;
import org.dozer.MappingException;

public class StringEnumDozerCustomConverter implements CustomConverter {
   public StringEnumDozerCustomConverter() {
   }

   /**
    * Example: "ALLOW" matches a constant named ALLOW through Enum.valueOf, while "allow" fails
    * there and falls back to the loop. Text that matches no constant returns null instead of
    * throwing.
    */
   public Object convert(Object existingDestinationFieldValue, Object sourceFieldValue, Class destinationClass, Class sourceClass) {
      if(sourceFieldValue == null) {
         return null;
      } else if(destinationClass.isEnum() && String.class.isAssignableFrom(sourceClass)) {
         Object decodedEnum = null;

         try {
            decodedEnum = Enum.valueOf(destinationClass, (String)sourceFieldValue);
            return decodedEnum;
         } catch (IllegalArgumentException e) {
            // Fall back to a case-insensitive match on the constants' string form
            Object[] enumConstants = destinationClass.getEnumConstants();
            Object[] constants = enumConstants;
            int length = enumConstants.length;

            for(int i = 0; i < length; ++i) {
               Object enumConstant = constants[i];
               if(enumConstant.toString().equalsIgnoreCase((String)sourceFieldValue)) {
                  decodedEnum = enumConstant;
                  break;
               }
            }

            return decodedEnum;
         }
      } else if(String.class.isAssignableFrom(destinationClass) && sourceClass.isEnum()) {
         // Because this output is lowercase, mapping it back to an enum depends on the
         // case-insensitive fallback above.
         return sourceFieldValue.toString().toLowerCase();
      } else {
         throw new MappingException("Converter StringEnumDozerCustomConverter used incorrectly.");
      }
   }
}
