/*
 * Runs a TCP command server on PORT in its own thread, turning client text lines into a command
 * word and an angle that other code reads through getCommand and getAngle. run serves one client
 * at a time, updates sendCommand and sendAngle from each line, and answers each line with the
 * negation of SimpleAria.isRunning(). A closed stream, a quit line or an earlier disconnect() call
 * closes the socket and sends the thread back to accepting the next client.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class SocketServer extends Thread {
    public static final int PORT = 4000;
    ServerSocket ss;
    Socket s;
    /**
     * Never cleared, so once disconnect() is called, every later connection closes on its first
     * line that holds no movement keyword.
     */
    boolean disconnect = false; //Determines if the socket should be disconnected
    
    //Variables used to store the received command and angle
    String [] strArray = new String [2];
    String command = "";
    String sendCommand = "";
    int sendAngle = 0;
    
    //Constructor opens the server socket
    public SocketServer() throws IOException {
        ss = new ServerSocket(PORT);
    }
    
    //Retrieves input from the client and determines the commands
    public void run(){
        while(true){
            //Wait for a connection
            System.out.println("Hercules waiting for connection");
            try{
                s = ss.accept();
            }catch(IOException e){
                System.err.println(e);
            }
            System.out.println(s.getInetAddress());
            //Begin reading from stream
            try{
                //Create objects to store and retrieve values and create data stream
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                PrintWriter out = new PrintWriter(new OutputStreamWriter(s.getOutputStream()), true);
                while(true){
                    command = in.readLine();
                    //The client closed the connection
                    if(command == null){
                        out.close();
                        s.close();
                        break;
                    }
                    // Computed before the line is handled; the client gets "true" when SimpleAria
                    // reports it is not running.
                    String response = Boolean.toString(!SimpleAria.isRunning());
                    //Extracts the angle that precedes "degree"
                    if(command.contains("degree")){
                       // The angle precedes "degree": "45degreeforward" splits to "45" and
                       // "forward", giving sendAngle 45; a non-number leaves the previous angle in
                       // place.
                       strArray = command.split("degree");
                       try{
                           sendAngle = Integer.parseInt(strArray[0]); 
                       }catch(NumberFormatException e){
                           System.err.println(e);
                       }
                    }
                    
                    //Determines type of command inputted
                    //Forward, backward, left, and right use command/angle system
                    if(command.contains("forward")){
                        // Keywords are tested in this order, so a line with both "forward" and
                        // "left" yields forward; a line with none of them leaves sendCommand as it
                        // was.
                        sendCommand = "forward";
                    }else if(command.contains("backward")){
                        sendCommand = "backward";
                    }else if(command.contains("left")){
                        sendCommand = "left";
                    }else if(command.contains("right")){
                        sendCommand = "right";
                    }else if(command.contains("/quit") || disconnect){
                        //If the command is to disconnect, breaks loop and connection to stream
                        out.close();
                        // Quit lines get no reply because the loop exits before the response is
                        // printed.
                        s.close();
                        break;
                    }
                    //Print to the socket
                    out.println(response);
                }
            }catch(IOException e){
                System.err.println(e);
                try{ s.close(); }catch(IOException e2){}
            }
            
        }
    }
    
    //Methods used to set and retrieve stored variables
    public void setCommand(String comm){
        // Writes the same field run updates, so this value lasts until the next client line that
        // matches a movement keyword.
        sendCommand = comm;
    }
    
    public String getCommand(){
        return sendCommand;
    }
    
    public void setAngle(int ang){
        sendAngle = ang;
    }
    
    public int getAngle(){
        return sendAngle;
    }
    
    public void disconnect(){
        disconnect = true;
    }
}
