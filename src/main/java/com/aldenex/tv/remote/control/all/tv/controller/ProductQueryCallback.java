package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/** Receives the loaded products (ProductDetails items) and whether there are any. */
public interface ProductQueryCallback {
    void onProductsLoaded(List products, boolean success);
}
