/*
 * A process-wide registry that creates one RegistryEntry per ServiceRegistry key on demand and
 * caches it in a concurrent map.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class SingletonRegistry {
   public static final AtomicReference guard = new AtomicReference(null);

    public static volatile SingletonRegistry instance;

    public final ConcurrentHashMap cache = new ConcurrentHashMap(20);

   public static SingletonRegistry getInstance() {
      // Double-checked locking; because instance is volatile, a thread that skips the lock still
      // sees a fully built object.
      if (instance == null) {
         synchronized(SingletonRegistry.class) {
            if (instance == null) {
               instance = new SingletonRegistry();
            }
         }
      }

      return instance;
   }

   public final RegistryEntry getOrCreate(ServiceRegistry iface) {
      ConcurrentHashMap entries = cache;
      RegistryEntry entry = (RegistryEntry)entries.get(iface);
      if (entry == null) {
         // While guard holds any value, a cache miss throws ClassCastException instead of creating
         // an entry.
         if (guard.get() != null) {
            throw new ClassCastException();
         }

         // putIfAbsent followed by get means that racing callers all receive whichever entry was
         // stored first.
         entries.putIfAbsent(iface, new DefaultRegistryEntry(iface));
         entry = (RegistryEntry)entries.get(iface);
      }

      return entry;
   }
}
