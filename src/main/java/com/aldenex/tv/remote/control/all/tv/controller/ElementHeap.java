/*
 * Keeps HeapNode objects in an array-backed binary min-heap ordered by their compareTo, so the
 * smallest sits at slot 0. Each node stores its own slot in index and its heap as owner. swap
 * keeps index current, which lets remove find a node without searching. The size lives in a
 * volatile field changed through SIZE_UPDATER. peek and remove lock the heap before reading or
 * changing it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ElementHeap {
    public static final AtomicIntegerFieldUpdater<ElementHeap> SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ElementHeap.class, "_size");
    /**
     * Created by insert with 4 slots and doubled when full. The children of slot k are 2k+1 and
     * 2k+2, and its parent is (k-1)/2. Slots at or beyond the size hold null.
     */
    public HeapNode[] nodes;
    private volatile int _size;

    /**
     * Returns the smallest node, or null before the first insert or after removing the last node
     * has cleared slot 0.
     */
    public final HeapNode peek() {
        synchronized (this) {
            HeapNode[] heapNodeArr = this.nodes;
            if (heapNodeArr != null) {
                return heapNodeArr[0];
            }
            return null;
        }
    }

    public final void remove(HeapNode heapNode) {
        synchronized (this) {
            // A null owner means the node was already removed, so its index of -1 must not be
            // used.
            if (heapNode.getOwner() != null) {
                removeAt(heapNode.index);
            }
        }
    }

    /**
     * Removes the node at slot i by moving the last node into the hole, then restoring order by
     * sifting up or down. For example, with size 5, removeAt(1) drops the size to 4, swaps slots 1
     * and 4, reorders slot 1, then clears slot 4, which now holds the removed node. When i is the
     * last slot, no swap or reordering happens.
     */
    public final HeapNode removeAt(int i) {
        HeapNode[] heapNodeArr = this.nodes;
        Preconditions2.checkNotNull(heapNodeArr);
        AtomicIntegerFieldUpdater<ElementHeap> atomicIntegerFieldUpdater = SIZE_UPDATER;
        // The size drops first, so get(this) below is both the new size and the last node's slot.
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        if (i < atomicIntegerFieldUpdater.get(this)) {
            swap(i, atomicIntegerFieldUpdater.get(this));
            int i2 = (i - 1) / 2;
            boolean movedUp = false;
            // The root has no parent, so slot 0 can only move down.
            if (i > 0) {
                HeapNode heapNode = heapNodeArr[i];
                Preconditions2.checkNotNull(heapNode);
                HeapNode heapNode2 = heapNodeArr[i2];
                Preconditions2.checkNotNull(heapNode2);
                if (heapNode.compareTo(heapNode2) < 0) {
                    swap(i, i2);
                    siftUp(i2);
                    movedUp = true;
                }
            }
            // Sift down only when the moved node did not go up.
            if (!movedUp) {
                while (true) {
                    int i3 = i * 2;
                    int i4 = i3 + 1;
                    // i4 is the left child; with no left child the node is a leaf and stays put.
                    if (i4 < atomicIntegerFieldUpdater.get(this)) {
                        HeapNode[] heapNodeArr2 = this.nodes;
                        Preconditions2.checkNotNull(heapNodeArr2);
                        int i5 = i3 + 2;
                        if (i5 < atomicIntegerFieldUpdater.get(this)) {
                            HeapNode heapNode3 = heapNodeArr2[i5];
                            Preconditions2.checkNotNull(heapNode3);
                            HeapNode heapNode4 = heapNodeArr2[i4];
                            Preconditions2.checkNotNull(heapNode4);
                            // Picks the smaller child, so after a swap the parent is no larger
                            // than either child.
                            if (heapNode3.compareTo(heapNode4) < 0) {
                                i4 = i5;
                            }
                        }
                        HeapNode heapNode5 = heapNodeArr2[i];
                        Preconditions2.checkNotNull(heapNode5);
                        HeapNode heapNode6 = heapNodeArr2[i4];
                        Preconditions2.checkNotNull(heapNode6);
                        if (heapNode5.compareTo(heapNode6) > 0) {
                            swap(i, i4);
                            i = i4;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // After the swap the removed node sits in the old last slot; it is detached so a later
        // remove call skips it.
        HeapNode heapNode7 = heapNodeArr[atomicIntegerFieldUpdater.get(this)];
        Preconditions2.checkNotNull(heapNode7);
        heapNode7.setOwner((HeapOwner) null);
        heapNode7.index = -1;
        heapNodeArr[atomicIntegerFieldUpdater.get(this)] = null;
        return heapNode7;
    }

    public final void swap(int i, int i2) {
        HeapNode[] heapNodeArr = this.nodes;
        Preconditions2.checkNotNull(heapNodeArr);
        HeapNode heapNode = heapNodeArr[i2];
        Preconditions2.checkNotNull(heapNode);
        HeapNode heapNode2 = heapNodeArr[i];
        Preconditions2.checkNotNull(heapNode2);
        heapNodeArr[i] = heapNode;
        heapNodeArr[i2] = heapNode2;
        // Both nodes' index fields follow the move, so each names its current slot.
        heapNode.index = i;
        heapNode2.index = i2;
    }

    public final void insert(HeapNode heapNode) {
        // The owner is set before the node is placed, because remove checks it.
        heapNode.setOwner((HeapOwner) this);
        HeapNode[] heapNodeArr = this.nodes;
        AtomicIntegerFieldUpdater<ElementHeap> atomicIntegerFieldUpdater = SIZE_UPDATER;
        if (heapNodeArr == null) {
            heapNodeArr = new HeapNode[4];
            this.nodes = heapNodeArr;
        } else if (atomicIntegerFieldUpdater.get(this) >= heapNodeArr.length) {
            Object[] copyOf = Arrays.copyOf(heapNodeArr, atomicIntegerFieldUpdater.get(this) * 2);
            Preconditions2.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            heapNodeArr = (HeapNode[]) copyOf;
            this.nodes = heapNodeArr;
        }
        int i = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, i + 1);
        // The node takes the slot just past the old last one, then moves up.
        heapNode.index = i;
        heapNodeArr[i] = heapNode;
        siftUp(i);
    }

    /**
     * Moves slot i up while its parent compares greater; an equal parent stops the climb. For
     * example, slot 5 compares with slot 2, then with slot 0.
     */
    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] heapNodeArr = this.nodes;
            Preconditions2.checkNotNull(heapNodeArr);
            int i2 = (i - 1) / 2;
            HeapNode heapNode = heapNodeArr[i2];
            Preconditions2.checkNotNull(heapNode);
            HeapNode heapNode2 = heapNodeArr[i];
            Preconditions2.checkNotNull(heapNode2);
            if (heapNode.compareTo(heapNode2) > 0) {
                swap(i, i2);
                i = i2;
            } else {
                return;
            }
        }
    }
}
