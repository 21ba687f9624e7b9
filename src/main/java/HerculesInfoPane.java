import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

/**
 * <p>Title: Hercules Information Pane</p>
 *
 * <p>Description: The information pane is responsible for noting 
 * any relevant information about what Hercules is thinking 
 * or doing.</p>
 *
 * 
 */
public class HerculesInfoPane extends JInternalFrame
{
    private static int infoPaneHeight;
    private static JTextArea txtInfo;
    private static int infoPaneWidth;
    private JScrollBar vbar = new JScrollBar(JScrollBar.VERTICAL);

    /**
     * Constructor.
     */
    private HerculesInfoPane()
    {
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
     * Pull together the frame.
     * @throws Exception
     */
    private void jbInit() throws Exception
    {
        this.setTitle("Information Pane");
        // Full desktop width, one fifth of its height, at the bottom. For example, a height of 874
        // gives 174 pixels, placed at y = 700.
        this.setSize(HerculesGUI.getDesktopWidth(), HerculesGUI.getDesktopHeight() / 5);
        this.setLocation(0, HerculesGUI.getDesktopHeight() - this.getHeight());
        HerculesInfoPane.txtInfo = new JTextArea();
        txtInfo.setLocation(this.getLocation());
        txtInfo.setEditable(false);
        // The arrows move no caret here, so they reach the control pane's bindings.
        for (String arrow : new String[] {"LEFT", "RIGHT", "UP", "DOWN"})
            txtInfo.getInputMap().put(KeyStroke.getKeyStroke(arrow), "none");

        infoPaneHeight = this.getHeight();
        infoPaneWidth = this.getWidth();

        this.setResizable(false);
        this.setVisible(true);
        // The text area scrolls in the centre of the content pane, under the vertical scrollbar;
        // the scroll pane's own arrow bindings would take the keys from the control pane's.
        JScrollPane scroll = new JScrollPane(txtInfo);
        scroll.setVerticalScrollBar(vbar);
        scroll.setInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, null);
        getContentPane().add(scroll);
    }

    public static void addOutput(String outString)
    {
        // Requires createAndShowInfoPane first, since txtInfo is null until then. Each call
        // appends one line.
        txtInfo.append(outString + "\n");
    }

    /**
     * getInfoPaneHeight
     * @return int
     */
    public static int getInfoPaneHeight()
    {
        return infoPaneHeight;
    }

    /**
     * getInfoPaneWidth
     * @return int
     */
    public static int getInfoPaneWidth()
    {
        return infoPaneWidth;
    }

    /**
     * By using the Desktop manager this function seamlessly 
     * adds the InfoPane to the GUI without having to
     * resize the previous components
     */
    public static void createAndShowInfoPane()
    {
        // Needs HerculesGUI's desktop and sizes set before this is called.
        HerculesInfoPane infoPane = new HerculesInfoPane();
        HerculesGUI.getDesktop().add(infoPane);
    }

}
