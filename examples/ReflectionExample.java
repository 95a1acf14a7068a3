/*
 * Shows the Reflection helper in use: a table mapping method names to parameter types goes to
 * getMethods, and the returned name-to-Method table then drives one static call, one call on a
 * fresh Counter, and one call by a name the table lacks.
 */
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Hashtable;

import kent.game.assistant.Reflection;

public class ReflectionExample {

    public static class Counter {
        private int count;

        public static int add(int a, int b) {
            return a + b;
        }

        public int increase(int by) {
            count += by;
            return count;
        }
    }

    public static void main(String[] args) {
        Hashtable<String, Type[]> wanted = new Hashtable<>();
        wanted.put("add", new Type[] {int.class, int.class});
        wanted.put("increase", new Type[] {int.class});
        Hashtable<String, Method> methods = Reflection.getMethods(Counter.class, wanted);

        System.out.println("add(2, 3) = "
                + Reflection.invokeStaticMethod(methods, "add", new Object[] {2, 3}));
        Counter counter = new Counter();
        System.out.println("counter.increase(5) = "
                + Reflection.invokeMethod(methods, counter, "increase", new Object[] {5}));
        // No "subtract" signature was requested, so this name is absent from the table and the
        // call's result is ignored.
        Reflection.invokeStaticMethod(methods, "subtract", new Object[] {2, 3});
    }

}
