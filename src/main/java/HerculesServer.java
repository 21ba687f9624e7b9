/*
 * Runs a socket server that accepts one client, streams robot status to it and turns its text
 * lines into robot motion commands. allowConnection starts a Starter thread that calls listen.
 * listen binds the port, blocks for a single client, opens the streams, starts a SendInfo thread
 * and then reads commands until the client quits or disconnects. The static connected flag and the
 * shared out stream tie the threads together: SendInfo pushes InfoPacket every 250 ms while
 * connected is true, and closeConnection clears the flag to stop that loop.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

/**
 *This starts up our socket server on the hercules that listens for connections
 *When a  connection is made it listens for commands from the client and makes
 *it move. 
 */
public class HerculesServer {
    /**
     * When true, print echoes progress messages, including every status message sent.
     */
    public static boolean VERBOSE 			= false; /* boolean define wheter we verbose output */
    public static final int LISTEN_PORT 	= 4312; /* port for the network communication */
    private static PrintWriter out; /* permenant output stream */
    private static BufferedReader in; /* permenant input stream */
    /**
     * Set in listen once a client is accepted and cleared first in closeConnection; sendData and
     * the SendInfo loop both check it.
     */
    private static boolean connected 		= false; /* tells us that we have connected */

    private static ServerSocket serverSocket = null;    
    private static Socket clientSocket = null;

    /**
     * Starts a new thread to listen on
     */
    public static void allowConnection(){
    	Thread t = new Thread(new Starter()); /* define new thread to listen for connections */
    	t.start();
    }
    
    /**
     * Print a string if verbose is true else do nothing
     * @param t string message
     */
    private static void print(String t){
    	if(VERBOSE){
    		System.out.println("Socket:  " + t);
    	}
    }
    
    /**
     * Listen for connections, and initialize our
     * input output streams. Additionally we start
     * the thread that sends data to our client,
     * then handle the client's commands until it quits.
     * @throws IOException
     */
    private static  void listen() throws IOException{
    	   
        print("Hercules Server v0.0.1");
        print("Listening on port: " + LISTEN_PORT);

        try {
            // A bind or accept failure ends the whole process rather than returning.
            serverSocket = new ServerSocket(LISTEN_PORT);
        } catch (IOException e) {
            System.err.println("Could not listen on port:" + LISTEN_PORT + ".");
            System.exit(1);
        }

        print("Waiting to accept Client Socket.");
        try {
            // Blocks until one client connects; only this single client is ever served.
            clientSocket = serverSocket.accept();
            System.out.println("we got a client socket.");
        } catch (IOException e) {
            System.err.println("Accept failed.");
            System.exit(1);
        }

        print("Beginning Data Streams");
        connected = true;
        // Autoflush is on, so each println reaches the client at once.
        out = new PrintWriter(clientSocket.getOutputStream(), true);
        in = new BufferedReader(new InputStreamReader(clientSocket.getInputStream()));
        
        // Status streaming starts before the client has identified itself.
        Thread send = new Thread(new SendInfo());
        send.start();

        print("Connected: Sending info.");

        String inputLine; 
        out.println("Begin Connection.");

        /* Only accept commands if the first line identifies a client */
        String firstLine = in.readLine();
        // The first line is a handshake: unless it contains "client", no commands are read and the
        // connection is closed at once. A null line means the client left.
        if (firstLine != null && firstLine.contains("client")){
        	// Only a line exactly equal to "Quit" ends the loop, and it is checked after the
        	// dispatch below.
        	do {
        		inputLine = in.readLine();
        		if (inputLine == null) { /* client closed the connection */
        			break;
        		}
        		/* Forward received so we should tell the bot to move */
        		if( inputLine.contains("Forward") ){
        			SimpleAria.move(500);
        		} else if( inputLine.contains("Backward") ) { /* Backward was sent so move back 500 */
        			SimpleAria.move(-500);
        		} else if( inputLine.contains("Left") ) { /* Left was sent so turn left by 15 degrees */
        			SimpleAria.turnBy(15);
        		} else if( inputLine.contains("Right") ) { /* Right was sent so turn right by 15 degrees */
        			SimpleAria.turnBy(-15);
        		} else if( inputLine.contains("Square") ) { /* Move square is called */
        			// Long-running behaviours get their own threads so this loop keeps reading,
        			// which lets a later "Stop" line through.
        			Thread moveSq = new Thread(new StartMoveSquare());
        			moveSq.start();
        		} else if( inputLine.contains("Follow") ) { /* Follow is called */
        			Thread startFollow = new Thread(new StartFollow());
        			startFollow.start();
        		} else if( inputLine.contains("Wander") ) { /* Random walk is called */
        			Thread startRandWalk = new Thread(new StartRandomWalk());
        			startRandWalk.start();
        		} else if( inputLine.contains("Stop") ) {  /* Stop all robot movement */
        			SimpleAria.stopRunning();
        		} else if( inputLine.contains("ShutDown")) { /* shut down the robot */
        			SimpleAria.shutdown();
        		}
        		
        	}while(!inputLine.equals("Quit"));
        }
        closeConnection();
    }
    
    /**
     * start the move square on the server
     *
     * Start run thread
     */
    private static class StartMoveSquare implements Runnable {
        public void run() {	
        	SimpleAria.moveSquare();
        }
    }
    
    /**
     * Start the follow command.
     *
     * Start run thread
     */
    private static class StartFollow implements Runnable {
        public void run() {	
        	SimpleAria.follow();
        }
    }
    
    /**
     * start the wander
     *
     * Start run thread
     */
    private static class StartRandomWalk implements Runnable {
        public void run() {	
        	try {
				SimpleAria.randomWalk();
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
    }
    
    /**
     * Close our connection to the server
     */
    public static void closeConnection(){	
    	if (!connected){
    		System.err.println("No Connection, could not send data");
    		return;
    	}
    	try{
    		// connected is cleared before the streams close, so SendInfo stops within one 250 ms
    		// cycle.
    		connected = false;
    		out.println("bye.");
    		out.close();
    		in.close();
    		clientSocket.close();
    		serverSocket.close();
    	} catch (IOException ex){
    		System.err.println("Error trying to close Server Connect");
    		ex.printStackTrace();
    	}
    }   
    
    /**
     * Sneds data to client
     * @param data is the data you want to send to client
     * @return always true
     */
    public static boolean sendData(String data){
    	if (connected) {
    		try{
    			print("---sending--------\n" + data);
    			out.println(data);
    		}catch (Exception ex){
    			System.err.println("Error sending data from Server.\n" + 
    					ex.getMessage());	
    			ex.printStackTrace();
    		}
    	}
    	// Always returns true, whether or not anything was sent.
    	return true;
    }  
    
    /**
     * Starter Thread to allow for connect (listen)
     * over a socket.
     */
    private static class Starter implements Runnable {
        public void run() {	
        	print("Starting new thread to listen on.");
        	try {
        		// An IOException from listen is dropped, and the thread simply ends.
        		listen();
        	} catch (IOException e) {
        	}
        	print("Closing thread to listen on.");
        }
    }
    
    /**
     * Send the info to the the client
     * so it can update on the gui.
     */
    private static class SendInfo implements Runnable {
        public void run() {	
            // The loop ends once connected becomes false; InfoPacket.getString supplies each
            // message.
            while (isConnected()) {
                print("Sending info");
                sendData(InfoPacket.getString());
                try {
                    Thread.sleep(250);
                } catch (InterruptedException e){}
            }
        }
    }   
    
    /**
     * @return whether the client is connected or not
     */
	public static boolean isConnected(){
		return connected;
	} 
}
