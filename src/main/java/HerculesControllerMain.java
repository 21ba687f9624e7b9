/**
 * Server-side entry point: sets SERVER_MODE, initializes the robot from the command-line arguments
 * and exits with status 1 if that fails, then opens the server to incoming connections, shows the
 * selection frame and prints the initial stats. msg frames each message between dashed lines.
 */
public class HerculesControllerMain {

    public static final String VER = "hercules 5.1.3";

    public static void main(String[] args) {
        Constants.SERVER_MODE = true;

        msg("TEST:  " + VER);

        if (!HerculesRobot.init(args)) {
            System.out.println("Exiting: Could not initialize Hercules");
            System.exit(1);
        }
        msg("Connected to Hercules.");

        // connect server to incoming interface
        HerculesServer.allowConnection();
        SelectionFrame.createFrame();

        msg("[0] Initial State:  " + Base.getStats());
    }

    public static void msg(String s) {
        System.out.println("--------------------------------------------------------------------------------");
        System.out.println(">>> " + s);
        System.out.println("--------------------------------------------------------------------------------");
    }
}
