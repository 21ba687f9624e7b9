import java.awt.KeyEventDispatcher;
import java.awt.event.KeyEvent;

/**
 * This class allows the arrow keys of the keyboard to be used
 * to control the movements of the Hercules robot through the use
 * of a Key Dispatcher.
 * 
 */
public class KeyboardControls implements KeyEventDispatcher { 
    /**
     * Returning false lets every key event still reach its normal target after the robot is
     * commanded.
     */
    public boolean dispatchKeyEvent(KeyEvent e) { 
    /**
     * Implement the dispatchKeyEvent method
     */
      if (e.getID() == KeyEvent.KEY_PRESSED) { 
      /**
       * Retrieve the events generated via the KEY_PRESSED event
       */
        switch (e.getKeyCode()) { 
            // Each KEY_PRESSED sends one command, and a held key repeats KEY_PRESSED. Holding an
            // arrow therefore sends a stream of move or heading commands.
            case KeyEvent.VK_UP: 
            /**
             * Arrow Up Event utilized for moving forward
             */
                Base.thisRobot.move(100);
                break; 
            case KeyEvent.VK_DOWN: 
            /**
             * Arrow Down Event utilized for moving back 
             */
                Base.thisRobot.move(-100);
                break; 
            case KeyEvent.VK_RIGHT: 
            /**
             * Arrow Right Event utilized for clockwise rotation
             */
                Base.thisRobot.setDeltaHeading(-20);
                break; 
            case KeyEvent.VK_LEFT: 
            /**
             * Arrow Left Event utilized for counter-clockwise rotation
             */
                Base.thisRobot.setDeltaHeading(+20);
                break;
            default: break;
        } 

        //default Robot Base keycodes
        } else if(e.getID() == KeyEvent.KEY_RELEASED){
        } else if (e.getID() == KeyEvent.KEY_TYPED) {
        } else if (e.getID() == KeyEvent.KEY_PRESSED) { 
            switch (e.getKeyCode()) { 
                case KeyEvent.VK_UP: 
                    System.out.println("Up");
                    Base.thisRobot.move(+50);
                    break; 
                case KeyEvent.VK_DOWN: 
                    System.out.println("Down");
                    Base.thisRobot.move(-50);
                    break; 
                case KeyEvent.VK_RIGHT: 
                    System.out.println("Right");
                    Base.thisRobot.setDeltaHeading(-10);
                    break; 
                case KeyEvent.VK_LEFT: 
                    System.out.println("Left");
                    Base.thisRobot.setDeltaHeading(+10);
                    break; 
            } 
        }  
        return false; 
    } 
}
