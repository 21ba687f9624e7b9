import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextField;

/**
 * IPPrompt displays a window which allows the user to input an IP
 * address they would like to connect to.
 */
public class IPPrompt extends JFrame {

	/* Swing interface widgets */
	private DefaultListModel list = new DefaultListModel();
	private JList listBox = new JList(list);
	private JTextField ipSelection = new JTextField();
	private volatile String IPaddress = null;

	/* The user selects this to go */
	private JButton connectBtn = new JButton(new AbstractAction("Connect") { public void actionPerformed(ActionEvent evt) {
		// Once Connect is pressed, closing the window no longer exits the program. This happens
		// even if the text then fails the format check.
		IPPrompt.this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		// The result is ignored; text that fails the check leaves IPaddress null, so getIPAddress
		// keeps waiting.
		setIPAddress(ipSelection.getText());
	} } );

	/**
	 * Construct the prompt
	 */
	public IPPrompt() {
		// Closing the window before a valid address is entered exits the program.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setLocation(300, 300);
		setSize(500, 300);
		// With no layout manager, the setBounds calls below place every widget at fixed pixel
		// positions.
		setLayout(null);

		/* Add to the list box */
		list.addElement("10.1.41.56");
		list.addElement("127.0.0.1");

		listBox.setBounds(20, 20, 450, 150);
		ipSelection.setBounds(20, 190, 450, 25);
		connectBtn.setBounds(370, 235, 100, 20);

		add(listBox);
		add(ipSelection);
		add(connectBtn);
		this.setVisible(true);
		listBox.addMouseListener(new ListBoxSelector());
	}

	/**
	 * If the string matches the format of an IP address,
	 * then set the field to it.
	 * @return true if the address was formatted correctly.
	 */
	private boolean setIPAddress(String newIP) {
		Pattern p = Pattern.compile("[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}");
		Matcher m = p.matcher(newIP);
		boolean b = m.matches();
		if(b)
			IPaddress = newIP;
		return b;
	}

	/**
	 * This blocks until a valid IP address is returned.
	 * @return the selected IP
	 */
	public String getIPAddress() {
		// Polls every 100 ms. This must not run on the event thread, since the Connect handler
		// that sets IPaddress runs there.
		while(IPaddress == null) {
			try { Thread.sleep(100); } catch (InterruptedException e) {}
		}
		return IPaddress;
	}
	
	/**
	 * Hide the prompt
	 */
	public void close() {
		this.setVisible(false);
	}

	/************************* SUB CLASSES ******************************/

	/**
	 * Select the list box item and input the text
	 */
	private class ListBoxSelector implements MouseListener {
		public void mouseClicked(MouseEvent e) {
			ipSelection.setText((String)listBox.getSelectedValue());
		}
		public void mousePressed(MouseEvent e) {}

		public void mouseReleased(MouseEvent e) {}

		public void mouseEntered(MouseEvent e) {}

		public void mouseExited(MouseEvent e) {}
	}

}
