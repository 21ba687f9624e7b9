/*
 * Opens one socket to the robot program, writes command lines to it and runs a Reader thread that
 * turns the server's status lines into InfoPacket fields. The shared writer stays null until a
 * connection succeeds, and until then sendCommand drops every command with a message. A failed
 * connect never assigns the writer, so connect can simply be called again once a server listens.
 * The Reader ends when the server closes its side or the read fails.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * The remote client's side of the connection to HerculesServer: sends the control pane's commands
 * and feeds the server's status lines into InfoPacket, which the client's panes read.
 */
public class GuiClient {
    private static PrintWriter out; /* null until connected */

    /**
     * Connects to Constants.HOST_NAME on Constants.HOST_PORT and starts reading the server's
     * lines. When no server answers it prints why and returns.
     */
    public static void connect() {
        try {
            Socket socket = new Socket(Constants.HOST_NAME, Constants.HOST_PORT);
            // Auto-flush makes each println reach the server at once; without it, commands would
            // wait in the buffer.
            out = new PrintWriter(socket.getOutputStream(), true);
            /* HerculesServer takes commands only after a first line that names a client */
            out.println("client");
            new Reader(new BufferedReader(new InputStreamReader(socket.getInputStream()))).start();
        } catch (IOException e) {
            System.err.println("Could not connect to " + Constants.HOST_NAME + ":" + Constants.HOST_PORT + ". " + e);
        }
    }

    /**
     * Sends one command line to the robot and notes it in the Information Pane.
     */
    public static void sendCommand(String cmd) {
        if (out == null) {
            System.err.println("Not connected, \"" + cmd + "\" was not sent.");
            return;
        }
        out.println(cmd);
        HerculesInfoPane.addOutput("Sent: " + cmd);
    }

    /**
     * Reads the server's lines: status lines go to InfoPacket, the others are printed.
     */
    private static class Reader extends Thread {
        private BufferedReader in;

        public Reader(BufferedReader in) {
            this.in = in;
        }

        public void run() {
            try {
                String line;
                // Loops until the server closes the stream and readLine returns null, when the
                // thread ends without a message; a read error ends it with the message below.
                while ((line = in.readLine()) != null) {
                    if (Constants.HERCULES_CLIENT_VERBOSE)
                        System.out.println("Client:  " + line);
                    if (line.contains(";"))
                        InfoPacket.fromString(line);
                    else
                        System.out.println(line);
                }
            } catch (IOException e) {
                System.err.println("Connection to the robot lost. " + e);
            }
        }
    }
}
