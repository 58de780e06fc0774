package app.vip.state;

import android.content.Context;

import com.aldenex.tv.remote.control.all.tv.controller.ObservableDelegate;
import com.aldenex.tv.remote.control.all.tv.controller.PropertyInfo;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import com.aldenex.tv.remote.control.all.tv.controller.UnitValue;
import com.aldenex.tv.remote.control.all.tv.controller.VipHandler;
import com.aldenex.tv.remote.control.all.tv.controller.mz;

import java.util.Iterator;
import java.util.Map;

public final class Observer2 extends ObservableDelegate {

    public final VipStatus owner;

    public Observer2(Object initialValue, VipStatus owner) {
        super(initialValue);
        this.owner = owner;
    }

    @Override
    public void afterChange(PropertyInfo property, Object oldValue, Object newValue) {
        mz.i(property, StringCodec.decode(new byte[]{}, new byte[]{}));
        boolean newVip = ((Boolean) newValue).booleanValue();
        boolean oldVip = ((Boolean) oldValue).booleanValue();
        VipHandler handler = owner.next;
        UnitValue unit = null;

        if (handler != null) 
        {
            if (oldVip != newVip) 
            {
                handler.vipStatusRefresh();
            }
            UnitValue unitValue = UnitValue.INSTANCE;
            unit = unitValue;
        }
        if (unit == null) 
        {
            CallbackRegistry<Boolean> registry = owner.callbacks;
            String name = property.getName();
            mz.i(name, StringCodec.decode(new byte[]{}, new byte[]{}));
            if (oldVip != newVip) 
            {
                Iterator iterator = registry.listeners.entrySet().iterator();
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
