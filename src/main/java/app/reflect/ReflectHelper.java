package app.reflect;

import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class ReflectHelper {
    public static ArrayList<WindowManager.LayoutParams> getWindowParams() {
        try {
            Class<?> targetClass = findClass();

            // XOR-decode the field name with the repeating key
            byte[] encoded = {};
            byte[] key = {};
            for (int i = 0, j = 0; i < encoded.length; i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                encoded[i] ^= key[j];
            }
            Field params = targetClass.getDeclaredField(new String(encoded, StandardCharsets.UTF_8));
            params.setAccessible(true);

            Object instance = callStatic();
            return (ArrayList<WindowManager.LayoutParams>) params.get(instance);
        } catch (Throwable e) {
            byte[] encoded = {};
            byte[] key = {};
            for (int i = 0, j = 0; i < encoded.length; i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                encoded[i] ^= key[j];
            }
            new String(encoded, StandardCharsets.UTF_8);
        }

        return new ArrayList<>();
    }

    public static ArrayList<View> getViews() {
        try {
            Class<?> targetClass = findClass();

            byte[] encoded = {};
            byte[] key = {};
            for (int i = 0, j = 0; i < encoded.length; i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                encoded[i] ^= key[j];
            }
            Field params = targetClass.getDeclaredField(new String(encoded, StandardCharsets.UTF_8));
            params.setAccessible(true);

            Object instance = callStatic();

            return (ArrayList<View>) params.get(instance);
        } catch (Throwable e) {
            byte[] encoded = {};
            byte[] key = {};
            for (int i = 0, j = 0; i < encoded.length; i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                encoded[i] ^= key[j];
            }
            new String(encoded, StandardCharsets.UTF_8);
        }

        return new ArrayList<>();
    }

    public static Class findClass() {
        try {

            byte[] encoded = {};
            byte[] key = {};
            for (int i = 0, j = 0; i < encoded.length; i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                encoded[i] ^= key[j];
            }
            return Class.forName(new String(encoded, StandardCharsets.UTF_8));
        } catch(Throwable e) {
            byte[] encoded = {};
            byte[] key = {};
            for (int i = 0, j = 0; i < encoded.length; i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                encoded[i] ^= key[j];
            }
            new String(encoded, StandardCharsets.UTF_8);
        }
        return null;
    }

    public static Object callStatic() {
        try {
            Class<?> targetClass = findClass();

            Method accessor = null;
            byte[] encoded = {};
            byte[] key = {};
            for (int i = 0, j = 0; i < encoded.length; i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                encoded[i] ^= key[j];
            }
            accessor = targetClass.getMethod(new String(encoded, StandardCharsets.UTF_8));
            return accessor.invoke(null);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }
}
