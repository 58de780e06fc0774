/*
 * Builds a static MultiRoleHolder once, when the class loads, mapping seven model classes to their
 * encoder singletons. Each class is also removed from the instantiator map, which starts empty and
 * so stays empty. Both maps are then copied into the holder together with the ValueEncoder read
 * from CommonUtils.dispatchLock, the number 18 and false.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {

  public static final MultiRoleHolder registry;

  static {
    HashMap evaluators = new HashMap<>();
    HashMap instantiators = new HashMap<>();
    ValueEncoder constructor = CommonUtils.dispatchLock;

    evaluators.put(
        TypeAdapterRegistry.class,
            TypeAdapterRegistryEncoder.INSTANCE);

    instantiators.remove(TypeAdapterRegistry.class);

    evaluators.put(PageResult.class, PageResultEncoder.INSTANCE);
    instantiators.remove(PageResult.class);

    evaluators.put(ValueRange.class, ValueRangeEncoder.INSTANCE);
    instantiators.remove(ValueRange.class);

    evaluators.put(LogRecord.class, LogRecordEncoder.INSTANCE);
    instantiators.remove(LogRecord.class);

    evaluators.put(LogBatch.class, LogBatchEncoder.INSTANCE);
    instantiators.remove(LogBatch.class);

    evaluators.put(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
    instantiators.remove(DeviceInfo.class);

    evaluators.put(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
    instantiators.remove(NetworkInfo.class);

    // Copies of both maps are passed, so later changes to the local maps could not reach the
    // holder.
    registry =
        new MultiRoleHolder(
            18,
            new HashMap(evaluators),
            new HashMap(instantiators),
            constructor,
            false);
  }

  }
