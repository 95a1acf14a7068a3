/*
 * Unit tests pinning down how Reflection finds and invokes methods on the nested Target class.
 * They expect getMethods to drop inherited methods and those whose parameter count or types
 * differ, and to pick the overload matching the requested types. They expect the invoke helpers to
 * return the call's result, or null for unknown names and thrown exceptions.
 */
package kent.game.assistant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Hashtable;
import org.junit.Test;

public class ReflectionTest {

    public static class Base {
        public int inherited() {
            return 0;
        }
    }

    public static class Target extends Base {
        private int count;

        public static int add(int a, int b) {
            return a + b;
        }

        public static int add(String a) {
            return -1;
        }

        public static int fail() {
            throw new IllegalStateException("fail");
        }

        public int bump(int by) {
            count += by;
            return count;
        }
    }

    /**
     * Builds a one-entry wanted table so each test can request a single signature from Target.
     */
    private static Hashtable<String, Method> lookUp(String name, Type... types) {
        Hashtable<String, Type[]> wanted = new Hashtable<>();
        wanted.put(name, types);
        return Reflection.getMethods(Target.class, wanted);
    }

    @Test
    public void getMethodsKeepsOnlyDeclaredMethodsWhoseTypesMatch() {
        Hashtable<String, Type[]> wanted = new Hashtable<>();
        wanted.put("add", new Type[] {int.class, int.class});
        wanted.put("fail", new Type[] {int.class});
        // Integer differs from bump's primitive int parameter, so the test expects no match across
        // boxing.
        wanted.put("bump", new Type[] {Integer.class});
        // inherited is declared on Base, not Target, so expecting it absent means only Target's
        // own methods count.
        wanted.put("inherited", new Type[0]);
        Hashtable<String, Method> methods = Reflection.getMethods(Target.class, wanted);
        assertEquals(1, methods.size());
        // Of the two add overloads, the kept entry must be the one whose parameters equal the
        // requested int, int.
        assertArrayEquals(new Class[] {int.class, int.class},
                methods.get("add").getParameterTypes());
    }

    @Test
    public void invokeStaticMethodReturnsResultOrNull() {
        assertEquals(5, Reflection.invokeStaticMethod(
                lookUp("add", int.class, int.class), "add", new Object[] {2, 3}));
        assertNull(Reflection.invokeStaticMethod(lookUp("add", int.class, int.class),
                "missing", new Object[0]));
        assertNull(Reflection.invokeStaticMethod(lookUp("fail"), "fail", new Object[0]));
    }

    @Test
    public void invokeMethodRunsOnTheGivenObject() {
        Hashtable<String, Method> methods = lookUp("bump", int.class);
        Target target = new Target();
        assertEquals(4, Reflection.invokeMethod(methods, target, "bump", new Object[] {4}));
        // The same target keeps its count, so 4 plus 3 gives 7.
        assertEquals(7, Reflection.invokeMethod(methods, target, "bump", new Object[] {3}));
        assertNull(Reflection.invokeMethod(methods, target, "missing", new Object[0]));
    }

}
