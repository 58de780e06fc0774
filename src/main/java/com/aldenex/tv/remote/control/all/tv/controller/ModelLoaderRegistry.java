/*
 * Ordered registry of loader factories keyed by a model class and a data class, used to build data
 * loaders for a requested pair of types. Entries stay in append order, and every lookup scans them
 * in that order under the object's lock. While a factory is building, its entry sits in
 * inProgress, so a factory that calls back into this registry cannot reuse itself. Any exception
 * clears that set before it propagates. replace swaps the entries matching GlideUrlModel to
 * InputStream for a new factory and returns the old ones.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ModelLoaderRegistry {

    public static final StubLoader EMPTY_LOADER = new StubLoader(2);
    public static final MultiLoaderFactory EMPTY_ENTRY = new MultiLoaderFactory();

    /**
     * LoaderEntry records in registration order; earlier entries produce earlier loaders in the
     * result lists.
     */
    public final ArrayList entries;
    /**
     * Entries whose factory is currently building; nested lookups skip them to stop recursion.
     */
    public final HashSet inProgress;
    public final ResettingPool pool;
    public final MultiLoaderFactory lock;

    public ModelLoaderRegistry(ResettingPool pool) {
        MultiLoaderFactory defaultFactory = EMPTY_ENTRY;
        this.entries = new ArrayList();
        this.inProgress = new HashSet();
        this.pool = pool;
        this.lock = defaultFactory;
    }

    public final synchronized void append(Class factoryClazz, Class dataClazz, ModelLoaderFactory factory) {
        LoaderEntry registration = new LoaderEntry(factoryClazz, dataClazz, factory);
        entries.add(entries.size(), registration);
    }

    public final synchronized DataLoader buildModelLoader(Class factory, Class data) {
        DataLoader loader;
        try {
            ArrayList result = new ArrayList();
            boolean isInProgress = false;
            Iterator iterator = entries.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    LoaderEntry requestCall = (LoaderEntry) iterator.next();
                    if (inProgress.contains(requestCall)) {
                        isInProgress = true;
                        continue;
                    }
                    // An entry matches when the requested classes are the same as its registered
                    // classes or subtypes of them; e.g. an entry for an Object model matches any
                    // model.
                    boolean isAdd = requestCall.modelClass.isAssignableFrom(factory) && requestCall.dataClass.isAssignableFrom(data);
                    if (isAdd) {
                        inProgress.add(requestCall);
                        result.add(requestCall.factory.a(this));
                        inProgress.remove(requestCall);
                    }
                } else {
                    // Several matches are wrapped in one CompositeLoader that shares the pool, and
                    // a single match is returned as is. No match yields EMPTY_LOADER only if some
                    // entry was skipped as in progress; otherwise the lookup fails with
                    // MissingLoaderException.
                    if (result.size() > 1) {
                        MultiLoaderFactory requestBuilder = lock;
                        ResettingPool buildReq = pool;
                        requestBuilder.getClass();
                        loader = new CompositeLoader(result, buildReq);
                        break;
                    }

                    if (result.size() == 1) {
                        loader = (DataLoader) result.get(0);
                        break;
                    }

                    if (isInProgress) {
                        loader = EMPTY_LOADER;
                        break;
                    }

                    throw new MissingLoaderException("Failed to find any ModelLoaders for model: " + factory + " and data: " + data);
                }
            }
        } catch (Throwable e) {
            // Clear the recursion guard so a failed build does not leave entries skipped by later
            // lookups.
            inProgress.clear();
            throw e;
        }
        return loader;
    }

    public final synchronized ArrayList buildAll(Class aclass) {
        ArrayList arrayList;
        try {
            ArrayList result = new ArrayList();
            Iterator iterator = entries.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    LoaderEntry requestCall = (LoaderEntry) iterator.next();
                    if (!inProgress.contains(requestCall) && requestCall.modelClass.isAssignableFrom(aclass)) {
                        inProgress.add(requestCall);
                        result.add(requestCall.factory.a(this));
                        inProgress.remove(requestCall);
                    }
                    continue;
                }
                arrayList = result;
                break;
            }
        } catch (Throwable e) {
            inProgress.clear();
            throw e;
        }
        return arrayList;
    }

    public final synchronized ArrayList getDataClasses(Class factory) {
        ArrayList result = new ArrayList();
        Iterator iterator = entries.iterator();
        while (true) {
            if (iterator.hasNext()) {
                LoaderEntry requestCall = (LoaderEntry) iterator.next();
                // Each data class appears once, in the order of its first matching entry.
                if (!result.contains(requestCall.dataClass) && requestCall.modelClass.isAssignableFrom(factory)) {
                    result.add(requestCall.dataClass);
                }
                continue;
            }
            return result;
        }
    }

    public final ArrayList removeInputStreamLoaders() {
        ArrayList removed = new ArrayList();
        synchronized (this) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                LoaderEntry entry = (LoaderEntry) iterator.next();
                boolean matches = entry.modelClass.isAssignableFrom(GlideUrlModel.class) && entry.dataClass.isAssignableFrom(InputStream.class);
                if (matches) {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // the list is being scanned.
                    iterator.remove();
                    removed.add(entry.factory);
                }
            }
        }
        return removed;
    }

    public final ArrayList replace(OkHttpGlideLoaderFactory builder) {
        ArrayList previous;
        // Removal and append happen under one lock, so no lookup sees the registry between them;
        // this thread already holds the re-entered lock.
        synchronized (this) {
            previous = removeInputStreamLoaders();
            append(GlideUrlModel.class, InputStream.class, builder);
        }
        return previous;
    }
}
