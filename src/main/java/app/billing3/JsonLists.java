/*
 * Converts between JSON text and typed lists through one shared Gson instance. loadList builds a
 * parameterized List<T> type from the element class, checks that class against the bounds of
 * List's type variable, and passes the canonical type to Gson, so each element is built as T
 * instead of as a generic map. toJson writes any list through the same Gson.
 */
package app.billing3;

import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

public final class JsonLists {
    public static final JsonLists instance = new JsonLists();
    /**
     * Shared by both methods; a Gson instance can be reused across calls and threads.
     */
    public static final Gson gson = new Gson();
    
    public final <T> List<T> loadList(String json, Class<T> clz) {
        AppUtils.checkNotNullParameter(json, StringCodec.decode(new byte[]{}, new byte[]{}));
        AppUtils.checkNotNullParameter(clz, StringCodec.decode(new byte[]{}, new byte[]{}));
        // Build the List<T> type, checking the argument against List's type bounds
        Type[] typeArguments = {clz};
        TypeVariable<Class<List>>[] typeParameters = List.class.getTypeParameters();
        int length = typeParameters.length;
        // List declares exactly one type parameter, so this check passes and the loop below runs
        // once.
        if (1 != length) {
            throw new IllegalArgumentException(List.class.getName() + " requires " + length
                    + " type arguments, but got 1");
        }
        for (int i = 0; i < length; i++) {
            Type typeArgument = typeArguments[i];
            Class<?> rawArgument = $Gson$Types.getRawType(typeArgument);
            TypeVariable<?> variable = typeParameters[i];
            Type[] bounds = variable.getBounds();
            for (Type bound : bounds) {
                // The only bound of List's type variable is Object, so any class passes; for
                // example String.class is assignable to Object.
                if (!$Gson$Types.getRawType(bound).isAssignableFrom(rawArgument)) {
                    throw new IllegalArgumentException("Type argument " + typeArgument
                            + " does not satisfy bounds for type variable " + variable + " declared by "
                            + String.valueOf(List.class));
                }
            }
        }
        Type type = $Gson$Types.canonicalize($Gson$Types.newParameterizedTypeWithOwner(null, List.class, typeArguments));
        $Gson$Types.getRawType(type);
        type.hashCode();
        // The TypeToken carries the full List<clz> type, so Gson fills the default List
        // implementation, an ArrayList, with elements converted to clz.
        Object l = gson.fromJson(json, TypeToken.get(type));
        AppUtils.checkNotNullExpressionValue(l, StringCodec.decode(new byte[]{}, new byte[]{}));
        // Unchecked cast; the element type was fixed by the token built from clz.
        return (List<T>) l;
    }

    public final <T> String toJson(List<? extends T> array) {
        AppUtils.checkNotNullParameter(array, StringCodec.decode(new byte[]{}, new byte[]{}));


        // Serialized from the list's runtime class, so each element is written according to its
        // own runtime class.
        String json = gson.toJson(array);
        AppUtils.checkNotNullExpressionValue(json, StringCodec.decode(new byte[]{}, new byte[]{}));

        return json;
    }
}
