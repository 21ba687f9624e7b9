import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * <p>
 * Title: Hercules GUI
 * </p>
 * 
 * <p>
 * Description: The Hercules GUI consists of four elements: 1) A console for
 * general information 2) An OverheadView for gaining a visual notion of
 * Hercules' surroundings 3) A stats pane for showing objects 4) A control pane
 * for controlling Hercules remotely
 * 
 * The HerculesGUI is a frame with the other components snapped into place
 * on its desktop pane.
 * </p>
 * 
 * 
 */
public class HerculesGUI extends JFrame implements ActionListener
{
    private static JDesktopPane desktop;
    private static int desktopWidth;
    private static int desktopHeight;
    
    private static boolean init = false;
    
    /**
     * Constructor.
     */
    public HerculesGUI()
    {
        super("Hercules: The Story of a Mighty Man");
        
        //Make the big window be indented 50 pixels from each edge
        //of the screen.
        int inset = 50;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Keeps 50 pixels clear on each side. For example, a 1280x1024 screen gives bounds 50,50
        // with size 1180x924.
        setBounds(inset, inset,
                  screenSize.width  - inset*2,
                  screenSize.height - inset*2);
        // Read after setBounds so the new size is used. With the numbers above, height is 924 - 50
        // = 874.
        desktopWidth = getWidth();
        desktopHeight = getHeight() - getBounds().y;
        
        //Set up the GUI.
        desktop = new JDesktopPane(); //a specialized layered pane
        // The desktop's own arrow bindings would take the keys from the control pane's.
        desktop.setInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, null);
        setContentPane(desktop);
        setJMenuBar(createMenuBar());
        
        // after the desktop and menu bar is created and set
        // we can start initializing 
        setInit(true);
        
        // InfoPane
        HerculesInfoPane.createAndShowInfoPane();
        HerculesOverheadView.createAndShowOverheadView();
        HerculesStatsPane.createAndShowStatsPane();
        HerculesControlPane.createAndShowControlPane();
    }

    protected JMenuBar createMenuBar()
    {
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu("File");
        menu.setMnemonic(KeyEvent.VK_F);
        menuBar.add(menu);

        JMenuItem menuItem =
            new JMenuItem("Exit");
            menuItem.setMnemonic(KeyEvent.VK_Q);
            menuItem.setAccelerator(
                KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.ALT_MASK));
            menuItem.setActionCommand("exit");
            menuItem.addActionListener(this);
            menu.add(menuItem);
        
        return menuBar;
    }

    public void actionPerformed(ActionEvent e)
    {
        // Constant first, so a null action command gives false.
        if ("exit".equals(e.getActionCommand()))
            quit();
    }

    public static int getDesktopHeight()
    {
        return desktopHeight;
    }

    public static int getDesktopWidth()
    {
        return desktopWidth;
    }

    //Quit the application.
    protected void quit()
    {
        System.exit(0);
    }

    public static JDesktopPane getDesktop()
    {
        return desktop;
    }
    
    public static void setInit(boolean set)
    {
        init = set;
    }
    
    public static boolean getInit()
    {
        return init;
    }
    
    /**
     * Create the GUI and show it.
     */
    public static void createAndShowGUI() 
    {
        // First create new objects
        JFrame.setDefaultLookAndFeelDecorated(true);

        //Create and set up the window.
        HerculesGUI frame = new HerculesGUI();
        // Closing the main frame ends the whole process.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        //Display the window.
        frame.setVisible(true);
        
    }

    public static void main(String[] argv)
    {
        // Client mode, and the host must be set before GuiClient.connect uses it.
        Constants.SERVER_MODE = false;
        
        IPPrompt prompt = new IPPrompt();
        Constants.HOST_NAME = prompt.getIPAddress();
        prompt.close();
        prompt = null;
        
        System.out.println("Starting to connect.");
        GuiClient.connect();

        try
        {
            // Start the GUI interface.
            HerculesGUI.createAndShowGUI();
        }
        catch (Exception e)
        {
            // Only reported; startReading is still attempted below.
            System.err
                .println("The GUI had an error.  HerculesGUI.createAndShowGUI()");
        }

        try
        {
            // Start the overhead view reading
            HerculesOverheadView.getOverHeadView().startReading();
        }
        catch (Exception e)
        {
            System.err
            .println("The GUI had an error. HerculesOverheadView.startReading()");
        }

    }

}
