package com.vmware.vshield.firewall.draft.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.util.ClassUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
import com.vmware.vshield.firewall.draft.protobuf.Supplier;

/**
 * Copies fields between the draft protobuf messages and beans (domain objects, compacted objects
 * and DTOs). A proto field and a bean property correspond when they have the same name; a supplier
 * registered under a name gives that name's value instead of the source object, and an excluded
 * name is not copied. Values are converted between the field and property types (numbers, strings,
 * booleans, enums, bytes); a null value leaves the target as it is.
 */
public class DraftUtils {

   private DraftUtils() {
   }

   /**
    * A new label, naming one set of configuration changes (a publish or a draft).
    */
   public static String generateLabel() {
      return UUID.randomUUID().toString();
   }

   /**
    * The id of a compacted object: its label and the id of the object it was compacted from.
    */
   public static String generateCompactionId(String label, Long id) {
      return label + "_" + id;
   }

   /**
    * Builds a message of the given fields on top of the builder, reading each field from the bean
    * property of the same name or from the supplier for that name.
    */
   @SuppressWarnings("unchecked")
   public static <T extends Message, B> T createProto(Class<T> protoClass, Message.Builder builder,
         List<FieldDescriptor> fields, B bean, String[] excludes, Map<String, Supplier<B>> suppliers) {
      BeanWrapper wrapper = new BeanWrapperImpl(bean);
      List<String> excluded = excludes == null ? new ArrayList<String>() : Arrays.asList(excludes);
      for (FieldDescriptor field : fields) {
         String name = field.getName();
         if (excluded.contains(name)) {
            continue;
         }
         Object value;
         if (suppliers != null && suppliers.containsKey(name)) {
            value = suppliers.get(name).get(bean);
         } else if (wrapper.isReadableProperty(name)) {
            value = wrapper.getPropertyValue(name);
         } else {
            continue;
         }
         if (value == null) {
            continue;
         }
         if (field.isRepeated()) {
            if (value instanceof Collection) {
               for (Object element : (Collection<?>) value) {
                  Object converted = toFieldValue(field, element);
                  if (converted != null) {
                     builder.addRepeatedField(field, converted);
                  }
               }
            }
            continue;
         }
         Object converted = toFieldValue(field, value);
         if (converted != null) {
            builder.setField(field, converted);
         }
      }
      return (T) builder.build();
   }

   /**
    * One message per bean, each built as {@link #createProto} builds it, from a copy of the builder
    * (keeping the fields the caller set on it, e.g. objectInfoType).
    */
   public static <T extends Message, B> List<T> createProtos(Class<T> protoClass, Message.Builder builder,
         List<FieldDescriptor> fields, Collection<? extends B> beans, String[] excludes,
         Map<String, Supplier<B>> suppliers) {
      List<T> protos = new ArrayList<T>();
      if (beans == null) {
         return protos;
      }
      for (B bean : beans) {
         protos.add(createProto(protoClass, builder.clone(), fields, bean, excludes, suppliers));
      }
      return protos;
   }

   /**
    * Sets the bean properties named as the message's fields that are set, and those named by the
    * suppliers, and returns the bean.
    */
   public static <M extends Message> Object copyIntoBeanFromProto(Object bean, M proto, String[] excludes,
         Map<String, Supplier<M>> suppliers) {
      BeanWrapper wrapper = new BeanWrapperImpl(bean);
      List<String> excluded = excludes == null ? new ArrayList<String>() : Arrays.asList(excludes);
      Set<String> names = new LinkedHashSet<String>();
      for (FieldDescriptor field : proto.getDescriptorForType().getFields()) {
         names.add(field.getName());
      }
      if (suppliers != null) {
         names.addAll(suppliers.keySet());
      }
      for (String name : names) {
         if (excluded.contains(name) || !wrapper.isWritableProperty(name)) {
            continue;
         }
         Object value;
         if (suppliers != null && suppliers.containsKey(name)) {
            value = suppliers.get(name).get(proto);
         } else {
            FieldDescriptor field = proto.getDescriptorForType().findFieldByName(name);
            if (field.isRepeated() || !proto.hasField(field)) {
               continue;
            }
            value = proto.getField(field);
         }
         Object converted = toPropertyValue(value, wrapper.getPropertyType(name));
         if (converted != null) {
            wrapper.setPropertyValue(name, converted);
         }
      }
      return bean;
   }

   private static Object toFieldValue(FieldDescriptor field, Object value) {
      switch (field.getJavaType()) {
      case INT:
         return value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : parse(value, Integer.class);
      case LONG:
         return value instanceof Number ? Long.valueOf(((Number) value).longValue()) : parse(value, Long.class);
      case BOOLEAN:
         return value instanceof Boolean ? value : parse(value, Boolean.class);
      case STRING:
         return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
      case BYTE_STRING:
         return value instanceof byte[] ? ByteString.copyFrom((byte[]) value) : null;
      case MESSAGE:
         return value instanceof Message ? value : null;
      case ENUM:
         return field.getEnumType().findValueByName(value instanceof Enum ? ((Enum<?>) value).name() : value.toString());
      default:
         return null;
      }
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   private static Object toPropertyValue(Object value, Class<?> type) {
      if (value == null || type == null) {
         return null;
      }
      Class<?> target = ClassUtils.resolvePrimitiveIfNecessary(type);
      if (value instanceof ByteString) {
         value = ((ByteString) value).toByteArray();
      } else if (value instanceof EnumValueDescriptor) {
         value = ((EnumValueDescriptor) value).getName();
      } else if (value instanceof Message && target == byte[].class) {
         value = ((Message) value).toByteArray();
      }
      if (target.isInstance(value)) {
         return value;
      }
      if (target == String.class) {
         return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
      }
      if (target.isEnum()) {
         return Enum.valueOf((Class<Enum>) target, value.toString());
      }
      if (value instanceof Number) {
         Number number = (Number) value;
         if (target == Long.class) {
            return number.longValue();
         }
         if (target == Integer.class) {
            return number.intValue();
         }
         return null;
      }
      return parse(value, target);
   }

   private static Object parse(Object value, Class<?> target) {
      String text = value.toString().trim();
      if (text.isEmpty()) {
         return null;
      }
      try {
         if (target == Long.class) {
            return Long.valueOf(text);
         }
         if (target == Integer.class) {
            return Integer.valueOf(text);
         }
      } catch (NumberFormatException e) {
         return null;
      }
      if (target == Boolean.class) {
         return Boolean.valueOf(text);
      }
      return null;
   }
}
