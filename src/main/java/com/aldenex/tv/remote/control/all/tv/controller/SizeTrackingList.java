/*
 * Wraps a private ArrayList and, after each method here that can change its length, copies the new
 * length into the inherited atomic counter. size() and isEmpty() read that counter. Lookups,
 * iteration, toArray, equals, hashCode and toString go straight to the list. No locking is done
 * around the list.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * List wrapper that mirrors the size of its backing list in the atomic value,
 * so size() and isEmpty() can be read without touching the list itself.
 */
public final class SizeTrackingList extends AtomicInteger implements List, RandomAccess {

    /**
     * Only the methods here that call lazySet keep the counter equal to this list's size.
     */
    public final ArrayList items = new ArrayList();

    public final boolean add(Object o) {
        boolean b;
        ArrayList arrayList = this.items;
        b = arrayList.add(o);
        // The list is changed first and its new size is published afterwards; lazySet is an
        // ordered store that other threads see eventually, not at once.
        lazySet(arrayList.size());
        return b;
    }

    public final void add(int i, Object obj) {
        ArrayList arrayList = this.items;
        arrayList.add(i, obj);
        lazySet(arrayList.size());
    }

    public final boolean addAll(Collection collection) {
        boolean addAll;
        ArrayList arrayList = this.items;
        // An empty collection returns false and leaves the count unchanged.
        addAll = arrayList.addAll(collection);
        lazySet(arrayList.size());
        return addAll;
    }

    public final boolean addAll(int i, Collection collection) {
        boolean addAll;
        ArrayList arrayList = this.items;
        addAll = arrayList.addAll(i, collection);
        lazySet(arrayList.size());
        return addAll;
    }

    public final void clear() {
        ArrayList arrayList = this.items;
        arrayList.clear();
        lazySet(arrayList.size());
    }

    public final boolean contains(Object o) {
        return this.items.contains(o);
    }

    public final boolean containsAll(Collection collection) {
        return this.items.containsAll(collection);
    }

    /**
     * Two tracking lists compare by their backing lists; any other object goes to
     * ArrayList.equals, which matches any List with equal elements in the same order.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof SizeTrackingList) {
            return this.items.equals(((SizeTrackingList) obj).items);
        }
        return this.items.equals(obj);
    }

    /**
     * get(int) returns an element, while the inherited get() returns the counter.
     */
    public final Object get(int i) {
        return this.items.get(i);
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final int indexOf(Object obj) {
        return this.items.indexOf(obj);
    }

    /**
     * Reads the counter, not the list.
     */
    public final boolean isEmpty() {
        return get() == 0;
    }

    public final Iterator iterator() {
        return this.items.iterator();
    }

    public final int lastIndexOf(Object obj) {
        return this.items.lastIndexOf(obj);
    }

    public final ListIterator listIterator() {
        return this.items.listIterator();
    }

    /**
     * Removes only the first equal element: [a, b, a] minus a gives [b, a] and a count of 2.
     */
    public final boolean remove(Object o) {
        boolean b;
        ArrayList arrayList = this.items;
        b = arrayList.remove(o);
        lazySet(arrayList.size());
        return b;
    }

    public final boolean removeAll(Collection collection) {
        boolean removeAll;
        ArrayList arrayList = this.items;
        removeAll = arrayList.removeAll(collection);
        lazySet(arrayList.size());
        return removeAll;
    }

    public final boolean retainAll(Collection collection) {
        boolean retainAll;
        ArrayList arrayList = this.items;
        retainAll = arrayList.retainAll(collection);
        lazySet(arrayList.size());
        return retainAll;
    }

    /**
     * No lazySet here, because replacing an element keeps the length.
     */
    public final Object set(int i, Object obj) {
        return this.items.set(i, obj);
    }

    public final int size() {
        return get();
    }

    public final List subList(int i, int i2) {
        return this.items.subList(i, i2);
    }

    public final Object[] toArray() {
        return this.items.toArray();
    }

    public final String toString() {
        return this.items.toString();
    }

    public final ListIterator listIterator(int i) {
        return this.items.listIterator(i);
    }

    public final Object[] toArray(Object[] objArr) {
        return this.items.toArray(objArr);
    }

    /**
     * Removes by index; a boxed Integer argument selects remove(Object) instead and removes by
     * equality.
     */
    public final Object remove(int i) {
        Object remove;
        ArrayList arrayList = this.items;
        remove = arrayList.remove(i);
        lazySet(arrayList.size());
        return remove;
    }
}
