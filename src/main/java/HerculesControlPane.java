/*
 * Builds an internal frame of buttons and two checkboxes that drives the robot remotely. Each
 * button's listener passes a command word to GuiClient.sendCommand. The arrow keys go through the
 * input and action maps to keyAction, which clicks the matching button, so keys and mouse take the
 * same path. The frame sizes and places itself from the overhead view and stats pane dimensions,
 * so those must be set before createAndShowControlPane runs. The checkboxes are static so other
 * code can read the display choices through the static getters.
 */
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * <p>
 * Title: Control Pane
 * </p>
 * 
 * <p>
 * Description: A pane for controlling hercules.
 * </p>
 * 
 * 
 */
public class HerculesControlPane extends JInternalFrame
{
    private static int controlPaneHeight;
    private static int controlPaneWidth;

    private JTextField jtfMoveBy = new JTextField();
    private JTextField jtfRotateBy = new JTextField();

    private JButton btnMoveForward = new JButton("Move Forward");
    private JButton btnMoveBackward = new JButton("Move Backward");
    private JButton btnRotateRight = new JButton("Rotate Right");
    private JButton btnRotateLeft = new JButton("Rotate Left");
    private JButton btnSquare = new JButton("Square");
    private JButton btnFollow = new JButton("Follow");
    private JButton btnWander = new JButton("Wander");
    private JButton btnStopRunning = new JButton("Stop Running");
    private JButton btnShutDown = new JButton("Shut Down");

    /**
     * Static, so getDisplayLaser and getDisplaySonar can be read without a pane instance; they
     * exist from class load and report unselected until jbInit selects them.
     */
    private static JCheckBox jchkDisplaySonars = new JCheckBox("Display Sonars");
    private static JCheckBox jchkDisplayLaser = new JCheckBox("Display Laser");

    private GridBagLayout gbl;
    private GridBagConstraints gc;

