/*
 * Holds what a client supplies before an activity starts: a client URI, an optional entity URI,
 * named initial parameters and event listeners. Parameters and listeners are added here and read
 * back only through read-only views. toActivityExecutionState copies them into a new
 * EntityActivityExecutionState. Equality rests on the two URIs alone, and listeners are transient,
 * so they start empty after deserialization.
 */
package com.vmware.vcloud.activity.toolkit;

import com.vmware.vcloud.activity.InitialActivityState;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class ClientActivityState implements InitialActivityState {

   private static final long serialVersionUID = 1L;

   private final URI clientURI;
   private final URI entityURI;
   /**
    * Keys are the toString of enum constants. ConcurrentHashMap rejects null values, which is why
    * addInitialParameter filters out nulls before put.
    */
   private final ConcurrentMap<String, Object> initialParameters = new ConcurrentHashMap<String, Object>();
   // Not serialized; recreated empty in readObject.
   private transient Set<ActivityEventListener> listeners = Collections
            .synchronizedSet( new LinkedHashSet<ActivityEventListener>() );

   public ClientActivityState( URI clientURI, URI entityURI ) {
      // clientURI is mandatory and null throws at once; entityURI may be null.
      this.clientURI = Objects.requireNonNull( clientURI, "clientURI" );
      this.entityURI = entityURI;
   }

   @Override
   @SuppressWarnings( "boxing" )
   public boolean addEventListener( ActivityEventListener activityEventListener ) {
      // Returns false when an equal listener is already registered; insertion order is kept for
      // later iteration.
      return listeners.add( Objects.requireNonNull( activityEventListener, "activityEventListener" ) );
   }

   @SuppressWarnings( "boxing" )
   public <E extends Enum<E>> boolean addInitialParameter( E name, Object value ) {
      Objects.requireNonNull( name, "name" );
      // A null value stores nothing, yet the call still returns true.
      if ( value == null ) {
         return true;
      }
      else {
         // Returns true only when the key had no value before. A second call with the same name
         // replaces the value and returns false.
         return initialParameters.put( name.toString(), value ) == null;
      }
   }

   @Override
   public URI getClientURI() {
      return clientURI;
   }

   @Override
   public URI getEntityURI() {
      return entityURI;
   }

   @Override
   public Set<ActivityEventListener> getEventListeners() {
      // Read-only view over the live set: later additions show through, but callers cannot add or
      // remove.
      return Collections.unmodifiableSet( listeners );
   }

   @Override
   public Map<String, Object> getInitialParameters() {
      return Collections.unmodifiableMap( initialParameters );
   }

   /**
    * The activity class is handed to the new state; the type parameter T is not checked against
    * it.
    */
   public <T> ActivityExecutionState<T> toActivityExecutionState( Class<?> activityClass ) {
      return new EntityActivityExecutionState<T>( activityClass, this );
   }

   /**
    * Equality and hash ignore parameters and listeners, so two states with the same URIs but
    * different parameters are equal.
    */
   @Override
   public boolean equals( Object obj ) {
      if ( this == obj ) {
         return true;
      }
      if ( !( obj instanceof ClientActivityState ) ) {
         return false;
      }
      ClientActivityState other = (ClientActivityState) obj;
      return Objects.equals( clientURI, other.clientURI ) && Objects.equals( entityURI, other.entityURI );
   }

   @Override
   public int hashCode() {
      return Objects.hash( clientURI, entityURI );
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append( "ClientActivityState [clientURI=" );
      builder.append( clientURI );
      builder.append( ", entityURI=" );
      builder.append( entityURI );
      builder.append( ", initialParameters(size)=" );
      builder.append( initialParameters.size() );
      builder.append( ", listeners(size)=" );
      builder.append( listeners.size() );
      builder.append( "]" );
      return builder.toString();
   }

   /**
    * Uses only default serialization, so the URIs and the parameter map are written and the
    * listeners are not.
    */
   private void writeObject( ObjectOutputStream os ) throws IOException {
      os.defaultWriteObject();
   }

   private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
      // Without this, listeners would be null after deserialization, and addEventListener,
      // getEventListeners and toString would throw.
      listeners = Collections.synchronizedSet( new LinkedHashSet<ActivityEventListener>() );
   }
}
