/*
 * Mutable state holder with no behavior of its own: an owner, size and position counters, a closed
 * flag, an int array window given by start and length, and an item list.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

public final class ChunkBuffer
{
    public ChunkOwner owner;
    public int capacity;
    public int sizeLimit;
    public boolean closed;
    public int readPosition;
    public int writePosition;
    public int markPosition;
    public int[] data = null;
    public int start = 0;
    public int length = 0;
    public final ArrayList items = new ArrayList<>();
}
