/*
 * Task whose state name is renewing. Each g call advances state c and cancels once the new state
 * fails b. i and j add every CLASS_ANY record for the service type to the outgoing jj, k holds
 * only while the registry reports neither s nor r, and cancel runs o before the superclass cancel.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

public final class Renewer extends wj {
    static {
        Logger.getLogger(Renewer.class.getName());
    }

    public Renewer(wA s, int serviceType) {
        super(s, serviceType);
    }

    @Override
    public final boolean cancel() {
        this.o();
        return super.cancel();
    }

    @Override
    public final String e() {
        StringBuilder builder = new StringBuilder("Renewer(");
        wA registry = this.a;
        // A null registry yields the name Renewer().
        return K50.o(builder, registry != null ? registry.q : "", ")");
    }

    @Override
    public final void g() {
        // The assignment happens before the test, so c advances even on the call that then
        // cancels.
        if (!(this.c = this.c.a()).b()) {
            this.cancel();
        }

    }

    @Override
    public final jj i(jj out) throws IOException {
        for (rj record : (ArrayList<rj>) this.a.i.b(sj.CLASS_ANY, true, this.b)) {
            // The result of a is fed back in as out, so records accumulate into whatever jj a
            // returns.
            out = this.a(out, null, record);
        }

        return out;
    }

    @Override
    public final jj j(S10 info, jj out) throws IOException {
        sj recordClass = sj.CLASS_ANY;
        Rv state = this.a.i;
        // Records come from the given S10 rather than from the registry's own state i.
        for (rj record : (ArrayList<rj>) info.n(recordClass, this.b, state)) {
            out = this.a(out, null, record);
        }

        return out;
    }

    @Override
    public final boolean k() {
        wA registry = this.a;
        return !registry.s() && !registry.r();
    }

    @Override
    public final jj l() {
        return new jj(33792);
    }

    @Override
    public final String m() {
        return "renewing";
    }

    @Override
    public final void n() {
        this.a.v();
    }

    @Override
    public final String toString() {
        return this.e() + " state: " + this.c;
    }
}
