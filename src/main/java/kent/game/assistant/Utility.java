/*
 * Sends each message to standard output as its own line.
 */
package kent.game.assistant;

public class Utility {

    public static void Log(String message) {
        System.out.println(message);
    }

}
