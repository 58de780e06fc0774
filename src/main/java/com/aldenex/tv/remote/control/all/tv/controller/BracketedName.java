/*
 * Holds an optional name and prints it in angle brackets, so the name "foo" gives "<foo>". The
 * no-argument form keeps Object's default string.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class BracketedName {
    public final int kind;

    public BracketedName() {
        this.kind = 0;
    }

    public BracketedName(String str) {
        this.kind = 1;
        this.name = str;
    }

    public String name;

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return new StringBuilder("<").append(this.name).append('>').toString();
            default:
                return super.toString();
        }
    }
}
