/*
 * Tells Hibernate how to read and write an EntityRef spread over three string columns.
 * PROPERTY_NAMES, getPropertyTypes, getPropertyValue, nullSafeGet and nullSafeSet all share the
 * fixed order id, type, name. References are treated as mutable, so they are copied field by field
 * whenever Hibernate snapshots, caches or merges them.
 */
package com.vmware.vcloud.common.model;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.Type;
import org.hibernate.usertype.CompositeUserType;

/**
 * Hibernate mapping of an {@link EntityRef} to three string columns: its id, type and name. The
 * properties "id", "type" and "name" can be named in queries.
 */
public class EntityRefType implements CompositeUserType {

   private static final String[] PROPERTY_NAMES = {"id", "type", "name"};

   @Override
   public String[] getPropertyNames() {
      // Returns a clone, so callers cannot change the shared array.
      return PROPERTY_NAMES.clone();
   }

   @Override
   public Type[] getPropertyTypes() {
      return new Type[] {StandardBasicTypes.STRING, StandardBasicTypes.STRING, StandardBasicTypes.STRING};
   }

   @Override
   public Object getPropertyValue(Object component, int property) {
      EntityRef ref = (EntityRef) component;
      // Index 0 gives the id, 1 the type and 2 the name, in the order of PROPERTY_NAMES.
      return property == 0 ? ref.getId() : property == 1 ? ref.getType() : ref.getName();
   }

   @Override
   public void setPropertyValue(Object component, int property, Object value) {
      // A reference cannot be edited through Hibernate; a new EntityRef has to be set on the
      // owning entity instead.
      throw new UnsupportedOperationException("An entity reference is not changed in place");
   }

   @Override
   public Class<?> returnedClass() {
      return EntityRef.class;
   }

   @Override
   public boolean equals(Object x, Object y) {
      return Objects.equals(x, y);
   }

   @Override
   public int hashCode(Object x) {
      return x.hashCode();
   }

   @Override
   public Object nullSafeGet(ResultSet rs, String[] names, SharedSessionContractImplementor session, Object owner)
         throws SQLException {
      String id = rs.getString(names[0]);
      // Only the id column decides null: with entity_id null the result is null, whatever the type
      // and name columns hold.
      return id == null ? null : new EntityRef(id, rs.getString(names[1]), rs.getString(names[2]));
   }

   @Override
   public void nullSafeSet(PreparedStatement st, Object value, int index, SharedSessionContractImplementor session)
         throws SQLException {
      EntityRef ref = (EntityRef) value;
      // Fills the three consecutive parameters starting at index; a null reference writes null to
      // all three.
      st.setString(index, ref == null ? null : ref.getId());
      st.setString(index + 1, ref == null ? null : ref.getType());
      st.setString(index + 2, ref == null ? null : ref.getName());
   }

   @Override
   public Object deepCopy(Object value) {
      return value == null ? null : new EntityRef(((EntityRef) value).getId(), ((EntityRef) value).getType(),
            ((EntityRef) value).getName());
   }

   @Override
   public boolean isMutable() {
      // Declared mutable, so Hibernate keeps a deepCopy snapshot to find changes at flush.
      return true;
   }

   @Override
   public Serializable disassemble(Object value, SharedSessionContractImplementor session) {
      return (Serializable) deepCopy(value);
   }

   @Override
   public Object assemble(Serializable cached, SharedSessionContractImplementor session, Object owner) {
      return deepCopy(cached);
   }

   @Override
   public Object replace(Object original, Object target, SharedSessionContractImplementor session, Object owner) {
      // Ignores target and returns a fresh copy of original.
      return deepCopy(original);
   }
}
