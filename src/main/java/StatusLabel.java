/*
 * Swing component that draws a red or green dot followed by a line of text, with a preferred size
 * of 200 by 20. setActive repaints at once, while setText only stores the text until the next
 * repaint; main shows the label in a frame, and a timer task toggles it every second.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * A label that indicates a boolean status.
 */
public class StatusLabel extends JComponent{

  private int circleSize = 12;
  private int circleOffset = 4;

  private int textOffsetX = 22; // Should be more than circleOffset + circleSize
  private int textOffsetY = 15;

  private int height = 20;
  private int width = 200;

  private String text;

  private boolean active;

  public StatusLabel(){
    this("", false);
  }

  public StatusLabel(String initText){
    this(initText, false);
  }

  public StatusLabel(String initText, boolean initActive){
    text = initText;
    active = initActive;
  }

  public void setText(String text){
    this.text = text;
  }

  public String getText(){
    return text;
  }

  public void setActive(boolean active){
    this.active = active;
    repaint();
  }

  public boolean getActive(){
    return active;
  }

  public Dimension getPreferredSize(){
    return new Dimension(width, height);
  }

  public void paint(Graphics g){
    super.paint(g);

    // Draw the circle
    if (active)
      g.setColor(Color.GREEN);
    else
      g.setColor(Color.RED);

    // The fill is one pixel larger than the outline because drawOval covers size+1 pixels, so the
    // fill reaches the black edge; the dot spans 4 to 17, left of the text at 22.
    g.fillOval(circleOffset, circleOffset, circleSize+1, circleSize+1);

    g.setColor(Color.BLACK);
    g.drawOval(circleOffset, circleOffset, circleSize, circleSize);

    // Draw the text
    g.setColor(Color.BLACK);
    g.drawString(text, textOffsetX, textOffsetY);
  }

  public static void main(String[] args){
    JFrame f = new JFrame("Testing statusLabel");
    f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    f.setBounds(100, 100, 300, 300);

    StatusLabel sl = new StatusLabel("Hello World!");
    f.getContentPane().add(sl);

    f.setVisible(true);

    Timer t = new Timer();
    Flipper fl = new Flipper(sl);
    t.schedule(fl, 1000, 1000);

    // Runs before the first timer tick at one second, so the first toggle turns the dot red.
    sl.setActive(true);
  }

  private static class Flipper extends TimerTask{
    private StatusLabel sl;

    public Flipper(StatusLabel sl){
      this.sl = sl;
    }

    public void run(){
      sl.setActive(! sl.getActive());
    }
  }
}
