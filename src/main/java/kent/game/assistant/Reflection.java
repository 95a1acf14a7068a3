/*
 * Finds a class's own declared methods whose name and generic parameter types match a requested
 * table, and stores them by name. It then calls those stored methods reflectively, either
 * statically or on a given object. getMethods builds the table that both invoke methods take. When
 * a name is missing, the invoke methods log it and return null. When a reflective access or target
 * exception occurs, they print its stack trace and return null.
 */
package kent.game.assistant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Hashtable;

public class Reflection {

    /**
     * Inherited methods are not considered, and any name absent from hashtable is skipped.
     */
    public static Hashtable<String, Method> getMethods(
            Class objectClass, Hashtable<String, Type[]> hashtable) {
        Hashtable<String, Method> RESULT = new Hashtable<>();
        Method[] methods = objectClass.getDeclaredMethods();
        for (Method method : methods) {
            String methodName = method.getName();
            if (hashtable.containsKey(methodName) && compareMethodType(
                    method.getGenericParameterTypes(),
                    hashtable.get(methodName))) {
                // The result is keyed by name alone, so it holds at most one method per name.
                RESULT.put(methodName, method);
            }
        }
        return RESULT;
    }

    public static Object invokeStaticMethod(Hashtable<String, Method> hashtable,
            String methodName, Object[] params) {
        Object RESULT = null;
        if (hashtable.containsKey(methodName)) {
            try {
                // The receiver is null, so the stored method is expected to be static. A void
                // method also yields null here.
                RESULT = hashtable.get(methodName).invoke(null, params);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            Utility.Log("Method Not Found - " + methodName);
        }
        return RESULT;
    }

    // Parameter types must match in count and by identity, position by position.
    private static boolean compareMethodType(Type[] source, Type[] destination) {
        boolean RESULT = false;
        if (source.length == destination.length) {
            RESULT = true;
            for (int index = 0; index < source.length; index++) {
                // For plain classes, reference comparison works because each loaded class has a
                // single Class object.
                if (source[index] != destination[index]) {
                    RESULT = false;
                    break;
                }
            }
        }
        return RESULT;
    }

    public static Object invokeMethod(Hashtable<String, Method> hashtable,
            Object obj, String methodName, Object[] params) {
        Object RESULT = null;
        if (hashtable.containsKey(methodName)) {
            try {
                // obj is the receiver, so it should be an instance of the method's declaring
                // class.
                RESULT = hashtable.get(methodName).invoke(obj, params);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            Utility.Log("Method Not Found - " + methodName);
        }
        return RESULT;
    }

}
