/*
 * Binds one Java field to a JSON property name and writes that field's value for an object that
 * contains it. The value comes from a no-argument accessor when one is set, or straight from the
 * field otherwise, optionally after an access check. It is written either through the stored type
 * adapter or through a runtime wrapper built from the context and the declared type.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class BoundField {
    public final boolean deserialized;

    public final Field field;

    public final String fieldName;

    public final boolean isNullSafe;

    public final boolean isPrimitive;

    public final boolean serialized;

    public final Method accessor;

    public final JsonContext context;

    public final String name;

    public final JsonTypeAdapter typeAdapter;

    public final TypeReference typeToken;

    public final boolean useTypeAdapter;

    public final boolean validateOnRead;

    /**
     * fieldName is read from field here, so field must not be null. name is the JSON property name
     * that gets written, and it may differ from fieldName.
     */
    public BoundField(String name, Field field, boolean serialized, boolean deserialized, boolean validateOnRead, Method accessor, boolean useTypeAdapter, JsonTypeAdapter typeAdapter, JsonContext context, TypeReference typeToken, boolean isPrimitive, boolean isNullSafe) {
        this.validateOnRead = validateOnRead;
        this.accessor = accessor;
        this.useTypeAdapter = useTypeAdapter;
        this.typeAdapter = typeAdapter;
        this.context = context;
        this.typeToken = typeToken;
        this.isPrimitive = isPrimitive;
        this.isNullSafe = isNullSafe;
        this.name = name;
        this.field = field;
        this.fieldName = field.getName();
        this.serialized = serialized;
        this.deserialized = deserialized;
    }

    public final void writeField(JsonOutput jsonWriter, Object root) throws IOException, IllegalAccessException {
        if (!this.serialized) {
            return;
        }
        Field field = this.field;
        boolean validateOnRead = this.validateOnRead;
        Method accessor = this.accessor;
        // The access check goes through Gson's checkAccessible and targets whichever member will
        // actually be read: the accessor if there is one, else the field.
        if (validateOnRead) {
            if (accessor == null) {
                ReflectiveTypeAdapterFactory.checkAccessible(root, field);
            } else {
                ReflectiveTypeAdapterFactory.checkAccessible(root, accessor);
            }
        }
        Object fieldValue;
        if (accessor != null) {
            try {
                fieldValue = accessor.invoke(root, null);
            } catch (InvocationTargetException e) {
                String str = ReflectionUtil.describeMember(accessor, false);
                throw new CodedException(StringUtils.concat("Accessor ", str, " threw exception"), e.getCause(), 6);
            }
        } else {
            fieldValue = field.get(root);
        }
        // A field whose value is the object being written is skipped entirely, name included, so
        // writing it cannot recurse into the same object.
        if (fieldValue != root) {
            jsonWriter.name(this.name);
            boolean useTypeAdapter = this.useTypeAdapter;
            JsonTypeAdapter typeAdapter = this.typeAdapter;
            // Without useTypeAdapter, the stored adapter is wrapped in a RuntimeTypeAdapter
            // together with the context and the field's declared type, and that wrapper writes the
            // value.
            if (!useTypeAdapter) {
                TypeReference typeToken = this.typeToken;
                JsonContext context = this.context;
                Type type = typeToken.type;
                typeAdapter = new RuntimeTypeAdapter(context, typeAdapter, type);
            }
            typeAdapter.write(jsonWriter, fieldValue);
        }
    }
}
