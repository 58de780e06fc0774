/* Stand-in for the owner type of ChunkBuffer's owner field (R8-renamed library internal); no members are used. */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ChunkOwner {
}
