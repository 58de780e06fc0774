/*
 * Abstract ValueAnimator2 subclass whose only addition is a constructor passing a list up.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

public abstract class ListBackedModel extends ValueAnimator2 {
    public ListBackedModel(List list) {
        super(list);
    }
}