    /**
     * Constructor.
     */
    private HerculesControlPane()
    {
        // A failure anywhere in jbInit is only printed, so the pane is still returned and added to
        // the desktop even if half-built.
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Creates the GUI.
     */
    private void jbInit() throws Exception
    {

        this.setTitle("Hercules Hello Pane");

        // Width is a third of the overhead view width, scaled by 1.5; the integer division runs
        // first, so 601 gives 200, then 300.0, cast to 300. Height matches the overhead view.
        this.setSize((int) (HerculesOverheadView.getOverHeadViewWidth() / 3 * 1.5), HerculesOverheadView
                .getOverHeadViewHeight());
        // Placed at the top edge, to the right of a span as wide as the stats pane and the
        // overhead view together.
        this.setLocation(HerculesStatsPane.getStatsPaneWidth() + HerculesOverheadView.getOverHeadViewWidth(), 0);
        this.setBackground(Color.white);

        gbl = new GridBagLayout();
        gc = new GridBagConstraints();
        this.setLayout(gbl);
        
        // Keyboard events
        InputMap im = getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        ActionMap am = getActionMap();
        
        // WHEN_IN_FOCUSED_WINDOW fires these bindings while any component in the enclosing window
        // has focus, not only this pane; each key maps to a name that the action map below
        // resolves.
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), "Right");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "Left");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "Forward");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "Backward");
        
        // Each keyAction clicks the matching button, so an arrow key sends the same command the
        // button would.
        am.put("Right", new keyAction("Right"));
        am.put("Left", new keyAction("Left"));
        am.put("Forward", new keyAction("Forward"));
        am.put("Backward", new keyAction("Backward"));
        

        // Fill Horizontal
        gc.fill = GridBagConstraints.HORIZONTAL;

        // Row 1
        gc.gridx = 0;
        // The grid has three columns, 0 to 2, and row 1 stays empty; the four movement buttons
        // form a cross around the empty cell at column 1, row 3.
        gc.gridy = 0;
        // One constraints object is reused for every add; GridBagLayout keeps its own copy at each
        // add, so changing gridx and gridy afterwards does not move earlier components.
        this.add(jchkDisplaySonars, gc);

        gc.gridx = 2;
        gc.gridy = 0;
        this.add(jchkDisplayLaser, gc);

        // Row 3
        gc.gridx = 1;
        gc.gridy = 2;
        btnMoveForward.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The Up arrow reaches this same call, because keyAction clicks this button.
                GuiClient.sendCommand("Forward");
            }
        });
        this.add(btnMoveForward, gc);

        // Row 4
        gc.gridx = 0;
        gc.gridy = 3;
        btnRotateLeft.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                GuiClient.sendCommand("Left");
            }

        });

        this.add(btnRotateLeft, gc);

        // Row 5
        gc.gridx = 1;
        gc.gridy = 4;
        btnMoveBackward.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                GuiClient.sendCommand("Backward");
            }
        });
        this.add(btnMoveBackward, gc);

        gc.fill = GridBagConstraints.HORIZONTAL;

        // Row 4
        gc.gridx = 2;
        gc.gridy = 3;
        btnRotateRight.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                GuiClient.sendCommand("Right");
            }
        });

        this.add(btnRotateRight, gc);

        gc.gridx = 1;
        gc.gridy = 5;
        btnSquare.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                GuiClient.sendCommand("Square");
            }
        });
        this.add(btnSquare, gc);

        gc.gridx = 0;
        gc.gridy = 6;
        btnFollow.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                GuiClient.sendCommand("Follow");
            }
        });
        this.add(btnFollow, gc);

        gc.gridx = 2;
        gc.gridy = 6;
        btnWander.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                GuiClient.sendCommand("Wander");
            }
        });
        this.add(btnWander, gc);

        gc.gridx = 0;
        gc.gridy = 7;
        btnStopRunning.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                GuiClient.sendCommand("Stop");
            }
        });
        this.add(btnStopRunning, gc);

        gc.gridx = 2;
        gc.gridy = 7;
        btnShutDown.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The shutdown command is sent before exiting, since System.exit ends this process
                // and nothing after it runs.
                GuiClient.sendCommand("ShutDown");
                System.exit(0);
            }
        });
        this.add(btnShutDown, gc); 

        // Both displays start switched on; this runs after the listeners and layout are set up but
        // before the pane is shown.
        jchkDisplaySonars.setSelected(true);
        jchkDisplayLaser.setSelected(true);

        this.setResizable(false);
        this.setVisible(true);

    }

    /**
     * getControlPaneHeight
     * 
     * @return int
     */
    public static int getControlPaneHeight()
    {
        return controlPaneHeight;
    }

    public static boolean getDisplayLaser()
    {
        // Reads the live checkbox state, so each call sees the user's latest choice.
        return jchkDisplayLaser.isSelected();
    }

    public static boolean getDisplaySonar()
    {
        return jchkDisplaySonars.isSelected();
    }

    /**
     * getControlPaneWidth
     * 
     * @return int
     */
    public static int getControlPaneWidth()
    {
        return controlPaneWidth;
    }
    
    public static void setRobot(ArRobot setBot)
    {
    }

    /**
     * Creates the control pane and adds it to the desktop.
     */
    public static void createAndShowControlPane()
    {
        // The HerculesGUI desktop must already exist, since getDesktop returns null until the
        // HerculesGUI constructor sets it; that constructor creates this pane after the overhead
        // view and stats pane whose sizes jbInit reads.
        HerculesControlPane controlPane = new HerculesControlPane();
        HerculesGUI.getDesktop().add(controlPane);
    }


    /**
     * A non-static inner class, so each action reaches the buttons of the pane that created it.
     */
    public class keyAction extends AbstractAction
    {
        private String cmd;
        
        public keyAction(String k)
        {
            cmd = k;
        }

        public void actionPerformed(ActionEvent e)
        {
            // Matching ignores case; a name other than the four directions does nothing.
            if (cmd.equalsIgnoreCase("Left"))
                btnRotateLeft.doClick();
            else if (cmd.equalsIgnoreCase("Right"))
                btnRotateRight.doClick();
            else if (cmd.equalsIgnoreCase("Forward"))
                btnMoveForward.doClick();
            else if (cmd.equalsIgnoreCase("Backward"))
                btnMoveBackward.doClick();           
        }
    }


}
