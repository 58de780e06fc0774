/*
 * Watches a Boolean VIP flag held for a VipStatus and reacts after each write. When the owner has
 * a next handler, a change in value triggers that handler's refresh; only when there is no next
 * handler are the registered per-Context listeners consulted. A write that leaves the value
 * unchanged has no effect on either path.
 */
package app.vip.state;

import android.content.Context;

import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;

import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class Observer2 extends ObservableProperty {

    public final VipStatus owner;

    public Observer2(Object initialValue, VipStatus owner) {
        super(initialValue);
        this.owner = owner;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, StringCodec.decode(new byte[]{}, new byte[]{}));
        boolean newVip = ((Boolean) newValue).booleanValue();
        boolean oldVip = ((Boolean) oldValue).booleanValue();
        // The handler is read on each change, so a handler assigned to the owner later is picked
        // up.
        VipHandler handler = owner.next;
        Unit unit = null;

        if (handler != null) 
        {
            if (oldVip != newVip) 
            {
                handler.vipStatusRefresh();
            }
            // Setting unit here is what skips the listener path below whenever a handler exists,
            // even when the value did not change.
            Unit unitValue = Unit.INSTANCE;
            unit = unitValue;
        }
        if (unit == null) 
        {
            CallbackRegistry<Boolean> registry = owner.callbacks;
            String name = property.getName();
            Intrinsics.checkNotNullParameter(name, StringCodec.decode(new byte[]{}, new byte[]{}));
            if (oldVip != newVip) 
            {
                Iterator iterator = registry.listeners.entrySet().iterator();
                // Only the first entry is reached, because the branch for that entry ends in a
                // throw.
                if (iterator.hasNext()) 
                {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Context key = (Context) entry.getKey();
                    // any registered listener ends in a ClassCastException
                    entry.getValue().getClass();
                    throw new ClassCastException();
                }
            }
        }
    }
}
