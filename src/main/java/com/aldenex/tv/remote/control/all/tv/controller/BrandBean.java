package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * One row of the brand list: the brand's name, its index letter ("A" to "Z", or "#") and the key
 * it is sorted by (the letter followed by the rest of the name's pinyin).
 */
public class BrandBean {
    public String name;
    public String letter;
    public String sortKey;
}
